/*
 * Shows a talk item in a bottom-sheet style dialog. If the item's content type is "1" it plays a
 * muted, looping video; otherwise it shows a cover image. The item's title appears below either
 * one. Callers create the dialog with newInstance, hand in the item through bindData and then show
 * it. bindData only stores the item and fills the views 500 ms later on the main thread, which
 * gives the dialog time to create them. Closing the dialog by the shrink button, by cancelling or
 * by dismiss releases the player and then notifies the optional VideoDialogDismiss listener.
 */
package com.lorvotia.lookback.ui.wendialog.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.utils.Utils;

public class VideoPlayMsgDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "VideoPlayMsgDialogFragment";

    /** 回调 */
    VideoDialogDismiss videoDialogDismiss;
    private TextView tvMsgContent;
    private ImageView iv_tosmall;
    private ImageView iv_thumb;
    private VideoView videoview;

    public VideoPlayMsgDialogFragment() {
    }

    public static VideoPlayMsgDialogFragment newInstance() {
        VideoPlayMsgDialogFragment fragment = new VideoPlayMsgDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so that the dialog built later uses it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates into the dialog's container; the four views looked up here are the ones setData
        // fills later.
        View root = inflater.inflate(R.layout.fragment_video_play, container);
        iv_thumb = root.findViewById(R.id.iv_thumb);
        videoview = root.findViewById(R.id.videoview);
        tvMsgContent = root.findViewById(R.id.tv_msg_content);
        iv_tosmall = root.findViewById(R.id.iv_tosmall);
        iv_tosmall.setOnClickListener(this);


        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets back press and touches outside the dialog close it, which ends in onDismiss.
        setCancelable(true);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The player is released before the listener runs, so a listener reacting to the close
        // finds playback already stopped.
        if (videoview != null) {
            videoview.release();
        }
        if (videoDialogDismiss != null) {
            videoDialogDismiss.onDismiss();
        }
    }

    /**
     * 接口点击
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_tosmall) {
            this.dismiss();
        }

    }

    @Override
    public void dismiss() {
        // An explicit dismiss also releases the player here, on top of the release in onDismiss.
        super.dismiss();
        if (videoview != null) {
            videoview.release();
        }
    }

    public void show(FragmentManager manager) {
        // Uses the class name as the fragment tag.
        this.show(manager, TAG);
    }

    public void setVideoDialogDismiss(VideoDialogDismiss videoDialogDismiss) {
        this.videoDialogDismiss = videoDialogDismiss;
    }

    private PalTalkListResultBean.RecordsBean.TalkBean talkBean;

    /**
     * Returns this so it can be chained with show; calling it again replaces the item and
     * schedules another setData.
     */
    public VideoPlayMsgDialogFragment bindData(PalTalkListResultBean.RecordsBean.TalkBean talkBean) {
        this.talkBean = talkBean;
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setData();
            }
        }, 500);
        return this;
    }



    private void setData() {
        // A null item leaves the views as they were inflated.
        if (talkBean == null) return;

        // The content type is compared with "1" ignoring case; any other value, including null,
        // takes the image branch.
        if (StringUtils.equalsIgnoreCase(talkBean.contentType, "1")) {
            iv_thumb.setVisibility(View.GONE);
            videoview.setVisibility(View.VISIBLE);
            videoview.setLooping(true);
            videoview.setMute(true);
            videoview.setUrl(Utils.swapUrl(talkBean.content));
            videoview.start();

        } else {
            iv_thumb.setVisibility(View.VISIBLE);
            videoview.setVisibility(View.GONE);
            // Glide caches the cover on disk in both source and transformed form and shows a
            // gradient placeholder while it loads.
            Glide.with(iv_thumb.getContext())
                    .load(Utils.swapUrl(talkBean.coverUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.shape_gradient_homef)//占位图
                    .into(iv_thumb);
        }
        // Prefixing with an empty string turns a null title into the text "null" instead of
        // throwing.
        tvMsgContent.setText("" + talkBean.title);
    }

    /**
     * 视频popDismiss
     */
    public interface VideoDialogDismiss {
        void onDismiss();
    }
}

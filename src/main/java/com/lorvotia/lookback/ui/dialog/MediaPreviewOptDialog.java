/*
 * A bottom action sheet that offers to delete the previewed image or video. The constructor stores
 * optType before initView runs. initView inflates the layout, binds the views with ButterKnife and
 * shows only the delete entry that matches the type. onClick passes the chosen delete to the
 * listener and then always dismisses.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvotia.lookback.R;

/**
 * desc   : 图片视频删除弹框
 */
public class MediaPreviewOptDialog extends AppCompatDialog implements View.OnClickListener {

    @BindView(R.id.tv_delete_video)
    TextView tvDeleteVideo;
    @BindView(R.id.tv_delete_image)
    TextView tvDeleteImage;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * A value of 1 makes the image delete entry visible and 2 the video one. Any other value
     * changes no visibility.
     */
    private int mOptType;
    private PreviewOptClickListener mOptClickListener;
    private Context mContext;

    public MediaPreviewOptDialog(Context context, int optType, PreviewOptClickListener listener) {
        super(context, R.style.dialog_operate_message);
        mContext = context;
        mOptClickListener = listener;
        mOptType = optType;
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_preview_opt, null);
        setContentView(view);
        // Binding must follow the inflation of this view, because the bound fields are looked up
        // inside it. The fields are null before this line.
        ButterKnife.bind(this, view);

        switch (mOptType) {
            case 1:
                tvDeleteImage.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDeleteVideo.setVisibility(View.VISIBLE);
                break;
        }
        // All three entries get the click listener whatever the type, but only visible entries can
        // be tapped.
        tvDeleteVideo.setOnClickListener(this);
        tvDeleteImage.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void setLayout() {
        // Bottom gravity, full width and wrap height make the content a full-width strip at the
        // foot of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete_image:
                if (mOptClickListener != null) {
                    mOptClickListener.onDeleteImageClick();
                }
                break;
            case R.id.tv_delete_video:
                if (mOptClickListener != null) {
                    mOptClickListener.onDeleteVideoClick();
                }
                break;
            default:
                break;
        }
        // Reached from every branch, including cancel, so any tap closes the sheet after the
        // listener has been called.
        dismiss();
    }


    public interface PreviewOptClickListener {
        /**
         * 删除图片
         */
        void onDeleteImageClick();

        /**
         * 删除视频
         */
        void onDeleteVideoClick();
    }
}

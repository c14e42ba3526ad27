/*
 * Binds the layout resource fragment_video_play. Four child views, including a VideoView from
 * com.dueeeke.videoplayer.player, are looked up by id under a RelativeLayout root and kept in
 * final fields. inflate builds the tree and hands its root to bind. bind returns a binding only
 * when all four ids are found and otherwise throws a NullPointerException naming the first missing
 * one.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;

public final class FragmentVideoPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final ImageView ivTosmall;

    @NonNull
    public final TextView tvMsgContent;

    /**
     * This VideoView comes from com.dueeeke.videoplayer.player, not from android.widget, so the
     * view under id videoview must be that class or bind throws ClassCastException.
     */
    @NonNull
    public final VideoView videoview;

    private FragmentVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumb,
            @NonNull ImageView ivTosmall, @NonNull TextView tvMsgContent,
            @NonNull VideoView videoview) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.ivTosmall = ivTosmall;
        this.tvMsgContent = tvMsgContent;
        this.videoview = videoview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it directly.
     */
    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order iv_thumb, iv_tosmall, tv_msg_content, videoview; with iv_tosmall
        // and videoview both absent, the message names iv_tosmall.
        missingId: {
            id = R.id.iv_thumb;
            ImageView ivThumb = rootView.findViewById(id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.iv_tosmall;
            ImageView ivTosmall = rootView.findViewById(id);
            if (ivTosmall == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            TextView tvMsgContent = rootView.findViewById(id);
            if (tvMsgContent == null) {
                break missingId;
            }

            id = R.id.videoview;
            VideoView videoview = rootView.findViewById(id);
            if (videoview == null) {
                break missingId;
            }

            return new FragmentVideoPlayBinding((RelativeLayout) rootView, ivThumb, ivTosmall,
                    tvMsgContent, videoview);
        }
        // Maps the id saved just before the failed search back to its resource name, so the
        // message identifies the exact view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

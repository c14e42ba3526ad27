/*
 * Binds the four required views of the activity_service_center layout, a header RelativeLayout, a
 * back ImageView, a BLTextView and a title TextView, to typed fields under a LinearLayout root.
 * inflate creates the tree and delegates to bind, which either fills every field or throws with
 * the first missing ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ActivityServiceCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * BLTextView comes from the com.noober.background library. The view under R.id.tv_save must be
     * that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final BLTextView tvSave;

    @NonNull
    public final TextView tvTitle;

    private ActivityServiceCenterBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
            @NonNull BLTextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attachment, when asked for, is done by the
        // explicit addView.
        View root = inflater.inflate(R.layout.activity_service_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServiceCenterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null exits here with id still set. For example, if
        // header_layout and iv_back are found but tv_save is not, the message ends in :id/tv_save
        // and tv_title is never looked up.
        missingId: {
            id = R.id.header_layout;
            RelativeLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_save;
            BLTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The view given to bind must itself be a LinearLayout or this cast throws.
            return new ActivityServiceCenterBinding((LinearLayout) rootView, headerLayout, ivBack,
                    tvSave, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

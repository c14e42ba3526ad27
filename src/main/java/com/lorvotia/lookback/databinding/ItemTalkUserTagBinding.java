/*
 * Binds a layout whose root is itself a BLTextView tag and exposes it both as the root and as
 * tagview; there are no children to look up, so bind only checks for null and casts.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ItemTalkUserTagBinding implements ViewBinding {
    @NonNull
    private final BLTextView rootView;

    /**
     * Same object as rootView, handed to the constructor twice.
     */
    @NonNull
    public final BLTextView tagview;

    private ItemTalkUserTagBinding(@NonNull BLTextView rootView, @NonNull BLTextView tagview) {
        this.rootView = rootView;
        this.tagview = tagview;
    }

    @Override
    @NonNull
    public BLTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalkUserTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalkUserTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_talk_user_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalkUserTagBinding bind(@NonNull View rootView) {
        // The only checked failure here is a null root, reported with the message rootView; a root
        // of another type throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        BLTextView tagview = (BLTextView) rootView;

        return new ItemTalkUserTagBinding((BLTextView) rootView, tagview);
    }
}

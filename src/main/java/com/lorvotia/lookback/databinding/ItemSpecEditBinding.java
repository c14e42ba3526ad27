/*
 * Holds an editable value field and its title label from a RelativeLayout-rooted row; inflate
 * builds the row and optionally attaches it, and bind looks up both children, throwing on the
 * first missing ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSpecEditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSpecValue;

    @NonNull
    public final TextView tvSpecTitle;

    /**
     * Private; bind is the only caller, and it calls only after both children have been found.
     */
    private ItemSpecEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSpecValue,
            @NonNull TextView tvSpecTitle) {
        this.rootView = rootView;
        this.etSpecValue = etSpecValue;
        this.tvSpecTitle = tvSpecTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpecEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpecEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot is false so adding happens
        // below and bind receives the item root, not the parent.
        View root = inflater.inflate(R.layout.item_spec_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpecEditBinding bind(@NonNull View rootView) {
        int id;
        // If et_spec_value is missing the block exits at once and tv_spec_title is never searched,
        // so the error always reports the first absent ID in this order.
        missingId: {
            id = R.id.et_spec_value;
            EditText etSpecValue = rootView.findViewById(id);
            if (etSpecValue == null) {
                break missingId;
            }

            id = R.id.tv_spec_title;
            TextView tvSpecTitle = rootView.findViewById(id);
            if (tvSpecTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemSpecEditBinding((RelativeLayout) rootView, etSpecValue, tvSpecTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

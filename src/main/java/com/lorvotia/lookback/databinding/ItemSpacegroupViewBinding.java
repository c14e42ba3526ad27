/*
 * Binds a ConstraintLayout-rooted group row holding an image and four text views, and exposes the
 * root a second time as itemLayout. inflate creates the view from its layout and optionally adds
 * it to a parent before handing it to bind. bind resolves the five children in order and throws,
 * naming the first missing one.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSpacegroupViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the root view: bind assigns it from the cast root rather than from a lookup,
     * so it is never reported missing.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView ivImg;

    /**
     * Declared as TextView, so the view under iv_usernum must be a TextView or assigning the
     * lookup result throws ClassCastException.
     */
    @NonNull
    public final TextView ivUsernum;

    @NonNull
    public final TextView tvGroupIngThrough;

    @NonNull
    public final TextView tvGroupNotThrough;

    @NonNull
    public final TextView tvName;

    private ItemSpacegroupViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivImg, @NonNull TextView ivUsernum,
            @NonNull TextView tvGroupIngThrough, @NonNull TextView tvGroupNotThrough,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.ivImg = ivImg;
        this.ivUsernum = ivUsernum;
        this.tvGroupIngThrough = tvGroupIngThrough;
        this.tvGroupNotThrough = tvGroupNotThrough;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpacegroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpacegroupViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spacegroup_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpacegroupViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup, so a wrongly typed root fails with
            // ClassCastException rather than the missing-view error.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            // From here each lookup records its ID in id before searching, so a break leaves id
            // naming the absent view; e.g. if tv_group_not_through is missing, the first three
            // lookups pass and the message names that ID.
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_usernum;
            TextView ivUsernum = rootView.findViewById(id);
            if (ivUsernum == null) {
                break missingId;
            }

            id = R.id.tv_group_ing_through;
            TextView tvGroupIngThrough = rootView.findViewById(id);
            if (tvGroupIngThrough == null) {
                break missingId;
            }

            id = R.id.tv_group_not_through;
            TextView tvGroupNotThrough = rootView.findViewById(id);
            if (tvGroupNotThrough == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSpacegroupViewBinding((ConstraintLayout) rootView, itemLayout, ivImg,
                    ivUsernum, tvGroupIngThrough, tvGroupNotThrough, tvName);
        }
        // Only reached through a break; getResourceName expands id to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

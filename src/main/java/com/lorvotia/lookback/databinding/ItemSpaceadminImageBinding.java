/*
 * Wraps a RelativeLayout-rooted item with three children: a delete icon, a head image and its
 * container. bind resolves them once so callers hold typed references. Both inflate overloads end
 * in bind, which looks up the children in order and throws, naming the first ID it cannot find.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSpaceadminImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivUserDel;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final RelativeLayout rlUserHead;

    private ItemSpaceadminImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUserDel,
            @NonNull ImageView ivUserHead, @NonNull RelativeLayout rlUserHead) {
        this.rootView = rootView;
        this.ivUserDel = ivUserDel;
        this.ivUserHead = ivUserHead;
        this.rlUserHead = rlUserHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpaceadminImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpaceadminImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spaceadmin_image, parent, false);
        // attachToParent true requires a non-null parent; the view is added after inflation so
        // bind always sees the inflated item root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpaceadminImageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; a null result breaks out with id still naming the missing
        // view, which the code after the block reports.
        missingId: {
            id = R.id.iv_user_del;
            ImageView ivUserDel = rootView.findViewById(id);
            if (ivUserDel == null) {
                break missingId;
            }

            id = R.id.iv_user_head;
            ImageView ivUserHead = rootView.findViewById(id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.rl_user_head;
            RelativeLayout rlUserHead = rootView.findViewById(id);
            if (rlUserHead == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast fails if the layout root is
            // not a RelativeLayout.
            return new ItemSpaceadminImageBinding((RelativeLayout) rootView, ivUserDel, ivUserHead,
                    rlUserHead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

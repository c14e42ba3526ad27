/*
 * Binds a LinearLayout-rooted user row holding a name label, a credit level view and an avatar
 * view, and exposes the root a second time as linSelectRoot. The inflate overloads create the row
 * and pass it to bind. bind checks the three child IDs in order and throws, naming the first one
 * missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.weights.UserAvatarView;

public final class ItemSqUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same LinearLayout as the root; it comes from a cast, not a lookup, so it cannot be
     * reported missing.
     */
    @NonNull
    public final LinearLayout linSelectRoot;

    @NonNull
    public final TextView tvName;

    /**
     * Custom view types: the layout entries under these IDs must be these classes, or assigning
     * the lookup result throws ClassCastException.
     */
    @NonNull
    public final UserCreditLevelSingleView useCreditView;

    @NonNull
    public final UserAvatarView userAvatarView;

    private ItemSqUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linSelectRoot,
            @NonNull TextView tvName, @NonNull UserCreditLevelSingleView useCreditView,
            @NonNull UserAvatarView userAvatarView) {
        this.rootView = rootView;
        this.linSelectRoot = linSelectRoot;
        this.tvName = tvName;
        this.useCreditView = useCreditView;
        this.userAvatarView = userAvatarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSqUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSqUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sq_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSqUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root of another type fails here, before any ID check.
            LinearLayout linSelectRoot = (LinearLayout) rootView;

            // id is set before each search so that after a break it names the absent view, for
            // example useCreditView when the name label exists but the credit view does not.
            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.useCreditView;
            UserCreditLevelSingleView useCreditView = rootView.findViewById(id);
            if (useCreditView == null) {
                break missingId;
            }

            id = R.id.userAvatarView;
            UserAvatarView userAvatarView = rootView.findViewById(id);
            if (userAvatarView == null) {
                break missingId;
            }

            return new ItemSqUserBinding((LinearLayout) rootView, linSelectRoot, tvName, useCreditView,
                    userAvatarView);
        }
        // getResourceName expands the numeric ID into the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a LinearLayout-rooted row with a single title label; inflate creates and optionally
 * attaches it, and bind looks up the label and throws with its resource name if it is absent.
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

public final class ItemTalkInviteCardUnknowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child view; bind fails if the layout lacks tv_title.
     */
    @NonNull
    public final TextView tvTitle;

    private ItemTalkInviteCardUnknowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalkInviteCardUnknowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: returns a detached row without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalkInviteCardUnknowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_talk_invite_card_unknow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalkInviteCardUnknowBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the labelled block still routes a null to the shared error path below,
        // where id holds tv_title.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type throws ClassCastException.
            return new ItemTalkInviteCardUnknowBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps a LinearLayout-rooted chat row holding a TalkInviteCardView and a time label; inflate
 * creates and optionally attaches the row, and bind finds both children by ID, throwing on the
 * first missing one.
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
import com.lorvotia.lookback.chat.views.TalkInviteCardView;

public final class ItemTalkInviteCardAskingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TalkInviteCardView, so the layout's view under card_view must be that class or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final TalkInviteCardView cardView;

    @NonNull
    public final TextView tvTime;

    private ItemTalkInviteCardAskingBinding(@NonNull LinearLayout rootView,
            @NonNull TalkInviteCardView cardView, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTalkInviteCardAskingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTalkInviteCardAskingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; adding happens next and only on request, so
        // bind always receives this row's root.
        View root = inflater.inflate(R.layout.item_talk_invite_card_asking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTalkInviteCardAskingBinding bind(@NonNull View rootView) {
        int id;
        // card_view is checked before tv_time, so when both are missing the message names
        // card_view.
        missingId: {
            id = R.id.card_view;
            TalkInviteCardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root must be a LinearLayout for this
            // cast.
            return new ItemTalkInviteCardAskingBinding((LinearLayout) rootView, cardView, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

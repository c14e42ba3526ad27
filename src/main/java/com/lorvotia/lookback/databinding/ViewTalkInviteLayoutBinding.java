/*
 * Binds the view_talk_invite_layout layout: a LinearLayout root holding a TalkInviteCardView and
 * an invite-all text view. bind finds both children by ID, card_view first and then tv_invite_all,
 * and throws naming the first one that is absent.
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

public final class ViewTalkInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TalkInviteCardView cardView;

  @NonNull
  public final TextView tvInviteAll;

  private ViewTalkInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TalkInviteCardView cardView, @NonNull TextView tvInviteAll) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvInviteAll = tvInviteAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTalkInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; the inflater is told not to attach, and
   * addView attaches the root before binding.
   */
  @NonNull
  public static ViewTalkInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_talk_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTalkInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      // The view with ID card_view must be a TalkInviteCardView; a view of another type with this
      // ID throws ClassCastException rather than reaching the null check.
      TalkInviteCardView cardView = (TalkInviteCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_invite_all;
      TextView tvInviteAll = (TextView) rootView.findViewById(id);
      if (tvInviteAll == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root element must be a LinearLayout.
      return new ViewTalkInviteLayoutBinding((LinearLayout) rootView, cardView, tvInviteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_talkinvite layout: a RelativeLayout root holding one TalkInviteCardView, which
 * bind requires. inflate builds the hierarchy, attaches it to a parent only when asked, and passes
 * it to bind. bind throws NullPointerException naming card_view if that view is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.views.TalkInviteCardView;

public final class DialogTalkinviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TalkInviteCardView cardView;

  private DialogTalkinviteBinding(@NonNull RelativeLayout rootView,
      @NonNull TalkInviteCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalkinviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalkinviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; a true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_talkinvite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalkinviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      // The result is assigned without an explicit cast, so the view with this ID must be a
      // TalkInviteCardView or the assignment throws ClassCastException.
      TalkInviteCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      return new DialogTalkinviteBinding((RelativeLayout) rootView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the small voice seat item layout. inflate builds it, and bind collects two
 * ImageViews, a TextView and a plain View by id, plus the LinearLayout root itself as
 * llSmallVoice. The first id not found becomes a NullPointerException that names it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSmallVoiceSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmallSeatHead;

  @NonNull
  public final ImageView ivSmallSeatMute;

  @NonNull
  public final LinearLayout llSmallVoice;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * Typed as plain View, so bind does no cast on it and accepts any view type under that id.
   */
  @NonNull
  public final View viewSmallAnimSeat;

  private ItemSmallVoiceSeatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSmallSeatHead, @NonNull ImageView ivSmallSeatMute,
      @NonNull LinearLayout llSmallVoice, @NonNull TextView tvUserNickname,
      @NonNull View viewSmallAnimSeat) {
    this.rootView = rootView;
    this.ivSmallSeatHead = ivSmallSeatHead;
    this.ivSmallSeatMute = ivSmallSeatMute;
    this.llSmallVoice = llSmallVoice;
    this.tvUserNickname = tvUserNickname;
    this.viewSmallAnimSeat = viewSmallAnimSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallVoiceSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallVoiceSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflate, so the root itself is returned. The caller's attachToParent
    // flag is applied by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_small_voice_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallVoiceSeatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_small_seat_head;
      ImageView ivSmallSeatHead = (ImageView) rootView.findViewById(id);
      if (ivSmallSeatHead == null) {
        break missingId;
      }

      id = R.id.iv_small_seat_mute;
      ImageView ivSmallSeatMute = (ImageView) rootView.findViewById(id);
      if (ivSmallSeatMute == null) {
        break missingId;
      }

      // llSmallVoice is the root view, not a child found by id, so it cannot be missing; the cast
      // still requires a LinearLayout root.
      LinearLayout llSmallVoice = (LinearLayout) rootView;

      id = R.id.tv_user_nickname;
      TextView tvUserNickname = (TextView) rootView.findViewById(id);
      if (tvUserNickname == null) {
        break missingId;
      }

      id = R.id.view_small_anim_seat;
      // No cast is needed here because the field type is View; only the null check applies.
      View viewSmallAnimSeat = rootView.findViewById(id);
      if (viewSmallAnimSeat == null) {
        break missingId;
      }

      return new ItemSmallVoiceSeatBinding((LinearLayout) rootView, ivSmallSeatHead,
          ivSmallSeatMute, llSmallVoice, tvUserNickname, viewSmallAnimSeat);
    }
    // id names the lookup that failed. llSmallVoice is never the cause, since it has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

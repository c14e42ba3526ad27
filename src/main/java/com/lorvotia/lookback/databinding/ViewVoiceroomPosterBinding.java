/*
 * Binds the view_voiceroom_poster layout, whose root is a custom VoiceroomPosterView. It exposes
 * two LinearLayouts, two ImageViews and three TextViews. Inflating always ends in bind. Bind looks
 * up the seven children in a fixed order, creates the instance only if every one exists, and
 * otherwise throws with the missing child's resource name.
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
import com.lorvotia.lookback.ui.view.VoiceroomPosterView;

public final class ViewVoiceroomPosterBinding implements ViewBinding {
  /**
   * Typed as VoiceroomPosterView, so getRoot hands callers the custom root directly.
   */
  @NonNull
  private final VoiceroomPosterView rootView;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  private ViewVoiceroomPosterBinding(@NonNull VoiceroomPosterView rootView,
      @NonNull LinearLayout cardLayout, @NonNull ImageView ivAvatar, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout posterLayout, @NonNull TextView tvContent, @NonNull TextView tvDay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.posterLayout = posterLayout;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public VoiceroomPosterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceroomPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceroomPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the root is only attached by the addView below. attachToParent
    // true needs a non-null parent, and false leaves the root detached.
    View root = inflater.inflate(R.layout.view_voiceroom_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceroomPosterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is card_layout, iv_avatar, iv_qrcode, poster_layout, tv_content, tv_day,
    // tv_time. For example, if only iv_qrcode and tv_time are absent, the error names iv_qrcode.
    missingId: {
      id = R.id.card_layout;
      // findViewById casts to the declared type, so a card_layout that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      LinearLayout cardLayout = rootView.findViewById(id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.poster_layout;
      LinearLayout posterLayout = rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a VoiceroomPosterView; any other root type fails at this cast.
      return new ViewVoiceroomPosterBinding((VoiceroomPosterView) rootView, cardLayout, ivAvatar,
          ivQrcode, posterLayout, tvContent, tvDay, tvTime);
    }
    // getResourceName maps the failed id to its name, ending in the entry such as id/tv_day, which
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

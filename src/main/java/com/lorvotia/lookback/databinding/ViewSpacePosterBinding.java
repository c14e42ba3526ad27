/*
 * Binds the view_space_poster layout to typed references so callers can reach its avatar, QR code,
 * space image, money and count views without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves eleven child views by ID and stores them
 * with the root in final fields. If any lookup fails, bind throws an exception naming the missing
 * ID, so a returned instance holds every view, and the root must be a SpacePosterView.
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
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class ViewSpacePosterBinding implements ViewBinding {
  @NonNull
  private final SpacePosterView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final BLImageView ivSpaceImage;

  @NonNull
  public final ImageView ivWen;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final TextView tvCodeMsg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvMoney;

  @NonNull
  public final TextView tvNoteCount;

  @NonNull
  public final TextView tvSigninCount;

  @NonNull
  public final TextView tvSpaceName;

  private ViewSpacePosterBinding(@NonNull SpacePosterView rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivQrcode, @NonNull BLImageView ivSpaceImage, @NonNull ImageView ivWen,
      @NonNull LinearLayout posterLayout, @NonNull TextView tvCodeMsg, @NonNull TextView tvContent,
      @NonNull BLTextView tvMoney, @NonNull TextView tvNoteCount, @NonNull TextView tvSigninCount,
      @NonNull TextView tvSpaceName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQrcode = ivQrcode;
    this.ivSpaceImage = ivSpaceImage;
    this.ivWen = ivWen;
    this.posterLayout = posterLayout;
    this.tvCodeMsg = tvCodeMsg;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvNoteCount = tvNoteCount;
    this.tvSigninCount = tvSigninCount;
    this.tvSpaceName = tvSpaceName;
  }

  @Override
  @NonNull
  public SpacePosterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpacePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it directly.
   * The inflater is always told not to attach, so parent only supplies layout params, and
   * attachment is a separate addView step that runs before bind.
   */
  @NonNull
  public static ViewSpacePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_space_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpacePosterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup failed, which is then turned into a resource name below.
    int id;
    // Each step sets id before its lookup and breaks out on null, so reaching the return means all
    // eleven views were found; when several are missing, the first in this sequence is the one
    // reported.
    missingId: {
      id = R.id.iv_avatar;
      // findViewById searches the root and its descendants; the cast throws ClassCastException if
      // the view with this ID is not an ImageView.
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_space_image;
      BLImageView ivSpaceImage = (BLImageView) rootView.findViewById(id);
      if (ivSpaceImage == null) {
        break missingId;
      }

      id = R.id.iv_wen;
      ImageView ivWen = (ImageView) rootView.findViewById(id);
      if (ivWen == null) {
        break missingId;
      }

      id = R.id.poster_layout;
      LinearLayout posterLayout = (LinearLayout) rootView.findViewById(id);
      if (posterLayout == null) {
        break missingId;
      }

      id = R.id.tv_code_msg;
      TextView tvCodeMsg = (TextView) rootView.findViewById(id);
      if (tvCodeMsg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      BLTextView tvMoney = (BLTextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_note_count;
      TextView tvNoteCount = (TextView) rootView.findViewById(id);
      if (tvNoteCount == null) {
        break missingId;
      }

      id = R.id.tv_signin_count;
      TextView tvSigninCount = (TextView) rootView.findViewById(id);
      if (tvSigninCount == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = (TextView) rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root element to be a SpacePosterView; otherwise
      // ClassCastException is thrown here, even though every lookup succeeded.
      return new ViewSpacePosterBinding((SpacePosterView) rootView, ivAvatar, ivQrcode,
          ivSpaceImage, ivWen, posterLayout, tvCodeMsg, tvContent, tvMoney, tvNoteCount,
          tvSigninCount, tvSpaceName);
    }
    // Reached only after a break; getResourceName gives the package-qualified form of the ID, so a
    // missing iv_qrcode is reported by its entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

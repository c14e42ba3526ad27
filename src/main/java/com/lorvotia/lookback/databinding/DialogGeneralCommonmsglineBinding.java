/*
 * Maps the dialog_general_commonmsgline layout onto typed fields for five required children: an
 * ImageView, two TextViews and the left and right BLTextViews, under a RelativeLayout root.
 * Callers reach it through inflate, or through bind for a tree that already exists. bind verifies
 * every child before constructing, so the public final fields are never null once an instance is
 * returned; a missing child raises a NullPointerException instead.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class DialogGeneralCommonmsglineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvDialogLeft;

  @NonNull
  public final BLTextView tvDialogRight;

  @NonNull
  public final TextView tvTitle;

  private DialogGeneralCommonmsglineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCancel, @NonNull TextView tvContent,
      @NonNull BLTextView tvDialogLeft, @NonNull BLTextView tvDialogRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.tvContent = tvContent;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogRight = tvDialogRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGeneralCommonmsglineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGeneralCommonmsglineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself for bind; the parent only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_general_commonmsgline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGeneralCommonmsglineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Example: with tv_dialog_left present and tv_dialog_right absent, id is R.id.tv_dialog_right
    // when the break leaves this block, and that name goes into the message.
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = rootView.findViewById(R.id.button_cancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_left;
      BLTextView tvDialogLeft = rootView.findViewById(R.id.tv_dialog_left);
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = R.id.tv_dialog_right;
      BLTextView tvDialogRight = rootView.findViewById(R.id.tv_dialog_right);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind only accepts a view of that type as root.
      return new DialogGeneralCommonmsglineBinding((RelativeLayout) rootView, buttonCancel,
          tvContent, tvDialogLeft, tvDialogRight, tvTitle);
    }
    // getResourceName gives the package:type/name form of the ID, which reads more clearly in a
    // crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

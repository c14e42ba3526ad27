/*
 * Inflates or binds the time selection dialog layout, whose central child is a TimePickerView, and
 * exposes six of its views plus the root as final fields. Both inflate overloads call bind, which
 * looks up each child by ID in order and uses the root itself as rlRealCertRoot. bind either
 * returns a complete binding or throws a NullPointerException naming the first missing ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.TimePickerView;

public final class DialogWenSelectimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final LinearLayout linSelectOkTime;

  @NonNull
  public final LinearLayout llMoneyContent;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlRealCertRoot;

  /**
   * The picker class comes from the app's weights package, so the layout's timepicker entry must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final TimePickerView timepicker;

  private DialogWenSelectimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSendHead, @NonNull LinearLayout linSelectOkTime,
      @NonNull LinearLayout llMoneyContent, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout rlRealCertRoot, @NonNull TimePickerView timepicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSendHead = ivSendHead;
    this.linSelectOkTime = linSelectOkTime;
    this.llMoneyContent = llMoneyContent;
    this.relTitle = relTitle;
    this.rlRealCertRoot = rlRealCertRoot;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenSelectimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, leaving the caller
    // to decide later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenSelectimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wen_selectime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenSelectimeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, except that rlRealCertRoot needs none; a break from any of
    // them jumps to the exception below with id still set to the failing lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      ImageView ivSendHead = rootView.findViewById(id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.lin_select_ok_time;
      LinearLayout linSelectOkTime = rootView.findViewById(id);
      if (linSelectOkTime == null) {
        break missingId;
      }

      id = R.id.ll_money_content;
      LinearLayout llMoneyContent = rootView.findViewById(id);
      if (llMoneyContent == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // rlRealCertRoot and rootView end up as one object, so changes made through either field
      // affect the same view.
      RelativeLayout rlRealCertRoot = (RelativeLayout) rootView;

      id = R.id.timepicker;
      TimePickerView timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      return new DialogWenSelectimeBinding((RelativeLayout) rootView, ivClose, ivSendHead,
          linSelectOkTime, llMoneyContent, relTitle, rlRealCertRoot, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

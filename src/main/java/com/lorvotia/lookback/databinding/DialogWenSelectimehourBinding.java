/*
 * Inflates or binds the hour selection dialog layout and exposes its TimeHourPickerView, title
 * bar, close and head images and two LinearLayouts as final fields under a RelativeLayout root.
 * Both inflate overloads lead to bind, which checks each child ID in turn and builds the binding
 * only when all are present. If any is missing, bind throws, naming the first ID it found missing.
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
import com.lorvotia.lookback.weights.TimeHourPickerView;

public final class DialogWenSelectimehourBinding implements ViewBinding {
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

  @NonNull
  public final TimeHourPickerView timepicker;

  /**
   * Takes the root twice, once as rootView and once as rlRealCertRoot, since bind passes the same
   * cast root for both.
   */
  private DialogWenSelectimehourBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSendHead,
      @NonNull LinearLayout linSelectOkTime, @NonNull LinearLayout llMoneyContent,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rlRealCertRoot,
      @NonNull TimeHourPickerView timepicker) {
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
  public static DialogWenSelectimehourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenSelectimehourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is wanted, then added by
    // hand, so bind receives the layout's own root rather than the parent on both paths.
    View root = inflater.inflate(R.layout.dialog_wen_selectimehour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenSelectimehourBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_close, iv_send_head, lin_select_ok_time, ll_money_content, rel_title,
    // then timepicker; if two views are missing, the one earlier in this order is reported.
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

      RelativeLayout rlRealCertRoot = (RelativeLayout) rootView;

      // The ID name matches the one used in the time selection binding, but here the found view is
      // assigned to TimeHourPickerView, which throws ClassCastException if the layout holds a
      // different class.
      id = R.id.timepicker;
      TimeHourPickerView timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      return new DialogWenSelectimehourBinding((RelativeLayout) rootView, ivClose, ivSendHead,
          linSelectOkTime, llMoneyContent, relTitle, rlRealCertRoot, timepicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

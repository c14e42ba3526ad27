/*
 * Wraps the dialog_wen_award layout: one close image and five text views, among them a title, a
 * content field and three tvGz lines. The inflate overloads create the view tree and pass it to
 * bind. bind locates each child by id in declaration order and throws NullPointerException naming
 * the first one it cannot find. A returned binding therefore holds non-null references to all six
 * children plus the RelativeLayout root.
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

public final class DialogWenAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * tvGz1, tvGz2 and tvGz3 map to the ids tv_gz1, tv_gz2 and tv_gz3 and are checked in that order.
   */
  @NonNull
  public final TextView tvGz1;

  @NonNull
  public final TextView tvGz2;

  @NonNull
  public final TextView tvGz3;

  @NonNull
  public final TextView tvTitle;

  private DialogWenAwardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonCancel,
      @NonNull TextView tvContent, @NonNull TextView tvGz1, @NonNull TextView tvGz2,
      @NonNull TextView tvGz3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.tvContent = tvContent;
    this.tvGz1 = tvGz1;
    this.tvGz2 = tvGz2;
    this.tvGz3 = tvGz3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The view is added to parent afterwards only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogWenAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wen_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenAwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if tv_gz2 is absent, tv_gz1 has just been found, id is reassigned to R.id.tv_gz2,
    // the lookup returns null, and the break skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.button_cancel;
      ImageView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gz1;
      TextView tvGz1 = rootView.findViewById(id);
      if (tvGz1 == null) {
        break missingId;
      }

      id = R.id.tv_gz2;
      TextView tvGz2 = rootView.findViewById(id);
      if (tvGz2 == null) {
        break missingId;
      }

      id = R.id.tv_gz3;
      TextView tvGz3 = rootView.findViewById(id);
      if (tvGz3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWenAwardBinding((RelativeLayout) rootView, buttonCancel, tvContent, tvGz1,
          tvGz2, tvGz3, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

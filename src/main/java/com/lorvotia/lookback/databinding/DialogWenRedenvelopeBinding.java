/*
 * Inflates or binds the red envelope dialog layout and exposes its eight child views as final
 * fields under a RelativeLayout root. Both inflate overloads pass the root to bind. bind looks up
 * each required view by ID in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first ID that was not found, so callers get a fully populated
 * binding or an exception, never a partly filled one.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLEditText;

public final class DialogWenRedenvelopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLEditText edtMoney;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final LinearLayout linSendUser;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child under this name.
   */
  @NonNull
  public final RelativeLayout rlRealCertRoot;

  @NonNull
  public final TextView tvConfirmMoney;

  private DialogWenRedenvelopeBinding(@NonNull RelativeLayout rootView,
      @NonNull BLEditText edtMoney, @NonNull BLEditText etContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivSendHead, @NonNull LinearLayout linSendUser,
      @NonNull RelativeLayout relTitle, @NonNull RelativeLayout rlRealCertRoot,
      @NonNull TextView tvConfirmMoney) {
    this.rootView = rootView;
    this.edtMoney = edtMoney;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivSendHead = ivSendHead;
    this.linSendUser = linSendUser;
    this.relTitle = relTitle;
    this.rlRealCertRoot = rlRealCertRoot;
    this.tvConfirmMoney = tvConfirmMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenRedenvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenRedenvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters that fit it, but attaching is left
    // false and done by hand below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_wen_redenvelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenRedenvelopeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break out of this block, it still names the
    // view that came back null.
    missingId: {
      id = R.id.edt_money;
      BLEditText edtMoney = rootView.findViewById(id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.et_content;
      BLEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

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

      id = R.id.lin_send_user;
      LinearLayout linSendUser = rootView.findViewById(id);
      if (linSendUser == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as rlRealCertRoot, so this step cannot fail, though
      // the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRealCertRoot = (RelativeLayout) rootView;

      id = R.id.tv_confirm_money;
      TextView tvConfirmMoney = rootView.findViewById(id);
      if (tvConfirmMoney == null) {
        break missingId;
      }

      return new DialogWenRedenvelopeBinding((RelativeLayout) rootView, edtMoney, etContent,
          ivClose, ivSendHead, linSendUser, relTitle, rlRealCertRoot, tvConfirmMoney);
    }
    // For example, if edt_money is found but et_content is not, id still holds R.id.et_content and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

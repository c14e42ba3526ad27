/*
 * Inflates or binds the money selection dialog layout and exposes eleven views, one of them the
 * root itself, under a RelativeLayout root. They include a custom amount editor, a RecyclerView, a
 * balance label, several LinearLayout sections, the title bar and two images. Either inflate
 * overload hands the root to bind, which resolves the children by ID one at a time and returns a
 * binding only when every lookup succeeds. A failed lookup stops the search and raises a
 * NullPointerException carrying that view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLEditText;

public final class DialogWenSelectmoneyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the ViewBinding accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLEditText edtCustomMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final LinearLayout linConfirmMoney;

  @NonNull
  public final LinearLayout linSelectOkMoney;

  @NonNull
  public final LinearLayout llMoneyContent;

  @NonNull
  public final LinearLayout llMoneyInput;

  /**
   * Found by the camel-case ID recyclerView, unlike the snake-case IDs around it, so renaming it
   * in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final RelativeLayout rlRealCertRoot;

  @NonNull
  public final TextView tvBalance;

  private DialogWenSelectmoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull BLEditText edtCustomMoney, @NonNull ImageView ivClose, @NonNull ImageView ivSendHead,
      @NonNull LinearLayout linConfirmMoney, @NonNull LinearLayout linSelectOkMoney,
      @NonNull LinearLayout llMoneyContent, @NonNull LinearLayout llMoneyInput,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relTitle,
      @NonNull RelativeLayout rlRealCertRoot, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.edtCustomMoney = edtCustomMoney;
    this.ivClose = ivClose;
    this.ivSendHead = ivSendHead;
    this.linConfirmMoney = linConfirmMoney;
    this.linSelectOkMoney = linSelectOkMoney;
    this.llMoneyContent = llMoneyContent;
    this.llMoneyInput = llMoneyInput;
    this.recyclerView = recyclerView;
    this.relTitle = relTitle;
    this.rlRealCertRoot = rlRealCertRoot;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenSelectmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenSelectmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wen_selectmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a missing view throws from here after any addView
    // above has already run.
    return bind(root);
  }

  @NonNull
  public static DialogWenSelectmoneyBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is read after the block only on failure.
    int id;
    missingId: {
      id = R.id.edt_custom_money;
      BLEditText edtCustomMoney = rootView.findViewById(id);
      if (edtCustomMoney == null) {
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

      id = R.id.lin_confirm_money;
      LinearLayout linConfirmMoney = rootView.findViewById(id);
      if (linConfirmMoney == null) {
        break missingId;
      }

      id = R.id.lin_select_ok_money;
      LinearLayout linSelectOkMoney = rootView.findViewById(id);
      if (linSelectOkMoney == null) {
        break missingId;
      }

      id = R.id.ll_money_content;
      LinearLayout llMoneyContent = rootView.findViewById(id);
      if (llMoneyContent == null) {
        break missingId;
      }

      id = R.id.ll_money_input;
      LinearLayout llMoneyInput = rootView.findViewById(id);
      if (llMoneyInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      // The root is reused rather than searched for, which places it between rel_title and
      // tv_balance in the order without adding a failure point.
      RelativeLayout rlRealCertRoot = (RelativeLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned non-null.
      return new DialogWenSelectmoneyBinding((RelativeLayout) rootView, edtCustomMoney, ivClose,
          ivSendHead, linConfirmMoney, linSelectOkMoney, llMoneyContent, llMoneyInput, recyclerView,
          relTitle, rlRealCertRoot, tvBalance);
    }
    // For example, if ll_money_input is absent, the six earlier lookups succeed, recyclerView and
    // later are never tried, and the message names ll_money_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

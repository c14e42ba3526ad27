/*
 * Inflates or binds the seat manager dialog layout and exposes thirteen child views as final
 * fields under a RelativeLayout root: two RecyclerViews, a SmartRefreshLayout, tab labels,
 * empty-state texts and others. Either inflate overload hands control to bind, which resolves
 * every view by ID in a set order and passes them all to the private constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource
 * entry, so no binding exists with unset fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogWenSeatManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses for this ID without
   * a narrowing cast.
   */
  @NonNull
  public final View cancleView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout relContent;

  @NonNull
  public final RelativeLayout rlApplyManager;

  @NonNull
  public final RelativeLayout rlSeatManager;

  @NonNull
  public final RecyclerView rvDialogApplySeat;

  @NonNull
  public final RecyclerView rvDialogSeatManager;

  @NonNull
  public final TextView tvApplyEmpty;

  @NonNull
  public final TextView tvDialogComplete;

  @NonNull
  public final TextView tvDialogVoiceApplyTab;

  @NonNull
  public final TextView tvDialogVoiceEnteredTab;

  @NonNull
  public final TextView tvSeatEmpty;

  /**
   * Stores the views as given; bind calls it only after every lookup has returned non-null, which
   * is what lets the fields be marked NonNull.
   */
  private DialogWenSeatManagerBinding(@NonNull RelativeLayout rootView, @NonNull View cancleView,
      @NonNull ImageView ivDialogClose, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout relContent, @NonNull RelativeLayout rlApplyManager,
      @NonNull RelativeLayout rlSeatManager, @NonNull RecyclerView rvDialogApplySeat,
      @NonNull RecyclerView rvDialogSeatManager, @NonNull TextView tvApplyEmpty,
      @NonNull TextView tvDialogComplete, @NonNull TextView tvDialogVoiceApplyTab,
      @NonNull TextView tvDialogVoiceEnteredTab, @NonNull TextView tvSeatEmpty) {
    this.rootView = rootView;
    this.cancleView = cancleView;
    this.ivDialogClose = ivDialogClose;
    this.refreshLayout = refreshLayout;
    this.relContent = relContent;
    this.rlApplyManager = rlApplyManager;
    this.rlSeatManager = rlSeatManager;
    this.rvDialogApplySeat = rvDialogApplySeat;
    this.rvDialogSeatManager = rvDialogSeatManager;
    this.tvApplyEmpty = tvApplyEmpty;
    this.tvDialogComplete = tvDialogComplete;
    this.tvDialogVoiceApplyTab = tvDialogVoiceApplyTab;
    this.tvDialogVoiceEnteredTab = tvDialogVoiceEnteredTab;
    this.tvSeatEmpty = tvSeatEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenSeatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenSeatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the inflater returns the layout's
    // own root rather than the parent; the manual addView then attaches it, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_wen_seat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenSeatManagerBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after it can read which lookup failed.
    int id;
    // Each break leaves this block and skips the constructor call, so the first null in the order
    // below decides the reported ID and later views are not looked up at all.
    missingId: {
      id = R.id.cancleView;
      View cancleView = rootView.findViewById(id);
      if (cancleView == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = rootView.findViewById(id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_content;
      LinearLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rl_apply_manager;
      RelativeLayout rlApplyManager = rootView.findViewById(id);
      if (rlApplyManager == null) {
        break missingId;
      }

      id = R.id.rl_seat_manager;
      RelativeLayout rlSeatManager = rootView.findViewById(id);
      if (rlSeatManager == null) {
        break missingId;
      }

      id = R.id.rv_dialog_apply_seat;
      RecyclerView rvDialogApplySeat = rootView.findViewById(id);
      if (rvDialogApplySeat == null) {
        break missingId;
      }

      id = R.id.rv_dialog_seat_manager;
      RecyclerView rvDialogSeatManager = rootView.findViewById(id);
      if (rvDialogSeatManager == null) {
        break missingId;
      }

      id = R.id.tv_apply_empty;
      TextView tvApplyEmpty = rootView.findViewById(id);
      if (tvApplyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_dialog_complete;
      TextView tvDialogComplete = rootView.findViewById(id);
      if (tvDialogComplete == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_apply_tab;
      TextView tvDialogVoiceApplyTab = rootView.findViewById(id);
      if (tvDialogVoiceApplyTab == null) {
        break missingId;
      }

      id = R.id.tv_dialog_voice_entered_tab;
      TextView tvDialogVoiceEnteredTab = rootView.findViewById(id);
      if (tvDialogVoiceEnteredTab == null) {
        break missingId;
      }

      id = R.id.tv_seat_empty;
      TextView tvSeatEmpty = rootView.findViewById(id);
      if (tvSeatEmpty == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose root is some other type fails
      // with ClassCastException even after all lookups have succeeded.
      return new DialogWenSeatManagerBinding((RelativeLayout) rootView, cancleView, ivDialogClose,
          refreshLayout, relContent, rlApplyManager, rlSeatManager, rvDialogApplySeat,
          rvDialogSeatManager, tvApplyEmpty, tvDialogComplete, tvDialogVoiceApplyTab,
          tvDialogVoiceEnteredTab, tvSeatEmpty);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example one
    // ending in id/tv_seat_empty if that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

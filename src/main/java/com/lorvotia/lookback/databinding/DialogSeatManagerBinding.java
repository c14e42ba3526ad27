/*
 * Binds dialog_seat_manager: a close image, a SmartRefreshLayout, two RelativeLayouts, two
 * RecyclerViews and five texts. inflate produces the view tree, and bind resolves all eleven
 * children by id in a fixed order before building the holder. Nothing here switches tabs, fills
 * lists or toggles visibility; the caller drives all of that through these fields. A single absent
 * view makes bind throw, naming the first id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogSeatManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * A view from the SmartRefresh library that the binding only stores, so refresh and load-more
   * listeners are attached by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rlApplyManager and rlSeatManager are found by id, unlike the root, so they are descendants
   * rather than rootView itself.
   */
  @NonNull
  public final RelativeLayout rlApplyManager;

  @NonNull
  public final RelativeLayout rlSeatManager;

  /**
   * Two separate lists; each needs its own adapter and layout manager, and the binding gives
   * neither.
   */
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

  private DialogSeatManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlApplyManager, @NonNull RelativeLayout rlSeatManager,
      @NonNull RecyclerView rvDialogApplySeat, @NonNull RecyclerView rvDialogSeatManager,
      @NonNull TextView tvApplyEmpty, @NonNull TextView tvDialogComplete,
      @NonNull TextView tvDialogVoiceApplyTab, @NonNull TextView tvDialogVoiceEnteredTab,
      @NonNull TextView tvSeatEmpty) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.refreshLayout = refreshLayout;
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
  public static DialogSeatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout_ attributes until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_seat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeatManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run in field order. With every view present that is eleven findViewById
    // calls, each searching the tree under the root.
    missingId: {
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

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, so swapping, say, tvApplyEmpty and tvSeatEmpty would still compile but bind
      // the wrong views.
      return new DialogSeatManagerBinding((RelativeLayout) rootView, ivDialogClose, refreshLayout,
          rlApplyManager, rlSeatManager, rvDialogApplySeat, rvDialogSeatManager, tvApplyEmpty,
          tvDialogComplete, tvDialogVoiceApplyTab, tvDialogVoiceEnteredTab, tvSeatEmpty);
    }
    // For a layout lacking only tv_seat_empty, the ten earlier checks pass and the exception names
    // :id/tv_seat_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

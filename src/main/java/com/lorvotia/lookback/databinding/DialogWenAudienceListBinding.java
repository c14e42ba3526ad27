/*
 * Exposes the views of the dialog_wen_audience_list layout as typed final fields: a plain
 * cancel-area view, a close icon, a SmartRefreshLayout, a RecyclerView, two containers and an
 * empty-state TextView. The inflate overloads create the tree and delegate to bind. bind looks up
 * the seven children one after another and throws on the first missing id. Callers can also bind a
 * tree they inflated themselves, as long as its root is a RelativeLayout.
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

public final class DialogWenAudienceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so the lookup accepts any view type under cancleView and only checks
   * that it exists.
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
  public final RecyclerView rvDialogApplySeat;

  @NonNull
  public final TextView tvApplyEmpty;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private DialogWenAudienceListBinding(@NonNull RelativeLayout rootView, @NonNull View cancleView,
      @NonNull ImageView ivDialogClose, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout relContent, @NonNull RelativeLayout rlApplyManager,
      @NonNull RecyclerView rvDialogApplySeat, @NonNull TextView tvApplyEmpty) {
    this.rootView = rootView;
    this.cancleView = cancleView;
    this.ivDialogClose = ivDialogClose;
    this.refreshLayout = refreshLayout;
    this.relContent = relContent;
    this.rlApplyManager = rlApplyManager;
    this.rvDialogApplySeat = rvDialogApplySeat;
    this.tvApplyEmpty = tvApplyEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the view is detached, with no parent to supply
   * layout params for the root.
   */
  @NonNull
  public static DialogWenAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenAudienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is always the layout's own root because attachment is done by hand below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_wen_audience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenAudienceListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so after a break the variable still names the view that
    // returned null. Example: it holds R.id.rl_apply_manager when that container is absent but the
    // four before it exist.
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

      id = R.id.rv_dialog_apply_seat;
      RecyclerView rvDialogApplySeat = rootView.findViewById(id);
      if (rvDialogApplySeat == null) {
        break missingId;
      }

      id = R.id.tv_apply_empty;
      TextView tvApplyEmpty = rootView.findViewById(id);
      if (tvApplyEmpty == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would be.
      return new DialogWenAudienceListBinding((RelativeLayout) rootView, cancleView, ivDialogClose,
          refreshLayout, relContent, rlApplyManager, rvDialogApplySeat, tvApplyEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

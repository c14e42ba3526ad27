/*
 * Binds item_tradelist, whose LinearLayout root carries six required children (including a
 * BLTextView and a plain View), to typed fields. inflate creates the tree, and bind resolves each
 * child by id in declaration order. It returns a binding only when all are present, and otherwise
 * throws with the resource name of the first missing id. itemLayout and the private rootView refer
 * to the same LinearLayout.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ItemTradelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final BLTextView tvMoney;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so any widget class carrying the id v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ItemTradelistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout llContent, @NonNull TextView tvComment, @NonNull BLTextView tvMoney,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.llContent = llContent;
    this.tvComment = tvComment;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, so bind receives
    // the item's LinearLayout.
    View root = inflater.inflate(R.layout.item_tradelist, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradelistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // first. The root needs no id of its own to fill itemLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // Declared as BLTextView, so the view under tv_money must be that class or a subclass. A
      // plain TextView there fails with ClassCastException rather than reaching the missing-view
      // path.
      id = R.id.tv_money;
      BLTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemTradelistBinding((LinearLayout) rootView, itemLayout, llContent, tvComment,
          tvMoney, tvStatus, tvTime, vLine);
    }
    // For example, if tv_status is absent, id still holds R.id.tv_status when the block is left,
    // so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated pop_chat_goods layout and holds direct references to its ConstraintLayout
 * root and five required child views, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves each child by id in a fixed
 * order and returns a binding whose fields are all set. If any id is missing it throws instead,
 * naming the first missing id. bind also works on a tree inflated elsewhere, provided its root is
 * a ConstraintLayout.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class PopChatGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same cast root for this field
   * and for clGoodsInformation, so the two are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInformation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoodscover;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsprice;

  @NonNull
  public final TextView tvSend2boss;

  private PopChatGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsInformation, @NonNull ImageView ivClose,
      @NonNull ImageView ivGoodscover, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsprice, @NonNull TextView tvSend2boss) {
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.ivClose = ivClose;
    this.ivGoodscover = ivGoodscover;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsprice = tvGoodsprice;
    this.tvSend2boss = tvSend2boss;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; passing parent still lets the inflater build matching layout
    // params. The root is added below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pop_chat_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clGoodsInformation = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      // findViewById checks the root and then its descendants; a view with this id but an
      // incompatible type fails the assignment cast with ClassCastException.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goodscover;
      ImageView ivGoodscover = rootView.findViewById(id);
      if (ivGoodscover == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = rootView.findViewById(id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsprice;
      TextView tvGoodsprice = rootView.findViewById(id);
      if (tvGoodsprice == null) {
        break missingId;
      }

      id = R.id.tv_send2boss;
      TextView tvSend2boss = rootView.findViewById(id);
      if (tvSend2boss == null) {
        break missingId;
      }

      return new PopChatGoodsBinding((ConstraintLayout) rootView, clGoodsInformation, ivClose,
          ivGoodscover, tvGoodsname, tvGoodsprice, tvSend2boss);
    }
    // Reached only by a break. id still holds the lookup that returned null, giving a name such as
    // com.lorvotia.lookback:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

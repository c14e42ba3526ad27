/*
 * Binds the item_order_preview_goods layout to six typed view fields: a cover image, a
 * NumberPlusSubView and four text views. inflate creates the layout and delegates to bind, which
 * can also wrap a root that was inflated elsewhere. bind finds every view by id in a fixed order
 * and stops with an exception naming the first id it cannot find. Otherwise it passes all views
 * and the root to the private constructor, which stores them in final fields.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.NumberPlusSubView;

public final class ItemOrderPreviewGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderPreGoodsCover;

  /**
   * bind only checks that a view with this id exists. The generic findViewById return means a view
   * of another class under this id fails with ClassCastException, not NullPointerException.
   */
  @NonNull
  public final NumberPlusSubView numOrderPre;

  @NonNull
  public final TextView tvOrderPreGoodsName;

  @NonNull
  public final TextView tvOrderPreGoodsNumber;

  @NonNull
  public final TextView tvOrderPreGoodsPrice;

  @NonNull
  public final TextView tvOrderPreGoodsSku;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ItemOrderPreviewGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderPreGoodsCover, @NonNull NumberPlusSubView numOrderPre,
      @NonNull TextView tvOrderPreGoodsName, @NonNull TextView tvOrderPreGoodsNumber,
      @NonNull TextView tvOrderPreGoodsPrice, @NonNull TextView tvOrderPreGoodsSku) {
    this.rootView = rootView;
    this.ivOrderPreGoodsCover = ivOrderPreGoodsCover;
    this.numOrderPre = numOrderPre;
    this.tvOrderPreGoodsName = tvOrderPreGoodsName;
    this.tvOrderPreGoodsNumber = tvOrderPreGoodsNumber;
    this.tvOrderPreGoodsPrice = tvOrderPreGoodsPrice;
    this.tvOrderPreGoodsSku = tvOrderPreGoodsSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPreviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPreviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout width and height be turned into params for that
    // container, even though the inflater is told not to attach.
    View root = inflater.inflate(R.layout.item_order_preview_goods, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPreviewGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // All six lookups are guarded the same way. The order decides which id is reported when
    // several are missing: with both num_order_pre and tv_order_pre_goods_sku absent, the message
    // names num_order_pre.
    missingId: {
      id = R.id.iv_order_pre_goods_cover;
      ImageView ivOrderPreGoodsCover = rootView.findViewById(id);
      if (ivOrderPreGoodsCover == null) {
        break missingId;
      }

      id = R.id.num_order_pre;
      NumberPlusSubView numOrderPre = rootView.findViewById(id);
      if (numOrderPre == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_goods_name;
      TextView tvOrderPreGoodsName = rootView.findViewById(id);
      if (tvOrderPreGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_goods_number;
      TextView tvOrderPreGoodsNumber = rootView.findViewById(id);
      if (tvOrderPreGoodsNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_goods_price;
      TextView tvOrderPreGoodsPrice = rootView.findViewById(id);
      if (tvOrderPreGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_goods_sku;
      TextView tvOrderPreGoodsSku = rootView.findViewById(id);
      if (tvOrderPreGoodsSku == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemOrderPreviewGoodsBinding((LinearLayout) rootView, ivOrderPreGoodsCover,
          numOrderPre, tvOrderPreGoodsName, tvOrderPreGoodsNumber, tvOrderPreGoodsPrice,
          tvOrderPreGoodsSku);
    }
    // Only a break reaches this line, so id names the failed lookup; getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

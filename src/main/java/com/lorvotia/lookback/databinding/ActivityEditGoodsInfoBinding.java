/*
 * Binds the goods editing layout, whose root is a RelativeLayout, to nineteen typed child views:
 * three EditText inputs, three ImageViews, six RelativeLayout rows, two RecyclerViews and five
 * TextViews. Callers either inflate through one of the inflate overloads or wrap an existing root
 * with bind. Every path resolves each id once, in declaration order, and hands the results to the
 * private constructor. A layout that lacks any of the nineteen ids yields no binding at all, only
 * an exception naming the first one missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityEditGoodsInfoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout here, unlike the LinearLayout roots of the other bindings, so getRoot
   * returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null by construction, since the constructor runs only
   * after all nineteen lookups succeed.
   */
  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final EditText etGoodsStock;

  /**
   * Looked up from R.id.iv_place_1; ivPlace2 likewise comes from R.id.iv_place_2.
   */
  @NonNull
  public final ImageView ivPlace1;

  @NonNull
  public final ImageView ivPlace2;

  @NonNull
  public final ImageView ivShopBack;

  @NonNull
  public final RelativeLayout rlFreightSet;

  @NonNull
  public final RelativeLayout rlGoodsCateogry;

  @NonNull
  public final RelativeLayout rlGoodsPrice;

  @NonNull
  public final RelativeLayout rlGoodsProductAdd;

  @NonNull
  public final RelativeLayout rlGoodsProductEdit;

  @NonNull
  public final RelativeLayout rlGoodsStock;

  @NonNull
  public final RecyclerView rvGoodsMedia;

  @NonNull
  public final RecyclerView rvGoodsProduct;

  @NonNull
  public final TextView tvFreightChange;

  @NonNull
  public final TextView tvGoodsCategory;

  @NonNull
  public final TextView tvGoodsFreight;

  @NonNull
  public final TextView tvGoodsState;

  @NonNull
  public final TextView tvGoodsUp;

  /**
   * Takes the views in the same order bind finds them. Swapping two arguments of one type, such as
   * two of the three EditTexts, would compile but bind the wrong views.
   */
  private ActivityEditGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etGoodsName, @NonNull EditText etGoodsPrice, @NonNull EditText etGoodsStock,
      @NonNull ImageView ivPlace1, @NonNull ImageView ivPlace2, @NonNull ImageView ivShopBack,
      @NonNull RelativeLayout rlFreightSet, @NonNull RelativeLayout rlGoodsCateogry,
      @NonNull RelativeLayout rlGoodsPrice, @NonNull RelativeLayout rlGoodsProductAdd,
      @NonNull RelativeLayout rlGoodsProductEdit, @NonNull RelativeLayout rlGoodsStock,
      @NonNull RecyclerView rvGoodsMedia, @NonNull RecyclerView rvGoodsProduct,
      @NonNull TextView tvFreightChange, @NonNull TextView tvGoodsCategory,
      @NonNull TextView tvGoodsFreight, @NonNull TextView tvGoodsState, @NonNull TextView tvGoodsUp) {
    this.rootView = rootView;
    this.etGoodsName = etGoodsName;
    this.etGoodsPrice = etGoodsPrice;
    this.etGoodsStock = etGoodsStock;
    this.ivPlace1 = ivPlace1;
    this.ivPlace2 = ivPlace2;
    this.ivShopBack = ivShopBack;
    this.rlFreightSet = rlFreightSet;
    this.rlGoodsCateogry = rlGoodsCateogry;
    this.rlGoodsPrice = rlGoodsPrice;
    this.rlGoodsProductAdd = rlGoodsProductAdd;
    this.rlGoodsProductEdit = rlGoodsProductEdit;
    this.rlGoodsStock = rlGoodsStock;
    this.rvGoodsMedia = rvGoodsMedia;
    this.rvGoodsProduct = rvGoodsProduct;
    this.tvFreightChange = tvFreightChange;
    this.tvGoodsCategory = tvGoodsCategory;
    this.tvGoodsFreight = tvGoodsFreight;
    this.tvGoodsState = tvGoodsState;
    this.tvGoodsUp = tvGoodsUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout params are generated from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the call returns the inflated RelativeLayout itself; attaching
    // is then done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_goods_info, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; with attachToParent true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_goods_name;
      // A view under this id of some other class throws ClassCastException at the cast rather than
      // taking the missing-id path. findViewById also checks rootView itself, not only its
      // descendants.
      EditText etGoodsName = (EditText) rootView.findViewById(id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.et_goods_price;
      EditText etGoodsPrice = (EditText) rootView.findViewById(id);
      if (etGoodsPrice == null) {
        break missingId;
      }

      id = R.id.et_goods_stock;
      EditText etGoodsStock = (EditText) rootView.findViewById(id);
      if (etGoodsStock == null) {
        break missingId;
      }

      id = R.id.iv_place_1;
      ImageView ivPlace1 = (ImageView) rootView.findViewById(id);
      if (ivPlace1 == null) {
        break missingId;
      }

      id = R.id.iv_place_2;
      ImageView ivPlace2 = (ImageView) rootView.findViewById(id);
      if (ivPlace2 == null) {
        break missingId;
      }

      id = R.id.iv_shop_back;
      ImageView ivShopBack = (ImageView) rootView.findViewById(id);
      if (ivShopBack == null) {
        break missingId;
      }

      id = R.id.rl_freight_set;
      RelativeLayout rlFreightSet = (RelativeLayout) rootView.findViewById(id);
      if (rlFreightSet == null) {
        break missingId;
      }

      id = R.id.rl_goods_cateogry;
      RelativeLayout rlGoodsCateogry = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsCateogry == null) {
        break missingId;
      }

      id = R.id.rl_goods_price;
      RelativeLayout rlGoodsPrice = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsPrice == null) {
        break missingId;
      }

      id = R.id.rl_goods_product_add;
      RelativeLayout rlGoodsProductAdd = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsProductAdd == null) {
        break missingId;
      }

      id = R.id.rl_goods_product_edit;
      RelativeLayout rlGoodsProductEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsProductEdit == null) {
        break missingId;
      }

      id = R.id.rl_goods_stock;
      RelativeLayout rlGoodsStock = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsStock == null) {
        break missingId;
      }

      id = R.id.rv_goods_media;
      RecyclerView rvGoodsMedia = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsMedia == null) {
        break missingId;
      }

      id = R.id.rv_goods_product;
      RecyclerView rvGoodsProduct = (RecyclerView) rootView.findViewById(id);
      if (rvGoodsProduct == null) {
        break missingId;
      }

      id = R.id.tv_freight_change;
      TextView tvFreightChange = (TextView) rootView.findViewById(id);
      if (tvFreightChange == null) {
        break missingId;
      }

      id = R.id.tv_goods_category;
      TextView tvGoodsCategory = (TextView) rootView.findViewById(id);
      if (tvGoodsCategory == null) {
        break missingId;
      }

      id = R.id.tv_goods_freight;
      TextView tvGoodsFreight = (TextView) rootView.findViewById(id);
      if (tvGoodsFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_state;
      TextView tvGoodsState = (TextView) rootView.findViewById(id);
      if (tvGoodsState == null) {
        break missingId;
      }

      id = R.id.tv_goods_up;
      TextView tvGoodsUp = (TextView) rootView.findViewById(id);
      if (tvGoodsUp == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityEditGoodsInfoBinding((RelativeLayout) rootView, etGoodsName, etGoodsPrice,
          etGoodsStock, ivPlace1, ivPlace2, ivShopBack, rlFreightSet, rlGoodsCateogry, rlGoodsPrice,
          rlGoodsProductAdd, rlGoodsProductEdit, rlGoodsStock, rvGoodsMedia, rvGoodsProduct,
          tvFreightChange, tvGoodsCategory, tvGoodsFreight, tvGoodsState, tvGoodsUp);
    }
    // id still holds the lookup that failed, e.g. R.id.rl_goods_price when the views looked up
    // before it exist but that one does not. getResourceName gives its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

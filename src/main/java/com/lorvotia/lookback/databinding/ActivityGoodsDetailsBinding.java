/*
 * Gives typed access to the sixteen views of the activity_goods_details layout under a
 * RelativeLayout root, for code that fills and wires them up. The views include back and head
 * images, a scrolling details container, a TikTokView, a VideoView and several text fields for
 * name, price, freight, state and actions. Creation always goes through bind, either directly on
 * an existing view or through an inflate overload, because the constructor is private. bind checks
 * the children one by one in a fixed order and reports only the first missing id. As a result, a
 * holder never exists with any field unset.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.widget.TikTokView;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsBack;

  @NonNull
  public final ImageView ivImageHead;

  @NonNull
  public final LinearLayout llGoodsDetails;

  @NonNull
  public final RelativeLayout rlGoodsBottom;

  @NonNull
  public final RelativeLayout rlGoodsHead;

  @NonNull
  public final NestedScrollView svGoodsDetails;

  @NonNull
  public final TikTokView tikTokView;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvChatBoss;

  @NonNull
  public final TextView tvGoodsDescTitle;

  @NonNull
  public final TextView tvGoodsFreight;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsState;

  @NonNull
  public final TextView tvJumpShop;

  @NonNull
  public final VideoView videoViewGoods;

  /**
   * Only bind calls this constructor, and only with references it has already checked for null.
   * The argument order at the end of bind must stay aligned with these parameters, because several
   * share a type and a swap would not fail to compile.
   */
  private ActivityGoodsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsBack, @NonNull ImageView ivImageHead,
      @NonNull LinearLayout llGoodsDetails, @NonNull RelativeLayout rlGoodsBottom,
      @NonNull RelativeLayout rlGoodsHead, @NonNull NestedScrollView svGoodsDetails,
      @NonNull TikTokView tikTokView, @NonNull TextView tvBuyNow, @NonNull TextView tvChatBoss,
      @NonNull TextView tvGoodsDescTitle, @NonNull TextView tvGoodsFreight,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsState,
      @NonNull TextView tvJumpShop, @NonNull VideoView videoViewGoods) {
    this.rootView = rootView;
    this.ivGoodsBack = ivGoodsBack;
    this.ivImageHead = ivImageHead;
    this.llGoodsDetails = llGoodsDetails;
    this.rlGoodsBottom = rlGoodsBottom;
    this.rlGoodsHead = rlGoodsHead;
    this.svGoodsDetails = svGoodsDetails;
    this.tikTokView = tikTokView;
    this.tvBuyNow = tvBuyNow;
    this.tvChatBoss = tvChatBoss;
    this.tvGoodsDescTitle = tvGoodsDescTitle;
    this.tvGoodsFreight = tvGoodsFreight;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsState = tvGoodsState;
    this.tvJumpShop = tvJumpShop;
    this.videoViewGoods = videoViewGoods;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no layout params from a container and is left unattached, so
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when a parent is given. Attaching happens only
    // through the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // is reassigned before every search, it always names the failing child.
    missingId: {
      id = R.id.iv_goods_back;
      ImageView ivGoodsBack = rootView.findViewById(id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_image_head;
      ImageView ivImageHead = rootView.findViewById(id);
      if (ivImageHead == null) {
        break missingId;
      }

      id = R.id.ll_goods_details;
      LinearLayout llGoodsDetails = rootView.findViewById(id);
      if (llGoodsDetails == null) {
        break missingId;
      }

      id = R.id.rl_goods_bottom;
      RelativeLayout rlGoodsBottom = rootView.findViewById(id);
      if (rlGoodsBottom == null) {
        break missingId;
      }

      id = R.id.rl_goods_head;
      RelativeLayout rlGoodsHead = rootView.findViewById(id);
      if (rlGoodsHead == null) {
        break missingId;
      }

      id = R.id.sv_goods_details;
      NestedScrollView svGoodsDetails = rootView.findViewById(id);
      if (svGoodsDetails == null) {
        break missingId;
      }

      // The result is assigned to the project's TikTokView type. If a view with this id exists but
      // is of another class, the assignment throws ClassCastException instead of reaching the
      // missing-id message.
      id = R.id.tik_tok_view;
      TikTokView tikTokView = rootView.findViewById(id);
      if (tikTokView == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_chat_boss;
      TextView tvChatBoss = rootView.findViewById(id);
      if (tvChatBoss == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc_title;
      TextView tvGoodsDescTitle = rootView.findViewById(id);
      if (tvGoodsDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_freight;
      TextView tvGoodsFreight = rootView.findViewById(id);
      if (tvGoodsFreight == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_state;
      TextView tvGoodsState = rootView.findViewById(id);
      if (tvGoodsState == null) {
        break missingId;
      }

      id = R.id.tv_jump_shop;
      TextView tvJumpShop = rootView.findViewById(id);
      if (tvJumpShop == null) {
        break missingId;
      }

      // Last of the sixteen checks, so a layout missing only video_view_goods passes every earlier
      // lookup and fails here. The message then names video_view_goods.
      id = R.id.video_view_goods;
      VideoView videoViewGoods = rootView.findViewById(id);
      if (videoViewGoods == null) {
        break missingId;
      }

      // All sixteen children are known to be non-null at this point. The root cast still requires
      // the inflated layout to have a RelativeLayout at its top.
      return new ActivityGoodsDetailsBinding((RelativeLayout) rootView, ivGoodsBack, ivImageHead,
          llGoodsDetails, rlGoodsBottom, rlGoodsHead, svGoodsDetails, tikTokView, tvBuyNow,
          tvChatBoss, tvGoodsDescTitle, tvGoodsFreight, tvGoodsName, tvGoodsPrice, tvGoodsState,
          tvJumpShop, videoViewGoods);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form, which makes
    // the exception message readable, for example ending in "id/tv_goods_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

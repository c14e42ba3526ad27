/*
 * Wraps the view tree of the activity_selleraftersales_detail layout in one object whose final
 * fields point straight at its named views, so callers avoid repeated findViewById lookups. Either
 * inflate overload builds the tree from the layout resource and hands its root to bind. bind can
 * also be called on its own for a tree that was inflated elsewhere. bind looks up each id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name. As
 * a result, a finished binding always has every field set, and getRoot returns the LinearLayout
 * root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

/**
 * Implements ViewBinding only through getRoot; instances come only from bind, because the
 * constructor is private.
 */
public final class ActivitySelleraftersalesDetailBinding implements ViewBinding {
  /**
   * The view bind was called with, kept under its concrete LinearLayout type so getRoot can return
   * it without a cast; every public field below was found inside this view's tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInformation;

  @NonNull
  public final ImageView ivAddressRefundIcon;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivLogisticsIcon;

  @NonNull
  public final ImageView ivShopcover;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAuditContent;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llOperationRefund;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llRefundApplytime;

  @NonNull
  public final LinearLayout llRefundContent;

  @NonNull
  public final LinearLayout llRefundContentDescribe;

  @NonNull
  public final LinearLayout llRefundNo;

  @NonNull
  public final LinearLayout llRefundPrice;

  @NonNull
  public final LinearLayout llRefundRefuseReason;

  @NonNull
  public final LinearLayout llRefundState;

  @NonNull
  public final LinearLayout llRefundTypes;

  @NonNull
  public final LinearLayout llResulttitle;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView recyclerViewSas;

  /**
   * Typed as SmartRefreshHorizontal, not the SmartRefreshLayout used by the balance screen
   * binding, so the view under refreshLayout_main must be that exact class or a subclass for
   * bind's cast to pass.
   */
  @NonNull
  public final SmartRefreshHorizontal refreshLayoutMain;

  @NonNull
  public final RelativeLayout rlSellerRefundAddress;

  @NonNull
  public final RelativeLayout rlUsersigninStatus;

  @NonNull
  public final TextView tvActualprice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgreeRefund;

  @NonNull
  public final TextView tvAgreeRefundGoods;

  @NonNull
  public final TextView tvCopySn;

  @NonNull
  public final TextView tvCustomerservice;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnum;

  @NonNull
  public final TextView tvGoodsprice;

  @NonNull
  public final TextView tvLxuser;

  @NonNull
  public final TextView tvNameMobile;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvProgressTitleContent;

  @NonNull
  public final TextView tvRefudType;

  @NonNull
  public final TextView tvRefundAddressHint;

  @NonNull
  public final TextView tvRefundComment;

  @NonNull
  public final TextView tvRefundEfuseReason;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundSn;

  @NonNull
  public final TextView tvRefundState;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundWhy;

  @NonNull
  public final TextView tvRefusedRefund;

  @NonNull
  public final TextView tvRefusedRefundGoods;

  @NonNull
  public final TextView tvResultContent;

  /**
   * Despite the tv prefix this holds an ImageView, since bind casts the tv_result_icon view to
   * ImageView; TextView calls such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvResultIcon;

  @NonNull
  public final TextView tvSelectedaddress;

  @NonNull
  public final TextView tvSigninstatus;

  @NonNull
  public final TextView tvSigninstatusTime;

  @NonNull
  public final TextView tvSkuname;

  /**
   * Declared as plain View, so any view class under v_line satisfies bind and no cast is done for
   * it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the one path that creates instances, and its null checks cannot be
   * bypassed. Many parameters share a type, for example the long run of TextViews, so passing two
   * of them in swapped order still compiles; the argument list in bind must keep exactly this
   * order.
   */
  private ActivitySelleraftersalesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsInformation, @NonNull ImageView ivAddressRefundIcon,
      @NonNull ImageView ivArr, @NonNull ImageView ivDetailBack, @NonNull ImageView ivLogisticsIcon,
      @NonNull ImageView ivShopcover, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llAuditContent, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llOperationRefund, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llRefundApplytime, @NonNull LinearLayout llRefundContent,
      @NonNull LinearLayout llRefundContentDescribe, @NonNull LinearLayout llRefundNo,
      @NonNull LinearLayout llRefundPrice, @NonNull LinearLayout llRefundRefuseReason,
      @NonNull LinearLayout llRefundState, @NonNull LinearLayout llRefundTypes,
      @NonNull LinearLayout llResulttitle, @NonNull LinearLayout llService,
      @NonNull RecyclerView recyclerViewSas, @NonNull SmartRefreshHorizontal refreshLayoutMain,
      @NonNull RelativeLayout rlSellerRefundAddress, @NonNull RelativeLayout rlUsersigninStatus,
      @NonNull TextView tvActualprice, @NonNull TextView tvAddress, @NonNull TextView tvAgreeRefund,
      @NonNull TextView tvAgreeRefundGoods, @NonNull TextView tvCopySn,
      @NonNull TextView tvCustomerservice, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnum, @NonNull TextView tvGoodsprice, @NonNull TextView tvLxuser,
      @NonNull TextView tvNameMobile, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvProgressTitleContent, @NonNull TextView tvRefudType,
      @NonNull TextView tvRefundAddressHint, @NonNull TextView tvRefundComment,
      @NonNull TextView tvRefundEfuseReason, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundSn, @NonNull TextView tvRefundState, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundWhy, @NonNull TextView tvRefusedRefund,
      @NonNull TextView tvRefusedRefundGoods, @NonNull TextView tvResultContent,
      @NonNull ImageView tvResultIcon, @NonNull TextView tvSelectedaddress,
      @NonNull TextView tvSigninstatus, @NonNull TextView tvSigninstatusTime,
      @NonNull TextView tvSkuname, @NonNull View vLine) {
    // Plain field copies in parameter order; nothing here checks for null, because bind has
    // already done that.
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.ivAddressRefundIcon = ivAddressRefundIcon;
    this.ivArr = ivArr;
    this.ivDetailBack = ivDetailBack;
    this.ivLogisticsIcon = ivLogisticsIcon;
    this.ivShopcover = ivShopcover;
    this.llAmount = llAmount;
    this.llAuditContent = llAuditContent;
    this.llOperation = llOperation;
    this.llOperationRefund = llOperationRefund;
    this.llProgress = llProgress;
    this.llRefundApplytime = llRefundApplytime;
    this.llRefundContent = llRefundContent;
    this.llRefundContentDescribe = llRefundContentDescribe;
    this.llRefundNo = llRefundNo;
    this.llRefundPrice = llRefundPrice;
    this.llRefundRefuseReason = llRefundRefuseReason;
    this.llRefundState = llRefundState;
    this.llRefundTypes = llRefundTypes;
    this.llResulttitle = llResulttitle;
    this.llService = llService;
    this.recyclerViewSas = recyclerViewSas;
    this.refreshLayoutMain = refreshLayoutMain;
    this.rlSellerRefundAddress = rlSellerRefundAddress;
    this.rlUsersigninStatus = rlUsersigninStatus;
    this.tvActualprice = tvActualprice;
    this.tvAddress = tvAddress;
    this.tvAgreeRefund = tvAgreeRefund;
    this.tvAgreeRefundGoods = tvAgreeRefundGoods;
    this.tvCopySn = tvCopySn;
    this.tvCustomerservice = tvCustomerservice;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnum = tvGoodsnum;
    this.tvGoodsprice = tvGoodsprice;
    this.tvLxuser = tvLxuser;
    this.tvNameMobile = tvNameMobile;
    this.tvProgressTitle = tvProgressTitle;
    this.tvProgressTitleContent = tvProgressTitleContent;
    this.tvRefudType = tvRefudType;
    this.tvRefundAddressHint = tvRefundAddressHint;
    this.tvRefundComment = tvRefundComment;
    this.tvRefundEfuseReason = tvRefundEfuseReason;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundSn = tvRefundSn;
    this.tvRefundState = tvRefundState;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundWhy = tvRefundWhy;
    this.tvRefusedRefund = tvRefusedRefund;
    this.tvRefusedRefundGoods = tvRefusedRefundGoods;
    this.tvResultContent = tvResultContent;
    this.tvResultIcon = tvResultIcon;
    this.tvSelectedaddress = tvSelectedaddress;
    this.tvSigninstatus = tvSigninstatus;
    this.tvSigninstatusTime = tvSigninstatusTime;
    this.tvSkuname = tvSkuname;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call, the one bind received, with no fresh lookup.
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent from which to build layout params, and the
   * returned root gets none from its XML layout_ attributes; use the three-argument form when a
   * parent is known.
   */
  @NonNull
  public static ActivitySelleraftersalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the parent dereference in the other overload is
    // never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. Example: inflate(inflater,
   * container, false) yields a detached tree whose root already carries layout params built for
   * container, ready to be added later.
   */
  @NonNull
  public static ActivitySelleraftersalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent rather
    // than the new root, and bind needs the layout's own root. Passing parent still lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_selleraftersales_detail, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, this line
    // throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a tree that lacks a required view may already be
    // attached to parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds every required id, whether inflated here or elsewhere. The
   * ids are checked in a fixed order; the first one that yields null ends the search, and the
   * later ones are never looked up.
   */
  @NonNull
  public static ActivitySelleraftersalesDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // A labelled block replaces early returns: every failed check does break missingId, which
    // skips the return at the end of the block and lands on the throw below.
    missingId: {
      id = R.id.cl_goods_information;
      // findViewById returns null when no view in the tree has the id. A view that has the id but
      // a different class passes this cast only if it is a ConstraintLayout or a subclass;
      // otherwise a ClassCastException is thrown here instead of the missing-view error.
      ConstraintLayout clGoodsInformation = (ConstraintLayout) rootView.findViewById(id);
      if (clGoodsInformation == null) {
        break missingId;
      }

      // Example trace: if cl_goods_information is found but iv_address_refund_icon is not, id is
      // set here, the check below breaks, and the exception names iv_address_refund_icon while
      // none of the lookups after it run.
      id = R.id.iv_address_refund_icon;
      ImageView ivAddressRefundIcon = (ImageView) rootView.findViewById(id);
      if (ivAddressRefundIcon == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = (ImageView) rootView.findViewById(id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.iv_detail_back;
      ImageView ivDetailBack = (ImageView) rootView.findViewById(id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_logistics_icon;
      ImageView ivLogisticsIcon = (ImageView) rootView.findViewById(id);
      if (ivLogisticsIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopcover;
      ImageView ivShopcover = (ImageView) rootView.findViewById(id);
      if (ivShopcover == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: with both
      // ll_amount and tv_skuname absent, the error names ll_amount because it is checked first.
      id = R.id.ll_amount;
      LinearLayout llAmount = (LinearLayout) rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_audit_content;
      LinearLayout llAuditContent = (LinearLayout) rootView.findViewById(id);
      if (llAuditContent == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_operation_refund;
      LinearLayout llOperationRefund = (LinearLayout) rootView.findViewById(id);
      if (llOperationRefund == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = (LinearLayout) rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_refund_applytime;
      LinearLayout llRefundApplytime = (LinearLayout) rootView.findViewById(id);
      if (llRefundApplytime == null) {
        break missingId;
      }

      id = R.id.ll_refund_content;
      LinearLayout llRefundContent = (LinearLayout) rootView.findViewById(id);
      if (llRefundContent == null) {
        break missingId;
      }

      id = R.id.ll_refund_content_describe;
      LinearLayout llRefundContentDescribe = (LinearLayout) rootView.findViewById(id);
      if (llRefundContentDescribe == null) {
        break missingId;
      }

      id = R.id.ll_refund_no;
      LinearLayout llRefundNo = (LinearLayout) rootView.findViewById(id);
      if (llRefundNo == null) {
        break missingId;
      }

      id = R.id.ll_refund_price;
      LinearLayout llRefundPrice = (LinearLayout) rootView.findViewById(id);
      if (llRefundPrice == null) {
        break missingId;
      }

      id = R.id.ll_refund_refuse_reason;
      LinearLayout llRefundRefuseReason = (LinearLayout) rootView.findViewById(id);
      if (llRefundRefuseReason == null) {
        break missingId;
      }

      id = R.id.ll_refund_state;
      LinearLayout llRefundState = (LinearLayout) rootView.findViewById(id);
      if (llRefundState == null) {
        break missingId;
      }

      id = R.id.ll_refund_types;
      LinearLayout llRefundTypes = (LinearLayout) rootView.findViewById(id);
      if (llRefundTypes == null) {
        break missingId;
      }

      id = R.id.ll_resulttitle;
      LinearLayout llResulttitle = (LinearLayout) rootView.findViewById(id);
      if (llResulttitle == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = (LinearLayout) rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      // The ids recyclerViewSas and refreshLayout_main are written as they appear in R, in a
      // different case style from the others; renaming one in the layout requires renaming it here
      // too.
      id = R.id.recyclerViewSas;
      RecyclerView recyclerViewSas = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewSas == null) {
        break missingId;
      }

      id = R.id.refreshLayout_main;
      SmartRefreshHorizontal refreshLayoutMain = (SmartRefreshHorizontal) rootView.findViewById(id);
      if (refreshLayoutMain == null) {
        break missingId;
      }

      id = R.id.rl_seller_refund_address;
      RelativeLayout rlSellerRefundAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlSellerRefundAddress == null) {
        break missingId;
      }

      id = R.id.rl_usersignin_status;
      RelativeLayout rlUsersigninStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlUsersigninStatus == null) {
        break missingId;
      }

      id = R.id.tv_actualprice;
      TextView tvActualprice = (TextView) rootView.findViewById(id);
      if (tvActualprice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_agree_refund;
      TextView tvAgreeRefund = (TextView) rootView.findViewById(id);
      if (tvAgreeRefund == null) {
        break missingId;
      }

      id = R.id.tv_agree_refund_goods;
      TextView tvAgreeRefundGoods = (TextView) rootView.findViewById(id);
      if (tvAgreeRefundGoods == null) {
        break missingId;
      }

      id = R.id.tv_copy_sn;
      TextView tvCopySn = (TextView) rootView.findViewById(id);
      if (tvCopySn == null) {
        break missingId;
      }

      id = R.id.tv_customerservice;
      TextView tvCustomerservice = (TextView) rootView.findViewById(id);
      if (tvCustomerservice == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = (TextView) rootView.findViewById(id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsnum;
      TextView tvGoodsnum = (TextView) rootView.findViewById(id);
      if (tvGoodsnum == null) {
        break missingId;
      }

      id = R.id.tv_goodsprice;
      TextView tvGoodsprice = (TextView) rootView.findViewById(id);
      if (tvGoodsprice == null) {
        break missingId;
      }

      id = R.id.tv_lxuser;
      TextView tvLxuser = (TextView) rootView.findViewById(id);
      if (tvLxuser == null) {
        break missingId;
      }

      id = R.id.tv_name_mobile;
      TextView tvNameMobile = (TextView) rootView.findViewById(id);
      if (tvNameMobile == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = (TextView) rootView.findViewById(id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_title_content;
      TextView tvProgressTitleContent = (TextView) rootView.findViewById(id);
      if (tvProgressTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_refud_type;
      TextView tvRefudType = (TextView) rootView.findViewById(id);
      if (tvRefudType == null) {
        break missingId;
      }

      id = R.id.tv_refund_address_hint;
      TextView tvRefundAddressHint = (TextView) rootView.findViewById(id);
      if (tvRefundAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_refund_comment;
      TextView tvRefundComment = (TextView) rootView.findViewById(id);
      if (tvRefundComment == null) {
        break missingId;
      }

      id = R.id.tv_refund_efuse_reason;
      TextView tvRefundEfuseReason = (TextView) rootView.findViewById(id);
      if (tvRefundEfuseReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = (TextView) rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_sn;
      TextView tvRefundSn = (TextView) rootView.findViewById(id);
      if (tvRefundSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_state;
      TextView tvRefundState = (TextView) rootView.findViewById(id);
      if (tvRefundState == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = (TextView) rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_why;
      TextView tvRefundWhy = (TextView) rootView.findViewById(id);
      if (tvRefundWhy == null) {
        break missingId;
      }

      id = R.id.tv_refused_refund;
      TextView tvRefusedRefund = (TextView) rootView.findViewById(id);
      if (tvRefusedRefund == null) {
        break missingId;
      }

      id = R.id.tv_refused_refund_goods;
      TextView tvRefusedRefundGoods = (TextView) rootView.findViewById(id);
      if (tvRefusedRefundGoods == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = (TextView) rootView.findViewById(id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_result_icon;
      // Cast to ImageView to match the tvResultIcon field; a TextView with this id would fail the
      // cast here.
      ImageView tvResultIcon = (ImageView) rootView.findViewById(id);
      if (tvResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_selectedaddress;
      TextView tvSelectedaddress = (TextView) rootView.findViewById(id);
      if (tvSelectedaddress == null) {
        break missingId;
      }

      id = R.id.tv_signinstatus;
      TextView tvSigninstatus = (TextView) rootView.findViewById(id);
      if (tvSigninstatus == null) {
        break missingId;
      }

      id = R.id.tv_signinstatus_time;
      TextView tvSigninstatusTime = (TextView) rootView.findViewById(id);
      if (tvSigninstatusTime == null) {
        break missingId;
      }

      id = R.id.tv_skuname;
      TextView tvSkuname = (TextView) rootView.findViewById(id);
      if (tvSkuname == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast, because the field is a plain View; only absence of the id can fail this step.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast to LinearLayout only
      // here, after the lookups, so a layout whose root is some other type passes all the checks
      // and then throws ClassCastException.
      return new ActivitySelleraftersalesDetailBinding((LinearLayout) rootView,
          clGoodsInformation, ivAddressRefundIcon, ivArr, ivDetailBack, ivLogisticsIcon,
          ivShopcover, llAmount, llAuditContent, llOperation, llOperationRefund, llProgress,
          llRefundApplytime, llRefundContent, llRefundContentDescribe, llRefundNo, llRefundPrice,
          llRefundRefuseReason, llRefundState, llRefundTypes, llResulttitle, llService,
          recyclerViewSas, refreshLayoutMain, rlSellerRefundAddress, rlUsersigninStatus,
          tvActualprice, tvAddress, tvAgreeRefund, tvAgreeRefundGoods, tvCopySn, tvCustomerservice,
          tvGoodsname, tvGoodsnum, tvGoodsprice, tvLxuser, tvNameMobile, tvProgressTitle,
          tvProgressTitleContent, tvRefudType, tvRefundAddressHint, tvRefundComment,
          tvRefundEfuseReason, tvRefundPrice, tvRefundSn, tvRefundState, tvRefundTime, tvRefundWhy,
          tvRefusedRefund, tvRefusedRefundGoods, tvResultContent, tvResultIcon, tvSelectedaddress,
          tvSigninstatus, tvSigninstatusTime, tvSkuname, vLine);
    }
    // Turns the int id into its full resource name, e.g. "com.lorvotia.lookback:id/iv_arr", for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of the block. id still holds the failed lookup's id, so the
    // message names the first missing view in lookup order, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

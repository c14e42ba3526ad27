/*
 * Gives typed access to the views of the activity_buyeraftersales_detail layout. Either inflate
 * method builds the view tree and hands it to bind, or a caller that already has an inflated tree
 * calls bind directly. bind looks up each required id under the root in a fixed order and throws
 * on the first one it cannot find. Otherwise it builds one holder whose public final fields point
 * at the found views. The holder refers to the same view objects as the tree, so work done through
 * a field shows on screen, and getRoot returns the top LinearLayout for setContentView or for
 * adding to a parent.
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
 * Instances come only from bind, since the constructor is private; every field is final and no
 * method changes them, so a binding keeps pointing at one view tree for its whole life.
 */
public final class ActivityBuyeraftersalesDetailBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and reached through getRoot; it is typed LinearLayout
   * because bind casts the root it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInformation;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final ImageView ivDetailBack;

  @NonNull
  public final ImageView ivLogisticsIcon;

  @NonNull
  public final ImageView ivReturngoodsIcon;

  @NonNull
  public final ImageView ivSendlogisticsIcon;

  @NonNull
  public final ImageView ivShopcover;

  @NonNull
  public final LinearLayout llAuditContent;

  @NonNull
  public final LinearLayout llDescribe;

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
  public final LinearLayout llRefundNum;

  @NonNull
  public final LinearLayout llRefundPrice;

  @NonNull
  public final LinearLayout llRefundRefuseReason;

  @NonNull
  public final LinearLayout llResulttitle;

  @NonNull
  public final LinearLayout llService;

  /**
   * Only the RecyclerView itself is stored; nothing here sets an adapter or layout manager, so the
   * caller must set both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewSas;

  /**
   * Must be a SmartRefreshHorizontal in the layout; a view of another class under
   * refreshLayout_main makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final SmartRefreshHorizontal refreshLayoutMain;

  @NonNull
  public final RelativeLayout rlLogisticsStatus;

  @NonNull
  public final RelativeLayout rlRefundSuccess;

  @NonNull
  public final RelativeLayout rlReturngoodsAddress;

  @NonNull
  public final RelativeLayout rlSendlogistics;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvCopySn;

  @NonNull
  public final TextView tvCustomerservice;

  @NonNull
  public final TextView tvDescribeTitle;

  @NonNull
  public final TextView tvDescribeTitleContent;

  @NonNull
  public final TextView tvEntryNo;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnum;

  @NonNull
  public final TextView tvGoodsprice;

  @NonNull
  public final TextView tvLxuser;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvProgressTitleContent;

  @NonNull
  public final TextView tvRefundComment;

  @NonNull
  public final TextView tvRefundEfuseReason;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundResult;

  @NonNull
  public final TextView tvRefundResultPrice;

  @NonNull
  public final TextView tvRefundSn;

  @NonNull
  public final TextView tvRefundTime;

  @NonNull
  public final TextView tvRefundWhy;

  @NonNull
  public final TextView tvResultContent;

  /**
   * Declared as ImageView despite its tv prefix, so the view with id tv_result_icon has to be an
   * ImageView, and TextView methods cannot be called on this field.
   */
  @NonNull
  public final ImageView tvResultIcon;

  @NonNull
  public final TextView tvResulttime;

  @NonNull
  public final TextView tvReturngoods;

  @NonNull
  public final TextView tvReturngoodsTime;

  @NonNull
  public final TextView tvSigninstatus;

  @NonNull
  public final TextView tvSigninstatusTime;

  @NonNull
  public final TextView tvSkuname;

  /**
   * Only stores its arguments, with no null checks, because bind has already rejected each missing
   * view. Parameters follow field order and many share a type, so a swapped pair such as
   * tvRefundNum and tvRefundPrice still compiles but wires the wrong view. Adding a view means a
   * field, a parameter, an assignment here and a lookup in bind, all kept in the same position.
   */
  private ActivityBuyeraftersalesDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsInformation, @NonNull ImageView ivArr,
      @NonNull ImageView ivDetailBack, @NonNull ImageView ivLogisticsIcon,
      @NonNull ImageView ivReturngoodsIcon, @NonNull ImageView ivSendlogisticsIcon,
      @NonNull ImageView ivShopcover, @NonNull LinearLayout llAuditContent,
      @NonNull LinearLayout llDescribe, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llRefundApplytime, @NonNull LinearLayout llRefundContent,
      @NonNull LinearLayout llRefundContentDescribe, @NonNull LinearLayout llRefundNo,
      @NonNull LinearLayout llRefundNum, @NonNull LinearLayout llRefundPrice,
      @NonNull LinearLayout llRefundRefuseReason, @NonNull LinearLayout llResulttitle,
      @NonNull LinearLayout llService, @NonNull RecyclerView recyclerViewSas,
      @NonNull SmartRefreshHorizontal refreshLayoutMain,
      @NonNull RelativeLayout rlLogisticsStatus, @NonNull RelativeLayout rlRefundSuccess,
      @NonNull RelativeLayout rlReturngoodsAddress, @NonNull RelativeLayout rlSendlogistics,
      @NonNull TextView tvApply, @NonNull TextView tvCancle, @NonNull TextView tvCopySn,
      @NonNull TextView tvCustomerservice, @NonNull TextView tvDescribeTitle,
      @NonNull TextView tvDescribeTitleContent, @NonNull TextView tvEntryNo,
      @NonNull TextView tvGoodsname, @NonNull TextView tvGoodsnum,
      @NonNull TextView tvGoodsprice, @NonNull TextView tvLxuser,
      @NonNull TextView tvProgressTitle, @NonNull TextView tvProgressTitleContent,
      @NonNull TextView tvRefundComment, @NonNull TextView tvRefundEfuseReason,
      @NonNull TextView tvRefundNum, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefundResult, @NonNull TextView tvRefundResultPrice,
      @NonNull TextView tvRefundSn, @NonNull TextView tvRefundTime,
      @NonNull TextView tvRefundWhy, @NonNull TextView tvResultContent,
      @NonNull ImageView tvResultIcon, @NonNull TextView tvResulttime,
      @NonNull TextView tvReturngoods, @NonNull TextView tvReturngoodsTime,
      @NonNull TextView tvSigninstatus, @NonNull TextView tvSigninstatusTime,
      @NonNull TextView tvSkuname) {
    // Each field holds the view object from the tree itself, so a later inflate or bind produces a
    // separate binding that points at separate views.
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.ivArr = ivArr;
    this.ivDetailBack = ivDetailBack;
    this.ivLogisticsIcon = ivLogisticsIcon;
    this.ivReturngoodsIcon = ivReturngoodsIcon;
    this.ivSendlogisticsIcon = ivSendlogisticsIcon;
    this.ivShopcover = ivShopcover;
    this.llAuditContent = llAuditContent;
    this.llDescribe = llDescribe;
    this.llProgress = llProgress;
    this.llRefundApplytime = llRefundApplytime;
    this.llRefundContent = llRefundContent;
    this.llRefundContentDescribe = llRefundContentDescribe;
    this.llRefundNo = llRefundNo;
    this.llRefundNum = llRefundNum;
    this.llRefundPrice = llRefundPrice;
    this.llRefundRefuseReason = llRefundRefuseReason;
    this.llResulttitle = llResulttitle;
    this.llService = llService;
    this.recyclerViewSas = recyclerViewSas;
    this.refreshLayoutMain = refreshLayoutMain;
    this.rlLogisticsStatus = rlLogisticsStatus;
    this.rlRefundSuccess = rlRefundSuccess;
    this.rlReturngoodsAddress = rlReturngoodsAddress;
    this.rlSendlogistics = rlSendlogistics;
    this.tvApply = tvApply;
    this.tvCancle = tvCancle;
    this.tvCopySn = tvCopySn;
    this.tvCustomerservice = tvCustomerservice;
    this.tvDescribeTitle = tvDescribeTitle;
    this.tvDescribeTitleContent = tvDescribeTitleContent;
    this.tvEntryNo = tvEntryNo;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnum = tvGoodsnum;
    this.tvGoodsprice = tvGoodsprice;
    this.tvLxuser = tvLxuser;
    this.tvProgressTitle = tvProgressTitle;
    this.tvProgressTitleContent = tvProgressTitleContent;
    this.tvRefundComment = tvRefundComment;
    this.tvRefundEfuseReason = tvRefundEfuseReason;
    this.tvRefundNum = tvRefundNum;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundResult = tvRefundResult;
    this.tvRefundResultPrice = tvRefundResultPrice;
    this.tvRefundSn = tvRefundSn;
    this.tvRefundTime = tvRefundTime;
    this.tvRefundWhy = tvRefundWhy;
    this.tvResultContent = tvResultContent;
    this.tvResultIcon = tvResultIcon;
    this.tvResulttime = tvResulttime;
    this.tvReturngoods = tvReturngoods;
    this.tvReturngoodsTime = tvReturngoodsTime;
    this.tvSigninstatus = tvSigninstatus;
    this.tvSigninstatusTime = tvSigninstatusTime;
    this.tvSkuname = tvSkuname;
  }

  /**
   * Returns the same LinearLayout that bind received, which callers pass to setContentView or add
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout parameters from the layout_ attributes on the
   * XML root; the root gets parameters only when the caller later adds it to a container, as
   * setContentView does.
   */
  @NonNull
  public static ActivityBuyeraftersalesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityBuyeraftersalesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; passing parent still lets the inflater give root layout parameters
    // of parent's type from the XML.
    View root = inflater.inflate(R.layout.activity_buyeraftersales_detail, parent, false);
    if (attachToParent) {
      // addView appends root after the parent's existing children.
      parent.addView(root);
    }
    // bind runs after the attach, so when a view is missing the exception is thrown while parent
    // already holds root.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout: each lookup uses findViewById,
   * which checks rootView itself and then its descendants, and the final constructor call casts
   * rootView, throwing ClassCastException for any other class.
   */
  @NonNull
  public static ActivityBuyeraftersalesDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // A labeled block rather than a loop, because each lookup fills its own typed local; break
    // jumps past the return straight to the code that reports the missing id.
    missingId: {
      // Lookups run in field order and the first failure ends the block, so when several views are
      // absent only the earliest is reported; with both iv_arr and tv_apply missing, the message
      // names iv_arr.
      id = R.id.cl_goods_information;
      // findViewById is generic, so the assignment casts the found view; a view of the wrong class
      // under this id throws ClassCastException here instead of giving null.
      ConstraintLayout clGoodsInformation = rootView.findViewById(id);
      // A null here means the id is absent from rootView's subtree, not that the view is hidden,
      // since findViewById returns views whatever their visibility.
      if (clGoodsInformation == null) {
        break missingId;
      }

      id = R.id.iv_arr;
      ImageView ivArr = rootView.findViewById(id);
      if (ivArr == null) {
        break missingId;
      }

      id = R.id.iv_detail_back;
      ImageView ivDetailBack = rootView.findViewById(id);
      if (ivDetailBack == null) {
        break missingId;
      }

      id = R.id.iv_logistics_icon;
      ImageView ivLogisticsIcon = rootView.findViewById(id);
      if (ivLogisticsIcon == null) {
        break missingId;
      }

      id = R.id.iv_returngoods_icon;
      ImageView ivReturngoodsIcon = rootView.findViewById(id);
      if (ivReturngoodsIcon == null) {
        break missingId;
      }

      id = R.id.iv_sendlogistics_icon;
      ImageView ivSendlogisticsIcon = rootView.findViewById(id);
      if (ivSendlogisticsIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopcover;
      ImageView ivShopcover = rootView.findViewById(id);
      if (ivShopcover == null) {
        break missingId;
      }

      id = R.id.ll_audit_content;
      LinearLayout llAuditContent = rootView.findViewById(id);
      if (llAuditContent == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = rootView.findViewById(id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_refund_applytime;
      LinearLayout llRefundApplytime = rootView.findViewById(id);
      if (llRefundApplytime == null) {
        break missingId;
      }

      id = R.id.ll_refund_content;
      LinearLayout llRefundContent = rootView.findViewById(id);
      if (llRefundContent == null) {
        break missingId;
      }

      id = R.id.ll_refund_content_describe;
      LinearLayout llRefundContentDescribe = rootView.findViewById(id);
      if (llRefundContentDescribe == null) {
        break missingId;
      }

      id = R.id.ll_refund_no;
      LinearLayout llRefundNo = rootView.findViewById(id);
      if (llRefundNo == null) {
        break missingId;
      }

      id = R.id.ll_refund_num;
      LinearLayout llRefundNum = rootView.findViewById(id);
      if (llRefundNum == null) {
        break missingId;
      }

      id = R.id.ll_refund_price;
      LinearLayout llRefundPrice = rootView.findViewById(id);
      if (llRefundPrice == null) {
        break missingId;
      }

      id = R.id.ll_refund_refuse_reason;
      LinearLayout llRefundRefuseReason = rootView.findViewById(id);
      if (llRefundRefuseReason == null) {
        break missingId;
      }

      id = R.id.ll_resulttitle;
      LinearLayout llResulttitle = rootView.findViewById(id);
      if (llResulttitle == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.recyclerViewSas;
      RecyclerView recyclerViewSas = rootView.findViewById(id);
      if (recyclerViewSas == null) {
        break missingId;
      }

      id = R.id.refreshLayout_main;
      SmartRefreshHorizontal refreshLayoutMain = rootView.findViewById(id);
      if (refreshLayoutMain == null) {
        break missingId;
      }

      id = R.id.rl_logistics_status;
      RelativeLayout rlLogisticsStatus = rootView.findViewById(id);
      if (rlLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.rl_refund_success;
      RelativeLayout rlRefundSuccess = rootView.findViewById(id);
      if (rlRefundSuccess == null) {
        break missingId;
      }

      id = R.id.rl_returngoods_address;
      RelativeLayout rlReturngoodsAddress = rootView.findViewById(id);
      if (rlReturngoodsAddress == null) {
        break missingId;
      }

      id = R.id.rl_sendlogistics;
      RelativeLayout rlSendlogistics = rootView.findViewById(id);
      if (rlSendlogistics == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_copy_sn;
      TextView tvCopySn = rootView.findViewById(id);
      if (tvCopySn == null) {
        break missingId;
      }

      id = R.id.tv_customerservice;
      TextView tvCustomerservice = rootView.findViewById(id);
      if (tvCustomerservice == null) {
        break missingId;
      }

      id = R.id.tv_describe_title;
      TextView tvDescribeTitle = rootView.findViewById(id);
      if (tvDescribeTitle == null) {
        break missingId;
      }

      id = R.id.tv_describe_title_content;
      TextView tvDescribeTitleContent = rootView.findViewById(id);
      if (tvDescribeTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_entry_no;
      TextView tvEntryNo = rootView.findViewById(id);
      if (tvEntryNo == null) {
        break missingId;
      }

      id = R.id.tv_goodsname;
      TextView tvGoodsname = rootView.findViewById(id);
      if (tvGoodsname == null) {
        break missingId;
      }

      id = R.id.tv_goodsnum;
      TextView tvGoodsnum = rootView.findViewById(id);
      if (tvGoodsnum == null) {
        break missingId;
      }

      id = R.id.tv_goodsprice;
      TextView tvGoodsprice = rootView.findViewById(id);
      if (tvGoodsprice == null) {
        break missingId;
      }

      id = R.id.tv_lxuser;
      TextView tvLxuser = rootView.findViewById(id);
      if (tvLxuser == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = rootView.findViewById(id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_title_content;
      TextView tvProgressTitleContent = rootView.findViewById(id);
      if (tvProgressTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_refund_comment;
      TextView tvRefundComment = rootView.findViewById(id);
      if (tvRefundComment == null) {
        break missingId;
      }

      id = R.id.tv_refund_efuse_reason;
      TextView tvRefundEfuseReason = rootView.findViewById(id);
      if (tvRefundEfuseReason == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = rootView.findViewById(id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_result;
      TextView tvRefundResult = rootView.findViewById(id);
      if (tvRefundResult == null) {
        break missingId;
      }

      id = R.id.tv_refund_result_price;
      TextView tvRefundResultPrice = rootView.findViewById(id);
      if (tvRefundResultPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_sn;
      TextView tvRefundSn = rootView.findViewById(id);
      if (tvRefundSn == null) {
        break missingId;
      }

      id = R.id.tv_refund_time;
      TextView tvRefundTime = rootView.findViewById(id);
      if (tvRefundTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_why;
      TextView tvRefundWhy = rootView.findViewById(id);
      if (tvRefundWhy == null) {
        break missingId;
      }

      id = R.id.tv_result_content;
      TextView tvResultContent = rootView.findViewById(id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tv_result_icon;
      // Typed as ImageView like its field, so this lookup succeeds only if tv_result_icon is an
      // ImageView or a subclass of it, such as ImageButton.
      ImageView tvResultIcon = rootView.findViewById(id);
      if (tvResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_resulttime;
      TextView tvResulttime = rootView.findViewById(id);
      if (tvResulttime == null) {
        break missingId;
      }

      id = R.id.tv_returngoods;
      TextView tvReturngoods = rootView.findViewById(id);
      if (tvReturngoods == null) {
        break missingId;
      }

      id = R.id.tv_returngoods_time;
      TextView tvReturngoodsTime = rootView.findViewById(id);
      if (tvReturngoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_signinstatus;
      TextView tvSigninstatus = rootView.findViewById(id);
      if (tvSigninstatus == null) {
        break missingId;
      }

      id = R.id.tv_signinstatus_time;
      TextView tvSigninstatusTime = rootView.findViewById(id);
      if (tvSigninstatusTime == null) {
        break missingId;
      }

      id = R.id.tv_skuname;
      // The last lookup; reaching the return below means every view was found, so none of the
      // constructor arguments is null.
      TextView tvSkuname = rootView.findViewById(id);
      if (tvSkuname == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list, so the two lists must be changed
      // together.
      return new ActivityBuyeraftersalesDetailBinding((LinearLayout) rootView,
          clGoodsInformation, ivArr, ivDetailBack, ivLogisticsIcon, ivReturngoodsIcon,
          ivSendlogisticsIcon, ivShopcover, llAuditContent, llDescribe, llProgress,
          llRefundApplytime, llRefundContent, llRefundContentDescribe, llRefundNo, llRefundNum,
          llRefundPrice, llRefundRefuseReason, llResulttitle, llService, recyclerViewSas,
          refreshLayoutMain, rlLogisticsStatus, rlRefundSuccess, rlReturngoodsAddress,
          rlSendlogistics, tvApply, tvCancle, tvCopySn, tvCustomerservice, tvDescribeTitle,
          tvDescribeTitleContent, tvEntryNo, tvGoodsname, tvGoodsnum, tvGoodsprice, tvLxuser,
          tvProgressTitle, tvProgressTitleContent, tvRefundComment, tvRefundEfuseReason,
          tvRefundNum, tvRefundPrice, tvRefundResult, tvRefundResultPrice, tvRefundSn,
          tvRefundTime, tvRefundWhy, tvResultContent, tvResultIcon, tvResulttime, tvReturngoods,
          tvReturngoodsTime, tvSigninstatus, tvSigninstatusTime, tvSkuname);
    }
    // Reached only through break, with id holding the first missing view; getResourceName turns it
    // into the full package:type/entry name, for example com.lorvotia.lookback:id/tv_apply, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null lets every caller treat the result as
    // non-null, and the resource name in the message can be matched directly against the layout
    // XML.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

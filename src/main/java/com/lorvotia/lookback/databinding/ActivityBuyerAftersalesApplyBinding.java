/*
 * Holds typed references to seventeen required views of the activity_buyer_aftersales_apply
 * layout, plus the LinearLayout root. The seventeen are an EditText, a RecyclerView, two
 * ImageViews, two LinearLayouts, a ConstraintLayout and ten TextViews. inflate builds the tree and
 * passes its root to bind, and only bind calls the private constructor. bind walks the ids one
 * after another and throws at the first absent view, so a caller gets either an instance with
 * every field non-null or an exception naming one id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityBuyerAftersalesApplyBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInformation;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final RecyclerView feedbackImages;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodscover;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llReturnGoods;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnum;

  @NonNull
  public final TextView tvGoodsprice;

  @NonNull
  public final TextView tvLogisticspricecontent;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefunedWhy;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvSkuname;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and the seventeen views in the same order bind passes them. Many parameters
   * share the TextView type, so swapping two in either place would still compile and silently bind
   * the wrong views.
   */
  private ActivityBuyerAftersalesApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsInformation, @NonNull EditText etReportContent,
      @NonNull RecyclerView feedbackImages, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodscover, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llReturnGoods, @NonNull TextView tvGoodsname,
      @NonNull TextView tvGoodsnum, @NonNull TextView tvGoodsprice,
      @NonNull TextView tvLogisticspricecontent, @NonNull TextView tvRefundPrice,
      @NonNull TextView tvRefunedWhy, @NonNull TextView tvReportNum, @NonNull TextView tvSkuname,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.etReportContent = etReportContent;
    this.feedbackImages = feedbackImages;
    this.ivBack = ivBack;
    this.ivGoodscover = ivGoodscover;
    this.llAmount = llAmount;
    this.llReturnGoods = llReturnGoods;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnum = tvGoodsnum;
    this.tvGoodsprice = tvGoodsprice;
    this.tvLogisticspricecontent = tvLogisticspricecontent;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefunedWhy = tvRefunedWhy;
    this.tvReportNum = tvReportNum;
    this.tvSkuname = tvSkuname;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerAftersalesApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachment off, the root is created detached and without layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerAftersalesApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater, because inflating with attach set
    // returns parent, not the layout root that bind expects. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buyer_aftersales_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerAftersalesApplyBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so on a break it identifies the missing view for the
    // error below.
    int id;
    missingId: {
      id = R.id.cl_goods_information;
      // Each lookup searches rootView and all its descendants; a view with the id but of another
      // class throws ClassCastException here.
      ConstraintLayout clGoodsInformation = (ConstraintLayout) rootView.findViewById(id);
      if (clGoodsInformation == null) {
        break missingId;
      }

      id = R.id.et_report_content;
      // Typed as plain EditText, so any EditText subclass placed under this id in the layout
      // passes the cast.
      EditText etReportContent = (EditText) rootView.findViewById(id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.feedback_images;
      // feedback_images must resolve to a RecyclerView or subclass; the binding does not set an
      // adapter or layout manager on it.
      RecyclerView feedbackImages = (RecyclerView) rootView.findViewById(id);
      if (feedbackImages == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goodscover;
      ImageView ivGoodscover = (ImageView) rootView.findViewById(id);
      if (ivGoodscover == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = (LinearLayout) rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_return_goods;
      LinearLayout llReturnGoods = (LinearLayout) rootView.findViewById(id);
      if (llReturnGoods == null) {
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

      id = R.id.tv_logisticspricecontent;
      TextView tvLogisticspricecontent = (TextView) rootView.findViewById(id);
      if (tvLogisticspricecontent == null) {
        break missingId;
      }

      id = R.id.tv_refund_price;
      TextView tvRefundPrice = (TextView) rootView.findViewById(id);
      if (tvRefundPrice == null) {
        break missingId;
      }

      id = R.id.tv_refuned_why;
      TextView tvRefunedWhy = (TextView) rootView.findViewById(id);
      if (tvRefunedWhy == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      TextView tvReportNum = (TextView) rootView.findViewById(id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = R.id.tv_skuname;
      TextView tvSkuname = (TextView) rootView.findViewById(id);
      if (tvSkuname == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the root cast then requires the top
      // view to be a LinearLayout, or ClassCastException follows.
      return new ActivityBuyerAftersalesApplyBinding((LinearLayout) rootView, clGoodsInformation,
          etReportContent, feedbackImages, ivBack, ivGoodscover, llAmount, llReturnGoods, tvGoodsname,
          tvGoodsnum, tvGoodsprice, tvLogisticspricecontent, tvRefundPrice, tvRefunedWhy,
          tvReportNum, tvSkuname, tvSubmit, tvTitle);
    }
    // For example, if et_report_content is absent, the message ends
    // "com.lorvotia.lookback:id/et_report_content", and the 15 later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

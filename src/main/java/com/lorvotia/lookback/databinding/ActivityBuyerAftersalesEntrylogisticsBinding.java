/*
 * Binds the activity_buyer_aftersales_entrylogistics layout by finding fifteen required views
 * under its LinearLayout root and keeping them in final fields. inflate creates the tree and calls
 * bind. bind tests each id in order, throws on the first one missing, and otherwise calls the
 * private constructor. Several ids, such as cl_goods_information, et_report_content and
 * feedback_images, are the same ones the aftersales apply binding uses, but each lookup searches
 * only the tree passed to bind.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityBuyerAftersalesEntrylogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInformation;

  /**
   * Declared as AppCompatEditText, unlike etReportContent, so bind accepts only that class or a
   * subclass under edt_logistics_no.
   */
  @NonNull
  public final AppCompatEditText edtLogisticsNo;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final RecyclerView feedbackImages;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShopcover;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvGoodsname;

  @NonNull
  public final TextView tvGoodsnum;

  @NonNull
  public final TextView tvGoodsprice;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvReportNum;

  @NonNull
  public final TextView tvSkuname;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUsermobile;

  /**
   * Parameter order matches the call in bind. With eight TextView parameters in a row, a
   * reordering in one place would still compile but bind fields to the wrong views.
   */
  private ActivityBuyerAftersalesEntrylogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsInformation, @NonNull AppCompatEditText edtLogisticsNo,
      @NonNull EditText etReportContent, @NonNull RecyclerView feedbackImages,
      @NonNull ImageView ivBack, @NonNull ImageView ivShopcover, @NonNull LinearLayout llAmount,
      @NonNull TextView tvGoodsname, @NonNull TextView tvGoodsnum, @NonNull TextView tvGoodsprice,
      @NonNull TextView tvLogistics, @NonNull TextView tvReportNum, @NonNull TextView tvSkuname,
      @NonNull TextView tvSubmit, @NonNull TextView tvUsermobile) {
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.edtLogisticsNo = edtLogisticsNo;
    this.etReportContent = etReportContent;
    this.feedbackImages = feedbackImages;
    this.ivBack = ivBack;
    this.ivShopcover = ivShopcover;
    this.llAmount = llAmount;
    this.tvGoodsname = tvGoodsname;
    this.tvGoodsnum = tvGoodsnum;
    this.tvGoodsprice = tvGoodsprice;
    this.tvLogistics = tvLogistics;
    this.tvReportNum = tvReportNum;
    this.tvSkuname = tvSkuname;
    this.tvSubmit = tvSubmit;
    this.tvUsermobile = tvUsermobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerAftersalesEntrylogisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree with no parent; the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerAftersalesEntrylogisticsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout root itself. When attachToParent is true,
    // the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.activity_buyer_aftersales_entrylogistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerAftersalesEntrylogisticsBinding bind(@NonNull View rootView) {
    // Kept outside the label so the statement after the block can still read the id that failed.
    int id;
    missingId: {
      id = R.id.cl_goods_information;
      ConstraintLayout clGoodsInformation = (ConstraintLayout) rootView.findViewById(id);
      if (clGoodsInformation == null) {
        break missingId;
      }

      id = R.id.edt_logistics_no;
      // A view under this id that is not an AppCompatEditText makes the cast throw
      // ClassCastException rather than reaching the missing-view message.
      AppCompatEditText edtLogisticsNo = (AppCompatEditText) rootView.findViewById(id);
      if (edtLogisticsNo == null) {
        break missingId;
      }

      id = R.id.et_report_content;
      EditText etReportContent = (EditText) rootView.findViewById(id);
      if (etReportContent == null) {
        break missingId;
      }

      id = R.id.feedback_images;
      // Only the presence and class of the RecyclerView are checked; nothing here configures it.
      RecyclerView feedbackImages = (RecyclerView) rootView.findViewById(id);
      if (feedbackImages == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_shopcover;
      ImageView ivShopcover = (ImageView) rootView.findViewById(id);
      if (ivShopcover == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      // llAmount is the only LinearLayout among the fifteen children; the root, also a
      // LinearLayout, is taken from the cast at the end rather than looked up by id.
      LinearLayout llAmount = (LinearLayout) rootView.findViewById(id);
      if (llAmount == null) {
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

      id = R.id.tv_logistics;
      TextView tvLogistics = (TextView) rootView.findViewById(id);
      if (tvLogistics == null) {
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

      id = R.id.tv_usermobile;
      TextView tvUsermobile = (TextView) rootView.findViewById(id);
      if (tvUsermobile == null) {
        break missingId;
      }

      // Built only when no lookup broke out; the root must itself be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityBuyerAftersalesEntrylogisticsBinding((LinearLayout) rootView,
          clGoodsInformation, edtLogisticsNo, etReportContent, feedbackImages, ivBack, ivShopcover,
          llAmount, tvGoodsname, tvGoodsnum, tvGoodsprice, tvLogistics, tvReportNum, tvSkuname,
          tvSubmit, tvUsermobile);
    }
    // For example, a layout without tv_usermobile gives "Missing required view with ID:
    // com.lorvotia.lookback:id/tv_usermobile" after all fourteen earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_boss_space_cert layout, a LinearLayout root with twenty-nine children, to
 * typed final fields. The children include the ivIdCardFront, ivIdCardBack, ivHoldIdCard and
 * ivLicense images, each with a BLLinearLayout container and a matching pair of Choose and Tips
 * text views, along with further images, layouts and text views. inflate creates the view tree and
 * passes it to bind, which looks each child up by id in a fixed order and throws on the first one
 * missing. The private constructor runs only when all are found, so no field of an instance is
 * null.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityBossSpaceCertBinding implements ViewBinding {
  /**
   * No public field refers to the root; getRoot() is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The BLTextView, BLImageView and BLLinearLayout fields use classes from the
   * com.noober.background library; bind casts to those classes, so plain TextView or LinearLayout
   * tags with these ids would throw ClassCastException.
   */
  @NonNull
  public final BLTextView bltFront;

  @NonNull
  public final BLTextView bltHold;

  @NonNull
  public final BLImageView ivAgree;

  @NonNull
  public final ImageView ivBo;

  @NonNull
  public final ImageView ivHoldIdCard;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final LinearLayout linLine1;

  @NonNull
  public final LinearLayout linLine2;

  @NonNull
  public final LinearLayout linTitleLicense;

  /**
   * Each of the four ll fields shares a stem with one iv image and one Choose/Tips pair, such as
   * llLicense with ivLicense, tvLicenseChoose and tvLicenseTips; bind checks each separately, so
   * all sixteen of these views must exist.
   */
  @NonNull
  public final BLLinearLayout llHoldIdCard;

  @NonNull
  public final BLLinearLayout llIdCardBack;

  @NonNull
  public final BLLinearLayout llIdCardFront;

  @NonNull
  public final BLLinearLayout llLicense;

  @NonNull
  public final TextView tvAgreeTips;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBoTitle;

  @NonNull
  public final TextView tvHoldIdCardChoose;

  @NonNull
  public final TextView tvHoldIdCardTips;

  @NonNull
  public final TextView tvIdCardBackChoose;

  @NonNull
  public final TextView tvIdCardBackTips;

  @NonNull
  public final TextView tvIdCardFrontChoose;

  @NonNull
  public final TextView tvIdCardFrontTips;

  @NonNull
  public final TextView tvLicenseChoose;

  @NonNull
  public final TextView tvLicenseTips;

  @NonNull
  public final BLTextView tvSetupTitle;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes the root and the twenty-nine views in field order; only bind calls it, once every null
   * check has passed.
   */
  private ActivityBossSpaceCertBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView bltFront, @NonNull BLTextView bltHold, @NonNull BLImageView ivAgree,
      @NonNull ImageView ivBo, @NonNull ImageView ivHoldIdCard, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivLicense,
      @NonNull LinearLayout linLine1, @NonNull LinearLayout linLine2,
      @NonNull LinearLayout linTitleLicense, @NonNull BLLinearLayout llHoldIdCard,
      @NonNull BLLinearLayout llIdCardBack, @NonNull BLLinearLayout llIdCardFront,
      @NonNull BLLinearLayout llLicense, @NonNull TextView tvAgreeTips, @NonNull TextView tvBack,
      @NonNull TextView tvBoTitle, @NonNull TextView tvHoldIdCardChoose,
      @NonNull TextView tvHoldIdCardTips, @NonNull TextView tvIdCardBackChoose,
      @NonNull TextView tvIdCardBackTips, @NonNull TextView tvIdCardFrontChoose,
      @NonNull TextView tvIdCardFrontTips, @NonNull TextView tvLicenseChoose,
      @NonNull TextView tvLicenseTips, @NonNull BLTextView tvSetupTitle,
      @NonNull TextView tvSpaceName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bltFront = bltFront;
    this.bltHold = bltHold;
    this.ivAgree = ivAgree;
    this.ivBo = ivBo;
    this.ivHoldIdCard = ivHoldIdCard;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivLicense = ivLicense;
    this.linLine1 = linLine1;
    this.linLine2 = linLine2;
    this.linTitleLicense = linTitleLicense;
    this.llHoldIdCard = llHoldIdCard;
    this.llIdCardBack = llIdCardBack;
    this.llIdCardFront = llIdCardFront;
    this.llLicense = llLicense;
    this.tvAgreeTips = tvAgreeTips;
    this.tvBack = tvBack;
    this.tvBoTitle = tvBoTitle;
    this.tvHoldIdCardChoose = tvHoldIdCardChoose;
    this.tvHoldIdCardTips = tvHoldIdCardTips;
    this.tvIdCardBackChoose = tvIdCardBackChoose;
    this.tvIdCardBackTips = tvIdCardBackTips;
    this.tvIdCardFrontChoose = tvIdCardFrontChoose;
    this.tvIdCardFrontTips = tvIdCardFrontTips;
    this.tvLicenseChoose = tvLicenseChoose;
    this.tvLicenseTips = tvLicenseTips;
    this.tvSetupTitle = tvSetupTitle;
    this.tvSpaceName = tvSpaceName;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows ViewBinding's View return type to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossSpaceCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossSpaceCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true, the root is added to parent
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_boss_space_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind treats the detached and the attached root alike, since its lookups search from this
    // root down.
    return bind(root);
  }

  @NonNull
  public static ActivityBossSpaceCertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup, so a break leaves the failing id behind. With the
      // checks in this order, if blt_hold and tv_submit are both absent, the message names
      // blt_hold.
      id = R.id.blt_front;
      BLTextView bltFront = rootView.findViewById(id);
      if (bltFront == null) {
        break missingId;
      }

      id = R.id.blt_hold;
      BLTextView bltHold = rootView.findViewById(id);
      if (bltHold == null) {
        break missingId;
      }

      // Assigning to BLImageView casts the found view; a view of another class with this id throws
      // ClassCastException rather than taking the break.
      id = R.id.iv_agree;
      BLImageView ivAgree = rootView.findViewById(id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.iv_bo;
      ImageView ivBo = rootView.findViewById(id);
      if (ivBo == null) {
        break missingId;
      }

      id = R.id.iv_hold_id_card;
      ImageView ivHoldIdCard = rootView.findViewById(id);
      if (ivHoldIdCard == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.lin_line1;
      LinearLayout linLine1 = rootView.findViewById(id);
      if (linLine1 == null) {
        break missingId;
      }

      id = R.id.lin_line2;
      LinearLayout linLine2 = rootView.findViewById(id);
      if (linLine2 == null) {
        break missingId;
      }

      id = R.id.lin_title_license;
      LinearLayout linTitleLicense = rootView.findViewById(id);
      if (linTitleLicense == null) {
        break missingId;
      }

      id = R.id.ll_hold_id_card;
      BLLinearLayout llHoldIdCard = rootView.findViewById(id);
      if (llHoldIdCard == null) {
        break missingId;
      }

      id = R.id.ll_id_card_back;
      BLLinearLayout llIdCardBack = rootView.findViewById(id);
      if (llIdCardBack == null) {
        break missingId;
      }

      id = R.id.ll_id_card_front;
      BLLinearLayout llIdCardFront = rootView.findViewById(id);
      if (llIdCardFront == null) {
        break missingId;
      }

      id = R.id.ll_license;
      BLLinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.tv_agree_tips;
      TextView tvAgreeTips = rootView.findViewById(id);
      if (tvAgreeTips == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_bo_title;
      TextView tvBoTitle = rootView.findViewById(id);
      if (tvBoTitle == null) {
        break missingId;
      }

      id = R.id.tv_hold_id_card_choose;
      TextView tvHoldIdCardChoose = rootView.findViewById(id);
      if (tvHoldIdCardChoose == null) {
        break missingId;
      }

      id = R.id.tv_hold_id_card_tips;
      TextView tvHoldIdCardTips = rootView.findViewById(id);
      if (tvHoldIdCardTips == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back_choose;
      TextView tvIdCardBackChoose = rootView.findViewById(id);
      if (tvIdCardBackChoose == null) {
        break missingId;
      }

      id = R.id.tv_id_card_back_tips;
      TextView tvIdCardBackTips = rootView.findViewById(id);
      if (tvIdCardBackTips == null) {
        break missingId;
      }

      id = R.id.tv_id_card_front_choose;
      TextView tvIdCardFrontChoose = rootView.findViewById(id);
      if (tvIdCardFrontChoose == null) {
        break missingId;
      }

      id = R.id.tv_id_card_front_tips;
      TextView tvIdCardFrontTips = rootView.findViewById(id);
      if (tvIdCardFrontTips == null) {
        break missingId;
      }

      id = R.id.tv_license_choose;
      TextView tvLicenseChoose = rootView.findViewById(id);
      if (tvLicenseChoose == null) {
        break missingId;
      }

      id = R.id.tv_license_tips;
      TextView tvLicenseTips = rootView.findViewById(id);
      if (tvLicenseTips == null) {
        break missingId;
      }

      // Also a BLTextView, unlike the other tv fields, so the same cast rule applies to
      // tv_setup_title.
      id = R.id.tv_setup_title;
      BLTextView tvSetupTitle = rootView.findViewById(id);
      if (tvSetupTitle == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      // This is the last check; once it passes, every argument for the constructor is non-null.
      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another class
      // throws ClassCastException only when every child was found.
      return new ActivityBossSpaceCertBinding((LinearLayout) rootView, bltFront, bltHold, ivAgree,
          ivBo, ivHoldIdCard, ivIdCardBack, ivIdCardFront, ivLicense, linLine1, linLine2,
          linTitleLicense, llHoldIdCard, llIdCardBack, llIdCardFront, llLicense, tvAgreeTips, tvBack,
          tvBoTitle, tvHoldIdCardChoose, tvHoldIdCardTips, tvIdCardBackChoose, tvIdCardBackTips,
          tvIdCardFrontChoose, tvIdCardFrontTips, tvLicenseChoose, tvLicenseTips, tvSetupTitle,
          tvSpaceName, tvSubmit);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of the failing id
    // for the message, and lookups after the first failure are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

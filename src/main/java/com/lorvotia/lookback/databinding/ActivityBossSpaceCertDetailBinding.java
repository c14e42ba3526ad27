/*
 * Gives typed access to the nine required child views of the activity_boss_space_cert_detail
 * layout and to its LinearLayout root. Callers get an instance from inflate, which builds the view
 * tree and hands its root to bind, or they call bind directly on a tree they already hold. bind
 * looks up each id under the root in turn and throws on the first one not found, so a returned
 * instance never carries a null view. The private constructor sets every field once, and all of
 * them are final.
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
import com.noober.background.view.BLLinearLayout;

public final class ActivityBossSpaceCertDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHoldIdCard;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final BLLinearLayout llHoldIdCard;

  @NonNull
  public final BLLinearLayout llIdCardBack;

  @NonNull
  public final BLLinearLayout llIdCardFront;

  @NonNull
  public final BLLinearLayout llLicense;

  @NonNull
  public final TextView tvBack;

  /**
   * Private, so instances come only out of bind after every lookup has succeeded; the argument
   * order must stay in step with the call at the end of bind.
   */
  private ActivityBossSpaceCertDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHoldIdCard, @NonNull ImageView ivIdCardBack,
      @NonNull ImageView ivIdCardFront, @NonNull ImageView ivLicense,
      @NonNull BLLinearLayout llHoldIdCard, @NonNull BLLinearLayout llIdCardBack,
      @NonNull BLLinearLayout llIdCardFront, @NonNull BLLinearLayout llLicense,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.ivHoldIdCard = ivHoldIdCard;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.ivLicense = ivLicense;
    this.llHoldIdCard = llHoldIdCard;
    this.llIdCardBack = llIdCardBack;
    this.llIdCardFront = llIdCardFront;
    this.llLicense = llLicense;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBossSpaceCertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBossSpaceCertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params for the root suited to that
    // parent without attaching it. Inflating with attach set would return the parent rather than
    // the new root that bind needs. Attaching is then done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_boss_space_cert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBossSpaceCertDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still names the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.iv_hold_id_card;
      // findViewById matches rootView itself or any descendant; a match of a different class
      // throws ClassCastException here instead of taking the missing-view path.
      ImageView ivHoldIdCard = (ImageView) rootView.findViewById(id);
      if (ivHoldIdCard == null) {
        break missingId;
      }

      id = R.id.iv_id_card_back;
      ImageView ivIdCardBack = (ImageView) rootView.findViewById(id);
      if (ivIdCardBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card_front;
      ImageView ivIdCardFront = (ImageView) rootView.findViewById(id);
      if (ivIdCardFront == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = (ImageView) rootView.findViewById(id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.ll_hold_id_card;
      BLLinearLayout llHoldIdCard = (BLLinearLayout) rootView.findViewById(id);
      if (llHoldIdCard == null) {
        break missingId;
      }

      id = R.id.ll_id_card_back;
      BLLinearLayout llIdCardBack = (BLLinearLayout) rootView.findViewById(id);
      if (llIdCardBack == null) {
        break missingId;
      }

      id = R.id.ll_id_card_front;
      BLLinearLayout llIdCardFront = (BLLinearLayout) rootView.findViewById(id);
      if (llIdCardFront == null) {
        break missingId;
      }

      id = R.id.ll_license;
      BLLinearLayout llLicense = (BLLinearLayout) rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The root is cast as well, so a tree whose root is not a LinearLayout fails with
      // ClassCastException even when all nine children exist.
      return new ActivityBossSpaceCertDetailBinding((LinearLayout) rootView, ivHoldIdCard,
          ivIdCardBack, ivIdCardFront, ivLicense, llHoldIdCard, llIdCardBack, llIdCardFront,
          llLicense, tvBack);
    }
    // getResourceName gives "package:type/entry". For example, a missing back text yields "Missing
    // required view with ID: com.lorvotia.lookback:id/tv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_wenuser_info layout to typed final fields, so callers can reach
 * each child without their own lookups. Callers either use one of the two inflate methods, which
 * inflate the layout and pass the new root to bind, or pass an already inflated root straight to
 * bind. bind looks up each required id in a fixed order and builds the holder only when every
 * lookup succeeds. The first id that comes back null ends the lookups and is named in a
 * NullPointerException. The root must be a RelativeLayout, and it is also exposed as
 * rlRealCertRoot.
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
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * All fields are final and set once by the private constructor, and only bind calls that
 * constructor. Each instance therefore points at views found in a single inflated tree.
 */
public final class DialogWenuserInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object as rlRealCertRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMaster;

  @NonNull
  public final ConstraintLayout clMaster1;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ImageView ivDmore;

  @NonNull
  public final BLImageView ivRed;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout linContent1;

  @NonNull
  public final LinearLayout linContent11;

  @NonNull
  public final LinearLayout linFollow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final BLLinearLayout llL;

  @NonNull
  public final BLLinearLayout llL1;

  @NonNull
  public final BLLinearLayout llR;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRealCertRoot;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final BLTextView tvComment;

  @NonNull
  public final BLTextView tvComment1;

  @NonNull
  public final TextView tvFansnum;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvFollownum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvNoSpeaking;

  @NonNull
  public final BLTextView tvRemove;

  @NonNull
  public final BLTextView tvRemove1;

  @NonNull
  public final BLTextView tvSeatDown;

  @NonNull
  public final TextView tvTagEmpty;

  @NonNull
  public final UserCreditLevelCommonView userCreditlevel;

  @NonNull
  public final View vOther;

  /**
   * Only stores the views that bind has already resolved and null-checked. It runs no checks of
   * its own, which is why it stays private and bind is the only way in.
   */
  private DialogWenuserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clMaster, @NonNull ConstraintLayout clMaster1,
      @NonNull ConstraintLayout clOther, @NonNull ImageView ivDmore, @NonNull BLImageView ivRed,
      @NonNull ImageView ivUserHead, @NonNull LinearLayout linContent1,
      @NonNull LinearLayout linContent11, @NonNull LinearLayout linFollow,
      @NonNull LinearLayout llContent, @NonNull BLLinearLayout llL, @NonNull BLLinearLayout llL1,
      @NonNull BLLinearLayout llR, @NonNull RelativeLayout rlRealCertRoot,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvCert, @NonNull BLTextView tvComment,
      @NonNull BLTextView tvComment1, @NonNull TextView tvFansnum, @NonNull BLTextView tvFollow,
      @NonNull TextView tvFollownum, @NonNull TextView tvName, @NonNull BLTextView tvNoSpeaking,
      @NonNull BLTextView tvRemove, @NonNull BLTextView tvRemove1, @NonNull BLTextView tvSeatDown,
      @NonNull TextView tvTagEmpty, @NonNull UserCreditLevelCommonView userCreditlevel,
      @NonNull View vOther) {
    this.rootView = rootView;
    this.clMaster = clMaster;
    this.clMaster1 = clMaster1;
    this.clOther = clOther;
    this.ivDmore = ivDmore;
    this.ivRed = ivRed;
    this.ivUserHead = ivUserHead;
    this.linContent1 = linContent1;
    this.linContent11 = linContent11;
    this.linFollow = linFollow;
    this.llContent = llContent;
    this.llL = llL;
    this.llL1 = llL1;
    this.llR = llR;
    this.rlRealCertRoot = rlRealCertRoot;
    this.tagFlowLayout = tagFlowLayout;
    this.tvCert = tvCert;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvFansnum = tvFansnum;
    this.tvFollow = tvFollow;
    this.tvFollownum = tvFollownum;
    this.tvName = tvName;
    this.tvNoSpeaking = tvNoSpeaking;
    this.tvRemove = tvRemove;
    this.tvRemove1 = tvRemove1;
    this.tvSeatDown = tvSeatDown;
    this.tvTagEmpty = tvTagEmpty;
    this.userCreditlevel = userCreditlevel;
    this.vOther = vOther;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogWenuserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot set to false, so a given parent only supplies LayoutParams for the
   * root. Attaching, when asked for, is a separate addView call. With attachToParent true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogWenuserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wenuser_info, parent, false);
    // Adding the view here rather than inside LayoutInflater.inflate keeps bind working on the
    // layout's own root. With attachToRoot true, inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the layout's ids, because findViewById searches the root and
   * all its descendants. If several views are missing, only the first in lookup order is reported.
   * For example, with both tv_cert and tv_name absent, only tv_cert is named, since it is checked
   * first. A root that is not a RelativeLayout fails with ClassCastException at the rlRealCertRoot
   * cast, which comes after the ll_r lookup.
   */
  @NonNull
  public static DialogWenuserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that failed. The exit path below reads it.
      id = R.id.cl_master;
      ConstraintLayout clMaster = rootView.findViewById(id);
      if (clMaster == null) {
        break missingId;
      }

      id = R.id.cl_master1;
      ConstraintLayout clMaster1 = rootView.findViewById(id);
      if (clMaster1 == null) {
        break missingId;
      }

      id = R.id.cl_other;
      ConstraintLayout clOther = rootView.findViewById(id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.iv_dmore;
      ImageView ivDmore = rootView.findViewById(id);
      if (ivDmore == null) {
        break missingId;
      }

      id = R.id.iv_red;
      BLImageView ivRed = rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.lin_content1;
      LinearLayout linContent1 = rootView.findViewById(id);
      if (linContent1 == null) {
        break missingId;
      }

      id = R.id.lin_content11;
      LinearLayout linContent11 = rootView.findViewById(id);
      if (linContent11 == null) {
        break missingId;
      }

      id = R.id.lin_follow;
      LinearLayout linFollow = rootView.findViewById(id);
      if (linFollow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_l;
      BLLinearLayout llL = rootView.findViewById(id);
      if (llL == null) {
        break missingId;
      }

      id = R.id.ll_l1;
      BLLinearLayout llL1 = rootView.findViewById(id);
      if (llL1 == null) {
        break missingId;
      }

      id = R.id.ll_r;
      BLLinearLayout llR = rootView.findViewById(id);
      if (llR == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is taken, so this entry can never be the
      // reported missing id. The cast throws ClassCastException if the root is any other type.
      RelativeLayout rlRealCertRoot = (RelativeLayout) rootView;

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_cert;
      TextView tvCert = rootView.findViewById(id);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      BLTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      BLTextView tvComment1 = rootView.findViewById(id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_fansnum;
      TextView tvFansnum = rootView.findViewById(id);
      if (tvFansnum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BLTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follownum;
      TextView tvFollownum = rootView.findViewById(id);
      if (tvFollownum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_speaking;
      BLTextView tvNoSpeaking = rootView.findViewById(id);
      if (tvNoSpeaking == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      BLTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_remove1;
      BLTextView tvRemove1 = rootView.findViewById(id);
      if (tvRemove1 == null) {
        break missingId;
      }

      id = R.id.tv_seat_down;
      BLTextView tvSeatDown = rootView.findViewById(id);
      if (tvSeatDown == null) {
        break missingId;
      }

      id = R.id.tv_tag_empty;
      TextView tvTagEmpty = rootView.findViewById(id);
      if (tvTagEmpty == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      UserCreditLevelCommonView userCreditlevel = rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      // v_other is typed as a plain View, so a view of any class with this id passes. The other
      // lookups assign to typed locals and throw ClassCastException if the view found has an
      // incompatible class.
      id = R.id.v_other;
      View vOther = rootView.findViewById(id);
      if (vOther == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so every field of the new holder
      // is set. The root is cast to RelativeLayout again for rootView, which is the same object as
      // rlRealCertRoot.
      return new DialogWenuserInfoBinding((RelativeLayout) rootView, clMaster, clMaster1, clOther,
          ivDmore, ivRed, ivUserHead, linContent1, linContent11, linFollow, llContent, llL, llL1,
          llR, rlRealCertRoot, tagFlowLayout, tvCert, tvComment, tvComment1, tvFansnum, tvFollow,
          tvFollownum, tvName, tvNoSpeaking, tvRemove, tvRemove1, tvSeatDown, tvTagEmpty,
          userCreditlevel, vOther);
    }
    // id still holds the id that failed. Its full resource name, such as
    // com.lorvotia.lookback:id/tv_name, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract on bind and on both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

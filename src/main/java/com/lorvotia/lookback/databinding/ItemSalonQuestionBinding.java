/*
 * Binds the item_salon_question layout, whose LinearLayout root holds a BLImageView, an ImageView,
 * four TextViews, a UserAvatarView and a UserCreditLevelSingleView. bind resolves these eight
 * children by ID in order and throws, naming the first one absent; inflate always ends in bind.
 * The llSeatManagerRoot field is not looked up: it is the root view itself, so getRoot() and
 * llSeatManagerRoot refer to one object.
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
import com.lorvotia.lookback.ui.view.UserCreditLevelSingleView;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.noober.background.view.BLImageView;

public final class ItemSalonQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLImageView ivLike;

  @NonNull
  public final ImageView ivUnlike;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout llSeatManagerRoot;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvUnlikeNum;

  @NonNull
  public final UserAvatarView userAvatarViewQa;

  @NonNull
  public final UserCreditLevelSingleView userCreditlevel;

  private ItemSalonQuestionBinding(@NonNull LinearLayout rootView, @NonNull BLImageView ivLike,
      @NonNull ImageView ivUnlike, @NonNull LinearLayout llSeatManagerRoot,
      @NonNull TextView tvLikeNum, @NonNull TextView tvNickname, @NonNull TextView tvQuestion,
      @NonNull TextView tvUnlikeNum, @NonNull UserAvatarView userAvatarViewQa,
      @NonNull UserCreditLevelSingleView userCreditlevel) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivUnlike = ivUnlike;
    this.llSeatManagerRoot = llSeatManagerRoot;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvQuestion = tvQuestion;
    this.tvUnlikeNum = tvUnlikeNum;
    this.userAvatarViewQa = userAvatarViewQa;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the LinearLayout root, which bind needs in order to cast
    // it. Attaching happens below.
    View root = inflater.inflate(R.layout.item_salon_question, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalonQuestionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id names the lookup in progress, so after a break it identifies the missing child. For
    // example, if iv_unlike is absent, id is R.id.iv_unlike when control leaves the block.
    missingId: {
      id = R.id.iv_like;
      BLImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView ivUnlike = rootView.findViewById(id);
      if (ivUnlike == null) {
        break missingId;
      }

      // There is no ID check or id update here because the root itself is the view. A root that is
      // not a LinearLayout fails here with ClassCastException before the later lookups run.
      LinearLayout llSeatManagerRoot = (LinearLayout) rootView;

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_unlike_num;
      TextView tvUnlikeNum = rootView.findViewById(id);
      if (tvUnlikeNum == null) {
        break missingId;
      }

      // The resource entry is userAvatarView_qa, mixing camel and snake case, and the field name
      // folds it into userAvatarViewQa.
      id = R.id.userAvatarView_qa;
      UserAvatarView userAvatarViewQa = rootView.findViewById(id);
      if (userAvatarViewQa == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      UserCreditLevelSingleView userCreditlevel = rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llSeatManagerRoot.
      return new ItemSalonQuestionBinding((LinearLayout) rootView, ivLike, ivUnlike,
          llSeatManagerRoot, tvLikeNum, tvNickname, tvQuestion, tvUnlikeNum, userAvatarViewQa,
          userCreditlevel);
    }
    // Reached only through a break. The message names the entry, for example ending in
    // id/iv_unlike.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

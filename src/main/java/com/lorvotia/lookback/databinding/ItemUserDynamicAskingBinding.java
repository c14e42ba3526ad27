/*
 * Binds item_user_dynamic_asking, a RelativeLayout root with fourteen required children, to typed
 * fields. The inflate overloads produce the view tree and pass its root to bind. bind looks each
 * child up by id in a fixed order and leaves the labeled block at the first absent one, so the
 * thrown message names exactly one id. No public field refers to the root; it is reachable only
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

public final class ItemUserDynamicAskingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTalkCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTalkAgreeCount;

  @NonNull
  public final TextView tvTalkComment;

  @NonNull
  public final TextView tvTalkDate;

  @NonNull
  public final TextView tvTalkLuckyMoney;

  @NonNull
  public final TextView tvTalkMoney;

  /**
   * Typed LinearLayout, as is tvTalkStatusOver, so only layout methods are available on it. bind
   * casts the found view to this type.
   */
  @NonNull
  public final LinearLayout tvTalkStatusIng;

  /**
   * BLTextView, like tvTalkStatusOverUserCount and tvTalkStatusWait, must match the class used in
   * the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final BLTextView tvTalkStatusIngUserCount;

  @NonNull
  public final LinearLayout tvTalkStatusOver;

  @NonNull
  public final BLTextView tvTalkStatusOverUserCount;

  @NonNull
  public final BLTextView tvTalkStatusWait;

  @NonNull
  public final TextView tvTalkTitle;

  @NonNull
  public final TextView tvTalkType;

  /**
   * Parameters follow the field order and the order bind passes them in. Adding a view means
   * changing all three together.
   */
  private ItemUserDynamicAskingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTalkCover, @NonNull LinearLayout llContent,
      @NonNull TextView tvTalkAgreeCount, @NonNull TextView tvTalkComment,
      @NonNull TextView tvTalkDate, @NonNull TextView tvTalkLuckyMoney,
      @NonNull TextView tvTalkMoney, @NonNull LinearLayout tvTalkStatusIng,
      @NonNull BLTextView tvTalkStatusIngUserCount, @NonNull LinearLayout tvTalkStatusOver,
      @NonNull BLTextView tvTalkStatusOverUserCount, @NonNull BLTextView tvTalkStatusWait,
      @NonNull TextView tvTalkTitle, @NonNull TextView tvTalkType) {
    this.rootView = rootView;
    this.ivTalkCover = ivTalkCover;
    this.llContent = llContent;
    this.tvTalkAgreeCount = tvTalkAgreeCount;
    this.tvTalkComment = tvTalkComment;
    this.tvTalkDate = tvTalkDate;
    this.tvTalkLuckyMoney = tvTalkLuckyMoney;
    this.tvTalkMoney = tvTalkMoney;
    this.tvTalkStatusIng = tvTalkStatusIng;
    this.tvTalkStatusIngUserCount = tvTalkStatusIngUserCount;
    this.tvTalkStatusOver = tvTalkStatusOver;
    this.tvTalkStatusOverUserCount = tvTalkStatusOverUserCount;
    this.tvTalkStatusWait = tvTalkStatusWait;
    this.tvTalkTitle = tvTalkTitle;
    this.tvTalkType = tvTalkType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDynamicAskingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicAskingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated RelativeLayout rather than parent, so bind sees the
    // layout root. A given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_user_dynamic_asking, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a RelativeLayout root. The cast happens only in the final return, so missing children
   * are reported first and a wrong root type throws ClassCastException afterwards.
   */
  @NonNull
  public static ItemUserDynamicAskingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_talk_cover;
      ImageView ivTalkCover = rootView.findViewById(id);
      if (ivTalkCover == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // Id names here mix underscores and camel case, as in tv_talk_agreeCount and
      // tv_talk_luckyMoney. They must be spelled exactly as in the layout.
      id = R.id.tv_talk_agreeCount;
      TextView tvTalkAgreeCount = rootView.findViewById(id);
      if (tvTalkAgreeCount == null) {
        break missingId;
      }

      id = R.id.tv_talk_comment;
      TextView tvTalkComment = rootView.findViewById(id);
      if (tvTalkComment == null) {
        break missingId;
      }

      id = R.id.tv_talk_date;
      TextView tvTalkDate = rootView.findViewById(id);
      if (tvTalkDate == null) {
        break missingId;
      }

      id = R.id.tv_talk_luckyMoney;
      TextView tvTalkLuckyMoney = rootView.findViewById(id);
      if (tvTalkLuckyMoney == null) {
        break missingId;
      }

      id = R.id.tv_talk_money;
      TextView tvTalkMoney = rootView.findViewById(id);
      if (tvTalkMoney == null) {
        break missingId;
      }

      id = R.id.tv_talk_status_ing;
      LinearLayout tvTalkStatusIng = rootView.findViewById(id);
      if (tvTalkStatusIng == null) {
        break missingId;
      }

      // findViewById scans the whole subtree, so the user-count views may sit inside the status
      // rows or anywhere else under the root.
      id = R.id.tv_talk_status_ing_user_count;
      BLTextView tvTalkStatusIngUserCount = rootView.findViewById(id);
      if (tvTalkStatusIngUserCount == null) {
        break missingId;
      }

      id = R.id.tv_talk_status_over;
      LinearLayout tvTalkStatusOver = rootView.findViewById(id);
      if (tvTalkStatusOver == null) {
        break missingId;
      }

      id = R.id.tv_talk_status_over_user_count;
      BLTextView tvTalkStatusOverUserCount = rootView.findViewById(id);
      if (tvTalkStatusOverUserCount == null) {
        break missingId;
      }

      id = R.id.tv_talk_status_wait;
      BLTextView tvTalkStatusWait = rootView.findViewById(id);
      if (tvTalkStatusWait == null) {
        break missingId;
      }

      id = R.id.tv_talk_title;
      TextView tvTalkTitle = rootView.findViewById(id);
      if (tvTalkTitle == null) {
        break missingId;
      }

      id = R.id.tv_talk_type;
      TextView tvTalkType = rootView.findViewById(id);
      if (tvTalkType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so no field is null.
      return new ItemUserDynamicAskingBinding((RelativeLayout) rootView, ivTalkCover, llContent,
          tvTalkAgreeCount, tvTalkComment, tvTalkDate, tvTalkLuckyMoney, tvTalkMoney,
          tvTalkStatusIng, tvTalkStatusIngUserCount, tvTalkStatusOver, tvTalkStatusOverUserCount,
          tvTalkStatusWait, tvTalkTitle, tvTalkType);
    }
    // For example, with tv_talk_date missing, id still holds R.id.tv_talk_date when the block
    // exits, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

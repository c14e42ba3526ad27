/*
 * Holds typed references to every named view of the item_space_note layout, so callers reach them
 * through fields instead of repeated lookups. Callers get an instance from an inflate overload,
 * which inflates the layout and passes its root to bind, or by calling bind directly on a view
 * that already holds that layout. bind finds each child by resource ID and only then calls the
 * private constructor, so a returned instance never has a null field, and a layout lacking any of
 * the IDs makes bind throw instead. The fields are final and set once, so they keep pointing at
 * the views that were present when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SquareTextView;
import com.lorvotia.lookback.view.SquareImageView;
import com.lorvotia.lookback.widget.TikTokView;

public final class ItemSpaceNoteBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * passed view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFocusTag;

  @NonNull
  public final ImageView ivNoteGoods;

  @NonNull
  public final ImageView ivNoteHead;

  @NonNull
  public final SquareImageView ivNoteImage;

  @NonNull
  public final ImageView ivNoteMore;

  @NonNull
  public final ImageView ivNoteTop;

  @NonNull
  public final ImageView ivNoteUserLike;

  @NonNull
  public final ImageView ivNoteVideoCover;

  @NonNull
  public final ImageView ivUserRealTag;

  @NonNull
  public final ImageView ivUserRoleTag;

  @NonNull
  public final LinearLayout llUserRole;

  @NonNull
  public final RelativeLayout rlNoteContent;

  @NonNull
  public final RelativeLayout rlNoteSendComment;

  @NonNull
  public final RelativeLayout rlNoteUserInfo;

  @NonNull
  public final RelativeLayout rlNoteVideoContainer;

  @NonNull
  public final RecyclerView rvNoteComment;

  @NonNull
  public final TikTokView tiktokView;

  @NonNull
  public final TextView tvCommentEnterNumber;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNoteCommentNum;

  @NonNull
  public final TextView tvNoteSendComment;

  @NonNull
  public final SquareTextView tvNoteText;

  @NonNull
  public final TextView tvNoteThumbNum;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvNoteUserName;

  @NonNull
  public final TextView tvNoteVideoDesc;

  @NonNull
  public final TextView tvUserLevel;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View videoClickLayer;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor does no checks of its own and just stores the references in
   * parameter order.
   */
  private ItemSpaceNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFocusTag,
      @NonNull ImageView ivNoteGoods, @NonNull ImageView ivNoteHead,
      @NonNull SquareImageView ivNoteImage, @NonNull ImageView ivNoteMore,
      @NonNull ImageView ivNoteTop, @NonNull ImageView ivNoteUserLike,
      @NonNull ImageView ivNoteVideoCover, @NonNull ImageView ivUserRealTag,
      @NonNull ImageView ivUserRoleTag, @NonNull LinearLayout llUserRole,
      @NonNull RelativeLayout rlNoteContent, @NonNull RelativeLayout rlNoteSendComment,
      @NonNull RelativeLayout rlNoteUserInfo, @NonNull RelativeLayout rlNoteVideoContainer,
      @NonNull RecyclerView rvNoteComment, @NonNull TikTokView tiktokView,
      @NonNull TextView tvCommentEnterNumber, @NonNull TextView tvEnd,
      @NonNull TextView tvNoteCommentNum, @NonNull TextView tvNoteSendComment,
      @NonNull SquareTextView tvNoteText, @NonNull TextView tvNoteThumbNum,
      @NonNull TextView tvNoteTime, @NonNull TextView tvNoteUserName,
      @NonNull TextView tvNoteVideoDesc, @NonNull TextView tvUserLevel,
      @NonNull View videoClickLayer) {
    this.rootView = rootView;
    this.ivFocusTag = ivFocusTag;
    this.ivNoteGoods = ivNoteGoods;
    this.ivNoteHead = ivNoteHead;
    this.ivNoteImage = ivNoteImage;
    this.ivNoteMore = ivNoteMore;
    this.ivNoteTop = ivNoteTop;
    this.ivNoteUserLike = ivNoteUserLike;
    this.ivNoteVideoCover = ivNoteVideoCover;
    this.ivUserRealTag = ivUserRealTag;
    this.ivUserRoleTag = ivUserRoleTag;
    this.llUserRole = llUserRole;
    this.rlNoteContent = rlNoteContent;
    this.rlNoteSendComment = rlNoteSendComment;
    this.rlNoteUserInfo = rlNoteUserInfo;
    this.rlNoteVideoContainer = rlNoteVideoContainer;
    this.rvNoteComment = rvNoteComment;
    this.tiktokView = tiktokView;
    this.tvCommentEnterNumber = tvCommentEnterNumber;
    this.tvEnd = tvEnd;
    this.tvNoteCommentNum = tvNoteCommentNum;
    this.tvNoteSendComment = tvNoteSendComment;
    this.tvNoteText = tvNoteText;
    this.tvNoteThumbNum = tvNoteThumbNum;
    this.tvNoteTime = tvNoteTime;
    this.tvNoteUserName = tvNoteUserName;
    this.tvNoteVideoDesc = tvNoteVideoDesc;
    this.tvUserLevel = tvUserLevel;
    this.videoClickLayer = videoClickLayer;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams during
   * inflation.
   */
  @NonNull
  public static ItemSpaceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it only decides which LayoutParams the root gets; attachToParent true
   * needs a non-null parent, because the root is then added with parent.addView.
   */
  @NonNull
  public static ItemSpaceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than parent, which bind
    // needs for its cast; attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.item_space_note, parent, false);
    if (attachToParent) {
      // Appends root after parent's existing children, using the LayoutParams built during
      // inflation.
      parent.addView(root);
    }
    // Attaching does not change what bind finds, because findViewById searches only root and its
    // descendants.
    return bind(root);
  }

  @NonNull
  public static ItemSpaceNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so its last value survives a break; each break
    // leaves the block with id still set to the view that was not found.
    missingId: {
      id = R.id.ivFocusTag;
      // findViewById is generic, so a view of another class under this ID fails here with
      // ClassCastException instead of producing null.
      ImageView ivFocusTag = rootView.findViewById(id);
      if (ivFocusTag == null) {
        break missingId;
      }

      id = R.id.ivNoteGoods;
      ImageView ivNoteGoods = rootView.findViewById(id);
      if (ivNoteGoods == null) {
        break missingId;
      }

      // Example: if the layout has ivFocusTag and ivNoteGoods but no ivNoteHead, this lookup
      // returns null and the break below leaves id equal to R.id.ivNoteHead, so that name appears
      // in the message even when later views are also absent.
      id = R.id.ivNoteHead;
      ImageView ivNoteHead = rootView.findViewById(id);
      if (ivNoteHead == null) {
        break missingId;
      }

      id = R.id.ivNoteImage;
      SquareImageView ivNoteImage = rootView.findViewById(id);
      if (ivNoteImage == null) {
        break missingId;
      }

      id = R.id.ivNoteMore;
      ImageView ivNoteMore = rootView.findViewById(id);
      if (ivNoteMore == null) {
        break missingId;
      }

      id = R.id.ivNoteTop;
      ImageView ivNoteTop = rootView.findViewById(id);
      if (ivNoteTop == null) {
        break missingId;
      }

      id = R.id.ivNoteUserLike;
      ImageView ivNoteUserLike = rootView.findViewById(id);
      if (ivNoteUserLike == null) {
        break missingId;
      }

      id = R.id.ivNoteVideoCover;
      ImageView ivNoteVideoCover = rootView.findViewById(id);
      if (ivNoteVideoCover == null) {
        break missingId;
      }

      id = R.id.ivUserRealTag;
      ImageView ivUserRealTag = rootView.findViewById(id);
      if (ivUserRealTag == null) {
        break missingId;
      }

      id = R.id.ivUserRoleTag;
      ImageView ivUserRoleTag = rootView.findViewById(id);
      if (ivUserRoleTag == null) {
        break missingId;
      }

      id = R.id.llUserRole;
      LinearLayout llUserRole = rootView.findViewById(id);
      if (llUserRole == null) {
        break missingId;
      }

      id = R.id.rlNoteContent;
      RelativeLayout rlNoteContent = rootView.findViewById(id);
      if (rlNoteContent == null) {
        break missingId;
      }

      id = R.id.rlNoteSendComment;
      RelativeLayout rlNoteSendComment = rootView.findViewById(id);
      if (rlNoteSendComment == null) {
        break missingId;
      }

      id = R.id.rlNoteUserInfo;
      RelativeLayout rlNoteUserInfo = rootView.findViewById(id);
      if (rlNoteUserInfo == null) {
        break missingId;
      }

      id = R.id.rlNoteVideoContainer;
      RelativeLayout rlNoteVideoContainer = rootView.findViewById(id);
      if (rlNoteVideoContainer == null) {
        break missingId;
      }

      id = R.id.rvNoteComment;
      // The RecyclerView is only found here, not configured; callers still have to give it a
      // layout manager and an adapter before it shows any rows.
      RecyclerView rvNoteComment = rootView.findViewById(id);
      if (rvNoteComment == null) {
        break missingId;
      }

      id = R.id.tiktokView;
      TikTokView tiktokView = rootView.findViewById(id);
      if (tiktokView == null) {
        break missingId;
      }

      id = R.id.tvCommentEnterNumber;
      TextView tvCommentEnterNumber = rootView.findViewById(id);
      if (tvCommentEnterNumber == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvNoteCommentNum;
      TextView tvNoteCommentNum = rootView.findViewById(id);
      if (tvNoteCommentNum == null) {
        break missingId;
      }

      id = R.id.tvNoteSendComment;
      TextView tvNoteSendComment = rootView.findViewById(id);
      if (tvNoteSendComment == null) {
        break missingId;
      }

      id = R.id.tvNoteText;
      SquareTextView tvNoteText = rootView.findViewById(id);
      if (tvNoteText == null) {
        break missingId;
      }

      id = R.id.tvNoteThumbNum;
      TextView tvNoteThumbNum = rootView.findViewById(id);
      if (tvNoteThumbNum == null) {
        break missingId;
      }

      id = R.id.tvNoteTime;
      TextView tvNoteTime = rootView.findViewById(id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tvNoteUserName;
      TextView tvNoteUserName = rootView.findViewById(id);
      if (tvNoteUserName == null) {
        break missingId;
      }

      id = R.id.tvNoteVideoDesc;
      TextView tvNoteVideoDesc = rootView.findViewById(id);
      if (tvNoteVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvUserLevel;
      TextView tvUserLevel = rootView.findViewById(id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.videoClickLayer;
      // Any View subclass satisfies this lookup, because the variable is typed View.
      View videoClickLayer = rootView.findViewById(id);
      if (videoClickLayer == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and the arguments must stay in constructor order
      // because neighbouring parameters often share a type, so a swap would still compile.
      return new ItemSpaceNoteBinding((LinearLayout) rootView, ivFocusTag, ivNoteGoods, ivNoteHead,
          ivNoteImage, ivNoteMore, ivNoteTop, ivNoteUserLike, ivNoteVideoCover, ivUserRealTag,
          ivUserRoleTag, llUserRole, rlNoteContent, rlNoteSendComment, rlNoteUserInfo,
          rlNoteVideoContainer, rvNoteComment, tiktokView, tvCommentEnterNumber, tvEnd,
          tvNoteCommentNum, tvNoteSendComment, tvNoteText, tvNoteThumbNum, tvNoteTime,
          tvNoteUserName, tvNoteVideoDesc, tvUserLevel, videoClickLayer);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name for the message, and throws Resources.NotFoundException if the ID is not among the
    // app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always ends in this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

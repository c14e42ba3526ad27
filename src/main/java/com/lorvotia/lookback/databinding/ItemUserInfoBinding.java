/*
 * Binds the item_user_info layout, a LinearLayout root, to fourteen typed child views: images,
 * nested layouts, plain and BLTextView text views and a UserCreditLevelView. inflate creates the
 * tree, optionally adds it to a parent by hand, and passes it to bind. bind looks up each child by
 * id in the order the fields are declared and constructs the binding only when every lookup
 * succeeds. The first missing id is reported by name in a NullPointerException.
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
import com.lorvotia.lookback.ui.view.UserCreditLevelView;
import com.noober.background.view.BLTextView;

public final class ItemUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowLayout;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final BLTextView tvAvatarAuth;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserCreditLevelView userCreditlevel;

  private ItemUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEditor, @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llFollowLayout, @NonNull LinearLayout llUserinfo,
      @NonNull BLTextView tvAvatarAuth, @NonNull TextView tvBrief, @NonNull BLTextView tvChat,
      @NonNull TextView tvFansCount, @NonNull BLTextView tvFollow, @NonNull TextView tvFollowCount,
      @NonNull TextView tvName, @NonNull UserCreditLevelView userCreditlevel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEditor = ivEditor;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llFollowLayout = llFollowLayout;
    this.llUserinfo = llUserinfo;
    this.tvAvatarAuth = tvAvatarAuth;
    this.tvBrief = tvBrief;
    this.tvChat = tvChat;
    this.tvFansCount = tvFansCount;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvName = tvName;
    this.userCreditlevel = userCreditlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the addView below does, which makes a non-null parent a
    // precondition whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // One labeled block holds all fourteen lookups; any null breaks out with id left at that
    // view's id, so the code after the block has a single place to report the failure.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_editor;
      ImageView ivEditor = rootView.findViewById(id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_follow_layout;
      LinearLayout llFollowLayout = rootView.findViewById(id);
      if (llFollowLayout == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = rootView.findViewById(id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_avatar_auth;
      // findViewById is generic, so if this id belongs to a view that is not a BLTextView, the
      // assignment throws ClassCastException instead of reaching the null check.
      BLTextView tvAvatarAuth = rootView.findViewById(id);
      if (tvAvatarAuth == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      BLTextView tvChat = rootView.findViewById(id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BLTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = rootView.findViewById(id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_creditlevel;
      UserCreditLevelView userCreditlevel = rootView.findViewById(id);
      if (userCreditlevel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ItemUserInfoBinding((LinearLayout) rootView, ivAvatar, ivEditor, llFans, llFollow,
          llFollowLayout, llUserinfo, tvAvatarAuth, tvBrief, tvChat, tvFansCount, tvFollow,
          tvFollowCount, tvName, userCreditlevel);
    }
    // Only the first missing view in lookup order is named; for example, with both tv_brief and
    // tv_name absent, the message names tv_brief.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

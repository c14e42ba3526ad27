/*
 * Inflates or wraps the view_share_voiceinvitation layout and exposes its RelativeLayout root
 * together with seven RadioButtons, four ImageViews and two nested RelativeLayouts. Either inflate
 * overload inflates the layout and hands the root to bind, which resolves all thirteen children by
 * id in a fixed order before calling the private constructor. The first id that resolves to null
 * ends binding with a NullPointerException that carries that resource's name. No other state is
 * kept.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

/**
 * Every field is final and non-null once built, because bind constructs an instance only after
 * each lookup returned a view.
 */
public final class ViewShareVoiceinvitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton appFriend;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RadioButton qqFriends;

  @NonNull
  public final RadioButton qqZone;

  @NonNull
  public final RadioButton qrcode;

  @NonNull
  public final RelativeLayout relInvitation1;

  @NonNull
  public final RelativeLayout relInvitation2;

  @NonNull
  public final RadioButton sina;

  @NonNull
  public final RadioButton wechat;

  @NonNull
  public final RadioButton wechatCircle;

  private ViewShareVoiceinvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton appFriend, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull RadioButton qqFriends,
      @NonNull RadioButton qqZone, @NonNull RadioButton qrcode,
      @NonNull RelativeLayout relInvitation1, @NonNull RelativeLayout relInvitation2,
      @NonNull RadioButton sina, @NonNull RadioButton wechat, @NonNull RadioButton wechatCircle) {
    this.rootView = rootView;
    this.appFriend = appFriend;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.qqFriends = qqFriends;
    this.qqZone = qqZone;
    this.qrcode = qrcode;
    this.relInvitation1 = relInvitation1;
    this.relInvitation2 = relInvitation2;
    this.sina = sina;
    this.wechat = wechat;
    this.wechatCircle = wechatCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast to RelativeLayout in bind, not the parent given to inflate.
    return rootView;
  }

  @NonNull
  public static ViewShareVoiceinvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no LayoutParams, so sizes declared on
    // the layout root take effect only once a container assigns params when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareVoiceinvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a parent only supplies LayoutParams and the attachment
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.view_share_voiceinvitation, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareVoiceinvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it pointing at the
    // view that was not found.
    missingId: {
      id = R.id.app_friend;
      RadioButton appFriend = rootView.findViewById(id);
      if (appFriend == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      // findViewById is generic, so a view found under this id that is not an ImageView fails with
      // ClassCastException at this assignment rather than through the missing-id path.
      ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.qq_friends;
      RadioButton qqFriends = rootView.findViewById(id);
      if (qqFriends == null) {
        break missingId;
      }

      id = R.id.qq_zone;
      RadioButton qqZone = rootView.findViewById(id);
      if (qqZone == null) {
        break missingId;
      }

      id = R.id.qrcode;
      RadioButton qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.rel_invitation1;
      RelativeLayout relInvitation1 = rootView.findViewById(id);
      if (relInvitation1 == null) {
        break missingId;
      }

      id = R.id.rel_invitation2;
      RelativeLayout relInvitation2 = rootView.findViewById(id);
      if (relInvitation2 == null) {
        break missingId;
      }

      id = R.id.sina;
      RadioButton sina = rootView.findViewById(id);
      if (sina == null) {
        break missingId;
      }

      id = R.id.wechat;
      RadioButton wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_circle;
      RadioButton wechatCircle = rootView.findViewById(id);
      if (wechatCircle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after all
      // thirteen lookups pass.
      return new ViewShareVoiceinvitationBinding((RelativeLayout) rootView, appFriend, ivBg1, ivBg2,
          ivClose, ivHead, qqFriends, qqZone, qrcode, relInvitation1, relInvitation2, sina, wechat,
          wechatCircle);
    }
    // getResourceName turns the integer id into a readable name such as package:id/qrcode; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

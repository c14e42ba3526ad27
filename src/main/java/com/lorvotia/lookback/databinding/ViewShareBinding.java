/*
 * Inflates or wraps the view_share layout and exposes its root LinearLayout and eleven
 * RadioButtons as final fields. Both inflate overloads end in bind, which looks up every child by
 * id and calls the private constructor only once all eleven are found, so a returned binding never
 * holds a null view. A missing id stops binding with a NullPointerException naming the first
 * absent resource. The instance keeps no state beyond these references.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

/**
 * Instances cannot change after construction, and the private constructor leaves bind as the only
 * way to get one.
 */
public final class ViewShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton appFriend;

  @NonNull
  public final RadioButton chain;

  @NonNull
  public final RadioButton collection;

  @NonNull
  public final RadioButton manager;

  @NonNull
  public final RadioButton qqFriends;

  @NonNull
  public final RadioButton qqZone;

  @NonNull
  public final RadioButton removeuser;

  @NonNull
  public final RadioButton report;

  @NonNull
  public final RadioButton sina;

  @NonNull
  public final RadioButton wechat;

  @NonNull
  public final RadioButton wechatCircle;

  private ViewShareBinding(@NonNull LinearLayout rootView, @NonNull RadioButton appFriend,
      @NonNull RadioButton chain, @NonNull RadioButton collection, @NonNull RadioButton manager,
      @NonNull RadioButton qqFriends, @NonNull RadioButton qqZone, @NonNull RadioButton removeuser,
      @NonNull RadioButton report, @NonNull RadioButton sina, @NonNull RadioButton wechat,
      @NonNull RadioButton wechatCircle) {
    this.rootView = rootView;
    this.appFriend = appFriend;
    this.chain = chain;
    this.collection = collection;
    this.manager = manager;
    this.qqFriends = qqFriends;
    this.qqZone = qqZone;
    this.removeuser = removeuser;
    this.report = report;
    this.sina = sina;
    this.wechat = wechat;
    this.wechatCircle = wechatCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view object that was passed to bind, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the layout root's layout_ attributes into
    // LayoutParams, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent build LayoutParams for the
    // root, and the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_share, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that resource id; reaching
    // the return means all eleven lookups succeeded.
    missingId: {
      id = R.id.app_friend;
      RadioButton appFriend = rootView.findViewById(id);
      if (appFriend == null) {
        break missingId;
      }

      id = R.id.chain;
      RadioButton chain = rootView.findViewById(id);
      if (chain == null) {
        break missingId;
      }

      id = R.id.collection;
      RadioButton collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.manager;
      RadioButton manager = rootView.findViewById(id);
      if (manager == null) {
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

      id = R.id.removeuser;
      RadioButton removeuser = rootView.findViewById(id);
      if (removeuser == null) {
        break missingId;
      }

      id = R.id.report;
      RadioButton report = rootView.findViewById(id);
      if (report == null) {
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

      // The cast throws ClassCastException if bind gets a root that is not a LinearLayout, even
      // when every child id is present.
      return new ViewShareBinding((LinearLayout) rootView, appFriend, chain, collection, manager,
          qqFriends, qqZone, removeuser, report, sina, wechat, wechatCircle);
    }
    // Example: if chain is absent, id equals R.id.chain here and the message ends with the name in
    // package:id/chain form; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

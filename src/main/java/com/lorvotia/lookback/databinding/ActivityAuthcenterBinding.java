/*
 * Holds typed references to the views of the activity_authcenter layout: a back button, a header,
 * a title, two avatar images and two styled text views. inflate creates the layout, attaches it
 * only if asked, and passes the root to bind. bind looks up all seven children by id and builds
 * the binding, or throws with the name of the missing one. The root must be a LinearLayout because
 * bind casts it.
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

public final class ActivityAuthcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatarCert;

  @NonNull
  public final ImageView ivAvatarVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * BLTextView from the background library, so the view with this id must be declared as that
   * class for the assignment to hold.
   */
  @NonNull
  public final BLTextView tvAuthCert;

  @NonNull
  public final BLTextView tvAuthVerify;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuthcenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatarCert, @NonNull ImageView ivAvatarVerify,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlHeader,
      @NonNull BLTextView tvAuthCert, @NonNull BLTextView tvAuthVerify,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatarCert = ivAvatarCert;
    this.ivAvatarVerify = ivAvatarVerify;
    this.ivBack = ivBack;
    this.rlHeader = rlHeader;
    this.tvAuthCert = tvAuthCert;
    this.tvAuthVerify = tvAuthVerify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must be non-null when it is
    // true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_authcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthcenterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The lookup order sets which id is reported when several are absent: if both avatars are
    // missing, the name of iv_avatar_cert is reported, since it is checked first.
    missingId: {
      id = R.id.iv_avatar_cert;
      ImageView ivAvatarCert = rootView.findViewById(id);
      if (ivAvatarCert == null) {
        break missingId;
      }

      id = R.id.iv_avatar_verify;
      ImageView ivAvatarVerify = rootView.findViewById(id);
      if (ivAvatarVerify == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_auth_cert;
      BLTextView tvAuthCert = rootView.findViewById(id);
      if (tvAuthCert == null) {
        break missingId;
      }

      id = R.id.tv_auth_verify;
      BLTextView tvAuthVerify = rootView.findViewById(id);
      if (tvAuthVerify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven children are non-null at this point; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityAuthcenterBinding((LinearLayout) rootView, ivAvatarCert, ivAvatarVerify,
          ivBack, rlHeader, tvAuthCert, tvAuthVerify, tvTitle);
    }
    // Converts the failing numeric id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_real_cert layout, so dialog code can reach the
 * head image, the jump text and the root without repeated lookups. Both inflate overloads end in
 * bind, which looks each child up by id, stops at the first one absent and otherwise builds an
 * immutable holder. The root view plays two roles: getRoot returns it and rlRealCertRoot exposes
 * it.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogRealCertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRealHead;

  @NonNull
  public final RelativeLayout rlRealCertRoot;

  @NonNull
  public final TextView tvRealJump;

  private DialogRealCertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRealHead,
      @NonNull RelativeLayout rlRealCertRoot, @NonNull TextView tvRealJump) {
    this.rootView = rootView;
    this.ivRealHead = ivRealHead;
    this.rlRealCertRoot = rlRealCertRoot;
    this.tvRealJump = tvRealJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is left to the flag below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_real_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealCertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_real_head;
      ImageView ivRealHead = rootView.findViewById(id);
      if (ivRealHead == null) {
        break missingId;
      }

      // This needs no lookup: the root itself is the RelativeLayout exposed as rlRealCertRoot, so
      // a root of another type fails this cast.
      RelativeLayout rlRealCertRoot = (RelativeLayout) rootView;

      id = R.id.tv_real_jump;
      TextView tvRealJump = rootView.findViewById(id);
      if (tvRealJump == null) {
        break missingId;
      }

      return new DialogRealCertBinding((RelativeLayout) rootView, ivRealHead, rlRealCertRoot,
          tvRealJump);
    }
    // id still holds the id that found nothing, so a missing tv_real_jump yields a message ending
    // in :id/tv_real_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

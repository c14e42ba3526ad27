/*
 * Binds the dialog_talkend_gz layout, whose root is a BLRelativeLayout, to typed fields for its
 * close icon and a plain View named vline. Both inflate overloads end in bind, which requires both
 * children and reports the first absent one by ID through a NullPointerException.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLRelativeLayout;

public final class DialogTalkendGzBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so bind needs no narrower cast for it.
   */
  @NonNull
  public final View vline;

  private DialogTalkendGzBinding(@NonNull BLRelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull View vline) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vline = vline;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTalkendGzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTalkendGzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent's layout params; addView afterward runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_talkend_gz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTalkendGzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      // The root must be a BLRelativeLayout, or the cast throws ClassCastException.
      return new DialogTalkendGzBinding((BLRelativeLayout) rootView, ivClose, vline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

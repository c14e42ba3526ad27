/*
 * Wraps the views of the dialog_lamp layout: a RelativeLayout root with two TextView buttons, an
 * iv_head ImageView, a LinearLayout rel_content, and title and content TextViews. inflate and bind
 * follow one path: the layout is inflated and optionally added to a parent. Then bind searches the
 * tree for six ids in a fixed order and either builds the binding or throws a NullPointerException
 * carrying the resource name of the first id it could not find.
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

public final class DialogLampBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the other dialog bindings here, button_cancel is a TextView in this layout, so the cast
   * in bind expects a TextView.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonRelogin;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as LinearLayout; bind casts the view found under rel_content to that type, so a view of
   * another type there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLampBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonRelogin, @NonNull ImageView ivHead,
      @NonNull LinearLayout relContent, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonRelogin = buttonRelogin;
    this.ivHead = ivHead;
    this.relContent = relContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lamp, parent, false);
    // When attachToParent is true, the root is added as the last child of parent, after inflation
    // has already taken parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLampBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_cancel;
      TextView buttonCancel = (TextView) rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_relogin;
      TextView buttonRelogin = (TextView) rootView.findViewById(id);
      if (buttonRelogin == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rel_content;
      LinearLayout relContent = (LinearLayout) rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLampBinding((RelativeLayout) rootView, buttonCancel, buttonRelogin, ivHead,
          relContent, tvContent, tvTitle);
    }
    // Runs only after a break, with id holding the lookup that failed; for example, when only
    // rel_content is absent, R.id.rel_content's full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

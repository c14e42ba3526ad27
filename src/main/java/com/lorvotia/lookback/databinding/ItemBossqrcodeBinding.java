/*
 * Binds the item_bossqrcode layout: a RelativeLayout root, an image view and a name TextView.
 * inflate creates the views and calls bind. bind finds the two children, reuses the root as
 * linContent, and throws with the first missing view's resource name if a lookup fails.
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

public final class ItemBossqrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRqcodeContent;

  @NonNull
  public final RelativeLayout linContent;

  @NonNull
  public final TextView tvName;

  private ItemBossqrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRqcodeContent, @NonNull RelativeLayout linContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRqcodeContent = ivRqcodeContent;
    this.linContent = linContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBossqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params without attaching. The add below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bossqrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossqrcodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so a break carries the ID that just returned null into
    // the message below.
    missingId: {
      id = R.id.iv_rqcode_content;
      ImageView ivRqcodeContent = rootView.findViewById(id);
      if (ivRqcodeContent == null) {
        break missingId;
      }

      // Taken from the root by a cast, after the image view lookup. A missing image view is
      // therefore reported before a wrong root type is detected.
      RelativeLayout linContent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBossqrcodeBinding((RelativeLayout) rootView, ivRqcodeContent, linContent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

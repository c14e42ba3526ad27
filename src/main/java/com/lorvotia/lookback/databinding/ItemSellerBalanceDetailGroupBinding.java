/*
 * Binds the item_seller_balance_detail_group layout: its LinearLayout root, exposed also as
 * itemLayout, and the tv_header TextView. inflate creates the tree and calls bind. bind returns a
 * binding only if tv_header is found, and otherwise throws NullPointerException naming that ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemSellerBalanceDetailGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvHeader;

  private ItemSellerBalanceDetailGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerBalanceDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerBalanceDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflated root is returned rather than parent because false is passed. Adding the root to
    // parent is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seller_balance_detail_group, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerBalanceDetailGroupBinding bind(@NonNull View rootView) {
    // The cast happens outside the missing-ID block, so a root of the wrong type fails with
    // ClassCastException before tv_header is looked up.
    LinearLayout itemLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_header;
      TextView tvHeader = (TextView) rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      return new ItemSellerBalanceDetailGroupBinding((LinearLayout) rootView, itemLayout, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the seller store list layout to typed fields for a back image, a RecyclerView and a text
 * view. inflate produces the view tree and passes it to bind. bind finds each of the three views
 * by id and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivitySellerStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreBack;

  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final TextView tvStoreCheckPower;

  /**
   * Private; only bind calls it, once all three views are found.
   */
  private ActivitySellerStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreBack, @NonNull RecyclerView rvStoreList,
      @NonNull TextView tvStoreCheckPower) {
    this.rootView = rootView;
    this.ivStoreBack = ivStoreBack;
    this.rvStoreList = rvStoreList;
    this.tvStoreCheckPower = tvStoreCheckPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_seller_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerStoreListBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the missing view for the exception
    // message.
    int id;
    missingId: {
      id = R.id.iv_store_back;
      ImageView ivStoreBack = (ImageView) rootView.findViewById(id);
      if (ivStoreBack == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      RecyclerView rvStoreList = (RecyclerView) rootView.findViewById(id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.tv_store_check_power;
      TextView tvStoreCheckPower = (TextView) rootView.findViewById(id);
      if (tvStoreCheckPower == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the passed tree.
      return new ActivitySellerStoreListBinding((LinearLayout) rootView, ivStoreBack, rvStoreList,
          tvStoreCheckPower);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

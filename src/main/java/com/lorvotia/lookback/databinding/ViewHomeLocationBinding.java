/*
 * Binds the home location layout. Its root must be a HomeLocationView, and seven SquareImageView
 * children are found by the IDs iv_item_1 through iv_item_7. inflate creates the tree, optionally
 * attaches it, and passes the root to bind. bind either returns a binding holding all seven views
 * or throws when one is absent. Callers then reach the images through the public fields and the
 * container through getRoot.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.view.SquareImageView;
import com.lorvotia.lookback.weights.HomeLocationView;

/**
 * 首页--地址view
 */
public final class ViewHomeLocationBinding implements ViewBinding {
  /**
   * Typed as HomeLocationView so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final HomeLocationView rootView;

  @NonNull
  public final SquareImageView ivItem1;

  @NonNull
  public final SquareImageView ivItem2;

  @NonNull
  public final SquareImageView ivItem3;

  @NonNull
  public final SquareImageView ivItem4;

  @NonNull
  public final SquareImageView ivItem5;

  @NonNull
  public final SquareImageView ivItem6;

  @NonNull
  public final SquareImageView ivItem7;

  private ViewHomeLocationBinding(@NonNull HomeLocationView rootView,
      @NonNull SquareImageView ivItem1, @NonNull SquareImageView ivItem2,
      @NonNull SquareImageView ivItem3, @NonNull SquareImageView ivItem4,
      @NonNull SquareImageView ivItem5, @NonNull SquareImageView ivItem6,
      @NonNull SquareImageView ivItem7) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
  }

  @Override
  @NonNull
  public HomeLocationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflated root as the return value while it takes layout
    // params from parent.
    View root = inflater.inflate(R.layout.view_home_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the ID that failed. For
      // example, if only iv_item_5 is absent, the first four lookups pass and the message names
      // iv_item_5.
      id = R.id.iv_item_1;
      SquareImageView ivItem1 = rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item_2;
      SquareImageView ivItem2 = rootView.findViewById(id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item_3;
      SquareImageView ivItem3 = rootView.findViewById(id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item_4;
      SquareImageView ivItem4 = rootView.findViewById(id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item_5;
      SquareImageView ivItem5 = rootView.findViewById(id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item_6;
      SquareImageView ivItem6 = rootView.findViewById(id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_item_7;
      SquareImageView ivItem7 = rootView.findViewById(id);
      if (ivItem7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a HomeLocationView.
      return new ViewHomeLocationBinding((HomeLocationView) rootView, ivItem1, ivItem2, ivItem3,
          ivItem4, ivItem5, ivItem6, ivItem7);
    }
    // getResourceName turns the int ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

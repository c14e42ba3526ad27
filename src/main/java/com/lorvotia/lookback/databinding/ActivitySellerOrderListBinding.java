/*
 * Binds the activity_seller_order_list layout: a back icon, a tab strip, a title bar and a view
 * pager. inflate turns the layout into views and bind resolves the four IDs in order. bind returns
 * a fully filled binding, or throws for the first ID it cannot find.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvotia.lookback.R;

public final class ActivitySellerOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, after confirming that every argument is non-null.
   */
  private ActivitySellerOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tabOrder, @NonNull LinearLayout titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabOrder = tabOrder;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies the root's layout parameters; attaching is left to the explicit
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_seller_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerOrderListBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out here, and id then names that lookup for the error
    // below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_order;
      TabLayout tabOrder = rootView.findViewById(id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The pager's ID is viewPager in camel case, unlike the snake_case IDs above, so the layout
      // must use that exact spelling.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySellerOrderListBinding((LinearLayout) rootView, ivBack, tabOrder, titleBar,
          viewPager);
    }
    // Converts the failing ID into a resource name, for example one ending in id/tab_order, and
    // throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home layout: a RelativeLayout root holding a SmartRefreshLayout, a
 * RecyclerView, a MarqueeView and an empty-state section. The empty-state section is not kept as a
 * plain view. Instead, bind finds its container by id and wraps it in an ItemHomeEmptyBinding, so
 * its children are reached through laEmpty. Both inflate methods route through bind, which throws
 * on the first required id it cannot find.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final ImageView ivCreateSpace;

  /**
   * Nested binding for the empty-state view; its own children are resolved when this binding is
   * created, not later.
   */
  @NonNull
  public final ItemHomeEmptyBinding laEmpty;

  /**
   * Refers to the root itself, so mainContent and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final MarqueeView searchKeyword;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeRecyclerView, @NonNull ImageView ivCreateSpace,
      @NonNull ItemHomeEmptyBinding laEmpty, @NonNull RelativeLayout mainContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relTop,
      @NonNull MarqueeView searchKeyword) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
    this.ivCreateSpace = ivCreateSpace;
    this.laEmpty = laEmpty;
    this.mainContent = mainContent;
    this.refreshLayout = refreshLayout;
    this.relTop = relTop;
    this.searchKeyword = searchKeyword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true. The root is added only after inflating
    // with attachToRoot false, so bind sees the layout's root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = rootView.findViewById(id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_create_space;
      ImageView ivCreateSpace = rootView.findViewById(id);
      if (ivCreateSpace == null) {
        break missingId;
      }

      id = R.id.la_empty;
      View laEmpty = rootView.findViewById(id);
      if (laEmpty == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the lookup chain, after ivCreateSpace and before
      // refreshLayout, so the empty-state view's own lookups happen before the later ids here are
      // checked.
      ItemHomeEmptyBinding binding_laEmpty = ItemHomeEmptyBinding.bind(laEmpty);

      RelativeLayout mainContent = (RelativeLayout) rootView;

      // Unlike in the follow-list layout, the SmartRefreshLayout here is a child found by id, not
      // the root.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      MarqueeView searchKeyword = rootView.findViewById(id);
      if (searchKeyword == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, homeRecyclerView, ivCreateSpace,
          binding_laEmpty, mainContent, refreshLayout, relTop, searchKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

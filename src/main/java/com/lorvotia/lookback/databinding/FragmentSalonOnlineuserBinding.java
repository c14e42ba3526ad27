/*
 * Binds the fragment_salon_onlineuser layout: a SmartRefreshLayout root and a RecyclerView found
 * inside it by id. refreshLayout and getRoot both give the root, so bind searches only for
 * recyclerView. Both inflate overloads pass the tree to bind, which throws a NullPointerException
 * naming recyclerView when it is absent.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSalonOnlineuserBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSalonOnlineuserBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalonOnlineuserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalonOnlineuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. addView below attaches the root when asked, before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_salon_onlineuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalonOnlineuserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before the lookup so a null result reports recyclerView by name.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is the root itself, so it has no null check. The cast throws
      // ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSalonOnlineuserBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_salon_interaction layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView found by id. refreshLayout and getRoot return that same root, so only recyclerView
 * is searched. inflate builds the tree and passes it to bind, which throws a NullPointerException
 * naming recyclerView if that view is absent.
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

public final class FragmentSalonInteractionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentSalonInteractionBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSalonInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalonInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind reads the same tree whether or not a parent is
    // given.
    View root = inflater.inflate(R.layout.fragment_salon_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalonInteractionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is cast rather than searched because it is the root. A root of another type
      // throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentSalonInteractionBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_space_history layout: a LinearLayout root holding one SmartRefreshLayout and
 * two RecyclerViews. inflate creates the tree and forwards it to bind. bind finds the three
 * children in order and stops at the first one that is absent, throwing a NullPointerException
 * that names it; otherwise it returns a binding whose final fields stay fixed to those views.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpaceHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshHistoryUser;

  @NonNull
  public final RecyclerView rvHistoryNormalUser;

  @NonNull
  public final RecyclerView rvHistoryTopUser;

  /**
   * The two RecyclerView parameters share a type, so their order here must match the call in bind
   * or the fields would be swapped without a compile error.
   */
  private FragmentSpaceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshHistoryUser, @NonNull RecyclerView rvHistoryNormalUser,
      @NonNull RecyclerView rvHistoryTopUser) {
    this.rootView = rootView;
    this.refreshHistoryUser = refreshHistoryUser;
    this.rvHistoryNormalUser = rvHistoryNormalUser;
    this.rvHistoryTopUser = rvHistoryTopUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent after
    // inflation, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_space_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also checks the root itself, so an id set on the root would satisfy a lookup.
    missingId: {
      SmartRefreshLayout refreshHistoryUser = rootView.findViewById(R.id.refresh_history_user);
      if (refreshHistoryUser == null) {
        id = R.id.refresh_history_user;
        break missingId;
      }
      RecyclerView rvHistoryNormalUser = rootView.findViewById(R.id.rv_history_normal_user);
      if (rvHistoryNormalUser == null) {
        id = R.id.rv_history_normal_user;
        break missingId;
      }
      RecyclerView rvHistoryTopUser = rootView.findViewById(R.id.rv_history_top_user);
      if (rvHistoryTopUser == null) {
        id = R.id.rv_history_top_user;
        break missingId;
      }
      // Children are matched only by id and declared type; the cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new FragmentSpaceHistoryBinding((LinearLayout) rootView, refreshHistoryUser,
          rvHistoryNormalUser, rvHistoryTopUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

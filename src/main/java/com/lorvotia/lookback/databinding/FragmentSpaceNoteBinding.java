/*
 * Binds the fragment_space_note layout: a RelativeLayout root holding an AddNoteView, an
 * EmptyNoteView, a SmartRefreshLayout and a RecyclerView. The inflate overloads create the
 * hierarchy and hand it to bind, which resolves the four children by id in a fixed order and
 * builds the binding only when all of them are present. The fields are final and public, so
 * callers read the views directly and nothing is looked up again later.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.AddNoteView;
import com.lorvotia.lookback.ui.view.EmptyNoteView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpaceNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AddNoteView addNoteView;

  @NonNull
  public final EmptyNoteView emptyNoteView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSpaceNote;

  /**
   * Every argument is required non-null; only bind calls this constructor, and only after all four
   * lookups succeed.
   */
  private FragmentSpaceNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull AddNoteView addNoteView, @NonNull EmptyNoteView emptyNoteView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSpaceNote) {
    this.rootView = rootView;
    this.addNoteView = addNoteView;
    this.emptyNoteView = emptyNoteView;
    this.refreshLayout = refreshLayout;
    this.rvSpaceNote = rvSpaceNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params because attachToRoot is false;
    // attachToParent then decides whether the root is added, and a true value needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_space_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceNoteBinding bind(@NonNull View rootView) {
    int id;
    // Missing views are reported one at a time in lookup order: with addNoteView present but
    // emptyNoteView and rvSpaceNote absent, the exception names emptyNoteView.
    missingId: {
      AddNoteView addNoteView = rootView.findViewById(R.id.addNoteView);
      if (addNoteView == null) {
        id = R.id.addNoteView;
        break missingId;
      }
      EmptyNoteView emptyNoteView = rootView.findViewById(R.id.emptyNoteView);
      if (emptyNoteView == null) {
        id = R.id.emptyNoteView;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }
      RecyclerView rvSpaceNote = rootView.findViewById(R.id.rvSpaceNote);
      if (rvSpaceNote == null) {
        id = R.id.rvSpaceNote;
        break missingId;
      }
      // The RelativeLayout cast fails with ClassCastException if the inflated root has a different
      // type.
      return new FragmentSpaceNoteBinding((RelativeLayout) rootView, addNoteView, emptyNoteView,
          refreshLayout, rvSpaceNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

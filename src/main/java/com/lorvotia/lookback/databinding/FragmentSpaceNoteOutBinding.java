/*
 * Binds the fragment_space_note_out layout: a LinearLayout root with a SmartRefreshLayout and a
 * SpaceNoteContentView inside. inflate builds the tree and then calls bind. bind looks up
 * refresh_layout first and space_content_view second, throwing a NullPointerException for the
 * first one not found and otherwise returning the binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpaceNoteContentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpaceNoteOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpaceNoteContentView spaceContentView;

  /**
   * Both views are stored as found; the binding holds no other state.
   */
  private FragmentSpaceNoteOutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SpaceNoteContentView spaceContentView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.spaceContentView = spaceContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceNoteOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceNoteOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_space_note_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceNoteOutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id set is the only way to reach the throw; the normal path
    // returns from inside the block.
    missingId: {
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        id = R.id.refresh_layout;
        break missingId;
      }
      SpaceNoteContentView spaceContentView = rootView.findViewById(R.id.space_content_view);
      if (spaceContentView == null) {
        id = R.id.space_content_view;
        break missingId;
      }
      return new FragmentSpaceNoteOutBinding((LinearLayout) rootView, refreshLayout,
          spaceContentView);
    }
    // The resolved name in the message tells which view is missing by its full resource name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

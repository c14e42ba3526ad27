/*
 * Binds the fragment_note_comment layout, whose root is a SmartRefreshLayout wrapping a comment
 * list and an empty-state text. inflate hands the inflated root to bind. bind casts the root,
 * looks up the list and then the text by id, and returns a binding only if both are found;
 * otherwise it throws with the missing view's resource name.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNoteCommentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Not looked up: it is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNoteComment;

  @NonNull
  public final TextView tvEmptyLayout;

  private FragmentNoteCommentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvNoteComment,
      @NonNull TextView tvEmptyLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvNoteComment = rvNoteComment;
    this.tvEmptyLayout = tvEmptyLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the refresh layout as root.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before either id is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The list is checked before the empty-state text, so if both are absent, only rvNoteComment
      // is reported.
      id = R.id.rvNoteComment;
      RecyclerView rvNoteComment = rootView.findViewById(id);
      if (rvNoteComment == null) {
        break missingId;
      }

      id = R.id.tvEmptyLayout;
      TextView tvEmptyLayout = rootView.findViewById(id);
      if (tvEmptyLayout == null) {
        break missingId;
      }

      return new FragmentNoteCommentBinding((SmartRefreshLayout) rootView, refreshLayout,
          rvNoteComment, tvEmptyLayout);
    }
    // id holds the id whose lookup returned null; its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves the eight views of the activity_spacegroup layout into typed fields under a
 * RelativeLayout root. Inflation and binding follow one path: each inflate overload builds the
 * tree and hands it to bind. bind checks each id in turn and returns an instance only when none is
 * missing.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpacegroupBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after it has been cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMineBack;

  @NonNull
  public final RecyclerView recyclerViewMine;

  @NonNull
  public final SmartRefreshLayout refreshLayoutMine;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvNodatamsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, so every argument has already been checked against null.
   */
  private ActivitySpacegroupBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivMineBack,
      @NonNull RecyclerView recyclerViewMine, @NonNull SmartRefreshLayout refreshLayoutMine,
      @NonNull RelativeLayout relTop, @NonNull TextView tvNodatamsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivAdd = ivAdd;
    this.ivMineBack = ivMineBack;
    this.recyclerViewMine = recyclerViewMine;
    this.refreshLayoutMine = refreshLayoutMine;
    this.relTop = relTop;
    this.tvNodatamsg = tvNodatamsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpacegroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // caller must attach the result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpacegroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of this call so the tree is added, if at all, only by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_spacegroup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this line throws before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpacegroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        // For example, if empty_layout is missing, id still equals R.id.empty_layout when control
        // jumps to the throw, and no later lookup runs.
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_mine_back;
      ImageView ivMineBack = rootView.findViewById(id);
      if (ivMineBack == null) {
        break missingId;
      }

      id = R.id.recyclerViewMine;
      RecyclerView recyclerViewMine = rootView.findViewById(id);
      if (recyclerViewMine == null) {
        break missingId;
      }

      id = R.id.refreshLayout_mine;
      SmartRefreshLayout refreshLayoutMine = rootView.findViewById(id);
      if (refreshLayoutMine == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tv_nodatamsg;
      TextView tvNodatamsg = rootView.findViewById(id);
      if (tvNodatamsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is a different kind of layout.
      return new ActivitySpacegroupBinding((RelativeLayout) rootView, emptyLayout, ivAdd,
          ivMineBack, recyclerViewMine, refreshLayoutMine, relTop, tvNodatamsg, tvTitle);
    }
    // Turns the failing integer id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

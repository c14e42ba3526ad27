/*
 * Binds the remove-user layout, which holds two RecyclerViews, a refresh layout, a title bar and
 * an empty-state text, to typed fields. inflate builds the tree from R.layout.activity_removeuser,
 * can add it to a parent, and then calls bind. bind checks each required id in turn and stops at
 * the first one missing. getRoot returns the LinearLayout that was passed to bind.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityRemoveuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A second list, separate from recyclerView. Each one is found by its own id, so the two ids
   * must differ in the layout for the two fields to refer to different views.
   */
  @NonNull
  public final RecyclerView talkRecyclerView;

  /**
   * Unlike the root, the title bar is a child view found by the title_bar id.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvSpaceTalkedEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityRemoveuserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView talkRecyclerView, @NonNull LinearLayout titleBar,
      @NonNull TextView tvSpaceTalkedEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.talkRecyclerView = talkRecyclerView;
    this.titleBar = titleBar;
    this.tvSpaceTalkedEmpty = tvSpaceTalkedEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching waits for the explicit
    // addView call so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_removeuser, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveuserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of the lookups decides which missing view is reported when more than one is
    // absent. Only the first one found missing is named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.talkRecyclerView;
      RecyclerView talkRecyclerView = rootView.findViewById(id);
      if (talkRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvSpaceTalkedEmpty;
      TextView tvSpaceTalkedEmpty = rootView.findViewById(id);
      if (tvSpaceTalkedEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups have passed.
      return new ActivityRemoveuserBinding((LinearLayout) rootView, ivBack, recyclerView,
          refreshLayout, talkRecyclerView, titleBar, tvSpaceTalkedEmpty, tvTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

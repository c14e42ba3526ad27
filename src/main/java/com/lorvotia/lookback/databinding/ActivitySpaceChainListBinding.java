/*
 * Binds the five required views of the activity_space_chain_list layout under a LinearLayout root:
 * a back image, a title bar and title, and a RecyclerView inside a SmartRefreshLayout. Each
 * inflate overload inflates the layout detached and passes the top view to bind. bind looks the
 * views up in field order and throws at the first missing one, naming its id. getRoot returns the
 * same LinearLayout that bind was given.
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

public final class ActivitySpaceChainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, so the view with id refreshLayout must be of that class or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, after every argument has been checked to be non-null.
   */
  private ActivitySpaceChainListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceChainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the top view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceChainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own top view rather than the
    // parent. addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_space_chain_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceChainListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id left at the failing id. Example: if iv_back
    // and recyclerView are found but refreshLayout is not, the exception names refreshLayout.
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

      id = R.id.title_bar;
      LinearLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast means the layout's top view must be a LinearLayout.
      return new ActivitySpaceChainListBinding((LinearLayout) rootView, ivBack, recyclerView,
          refreshLayout, titleBar, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

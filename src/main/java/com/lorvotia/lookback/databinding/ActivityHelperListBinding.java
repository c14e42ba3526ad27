/*
 * Binds the activity_helper_list layout, whose root is a LinearLayout. It exposes a RelativeLayout
 * header, a back ImageView, a title TextView, and a RecyclerView together with a
 * SmartRefreshLayout from the scwang refresh library. inflate builds the tree and passes it to
 * bind. bind checks the five ids in order and returns a fully populated holder, or throws a
 * NullPointerException naming the first missing view.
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

public final class ActivityHelperListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes every reference in after checking it, which is what keeps the public
   * fields non-null.
   */
  private ActivityHelperListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Whether the root joins the parent is decided by the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_helper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing child, with id left set to that child's id. If
    // header_layout is absent, none of the later ids are searched.
    missingId: {
      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The ids recyclerView and refreshLayout are spelled in camelCase, unlike the others, so
      // R.id.recyclerView and R.id.refreshLayout must be used exactly as written here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment to SmartRefreshLayout also acts as a type check: a view with this id of
      // another class throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; another root type fails
      // here.
      return new ActivityHelperListBinding((LinearLayout) rootView, headerLayout, ivBack,
          recyclerView, refreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

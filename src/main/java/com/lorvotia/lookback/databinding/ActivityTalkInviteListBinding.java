/*
 * Binds six views of the activity_talk_invite_list layout to typed fields under a LinearLayout
 * root. Each inflate overload inflates the tree and passes it to bind, which returns an instance
 * only when every id resolves. A missing id stops binding at once with a NullPointerException
 * naming that id.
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

public final class ActivityTalkInviteListBinding implements ViewBinding {
  /**
   * Holds the LinearLayout that bind was given; getRoot returns it unchanged.
   */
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
  public final TextView tvRemoveAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; every instance comes from bind with all six views present.
   */
  private ActivityTalkInviteListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvRemoveAll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvRemoveAll = tvRemoveAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalkInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalkInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, while not attaching, lets the inflater size layout params for that
    // parent.
    View root = inflater.inflate(R.layout.activity_talk_invite_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalkInviteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that failed and skips the return.
    missingId: {
      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        // header_layout is checked first, so if it and any later id are both missing,
        // header_layout is the one reported.
        break missingId;
      }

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

      id = R.id.tv_remove_all;
      TextView tvRemoveAll = rootView.findViewById(id);
      if (tvRemoveAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even with all children found.
      return new ActivityTalkInviteListBinding((LinearLayout) rootView, headerLayout, ivBack,
          recyclerView, refreshLayout, tvRemoveAll, tvTitle);
    }
    // The failing id is reported by its resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

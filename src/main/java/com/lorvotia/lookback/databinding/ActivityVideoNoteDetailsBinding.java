/*
 * Gives typed access to the views of the activity_video_note_details layout, rooted at a
 * RelativeLayout. Both inflate overloads funnel into bind. bind checks the six children one at a
 * time in a fixed order and throws for the first one not found. A binding is only made once every
 * field is non-null; the fields are final, but the views they point to stay mutable.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.widget.VerticalViewPager;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVideoNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDetailsBack;

  /**
   * mhFooter and mhHead share the MaterialHeader type, so only their ids tell them apart; swapping
   * those ids in the layout would pass every check here.
   */
  @NonNull
  public final MaterialHeader mhFooter;

  @NonNull
  public final MaterialHeader mhHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final VerticalViewPager vvp;

  private ActivityVideoNoteDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDetailsBack, @NonNull MaterialHeader mhFooter,
      @NonNull MaterialHeader mhHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvDetailsTitle, @NonNull VerticalViewPager vvp) {
    this.rootView = rootView;
    this.ivDetailsBack = ivDetailsBack;
    this.mhFooter = mhFooter;
    this.mhHead = mhHead;
    this.refreshLayout = refreshLayout;
    this.tvDetailsTitle = tvDetailsTitle;
    this.vvp = vvp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent still lets the inflater build layout params
    // from it and return the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNoteDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_details_back;
      ImageView ivDetailsBack = rootView.findViewById(id);
      if (ivDetailsBack == null) {
        break missingId;
      }

      id = R.id.mh_footer;
      MaterialHeader mhFooter = rootView.findViewById(id);
      if (mhFooter == null) {
        break missingId;
      }

      id = R.id.mh_head;
      MaterialHeader mhHead = rootView.findViewById(id);
      if (mhHead == null) {
        break missingId;
      }

      // R.id.refreshLayout is the same app-wide constant that ActivityUserhomeBinding uses. The
      // search is limited to this root's tree, so the two layouts do not clash.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_details_title;
      TextView tvDetailsTitle = rootView.findViewById(id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.vvp;
      // If more than one view in the tree carries this id, findViewById returns only one of them.
      VerticalViewPager vvp = rootView.findViewById(id);
      if (vvp == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; otherwise this throws
      // ClassCastException even after all six lookups succeeded.
      return new ActivityVideoNoteDetailsBinding((RelativeLayout) rootView, ivDetailsBack, mhFooter,
          mhHead, refreshLayout, tvDetailsTitle, vvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

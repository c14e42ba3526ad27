/*
 * Binds the activity_create_spaceselect layout: typed references to eight child views plus the
 * RelativeLayout root are collected into one immutable object. Control flows from either inflate
 * overload into bind, which resolves each child by ID and fails with an exception naming the first
 * one it cannot find. Callers get the root from getRoot and read the public view fields directly.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ActivityCreateSpaceselectBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast by bind to RelativeLayout and handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbXy;

  @NonNull
  public final ImageView ivGroupClose;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final LinearLayout llGroupComplete;

  @NonNull
  public final RelativeLayout relType1;

  @NonNull
  public final RelativeLayout relType2;

  @NonNull
  public final TextView tvCreateSpaceXy;

  private ActivityCreateSpaceselectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbXy, @NonNull ImageView ivGroupClose, @NonNull ImageView ivType1,
      @NonNull ImageView ivType2, @NonNull LinearLayout llGroupComplete,
      @NonNull RelativeLayout relType1, @NonNull RelativeLayout relType2,
      @NonNull TextView tvCreateSpaceXy) {
    this.rootView = rootView;
    this.cbXy = cbXy;
    this.ivGroupClose = ivGroupClose;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.llGroupComplete = llGroupComplete;
    this.relType1 = relType1;
    this.relType2 = relType2;
    this.tvCreateSpaceXy = tvCreateSpaceXy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateSpaceselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout_* attributes are not applied
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateSpaceselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps root pointing at
    // the layout's own root; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_create_spaceselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateSpaceselectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each cast assumes the view with this ID has the declared type; a mismatch throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.cb_xy;
      CheckBox cbXy = (CheckBox) rootView.findViewById(id);
      if (cbXy == null) {
        break missingId;
      }

      id = R.id.iv_group_close;
      ImageView ivGroupClose = (ImageView) rootView.findViewById(id);
      if (ivGroupClose == null) {
        break missingId;
      }

      // ivType1 and ivType2 are separate lookups, so each ID must exist on its own; one present
      // does not satisfy the other.
      id = R.id.iv_type1;
      ImageView ivType1 = (ImageView) rootView.findViewById(id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = (ImageView) rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.ll_group_complete;
      LinearLayout llGroupComplete = (LinearLayout) rootView.findViewById(id);
      if (llGroupComplete == null) {
        break missingId;
      }

      id = R.id.rel_type1;
      RelativeLayout relType1 = (RelativeLayout) rootView.findViewById(id);
      if (relType1 == null) {
        break missingId;
      }

      id = R.id.rel_type2;
      RelativeLayout relType2 = (RelativeLayout) rootView.findViewById(id);
      if (relType2 == null) {
        break missingId;
      }

      id = R.id.tv_create_space_xy;
      TextView tvCreateSpaceXy = (TextView) rootView.findViewById(id);
      if (tvCreateSpaceXy == null) {
        break missingId;
      }

      // All eight views were found, so the binding is fully populated; the root itself must be a
      // RelativeLayout or this cast fails.
      return new ActivityCreateSpaceselectBinding((RelativeLayout) rootView, cbXy, ivGroupClose,
          ivType1, ivType2, llGroupComplete, relType1, relType2, tvCreateSpaceXy);
    }
    // id holds the ID whose lookup returned null, e.g. rel_type2 when the first six views are
    // found and it is not, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_live_wen_usercontent layout, rooted at a RelativeLayout, to seventeen required
 * children: an AppBarLayout, a CollapsingToolbarLayout, a Toolbar, a RecyclerView, three
 * FrameLayouts, three ImageViews, a LinearLayout, three RelativeLayouts and three VideoHeadViews.
 * Both inflate overloads finish in bind, which walks the ids in declaration order and only
 * constructs the binding once all seventeen views exist. A failed lookup ends the walk at once and
 * turns the id into a NullPointerException message.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.VideoHeadView;

public final class LayoutLiveWenUsercontentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flCamera1;

  @NonNull
  public final FrameLayout flCamera2;

  @NonNull
  public final FrameLayout flCameraOnly1;

  @NonNull
  public final ImageView ivToFull1;

  @NonNull
  public final ImageView ivToFull21;

  @NonNull
  public final ImageView ivToFull22;

  @NonNull
  public final LinearLayout linCamera2;

  @NonNull
  public final RelativeLayout relCameraOnly1;

  @NonNull
  public final RelativeLayout relContentToproot;

  @NonNull
  public final RelativeLayout rlNoteTop;

  @NonNull
  public final RecyclerView rvNormalSeat;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final VideoHeadView vhvHead21;

  @NonNull
  public final VideoHeadView vhvHead22;

  @NonNull
  public final VideoHeadView vhvOnlyOne;

  private LayoutLiveWenUsercontentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout flCamera1, @NonNull FrameLayout flCamera2,
      @NonNull FrameLayout flCameraOnly1, @NonNull ImageView ivToFull1,
      @NonNull ImageView ivToFull21, @NonNull ImageView ivToFull22,
      @NonNull LinearLayout linCamera2, @NonNull RelativeLayout relCameraOnly1,
      @NonNull RelativeLayout relContentToproot, @NonNull RelativeLayout rlNoteTop,
      @NonNull RecyclerView rvNormalSeat, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull VideoHeadView vhvHead21,
      @NonNull VideoHeadView vhvHead22, @NonNull VideoHeadView vhvOnlyOne) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.flCamera1 = flCamera1;
    this.flCamera2 = flCamera2;
    this.flCameraOnly1 = flCameraOnly1;
    this.ivToFull1 = ivToFull1;
    this.ivToFull21 = ivToFull21;
    this.ivToFull22 = ivToFull22;
    this.linCamera2 = linCamera2;
    this.relCameraOnly1 = relCameraOnly1;
    this.relContentToproot = relContentToproot;
    this.rlNoteTop = rlNoteTop;
    this.rvNormalSeat = rvNormalSeat;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.vhvHead21 = vhvHead21;
    this.vhvHead22 = vhvHead22;
    this.vhvOnlyOne = vhvOnlyOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWenUsercontentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes are then not
    // turned into layout params, and the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWenUsercontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; with true it would return the
    // parent, and the binding would wrap the wrong view. The root is instead added by hand, so
    // parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_wen_usercontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWenUsercontentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the code after this block can report it. For example,
    // if app_bar through rl_note_top resolve but rvNormalSeat does not, id is R.id.rvNormalSeat,
    // and the toolbar, toolbar_layout and three VideoHeadView lookups never run.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fl_camera1;
      FrameLayout flCamera1 = rootView.findViewById(id);
      if (flCamera1 == null) {
        break missingId;
      }

      id = R.id.fl_camera2;
      FrameLayout flCamera2 = rootView.findViewById(id);
      if (flCamera2 == null) {
        break missingId;
      }

      id = R.id.fl_camera_only1;
      FrameLayout flCameraOnly1 = rootView.findViewById(id);
      if (flCameraOnly1 == null) {
        break missingId;
      }

      id = R.id.ivToFull1;
      ImageView ivToFull1 = rootView.findViewById(id);
      if (ivToFull1 == null) {
        break missingId;
      }

      id = R.id.ivToFull21;
      ImageView ivToFull21 = rootView.findViewById(id);
      if (ivToFull21 == null) {
        break missingId;
      }

      id = R.id.ivToFull22;
      ImageView ivToFull22 = rootView.findViewById(id);
      if (ivToFull22 == null) {
        break missingId;
      }

      id = R.id.lin_camera_2;
      LinearLayout linCamera2 = rootView.findViewById(id);
      if (linCamera2 == null) {
        break missingId;
      }

      id = R.id.rel_camera_only1;
      RelativeLayout relCameraOnly1 = rootView.findViewById(id);
      if (relCameraOnly1 == null) {
        break missingId;
      }

      id = R.id.rel_content_toproot;
      RelativeLayout relContentToproot = rootView.findViewById(id);
      if (relContentToproot == null) {
        break missingId;
      }

      id = R.id.rl_note_top;
      RelativeLayout rlNoteTop = rootView.findViewById(id);
      if (rlNoteTop == null) {
        break missingId;
      }

      id = R.id.rvNormalSeat;
      // findViewById infers its type from the assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of reaching the null check.
      RecyclerView rvNormalSeat = rootView.findViewById(id);
      if (rvNormalSeat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.vhv_head21;
      VideoHeadView vhvHead21 = rootView.findViewById(id);
      if (vhvHead21 == null) {
        break missingId;
      }

      id = R.id.vhv_head22;
      VideoHeadView vhvHead22 = rootView.findViewById(id);
      if (vhvHead22 == null) {
        break missingId;
      }

      id = R.id.vhv_only_one;
      VideoHeadView vhvOnlyOne = rootView.findViewById(id);
      if (vhvOnlyOne == null) {
        break missingId;
      }

      // The root itself is not looked up by id; bind only casts it, so binding a view whose class
      // is not RelativeLayout fails here.
      return new LayoutLiveWenUsercontentBinding((RelativeLayout) rootView, appBar, flCamera1,
          flCamera2, flCameraOnly1, ivToFull1, ivToFull21, ivToFull22, linCamera2, relCameraOnly1,
          relContentToproot, rlNoteTop, rvNormalSeat, toolbar, toolbarLayout, vhvHead21, vhvHead22,
          vhvOnlyOne);
    }
    // getResourceName yields the id's full resource name, so the message points at the exact
    // missing view; the exception type is NullPointerException even though no reference was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_wenbottom_status layout: a RelativeLayout root holding one plain RelativeLayout
 * and four included sub-layouts. Each sub-layout is wrapped in its own binding class by calling
 * that class's bind on the view found under its id, so the binding is a tree of bindings. The root
 * is exposed twice: through getRoot and through relRoot. Every reference is final, so the binding
 * tracks one view tree for its whole life.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ViewWenbottomStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view with id lin_selectuser, not that view itself.
   */
  @NonNull
  public final LayoutLiveWenLikeSelectuserMenuBinding linSelectuser;

  @NonNull
  public final LayoutLiveWenLikeAllselectuserMenuBinding linSelectuserall;

  /**
   * Also a nested binding: it wraps the view found under rel_bottom, which differs from the plain
   * relBottomAll view below.
   */
  @NonNull
  public final LayoutLiveWenBottomBinding relBottom;

  @NonNull
  public final RelativeLayout relBottomAll;

  @NonNull
  public final LayoutLiveWenCameraMenuBinding relCameraMenu;

  /**
   * Set from the root itself in bind, so relRoot and getRoot() refer to the same view.
   */
  @NonNull
  public final RelativeLayout relRoot;

  private ViewWenbottomStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutLiveWenLikeSelectuserMenuBinding linSelectuser,
      @NonNull LayoutLiveWenLikeAllselectuserMenuBinding linSelectuserall,
      @NonNull LayoutLiveWenBottomBinding relBottom, @NonNull RelativeLayout relBottomAll,
      @NonNull LayoutLiveWenCameraMenuBinding relCameraMenu, @NonNull RelativeLayout relRoot) {
    this.rootView = rootView;
    this.linSelectuser = linSelectuser;
    this.linSelectuserall = linSelectuserall;
    this.relBottom = relBottom;
    this.relBottomAll = relBottomAll;
    this.relCameraMenu = relCameraMenu;
    this.relRoot = relRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWenbottomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWenbottomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; addView below attaches the root when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_wenbottom_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWenbottomStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is lin_selectuser, lin_selectuserall, rel_bottom, rel_bottom_all,
    // rel_camera_menu. A break leaves id on the first one missing.
    missingId: {
      id = R.id.lin_selectuser;
      View linSelectuser = rootView.findViewById(id);
      if (linSelectuser == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup. A failure inside the included layout is
      // thrown from there, before later ids in this layout are checked, and it names that layout's
      // child instead.
      LayoutLiveWenLikeSelectuserMenuBinding binding_linSelectuser = LayoutLiveWenLikeSelectuserMenuBinding.bind(linSelectuser);

      id = R.id.lin_selectuserall;
      View linSelectuserall = rootView.findViewById(id);
      if (linSelectuserall == null) {
        break missingId;
      }
      LayoutLiveWenLikeAllselectuserMenuBinding binding_linSelectuserall = LayoutLiveWenLikeAllselectuserMenuBinding.bind(linSelectuserall);

      id = R.id.rel_bottom;
      View relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }
      LayoutLiveWenBottomBinding binding_relBottom = LayoutLiveWenBottomBinding.bind(relBottom);

      // Unlike its neighbors, this child is kept as a plain RelativeLayout with no nested binding.
      id = R.id.rel_bottom_all;
      RelativeLayout relBottomAll = rootView.findViewById(id);
      if (relBottomAll == null) {
        break missingId;
      }

      id = R.id.rel_camera_menu;
      View relCameraMenu = rootView.findViewById(id);
      if (relCameraMenu == null) {
        break missingId;
      }
      LayoutLiveWenCameraMenuBinding binding_relCameraMenu = LayoutLiveWenCameraMenuBinding.bind(relCameraMenu);

      // The root is used directly, with no search, because the root itself is relRoot.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // nested bindings have been built.
      return new ViewWenbottomStatusBinding((RelativeLayout) rootView, binding_linSelectuser,
          binding_linSelectuserall, binding_relBottom, relBottomAll, binding_relCameraMenu,
          relRoot);
    }
    // Converts the failed id to its resource name for the message; failures inside nested bindings
    // are thrown by their own bind calls, not here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

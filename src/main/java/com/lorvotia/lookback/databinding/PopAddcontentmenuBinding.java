/*
 * Binds pop_addcontentmenu, a RelativeLayout root holding an ImageView under iv_close, a
 * LinearLayout under ll_menu, and three TextViews under tv_media, tv_sele and tv_text. The root is
 * also exposed as clGoodsInformation, so that field and getRoot return the same object. bind
 * resolves the root first and then checks the five children in order, throwing on the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class PopAddcontentmenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate view: bind fills this field with the root itself.
   */
  @NonNull
  public final RelativeLayout clGoodsInformation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvSele;

  @NonNull
  public final TextView tvText;

  private PopAddcontentmenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clGoodsInformation, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMenu, @NonNull TextView tvMedia, @NonNull TextView tvSele,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clGoodsInformation = clGoodsInformation;
    this.ivClose = ivClose;
    this.llMenu = llMenu;
    this.tvMedia = tvMedia;
    this.tvSele = tvSele;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddcontentmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddcontentmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the returned view is the RelativeLayout root; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_addcontentmenu, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddcontentmenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, so this step cannot break out of the
      // block; a root that is not a RelativeLayout fails here with ClassCastException before any
      // id is assigned.
      RelativeLayout clGoodsInformation = (RelativeLayout) rootView;

      // The first id is assigned only here, which keeps id set whenever the throw below is
      // reached.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // If both ll_menu and tv_text were missing, the search stops here and only ll_menu is
      // reported.
      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_media;
      TextView tvMedia = rootView.findViewById(id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tv_sele;
      TextView tvSele = rootView.findViewById(id);
      if (tvSele == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The second cast of the same root supplies rootView, so rootView and clGoodsInformation end
      // up as one object.
      return new PopAddcontentmenuBinding((RelativeLayout) rootView, clGoodsInformation, ivClose,
          llMenu, tvMedia, tvSele, tvText);
    }
    // id holds whichever of the five child ids failed; the root step never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

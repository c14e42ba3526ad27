/*
 * Binds the space chain item layout, which has a RelativeLayout root, to typed fields that include
 * a Lottie animation view. bind looks up seven children by id, reuses the root as rootLayout, and
 * returns the binding. The first child not found stops the lookups and is reported by name in a
 * NullPointerException. inflate only builds the view tree and delegates to bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ItemSpaceChainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LottieAnimationView, so the layout must declare that class, or a subclass, under iv_online
   * for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView ivOnline;

  @NonNull
  public final ImageView ivStoreCover;

  /**
   * The same object as rootView, which is otherwise reachable only through getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvChainname;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvOnlinecount;

  @NonNull
  public final TextView tvSpacename;

  @NonNull
  public final TextView tvUsercount;

  private ItemSpaceChainBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView ivOnline, @NonNull ImageView ivStoreCover,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvChainname,
      @NonNull TextView tvCollection, @NonNull TextView tvOnlinecount,
      @NonNull TextView tvSpacename, @NonNull TextView tvUsercount) {
    this.rootView = rootView;
    this.ivOnline = ivOnline;
    this.ivStoreCover = ivStoreCover;
    this.rootLayout = rootLayout;
    this.tvChainname = tvChainname;
    this.tvCollection = tvCollection;
    this.tvOnlinecount = tvOnlinecount;
    this.tvSpacename = tvSpacename;
    this.tvUsercount = tvUsercount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not parent, is returned; the optional attach below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_space_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceChainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_online;
      // Lookups run in field order, so a layout missing both iv_online and tv_usercount reports
      // only iv_online.
      LottieAnimationView ivOnline = (LottieAnimationView) rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_store_cover;
      ImageView ivStoreCover = (ImageView) rootView.findViewById(id);
      if (ivStoreCover == null) {
        break missingId;
      }

      // There is no lookup for rootLayout: it is the root, cast to RelativeLayout with no null
      // check, and id keeps iv_store_cover's value.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_chainname;
      TextView tvChainname = (TextView) rootView.findViewById(id);
      if (tvChainname == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = (TextView) rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_onlinecount;
      TextView tvOnlinecount = (TextView) rootView.findViewById(id);
      if (tvOnlinecount == null) {
        break missingId;
      }

      id = R.id.tv_spacename;
      TextView tvSpacename = (TextView) rootView.findViewById(id);
      if (tvSpacename == null) {
        break missingId;
      }

      id = R.id.tv_usercount;
      TextView tvUsercount = (TextView) rootView.findViewById(id);
      if (tvUsercount == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object; a root of another type would
      // already have failed the cast above.
      return new ItemSpaceChainBinding((RelativeLayout) rootView, ivOnline, ivStoreCover,
          rootLayout, tvChainname, tvCollection, tvOnlinecount, tvSpacename, tvUsercount);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

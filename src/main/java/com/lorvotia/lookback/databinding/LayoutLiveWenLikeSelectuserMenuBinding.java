/*
 * Binds the layout_live_wen_like_selectuser_menu layout, rooted at a LinearLayout, to three
 * required children: one RecyclerView and two TextViews. Inflating and binding follow one path,
 * inflate then bind. bind only returns once every child has been found, so callers can use the
 * fields directly.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class LayoutLiveWenLikeSelectuserMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelectUser;

  @NonNull
  public final TextView tvLookAll;

  @NonNull
  public final TextView tvSelectType;

  private LayoutLiveWenLikeSelectuserMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelectUser, @NonNull TextView tvLookAll,
      @NonNull TextView tvSelectType) {
    this.rootView = rootView;
    this.rvSelectUser = rvSelectUser;
    this.tvLookAll = tvLookAll;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWenLikeSelectuserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWenLikeSelectuserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done afterwards so the binding
    // always wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_live_wen_like_selectuser_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWenLikeSelectuserMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent id; with rvSelectUser and
    // tv_look_all present but tv_select_type absent, id ends as R.id.tv_select_type.
    missingId: {
      id = R.id.rvSelectUser;
      RecyclerView rvSelectUser = rootView.findViewById(id);
      if (rvSelectUser == null) {
        break missingId;
      }

      id = R.id.tv_look_all;
      TextView tvLookAll = rootView.findViewById(id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = rootView.findViewById(id);
      if (tvSelectType == null) {
        break missingId;
      }

      return new LayoutLiveWenLikeSelectuserMenuBinding((LinearLayout) rootView, rvSelectUser,
          tvLookAll, tvSelectType);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_live_wen_like_allselectuser_menu layout, whose root is a LinearLayout, to five
 * required child views held in final fields. Both inflate overloads build the tree and hand its
 * root to bind. bind looks each child up by id and either returns a complete binding or throws, so
 * every field of an instance is non-null.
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
import com.lorvotia.lookback.ui.view.EmptyDataView;

public final class LayoutLiveWenLikeAllselectuserMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataView edView;

  @NonNull
  public final LinearLayout linEmptyAlluser;

  @NonNull
  public final RecyclerView rvSelectUserAll;

  @NonNull
  public final TextView tvLookPackup;

  @NonNull
  public final TextView tvSelectTypeAll;

  private LayoutLiveWenLikeAllselectuserMenuBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataView edView, @NonNull LinearLayout linEmptyAlluser,
      @NonNull RecyclerView rvSelectUserAll, @NonNull TextView tvLookPackup,
      @NonNull TextView tvSelectTypeAll) {
    this.rootView = rootView;
    this.edView = edView;
    this.linEmptyAlluser = linEmptyAlluser;
    this.rvSelectUserAll = rvSelectUserAll;
    this.tvLookPackup = tvLookPackup;
    this.tvSelectTypeAll = tvSelectTypeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveWenLikeAllselectuserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveWenLikeAllselectuserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so parent only supplies layout params and inflate
    // returns the layout's own root instead of the parent. The root is then added by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_wen_like_allselectuser_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveWenLikeAllselectuserMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if edView is found but lin_empty_alluser is not, the remaining three lookups never
    // run and the exception names lin_empty_alluser.
    missingId: {
      id = R.id.edView;
      EmptyDataView edView = rootView.findViewById(id);
      if (edView == null) {
        break missingId;
      }

      id = R.id.lin_empty_alluser;
      LinearLayout linEmptyAlluser = rootView.findViewById(id);
      if (linEmptyAlluser == null) {
        break missingId;
      }

      id = R.id.rvSelectUserAll;
      RecyclerView rvSelectUserAll = rootView.findViewById(id);
      if (rvSelectUserAll == null) {
        break missingId;
      }

      id = R.id.tv_look_packup;
      TextView tvLookPackup = rootView.findViewById(id);
      if (tvLookPackup == null) {
        break missingId;
      }

      id = R.id.tv_select_type_all;
      TextView tvSelectTypeAll = rootView.findViewById(id);
      if (tvSelectTypeAll == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutLiveWenLikeAllselectuserMenuBinding((LinearLayout) rootView, edView,
          linEmptyAlluser, rvSelectUserAll, tvLookPackup, tvSelectTypeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

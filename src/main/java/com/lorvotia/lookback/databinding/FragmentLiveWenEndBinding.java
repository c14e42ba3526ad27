/*
 * Binds the fragment_live_wen_end layout to typed fields. inflate delegates to bind, which looks
 * up each required child by id, wraps the included top bar and poster sub-layouts in their own
 * bindings, and builds the object only when every view is present. The root must be a
 * RelativeLayout and is also exposed as linRoot.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

/**
 * Immutable once built, because every field is final and only bind reaches the private
 * constructor.
 */
public final class FragmentLiveWenEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, not a child found by id; it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout linRoot;

  @NonNull
  public final LayoutLiveWenTopBinding relTop;

  @NonNull
  public final RelativeLayout relWenContent;

  @NonNull
  public final RecyclerView rvWenEnd;

  @NonNull
  public final ViewSpacePosterBinding spacePoster;

  @NonNull
  public final TextView tvEndType;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvWenEnd;

  private FragmentLiveWenEndBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linRoot, @NonNull LayoutLiveWenTopBinding relTop,
      @NonNull RelativeLayout relWenContent, @NonNull RecyclerView rvWenEnd,
      @NonNull ViewSpacePosterBinding spacePoster, @NonNull TextView tvEndType,
      @NonNull TextView tvTimeS, @NonNull TextView tvWenEnd) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.relTop = relTop;
    this.relWenContent = relWenContent;
    this.rvWenEnd = rvWenEnd;
    this.spacePoster = spacePoster;
    this.tvEndType = tvEndType;
    this.tvTimeS = tvTimeS;
    this.tvWenEnd = tvWenEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWenEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWenEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's root rather than the
    // parent. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_wen_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWenEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast happens before any lookup. A non-RelativeLayout root fails with
      // ClassCastException before any id is checked.
      RelativeLayout linRoot = (RelativeLayout) rootView;

      // id is set before each lookup, so an early exit leaves the id of the first missing view,
      // checked in field-name order.
      id = R.id.rel_top;
      View relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }
      // The include's binding is created as soon as its view is found; if a later view is missing,
      // it is discarded.
      LayoutLiveWenTopBinding binding_relTop = LayoutLiveWenTopBinding.bind(relTop);

      id = R.id.rel_wen_content;
      RelativeLayout relWenContent = rootView.findViewById(id);
      if (relWenContent == null) {
        break missingId;
      }

      id = R.id.rvWenEnd;
      RecyclerView rvWenEnd = rootView.findViewById(id);
      if (rvWenEnd == null) {
        break missingId;
      }

      id = R.id.space_poster;
      View spacePoster = rootView.findViewById(id);
      if (spacePoster == null) {
        break missingId;
      }
      ViewSpacePosterBinding binding_spacePoster = ViewSpacePosterBinding.bind(spacePoster);

      id = R.id.tv_end_type;
      TextView tvEndType = rootView.findViewById(id);
      if (tvEndType == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = rootView.findViewById(id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.tv_wen_end;
      TextView tvWenEnd = rootView.findViewById(id);
      if (tvWenEnd == null) {
        break missingId;
      }

      return new FragmentLiveWenEndBinding((RelativeLayout) rootView, linRoot, binding_relTop,
          relWenContent, rvWenEnd, binding_spacePoster, tvEndType, tvTimeS, tvWenEnd);
    }
    // Example: if tv_time_s is missing, id still holds R.id.tv_time_s, and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

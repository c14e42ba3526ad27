/*
 * Inflates the item_voicelist_view layout, or wraps an existing view from it, and exposes three
 * ImageViews, four TextViews and the root LinearLayout again as itemLayout. Both inflate overloads
 * call bind. bind first casts the root, then resolves seven child ids in order, and either
 * constructs the binding or throws with the name of the first missing id. itemLayout and getRoot
 * refer to the same view.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class ItemVoicelistViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivStartvoice;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSCount;

  @NonNull
  public final TextView tvTime;

  private ItemVoicelistViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull ImageView ivDel, @NonNull ImageView ivInvitation,
      @NonNull ImageView ivStartvoice, @NonNull TextView tvData, @NonNull TextView tvName,
      @NonNull TextView tvSCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivDel = ivDel;
    this.ivInvitation = ivInvitation;
    this.ivStartvoice = ivStartvoice;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvSCount = tvSCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoicelistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoicelistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned binding pointing at this
    // layout's root. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voicelist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoicelistViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // itemLayout is the root itself, so this cast runs before any lookup. A root that is not a
      // LinearLayout throws ClassCastException before a missing child could be reported.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // The lookup ids start here. Because itemLayout involves no lookup, id is always assigned
      // before any break can read it.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_invitation;
      ImageView ivInvitation = rootView.findViewById(id);
      if (ivInvitation == null) {
        break missingId;
      }

      id = R.id.iv_startvoice;
      ImageView ivStartvoice = rootView.findViewById(id);
      if (ivStartvoice == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view found under tv_s_count is not a TextView.
      id = R.id.tv_s_count;
      TextView tvSCount = rootView.findViewById(id);
      if (tvSCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views. rootView and itemLayout are passed
      // as the same object.
      return new ItemVoicelistViewBinding((LinearLayout) rootView, itemLayout, ivDel, ivInvitation,
          ivStartvoice, tvData, tvName, tvSCount, tvTime);
    }
    // id names the lookup that broke out. For example, a layout missing only tv_time reaches here
    // with id equal to R.id.tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

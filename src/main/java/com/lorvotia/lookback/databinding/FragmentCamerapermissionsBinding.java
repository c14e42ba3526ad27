/*
 * Binds the fragment_camerapermissions layout: a RelativeLayout root holding an ImageView, two
 * BLImageView children and a TextView. bind looks up iv_close, iv_p_camera, iv_p_mic and
 * tv_agree_tips in that order and names the first missing one in a NullPointerException. Both
 * inflate methods run the layout inflater and then hand the root to bind.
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
import com.noober.background.view.BLImageView;

/**
 * Every field is final and is set only by the private constructor, which bind calls once all four
 * lookups have succeeded.
 */
public final class FragmentCamerapermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLImageView ivPCamera;

  @NonNull
  public final BLImageView ivPMic;

  @NonNull
  public final TextView tvAgreeTips;

  private FragmentCamerapermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull BLImageView ivPCamera, @NonNull BLImageView ivPMic,
      @NonNull TextView tvAgreeTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPCamera = ivPCamera;
    this.ivPMic = ivPMic;
    this.tvAgreeTips = tvAgreeTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCamerapermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCamerapermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout's own root and not the parent.
    // If attachToParent is true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_camerapermissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCamerapermissionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_p_camera;
      BLImageView ivPCamera = rootView.findViewById(id);
      if (ivPCamera == null) {
        break missingId;
      }

      id = R.id.iv_p_mic;
      BLImageView ivPMic = rootView.findViewById(id);
      if (ivPMic == null) {
        break missingId;
      }

      id = R.id.tv_agree_tips;
      TextView tvAgreeTips = rootView.findViewById(id);
      if (tvAgreeTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after the lookups. A wrong root type
      // therefore shows up as ClassCastException rather than as a missing-view error.
      return new FragmentCamerapermissionsBinding((RelativeLayout) rootView, ivClose, ivPCamera,
          ivPMic, tvAgreeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

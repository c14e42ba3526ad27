/*
 * Binds the views of the activity_simple_edit_image layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads inflate the layout detached
 * and pass its top view to bind. bind finds twelve required views by id and throws at the first
 * one that is missing. Otherwise it builds the binding through the private constructor. getRoot
 * then returns the same top view that bind received, typed as RelativeLayout.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.muzhi.camerasdk.library.filter.GPUImageView;

public final class ActivitySimpleEditImageBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to RelativeLayout, so a layout whose top view is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSpaceChain;

  @NonNull
  public final CheckBox cbSpaceSyncscreen;

  /**
   * Declared as GPUImageView, so the view with id gpu_image_view must be of that class. The typed
   * findViewById assignment in bind would otherwise fail with ClassCastException.
   */
  @NonNull
  public final GPUImageView gpuImageView;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final ImageView ivImageOut;

  @NonNull
  public final RelativeLayout rlImageOut;

  @NonNull
  public final RelativeLayout rlImageSend;

  @NonNull
  public final RecyclerView rvImageFilter;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvImageSend;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final RelativeLayout workSpace;

  /**
   * Private, so bind is the only source of instances, and bind passes only views it has already
   * checked to be non-null.
   */
  private ActivitySimpleEditImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSpaceChain, @NonNull CheckBox cbSpaceSyncscreen,
      @NonNull GPUImageView gpuImageView, @NonNull ImageView ivImageClose,
      @NonNull ImageView ivImageOut, @NonNull RelativeLayout rlImageOut,
      @NonNull RelativeLayout rlImageSend, @NonNull RecyclerView rvImageFilter,
      @NonNull TextView tvAddGoods, @NonNull TextView tvImageSend, @NonNull TextView tvImageText,
      @NonNull RelativeLayout workSpace) {
    this.rootView = rootView;
    this.cbSpaceChain = cbSpaceChain;
    this.cbSpaceSyncscreen = cbSpaceSyncscreen;
    this.gpuImageView = gpuImageView;
    this.ivImageClose = ivImageClose;
    this.ivImageOut = ivImageOut;
    this.rlImageOut = rlImageOut;
    this.rlImageSend = rlImageSend;
    this.rvImageFilter = rvImageFilter;
    this.tvAddGoods = tvAddGoods;
    this.tvImageSend = tvImageSend;
    this.tvImageText = tvImageText;
    this.workSpace = workSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater has nothing to build layout params from and the top
    // view's layout_* attributes are ignored. Use the three-argument overload when the view will
    // sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because inflating with attachToRoot true returns the
    // parent rather than the layout's own top view, which is what bind needs. A non-null parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_simple_edit_image, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleEditImageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so id still holds the
    // id that failed. Example: if cb_space_chain is found but cb_space_syncscreen is not, the
    // block exits with id equal to R.id.cb_space_syncscreen.
    missingId: {
      id = R.id.cb_space_chain;
      CheckBox cbSpaceChain = rootView.findViewById(id);
      if (cbSpaceChain == null) {
        break missingId;
      }

      id = R.id.cb_space_syncscreen;
      CheckBox cbSpaceSyncscreen = rootView.findViewById(id);
      if (cbSpaceSyncscreen == null) {
        break missingId;
      }

      id = R.id.gpu_image_view;
      GPUImageView gpuImageView = rootView.findViewById(id);
      if (gpuImageView == null) {
        break missingId;
      }

      id = R.id.iv_image_close;
      ImageView ivImageClose = rootView.findViewById(id);
      if (ivImageClose == null) {
        break missingId;
      }

      id = R.id.iv_image_out;
      ImageView ivImageOut = rootView.findViewById(id);
      if (ivImageOut == null) {
        break missingId;
      }

      id = R.id.rl_image_out;
      RelativeLayout rlImageOut = rootView.findViewById(id);
      if (rlImageOut == null) {
        break missingId;
      }

      id = R.id.rl_image_send;
      RelativeLayout rlImageSend = rootView.findViewById(id);
      if (rlImageSend == null) {
        break missingId;
      }

      id = R.id.rv_image_filter;
      RecyclerView rvImageFilter = rootView.findViewById(id);
      if (rvImageFilter == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_image_send;
      TextView tvImageSend = rootView.findViewById(id);
      if (tvImageSend == null) {
        break missingId;
      }

      id = R.id.tv_image_text;
      TextView tvImageText = rootView.findViewById(id);
      if (tvImageText == null) {
        break missingId;
      }

      id = R.id.work_space;
      RelativeLayout workSpace = rootView.findViewById(id);
      if (workSpace == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null views. Views found before a failure
      // are simply dropped.
      return new ActivitySimpleEditImageBinding((RelativeLayout) rootView, cbSpaceChain,
          cbSpaceSyncscreen, gpuImageView, ivImageClose, ivImageOut, rlImageOut, rlImageSend,
          rvImageFilter, tvAddGoods, tvImageSend, tvImageText, workSpace);
    }
    // getResourceName returns the full package:type/entry form, so a missing work_space gives a
    // message ending in id/work_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

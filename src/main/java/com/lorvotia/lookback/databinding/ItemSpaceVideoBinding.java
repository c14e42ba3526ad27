/*
 * Binds the views of the item_space_video layout, three ImageViews, five TextViews and the
 * RelativeLayout root, where the root is exposed both through getRoot and as the rlSpaceVideo
 * field. inflate builds the layout detached, appends it to parent on request and passes the root
 * to bind. bind resolves each child ID, reuses rootView for rlSpaceVideo without a lookup, and
 * constructs only once every view is found. A layout missing any child ID makes bind throw rather
 * than return a partly filled binding.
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

public final class ItemSpaceVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpaceVideoCover;

  @NonNull
  public final ImageView ivSpaceVideoDelete;

  @NonNull
  public final ImageView ivSpaceVideoSelected;

  /**
   * Always the same object as rootView, because bind assigns the root itself instead of searching
   * for a child; changing properties on it changes the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSpaceVideo;

  @NonNull
  public final TextView tvAuditNotThrough;

  @NonNull
  public final TextView tvIsAudit;

  @NonNull
  public final TextView tvSpaceChain;

  @NonNull
  public final TextView tvSpaceVideoSource;

  @NonNull
  public final TextView tvSpaceVideoTitle;

  /**
   * Private; rootView and rlSpaceVideo receive the same reference from bind.
   */
  private ItemSpaceVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSpaceVideoCover, @NonNull ImageView ivSpaceVideoDelete,
      @NonNull ImageView ivSpaceVideoSelected, @NonNull RelativeLayout rlSpaceVideo,
      @NonNull TextView tvAuditNotThrough, @NonNull TextView tvIsAudit,
      @NonNull TextView tvSpaceChain, @NonNull TextView tvSpaceVideoSource,
      @NonNull TextView tvSpaceVideoTitle) {
    this.rootView = rootView;
    this.ivSpaceVideoCover = ivSpaceVideoCover;
    this.ivSpaceVideoDelete = ivSpaceVideoDelete;
    this.ivSpaceVideoSelected = ivSpaceVideoSelected;
    this.rlSpaceVideo = rlSpaceVideo;
    this.tvAuditNotThrough = tvAuditNotThrough;
    this.tvIsAudit = tvIsAudit;
    this.tvSpaceChain = tvSpaceChain;
    this.tvSpaceVideoSource = tvSpaceVideoSource;
    this.tvSpaceVideoTitle = tvSpaceVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind casts to RelativeLayout;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_space_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_space_video_cover;
      ImageView ivSpaceVideoCover = rootView.findViewById(id);
      if (ivSpaceVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_space_video_delete;
      ImageView ivSpaceVideoDelete = rootView.findViewById(id);
      if (ivSpaceVideoDelete == null) {
        break missingId;
      }

      id = R.id.iv_space_video_selected;
      ImageView ivSpaceVideoSelected = rootView.findViewById(id);
      if (ivSpaceVideoSelected == null) {
        break missingId;
      }

      // No findViewById and no null check here: the root view is taken directly as rlSpaceVideo,
      // so this entry can never lead to the missing-ID path, and id still holds
      // R.id.iv_space_video_selected.
      RelativeLayout rlSpaceVideo = (RelativeLayout) rootView;

      // The root cast has already run on the line above, so a root that is not a RelativeLayout
      // throws ClassCastException there, before the remaining IDs are checked.
      id = R.id.tv_audit_not_through;
      TextView tvAuditNotThrough = rootView.findViewById(id);
      if (tvAuditNotThrough == null) {
        break missingId;
      }

      id = R.id.tv_is_audit;
      TextView tvIsAudit = rootView.findViewById(id);
      if (tvIsAudit == null) {
        break missingId;
      }

      id = R.id.tv_space_chain;
      TextView tvSpaceChain = rootView.findViewById(id);
      if (tvSpaceChain == null) {
        break missingId;
      }

      id = R.id.tv_space_video_source;
      TextView tvSpaceVideoSource = rootView.findViewById(id);
      if (tvSpaceVideoSource == null) {
        break missingId;
      }

      id = R.id.tv_space_video_title;
      TextView tvSpaceVideoTitle = rootView.findViewById(id);
      if (tvSpaceVideoTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlSpaceVideo; the other arguments
      // must keep constructor order, since the five TextViews share a type and a swap would still
      // compile.
      return new ItemSpaceVideoBinding((RelativeLayout) rootView, ivSpaceVideoCover,
          ivSpaceVideoDelete, ivSpaceVideoSelected, rlSpaceVideo, tvAuditNotThrough, tvIsAudit,
          tvSpaceChain, tvSpaceVideoSource, tvSpaceVideoTitle);
    }
    // Reached only through a break, so id names one of the eight children that were looked up,
    // never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the twenty-two child views of the activity_video_publish layout, plus its FrameLayout
 * root, into one object of typed final fields. inflate builds the view tree and passes it to bind.
 * bind looks up every child by id in a fixed order and keeps the current id in a single variable,
 * so the first failed lookup can be reported by name. Nothing is returned until all lookups
 * succeed, so a binding never holds a null field. No state is kept beyond the view references.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.ChoiceCoverView;

public final class ActivityVideoPublishBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot as a FrameLayout, the type bind casts the root view
   * to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * cbSpaceChain and cbSpaceSyncscreen are both CheckBox, so a swap of their ids in the layout
   * passes every check in bind.
   */
  @NonNull
  public final CheckBox cbSpaceChain;

  @NonNull
  public final CheckBox cbSpaceSyncscreen;

  /**
   * The three ImageView fields are told apart only by id; bind checks nothing beyond presence and
   * type.
   */
  @NonNull
  public final ImageView ivPublishBack;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPublishCover;

  /**
   * llVideoCoverRoot and llVideoDesc must be LinearLayout in the layout, or the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llVideoCoverRoot;

  @NonNull
  public final LinearLayout llVideoDesc;

  @NonNull
  public final RelativeLayout rlCoverBottom;

  @NonNull
  public final RelativeLayout rlEffectiveArea;

  @NonNull
  public final RelativeLayout rlImageOut;

  @NonNull
  public final RelativeLayout rlVideoCoverTop;

  /**
   * No adapter or layout manager is attached in this class; whatever the list shows is set up by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvVideoCover;

  /**
   * Fields and lookups both follow the alphabetical order of their ids, which fixes which missing
   * view bind reports first.
   */
  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvCoverCancel;

  @NonNull
  public final TextView tvCoverComplete;

  @NonNull
  public final TextView tvVideoCoverHint;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoDescTitle;

  @NonNull
  public final TextView tvVideoPublishCover;

  @NonNull
  public final TextView tvVideoPublishPublish;

  /**
   * The layout must declare ChoiceCoverView and VideoView, or subclasses of them, under these ids;
   * any other view type under either id makes bind throw ClassCastException.
   */
  @NonNull
  public final ChoiceCoverView videoCoverSelector;

  @NonNull
  public final VideoView videoViewPublish;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityVideoPublishBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbSpaceChain, @NonNull CheckBox cbSpaceSyncscreen,
      @NonNull ImageView ivPublishBack, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPublishCover, @NonNull LinearLayout llVideoCoverRoot,
      @NonNull LinearLayout llVideoDesc, @NonNull RelativeLayout rlCoverBottom,
      @NonNull RelativeLayout rlEffectiveArea, @NonNull RelativeLayout rlImageOut,
      @NonNull RelativeLayout rlVideoCoverTop, @NonNull RecyclerView rvVideoCover,
      @NonNull TextView tvAddGoods, @NonNull TextView tvCoverCancel,
      @NonNull TextView tvCoverComplete, @NonNull TextView tvVideoCoverHint,
      @NonNull TextView tvVideoDesc, @NonNull TextView tvVideoDescTitle,
      @NonNull TextView tvVideoPublishCover, @NonNull TextView tvVideoPublishPublish,
      @NonNull ChoiceCoverView videoCoverSelector, @NonNull VideoView videoViewPublish) {
    this.rootView = rootView;
    this.cbSpaceChain = cbSpaceChain;
    this.cbSpaceSyncscreen = cbSpaceSyncscreen;
    this.ivPublishBack = ivPublishBack;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPublishCover = ivVideoPublishCover;
    this.llVideoCoverRoot = llVideoCoverRoot;
    this.llVideoDesc = llVideoDesc;
    this.rlCoverBottom = rlCoverBottom;
    this.rlEffectiveArea = rlEffectiveArea;
    this.rlImageOut = rlImageOut;
    this.rlVideoCoverTop = rlVideoCoverTop;
    this.rvVideoCover = rvVideoCover;
    this.tvAddGoods = tvAddGoods;
    this.tvCoverCancel = tvCoverCancel;
    this.tvCoverComplete = tvCoverComplete;
    this.tvVideoCoverHint = tvVideoCoverHint;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoDescTitle = tvVideoDescTitle;
    this.tvVideoPublishCover = tvVideoPublishCover;
    this.tvVideoPublishPublish = tvVideoPublishPublish;
    this.videoCoverSelector = videoCoverSelector;
    this.videoViewPublish = videoViewPublish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the FrameLayout root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true. With attach true, inflate would return the
    // parent rather than the layout root, and bind needs the root. parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_video_publish, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so after a break id names the view that was not
    // found. For example, if tv_add_goods and video_view_publish are both absent, the break at
    // tv_add_goods comes first and only that name is reported.
    missingId: {
      id = R.id.cb_space_chain;
      // A view with this id but another type throws ClassCastException here, not the missing-view
      // exception.
      CheckBox cbSpaceChain = rootView.findViewById(id);
      if (cbSpaceChain == null) {
        break missingId;
      }

      id = R.id.cb_space_syncscreen;
      CheckBox cbSpaceSyncscreen = rootView.findViewById(id);
      if (cbSpaceSyncscreen == null) {
        break missingId;
      }

      id = R.id.iv_publish_back;
      ImageView ivPublishBack = rootView.findViewById(id);
      if (ivPublishBack == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_video_publish_cover;
      ImageView ivVideoPublishCover = rootView.findViewById(id);
      if (ivVideoPublishCover == null) {
        break missingId;
      }

      id = R.id.ll_video_cover_root;
      LinearLayout llVideoCoverRoot = rootView.findViewById(id);
      if (llVideoCoverRoot == null) {
        break missingId;
      }

      id = R.id.ll_video_desc;
      LinearLayout llVideoDesc = rootView.findViewById(id);
      if (llVideoDesc == null) {
        break missingId;
      }

      id = R.id.rl_cover_bottom;
      RelativeLayout rlCoverBottom = rootView.findViewById(id);
      if (rlCoverBottom == null) {
        break missingId;
      }

      id = R.id.rl_effective_area;
      RelativeLayout rlEffectiveArea = rootView.findViewById(id);
      if (rlEffectiveArea == null) {
        break missingId;
      }

      id = R.id.rl_image_out;
      RelativeLayout rlImageOut = rootView.findViewById(id);
      if (rlImageOut == null) {
        break missingId;
      }

      id = R.id.rl_video_cover_top;
      RelativeLayout rlVideoCoverTop = rootView.findViewById(id);
      if (rlVideoCoverTop == null) {
        break missingId;
      }

      id = R.id.rv_video_cover;
      RecyclerView rvVideoCover = rootView.findViewById(id);
      if (rvVideoCover == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_cover_cancel;
      TextView tvCoverCancel = rootView.findViewById(id);
      if (tvCoverCancel == null) {
        break missingId;
      }

      id = R.id.tv_cover_complete;
      TextView tvCoverComplete = rootView.findViewById(id);
      if (tvCoverComplete == null) {
        break missingId;
      }

      id = R.id.tv_video_cover_hint;
      TextView tvVideoCoverHint = rootView.findViewById(id);
      if (tvVideoCoverHint == null) {
        break missingId;
      }

      id = R.id.tv_video_desc;
      TextView tvVideoDesc = rootView.findViewById(id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_desc_title;
      TextView tvVideoDescTitle = rootView.findViewById(id);
      if (tvVideoDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_publish_cover;
      TextView tvVideoPublishCover = rootView.findViewById(id);
      if (tvVideoPublishCover == null) {
        break missingId;
      }

      id = R.id.tv_video_publish_publish;
      TextView tvVideoPublishPublish = rootView.findViewById(id);
      if (tvVideoPublishPublish == null) {
        break missingId;
      }

      id = R.id.video_cover_selector;
      ChoiceCoverView videoCoverSelector = rootView.findViewById(id);
      if (videoCoverSelector == null) {
        break missingId;
      }

      id = R.id.video_view_publish;
      VideoView videoViewPublish = rootView.findViewById(id);
      if (videoViewPublish == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout fails only after all
      // twenty-two children were found.
      return new ActivityVideoPublishBinding((FrameLayout) rootView, cbSpaceChain,
          cbSpaceSyncscreen, ivPublishBack, ivVideoCover, ivVideoPublishCover, llVideoCoverRoot,
          llVideoDesc, rlCoverBottom, rlEffectiveArea, rlImageOut, rlVideoCoverTop, rvVideoCover,
          tvAddGoods, tvCoverCancel, tvCoverComplete, tvVideoCoverHint, tvVideoDesc,
          tvVideoDescTitle, tvVideoPublishCover, tvVideoPublishPublish, videoCoverSelector,
          videoViewPublish);
    }
    // Every path that reaches here has set id from an R.id constant, and each lookup assigns its
    // own id before running, so the name belongs to the view whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, so callers that catch it must catch that type. The message
    // ends with the full resource name, for example com.lorvotia.lookback:id/tv_add_goods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

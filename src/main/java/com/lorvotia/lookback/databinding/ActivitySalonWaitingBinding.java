/*
 * Binds the salon waiting layout, a RelativeLayout root with a cover image, a video player, a
 * refresh layout with a material header, a top status view, a list and several texts, to typed
 * fields. inflate builds the tree from R.layout.activity_salon_waiting and passes the root to
 * bind. bind looks up fourteen child ids in order. One of them, space_poster, is wrapped in its
 * own ViewSpacePosterBinding instead of being stored as a plain view. The result either holds
 * every reference or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SalonLiveTopStatusView;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySalonWaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCoverimg;

  @NonNull
  public final ImageView ivVideoFull;

  /**
   * This is the same object as rootView. bind assigns the root here without a lookup, so the two
   * fields always hold the same view.
   */
  @NonNull
  public final RelativeLayout linRoot;

  @NonNull
  public final SalonLiveTopStatusView liveTopView;

  @NonNull
  public final MaterialHeader mhHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RecyclerView rvWenEnd;

  /**
   * This is a nested binding, not a view. It is built from the space_poster child by
   * ViewSpacePosterBinding.bind, so its fields cover the views inside that child.
   */
  @NonNull
  public final ViewSpacePosterBinding spacePoster;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final BLTextView tvSlMsg;

  @NonNull
  public final TextView tvTalkTitle;

  @NonNull
  public final BLTextView tvTalkYy;

  @NonNull
  public final TextView tvWenEnd;

  @NonNull
  public final VideoView videoview;

  private ActivitySalonWaitingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverimg, @NonNull ImageView ivVideoFull,
      @NonNull RelativeLayout linRoot, @NonNull SalonLiveTopStatusView liveTopView,
      @NonNull MaterialHeader mhHead, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relContent, @NonNull RecyclerView rvWenEnd,
      @NonNull ViewSpacePosterBinding spacePoster, @NonNull TextView tvBooking,
      @NonNull BLTextView tvSlMsg, @NonNull TextView tvTalkTitle, @NonNull BLTextView tvTalkYy,
      @NonNull TextView tvWenEnd, @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.ivCoverimg = ivCoverimg;
    this.ivVideoFull = ivVideoFull;
    this.linRoot = linRoot;
    this.liveTopView = liveTopView;
    this.mhHead = mhHead;
    this.refreshLayout = refreshLayout;
    this.relContent = relContent;
    this.rvWenEnd = rvWenEnd;
    this.spacePoster = spacePoster;
    this.tvBooking = tvBooking;
    this.tvSlMsg = tvSlMsg;
    this.tvTalkTitle = tvTalkTitle;
    this.tvTalkYy = tvTalkYy;
    this.tvWenEnd = tvWenEnd;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalonWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalonWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back even when a parent is given. The parent
    // then affects only the root's layout params.
    View root = inflater.inflate(R.layout.activity_salon_waiting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalonWaitingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every lookup except linRoot sets id before it runs, so a break always reports the view that
    // was just missing. A full pass returns from inside the block.
    missingId: {
      id = R.id.iv_coverimg;
      ImageView ivCoverimg = rootView.findViewById(id);
      if (ivCoverimg == null) {
        break missingId;
      }

      id = R.id.iv_video_full;
      ImageView ivVideoFull = rootView.findViewById(id);
      if (ivVideoFull == null) {
        break missingId;
      }

      // The root stands in for linRoot, so no id is set or checked here. This cast comes before
      // the later lookups, so a root that is not a RelativeLayout fails with ClassCastException at
      // this point, before the remaining ids are checked.
      RelativeLayout linRoot = (RelativeLayout) rootView;

      id = R.id.liveTopView;
      SalonLiveTopStatusView liveTopView = rootView.findViewById(id);
      if (liveTopView == null) {
        break missingId;
      }

      id = R.id.mh_head;
      MaterialHeader mhHead = rootView.findViewById(id);
      if (mhHead == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rvWenEnd;
      RecyclerView rvWenEnd = rootView.findViewById(id);
      if (rvWenEnd == null) {
        break missingId;
      }

      // The poster child is fetched as a plain View first, because only its presence is checked
      // here. Its typed contents are resolved by the nested bind call that follows.
      id = R.id.space_poster;
      View spacePoster = rootView.findViewById(id);
      if (spacePoster == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups, so any failure inside
      // ViewSpacePosterBinding.bind happens before tv_booking and the later views are checked.
      ViewSpacePosterBinding binding_spacePoster = ViewSpacePosterBinding.bind(spacePoster);

      id = R.id.tv_booking;
      TextView tvBooking = rootView.findViewById(id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tv_sl_msg;
      BLTextView tvSlMsg = rootView.findViewById(id);
      if (tvSlMsg == null) {
        break missingId;
      }

      id = R.id.tv_talk_title;
      TextView tvTalkTitle = rootView.findViewById(id);
      if (tvTalkTitle == null) {
        break missingId;
      }

      id = R.id.tv_talk_yy;
      BLTextView tvTalkYy = rootView.findViewById(id);
      if (tvTalkYy == null) {
        break missingId;
      }

      id = R.id.tv_wen_end;
      TextView tvWenEnd = rootView.findViewById(id);
      if (tvWenEnd == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // linRoot and the cast root are passed as two separate arguments, but they are the same
      // object.
      return new ActivitySalonWaitingBinding((RelativeLayout) rootView, ivCoverimg, ivVideoFull,
          linRoot, liveTopView, mhHead, refreshLayout, relContent, rvWenEnd, binding_spacePoster,
          tvBooking, tvSlMsg, tvTalkTitle, tvTalkYy, tvWenEnd, videoview);
    }
    // id is never set for linRoot, so the message always names one of the fourteen looked-up
    // children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

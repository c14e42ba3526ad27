/*
 * Gives typed access to the views of the fragment_video_room layout, so callers don't repeat view
 * lookups. Either inflate method builds the layout and passes its root to bind, or a caller passes
 * an already inflated tree to bind directly. bind looks up each required ID with findViewById and
 * hands the results to the private constructor, which stores them in final fields. If a required
 * view is absent, bind throws before any object is built, so a partly filled binding is never
 * returned. getRoot returns the top LinearLayout that the caller attaches or returns to its host.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.impl.video.TCVideoView;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances exist only through bind, so every public field holds a non-null view found in the same
 * tree as rootView.
 */
public final class FragmentVideoRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also stored in rlVoiceRoomRoot, because bind passes the same root
   * object for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSpaceChain;

  @NonNull
  public final DanmuContainerView danmuView;

  @NonNull
  public final EditText etSpaceDanmu;

  @NonNull
  public final ImageView ivSpaceBack;

  @NonNull
  public final ImageView ivSpaceDanmuSend;

  /**
   * Typed LottieAnimationView rather than plain ImageView, so the Lottie animation methods can be
   * called on it without a cast.
   */
  @NonNull
  public final LottieAnimationView ivSpaceFavorite;

  @NonNull
  public final ImageView ivSpaceMore;

  @NonNull
  public final ImageView ivSpaceUserHead;

  @NonNull
  public final ImageView ivVideoOpt;

  @NonNull
  public final ImageView ivVoiceRoomEnd;

  @NonNull
  public final ImageView ivVoiceVisitorSeatDown;

  @NonNull
  public final LinearLayout llSpaceDanmu;

  @NonNull
  public final LinearLayout llSpaceDanmuRight;

  @NonNull
  public final LinearLayout llSpaceDanmuSend;

  @NonNull
  public final LinearLayout llVideoOpt;

  @NonNull
  public final SmartRefreshLayout refreshSpaceOnline;

  @NonNull
  public final RelativeLayout rlSpaceInfo;

  @NonNull
  public final RelativeLayout rlSpaceMore;

  @NonNull
  public final RelativeLayout rlSpaceStation;

  @NonNull
  public final RelativeLayout rlVideoPlay;

  @NonNull
  public final RelativeLayout rlVoiceRoomApplyNum;

  /**
   * Not found by ID: bind stores the root view itself here, so this and getRoot() are the same
   * instance.
   */
  @NonNull
  public final LinearLayout rlVoiceRoomRoot;

  @NonNull
  public final RecyclerView rvNormalVoiceSeat;

  @NonNull
  public final RecyclerView rvSpaceOnline;

  @NonNull
  public final SpaceLevelView spaceLevelView;

  @NonNull
  public final TextView tvSpaceTitle;

  @NonNull
  public final TextView tvVideoCameraPreview;

  @NonNull
  public final TextView tvVideoCameraSwitch;

  @NonNull
  public final TextView tvVideoMute;

  @NonNull
  public final TextView tvVoiceOnlinePeople;

  /**
   * Declared as ImageView even though the name starts with tv, so TextView methods such as setText
   * don't apply to it.
   */
  @NonNull
  public final ImageView tvVoiceQuestion;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final ImageView tvVoiceVisitorApplySeat;

  /**
   * Typed as plain View, so only View methods such as setVisibility can be used without a cast.
   */
  @NonNull
  public final View vSpaceQuestionNew;

  @NonNull
  public final View vSpaceStationNew;

  @NonNull
  public final View vVoiceRoomApplyNew;

  /**
   * Typed TXCloudVideoView from the com.tencent.rtmp.ui library, so it can be handed to that
   * library's APIs wherever they expect this view type.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final TCVideoView videoViewPlayOwner;

  /**
   * Called only from bind. It stores the arguments without checking them, relying on bind to
   * reject nulls first; the argument order must match the call in bind exactly.
   */
  private FragmentVideoRoomBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSpaceChain,
      @NonNull DanmuContainerView danmuView, @NonNull EditText etSpaceDanmu,
      @NonNull ImageView ivSpaceBack, @NonNull ImageView ivSpaceDanmuSend,
      @NonNull LottieAnimationView ivSpaceFavorite, @NonNull ImageView ivSpaceMore,
      @NonNull ImageView ivSpaceUserHead, @NonNull ImageView ivVideoOpt,
      @NonNull ImageView ivVoiceRoomEnd, @NonNull ImageView ivVoiceVisitorSeatDown,
      @NonNull LinearLayout llSpaceDanmu, @NonNull LinearLayout llSpaceDanmuRight,
      @NonNull LinearLayout llSpaceDanmuSend, @NonNull LinearLayout llVideoOpt,
      @NonNull SmartRefreshLayout refreshSpaceOnline, @NonNull RelativeLayout rlSpaceInfo,
      @NonNull RelativeLayout rlSpaceMore, @NonNull RelativeLayout rlSpaceStation,
      @NonNull RelativeLayout rlVideoPlay, @NonNull RelativeLayout rlVoiceRoomApplyNum,
      @NonNull LinearLayout rlVoiceRoomRoot, @NonNull RecyclerView rvNormalVoiceSeat,
      @NonNull RecyclerView rvSpaceOnline, @NonNull SpaceLevelView spaceLevelView,
      @NonNull TextView tvSpaceTitle, @NonNull TextView tvVideoCameraPreview,
      @NonNull TextView tvVideoCameraSwitch, @NonNull TextView tvVideoMute,
      @NonNull TextView tvVoiceOnlinePeople, @NonNull ImageView tvVoiceQuestion,
      @NonNull TextView tvVoiceTitle, @NonNull ImageView tvVoiceVisitorApplySeat,
      @NonNull View vSpaceQuestionNew, @NonNull View vSpaceStationNew,
      @NonNull View vVoiceRoomApplyNew, @NonNull TXCloudVideoView videoView,
      @NonNull TCVideoView videoViewPlayOwner) {
    this.rootView = rootView;
    this.cbSpaceChain = cbSpaceChain;
    this.danmuView = danmuView;
    this.etSpaceDanmu = etSpaceDanmu;
    this.ivSpaceBack = ivSpaceBack;
    this.ivSpaceDanmuSend = ivSpaceDanmuSend;
    this.ivSpaceFavorite = ivSpaceFavorite;
    this.ivSpaceMore = ivSpaceMore;
    this.ivSpaceUserHead = ivSpaceUserHead;
    this.ivVideoOpt = ivVideoOpt;
    this.ivVoiceRoomEnd = ivVoiceRoomEnd;
    this.ivVoiceVisitorSeatDown = ivVoiceVisitorSeatDown;
    this.llSpaceDanmu = llSpaceDanmu;
    this.llSpaceDanmuRight = llSpaceDanmuRight;
    this.llSpaceDanmuSend = llSpaceDanmuSend;
    this.llVideoOpt = llVideoOpt;
    this.refreshSpaceOnline = refreshSpaceOnline;
    this.rlSpaceInfo = rlSpaceInfo;
    this.rlSpaceMore = rlSpaceMore;
    this.rlSpaceStation = rlSpaceStation;
    this.rlVideoPlay = rlVideoPlay;
    this.rlVoiceRoomApplyNum = rlVoiceRoomApplyNum;
    this.rlVoiceRoomRoot = rlVoiceRoomRoot;
    this.rvNormalVoiceSeat = rvNormalVoiceSeat;
    this.rvSpaceOnline = rvSpaceOnline;
    this.spaceLevelView = spaceLevelView;
    this.tvSpaceTitle = tvSpaceTitle;
    this.tvVideoCameraPreview = tvVideoCameraPreview;
    this.tvVideoCameraSwitch = tvVideoCameraSwitch;
    this.tvVideoMute = tvVideoMute;
    this.tvVoiceOnlinePeople = tvVoiceOnlinePeople;
    this.tvVoiceQuestion = tvVoiceQuestion;
    this.tvVoiceTitle = tvVoiceTitle;
    this.tvVoiceVisitorApplySeat = tvVoiceVisitorApplySeat;
    this.vSpaceQuestionNew = vSpaceQuestionNew;
    this.vSpaceStationNew = vSpaceStationNew;
    this.vVoiceRoomApplyNew = vVoiceRoomApplyNew;
    this.videoView = videoView;
    this.videoViewPlayOwner = videoViewPlayOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still lets it build
    // LayoutParams for the root; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.fragment_video_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, and its lookups search only the inflated tree, so attaching
    // has no effect on which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRoomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // Labeled block: a successful run returns from inside it, so the code after the block runs
    // only when a break signals a missing view.
    missingId: {
      // id is set before each lookup, so at any break it names the view that just failed; the
      // first absent view stops the search and the later ones are not checked.
      id = R.id.cb_space_chain;
      CheckBox cbSpaceChain = rootView.findViewById(id);
      if (cbSpaceChain == null) {
        break missingId;
      }

      id = R.id.danmu_view;
      DanmuContainerView danmuView = rootView.findViewById(id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.et_space_danmu;
      EditText etSpaceDanmu = rootView.findViewById(id);
      if (etSpaceDanmu == null) {
        break missingId;
      }

      id = R.id.iv_space_back;
      ImageView ivSpaceBack = rootView.findViewById(id);
      if (ivSpaceBack == null) {
        break missingId;
      }

      id = R.id.iv_space_danmu_send;
      ImageView ivSpaceDanmuSend = rootView.findViewById(id);
      if (ivSpaceDanmuSend == null) {
        break missingId;
      }

      id = R.id.iv_space_favorite;
      LottieAnimationView ivSpaceFavorite = rootView.findViewById(id);
      if (ivSpaceFavorite == null) {
        break missingId;
      }

      id = R.id.iv_space_more;
      ImageView ivSpaceMore = rootView.findViewById(id);
      if (ivSpaceMore == null) {
        break missingId;
      }

      id = R.id.iv_space_user_head;
      ImageView ivSpaceUserHead = rootView.findViewById(id);
      if (ivSpaceUserHead == null) {
        break missingId;
      }

      id = R.id.iv_video_opt;
      ImageView ivVideoOpt = rootView.findViewById(id);
      if (ivVideoOpt == null) {
        break missingId;
      }

      id = R.id.iv_voice_room_end;
      ImageView ivVoiceRoomEnd = rootView.findViewById(id);
      if (ivVoiceRoomEnd == null) {
        break missingId;
      }

      id = R.id.iv_voice_visitor_seat_down;
      ImageView ivVoiceVisitorSeatDown = rootView.findViewById(id);
      if (ivVoiceVisitorSeatDown == null) {
        break missingId;
      }

      id = R.id.ll_space_danmu;
      LinearLayout llSpaceDanmu = rootView.findViewById(id);
      if (llSpaceDanmu == null) {
        break missingId;
      }

      id = R.id.ll_space_danmu_right;
      LinearLayout llSpaceDanmuRight = rootView.findViewById(id);
      if (llSpaceDanmuRight == null) {
        break missingId;
      }

      id = R.id.ll_space_danmu_send;
      LinearLayout llSpaceDanmuSend = rootView.findViewById(id);
      if (llSpaceDanmuSend == null) {
        break missingId;
      }

      id = R.id.ll_video_opt;
      LinearLayout llVideoOpt = rootView.findViewById(id);
      if (llVideoOpt == null) {
        break missingId;
      }

      id = R.id.refresh_space_online;
      SmartRefreshLayout refreshSpaceOnline = rootView.findViewById(id);
      if (refreshSpaceOnline == null) {
        break missingId;
      }

      id = R.id.rl_space_info;
      RelativeLayout rlSpaceInfo = rootView.findViewById(id);
      if (rlSpaceInfo == null) {
        break missingId;
      }

      id = R.id.rl_space_more;
      RelativeLayout rlSpaceMore = rootView.findViewById(id);
      if (rlSpaceMore == null) {
        break missingId;
      }

      id = R.id.rl_space_station;
      RelativeLayout rlSpaceStation = rootView.findViewById(id);
      if (rlSpaceStation == null) {
        break missingId;
      }

      id = R.id.rl_video_play;
      RelativeLayout rlVideoPlay = rootView.findViewById(id);
      if (rlVideoPlay == null) {
        break missingId;
      }

      id = R.id.rl_voice_room_apply_num;
      RelativeLayout rlVoiceRoomApplyNum = rootView.findViewById(id);
      if (rlVoiceRoomApplyNum == null) {
        break missingId;
      }

      // No lookup here: the root is used directly. The cast throws ClassCastException if the root
      // isn't a LinearLayout, and that happens before any of the lookups below run.
      LinearLayout rlVoiceRoomRoot = (LinearLayout) rootView;

      id = R.id.rv_normal_voice_seat;
      RecyclerView rvNormalVoiceSeat = rootView.findViewById(id);
      if (rvNormalVoiceSeat == null) {
        break missingId;
      }

      id = R.id.rv_space_online;
      RecyclerView rvSpaceOnline = rootView.findViewById(id);
      if (rvSpaceOnline == null) {
        break missingId;
      }

      id = R.id.space_level_view;
      SpaceLevelView spaceLevelView = rootView.findViewById(id);
      if (spaceLevelView == null) {
        break missingId;
      }

      id = R.id.tv_space_title;
      TextView tvSpaceTitle = rootView.findViewById(id);
      if (tvSpaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_camera_preview;
      TextView tvVideoCameraPreview = rootView.findViewById(id);
      if (tvVideoCameraPreview == null) {
        break missingId;
      }

      id = R.id.tv_video_camera_switch;
      TextView tvVideoCameraSwitch = rootView.findViewById(id);
      if (tvVideoCameraSwitch == null) {
        break missingId;
      }

      id = R.id.tv_video_mute;
      TextView tvVideoMute = rootView.findViewById(id);
      if (tvVideoMute == null) {
        break missingId;
      }

      id = R.id.tv_voice_online_people;
      TextView tvVoiceOnlinePeople = rootView.findViewById(id);
      if (tvVoiceOnlinePeople == null) {
        break missingId;
      }

      id = R.id.tv_voice_question;
      ImageView tvVoiceQuestion = rootView.findViewById(id);
      if (tvVoiceQuestion == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_visitor_apply_seat;
      ImageView tvVoiceVisitorApplySeat = rootView.findViewById(id);
      if (tvVoiceVisitorApplySeat == null) {
        break missingId;
      }

      id = R.id.v_space_question_new;
      View vSpaceQuestionNew = rootView.findViewById(id);
      if (vSpaceQuestionNew == null) {
        break missingId;
      }

      id = R.id.v_space_station_new;
      View vSpaceStationNew = rootView.findViewById(id);
      if (vSpaceStationNew == null) {
        break missingId;
      }

      id = R.id.v_voice_room_apply_new;
      View vVoiceRoomApplyNew = rootView.findViewById(id);
      if (vVoiceRoomApplyNew == null) {
        break missingId;
      }

      // findViewById checks the root itself as well as its descendants, and it returns the first
      // match in the tree if an ID appears more than once.
      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_play_owner;
      TCVideoView videoViewPlayOwner = rootView.findViewById(id);
      if (videoViewPlayOwner == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so the first argument and
      // rlVoiceRoomRoot refer to the same object.
      return new FragmentVideoRoomBinding((LinearLayout) rootView, cbSpaceChain, danmuView,
          etSpaceDanmu, ivSpaceBack, ivSpaceDanmuSend, ivSpaceFavorite, ivSpaceMore, ivSpaceUserHead,
          ivVideoOpt, ivVoiceRoomEnd, ivVoiceVisitorSeatDown, llSpaceDanmu, llSpaceDanmuRight,
          llSpaceDanmuSend, llVideoOpt, refreshSpaceOnline, rlSpaceInfo, rlSpaceMore, rlSpaceStation,
          rlVideoPlay, rlVoiceRoomApplyNum, rlVoiceRoomRoot, rvNormalVoiceSeat, rvSpaceOnline,
          spaceLevelView, tvSpaceTitle, tvVideoCameraPreview, tvVideoCameraSwitch, tvVideoMute,
          tvVoiceOnlinePeople, tvVoiceQuestion, tvVoiceTitle, tvVoiceVisitorApplySeat,
          vSpaceQuestionNew, vSpaceStationNew, vVoiceRoomApplyNew, videoView, videoViewPlayOwner);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry form, so the message names the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, instead of later as a null dereference on a field that is
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_voice_room layout in one object whose public final fields point
 * straight at its child views. The layout's LinearLayout root holds an app bar, a danmu input row,
 * seat and online lists and status labels. Both inflate methods end in bind, and bind can also be
 * called on a view tree that already exists. bind looks up each child id in a fixed order and
 * throws with the resource name of the first one missing, so a built instance never holds a null
 * field. The fields are set once in the private constructor and never change afterwards.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpaceLevelView;
import com.lorvotia.lookback.ui.view.danmu.DanmuContainerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot gives the outermost view, which is the one to hand to
 * whatever hosts this layout.
 */
public final class FragmentVoiceRoomBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayout, so a layout whose top element
   * is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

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
   * Typed as LottieAnimationView rather than ImageView, so callers can drive its animation without
   * casting.
   */
  @NonNull
  public final LottieAnimationView ivSpaceFavorite;

  @NonNull
  public final ImageView ivSpaceMore;

  @NonNull
  public final ImageView ivSpaceUserHead;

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
  public final SmartRefreshLayout refreshSpaceOnline;

  @NonNull
  public final RelativeLayout rlSpaceInfo;

  @NonNull
  public final RelativeLayout rlSpaceMore;

  @NonNull
  public final RelativeLayout rlSpaceStation;

  @NonNull
  public final RelativeLayout rlVoiceRoomApplyNum;

  /**
   * Refers to the very same object as rootView, because bind assigns the root view itself here
   * instead of looking up a child id.
   */
  @NonNull
  public final LinearLayout rlVoiceRoomRoot;

  @NonNull
  public final RecyclerView rvNormalVoiceSeat;

  @NonNull
  public final RecyclerView rvSmallVoiceSeat;

  @NonNull
  public final RecyclerView rvSpaceOnline;

  @NonNull
  public final SpaceLevelView spaceLevelView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSpaceTitle;

  @NonNull
  public final TextView tvVoiceMute;

  @NonNull
  public final TextView tvVoiceOnlinePeople;

  /**
   * Declared as ImageView despite the tv prefix. bind casts to ImageView, so the layout element
   * under this id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvVoiceQuestion;

  @NonNull
  public final TextView tvVoiceTitle;

  /**
   * Also an ImageView, like tvVoiceQuestion, whatever the prefix says.
   */
  @NonNull
  public final ImageView tvVoiceVisitorApplySeat;

  /**
   * Held as a plain View with no cast in bind, so any view type under this id is accepted; the
   * same holds for the two fields below.
   */
  @NonNull
  public final View vSpaceQuestionNew;

  @NonNull
  public final View vSpaceStationNew;

  @NonNull
  public final View vVoiceRoomApplyNew;

  /**
   * Private, so the only way in is bind, which has already checked every argument against null.
   * The constructor itself only stores the arguments.
   */
  private FragmentVoiceRoomBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CheckBox cbSpaceChain, @NonNull DanmuContainerView danmuView,
      @NonNull EditText etSpaceDanmu, @NonNull ImageView ivSpaceBack,
      @NonNull ImageView ivSpaceDanmuSend, @NonNull LottieAnimationView ivSpaceFavorite,
      @NonNull ImageView ivSpaceMore, @NonNull ImageView ivSpaceUserHead,
      @NonNull ImageView ivVoiceRoomEnd, @NonNull ImageView ivVoiceVisitorSeatDown,
      @NonNull LinearLayout llSpaceDanmu, @NonNull LinearLayout llSpaceDanmuRight,
      @NonNull LinearLayout llSpaceDanmuSend, @NonNull SmartRefreshLayout refreshSpaceOnline,
      @NonNull RelativeLayout rlSpaceInfo, @NonNull RelativeLayout rlSpaceMore,
      @NonNull RelativeLayout rlSpaceStation, @NonNull RelativeLayout rlVoiceRoomApplyNum,
      @NonNull LinearLayout rlVoiceRoomRoot, @NonNull RecyclerView rvNormalVoiceSeat,
      @NonNull RecyclerView rvSmallVoiceSeat, @NonNull RecyclerView rvSpaceOnline,
      @NonNull SpaceLevelView spaceLevelView, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvSpaceTitle, @NonNull TextView tvVoiceMute,
      @NonNull TextView tvVoiceOnlinePeople, @NonNull ImageView tvVoiceQuestion,
      @NonNull TextView tvVoiceTitle, @NonNull ImageView tvVoiceVisitorApplySeat,
      @NonNull View vSpaceQuestionNew, @NonNull View vSpaceStationNew,
      @NonNull View vVoiceRoomApplyNew) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cbSpaceChain = cbSpaceChain;
    this.danmuView = danmuView;
    this.etSpaceDanmu = etSpaceDanmu;
    this.ivSpaceBack = ivSpaceBack;
    this.ivSpaceDanmuSend = ivSpaceDanmuSend;
    this.ivSpaceFavorite = ivSpaceFavorite;
    this.ivSpaceMore = ivSpaceMore;
    this.ivSpaceUserHead = ivSpaceUserHead;
    this.ivVoiceRoomEnd = ivVoiceRoomEnd;
    this.ivVoiceVisitorSeatDown = ivVoiceVisitorSeatDown;
    this.llSpaceDanmu = llSpaceDanmu;
    this.llSpaceDanmuRight = llSpaceDanmuRight;
    this.llSpaceDanmuSend = llSpaceDanmuSend;
    this.refreshSpaceOnline = refreshSpaceOnline;
    this.rlSpaceInfo = rlSpaceInfo;
    this.rlSpaceMore = rlSpaceMore;
    this.rlSpaceStation = rlSpaceStation;
    this.rlVoiceRoomApplyNum = rlVoiceRoomApplyNum;
    this.rlVoiceRoomRoot = rlVoiceRoomRoot;
    this.rvNormalVoiceSeat = rvNormalVoiceSeat;
    this.rvSmallVoiceSeat = rvSmallVoiceSeat;
    this.rvSpaceOnline = rvSpaceOnline;
    this.spaceLevelView = spaceLevelView;
    this.toolbarLayout = toolbarLayout;
    this.tvSpaceTitle = tvSpaceTitle;
    this.tvVoiceMute = tvVoiceMute;
    this.tvVoiceOnlinePeople = tvVoiceOnlinePeople;
    this.tvVoiceQuestion = tvVoiceQuestion;
    this.tvVoiceTitle = tvVoiceTitle;
    this.tvVoiceVisitorApplySeat = tvVoiceVisitorApplySeat;
    this.vSpaceQuestionNew = vSpaceQuestionNew;
    this.vSpaceStationNew = vSpaceStationNew;
    this.vVoiceRoomApplyNew = vVoiceRoomApplyNew;
  }

  /**
   * Returns the same LinearLayout on every call, namely the object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes are not
   * turned into LayoutParams, and the caller must attach the view.
   */
  @NonNull
  public static FragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's
    // LayoutParams from the parent without adding it yet. The add, if asked for, happens just
    // below.
    View root = inflater.inflate(R.layout.fragment_voice_room, parent, false);
    // Adding after inflation keeps root as the value handed to bind. Inflating with attachToRoot
    // true would instead return the parent, and bind would then search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree shaped like fragment_voice_room, whether just inflated or built
   * elsewhere. A view whose id matches but whose class does not fit its cast throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentVoiceRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this block and skips the return, landing on the error path
    // below. If every lookup succeeds, the return inside the block ends the method.
    missingId: {
      id = R.id.app_bar;
      // findViewById checks the root and its whole subtree, so these ids may sit at any depth
      // below the root.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cb_space_chain;
      CheckBox cbSpaceChain = (CheckBox) rootView.findViewById(id);
      if (cbSpaceChain == null) {
        break missingId;
      }

      id = R.id.danmu_view;
      DanmuContainerView danmuView = (DanmuContainerView) rootView.findViewById(id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.et_space_danmu;
      EditText etSpaceDanmu = (EditText) rootView.findViewById(id);
      if (etSpaceDanmu == null) {
        break missingId;
      }

      id = R.id.iv_space_back;
      ImageView ivSpaceBack = (ImageView) rootView.findViewById(id);
      if (ivSpaceBack == null) {
        break missingId;
      }

      id = R.id.iv_space_danmu_send;
      ImageView ivSpaceDanmuSend = (ImageView) rootView.findViewById(id);
      if (ivSpaceDanmuSend == null) {
        break missingId;
      }

      id = R.id.iv_space_favorite;
      LottieAnimationView ivSpaceFavorite = (LottieAnimationView) rootView.findViewById(id);
      if (ivSpaceFavorite == null) {
        break missingId;
      }

      id = R.id.iv_space_more;
      ImageView ivSpaceMore = (ImageView) rootView.findViewById(id);
      if (ivSpaceMore == null) {
        break missingId;
      }

      id = R.id.iv_space_user_head;
      ImageView ivSpaceUserHead = (ImageView) rootView.findViewById(id);
      if (ivSpaceUserHead == null) {
        break missingId;
      }

      id = R.id.iv_voice_room_end;
      ImageView ivVoiceRoomEnd = (ImageView) rootView.findViewById(id);
      if (ivVoiceRoomEnd == null) {
        break missingId;
      }

      id = R.id.iv_voice_visitor_seat_down;
      ImageView ivVoiceVisitorSeatDown = (ImageView) rootView.findViewById(id);
      if (ivVoiceVisitorSeatDown == null) {
        break missingId;
      }

      id = R.id.ll_space_danmu;
      LinearLayout llSpaceDanmu = (LinearLayout) rootView.findViewById(id);
      if (llSpaceDanmu == null) {
        break missingId;
      }

      id = R.id.ll_space_danmu_right;
      LinearLayout llSpaceDanmuRight = (LinearLayout) rootView.findViewById(id);
      if (llSpaceDanmuRight == null) {
        break missingId;
      }

      id = R.id.ll_space_danmu_send;
      LinearLayout llSpaceDanmuSend = (LinearLayout) rootView.findViewById(id);
      if (llSpaceDanmuSend == null) {
        break missingId;
      }

      id = R.id.refresh_space_online;
      SmartRefreshLayout refreshSpaceOnline = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshSpaceOnline == null) {
        break missingId;
      }

      id = R.id.rl_space_info;
      RelativeLayout rlSpaceInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlSpaceInfo == null) {
        break missingId;
      }

      id = R.id.rl_space_more;
      RelativeLayout rlSpaceMore = (RelativeLayout) rootView.findViewById(id);
      if (rlSpaceMore == null) {
        break missingId;
      }

      id = R.id.rl_space_station;
      RelativeLayout rlSpaceStation = (RelativeLayout) rootView.findViewById(id);
      if (rlSpaceStation == null) {
        break missingId;
      }

      id = R.id.rl_voice_room_apply_num;
      RelativeLayout rlVoiceRoomApplyNum = (RelativeLayout) rootView.findViewById(id);
      if (rlVoiceRoomApplyNum == null) {
        break missingId;
      }

      // No lookup is made for this field: the root itself is cast, so it cannot be missing. A root
      // that is not a LinearLayout throws ClassCastException here, before the later lookups run.
      LinearLayout rlVoiceRoomRoot = (LinearLayout) rootView;

      id = R.id.rv_normal_voice_seat;
      RecyclerView rvNormalVoiceSeat = (RecyclerView) rootView.findViewById(id);
      if (rvNormalVoiceSeat == null) {
        break missingId;
      }

      id = R.id.rv_small_voice_seat;
      RecyclerView rvSmallVoiceSeat = (RecyclerView) rootView.findViewById(id);
      if (rvSmallVoiceSeat == null) {
        break missingId;
      }

      id = R.id.rv_space_online;
      RecyclerView rvSpaceOnline = (RecyclerView) rootView.findViewById(id);
      if (rvSpaceOnline == null) {
        break missingId;
      }

      id = R.id.space_level_view;
      SpaceLevelView spaceLevelView = (SpaceLevelView) rootView.findViewById(id);
      if (spaceLevelView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_space_title;
      TextView tvSpaceTitle = (TextView) rootView.findViewById(id);
      if (tvSpaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_mute;
      TextView tvVoiceMute = (TextView) rootView.findViewById(id);
      if (tvVoiceMute == null) {
        break missingId;
      }

      id = R.id.tv_voice_online_people;
      TextView tvVoiceOnlinePeople = (TextView) rootView.findViewById(id);
      if (tvVoiceOnlinePeople == null) {
        break missingId;
      }

      id = R.id.tv_voice_question;
      ImageView tvVoiceQuestion = (ImageView) rootView.findViewById(id);
      if (tvVoiceQuestion == null) {
        break missingId;
      }

      id = R.id.tv_voice_title;
      TextView tvVoiceTitle = (TextView) rootView.findViewById(id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_visitor_apply_seat;
      ImageView tvVoiceVisitorApplySeat = (ImageView) rootView.findViewById(id);
      if (tvVoiceVisitorApplySeat == null) {
        break missingId;
      }

      id = R.id.v_space_question_new;
      // No cast is needed, because the field type is plain View.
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

      // Reached only when all lookups have returned non-null views. rootView is cast again for the
      // root field, which gives the same object as rlVoiceRoomRoot.
      return new FragmentVoiceRoomBinding((LinearLayout) rootView, appBar, cbSpaceChain, danmuView,
          etSpaceDanmu, ivSpaceBack, ivSpaceDanmuSend, ivSpaceFavorite, ivSpaceMore,
          ivSpaceUserHead, ivVoiceRoomEnd, ivVoiceVisitorSeatDown, llSpaceDanmu, llSpaceDanmuRight,
          llSpaceDanmuSend, refreshSpaceOnline, rlSpaceInfo, rlSpaceMore, rlSpaceStation,
          rlVoiceRoomApplyNum, rlVoiceRoomRoot, rvNormalVoiceSeat, rvSmallVoiceSeat, rvSpaceOnline,
          spaceLevelView, toolbarLayout, tvSpaceTitle, tvVoiceMute, tvVoiceOnlinePeople,
          tvVoiceQuestion, tvVoiceTitle, tvVoiceVisitorApplySeat, vSpaceQuestionNew,
          vSpaceStationNew, vVoiceRoomApplyNew);
    }
    // If, say, the tv_voice_mute lookup failed, id still equals R.id.tv_voice_mute here, and the
    // message names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced, so a caller handling
    // a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

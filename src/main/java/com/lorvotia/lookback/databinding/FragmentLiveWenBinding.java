/*
 * Gives direct, typed references to the views of the fragment_live_wen layout so callers avoid
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * finds each required child by id, wraps each included sub-layout in that layout's own binding
 * object, and passes everything to the private constructor. An instance exists only after every
 * listed view has been found; otherwise bind throws and nothing is returned. The layout's root
 * must be a RelativeLayout, because both bind and getRoot treat it as one.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class FragmentLiveWenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContentDiss;

  @NonNull
  public final FrameLayout flVideoFull;

  @NonNull
  public final FrameLayout flVideoFullContent;

  @NonNull
  public final ImageView ivToSmall;

  /**
   * Included sub-layouts are stored as their own binding objects rather than as raw views, so
   * their children are reached through those objects.
   */
  @NonNull
  public final LayoutLiveWenOnlyownersBinding linOnlyMaster;

  @NonNull
  public final LayoutLiveWenLikeSelectuserMenuBinding linSelectuser;

  @NonNull
  public final LayoutLiveWenLikeAllselectuserMenuBinding linSelectuserall;

  @NonNull
  public final LayoutLiveWenBottomBinding relBottom;

  @NonNull
  public final LayoutLiveWenCameraMenuBinding relCameraMenu;

  /**
   * Not a separate child: bind assigns the root view itself here, so relRoot and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final LayoutLiveWenTopBinding relTop;

  @NonNull
  public final LayoutLiveWenUsercontentBinding relUsercontent;

  @NonNull
  public final RelativeLayout relWenContent;

  @NonNull
  public final RelativeLayout rlVoiceRoomApplyNum;

  @NonNull
  public final ViewSpacePosterBinding spacePoster;

  @NonNull
  public final View vVoiceRoomApplyNew;

  /**
   * Private so that no instance can exist with a view that has not been checked; bind is the only
   * way in.
   */
  private FragmentLiveWenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContentDiss, @NonNull FrameLayout flVideoFull,
      @NonNull FrameLayout flVideoFullContent, @NonNull ImageView ivToSmall,
      @NonNull LayoutLiveWenOnlyownersBinding linOnlyMaster,
      @NonNull LayoutLiveWenLikeSelectuserMenuBinding linSelectuser,
      @NonNull LayoutLiveWenLikeAllselectuserMenuBinding linSelectuserall,
      @NonNull LayoutLiveWenBottomBinding relBottom,
      @NonNull LayoutLiveWenCameraMenuBinding relCameraMenu, @NonNull RelativeLayout relRoot,
      @NonNull LayoutLiveWenTopBinding relTop,
      @NonNull LayoutLiveWenUsercontentBinding relUsercontent,
      @NonNull RelativeLayout relWenContent, @NonNull RelativeLayout rlVoiceRoomApplyNum,
      @NonNull ViewSpacePosterBinding spacePoster, @NonNull View vVoiceRoomApplyNew) {
    this.rootView = rootView;
    this.flContentDiss = flContentDiss;
    this.flVideoFull = flVideoFull;
    this.flVideoFullContent = flVideoFullContent;
    this.ivToSmall = ivToSmall;
    this.linOnlyMaster = linOnlyMaster;
    this.linSelectuser = linSelectuser;
    this.linSelectuserall = linSelectuserall;
    this.relBottom = relBottom;
    this.relCameraMenu = relCameraMenu;
    this.relRoot = relRoot;
    this.relTop = relTop;
    this.relUsercontent = relUsercontent;
    this.relWenContent = relWenContent;
    this.rlVoiceRoomApplyNum = rlVoiceRoomApplyNum;
    this.spacePoster = spacePoster;
    this.vVoiceRoomApplyNew = vVoiceRoomApplyNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static FragmentLiveWenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and the view is added by hand afterwards.
    // With attach set to true, the inflater would return the parent instead of the layout's root,
    // and bind needs the layout's root.
    View root = inflater.inflate(R.layout.fragment_live_wen, parent, false);
    // parent is nullable, but it must be non-null when attachToParent is true; a null parent with
    // true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field-name order. Only the first missing view is reported, and views after
      // it are not checked.
      id = R.id.fl_content_diss;
      FrameLayout flContentDiss = rootView.findViewById(id);
      if (flContentDiss == null) {
        break missingId;
      }

      id = R.id.fl_video_full;
      FrameLayout flVideoFull = rootView.findViewById(id);
      if (flVideoFull == null) {
        break missingId;
      }

      id = R.id.fl_video_full_content;
      FrameLayout flVideoFullContent = rootView.findViewById(id);
      if (flVideoFullContent == null) {
        break missingId;
      }

      id = R.id.ivToSmall;
      ImageView ivToSmall = rootView.findViewById(id);
      if (ivToSmall == null) {
        break missingId;
      }

      id = R.id.lin_only_master;
      View linOnlyMaster = rootView.findViewById(id);
      if (linOnlyMaster == null) {
        break missingId;
      }
      // The include's binding is built as soon as its view is found, before later ids are checked;
      // if a later view is missing, this binding is simply dropped.
      LayoutLiveWenOnlyownersBinding binding_linOnlyMaster = LayoutLiveWenOnlyownersBinding.bind(linOnlyMaster);

      id = R.id.lin_selectuser;
      View linSelectuser = rootView.findViewById(id);
      if (linSelectuser == null) {
        break missingId;
      }
      LayoutLiveWenLikeSelectuserMenuBinding binding_linSelectuser = LayoutLiveWenLikeSelectuserMenuBinding.bind(linSelectuser);

      id = R.id.lin_selectuserall;
      View linSelectuserall = rootView.findViewById(id);
      if (linSelectuserall == null) {
        break missingId;
      }
      LayoutLiveWenLikeAllselectuserMenuBinding binding_linSelectuserall = LayoutLiveWenLikeAllselectuserMenuBinding.bind(linSelectuserall);

      id = R.id.rel_bottom;
      View relBottom = rootView.findViewById(id);
      if (relBottom == null) {
        break missingId;
      }
      LayoutLiveWenBottomBinding binding_relBottom = LayoutLiveWenBottomBinding.bind(relBottom);

      id = R.id.rel_camera_menu;
      View relCameraMenu = rootView.findViewById(id);
      if (relCameraMenu == null) {
        break missingId;
      }
      LayoutLiveWenCameraMenuBinding binding_relCameraMenu = LayoutLiveWenCameraMenuBinding.bind(relCameraMenu);

      // relRoot comes from a cast, not a lookup. A root of any other type throws
      // ClassCastException here, partway through the checks.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.rel_top;
      View relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }
      LayoutLiveWenTopBinding binding_relTop = LayoutLiveWenTopBinding.bind(relTop);

      id = R.id.rel_usercontent;
      View relUsercontent = rootView.findViewById(id);
      if (relUsercontent == null) {
        break missingId;
      }
      LayoutLiveWenUsercontentBinding binding_relUsercontent = LayoutLiveWenUsercontentBinding.bind(relUsercontent);

      id = R.id.rel_wen_content;
      RelativeLayout relWenContent = rootView.findViewById(id);
      if (relWenContent == null) {
        break missingId;
      }

      id = R.id.rl_voice_room_apply_num;
      RelativeLayout rlVoiceRoomApplyNum = rootView.findViewById(id);
      if (rlVoiceRoomApplyNum == null) {
        break missingId;
      }

      id = R.id.space_poster;
      View spacePoster = rootView.findViewById(id);
      if (spacePoster == null) {
        break missingId;
      }
      ViewSpacePosterBinding binding_spacePoster = ViewSpacePosterBinding.bind(spacePoster);

      id = R.id.v_voice_room_apply_new;
      View vVoiceRoomApplyNew = rootView.findViewById(id);
      if (vVoiceRoomApplyNew == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so rootView and relRoot hold the same
      // object.
      return new FragmentLiveWenBinding((RelativeLayout) rootView, flContentDiss, flVideoFull,
          flVideoFullContent, ivToSmall, binding_linOnlyMaster, binding_linSelectuser,
          binding_linSelectuserall, binding_relBottom, binding_relCameraMenu, relRoot,
          binding_relTop, binding_relUsercontent, relWenContent, rlVoiceRoomApplyNum,
          binding_spacePoster, vVoiceRoomApplyNew);
    }
    // Example: if fl_video_full is absent, the block exits with id equal to R.id.fl_video_full.
    // The message then ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_remarkname layout: two ImageViews, a BLEditText and two LinearLayouts found
 * by id beneath a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * searches the ids in a fixed order and stores the results in final fields through the private
 * constructor. A missing id ends binding with a NullPointerException, so a binding exists only
 * with all five views present.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLEditText;

public final class FragmentRemarknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final BLEditText nickName;

  @NonNull
  public final LinearLayout nicknameLinearlayout;

  @NonNull
  public final LinearLayout rlContent;

  private FragmentRemarknameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSave, @NonNull BLEditText nickName,
      @NonNull LinearLayout nicknameLinearlayout, @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSave = ivSave;
    this.nickName = nickName;
    this.nicknameLinearlayout = nicknameLinearlayout;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemarknameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemarknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does it when asked, so bind reads the tree the
    // same way in both cases.
    View root = inflater.inflate(R.layout.fragment_remarkname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemarknameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is iv_avatar, iv_save, nickName, nickname_linearlayout, rl_content. For example, with
    // nickName absent, id holds nickName's id at the break and the two LinearLayouts are never
    // searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.nickName;
      BLEditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nickname_linearlayout;
      LinearLayout nicknameLinearlayout = rootView.findViewById(id);
      if (nicknameLinearlayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The assignment casts the found view to LinearLayout, so a view of another type under this
      // id throws ClassCastException instead of returning null.
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentRemarknameBinding((RelativeLayout) rootView, ivAvatar, ivSave, nickName,
          nicknameLinearlayout, rlContent);
    }
    // The exception message carries the id's resource name, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_create_voiceroom layout: a BLRelativeLayout root with ten children, including a
 * BLEditText, a TimePickerView, three TextViews, and two plain Views, vCreateVideoRoom and
 * vCreateVoiceRoom. The inflate overloads and direct calls all pass through bind. bind resolves
 * the ten ids in declaration order and throws on the first one absent, so a constructed binding
 * holds every view.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.TimePickerView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRelativeLayout;

public final class DialogCreateVoiceroomBinding implements ViewBinding {
  /**
   * Typed as BLRelativeLayout, which ties the binding to a layout whose root is of that class.
   */
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLEditText nickName;

  @NonNull
  public final RelativeLayout relTitle;

  /**
   * Holds the view found under R.id.timepicker, cast to the app's own TimePickerView class.
   */
  @NonNull
  public final TimePickerView timepicker;

  @NonNull
  public final TextView tvCreateVideoRoom;

  @NonNull
  public final TextView tvCreateVoiceRoom;

  @NonNull
  public final TextView tvOk;

  /**
   * Declared as plain View, so bind checks only that it exists and applies no cast.
   */
  @NonNull
  public final View vCreateVideoRoom;

  @NonNull
  public final View vCreateVoiceRoom;

  /**
   * Private; bind invokes it only after all ten lookups return non-null views.
   */
  private DialogCreateVoiceroomBinding(@NonNull BLRelativeLayout rootView,
      @NonNull LinearLayout dialogTop, @NonNull ImageView ivClose, @NonNull BLEditText nickName,
      @NonNull RelativeLayout relTitle, @NonNull TimePickerView timepicker,
      @NonNull TextView tvCreateVideoRoom, @NonNull TextView tvCreateVoiceRoom,
      @NonNull TextView tvOk, @NonNull View vCreateVideoRoom, @NonNull View vCreateVoiceRoom) {
    this.rootView = rootView;
    this.dialogTop = dialogTop;
    this.ivClose = ivClose;
    this.nickName = nickName;
    this.relTitle = relTitle;
    this.timepicker = timepicker;
    this.tvCreateVideoRoom = tvCreateVideoRoom;
    this.tvCreateVoiceRoom = tvCreateVoiceRoom;
    this.tvOk = tvOk;
    this.vCreateVideoRoom = vCreateVideoRoom;
    this.vCreateVoiceRoom = vCreateVoiceRoom;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateVoiceroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateVoiceroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the return value as the layout root, and a non-null parent supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_create_voiceroom, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateVoiceroomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With ten sequential checks, the reported id is the earliest missing one: if rel_title and
    // tv_ok are both gone, the message names rel_title and the remaining five lookups never run.
    missingId: {
      id = R.id.dialog_top;
      LinearLayout dialogTop = (LinearLayout) rootView.findViewById(id);
      if (dialogTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nickName;
      // The id is spelled nickName rather than in the underscore style of its neighbours, so the
      // layout must declare it with exactly that casing.
      BLEditText nickName = (BLEditText) rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = (RelativeLayout) rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.timepicker;
      TimePickerView timepicker = (TimePickerView) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_create_video_room;
      TextView tvCreateVideoRoom = (TextView) rootView.findViewById(id);
      if (tvCreateVideoRoom == null) {
        break missingId;
      }

      id = R.id.tv_create_voice_room;
      TextView tvCreateVoiceRoom = (TextView) rootView.findViewById(id);
      if (tvCreateVoiceRoom == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_create_video_room;
      // Unlike the other lookups, these two results are not cast, so any view class under these
      // ids is accepted.
      View vCreateVideoRoom = rootView.findViewById(id);
      if (vCreateVideoRoom == null) {
        break missingId;
      }

      id = R.id.v_create_voice_room;
      View vCreateVoiceRoom = rootView.findViewById(id);
      if (vCreateVoiceRoom == null) {
        break missingId;
      }

      // Only the root cast can still fail here, with ClassCastException, if the view is not a
      // BLRelativeLayout.
      return new DialogCreateVoiceroomBinding((BLRelativeLayout) rootView, dialogTop, ivClose,
          nickName, relTitle, timepicker, tvCreateVideoRoom, tvCreateVoiceRoom, tvOk,
          vCreateVideoRoom, vCreateVoiceRoom);
    }
    // Converts the first unresolved id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

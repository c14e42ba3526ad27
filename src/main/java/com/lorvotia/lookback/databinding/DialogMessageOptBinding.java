/*
 * Gives typed access to the views of the dialog_message_opt layout, so a dialog can wire its
 * option rows, labels and state icons without doing its own lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves every child by ID in a fixed order and returns
 * a binding only when all are found; otherwise it throws a NullPointerException that names the
 * first missing ID. The root must be a LinearLayout, and that same object is exposed through
 * getRoot and through rlMessageOptRoot.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class DialogMessageOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSyncScreenState;

  @NonNull
  public final ImageView ivTotopState;

  @NonNull
  public final LinearLayout llMessageReport;

  @NonNull
  public final LinearLayout llMessageSyncScreen;

  @NonNull
  public final LinearLayout llMessageTotop;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlMessageOptRoot;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvCommentDeleteSimple;

  @NonNull
  public final TextView tvMessageCancel;

  @NonNull
  public final TextView tvMessageDelete;

  @NonNull
  public final TextView tvMessageDeleteSimple;

  @NonNull
  public final TextView tvMessageReport;

  @NonNull
  public final TextView tvSyncScreen;

  @NonNull
  public final TextView tvTotop;

  private DialogMessageOptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSyncScreenState, @NonNull ImageView ivTotopState,
      @NonNull LinearLayout llMessageReport, @NonNull LinearLayout llMessageSyncScreen,
      @NonNull LinearLayout llMessageTotop, @NonNull LinearLayout rlMessageOptRoot,
      @NonNull TextView tvCommentDelete, @NonNull TextView tvCommentDeleteSimple,
      @NonNull TextView tvMessageCancel, @NonNull TextView tvMessageDelete,
      @NonNull TextView tvMessageDeleteSimple, @NonNull TextView tvMessageReport,
      @NonNull TextView tvSyncScreen, @NonNull TextView tvTotop) {
    this.rootView = rootView;
    this.ivSyncScreenState = ivSyncScreenState;
    this.ivTotopState = ivTotopState;
    this.llMessageReport = llMessageReport;
    this.llMessageSyncScreen = llMessageSyncScreen;
    this.llMessageTotop = llMessageTotop;
    this.rlMessageOptRoot = rlMessageOptRoot;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentDeleteSimple = tvCommentDeleteSimple;
    this.tvMessageCancel = tvMessageCancel;
    this.tvMessageDelete = tvMessageDelete;
    this.tvMessageDeleteSimple = tvMessageDeleteSimple;
    this.tvMessageReport = tvMessageReport;
    this.tvSyncScreen = tvSyncScreen;
    this.tvTotop = tvTotop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageOptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view whose layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root gets layout params
    // from it, and attaching happens by hand below. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.dialog_message_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageOptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // failed, and lookups stop at the first null. The found view is cast to the local's type, so a
    // view with the right ID but another class throws ClassCastException.
    missingId: {
      id = R.id.ivSyncScreenState;
      ImageView ivSyncScreenState = rootView.findViewById(id);
      if (ivSyncScreenState == null) {
        break missingId;
      }

      id = R.id.ivTotopState;
      ImageView ivTotopState = rootView.findViewById(id);
      if (ivTotopState == null) {
        break missingId;
      }

      id = R.id.llMessageReport;
      LinearLayout llMessageReport = rootView.findViewById(id);
      if (llMessageReport == null) {
        break missingId;
      }

      id = R.id.llMessageSyncScreen;
      LinearLayout llMessageSyncScreen = rootView.findViewById(id);
      if (llMessageSyncScreen == null) {
        break missingId;
      }

      id = R.id.llMessageTotop;
      LinearLayout llMessageTotop = rootView.findViewById(id);
      if (llMessageTotop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, not through the
      // missing-ID path.
      LinearLayout rlMessageOptRoot = (LinearLayout) rootView;

      id = R.id.tvCommentDelete;
      TextView tvCommentDelete = rootView.findViewById(id);
      if (tvCommentDelete == null) {
        break missingId;
      }

      id = R.id.tvCommentDeleteSimple;
      TextView tvCommentDeleteSimple = rootView.findViewById(id);
      if (tvCommentDeleteSimple == null) {
        break missingId;
      }

      id = R.id.tvMessageCancel;
      TextView tvMessageCancel = rootView.findViewById(id);
      if (tvMessageCancel == null) {
        break missingId;
      }

      id = R.id.tvMessageDelete;
      TextView tvMessageDelete = rootView.findViewById(id);
      if (tvMessageDelete == null) {
        break missingId;
      }

      id = R.id.tvMessageDeleteSimple;
      TextView tvMessageDeleteSimple = rootView.findViewById(id);
      if (tvMessageDeleteSimple == null) {
        break missingId;
      }

      id = R.id.tvMessageReport;
      TextView tvMessageReport = rootView.findViewById(id);
      if (tvMessageReport == null) {
        break missingId;
      }

      id = R.id.tvSyncScreen;
      TextView tvSyncScreen = rootView.findViewById(id);
      if (tvSyncScreen == null) {
        break missingId;
      }

      id = R.id.tvTotop;
      TextView tvTotop = rootView.findViewById(id);
      if (tvTotop == null) {
        break missingId;
      }

      return new DialogMessageOptBinding((LinearLayout) rootView, ivSyncScreenState, ivTotopState,
          llMessageReport, llMessageSyncScreen, llMessageTotop, rlMessageOptRoot, tvCommentDelete,
          tvCommentDeleteSimple, tvMessageCancel, tvMessageDelete, tvMessageDeleteSimple,
          tvMessageReport, tvSyncScreen, tvTotop);
    }
    // Reached only by a break. If ivTotopState is absent, id still holds R.id.ivTotopState, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

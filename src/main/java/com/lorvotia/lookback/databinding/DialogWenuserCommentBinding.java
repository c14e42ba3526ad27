/*
 * Inflates or binds the user comment dialog layout under a RelativeLayout root, exposing a plain
 * EditText, a TagFlowLayout, length, tip and submit texts and a close image. Both inflate
 * overloads feed bind, which checks each child ID in order and treats the root as rlRealCertRoot.
 * bind either returns the filled binding or throws a NullPointerException naming the first absent
 * ID.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogWenuserCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain EditText here, where the red envelope layout's et_content is a BLEditText; each
   * binding assigns the lookup to its own field type.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlRealCertRoot;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvLength;

  /**
   * tvSubmit is a BLTextView, so the layout's tv_submit must be that class or a subclass of it.
   */
  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  private DialogWenuserCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlRealCertRoot,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvLength,
      @NonNull BLTextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.rlRealCertRoot = rlRealCertRoot;
    this.tagFlowLayout = tagFlowLayout;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWenuserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWenuserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wenuser_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWenuserCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Placed after iv_close and before tagFlowLayout; being the root, it needs no null check and
      // cannot trigger the exception below.
      RelativeLayout rlRealCertRoot = (RelativeLayout) rootView;

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = rootView.findViewById(id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BLTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast here and the rlRealCertRoot cast above refer to the same view, so both
      // fields hold one object.
      return new DialogWenuserCommentBinding((RelativeLayout) rootView, etContent, ivClose,
          rlRealCertRoot, tagFlowLayout, tvLength, tvSubmit, tvTips);
    }
    // The message is the fixed prefix followed by the full resource name, so a missing tv_tips is
    // reported under its id/tv_tips entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

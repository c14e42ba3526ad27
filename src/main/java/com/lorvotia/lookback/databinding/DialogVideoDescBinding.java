/*
 * Gives typed access to the two views of the dialog_video_desc layout: an EditText and its title
 * TextView. The inflate overloads build the tree and pass it to bind. bind looks up each child by
 * id and throws if either is absent, so a returned binding always holds both views.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvotia.lookback.R;

public final class DialogVideoDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVideoDesc;

  @NonNull
  public final TextView tvVideoDescTitle;

  private DialogVideoDescBinding(@NonNull LinearLayout rootView, @NonNull EditText etVideoDesc,
      @NonNull TextView tvVideoDescTitle) {
    this.rootView = rootView;
    this.etVideoDesc = etVideoDesc;
    this.tvVideoDescTitle = tvVideoDescTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view by hand, so bind receives the layout's own root.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static DialogVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDescBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If et_video_desc is found but tv_video_desc_title is not, id has already been reassigned, so
    // the error names tv_video_desc_title.
    missingId: {
      id = R.id.et_video_desc;
      EditText etVideoDesc = rootView.findViewById(id);
      if (etVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_video_desc_title;
      TextView tvVideoDescTitle = rootView.findViewById(id);
      if (tvVideoDescTitle == null) {
        break missingId;
      }

      // Casts the root without a check, so a layout whose top element is not a LinearLayout fails
      // here with ClassCastException.
      return new DialogVideoDescBinding((LinearLayout) rootView, etVideoDesc, tvVideoDescTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

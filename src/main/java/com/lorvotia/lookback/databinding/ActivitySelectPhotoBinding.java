/*
 * Gives typed, non-null references to the views of the activity_select_photo layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up nine child views by ID in a
 * fixed order and calls the private constructor only when every one is found; otherwise it throws,
 * naming the first ID that was missing. Each public field is therefore assigned once and is never
 * null for the life of the binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public final class ActivitySelectPhotoBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomEdit;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final BLRelativeLayout rlPhoto;

  @NonNull
  public final ImageView selectPhoto;

  @NonNull
  public final BLTextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivBottomEdit, @NonNull RelativeLayout llHeader,
      @NonNull LottieAnimationView loadingView, @NonNull BLRelativeLayout rlPhoto,
      @NonNull ImageView selectPhoto, @NonNull BLTextView tvCommit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivBottomEdit = ivBottomEdit;
    this.llHeader = llHeader;
    this.loadingView = loadingView;
    this.rlPhoto = rlPhoto;
    this.selectPhoto = selectPhoto;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater derive the root's layout parameters from parent
    // without adding it. The root is added below only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPhotoBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_edit;
      ImageView ivBottomEdit = rootView.findViewById(id);
      if (ivBottomEdit == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      BLRelativeLayout rlPhoto = rootView.findViewById(id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.select_photo;
      ImageView selectPhoto = rootView.findViewById(id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      BLTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast raises ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySelectPhotoBinding((LinearLayout) rootView, etName, ivBack, ivBottomEdit,
          llHeader, loadingView, rlPhoto, selectPhoto, tvCommit, tvTitle);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/et_name, so the
    // message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

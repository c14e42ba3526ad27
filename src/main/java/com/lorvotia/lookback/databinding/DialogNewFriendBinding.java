/*
 * Gives typed access to the dialog_new_friend layout: three image and row pairs named first,
 * second and third, a toast row and a title text. inflate builds the tree, and bind resolves the
 * eight children by snake_case resource IDs such as iv_like_first. It returns a binding only when
 * all of them exist under a LinearLayout root; otherwise it throws a NullPointerException that
 * names the missing ID.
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

public final class DialogNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLikeFirst;

  @NonNull
  public final ImageView ivLikeSecond;

  @NonNull
  public final ImageView ivLikeThird;

  @NonNull
  public final LinearLayout llLikeFirst;

  @NonNull
  public final LinearLayout llLikeSecond;

  @NonNull
  public final LinearLayout llLikeThird;

  @NonNull
  public final LinearLayout llLikeToast;

  @NonNull
  public final TextView tvLikeTitle;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private DialogNewFriendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLikeFirst,
      @NonNull ImageView ivLikeSecond, @NonNull ImageView ivLikeThird,
      @NonNull LinearLayout llLikeFirst, @NonNull LinearLayout llLikeSecond,
      @NonNull LinearLayout llLikeThird, @NonNull LinearLayout llLikeToast,
      @NonNull TextView tvLikeTitle) {
    this.rootView = rootView;
    this.ivLikeFirst = ivLikeFirst;
    this.ivLikeSecond = ivLikeSecond;
    this.ivLikeThird = ivLikeThird;
    this.llLikeFirst = llLikeFirst;
    this.llLikeSecond = llLikeSecond;
    this.llLikeThird = llLikeThird;
    this.llLikeToast = llLikeToast;
    this.tvLikeTitle = tvLikeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so adding getRoot to a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params;
    // the manual addView then attaches exactly once when asked. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the written order, and the first null breaks out with id still set to that
    // lookup's ID; for example, a missing ll_like_second skips the three later lookups.
    missingId: {
      id = R.id.iv_like_first;
      ImageView ivLikeFirst = rootView.findViewById(id);
      if (ivLikeFirst == null) {
        break missingId;
      }

      id = R.id.iv_like_second;
      ImageView ivLikeSecond = rootView.findViewById(id);
      if (ivLikeSecond == null) {
        break missingId;
      }

      id = R.id.iv_like_third;
      ImageView ivLikeThird = rootView.findViewById(id);
      if (ivLikeThird == null) {
        break missingId;
      }

      id = R.id.ll_like_first;
      LinearLayout llLikeFirst = rootView.findViewById(id);
      if (llLikeFirst == null) {
        break missingId;
      }

      id = R.id.ll_like_second;
      LinearLayout llLikeSecond = rootView.findViewById(id);
      if (llLikeSecond == null) {
        break missingId;
      }

      id = R.id.ll_like_third;
      LinearLayout llLikeThird = rootView.findViewById(id);
      if (llLikeThird == null) {
        break missingId;
      }

      id = R.id.ll_like_toast;
      LinearLayout llLikeToast = rootView.findViewById(id);
      if (llLikeToast == null) {
        break missingId;
      }

      id = R.id.tv_like_title;
      TextView tvLikeTitle = rootView.findViewById(id);
      if (tvLikeTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new DialogNewFriendBinding((LinearLayout) rootView, ivLikeFirst, ivLikeSecond,
          ivLikeThird, llLikeFirst, llLikeSecond, llLikeThird, llLikeToast, tvLikeTitle);
    }
    // getResourceName turns the numeric ID back into its resource name, so the error reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the simple_pager_title_layout layout: a LinearLayout root with five required children,
 * namely a LinearLayout, an ImageView and three TextViews. The inflate overloads build the tree
 * and call bind. bind looks up lin_tab, title_img, title_text, unread_num and unread_num_c in that
 * order. It returns a binding with all five set, or throws a NullPointerException naming the first
 * id that found nothing.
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

public final class SimplePagerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the others, so it is whichever view first carries lin_tab, checking the root
   * before its descendants.
   */
  @NonNull
  public final LinearLayout linTab;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView unreadNum;

  /**
   * Distinct from unreadNum: each is bound from its own id, unread_num_c and unread_num.
   */
  @NonNull
  public final TextView unreadNumC;

  private SimplePagerTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTab, @NonNull ImageView titleImg, @NonNull TextView titleText,
      @NonNull TextView unreadNum, @NonNull TextView unreadNumC) {
    this.rootView = rootView;
    this.linTab = linTab;
    this.titleImg = titleImg;
    this.titleText = titleText;
    this.unreadNum = unreadNum;
    this.unreadNumC = unreadNumC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added below only when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_pager_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePagerTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.lin_tab;
      // Lookups stop at the first null. If title_img and unread_num are both absent, the break
      // after title_img leaves id at title_img and the later ids are never checked.
      LinearLayout linTab = rootView.findViewById(id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unread_num;
      TextView unreadNum = rootView.findViewById(id);
      if (unreadNum == null) {
        break missingId;
      }

      id = R.id.unread_num_c;
      TextView unreadNumC = rootView.findViewById(id);
      if (unreadNumC == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a root other than a LinearLayout fails
      // with ClassCastException at this point.
      return new SimplePagerTitleLayoutBinding((LinearLayout) rootView, linTab, titleImg, titleText,
          unreadNum, unreadNumC);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

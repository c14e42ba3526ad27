/*
 * Wraps the view tree of the layout_main_tab layout. It is a LinearLayout root with four numbered
 * tab slots, and each slot has a LinearLayout, a RelativeLayout, an ImageView, a title TextView
 * and two unread TextViews, giving 24 children in all, each held in a public final field. A caller
 * gets an instance from inflate, which inflates the layout and passes the result to bind, or from
 * bind directly on a tree that is already inflated. bind looks up every child by id before the
 * private constructor runs, so a binding object exists only once all 24 children were found.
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

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from and cannot be pointed at another.
 */
public final class LayoutMainTabBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to LinearLayout, so a root of any
   * other class fails with ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names follow one scheme: the field with suffix n comes from the id with the same n,
   * for example rlTab2 from R.id.rl_tab_2 and unreadNumC3 from R.id.unread_num_c3.
   */
  @NonNull
  public final LinearLayout linTab1;

  @NonNull
  public final LinearLayout linTab2;

  @NonNull
  public final LinearLayout linTab3;

  @NonNull
  public final LinearLayout linTab4;

  @NonNull
  public final RelativeLayout rlTab1;

  @NonNull
  public final RelativeLayout rlTab2;

  @NonNull
  public final RelativeLayout rlTab3;

  @NonNull
  public final RelativeLayout rlTab4;

  @NonNull
  public final ImageView titleImg1;

  @NonNull
  public final ImageView titleImg2;

  @NonNull
  public final ImageView titleImg3;

  @NonNull
  public final ImageView titleImg4;

  @NonNull
  public final TextView titleText1;

  @NonNull
  public final TextView titleText2;

  @NonNull
  public final TextView titleText3;

  @NonNull
  public final TextView titleText4;

  /**
   * Each slot has two unread TextViews, found under unread_numN and unread_num_cN; the binding
   * only finds them and sets no text or visibility on either.
   */
  @NonNull
  public final TextView unreadNum1;

  @NonNull
  public final TextView unreadNum2;

  @NonNull
  public final TextView unreadNum3;

  @NonNull
  public final TextView unreadNum4;

  @NonNull
  public final TextView unreadNumC1;

  @NonNull
  public final TextView unreadNumC2;

  @NonNull
  public final TextView unreadNumC3;

  @NonNull
  public final TextView unreadNumC4;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; it stores the references and does no lookup of its own.
   */
  private LayoutMainTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linTab1,
      @NonNull LinearLayout linTab2, @NonNull LinearLayout linTab3, @NonNull LinearLayout linTab4,
      @NonNull RelativeLayout rlTab1, @NonNull RelativeLayout rlTab2, @NonNull RelativeLayout rlTab3,
      @NonNull RelativeLayout rlTab4, @NonNull ImageView titleImg1, @NonNull ImageView titleImg2,
      @NonNull ImageView titleImg3, @NonNull ImageView titleImg4, @NonNull TextView titleText1,
      @NonNull TextView titleText2, @NonNull TextView titleText3, @NonNull TextView titleText4,
      @NonNull TextView unreadNum1, @NonNull TextView unreadNum2, @NonNull TextView unreadNum3,
      @NonNull TextView unreadNum4, @NonNull TextView unreadNumC1, @NonNull TextView unreadNumC2,
      @NonNull TextView unreadNumC3, @NonNull TextView unreadNumC4) {
    this.rootView = rootView;
    this.linTab1 = linTab1;
    this.linTab2 = linTab2;
    this.linTab3 = linTab3;
    this.linTab4 = linTab4;
    this.rlTab1 = rlTab1;
    this.rlTab2 = rlTab2;
    this.rlTab3 = rlTab3;
    this.rlTab4 = rlTab4;
    this.titleImg1 = titleImg1;
    this.titleImg2 = titleImg2;
    this.titleImg3 = titleImg3;
    this.titleImg4 = titleImg4;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.titleText4 = titleText4;
    this.unreadNum1 = unreadNum1;
    this.unreadNum2 = unreadNum2;
    this.unreadNum3 = unreadNum3;
    this.unreadNum4 = unreadNum4;
    this.unreadNumC1 = unreadNumC1;
    this.unreadNumC2 = unreadNumC2;
    this.unreadNumC3 = unreadNumC3;
    this.unreadNumC4 = unreadNumC4;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout rather than View so that callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout parameters can be resolved, but always passes false for
    // attaching, so the returned view is the inflated root rather than parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both branches end in bind, so an inflated tree that lacks an id fails here in the same way
    // as a direct call to bind.
    return bind(root);
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block and skips the constructor; a full success
    // returns from inside the block, so the code after it runs only after a miss.
    missingId: {
      // Lookups run in field order and the first missing id stops the search; if both title_img3
      // and unread_num1 were absent, only title_img3 would be reported.
      id = R.id.lin_tab1;
      LinearLayout linTab1 = rootView.findViewById(id);
      if (linTab1 == null) {
        break missingId;
      }

      id = R.id.lin_tab2;
      LinearLayout linTab2 = rootView.findViewById(id);
      if (linTab2 == null) {
        break missingId;
      }

      id = R.id.lin_tab3;
      LinearLayout linTab3 = rootView.findViewById(id);
      if (linTab3 == null) {
        break missingId;
      }

      id = R.id.lin_tab4;
      LinearLayout linTab4 = rootView.findViewById(id);
      if (linTab4 == null) {
        break missingId;
      }

      id = R.id.rl_tab_1;
      RelativeLayout rlTab1 = rootView.findViewById(id);
      if (rlTab1 == null) {
        break missingId;
      }

      id = R.id.rl_tab_2;
      RelativeLayout rlTab2 = rootView.findViewById(id);
      if (rlTab2 == null) {
        break missingId;
      }

      id = R.id.rl_tab_3;
      RelativeLayout rlTab3 = rootView.findViewById(id);
      if (rlTab3 == null) {
        break missingId;
      }

      id = R.id.rl_tab_4;
      RelativeLayout rlTab4 = rootView.findViewById(id);
      if (rlTab4 == null) {
        break missingId;
      }

      id = R.id.title_img1;
      ImageView titleImg1 = rootView.findViewById(id);
      if (titleImg1 == null) {
        break missingId;
      }

      id = R.id.title_img2;
      ImageView titleImg2 = rootView.findViewById(id);
      if (titleImg2 == null) {
        break missingId;
      }

      id = R.id.title_img3;
      ImageView titleImg3 = rootView.findViewById(id);
      if (titleImg3 == null) {
        break missingId;
      }

      id = R.id.title_img4;
      ImageView titleImg4 = rootView.findViewById(id);
      if (titleImg4 == null) {
        break missingId;
      }

      id = R.id.title_text1;
      TextView titleText1 = rootView.findViewById(id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title_text2;
      TextView titleText2 = rootView.findViewById(id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title_text3;
      TextView titleText3 = rootView.findViewById(id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.title_text4;
      TextView titleText4 = rootView.findViewById(id);
      if (titleText4 == null) {
        break missingId;
      }

      id = R.id.unread_num1;
      TextView unreadNum1 = rootView.findViewById(id);
      if (unreadNum1 == null) {
        break missingId;
      }

      id = R.id.unread_num2;
      TextView unreadNum2 = rootView.findViewById(id);
      if (unreadNum2 == null) {
        break missingId;
      }

      id = R.id.unread_num3;
      TextView unreadNum3 = rootView.findViewById(id);
      if (unreadNum3 == null) {
        break missingId;
      }

      id = R.id.unread_num4;
      TextView unreadNum4 = rootView.findViewById(id);
      if (unreadNum4 == null) {
        break missingId;
      }

      id = R.id.unread_num_c1;
      TextView unreadNumC1 = rootView.findViewById(id);
      if (unreadNumC1 == null) {
        break missingId;
      }

      id = R.id.unread_num_c2;
      TextView unreadNumC2 = rootView.findViewById(id);
      if (unreadNumC2 == null) {
        break missingId;
      }

      id = R.id.unread_num_c3;
      TextView unreadNumC3 = rootView.findViewById(id);
      if (unreadNumC3 == null) {
        break missingId;
      }

      id = R.id.unread_num_c4;
      TextView unreadNumC4 = rootView.findViewById(id);
      if (unreadNumC4 == null) {
        break missingId;
      }

      // Children are checked only for presence, and the generic findViewById casts each one at its
      // assignment, so a child of the wrong class fails with ClassCastException there rather than
      // here.
      return new LayoutMainTabBinding((LinearLayout) rootView, linTab1, linTab2, linTab3, linTab4,
          rlTab1, rlTab2, rlTab3, rlTab4, titleImg1, titleImg2, titleImg3, titleImg4, titleText1,
          titleText2, titleText3, titleText4, unreadNum1, unreadNum2, unreadNum3, unreadNum4,
          unreadNumC1, unreadNumC2, unreadNumC3, unreadNumC4);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to catch this failure
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

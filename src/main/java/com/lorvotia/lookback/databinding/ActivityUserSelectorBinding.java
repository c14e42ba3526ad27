/*
 * Binds the activity_user_selector layout, whose root is a LinearLayout, exposing its header, back
 * icon, MagicIndicator, RecyclerView, BLTextView, title and ViewPager as typed fields. The inflate
 * overloads create the view tree and pass its root to bind. bind finds each child by id in a fixed
 * order and either builds the binding or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvotia.lookback.R;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView ivBack,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView recyclerView,
      @NonNull BLTextView tvFinish, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without container-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures the view handed to bind is the layout's LinearLayout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_user_selector, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSelectorBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Each lookup overwrites id before the null check, so after a break id names exactly the
      // view that was not found.
      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      // tvFinish must be a BLTextView in the layout; an ordinary TextView under tv_finish would
      // fail this assignment with ClassCastException.
      BLTextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the other views here, the root is cast to LinearLayout, so bind throws
      // ClassCastException for any other root type.
      return new ActivityUserSelectorBinding((LinearLayout) rootView, headerLayout, ivBack,
          magicIndicator, recyclerView, tvFinish, tvTitle, viewPager);
    }
    // Only reached by a break, so id is always the first missing view, and getResourceName yields
    // a readable name such as com.lorvotia.lookback:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

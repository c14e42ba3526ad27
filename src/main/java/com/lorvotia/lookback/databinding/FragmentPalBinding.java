/*
 * Binds the fragment_pal layout. inflate builds the tree and passes it to bind, which finds six
 * required child views by id and stores them, with the root, in final fields fixed by the private
 * constructor. relPalRoot is not searched but is the root view itself, so it and getRoot return
 * the same RelativeLayout. Any absent id stops binding with an exception that names that id.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvotia.lookback.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivEventCover;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout relPalRoot;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCreate,
      @NonNull ImageView ivEventCover, @NonNull ImageView ivSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout relPalRoot,
      @NonNull RelativeLayout relTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCreate = ivCreate;
    this.ivEventCover = ivEventCover;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.relPalRoot = relPalRoot;
    this.relTitle = relTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches the root instead of the inflater, so bind always runs on the finished
    // tree.
    View root = inflater.inflate(R.layout.fragment_pal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null leaves id at that view's id. For example, a
    // missing magic_indicator means iv_create, iv_event_cover and iv_search were found, and
    // rel_title and viewPager are never checked.
    missingId: {
      id = R.id.iv_create;
      ImageView ivCreate = rootView.findViewById(id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_event_cover;
      ImageView ivEventCover = rootView.findViewById(id);
      if (ivEventCover == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      // relPalRoot is the root itself, so it has no null check. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout relPalRoot = (RelativeLayout) rootView;

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPalBinding((RelativeLayout) rootView, ivCreate, ivEventCover, ivSearch,
          magicIndicator, relPalRoot, relTitle, viewPager);
    }
    // Resolves the failing id to its resource name for the message. The NullPointerException
    // propagates out of bind, and out of inflate too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

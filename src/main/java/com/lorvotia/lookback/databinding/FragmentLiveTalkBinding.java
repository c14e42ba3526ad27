/*
 * Binds the fragment_live_talk layout. Its RelativeLayout root holds custom status views, a
 * RecyclerView, a ViewPager with a MagicIndicator, a video view, several text views and a poster
 * section. The poster section is wrapped in a ViewSpacePosterBinding, so its children are reached
 * through spacePoster. Both inflate methods end in bind, which looks up every required child in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Once built,
 * the object exposes only final references and performs no further lookups.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SalonLiveTopStatusView;
import com.lorvotia.lookback.ui.view.SalonVideoFullView;
import com.lorvotia.lookback.ui.view.WenBottomStatusView;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveTalkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WenBottomStatusView bottomStatusView;

  @NonNull
  public final CoordinatorLayout clMiddle;

  @NonNull
  public final ImageView ivPanelSwitch;

  @NonNull
  public final LinearLayout linSeatManage;

  @NonNull
  public final SalonLiveTopStatusView liveTopView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final SquareRelativeLayout relContentToproot;

  /**
   * Same object as the root view: bind fills it by casting rootView, so it can never be missing,
   * though a root that is not a RelativeLayout throws ClassCastException there.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final RelativeLayout relWenContent;

  @NonNull
  public final RecyclerView rvNormalSeat;

  @NonNull
  public final SalonVideoFullView salonVideoFullView;

  /**
   * Nested binding built from the view with id space_poster; creating it resolves that section's
   * own children during this bind call.
   */
  @NonNull
  public final ViewSpacePosterBinding spacePoster;

  @NonNull
  public final TextView tvApplyTab;

  @NonNull
  public final TextView tvEnterTab;

  @NonNull
  public final BLTextView tvMyseatdown;

  @NonNull
  public final BLTextView tvQuestion;

  @NonNull
  public final BLTextView tvSetLeadposition;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLiveTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull WenBottomStatusView bottomStatusView, @NonNull CoordinatorLayout clMiddle,
      @NonNull ImageView ivPanelSwitch, @NonNull LinearLayout linSeatManage,
      @NonNull SalonLiveTopStatusView liveTopView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout relContent, @NonNull SquareRelativeLayout relContentToproot,
      @NonNull RelativeLayout relRoot, @NonNull RelativeLayout relWenContent,
      @NonNull RecyclerView rvNormalSeat, @NonNull SalonVideoFullView salonVideoFullView,
      @NonNull ViewSpacePosterBinding spacePoster, @NonNull TextView tvApplyTab,
      @NonNull TextView tvEnterTab, @NonNull BLTextView tvMyseatdown, @NonNull BLTextView tvQuestion,
      @NonNull BLTextView tvSetLeadposition, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomStatusView = bottomStatusView;
    this.clMiddle = clMiddle;
    this.ivPanelSwitch = ivPanelSwitch;
    this.linSeatManage = linSeatManage;
    this.liveTopView = liveTopView;
    this.magicIndicator = magicIndicator;
    this.relContent = relContent;
    this.relContentToproot = relContentToproot;
    this.relRoot = relRoot;
    this.relWenContent = relWenContent;
    this.rvNormalSeat = rvNormalSeat;
    this.salonVideoFullView = salonVideoFullView;
    this.spacePoster = spacePoster;
    this.tvApplyTab = tvApplyTab;
    this.tvEnterTab = tvEnterTab;
    this.tvMyseatdown = tvMyseatdown;
    this.tvQuestion = tvQuestion;
    this.tvSetLeadposition = tvSetLeadposition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive the root's layout
    // parameters. Attaching is done only after inflation, and parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.fragment_live_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveTalkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A successful pass returns from inside the labelled block, so the code after the block runs
    // only on failure, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bottomStatusView;
      WenBottomStatusView bottomStatusView = rootView.findViewById(id);
      if (bottomStatusView == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      CoordinatorLayout clMiddle = rootView.findViewById(id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.iv_panel_switch;
      ImageView ivPanelSwitch = rootView.findViewById(id);
      if (ivPanelSwitch == null) {
        break missingId;
      }

      id = R.id.lin_seat_manage;
      LinearLayout linSeatManage = rootView.findViewById(id);
      if (linSeatManage == null) {
        break missingId;
      }

      id = R.id.liveTopView;
      SalonLiveTopStatusView liveTopView = rootView.findViewById(id);
      if (liveTopView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_content_toproot;
      SquareRelativeLayout relContentToproot = rootView.findViewById(id);
      if (relContentToproot == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not reassigned here and a later failure
      // still reports its own child id.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.rel_wen_content;
      RelativeLayout relWenContent = rootView.findViewById(id);
      if (relWenContent == null) {
        break missingId;
      }

      id = R.id.rvNormalSeat;
      RecyclerView rvNormalSeat = rootView.findViewById(id);
      if (rvNormalSeat == null) {
        break missingId;
      }

      id = R.id.salonVideoFullView;
      SalonVideoFullView salonVideoFullView = rootView.findViewById(id);
      if (salonVideoFullView == null) {
        break missingId;
      }

      id = R.id.space_poster;
      View spacePoster = rootView.findViewById(id);
      if (spacePoster == null) {
        break missingId;
      }
      // Binding the poster here, between salonVideoFullView and tv_apply_tab, runs that section's
      // own lookups before the remaining ids in this method are checked.
      ViewSpacePosterBinding binding_spacePoster = ViewSpacePosterBinding.bind(spacePoster);

      id = R.id.tv_apply_tab;
      TextView tvApplyTab = rootView.findViewById(id);
      if (tvApplyTab == null) {
        break missingId;
      }

      id = R.id.tv_enter_tab;
      TextView tvEnterTab = rootView.findViewById(id);
      if (tvEnterTab == null) {
        break missingId;
      }

      id = R.id.tv_myseatdown;
      BLTextView tvMyseatdown = rootView.findViewById(id);
      if (tvMyseatdown == null) {
        break missingId;
      }

      id = R.id.tv_question;
      BLTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_set_leadposition;
      BLTextView tvSetLeadposition = rootView.findViewById(id);
      if (tvSetLeadposition == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as relRoot, so both fields
      // refer to one RelativeLayout.
      return new FragmentLiveTalkBinding((RelativeLayout) rootView, bottomStatusView, clMiddle,
          ivPanelSwitch, linSeatManage, liveTopView, magicIndicator, relContent, relContentToproot,
          relRoot, relWenContent, rvNormalSeat, salonVideoFullView, binding_spacePoster, tvApplyTab,
          tvEnterTab, tvMyseatdown, tvQuestion, tvSetLeadposition, viewPager);
    }
    // getResourceName converts the numeric id back to its resource name, so the exception message
    // names a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

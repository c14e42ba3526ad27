/*
 * Binds the views of the adapter_main_item layout, whose root is a RelativeLayout, to typed public
 * fields so callers can reach each child without their own lookups. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view to bind directly. bind resolves each required id under the root in a fixed order
 * and hands the views to the private constructor, so a binding object exists only once all of them
 * were found. If an id resolves to nothing, bind throws a NullPointerException naming that id
 * instead of returning a partly filled binding.
 */
package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.popupcirclemenu.PopupButton;
import com.lorvotia.lookback.weights.popupcirclemenu.PopupCircleView;
import com.ixrotec.common.view.countdownview.CountdownView;

/**
 * Each instance only holds references: every field is final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class AdapterMainItemBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; mainContent refers to this same object because bind uses
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PopupCircleView PopupMenu;

  @NonNull
  public final CountdownView countdownViewCityPop;

  @NonNull
  public final FrameLayout flLottieview;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivAddresslogo;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LottieAnimationView ivOnline;

  @NonNull
  public final LottieAnimationView ivOnlive;

  @NonNull
  public final LinearLayout linMsg;

  @NonNull
  public final LinearLayout linNum;

  @NonNull
  public final LinearLayout linOnlinenum;

  @NonNull
  public final LinearLayout llLevel;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same RelativeLayout
   * that getRoot returns and it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final PopupButton pbEdit;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final RelativeLayout rlOnlinenum;

  @NonNull
  public final TextView tvCityname;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOnlineLivename;

  @NonNull
  public final TextView tvOnlineLivenum;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvSmallGroup;

  @NonNull
  public final TextView tvSpaceNo;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and ten of them
   * are TextViews, so a new view must go in the same place in the field list, this parameter list
   * and the call in bind; swapping two same-typed arguments still compiles but wires the wrong
   * views.
   */
  private AdapterMainItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PopupCircleView PopupMenu, @NonNull CountdownView countdownViewCityPop,
      @NonNull FrameLayout flLottieview, @NonNull ImageView imgBg, @NonNull ImageView ivAddresslogo,
      @NonNull ImageView ivGuide, @NonNull LottieAnimationView ivOnline,
      @NonNull LottieAnimationView ivOnlive, @NonNull LinearLayout linMsg,
      @NonNull LinearLayout linNum, @NonNull LinearLayout linOnlinenum, @NonNull LinearLayout llLevel,
      @NonNull RelativeLayout mainContent, @NonNull PopupButton pbEdit,
      @NonNull RelativeLayout relContent, @NonNull RelativeLayout rlMask,
      @NonNull RelativeLayout rlOnlinenum, @NonNull TextView tvCityname,
      @NonNull TextView tvDistance, @NonNull TextView tvNum, @NonNull TextView tvOnlineLivename,
      @NonNull TextView tvOnlineLivenum, @NonNull TextView tvOnlineNum,
      @NonNull TextView tvSmallGroup, @NonNull TextView tvSpaceNo, @NonNull TextView tvStore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.PopupMenu = PopupMenu;
    this.countdownViewCityPop = countdownViewCityPop;
    this.flLottieview = flLottieview;
    this.imgBg = imgBg;
    this.ivAddresslogo = ivAddresslogo;
    this.ivGuide = ivGuide;
    this.ivOnline = ivOnline;
    this.ivOnlive = ivOnlive;
    this.linMsg = linMsg;
    this.linNum = linNum;
    this.linOnlinenum = linOnlinenum;
    this.llLevel = llLevel;
    this.mainContent = mainContent;
    this.pbEdit = pbEdit;
    this.relContent = relContent;
    this.rlMask = rlMask;
    this.rlOnlinenum = rlOnlinenum;
    this.tvCityname = tvCityname;
    this.tvDistance = tvDistance;
    this.tvNum = tvNum;
    this.tvOnlineLivename = tvOnlineLivename;
    this.tvOnlineLivenum = tvOnlineLivenum;
    this.tvOnlineNum = tvOnlineNum;
    this.tvSmallGroup = tvSmallGroup;
    this.tvSpaceNo = tvSpaceNo;
    this.tvStore = tvStore;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML have no container to be
   * resolved against; use the three-argument form when the view is going into a known container.
   */
  @NonNull
  public static AdapterMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards, so inflate
    // returns the layout root itself rather than the parent; passing parent still lets that parent
    // generate the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_main_item, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException. Attaching happens before bind, so a failed lookup still
    // leaves the view added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere, as long as every required id is found
   * under rootView. Lookups run in declaration order, set id before searching and break out on the
   * first null, so exactly the first missing id is reported and later ones are not checked. A view
   * found with the wrong class fails its cast with ClassCastException rather than this method's
   * NullPointerException.
   */
  @NonNull
  public static AdapterMainItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.PopupMenu;
      PopupCircleView PopupMenu = (PopupCircleView) rootView.findViewById(id);
      if (PopupMenu == null) {
        break missingId;
      }

      id = R.id.countdownViewCityPop;
      CountdownView countdownViewCityPop = (CountdownView) rootView.findViewById(id);
      if (countdownViewCityPop == null) {
        break missingId;
      }

      id = R.id.fl_lottieview;
      FrameLayout flLottieview = (FrameLayout) rootView.findViewById(id);
      if (flLottieview == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = (ImageView) rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.iv_addresslogo;
      ImageView ivAddresslogo = (ImageView) rootView.findViewById(id);
      if (ivAddresslogo == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_online;
      LottieAnimationView ivOnline = (LottieAnimationView) rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_onlive;
      LottieAnimationView ivOnlive = (LottieAnimationView) rootView.findViewById(id);
      if (ivOnlive == null) {
        break missingId;
      }

      id = R.id.lin_msg;
      LinearLayout linMsg = (LinearLayout) rootView.findViewById(id);
      if (linMsg == null) {
        break missingId;
      }

      id = R.id.lin_num;
      LinearLayout linNum = (LinearLayout) rootView.findViewById(id);
      if (linNum == null) {
        break missingId;
      }

      id = R.id.lin_onlinenum;
      LinearLayout linOnlinenum = (LinearLayout) rootView.findViewById(id);
      if (linOnlinenum == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = (LinearLayout) rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      // The root itself fills the mainContent slot with no findViewById and no null check; if
      // rootView is not a RelativeLayout this cast throws ClassCastException before pb_edit and
      // the later ids are checked.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.pb_edit;
      PopupButton pbEdit = (PopupButton) rootView.findViewById(id);
      if (pbEdit == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = (RelativeLayout) rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      RelativeLayout rlMask = (RelativeLayout) rootView.findViewById(id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.rl_onlinenum;
      RelativeLayout rlOnlinenum = (RelativeLayout) rootView.findViewById(id);
      if (rlOnlinenum == null) {
        break missingId;
      }

      id = R.id.tv_cityname;
      TextView tvCityname = (TextView) rootView.findViewById(id);
      if (tvCityname == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_online_livename;
      TextView tvOnlineLivename = (TextView) rootView.findViewById(id);
      if (tvOnlineLivename == null) {
        break missingId;
      }

      id = R.id.tv_online_livenum;
      TextView tvOnlineLivenum = (TextView) rootView.findViewById(id);
      if (tvOnlineLivenum == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = (TextView) rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tvSmallGroup;
      TextView tvSmallGroup = (TextView) rootView.findViewById(id);
      if (tvSmallGroup == null) {
        break missingId;
      }

      id = R.id.tv_space_no;
      TextView tvSpaceNo = (TextView) rootView.findViewById(id);
      if (tvSpaceNo == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = (TextView) rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 26 findViewById lookups returned a view; rootView is passed twice,
      // once as the root and once as mainContent.
      return new AdapterMainItemBinding((RelativeLayout) rootView, PopupMenu, countdownViewCityPop,
          flLottieview, imgBg, ivAddresslogo, ivGuide, ivOnline, ivOnlive, linMsg, linNum,
          linOnlinenum, llLevel, mainContent, pbEdit, relContent, rlMask, rlOnlinenum, tvCityname,
          tvDistance, tvNum, tvOnlineLivename, tvOnlineLivenum, tvOnlineNum, tvSmallGroup, tvSpaceNo,
          tvStore, tvTitle);
    }
    // Only reached through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, so a missing tv_title gives a
    // message ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

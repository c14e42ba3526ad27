/*
 * Binds the activity_location_main layout so callers get each required child as a typed, non-null
 * field instead of calling findViewById again. Creation runs inflate(inflater) to
 * inflate(inflater, parent, attachToParent) to bind(root) to the private constructor, and bind can
 * also be called on a view already inflated from this layout. bind resolves every id once, in a
 * fixed order, and either returns an instance with every field filled or throws naming the first
 * id it could not find. The root view must be a RelativeLayout, because bind casts it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.guide.ParentGuideView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public final class ActivityLocationMainBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); it holds the same object as mainContent, since bind passes the root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRequestpermission;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ParentGuideView guideViewMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateSpace;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShowCspace;

  @NonNull
  public final ImageView ivTabMessage;

  @NonNull
  public final ImageView ivTabProfile;

  @NonNull
  public final LottieAnimationView ivTabProfileAnim;

  @NonNull
  public final TextView leftUnreadNum;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout llLeftview;

  /**
   * Not found by id: bind assigns the root view itself here, so mainContent == getRoot() for every
   * instance.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final MaterialHeader mhFooter;

  @NonNull
  public final MaterialHeader mhHead;

  @NonNull
  public final RecyclerView recyclerviewMain;

  @NonNull
  public final SmartRefreshLayout refreshLayoutLeftview;

  @NonNull
  public final SmartRefreshHorizontal refreshLayoutMain;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final RelativeLayout rlShowCspace;

  @NonNull
  public final RecyclerView rvLeftContent;

  @NonNull
  public final MarqueeView searchKeyword;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvNowaddress;

  @NonNull
  public final TextView tvRequestpermission;

  @NonNull
  public final TextView unreadNum;

  /**
   * Private, so bind is the only way to build an instance; it stores references unchecked and
   * relies on bind having null-checked every lookup before calling it.
   */
  private ActivityLocationMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRequestpermission, @NonNull FrameLayout flProfile,
      @NonNull ParentGuideView guideViewMain, @NonNull ImageView ivBack,
      @NonNull ImageView ivCreateSpace, @NonNull ImageView ivSearch, @NonNull ImageView ivShowCspace,
      @NonNull ImageView ivTabMessage, @NonNull ImageView ivTabProfile,
      @NonNull LottieAnimationView ivTabProfileAnim, @NonNull TextView leftUnreadNum,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout llLeftview, @NonNull RelativeLayout mainContent,
      @NonNull MaterialHeader mhFooter, @NonNull MaterialHeader mhHead,
      @NonNull RecyclerView recyclerviewMain, @NonNull SmartRefreshLayout refreshLayoutLeftview,
      @NonNull SmartRefreshHorizontal refreshLayoutMain, @NonNull RelativeLayout relContent,
      @NonNull RelativeLayout relTop, @NonNull RelativeLayout rlShowCspace,
      @NonNull RecyclerView rvLeftContent, @NonNull MarqueeView searchKeyword,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvNowaddress,
      @NonNull TextView tvRequestpermission, @NonNull TextView unreadNum) {
    this.rootView = rootView;
    this.clRequestpermission = clRequestpermission;
    this.flProfile = flProfile;
    this.guideViewMain = guideViewMain;
    this.ivBack = ivBack;
    this.ivCreateSpace = ivCreateSpace;
    this.ivSearch = ivSearch;
    this.ivShowCspace = ivShowCspace;
    this.ivTabMessage = ivTabMessage;
    this.ivTabProfile = ivTabProfile;
    this.ivTabProfileAnim = ivTabProfileAnim;
    this.leftUnreadNum = leftUnreadNum;
    this.linTitle = linTitle;
    this.llContainer = llContainer;
    this.llLeftview = llLeftview;
    this.mainContent = mainContent;
    this.mhFooter = mhFooter;
    this.mhHead = mhHead;
    this.recyclerviewMain = recyclerviewMain;
    this.refreshLayoutLeftview = refreshLayoutLeftview;
    this.refreshLayoutMain = refreshLayoutMain;
    this.relContent = relContent;
    this.relTop = relTop;
    this.rlShowCspace = rlShowCspace;
    this.rvLeftContent = rvLeftContent;
    this.searchKeyword = searchKeyword;
    this.tvLeftTitle = tvLeftTitle;
    this.tvNowaddress = tvNowaddress;
    this.tvRequestpermission = tvRequestpermission;
    this.unreadNum = unreadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, which for both inflate overloads is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityLocationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to it, but attachToRoot
    // is false so attachment happens only through the addView below; when attachToParent is true
    // the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_location_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a required id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocationMainBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it is reached only through a break, with id
    // holding the failed lookup's id.
    missingId: {
      id = R.id.cl_requestpermission;
      // findViewById searches rootView and all its descendants, so each required view may sit at
      // any depth in the layout.
      ConstraintLayout clRequestpermission = rootView.findViewById(id);
      if (clRequestpermission == null) {
        break missingId;
      }

      id = R.id.fl_profile;
      FrameLayout flProfile = rootView.findViewById(id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.guide_view_main;
      ParentGuideView guideViewMain = rootView.findViewById(id);
      if (guideViewMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_create_space;
      ImageView ivCreateSpace = rootView.findViewById(id);
      if (ivCreateSpace == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_show_cspace;
      ImageView ivShowCspace = rootView.findViewById(id);
      if (ivShowCspace == null) {
        break missingId;
      }

      id = R.id.iv_tab_message;
      ImageView ivTabMessage = rootView.findViewById(id);
      if (ivTabMessage == null) {
        break missingId;
      }

      id = R.id.iv_tab_profile;
      ImageView ivTabProfile = rootView.findViewById(id);
      if (ivTabProfile == null) {
        break missingId;
      }

      id = R.id.iv_tab_profile_anim;
      LottieAnimationView ivTabProfileAnim = rootView.findViewById(id);
      if (ivTabProfileAnim == null) {
        break missingId;
      }

      id = R.id.left_unread_num;
      TextView leftUnreadNum = rootView.findViewById(id);
      if (leftUnreadNum == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = rootView.findViewById(id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_leftview;
      RelativeLayout llLeftview = rootView.findViewById(id);
      if (llLeftview == null) {
        break missingId;
      }

      // No lookup or null check here; if the root is not a RelativeLayout this cast throws
      // ClassCastException before any later id is checked.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      id = R.id.mh_footer;
      MaterialHeader mhFooter = rootView.findViewById(id);
      if (mhFooter == null) {
        break missingId;
      }

      id = R.id.mh_head;
      MaterialHeader mhHead = rootView.findViewById(id);
      if (mhHead == null) {
        break missingId;
      }

      id = R.id.recyclerview_main;
      RecyclerView recyclerviewMain = rootView.findViewById(id);
      if (recyclerviewMain == null) {
        break missingId;
      }

      id = R.id.refreshLayout_leftview;
      SmartRefreshLayout refreshLayoutLeftview = rootView.findViewById(id);
      if (refreshLayoutLeftview == null) {
        break missingId;
      }

      id = R.id.refreshLayout_main;
      // findViewById is generic, so if the view with this id exists but is not a
      // SmartRefreshHorizontal the assignment throws ClassCastException instead of reaching the
      // missing-id report; the same holds for every typed lookup here.
      SmartRefreshHorizontal refreshLayoutMain = rootView.findViewById(id);
      if (refreshLayoutMain == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = rootView.findViewById(id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rl_show_cspace;
      RelativeLayout rlShowCspace = rootView.findViewById(id);
      if (rlShowCspace == null) {
        break missingId;
      }

      id = R.id.rv_left_content;
      RecyclerView rvLeftContent = rootView.findViewById(id);
      if (rvLeftContent == null) {
        break missingId;
      }

      id = R.id.search_keyword;
      MarqueeView searchKeyword = rootView.findViewById(id);
      if (searchKeyword == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = rootView.findViewById(id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_nowaddress;
      TextView tvNowaddress = rootView.findViewById(id);
      if (tvNowaddress == null) {
        break missingId;
      }

      id = R.id.tv_requestpermission;
      TextView tvRequestpermission = rootView.findViewById(id);
      if (tvRequestpermission == null) {
        break missingId;
      }

      id = R.id.unread_num;
      TextView unreadNum = rootView.findViewById(id);
      if (unreadNum == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view; the root is passed both as rootView and as
      // mainContent.
      return new ActivityLocationMainBinding((RelativeLayout) rootView, clRequestpermission,
          flProfile, guideViewMain, ivBack, ivCreateSpace, ivSearch, ivShowCspace, ivTabMessage,
          ivTabProfile, ivTabProfileAnim, leftUnreadNum, linTitle, llContainer, llLeftview,
          mainContent, mhFooter, mhHead, recyclerviewMain, refreshLayoutLeftview, refreshLayoutMain,
          relContent, relTop, rlShowCspace, rvLeftContent, searchKeyword, tvLeftTitle, tvNowaddress,
          tvRequestpermission, unreadNum);
    }
    // getResourceName turns the int id into the "package:type/entry" form, so a missing iv_search
    // would produce a message ending in "com.lorvotia.lookback:id/iv_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

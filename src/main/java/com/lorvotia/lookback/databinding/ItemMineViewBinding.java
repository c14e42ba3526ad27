/*
 * Binds the item_mine_view layout, a RelativeLayout root with images, two Lottie animation views,
 * nested layouts and text views, into one object of final public fields. inflate builds the tree
 * and delegates to bind, which casts the root and then looks up every other child in a fixed
 * order. If any lookup returns null, bind stops and throws with the resource name of that id, so a
 * binding never holds a null view. getRoot and itemLayout both refer to the inflated root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public final class ItemMineViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView ivChain;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivGroupLabel;

  @NonNull
  public final ImageView ivImg;

  /**
   * bind assigns the result of findViewById for iv_online to this type, so a view of another class
   * under that id throws ClassCastException rather than the missing-view error; the same holds for
   * ivOnlive.
   */
  @NonNull
  public final LottieAnimationView ivOnline;

  @NonNull
  public final LottieAnimationView ivOnlive;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final ImageView ivRoomType;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * A RelativeLayout found by id inside the root, distinct in role from itemLayout, which is the
   * root itself.
   */
  @NonNull
  public final RelativeLayout rlOnlinecount;

  @NonNull
  public final TextView tvAuditState;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGroupname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineLivename;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvOnliveNum;

  @NonNull
  public final TextView tvSmallGroup;

  @NonNull
  public final TextView tvSpaceNo;

  @NonNull
  public final TextView tvStore;

  private ItemMineViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ImageView ivChain, @NonNull ImageView ivCollect,
      @NonNull ImageView ivGroupLabel, @NonNull ImageView ivImg, @NonNull LottieAnimationView ivOnline,
      @NonNull LottieAnimationView ivOnlive, @NonNull ImageView ivPersonal,
      @NonNull ImageView ivProfileIcon, @NonNull ImageView ivRoomType, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llOnline,
      @NonNull RelativeLayout rlOnlinecount, @NonNull TextView tvAuditState, @NonNull TextView tvCount,
      @NonNull TextView tvGroupname, @NonNull TextView tvName, @NonNull TextView tvOnlineLivename,
      @NonNull TextView tvOnlineNum, @NonNull TextView tvOnliveNum, @NonNull TextView tvSmallGroup,
      @NonNull TextView tvSpaceNo, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivChain = ivChain;
    this.ivCollect = ivCollect;
    this.ivGroupLabel = ivGroupLabel;
    this.ivImg = ivImg;
    this.ivOnline = ivOnline;
    this.ivOnlive = ivOnlive;
    this.ivPersonal = ivPersonal;
    this.ivProfileIcon = ivProfileIcon;
    this.ivRoomType = ivRoomType;
    this.llLevel = llLevel;
    this.llLive = llLive;
    this.llOnline = llOnline;
    this.rlOnlinecount = rlOnlinecount;
    this.tvAuditState = tvAuditState;
    this.tvCount = tvCount;
    this.tvGroupname = tvGroupname;
    this.tvName = tvName;
    this.tvOnlineLivename = tvOnlineLivename;
    this.tvOnlineNum = tvOnlineNum;
    this.tvOnliveNum = tvOnliveNum;
    this.tvSmallGroup = tvSmallGroup;
    this.tvSpaceNo = tvSpaceNo;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the addView branch in the other overload is never taken
    // from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays under the attachToParent flag; when that
    // flag is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error code below with id
    // already holding the offending resource id, instead of repeating a throw after each check.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if all children are present.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_chain;
      ImageView ivChain = rootView.findViewById(id);
      if (ivChain == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_group_label;
      ImageView ivGroupLabel = rootView.findViewById(id);
      if (ivGroupLabel == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_online;
      LottieAnimationView ivOnline = rootView.findViewById(id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_onlive;
      LottieAnimationView ivOnlive = rootView.findViewById(id);
      if (ivOnlive == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = rootView.findViewById(id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      ImageView ivProfileIcon = rootView.findViewById(id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      ImageView ivRoomType = rootView.findViewById(id);
      if (ivRoomType == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = rootView.findViewById(id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.rl_onlinecount;
      RelativeLayout rlOnlinecount = rootView.findViewById(id);
      if (rlOnlinecount == null) {
        break missingId;
      }

      id = R.id.tv_audit_state;
      TextView tvAuditState = rootView.findViewById(id);
      if (tvAuditState == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      TextView tvGroupname = rootView.findViewById(id);
      if (tvGroupname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_livename;
      TextView tvOnlineLivename = rootView.findViewById(id);
      if (tvOnlineLivename == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_onlive_num;
      TextView tvOnliveNum = rootView.findViewById(id);
      if (tvOnliveNum == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the snake_case ids around it; R.id carries the
      // layout's exact spelling, so the layout must declare it as tvSmallGroup.
      id = R.id.tvSmallGroup;
      TextView tvSmallGroup = rootView.findViewById(id);
      if (tvSmallGroup == null) {
        break missingId;
      }

      id = R.id.tv_space_no;
      TextView tvSpaceNo = rootView.findViewById(id);
      if (tvSpaceNo == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = rootView.findViewById(id);
      if (tvStore == null) {
        break missingId;
      }

      // Reached only after all 23 lookups return non-null; rootView is passed twice, once as the
      // private root and once as itemLayout.
      return new ItemMineViewBinding((RelativeLayout) rootView, itemLayout, ivChain, ivCollect,
          ivGroupLabel, ivImg, ivOnline, ivOnlive, ivPersonal, ivProfileIcon, ivRoomType, llLevel,
          llLive, llOnline, rlOnlinecount, tvAuditState, tvCount, tvGroupname, tvName,
          tvOnlineLivename, tvOnlineNum, tvOnliveNum, tvSmallGroup, tvSpaceNo, tvStore);
    }
    // getResourceName turns the recorded id into its full resource name for the message; for
    // example, if every view up to tv_audit_state was found, the message names tv_count, and no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

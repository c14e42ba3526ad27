/*
 * Binds the views of the activity_space_setting layout to typed final fields under a LinearLayout
 * root. These include two RecyclerViews, a FullScreenRelativeLayout, and a nested
 * ViewSpacePosterBinding for the included poster view. Each inflate overload inflates the layout
 * detached and passes its top view to bind. bind looks the views up in declaration order, wraps
 * the poster view in its own binding partway through, and throws at the first missing id. getRoot
 * returns the LinearLayout that bind received.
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

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.FullScreenRelativeLayout;

public final class ActivitySpaceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivStartvoice;

  @NonNull
  public final ImageView ivVoicelist;

  @NonNull
  public final LinearLayout llOneVoice;

  @NonNull
  public final RelativeLayout relTop;

  /**
   * Declared as the app's FullScreenRelativeLayout, so the view with id rl_space_boss_voice_order
   * must be of that class for the typed lookup to succeed.
   */
  @NonNull
  public final FullScreenRelativeLayout rlSpaceBossVoiceOrder;

  @NonNull
  public final RelativeLayout rlStartYyVoice;

  @NonNull
  public final RecyclerView rvManager;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * Holds the nested binding for the poster view rather than the View itself, so callers reach the
   * poster's children through it.
   */
  @NonNull
  public final ViewSpacePosterBinding spacePoster;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceYy;

  /**
   * Declared and looked up as an ImageView, so the view with id tv_voice_yy_smal must be an
   * ImageView.
   */
  @NonNull
  public final ImageView tvVoiceYySmal;

  /**
   * Private; bind is the only caller, and it passes views it has checked to be non-null plus the
   * poster binding it built.
   */
  private ActivitySpaceSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInvitation, @NonNull ImageView ivStartvoice,
      @NonNull ImageView ivVoicelist, @NonNull LinearLayout llOneVoice,
      @NonNull RelativeLayout relTop, @NonNull FullScreenRelativeLayout rlSpaceBossVoiceOrder,
      @NonNull RelativeLayout rlStartYyVoice, @NonNull RecyclerView rvManager,
      @NonNull RecyclerView rvShare, @NonNull ViewSpacePosterBinding spacePoster,
      @NonNull TextView tvData, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVoiceYy, @NonNull ImageView tvVoiceYySmal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInvitation = ivInvitation;
    this.ivStartvoice = ivStartvoice;
    this.ivVoicelist = ivVoicelist;
    this.llOneVoice = llOneVoice;
    this.relTop = relTop;
    this.rlSpaceBossVoiceOrder = rlSpaceBossVoiceOrder;
    this.rlStartYyVoice = rlStartYyVoice;
    this.rvManager = rvManager;
    this.rvShare = rvShare;
    this.spacePoster = spacePoster;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVoiceYy = tvVoiceYy;
    this.tvVoiceYySmal = tvVoiceYySmal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the top view's layout_* attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout's own top view. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_space_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceSettingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return with id still set to
    // the failing id. The order of the lookups decides which missing view gets reported first.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_invitation;
      ImageView ivInvitation = rootView.findViewById(id);
      if (ivInvitation == null) {
        break missingId;
      }

      id = R.id.iv_startvoice;
      ImageView ivStartvoice = rootView.findViewById(id);
      if (ivStartvoice == null) {
        break missingId;
      }

      id = R.id.iv_voicelist;
      ImageView ivVoicelist = rootView.findViewById(id);
      if (ivVoicelist == null) {
        break missingId;
      }

      id = R.id.ll_one_voice;
      LinearLayout llOneVoice = rootView.findViewById(id);
      if (llOneVoice == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = rootView.findViewById(id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.rl_space_boss_voice_order;
      FullScreenRelativeLayout rlSpaceBossVoiceOrder = rootView.findViewById(id);
      if (rlSpaceBossVoiceOrder == null) {
        break missingId;
      }

      id = R.id.rl_start_yy_voice;
      RelativeLayout rlStartYyVoice = rootView.findViewById(id);
      if (rlStartYyVoice == null) {
        break missingId;
      }

      id = R.id.rv_manager;
      RecyclerView rvManager = rootView.findViewById(id);
      if (rvManager == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = rootView.findViewById(id);
      if (rvShare == null) {
        break missingId;
      }

      // The poster lookup is typed only as View, because the view found here is passed on to
      // ViewSpacePosterBinding.bind instead of being stored directly.
      id = R.id.space_poster;
      View spacePoster = rootView.findViewById(id);
      if (spacePoster == null) {
        break missingId;
      }
      // The field keeps the binding returned for the poster subtree. The lookups after this one
      // run only once that call has returned.
      ViewSpacePosterBinding binding_spacePoster = ViewSpacePosterBinding.bind(spacePoster);

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voice_yy;
      TextView tvVoiceYy = rootView.findViewById(id);
      if (tvVoiceYy == null) {
        break missingId;
      }

      id = R.id.tv_voice_yy_smal;
      ImageView tvVoiceYySmal = rootView.findViewById(id);
      if (tvVoiceYySmal == null) {
        break missingId;
      }

      // Reached only when all sixteen direct lookups succeed and the poster binding has been
      // built. The cast requires a LinearLayout top view.
      return new ActivitySpaceSettingBinding((LinearLayout) rootView, ivBack, ivInvitation,
          ivStartvoice, ivVoicelist, llOneVoice, relTop, rlSpaceBossVoiceOrder, rlStartYyVoice,
          rvManager, rvShare, binding_spacePoster, tvData, tvName, tvTime, tvTitle, tvVoiceYy,
          tvVoiceYySmal);
    }
    // Example: if everything up to tv_title is found but tv_voice_yy is absent, id is
    // R.id.tv_voice_yy and the message ends in id/tv_voice_yy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wires fifteen views of a SpaceSettingActivity, found by id in a source view, into that
 * activity's fields, and clears them again in unbind. Each lookup goes through
 * findRequiredViewAsType, so an id missing from the layout or a view of another class fails at
 * construction, and the quoted field name labels that failure. The binding holds the activity
 * until unbind, which may run only once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpacePosterView;

public class SpaceSettingActivity_ViewBinding implements Unbinder {
  private SpaceSettingActivity target;

  public SpaceSettingActivity_ViewBinding(SpaceSettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SpaceSettingActivity_ViewBinding(SpaceSettingActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.spacePosterView = Utils.findRequiredViewAsType(source, R.id.space_poster, "field 'spacePosterView'", SpacePosterView.class);
    target.rvBossVoiceOrder = Utils.findRequiredViewAsType(source, R.id.rl_space_boss_voice_order, "field 'rvBossVoiceOrder'", RelativeLayout.class);
    target.rlStartYyVoice = Utils.findRequiredViewAsType(source, R.id.rl_start_yy_voice, "field 'rlStartYyVoice'", RelativeLayout.class);
    target.llOneVoice = Utils.findRequiredViewAsType(source, R.id.ll_one_voice, "field 'llOneVoice'", LinearLayout.class);
    target.tvVoiceName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvVoiceName'", TextView.class);
    target.ivVoiceList = Utils.findRequiredViewAsType(source, R.id.iv_voicelist, "field 'ivVoiceList'", ImageView.class);
    target.ivVoiceInvitation = Utils.findRequiredViewAsType(source, R.id.iv_invitation, "field 'ivVoiceInvitation'", ImageView.class);
    target.tvVoiceTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvVoiceTime'", TextView.class);
    target.tvVoiceData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvVoiceData'", TextView.class);
    target.ivVoiceStartVoice = Utils.findRequiredViewAsType(source, R.id.iv_startvoice, "field 'ivVoiceStartVoice'", ImageView.class);
    target.tvVoiceYy = Utils.findRequiredViewAsType(source, R.id.tv_voice_yy, "field 'tvVoiceYy'", TextView.class);
    // tvVoiceYySmal is typed and checked as an ImageView, so the view under tv_voice_yy_smal must
    // be an ImageView or a subclass.
    target.tvVoiceYySmal = Utils.findRequiredViewAsType(source, R.id.tv_voice_yy_smal, "field 'tvVoiceYySmal'", ImageView.class);
    target.rv_manager = Utils.findRequiredViewAsType(source, R.id.rv_manager, "field 'rv_manager'", RecyclerView.class);
    target.rv_share = Utils.findRequiredViewAsType(source, R.id.rv_share, "field 'rv_share'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SpaceSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so a second call hits the null check
    // above and throws instead of clearing twice.
    this.target = null;

    target.iv_back = null;
    target.spacePosterView = null;
    target.rvBossVoiceOrder = null;
    target.rlStartYyVoice = null;
    target.llOneVoice = null;
    target.tvVoiceName = null;
    target.ivVoiceList = null;
    target.ivVoiceInvitation = null;
    target.tvVoiceTime = null;
    target.tvVoiceData = null;
    target.ivVoiceStartVoice = null;
    target.tvVoiceYy = null;
    target.tvVoiceYySmal = null;
    target.rv_manager = null;
    target.rv_share = null;
  }
}

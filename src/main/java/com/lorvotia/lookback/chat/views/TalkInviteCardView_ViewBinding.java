/*
 * Looks up the twelve views of the invite card by id and assigns them to its fields, casting every
 * one except the root and type icon to its declared type. No click listeners are set here. unbind
 * nulls the same twelve fields and throws if called twice.
 */
package com.lorvotia.lookback.chat.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class TalkInviteCardView_ViewBinding implements Unbinder {
  private TalkInviteCardView target;

  public TalkInviteCardView_ViewBinding(TalkInviteCardView target) {
    // The card itself is the view tree that is searched.
    this(target, target);
  }

  public TalkInviteCardView_ViewBinding(TalkInviteCardView target, View source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the inflated layout, so each of these ids
    // must be present in the card layout.
    target.card_root = Utils.findRequiredView(source, R.id.card_root, "field 'card_root'");
    target.iv_talk_type = Utils.findRequiredView(source, R.id.iv_talk_type, "field 'iv_talk_type'");
    // The AsType lookups also fail when the view found has a different class than the field
    // expects.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.iv_certstatus = Utils.findRequiredViewAsType(source, R.id.iv_certstatus, "field 'iv_certstatus'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_creditLevel = Utils.findRequiredViewAsType(source, R.id.iv_creditLevel, "field 'iv_creditLevel'", ImageView.class);
    target.tv_talk_title = Utils.findRequiredViewAsType(source, R.id.tv_talk_title, "field 'tv_talk_title'", TextView.class);
    target.tv_talk_status = Utils.findRequiredViewAsType(source, R.id.tv_talk_status, "field 'tv_talk_status'", TextView.class);
    target.tv_talk_time = Utils.findRequiredViewAsType(source, R.id.tv_talk_time, "field 'tv_talk_time'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TalkInviteCardView target = this.target;
    // target is cleared first so that a repeated unbind is detected instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_root = null;
    target.iv_talk_type = null;
    target.tv_tips = null;
    target.iv_remove = null;
    target.iv_avatar = null;
    target.iv_certstatus = null;
    target.tv_name = null;
    target.iv_creditLevel = null;
    target.tv_talk_title = null;
    target.tv_talk_status = null;
    target.tv_talk_time = null;
    target.recyclerView = null;
  }
}

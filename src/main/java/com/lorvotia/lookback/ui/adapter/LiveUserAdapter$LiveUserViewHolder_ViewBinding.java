/*
 * Binds the three views of a LiveUserAdapter.LiveUserViewHolder and later releases them. The
 * constructor looks up each view by id in the source view and assigns it to the holder field;
 * ButterKnife's required-view lookup fails if an id is absent or has the wrong type. unbind nulls
 * those fields.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class LiveUserAdapter$LiveUserViewHolder_ViewBinding implements Unbinder {
  private LiveUserAdapter.LiveUserViewHolder target;

  public LiveUserAdapter$LiveUserViewHolder_ViewBinding(LiveUserAdapter.LiveUserViewHolder target,
      View source) {
    this.target = target;

    target.llLiveUser = Utils.findRequiredViewAsType(source, R.id.ll_live_user, "field 'llLiveUser'", LinearLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.ivBossTag = Utils.findRequiredViewAsType(source, R.id.iv_user_boss_tag, "field 'ivBossTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveUserAdapter.LiveUserViewHolder target = this.target;
    // A second unbind call throws, because the first call nulls the target reference before it
    // clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLiveUser = null;
    target.ivUserHead = null;
    target.ivBossTag = null;
  }
}

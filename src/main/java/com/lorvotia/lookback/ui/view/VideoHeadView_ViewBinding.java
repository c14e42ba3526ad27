/*
 * Fills the three child-view fields of a VideoHeadView from source and clears them again on
 * unbind; no click handlers are attached. Construction throws if an id is absent or a view has the
 * wrong type.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.UserAvatarView;

public class VideoHeadView_ViewBinding implements Unbinder {
  private VideoHeadView target;

  /**
   * Uses the target as both owner and view root.
   */
  public VideoHeadView_ViewBinding(VideoHeadView target) {
    this(target, target);
  }

  public VideoHeadView_ViewBinding(VideoHeadView target, View source) {
    this.target = target;

    target.userAvatarView = Utils.findRequiredViewAsType(source, R.id.userAvatarView, "field 'userAvatarView'", UserAvatarView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.user_creditlevel = Utils.findRequiredViewAsType(source, R.id.user_creditlevel, "field 'user_creditlevel'", UserCreditLevelCommonView.class);
  }

  @Override
  public void unbind() {
    VideoHeadView target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatarView = null;
    target.tv_nickname = null;
    target.user_creditlevel = null;
  }
}

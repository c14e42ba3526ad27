/*
 * Looks up the back icon and title text in a SpaceNoteActivity's view tree and stores them in its
 * fields. unbind clears those fields and drops the activity, and a second unbind throws
 * IllegalStateException. The one-argument constructor searches the window's decor view.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SpaceNoteActivity_ViewBinding implements Unbinder {
  private SpaceNoteActivity target;

  public SpaceNoteActivity_ViewBinding(SpaceNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpaceNoteActivity_ViewBinding(SpaceNoteActivity target, View source) {
    this.target = target;

    target.mBackView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackView'", ImageView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpaceNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.mTitleView = null;
  }
}

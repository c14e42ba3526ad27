/*
 * Binds the invite layout's three views to its fields and sends each view's clicks, through a
 * debouncing listener, to the layout's onClick. The views are kept so unbind can drop their
 * listeners; unbind then clears everything and refuses a second call.
 */
package com.lorvotia.lookback.chat.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class TalkInviteCardLayout_ViewBinding implements Unbinder {
  private TalkInviteCardLayout target;

  private View inviteAllClickView;
  private View cardClickView;
  private View removeClickView;

  public TalkInviteCardLayout_ViewBinding(TalkInviteCardLayout target) {
    // Uses the layout itself as the view tree to search.
    this(target, target);
  }

  public TalkInviteCardLayout_ViewBinding(final TalkInviteCardLayout target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite_all, "field 'tv_invite_all' and method 'onClick'");
    target.tv_invite_all = view;
    inviteAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_view, "field 'cardView' and method 'onClick'");
    // The card view is also cast to TalkInviteCardView, so a layout that gives this id another
    // view type fails here.
    target.cardView = Utils.castView(view, R.id.card_view, "field 'cardView'", TalkInviteCardView.class);
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_remove, "field 'iv_remove' and method 'onClick'");
    target.iv_remove = view;
    removeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TalkInviteCardLayout target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_invite_all = null;
    target.cardView = null;
    target.iv_remove = null;

    // Removing the listeners stops later taps from calling onClick on an unbound layout.
    inviteAllClickView.setOnClickListener(null);
    inviteAllClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
    removeClickView.setOnClickListener(null);
    removeClickView = null;
  }
}

/*
 * Wires LiveTopStatusView to its inflated layout. The constructor looks up each annotated id under
 * a source view, casts it to the field's type and stores it directly into the target's
 * package-private fields. For the six clickable ids it also installs a debouncing listener that
 * forwards to target.onClick. Any id missing from the source, or of the wrong type, fails the
 * constructor with the description text. unbind reverses all of this by nulling the fields and
 * detaching every listener, and it may run only once per instance.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.weights.UserAvatarView;

public class LiveTopStatusView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and also serves as the already-unbound flag.
   */
  private LiveTopStatusView target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View userAvatarClickView;
  private View focusClickView;
  private View describeClickView;
  private View userNumClickView;
  private View moreClickView;
  private View closeClickView;

  public LiveTopStatusView_ViewBinding(LiveTopStatusView target) {
    // The view is its own root, so ids are searched under the target itself.
    this(target, target);
  }

  public LiveTopStatusView_ViewBinding(final LiveTopStatusView target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate for clickable ids, so the same found view can also receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.userAvatarView, "field 'userAvatarView' and method 'onClick'");
    target.userAvatarView = Utils.castView(view, R.id.userAvatarView, "field 'userAvatarView'", UserAvatarView.class);
    userAvatarClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onClick; each of
    // the six clickable views gets its own instance of this forwarder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that only display data use the combined find-and-cast call and keep no extra
    // reference.
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_foucs, "field 'tv_foucs' and method 'onClick'");
    target.tv_foucs = Utils.castView(view, R.id.tv_foucs, "field 'tv_foucs'", TextView.class);
    focusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.user_creditlevel = Utils.findRequiredViewAsType(source, R.id.user_creditlevel, "field 'user_creditlevel'", UserCreditLevelCommonView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_talk_type = Utils.findRequiredViewAsType(source, R.id.tv_talk_type, "field 'tv_talk_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_describe, "field 'tv_describe' and method 'onClick'");
    target.tv_describe = Utils.castView(view, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    describeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_num, "field 'tv_user_num' and method 'onClick'");
    target.tv_user_num = Utils.castView(view, R.id.tv_user_num, "field 'tv_user_num'", TextView.class);
    userNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onClick'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveTopStatusView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the view first.
    this.target = null;

    target.userAvatarView = null;
    target.tv_nickname = null;
    target.tv_foucs = null;
    target.user_creditlevel = null;
    target.tv_address = null;
    target.tv_talk_type = null;
    target.tv_describe = null;
    target.tv_reward = null;
    target.tv_user_num = null;
    target.iv_more = null;
    target.iv_close = null;

    // Removing the listeners drops the anonymous classes that captured target, so these views no
    // longer link back to the view's click handler.
    userAvatarClickView.setOnClickListener(null);
    userAvatarClickView = null;
    focusClickView.setOnClickListener(null);
    focusClickView = null;
    describeClickView.setOnClickListener(null);
    describeClickView = null;
    userNumClickView.setOnClickListener(null);
    userNumClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}

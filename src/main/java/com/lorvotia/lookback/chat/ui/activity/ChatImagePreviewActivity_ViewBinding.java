/*
 * Wires the preview activity's back ImageView into its ivMineBack field and clears that field
 * again. The one-argument constructor searches the window's decor view, so it has to run after the
 * activity's content view is set. unbind works only once: a second call throws
 * IllegalStateException, because target is already null by then.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lorvotia.lookback.R;

/**
 * Binds the @BindView fields by id, as ButterKnife generates it; findRequiredViewAsType throws if a
 * view is absent or has another type.
 */
public class ChatImagePreviewActivity_ViewBinding implements Unbinder {
  private ChatImagePreviewActivity target;

  @UiThread
  public ChatImagePreviewActivity_ViewBinding(ChatImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatImagePreviewActivity_ViewBinding(ChatImagePreviewActivity target, View source) {
    this.target = target;

    target.ivMineBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_back, "field 'ivMineBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMineBack = null;
  }
}

/*
 * Binds the back button, the ability button and the recycler view of BossSpaceCertListActivity,
 * and clears them again through unbind, which can run only once.
 */
package com.lorvotia.lookback.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class BossSpaceCertListActivity_ViewBinding<T extends BossSpaceCertListActivity> implements Unbinder {
  protected T target;

  public BossSpaceCertListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The two buttons are bound as plain Views, which is enough because the activity only sets
    // click listeners on them.
    target.tv_back = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back'");
    target.tv_ability = Utils.findRequiredView(source, R.id.tv_ability, "field 'tv_ability'");
    // A typed lookup, so a view with this id that is not a RecyclerView fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind after target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_back = null;
    target.tv_ability = null;
    target.recyclerView = null;

    this.target = null;
  }
}

/*
 * Connects SelectPhotoActivity's seven bound view fields to views found by id, and clears them
 * again in unbind. The one-argument constructor searches the activity window's decor view. Every
 * lookup is required, so a missing id or a view of the wrong type fails the bind with a message
 * naming the field.
 */
package com.lorvotia.lookback.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;

public class SelectPhotoActivity_ViewBinding implements Unbinder {
  private SelectPhotoActivity target;

  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPhotoActivity_ViewBinding(SelectPhotoActivity target, View source) {
    this.target = target;

    // Fields typed as plain View use findRequiredView; typed fields go through
    // findRequiredViewAsType, which also checks the view's class.
    target.iv_back = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'");
    target.rl_photo = Utils.findRequiredView(source, R.id.rl_photo, "field 'rl_photo'");
    target.animationView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'animationView'", LottieAnimationView.class);
    target.selectPhotoView = Utils.findRequiredViewAsType(source, R.id.select_photo, "field 'selectPhotoView'", ImageView.class);
    target.iv_bottom_edit = Utils.findRequiredViewAsType(source, R.id.iv_bottom_edit, "field 'iv_bottom_edit'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPhotoActivity target = this.target;
    // Nulling target makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rl_photo = null;
    target.animationView = null;
    target.selectPhotoView = null;
    target.iv_bottom_edit = null;
    target.et_name = null;
    target.tv_commit = null;
  }
}

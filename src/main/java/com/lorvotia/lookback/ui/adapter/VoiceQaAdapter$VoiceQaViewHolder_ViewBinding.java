/*
 * Binds the five view fields of a VoiceQaAdapter.VoiceQaViewHolder to views in its item layout and
 * clears them again. The constructor looks up each view by resource id in the given source view
 * and checks its type. unbind nulls the same fields and may run only once for each binding.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class VoiceQaAdapter$VoiceQaViewHolder_ViewBinding implements Unbinder {
  private VoiceQaAdapter.VoiceQaViewHolder target;

  public VoiceQaAdapter$VoiceQaViewHolder_ViewBinding(VoiceQaAdapter.VoiceQaViewHolder target,
      View source) {
    this.target = target;

    // If the id is missing from source or the view has a different type, the lookup fails with an
    // error that names the field given in the quoted description.
    target.ivQaHead = Utils.findRequiredViewAsType(source, R.id.iv_voice_qa_head, "field 'ivQaHead'", ImageView.class);
    target.tvQaContent = Utils.findRequiredViewAsType(source, R.id.tv_voice_qa_content, "field 'tvQaContent'", TextView.class);
    target.tvQaNumber = Utils.findRequiredViewAsType(source, R.id.tv_voice_qa_number, "field 'tvQaNumber'", TextView.class);
    target.ivQaAsk = Utils.findRequiredViewAsType(source, R.id.iv_voice_qa_ask, "field 'ivQaAsk'", ImageView.class);
    target.ivQaRemove = Utils.findRequiredViewAsType(source, R.id.iv_voice_qa_delete, "field 'ivQaRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    VoiceQaAdapter.VoiceQaViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQaHead = null;
    target.tvQaContent = null;
    target.tvQaNumber = null;
    target.ivQaAsk = null;
    target.ivQaRemove = null;
  }
}

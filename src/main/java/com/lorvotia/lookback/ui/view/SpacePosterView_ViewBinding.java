/*
 * Assigns SpacePosterView's annotated fields by looking up each id under a source view, and clears
 * them on unbind. findRequiredView and findRequiredViewAsType throw when an id is missing and name
 * the field in the message. unbind can succeed only once, because target is nulled and a second
 * call throws IllegalStateException.
 */
package com.lorvotia.lookback.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SpacePosterView_ViewBinding implements Unbinder {

    private SpacePosterView target;

    /**
     * Uses the poster view itself as the source, so the lookups search its own inflated children.
     */
    public SpacePosterView_ViewBinding(SpacePosterView target) {
        this(target, target);
    }

    public SpacePosterView_ViewBinding(SpacePosterView target, View source) {
        this.target = target;

        // posterLayout is looked up untyped as a View; the other fields are cast to TextView or
        // ImageView.
        target.posterLayout = Utils.findRequiredView(source, R.id.poster_layout, "field 'posterLayout'");
        target.tv_space_name = Utils.findRequiredViewAsType(source, R.id.tv_space_name, "field 'tv_space_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_signin_count = Utils.findRequiredViewAsType(source, R.id.tv_signin_count, "field 'tv_signin_count'", TextView.class);
        target.tv_note_count = Utils.findRequiredViewAsType(source, R.id.tv_note_count, "field 'tv_note_count'", TextView.class);
        target.iv_space_image = Utils.findRequiredViewAsType(source, R.id.iv_space_image, "field 'iv_space_image'", ImageView.class);
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
        target.iv_wen = Utils.findRequiredViewAsType(source, R.id.iv_wen, "field 'iv_wen'", ImageView.class);
    }

    @Override
    public void unbind() {
        SpacePosterView target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.posterLayout = null;
        target.tv_space_name = null;
        target.tv_content = null;
        target.tv_money = null;
        target.tv_signin_count = null;
        target.tv_note_count = null;
        target.iv_space_image = null;
        target.iv_avatar = null;
        target.iv_qrcode = null;
        target.iv_wen = null;
    }
}

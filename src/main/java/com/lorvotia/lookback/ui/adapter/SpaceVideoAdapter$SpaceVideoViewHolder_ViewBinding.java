/*
 * Binds and releases the view fields of SpaceVideoAdapter.SpaceVideoViewHolder. The constructor
 * looks up each of the nine views by ID in the source view and assigns it to the holder's field.
 * findRequiredViewAsType fails if an ID is missing or has the wrong type. unbind clears the same
 * fields and may be called only once per binding.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;

public class SpaceVideoAdapter$SpaceVideoViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
     */
    private SpaceVideoAdapter.SpaceVideoViewHolder target;

    public SpaceVideoAdapter$SpaceVideoViewHolder_ViewBinding(SpaceVideoAdapter.SpaceVideoViewHolder target, View source) {
        this.target = target;

        // The quoted field name is used only in the error raised when the view is missing or its
        // type does not match.
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_space_video, "field 'rlItem'", RelativeLayout.class);
        target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_space_video_cover, "field 'ivVideoCover'", ImageView.class);
        target.ivVideoDelete = Utils.findRequiredViewAsType(source, R.id.iv_space_video_delete, "field 'ivVideoDelete'", ImageView.class);
        target.ivVideoSelected = Utils.findRequiredViewAsType(source, R.id.iv_space_video_selected, "field 'ivVideoSelected'", ImageView.class);
        target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_space_video_title, "field 'tvVideoTitle'", TextView.class);
        target.tvNotThrough = Utils.findRequiredViewAsType(source, R.id.tv_audit_not_through, "field 'tvNotThrough'", TextView.class);
        target.tvIsAudit = Utils.findRequiredViewAsType(source, R.id.tv_is_audit, "field 'tvIsAudit'", TextView.class);
        target.tvVideoSource = Utils.findRequiredViewAsType(source, R.id.tv_space_video_source, "field 'tvVideoSource'", TextView.class);
        target.tvChain = Utils.findRequiredViewAsType(source, R.id.tv_space_chain, "field 'tvChain'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field nulled before the views, so a second
        // unbind finds null and throws IllegalStateException instead of clearing again.
        SpaceVideoAdapter.SpaceVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlItem = null;
        target.ivVideoCover = null;
        target.ivVideoDelete = null;
        target.ivVideoSelected = null;
        target.tvVideoTitle = null;
        target.tvNotThrough = null;
        target.tvIsAudit = null;
        target.tvVideoSource = null;
        target.tvChain = null;
    }
}

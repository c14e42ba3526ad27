/*
 * Wires the fourteen view fields of UserSpaceAdapter.UserSpaceViewHolder to views inside one item
 * layout, and clears them again on unbind. ButterKnife.bind(holder, view) in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding, so the class name
 * has to match the holder's nesting. The constructor runs once per holder, after which unbind may
 * run once.
 */
package com.lorvotia.lookback.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.SpaceLevelView;

public class UserSpaceAdapter$UserSpaceViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private UserSpaceAdapter.UserSpaceViewHolder target;

    public UserSpaceAdapter$UserSpaceViewHolder_ViewBinding(
            UserSpaceAdapter.UserSpaceViewHolder target,
            View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given type. If the view is
        // missing or has another type, it throws, and the quoted text names the field in that
        // error.
        target.ivCover =
                Utils.findRequiredViewAsType(source, R.id.iv_user_space_cover, "field 'ivCover'",
                        ImageView.class);
        target.ivNotice =
                Utils.findRequiredViewAsType(source, R.id.iv_user_space_notice, "field 'ivNotice'",
                        ImageView.class);
        target.animLive =
                Utils.findRequiredViewAsType(source, R.id.anim_user_space_live, "field 'animLive'",
                        LottieAnimationView.class);
        target.tvTitle =
                Utils.findRequiredViewAsType(source, R.id.tv_user_space_title, "field 'tvTitle'",
                        TextView.class);
        target.tvTime =
                Utils.findRequiredViewAsType(source, R.id.tv_user_space_time, "field 'tvTime'",
                        TextView.class);
        target.ivPrivate =
                Utils.findRequiredViewAsType(source, R.id.iv_user_space_private, "field 'ivPrivate'",
                        ImageView.class);
        target.level =
                Utils.findRequiredViewAsType(source, R.id.level_user_space, "field 'level'",
                        SpaceLevelView.class);
        target.ivType =
                Utils.findRequiredViewAsType(source, R.id.iv_user_space_type, "field 'ivType'",
                        ImageView.class);
        target.tvName =
                Utils.findRequiredViewAsType(source, R.id.tv_user_space_name, "field 'tvName'",
                        TextView.class);
        target.tvDistance =
                Utils.findRequiredViewAsType(source, R.id.tv_user_space_distance, "field " +
                        "'tvDistance'", TextView.class);
        target.animOnline =
                Utils.findRequiredViewAsType(source, R.id.anim_user_space_online, "field 'animOnline'",
                        LottieAnimationView.class);
        target.tvOnline =
                Utils.findRequiredViewAsType(source, R.id.tv_user_space_online, "field 'tvOnline'",
                        TextView.class);
        target.ivChain =
                Utils.findRequiredViewAsType(source, R.id.iv_user_space_chain, "field 'ivChain'",
                        ImageView.class);
        // Although it is named ivStore, this field holds a RelativeLayout: the rl_user_store view
        // that convert registers for child clicks and shows or hides by showStore.
        target.ivStore =
                Utils.findRequiredViewAsType(source, R.id.rl_user_store, "field 'ivStore'",
                        RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UserSpaceAdapter.UserSpaceViewHolder target = this.target;
        // Copying the field to a local and checking it for null makes a second unbind throw
        // IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the item views.
        target.ivCover = null;
        target.ivNotice = null;
        target.animLive = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.ivPrivate = null;
        target.level = null;
        target.ivType = null;
        target.tvName = null;
        target.tvDistance = null;
        target.animOnline = null;
        target.tvOnline = null;
        target.ivChain = null;
        target.ivStore = null;
    }
}

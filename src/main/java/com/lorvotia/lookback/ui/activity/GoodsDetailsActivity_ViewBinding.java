/*
 * Binds the activity's view fields to the layout in Butter Knife style and releases them again.
 * The constructor looks up each required view by id under a root view, casts it and stores it in
 * the matching field. unbind clears every field and may run only once.
 */
package com.lorvotia.lookback.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.widget.TikTokView;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {

    private GoodsDetailsActivity target;

    /**
     * Uses the window's decor view as the root, so any id in the activity's content can be found.
     */
    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type. The
        // quoted field name appears in that error message.
        target.ivGoodsBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_back, "field 'ivGoodsBack'", ImageView.class);
        target.svGoodsDetails = Utils.findRequiredViewAsType(source, R.id.sv_goods_details, "field 'svGoodsDetails'", NestedScrollView.class);
        target.rlGoodsHead = Utils.findRequiredViewAsType(source, R.id.rl_goods_head, "field 'rlGoodsHead'", RelativeLayout.class);
        // The raw VideoView class is given, so the typed field accepts whatever player the
        // layout's view holds.
        target.videoViewHead = Utils.findRequiredViewAsType(source, R.id.video_view_goods, "field 'videoViewHead'", VideoView.class);
        target.tikTokView = Utils.findRequiredViewAsType(source, R.id.tik_tok_view, "field 'tikTokView'", TikTokView.class);
        target.ivImageHead = Utils.findRequiredViewAsType(source, R.id.iv_image_head, "field 'ivImageHead'", ImageView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsFreight = Utils.findRequiredViewAsType(source, R.id.tv_goods_freight, "field 'tvGoodsFreight'", TextView.class);
        target.llGoodsDetails = Utils.findRequiredViewAsType(source, R.id.ll_goods_details, "field 'llGoodsDetails'", LinearLayout.class);
        target.tvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc_title, "field 'tvDescTitle'", TextView.class);
        target.tvGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_goods_state, "field 'tvGoodsState'", TextView.class);
        target.tvJumpShop = Utils.findRequiredViewAsType(source, R.id.tv_jump_shop, "field 'tvJumpShop'", TextView.class);
        target.tvChatBoss = Utils.findRequiredViewAsType(source, R.id.tv_chat_boss, "field 'tvChatBoss'", TextView.class);
        target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind is detected even if
        // clearing the fields fails partway.
        this.target = null;

        // After this the activity's view fields are null, so code that runs later has to check
        // them before use.
        target.ivGoodsBack = null;
        target.svGoodsDetails = null;
        target.rlGoodsHead = null;
        target.videoViewHead = null;
        target.tikTokView = null;
        target.ivImageHead = null;
        target.tvGoodsPrice = null;
        target.tvGoodsName = null;
        target.tvGoodsFreight = null;
        target.llGoodsDetails = null;
        target.tvDescTitle = null;
        target.tvGoodsState = null;
        target.tvJumpShop = null;
        target.tvChatBoss = null;
        target.tvBuyNow = null;
    }
}

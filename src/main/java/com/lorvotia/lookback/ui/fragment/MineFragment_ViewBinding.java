/*
 * Attaches MineFragment's annotated view fields and its onClick handler to an inflated layout, and
 * detaches them again. The constructor looks up each required view in source and casts it where
 * the field has a specific type. For the ten clickable ids it installs a DebouncingOnClickListener
 * that forwards to target.onClick. The ten View fields keep those views so unbind can remove the
 * listeners. unbind clears the fragment's view fields and the listeners; a second call throws
 * IllegalStateException.
 */
package com.lorvotia.lookback.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.view.UserCreditLevelView;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private MineFragment target;
    /**
     * Each of these ten fields holds one clickable view found in the constructor (this one is
     * iv_setting), so unbind can clear its listener without another lookup.
     */
    private View view7f090354;
    private View view7f09046b;
    private View view7f09046a;
    private View view7f09046c;
    private View view7f0904a3;
    private View view7f090433;
    private View view7f09046d;
    private View view7f090498;
    private View view7f090432;
    private View view7f09048a;

    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method; findRequiredView uses it in the
        // exception thrown when the id is absent from source.
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
        // castView checks that the view is an ImageView and fails with the field description
        // otherwise.
        target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
        view7f090354 = view;
        // A DebouncingOnClickListener ignores clicks that arrive before a re-enable posted to the
        // main thread, and all such listeners share that flag, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These views only display data, so they are bound to fields without a listener.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_avatar_auth = Utils.findRequiredViewAsType(source, R.id.tv_avatar_auth, "field 'tv_avatar_auth'", TextView.class);
        target.user_creditlevel = Utils.findRequiredViewAsType(source, R.id.user_creditlevel, "field 'user_creditlevel'", UserCreditLevelView.class);
        target.tv_balance_money = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tv_balance_money'", TextView.class);
        target.tv_cash_money = Utils.findRequiredViewAsType(source, R.id.tv_cash_money, "field 'tv_cash_money'", TextView.class);
        target.tv_income_money = Utils.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tv_income_money'", TextView.class);

        // ll_my_quiz, ll_my_history and ll_my_subscribe are both fields and click targets, so the
        // same view is stored in the fragment and here.
        view = Utils.findRequiredView(source, R.id.ll_my_quiz, "field 'll_my_quiz' and method 'onClick'");
        target.ll_my_quiz = view;
        view7f09046b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_history, "field 'll_my_history' and method 'onClick'");
        target.ll_my_history = view;
        view7f09046a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_subscribe, "field 'll_my_subscribe' and method 'onClick'");
        target.ll_my_subscribe = view;
        view7f09046c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check in one call.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        // tv_banner_tips is declared as View in the fragment, so no cast is needed.
        target.tv_banner_tips = Utils.findRequiredView(source, R.id.tv_banner_tips, "field 'tv_banner_tips'");

        // The remaining six ids have no field in the fragment; they only get a listener, and the
        // view is kept here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_userinfo, "method 'onClick'");
        view7f0904a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_balance_money, "method 'onClick'");
        view7f090433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_wallet, "method 'onClick'");
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // ll_task_center gets a listener like the others; what a tap does is decided by the switch
        // in MineFragment.onClick.
        view = Utils.findRequiredView(source, R.id.ll_task_center, "method 'onClick'");
        view7f090498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_auth_center, "method 'onClick'");
        view7f090432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service_center, "method 'onClick'");
        view7f09048a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the fragment reachable for nulling its fields after this.target is
        // cleared.
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to its views; code in MineFragment that touches them
        // after this sees null.
        target.iv_setting = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_avatar_auth = null;
        target.user_creditlevel = null;
        target.tv_balance_money = null;
        target.tv_cash_money = null;
        target.tv_income_money = null;
        target.ll_my_quiz = null;
        target.ll_my_history = null;
        target.ll_my_subscribe = null;
        target.mBanner = null;
        target.tv_banner_tips = null;

        // Each listener holds the fragment through target, so it is detached before the view
        // reference is dropped.
        view7f090354.setOnClickListener(null);
        view7f090354 = null;
        view7f09046b.setOnClickListener(null);
        view7f09046b = null;
        view7f09046a.setOnClickListener(null);
        view7f09046a = null;
        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
        view7f0904a3.setOnClickListener(null);
        view7f0904a3 = null;
        view7f090433.setOnClickListener(null);
        view7f090433 = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
        view7f090498.setOnClickListener(null);
        view7f090498 = null;
        view7f090432.setOnClickListener(null);
        view7f090432 = null;
        view7f09048a.setOnClickListener(null);
        view7f09048a = null;
    }
}

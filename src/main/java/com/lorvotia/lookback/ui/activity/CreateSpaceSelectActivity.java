/*
 * Lets the user pick one of two space types and tick the cbXy checkbox, then opens
 * CreateSpaceActivity with the chosen type. The screen slides in from the bottom through
 * actionStart and slides out through the overridden finish, so the close button, the success
 * callback and the event handler all leave with the matching animation. The int field type is the
 * shared state: selectType1 and selectType2 set it and swap the two check icons, updateViewState
 * enables the confirm row only while it is nonzero, and nowCreate reads it. The activity is
 * subscribed to EventBus from initData until onDestroy, so a SpaceEvent.SPACE_CREATE closes it.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.SpaceEvent;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.mvp.contract.CreateSpaceContract;
import com.lorvotia.lookback.ui.mvp.presenter.CreateSpacePresenter;
import com.ixrotec.common.util.SpannableStringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 创建空间
 */
public class CreateSpaceSelectActivity extends BaseActivity<CreateSpacePresenter> implements CreateSpaceContract.View {

    @BindView(R.id.ll_group_complete)
    LinearLayout llSpaceComplete;
    @BindView(R.id.cb_xy)
    CheckBox cbXy;
    @BindView(R.id.tv_create_space_xy)
    TextView tvCreateSpaceXy;
    /**
     * Selected space type: 0 means none chosen, and selectType1 and selectType2 set 1 and 2;
     * nowCreate passes the value unchanged to CreateSpaceActivity.
     */
    int type = 0;
    @BindView(R.id.rel_type1)
    RelativeLayout relType1;
    @BindView(R.id.rel_type2)
    RelativeLayout relType2;
    @BindView(R.id.iv_type1)
    ImageView ivType1;
    @BindView(R.id.iv_type2)
    ImageView ivType2;

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, CreateSpaceSelectActivity.class);
        activity.startActivity(intent);
        // Pairs with the overridden finish, which plays stay_static and anim_bottom_out so the
        // screen leaves the way it came in.
        activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_spaceselect;
    }

    @Override
    public CreateSpacePresenter createPresenter() {
        return new CreateSpacePresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registration is what lets headEvent receive events, and it must be matched by the
        // unregister in onDestroy or the bus keeps a reference to the finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Runs while type is still 0, so the confirm row starts disabled; selectType1 below then
        // picks the first type by default and enables it.
        updateViewState();
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.actionStart(CreateSpaceSelectActivity.this, 9);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文字的颜色
                ds.setColor(ColorUtils.string2Int("#000000"));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // Turns the characters in the range given by 4 and 16 of the agreement text into a black,
        // non-underlined link that opens WebViewActivity with 9; the span reacts to taps only
        // because of the LinkMovementMethod set next.
        SpannableStringUtils.getInstance().setString(getString(R.string.create_space_xy)).
                addClickSpan(4, 16, clickableSpan1).loadView(tvCreateSpaceXy);
        tvCreateSpaceXy.setMovementMethod(LinkMovementMethod.getInstance());
        selectType1();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_group_close)
    public void closeActivity() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }

    /**
     * 发起构建空间
     */
    @OnClick(R.id.ll_group_complete)
    public void nowCreate() {
        // The checks run in this order, so an unticked box is reported even when a type is already
        // chosen.
        if (!cbXy.isChecked()) {
            showToast("请先勾选《交往兴趣空间创建规则》");
            return;
        }
        if (type == 0) {
            showToast("请选择空间类型");
            return;
        }
        CreateSpaceActivity.actionStart(this, type);
    }

    @OnClick(R.id.rel_type1)
    public void selectType1() {
        type = 1;
        ivType1.setVisibility(View.VISIBLE);
        ivType2.setVisibility(View.INVISIBLE);
        updateViewState();
    }

    @OnClick(R.id.rel_type2)
    public void selectType2() {
        type = 2;
        ivType1.setVisibility(View.INVISIBLE);
        ivType2.setVisibility(View.VISIBLE);
        updateViewState();
    }

    @Override
    public void createSpaceSuccess() {
        // Finishes first, then posts SPACE_CREATE so other registered subscribers listening for it
        // can react as well.
        finish();
        EventBus.getDefault().post(SpaceEvent.SPACE_CREATE);
    }

    @Subscribe
    public void headEvent(SpaceEvent event) {
        // Other SpaceEvent values are ignored.
        if (event == SpaceEvent.SPACE_CREATE) {
            finish();
        }
    }

    private void updateViewState() {
        // The null check lets this run while the row is not bound, for example after unbind has
        // cleared it.
        if (null != llSpaceComplete) {
            llSpaceComplete.setEnabled(type != 0);
        }
    }
}

/*
 * Runs a timed party space: two tabs (an online list and notes) sit over a pager, a countdown
 * counts down the time left, and a background image fills the header. startAction packs the space
 * id, first-time flag, font type, background URL and remaining time into the Intent. initData
 * reads them back, seeds the tab counts and builds the fragments, all of which initView then needs
 * to wire the tabs, pick and start one countdown view, and load the background. Fragment callbacks
 * rewrite the tab counts, per-second ticks start a red warning animation in the last minutes, and
 * the end of the countdown shows a closing dialog.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.entity.event.GetDataEvent;
import com.lorvotia.lookback.listener.SpaceOnlineListener;
import com.lorvotia.lookback.ui.adapter.SpacePageAdapter;
import com.lorvotia.lookback.ui.fragment.SpaceNoteFragment;
import com.lorvotia.lookback.ui.fragment.SpaceOnlineFragment;
import com.lorvotia.lookback.ui.mvp.contract.SpaceContract;
import com.lorvotia.lookback.ui.mvp.presenter.SpacePresenter;
import com.lorvotia.lookback.ui.view.countdown.CountDownBaseView;
import com.lorvotia.lookback.ui.view.countdown.CountDownFlipView;
import com.lorvotia.lookback.ui.view.countdown.CountDownFontView;
import com.lorvotia.lookback.ui.view.countdown.CountDownLedView;
import com.lorvotia.lookback.utils.CountTimerAnimaUtil;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * CityPop位置聚会
 */
public class CityPopLocationSpaceActivity extends BaseActivity<SpacePresenter> implements SpaceContract.View, View.OnClickListener, CountDownBaseView.OnCountDownListener, CountDownBaseView.OnCountdownIntervalListener {
    @BindView(R.id.iv_space_back)
    ImageView ivSpaceBack;
    @BindView(R.id.tv_space_title)
    TextView tvSpaceTitle;
    @BindView(R.id.tab_mine_space)
    TabLayout tabSpace;
    @BindView(R.id.pager_mine_space)
    ViewPager viewPagerSpace;
    @BindView(R.id.iv_rule)
    ImageView iv_rule;
    @BindView(R.id.countdownview_0)
    CountDownFlipView countdownview_0;
    @BindView(R.id.countdownview_1)
    CountDownFontView countdownview_1;
    @BindView(R.id.countdownview_4)
    CountDownLedView countdownview_4;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    /**
     * Initial number text for each tab, indexed like the tabs; initData puts one "0" per fragment.
     */
    private List<String> tabContent = new ArrayList<>();
    /**
     * Pager pages in tab order: index 0 is the online fragment, index 1 the note fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String mSpaceId;
    private String mSpaceTitle;
    /**
     * Passed on to the online fragment when it is created.
     */
    private boolean isFirstTime;
    public static final String SPACE_FIRST_TIME = "space_first_time";
    /**
     * Last online count reported by a fragment; peopleExitSpace decrements it locally until the
     * next report replaces it.
     */
    private int onlineNum;

    /**
     * 在线
     */
    public static final int SPACE_TYPE_ONLINE = 1;
    /**
     * 便签
     */
    public static final int SPACE_TYPE_NOTE = 2;
    /**
     * Chooses which countdown view and style initView uses (0 to 4); it is overwritten from the
     * Intent, where a missing extra gives 0.
     */
    private int fontType = 1;
    /**
     * Remaining time in milliseconds; initData overwrites this with the Intent value.
     */
    private long duration = 72000L;
    /**
     * Set by the first qualifying tick so the warning animation starts only once per activity.
     */
    private boolean isShowAnima = false;
    /**
     * Threshold in seconds for the warning animation; it is static, so the value onInterval writes
     * into it is also seen by later instances in the same process.
     */
    public static int animaTimeQuantum = 180; // 秒

    private String bgUrl;

    /**
     * space_id, isFirstTime, fontType, bgUrl, duration
     * @param context
     * @param space_id
     * @param isFirstTime
     * @param fontType
     * @param bgUrl
     * @param duration
     */
    public static void startAction(Context context, String space_id, boolean isFirstTime, int fontType, String bgUrl, long duration) {
        // The extra keys here must match the ones initData reads; remainMillisSeconds carries the
        // duration in milliseconds.
        Intent intent = new Intent(context, CityPopLocationSpaceActivity.class);
        intent.putExtra("space_id", space_id);
        intent.putExtra(SPACE_FIRST_TIME, isFirstTime);
        intent.putExtra("fontType", fontType);
        intent.putExtra("bgUrl", bgUrl);
        intent.putExtra("remainMillisSeconds", duration);
        context.startActivity(intent);
    }

    @Override
    public SpacePresenter createPresenter() {
        return new SpacePresenter();
    }

    @Override
    public void initData(Bundle bundle) {
        // Intent extras come back with defaults: false for the first-time flag, 0 for fontType and
        // 86400000 ms (24 hours) for the remaining time.
        Intent intent = getIntent();
        mSpaceId = intent.getStringExtra("space_id");
        isFirstTime = intent.getBooleanExtra(SPACE_FIRST_TIME, false);
        fontType = intent.getIntExtra("fontType", 0);
        bgUrl = intent.getStringExtra("bgUrl");
        duration = intent.getLongExtra("remainMillisSeconds", 86400000);

        // Two entries, one per fragment built below, so tab 0 and tab 1 both start by showing "0".
        tabContent.add("0");
        tabContent.add("0");

        // The fragments must exist before initView hands the list to the pager adapter.
        initFragmentList();
    }


    @Override
    public void initView() {
        super.initView();

        iv_rule.setOnClickListener(this);

        // setupWithViewPager creates the tabs from the adapter, so the getTabAt calls below find
        // tabs only after this runs.
        SpacePageAdapter pagerAdapter = new SpacePageAdapter(getSupportFragmentManager(), fragments);
        viewPagerSpace.setAdapter(pagerAdapter);
        tabSpace.setupWithViewPager(viewPagerSpace);
        viewPagerSpace.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabSpace));
        // With only two pages, a limit of 3 keeps both fragments alive, so the hidden one is not
        // torn down when the other is shown.
        viewPagerSpace.setOffscreenPageLimit(3);

        // The listener is added after the first tab is already selected, so onTabSelected does not
        // fire for tab 0; the loop below styles it by hand.
        tabSpace.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabViewState(tab, true);
                // Keeps the pager on the tab the user tapped.
                viewPagerSpace.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabViewState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        ivSpaceBack.setOnClickListener(view -> finish());

        String[] spaceTabTitle = getResources().getStringArray(R.array.city_space_title);

        // Each tab gets a custom view with a number from tabContent and a title from the string
        // array; only tab 0 starts in the selected style.
        for (int i = 0; i < spaceTabTitle.length; i++) {
            TabLayout.Tab tab = tabSpace.getTabAt(i);
            if (tab != null) {
                View tabView = LayoutInflater.from(this).inflate(R.layout.item_citypop_space_tab, null);
                TextView tabNum = (TextView) tabView.findViewById(R.id.tv_space_tab_num);
                TextView tabTitle = (TextView) tabView.findViewById(R.id.tv_space_tab_title);
                tabNum.setTypeface(XConf.baronNeueFont);
                tabNum.setText(tabContent.get(i));
                tabTitle.setText(spaceTabTitle[i]);
                tab.setCustomView(tabView);
                if (i == 0) {
                    updateTabViewState(tab, true);
                }
            }
        }

        // The "isf" flag is cleared before the dialog opens, so the rule dialog appears on the
        // first launch only and stays reachable through iv_rule afterwards.
        if (SPUtils.getInstance().getBoolean("isf", true)) {
            SPUtils.getInstance().put("isf", false);
            DialogUtils.spacePartyRulerDialog(this, null);
        }

        // A negative remaining time, such as an already ended party, is clamped so the countdown
        // starts at zero.
        if (duration < 0) {
            duration = 0;
        }

        // Each known fontType shows one view, registers this activity for the end callback and for
        // 1000 ms ticks, then starts it: 0, 2 and 4 are font styles on countdownview_1, 1 is the
        // LED view and 3 the flip view. Any other value configures and starts no view.
        if (fontType == 0) {
            countdownview_0.setVisibility(View.GONE);
            countdownview_1.setVisibility(View.VISIBLE);
            countdownview_4.setVisibility(View.GONE);
            countdownview_1.setTypeface(XConf.monotonRegularFont);
            countdownview_1.setOnCountDownListener(this);
            countdownview_1.setOnCountdownIntervalListener(1000, this);
            countdownview_1.setTextColor(Color.parseColor("#BEE6FF"));
            countdownview_1.setCountDownTime(duration);
            countdownview_1.startCountDownTimer();
        } else if (fontType == 1) {
            countdownview_0.setVisibility(View.GONE);
            countdownview_1.setVisibility(View.GONE);
            countdownview_4.setVisibility(View.VISIBLE);
            countdownview_4.setCountDownTime(duration);
            countdownview_4.setOnCountDownListener(this);
            countdownview_4.setOnCountdownIntervalListener(1000, this);
            countdownview_4.startCountDownTimer();
        } else if (fontType == 2) {
            countdownview_0.setVisibility(View.GONE);
            countdownview_1.setVisibility(View.VISIBLE);
            countdownview_4.setVisibility(View.GONE);
            countdownview_1.setOnCountDownListener(this);
            countdownview_1.setOnCountdownIntervalListener(1000, this);
            countdownview_1.setTypeface(XConf.baronNeueItalicFont);
            countdownview_1.setTextColor(Color.parseColor("#00FFAA"));
            countdownview_1.setCountDownTime(duration);
            countdownview_1.startCountDownTimer();
        } else if (fontType == 3) {
            countdownview_0.setVisibility(View.VISIBLE);
            countdownview_1.setVisibility(View.GONE);
            countdownview_4.setVisibility(View.GONE);
            countdownview_0.setOnCountDownListener(this);
            countdownview_0.setOnCountdownIntervalListener(1000, this);
            countdownview_0.setCountDownTime(duration);
            countdownview_0.startCountDownTimer();
        } else if (fontType == 4) {
            countdownview_0.setVisibility(View.GONE);
            countdownview_1.setVisibility(View.VISIBLE);
            countdownview_4.setVisibility(View.GONE);
            countdownview_1.setTypeface(XConf.phosphateFont);
            countdownview_1.setTextColor(Color.parseColor("#FFFFFF"));
            countdownview_1.setOnCountDownListener(this);
            countdownview_1.setOnCountdownIntervalListener(1000, this);
            countdownview_1.setCountDownTime(duration);
            countdownview_1.startCountDownTimer();
        }

        // The URL goes through Utils.swapUrl first, and the bundled popparty_bg3 drawable is
        // passed as the default image.
        GlideUtils.setImage(this, iv_bg, Utils.swapUrl(bgUrl), R.mipmap.popparty_bg3);

    }

    @Override
    protected void initImmersionBar() {
        // The background image is used as the title bar view, so ImmersionBar offsets it for the
        // status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.iv_bg)
                .init();
    }

    private void initFragmentList() {
        // The order fixes the tabs: online first at position 0, notes second at position
        // SPACE_TYPE_NOTE - 1.
        SpaceOnlineFragment newJourneyFragment1 = SpaceOnlineFragment.getInstance(mSpaceId, 3, 1, isFirstTime);
        SpaceNoteFragment newJourneyFragment2 = SpaceNoteFragment.Companion.getInstance(mSpaceId, SPACE_TYPE_NOTE, -1);
        fragments.add(newJourneyFragment1);
        fragments.add(newJourneyFragment2);

        // Both fragments report five numbers. Here the third becomes the online tab count and the
        // second the note count, for example updateNum(0, 7, 12, 0, 0) shows 12 and 7.
        newJourneyFragment1.setSpaceOnlineListener(new SpaceOnlineListener() {
            @Override
            public void peopleExitRoom() {
                peopleExitSpace();
            }

            @Override
            public void updateNum(int num1, int num2, int num3, int num4, int num5) {
                updateTabTitleNum(num3, num2);
            }
        });

        newJourneyFragment2.setOnToActivityListener((num1, num2, num3, num4, num5) -> {
            updateTabTitleNum(num3, num2);
        });

    }



    @Override
    public void loadSpaceSuccess(SpaceDetailsBean data) {
        mSpaceTitle = data.getName();
        // A null or empty name shows as an empty title. The stored name is reused in the
        // end-of-party dialog.
        tvSpaceTitle.setText(TextUtils.isEmpty(mSpaceTitle) ? "" : mSpaceTitle);
    }

    /**
     * Selected tabs get an 18dp number, a visible indicator and a 2dp right margin. Unselected
     * tabs go back to 14dp, no indicator and no margin. Tabs without a custom view are left
     * untouched.
     */
    private void updateTabViewState(TabLayout.Tab tab, boolean isSelect) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tabNum = (TextView) customView.findViewById(R.id.tv_space_tab_num);
            TextView tabTitle = (TextView) customView.findViewById(R.id.tv_space_tab_title);
            ImageView tabSelected = (ImageView) customView.findViewById(R.id.iv_tab_selected);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabNum.getLayoutParams();
            if (isSelect) {
                tabNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tabSelected.setVisibility(View.VISIBLE);
                params.rightMargin = SizeUtils.dp2px(2);
            } else {
                tabNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tabSelected.setVisibility(View.GONE);
                params.rightMargin = SizeUtils.dp2px(0);
            }
            tabNum.setLayoutParams(params);
            tabNum.setSelected(isSelect);
            tabTitle.setSelected(isSelect);
        }
    }

    /**
     * num1 is also stored in onlineNum, so a later exit decrements from the latest reported
     * figure: a report of 5 followed by one exit shows 4.
     */
    public void updateTabTitleNum(int num1, int num2) {
        onlineNum = num1;
        TextView tabNum1 = (TextView) tabSpace.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        // SPACE_TYPE_NOTE - 1 is index 1, the note tab.
        TextView tabNum2 = (TextView) tabSpace.getTabAt(SPACE_TYPE_NOTE - 1).getCustomView().findViewById(R.id.tv_space_tab_num);
        tabNum1.setText(String.valueOf(num1));
        tabNum2.setText(String.valueOf(num2));
    }

    /**
     * Only the online tab changes. Its text comes from Utils.checkValueShow instead of a plain
     * String.valueOf.
     */
    private void peopleExitSpace() {
        onlineNum--;
        TextView tabNum = (TextView) tabSpace.getTabAt(0).getCustomView().findViewById(R.id.tv_space_tab_num);
        tabNum.setText(Utils.checkValueShow(onlineNum));
    }

    @Override
    public void loadBeInvitedVoiceSuccess(VoiceBean data) {
    }

    @Override
    public void countDownEnd() {
        // The timer can end after the activity has started closing, so no dialog is shown on a
        // window that is going away.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        DialogUtils.spacePartyOverDialog(this, mSpaceTitle + "聚会结束", null, new DialogUtils.OnCancleOrOkClickListener() {
            @Override
            public void onOkClick() {
                // Listeners of GetDataEvent are told to refresh before this screen closes.
                EventBus.getDefault().post(new GetDataEvent());
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_rule) {
            //规则
            DialogUtils.spacePartyRulerDialog(this, null);
        }

    }

    @Override
    public void onInterval(CountDownBaseView baseView, long millisUntilFinished) {
        // Integer division drops the milliseconds: 180999 ms gives 180, which is not above 180 and
        // so triggers the animation.
        int timeInterval = (int) (millisUntilFinished / 1000);
        //当时间小于180s显示
        if (timeInterval > animaTimeQuantum) return;
        if (isShowAnima) return;
        isShowAnima = true;
        // Lowers the threshold to the seconds actually left when the animation starts. For
        // example, opening with 90 s left sets it to 90.
        animaTimeQuantum = timeInterval;
        CountTimerAnimaUtil.start1(baseView, timeInterval);
        baseView.setTextColor(getResources().getColor(R.color.red));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_citypop_location_space;
    }
}

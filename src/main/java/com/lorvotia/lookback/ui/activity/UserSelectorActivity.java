/*
 * Lets the user pick people from three tabbed lists and then either share a talk with them or
 * return them through a callback. Each tab is a UserSelectorFragment, and selection changes arrive
 * here as UserSelectorChangeEvent posts on the main thread. Those events keep a horizontal list of
 * chosen users and the finish button's count in sync. Tapping finish sends the chosen list to the
 * presenter's inviteTalk in share mode, to the static callBack if one is set, or to both. The
 * EventBus registration made in initView is removed in onDestroy, where the callback is also
 * cleared.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.entity.event.UserSelectorChangeEvent;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.presenter.FansPresenter;
import com.lorvotia.lookback.presenter.UserSelectorPresenter;
import com.lorvotia.lookback.ui.adapter.UserListAdapter;
import com.lorvotia.lookback.ui.adapter.ViewPagerAdapter;
import com.lorvotia.lookback.ui.fragment.UserSelectorFragment;
import com.lorvotia.lookback.weights.ColorFlipPagerTitleView;
import com.ixrotec.common.CommonCallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserSelectorActivity extends BaseActivity<UserSelectorPresenter> {
    /**
     * Static, so it holds the callback for whichever selector was started last; onDestroy sets it
     * back to null.
     */
    static CommonCallBack<List<UserInfoBean>> callBack;
    /**
     * Mode value that makes finish send a talk invitation; the callback overload of actionStart
     * sets no mode, so mode reads as 0 there.
     */
    public static final int MODE_SHARE_TALK = 1;
    @BindView(R.id.tv_finish)
    TextView tv_finish;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private List<String> mTitleList;
    private List<Fragment> mFragments;
    private CommonNavigator mCommonNavigator;
    private ViewPagerAdapter mAdapter;
    private ShareBundle shareBundle;
    private int mode;
    private UserListAdapter userListAdapter;

    public static void actionStart(Context context, CommonCallBack<List<UserInfoBean>> commonCallBack) {
        WeakReference<CommonCallBack<List<UserInfoBean>>> reference = new WeakReference<>(commonCallBack);
        // The field stores the object get() returns, so the callback is held directly until
        // onDestroy clears it.
        callBack = reference.get();
        Intent intent = new Intent(context, UserSelectorActivity.class);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, int mode, ShareBundle shareBundle) {
        Intent intent = new Intent(context, UserSelectorActivity.class);
        intent.putExtra("mode", mode);
        // ShareBundle travels as a Serializable extra and is read back in initData with
        // getSerializableExtra.
        intent.putExtra("shareBundle", shareBundle);
        context.startActivity(intent);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.header_layout).statusBarDarkFont(true).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_selector;
    }

    @Override
    public void initData(Bundle bundle) {
        mode = getIntent().getIntExtra("mode", 0);
        shareBundle = (ShareBundle) getIntent().getSerializableExtra("shareBundle");
    }

    @Override
    public UserSelectorPresenter createPresenter() {
        return new UserSelectorPresenter();
    }

    @Override
    public void initView() {
        super.initView();

        // initFragment has to run first, because the navigator adapter reads mTitleList for its
        // tab count and titles.
        initFragment();
        initMagicIndicator();
        initRecyclerView();

        // Registration comes after the adapters are built, because handleUserSelector writes to
        // userListAdapter and tv_finish.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, using a new FansPresenter each time.
        new FansPresenter().syncFans();
    }

    @Override
    protected void onDestroy() {

        callBack = null;
        // Unregistering before super.onDestroy stops further events from touching views that are
        // being torn down.
        EventBus.getDefault().unregister(this);

        super.onDestroy();

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        // Horizontal strip of the currently chosen users; only handleUserSelector adds or removes
        // its rows.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        userListAdapter = new UserListAdapter();

        userListAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoBean userInfoBean = userListAdapter.getItem(position);

        });
        userListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfoBean userInfoBean = userListAdapter.getItem(position);
        });

        mRecyclerView.setAdapter(userListAdapter);
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // Titles and fragments are matched by index, so tab 0 is paired with newInstance(1), tab 1
        // with 2 and tab 2 with 3.
        mTitleList = CollectionUtils.newArrayList("好友", "关注", "粉丝");


        mFragments.add(UserSelectorFragment.newInstance(1));
        mFragments.add(UserSelectorFragment.newInstance(2));
        mFragments.add(UserSelectorFragment.newInstance(3));

        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // The limit of 5 is above the three pages, so every tab fragment stays alive and keeps its
        // selection state while the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
    }


    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        mCommonNavigator = new CommonNavigator(mActivity);
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 if mTitleList has not been built yet, so no title views are requested.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // Selected and normal colours are the same, so the tab text does not change
                // colour; only the line indicator marks the current tab.
                simplePagerTitleView.setNormalColor(Color.parseColor("#000000"));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30dp width under the tab, not at the
                // width of the text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#151515"));

                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Links page scrolls and selections to the indicator so the line follows swipes as well as
        // tab taps.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @OnClick({R.id.iv_back, R.id.tv_finish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_finish:
                // Nothing happens without at least one chosen user; the toast asks the user to
                // pick someone.
                if (CollectionUtils.isNotEmpty(userListAdapter.getData())) {

                    // Share mode also needs a bundle to supply the talk id; the "sent" toast is
                    // shown as soon as the request is handed to the presenter.
                    if (mode == MODE_SHARE_TALK && shareBundle != null) {
                        getPresenter().inviteTalk(userListAdapter.getData(), shareBundle.getTalkId());
                        showToast("已发送");
                    }
                    // Not exclusive with the share branch, so a share-mode start can still hand
                    // the list to a leftover static callback.
                    if (callBack != null) {
                        callBack.onSuccess(userListAdapter.getData());
                    }
                    finish();
                } else {
                    showToast("请选择用户");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserSelector(UserSelectorChangeEvent userSelectorChangeEvent) {
        UserInfoBean userInfoBean = userSelectorChangeEvent.userInfoBean;
        // Adding checks contains first, so an item selected twice appears once in the strip.
        if (userInfoBean.isSelect()) {
            if (!userListAdapter.getData().contains(userInfoBean)) {
                userListAdapter.addData(userInfoBean);
            }
        } else {
            if (userListAdapter.getData().contains(userInfoBean)) {
                // Removes by index found with indexOf, then rebinds the rows after it so positions
                // stay correct.
                int index = userListAdapter.getData().indexOf(userInfoBean);
                userListAdapter.getData().remove(index);
                userListAdapter.notifyItemRemoved(index);
                userListAdapter.notifyItemRangeChanged(index, userListAdapter.getItemCount());
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        // The label counts the chosen users, e.g. three chosen shows "完成(3)" and none shows plain
        // "完成".
        if (CollectionUtils.isNotEmpty(userListAdapter.getData())) {
            stringBuilder.append("(");
            stringBuilder.append(userListAdapter.getData().size());
            stringBuilder.append(")");
        }


        tv_finish.setText("完成" + stringBuilder.toString());
    }

    public void inviteTalkResult(boolean result) {

    }
}

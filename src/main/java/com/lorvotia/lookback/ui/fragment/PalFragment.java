/*
 * Builds a page with two swipeable child fragments under a tab strip, and replaces the second
 * tab's title with the device's district once a location is known. initData fills the fragment and
 * title lists before building the MagicIndicator navigator, because the navigator's adapter reads
 * that title list. The indicator and the ViewPager are then linked so that swipes and tab taps
 * stay in step. initView asks the presenter for the global configuration, and handleActiveConfig
 * uses it to show or hide a tappable event cover. Visibility changes are posted on EventBus as
 * HomepageEvent values, and a LocationEvent success refreshes the district title.
 */
package com.lorvotia.lookback.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.entity.ConfigGlobalResult;
import com.lorvotia.lookback.entity.event.HomepageEvent;
import com.lorvotia.lookback.entity.event.LocationEvent;
import com.lorvotia.lookback.presenter.PalPresenter;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.adapter.ViewPagerAdapter;
import com.lorvotia.lookback.ui.wactivity.WenCreateActivity;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.ColorFlipPagerTitleView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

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

public class PalFragment extends BaseLazyFragment<PalPresenter> implements View.OnClickListener {

    private static final String palRecommTag = "palRecommFragment";

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @BindView(R.id.iv_create)
    ImageView iv_create;

    /**
     * Holds the second tab's title view once the navigator has built it. It stays null until then,
     * which is why handleEvent checks it.
     */
    SimplePagerTitleView locationTitleView;

    private CommonNavigator mCommonNavigator;
    private List<Fragment> mFragments;
    private ViewPagerAdapter mAdapter;
    private List<String> mTitleList;
    @BindView(R.id.rel_pal_root)
    RelativeLayout rel_pal_root;
    @BindView(R.id.iv_event_cover)
    ImageView iv_event_cover;

    public static PalFragment newInstance() {
        PalFragment fragment = new PalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PalPresenter createPresenter() {
        return new PalPresenter();
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.rel_title)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment();
        initMagicIndicator();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_pal;
    }

    @Override
    public void initView() {
        super.initView();
        getPresenter().getConfigGlobal();
    }

    private void initFragment() {
        mFragments = new ArrayList<>();

        // Titles and fragments are paired by index, so the second title belongs to the second
        // fragment and is the one later overwritten with the district.
        mTitleList = CollectionUtils.newArrayList("推荐", "朝阳");
        mFragments.add(PalRecommFragment.newInstance());
        mFragments.add(PalLocationFragment.newInstance());
        // The child fragment manager makes the pages belong to this fragment, so they follow its
        // lifecycle rather than the activity's.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
    }

    private void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.transparent));
        mCommonNavigator = new CommonNavigator(getActivity());
        mCommonNavigator.setAdjustMode(false);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while the titles are not built yet, so the navigator shows no tabs
                // instead of failing.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setNormalColor(Color.parseColor("#D9D9D9"));
                // The index is captured per tab, so tapping the second title always moves the
                // pager to page 1.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                // The second tab shows the current district
                if (index == 1) {
                    locationTitleView = simplePagerTitleView;
                    // The view was just assigned, so setTitleAddress can use it safely. If no
                    // location is known yet, the second title keeps its initial text until a
                    // LocationEvent arrives.
                    setTitleAddress();
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the underline at the set 30dp width instead of matching the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                //设置下划线的高度
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                // Separate interpolators for the start and end edges make the line stretch and
                // then catch up while swiping between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(mCommonNavigator);
        // Forwards ViewPager scroll and selection changes to the indicator, while title taps drive
        // the pager in the other direction.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }


    /**
     * Clicks arrive here through the binding's listener on the create icon. Any other id falls
     * through without effect.
     */
    @OnClick({R.id.iv_create})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_create:
                WenCreateActivity.actionStart(getActivity());
                break;
        }
    }

    private class CoverResultCallback implements OnResultCallbackListener<LocalMedia> {

        public CoverResultCallback() {
        }

        @Override
        public void onResult(List<LocalMedia> resultList) {
            // The analytics hit is sent for every result before the list is checked, even when the
            // list is empty.
            BuriedPointUtils.sendAliCustomHitBuilder("clickMineHeadEditEnd");
            if (resultList != null && resultList.size() > 0) {
                LocalMedia media = resultList.get(0);
                if (media != null) {
                    String mediaPath = media.getRealPath();
                    String mimeType = media.getMimeType();
                    if (!TextUtils.isEmpty(mimeType)) {
                        if (mimeType.startsWith("video")) {

                        }
                    }
                }
            }
        }

        @Override
        public void onCancel() {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored, and
        // CHOOSE_REQUEST is the only request code handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    LogUtils.eTag("PictureConfig", "PictureConfig" + selectList.size());
                    // An empty selection returns before any paths are logged. Otherwise, the path
                    // of each picked item is logged.
                    if (CollectionUtils.isEmpty(selectList)) {
                        return;
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        LogUtils.eTag("PictureConfig", "path--" + selectList.get(i).getPath());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Lets other EventBus subscribers react to the page being hidden. onUserVisible posts the
        // matching HOME_VISIBLE.
        EventBus.getDefault().post(HomepageEvent.HOME_INVISIBLE);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        EventBus.getDefault().post(HomepageEvent.HOME_VISIBLE);
    }

    @Subscribe
    public void handleEvent(LocationEvent event) {
        if (event == LocationEvent.LOCATION_SUCCESS) {
            if (null != locationTitleView) {
                setTitleAddress();
            }
        }
    }

    private void setTitleAddress() {
        // Reads the last cached location from the application's shared location client instead of
        // requesting a new fix. A null result leaves the title unchanged.
        AMapLocation aMapLocation = FApplication.getLocationClient().getLastKnownLocation();
        if (null == aMapLocation) {
            return;
        }
        locationTitleView.setText(aMapLocation.getDistrict() + "");
    }

    /**
     * 加载活动配置 Header
     */
    public void handleActiveConfig(ConfigGlobalResult.ActiveConfigBean activeConfigBean) {
        // A null config hides the cover, so the page shows no event image.
        if (null == activeConfigBean) {
            iv_event_cover.setVisibility(View.GONE);
        } else {
            // Caching every variant on disk lets later loads reuse the image. The transparent
            // placeholder and error drawables keep the slot invisible while loading or after a
            // failed load, and FitCenter scales the whole image to fit inside the view.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.transparent).error(R.drawable.transparent)
                    .transform(new FitCenter());
            Glide.with(mContext)
                    .load(Utils.swapUrl(activeConfigBean.imageUrl))
                    .apply(options)
                    .into(iv_event_cover);
            // The lambda captures this config, so each new config replaces the link that gets
            // opened. It opens linkUrl in WebViewActivity with an empty title.
            iv_event_cover.setOnClickListener(v -> {
                WebViewActivity.actionStart(mContext, "", activeConfigBean.linkUrl);
            });
            iv_event_cover.setVisibility(View.VISIBLE);
        }
    }
}

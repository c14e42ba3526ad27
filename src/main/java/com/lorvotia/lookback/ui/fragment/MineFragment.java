/*
 * Drives the profile tab: it shows the signed-in user's avatar, name, verification badge, credit
 * level and three wallet amounts, plus a banner of the user's bookings, and sends taps on its
 * entries to other screens. Each time the tab becomes visible (onFirstUserVisible the first time,
 * onUserVisible later) it asks MyIndexPresenter for the index data and the booking list. The
 * presenter answers through myIndexResult and bookingListResult, which fill the views. The views
 * and the click routing to onClick are set up by MineFragment_ViewBinding.
 */
package com.lorvotia.lookback.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseLazyFragment;
import com.lorvotia.lookback.contract.MyIndexContract;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.BookingListBean;
import com.lorvotia.lookback.model.BookingListResult;
import com.lorvotia.lookback.model.MyIndexResult;
import com.lorvotia.lookback.model.UserWalletBean;
import com.lorvotia.lookback.presenter.MyIndexPresenter;
import com.lorvotia.lookback.ui.activity.MyWalletActivity;
import com.lorvotia.lookback.ui.activity.RechargeActivity;
import com.lorvotia.lookback.ui.activity.ServiceCenterActivity;
import com.lorvotia.lookback.ui.activity.UserDynamicActivity;
import com.lorvotia.lookback.ui.activity.UserHomeActivity;
import com.lorvotia.lookback.ui.activity.UserSalonActivity;
import com.lorvotia.lookback.ui.adapter.SalonBannerAdapter;
import com.lorvotia.lookback.ui.view.UserCreditLevelView;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.activity.AuthenticationStartActivity;
import com.lorvotia.lookingback.activity.SettingSecondaryActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

public class MineFragment extends BaseLazyFragment<MyIndexPresenter> implements MyIndexContract.View {
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_avatar_auth)
    TextView tv_avatar_auth;

    @BindView(R.id.user_creditlevel)
    UserCreditLevelView user_creditlevel;

    @BindView(R.id.tv_balance_money)
    TextView tv_balance_money;
    @BindView(R.id.tv_cash_money)
    TextView tv_cash_money;
    @BindView(R.id.tv_income_money)
    TextView tv_income_money;

    @BindView(R.id.ll_my_quiz)
    View ll_my_quiz;
    @BindView(R.id.ll_my_history)
    View ll_my_history;
    @BindView(R.id.ll_my_subscribe)
    View ll_my_subscribe;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_banner_tips)
    View tv_banner_tips;

    /**
     * Holds the most recent index result, stored before the null check, so it can be null.
     */
    MyIndexResult myIndexResult;

    /**
     * Attaches an empty argument bundle; this class reads no arguments from it.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MyIndexPresenter createPresenter() {
        return new MyIndexPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons; titleBarMarginTop gives iv_setting a top margin so it sits below
        // the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .titleBarMarginTop(R.id.iv_setting)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Both requests repeat every time the tab becomes visible again, so balance and bookings
        // refresh on return.
        getPresenter().myIndex();
        bookingList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Sends the same two requests as onUserVisible, for the first time the tab is shown.
        getPresenter().myIndex();
        bookingList();
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Builds a new adapter on each call, and the item count chooses visibility and side insets.
     * With none, the banner and its tips are hidden; with one, the banner has no side peeks; with
     * more, only a right peek shows, because page 0 is current. Passing false to setAdapter turns
     * off infinite looping, so positions match list indexes.
     */
    public void initBanner(List<BookingListBean> datas) {
        SalonBannerAdapter bannerAdapter = new SalonBannerAdapter(datas);
        mBanner.setAdapter(bannerAdapter, false);
        if (bannerAdapter.getItemCount() == 0) {
            mBanner.setVisibility(View.GONE);
            tv_banner_tips.setVisibility(View.GONE);
        } else if (bannerAdapter.getItemCount() == 1) {
            mBanner.setVisibility(View.VISIBLE);
            tv_banner_tips.setVisibility(View.VISIBLE);
            mBanner.setBannerGalleryEffect(0, 0, 15, 1f);
        } else {
            mBanner.setVisibility(View.VISIBLE);
            tv_banner_tips.setVisibility(View.VISIBLE);
            mBanner.setBannerGalleryEffect(0, 25, 15, 1f);
        }
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the outer edge free of a peek, using left and right peek widths as the
                // first two arguments. Example with 3 items: page 0 gives (0, 25), page 1 gives
                // (25, 25), page 2 gives (25, 0); with 2 items, page 1 is the last and gives (25,
                // 0).
                if (position == 0) {
                    mBanner.setBannerGalleryEffect(0, 25, 15, 1f);
                } else if (position > 0 && position < bannerAdapter.getItemCount() - 1) {
                    mBanner.setBannerGalleryEffect(25, 25, 15, 1f);
                } else {
                    mBanner.setBannerGalleryEffect(25, 0, 15, 1f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.ll_userinfo,
            R.id.ll_balance_money,
            R.id.ll_my_wallet,
            R.id.iv_setting,
            R.id.ll_task_center,
            R.id.ll_auth_center,
            R.id.ll_service_center,
            R.id.ll_my_quiz,
            R.id.ll_my_history,
            R.id.ll_my_subscribe
    })
    public void onClick(View view) {
        // default only catches ids not listed below; ll_task_center is bound to this method but
        // has no case, so its tap does nothing here.
        switch (view.getId()) {
            default:
                break;
            case R.id.ll_userinfo:
                // Reads the uid from UserManager's cached user info at tap time.
                UserHomeActivity.actionStart(mContext, UserManager.getInstance().getUserInfo().getUid());
                break;
            case R.id.ll_balance_money:
                RechargeActivity.actionStart(mContext);
                break;
            case R.id.ll_my_wallet:
                MyWalletActivity.actionStart(mContext);
                break;
            case R.id.iv_setting:
                SettingSecondaryActivity.actionStart(mContext);
                break;
            case R.id.ll_auth_center:
                AuthenticationStartActivity.actionStart(mContext);
                break;
            case R.id.ll_service_center:
                ServiceCenterActivity.actionStart(mContext);
                break;
            case R.id.ll_my_quiz:
                // The quiz and history entries open the same activity and differ only in the int
                // argument, 1 or 2.
                UserDynamicActivity.actionStart(mContext, 1);
                break;
            case R.id.ll_my_history:
                UserDynamicActivity.actionStart(mContext, 2);
                break;
            case R.id.ll_my_subscribe:
                UserSalonActivity.actionStart(mContext);
                break;
        }
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void myIndexResult(MyIndexResult result) {
        myIndexResult = result;
        // A null result stops here and leaves every view unchanged.
        if (result == null) return;
        if (result.getUser() != null) {
            GlideUtils.setCircleImage(mContext, iv_avatar, Utils.swapHeadUrl(result.getUser().getAvatar()),

                    R.drawable.ic_wen_default_head_c);
            tv_name.setText(result.getUser().getName() + "");

            Drawable drawable;
            // Badge priority: studentStatus 1 wins over certStatus 1, and each Integer is
            // null-checked before unboxing. Example: studentStatus 1 with certStatus 1 gives the
            // student icon in blue; certStatus 1 alone gives the green verified icon; any other
            // case gives the grey default.
            if (result.getUser().getStudentStatus() != null && result.getUser().getStudentStatus().intValue() == 1) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_xsrz);
                tv_avatar_auth.setText("学生认证");
                tv_avatar_auth.setTextColor(Color.parseColor("#3882FF"));
            } else if (result.getUser().getCertStatus() != null && result.getUser().getCertStatus().intValue() == 1) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_authentication);
                tv_avatar_auth.setText("真实头像");
                tv_avatar_auth.setTextColor(Color.parseColor("#6BC539"));
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_real_avatar);
                tv_avatar_auth.setText("真实头像");
                tv_avatar_auth.setTextColor(Color.parseColor("#8C8C8C"));
            }
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is used;
            // the icon goes on the left of the text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_avatar_auth.setCompoundDrawables(drawable, null, null, null);

            user_creditlevel.setCreditLevel(result.getUser().getCreditLevel());

        }

        // Missing wallet data falls back to UserWalletBean.DEFAULT_VALUE, so all three labels are
        // rewritten on every result.
        double balance = UserWalletBean.DEFAULT_VALUE;
        double cashMoney = UserWalletBean.DEFAULT_VALUE;
        double incomeMoney = UserWalletBean.DEFAULT_VALUE;
        if (result.getWallet() != null) {
            balance = result.getWallet().getBalance();
            cashMoney = result.getWallet().getCashMoney();
            incomeMoney = result.getWallet().getIncomeMoney();
        }
        // Each amount is formatted to 2 decimal places by BigDecimalUtils.toDecimal.
        tv_balance_money.setText(BigDecimalUtils.toDecimal(balance, 2));
        tv_cash_money.setText(BigDecimalUtils.toDecimal(cashMoney, 2));
        tv_income_money.setText(BigDecimalUtils.toDecimal(incomeMoney, 2));
    }

    private void bookingList() {
        // Uses the cached user's uid, with the fixed arguments 1 and 5.
        getPresenter().bookingList(UserManager.getInstance().getUserInfo().getUid(), 1, 5);
    }

    @Override
    public void bookingListResult(BookingListResult result) {
        // A null result leaves the banner as it was; otherwise records go to initBanner, where an
        // empty list hides the banner.
        if (result == null) return;
        initBanner(result.records);
    }
}

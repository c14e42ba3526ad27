/*
 * Shows the header bar of a live talk screen: host avatar, name, follow label, credit level,
 * place, talk kind, title, reward and viewer count, and routes taps on six of those views. The
 * owner or a subclass fills it through setBaseViewData, which also caches the talk, its id and the
 * signed-in user for later clicks. setFragmentManager, setTopViewClickListener and
 * setWenUserInfoDialogClickListener must be called before the taps that rely on them. Taps land in
 * onClick, which first calls the overridable onViewClick hook and then acts according to pageType
 * and whether the signed-in user is the host.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.ui.view.pop.WenMorePop;
import com.lorvotia.lookback.ui.wendialog.WenUserInfoDialog;
import com.lorvotia.lookback.ui.wendialog.dialogfragment.VideoPlayMsgDialogFragment;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.ixrotec.common.mvp.KnifeKit;

public class LiveTopStatusView extends RelativeLayout implements View.OnClickListener {

    /**
     * Page states compared against pageType: 0 is waiting, 1 is in progress and 2 is ended; only
     * states 0 and 1 are checked in onClick, so the ended state just disables the gated actions.
     */
    public static final int PAGE_SALONG_WAITING = 0;

    public static final int PAGE_SALONG_ING = 1;

    public static final int PAGE_SALONG_END = 2;
    @BindView(R.id.userAvatarView)
    UserAvatarView userAvatarView;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_foucs)
    TextView tv_foucs;
    @BindView(R.id.user_creditlevel)
    UserCreditLevelCommonView user_creditlevel;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_talk_type)
    TextView tv_talk_type;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_reward)
    TextView tv_reward;
    @BindView(R.id.tv_user_num)
    TextView tv_user_num;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    /**
     * Talk id and talk record cached by setBaseViewData; every click branch except close returns
     * early while talkBean is still null.
     */
    protected String talkId;
    protected PalTalkListResultBean.RecordsBean talkBean;

    /**
     * Needed only for the description dialog; a tap on the title does nothing until it is set.
     */
    protected FragmentManager fragmentManager;

    private TopViewClickListener viewClickListener;

    /**
     * Starts at 1, i.e. PAGE_SALONG_ING, so avatar and more taps behave as in a running talk until
     * a subclass assigns another state.
     */
    protected int pageType = 1;

    /**
     * Signed-in user, read in setBaseViewData and reloaded in onClick if still null, used to tell
     * whether the viewer is the host.
     */
    protected UserInfo mUserInfo;

    /**
     * Kept so that a second avatar tap while the dialog is still showing does not open another
     * one.
     */
    private WenUserInfoDialog mWenUserInfoDialog;

    private WenUserInfoDialog.WenItemClickListener mListener;

    public LiveTopStatusView(Context context) {
        super(context);
        initView(context);
    }

    public LiveTopStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveTopStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view as root makes the inflated result this view itself, so the bind
        // resolves ids under it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_live_wen_top, this, true);
        ButterKnife.bind(this, inflate);

    }

    public void setWenUserInfoDialogClickListener(WenUserInfoDialog.WenItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Overwrites the number that setBaseViewData took from talk.userCount; the text is only the
     * bare number.
     */
    public void setUserCount(int userCount) {
        tv_user_num.setText(String.valueOf(userCount));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds a second time through KnifeKit once XML inflation of this view has finished.
        KnifeKit.bind(this, this);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setTopViewClickListener(TopViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Expects a non-null recordsBean; the user and talk sections are each skipped when null,
     * leaving those views as they were.
     */
    protected void setBaseViewData(PalTalkListResultBean.RecordsBean recordsBean, String talkId) {
        this.talkBean = recordsBean;
        this.mUserInfo = UserInfoDbManager.getUserInfo();
        this.talkId = talkId;
        if (recordsBean.user != null) {
            userAvatarView.bindData(recordsBean.user.toUserInfoBean());
            tv_nickname.setText("" + recordsBean.user.name);
            // Host viewing their own talk: no follow or more button, and the close button shows
            // the end-live icon.
            if (recordsBean.user.uid == mUserInfo.getUid()) {
                tv_foucs.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
                iv_close.setImageResource(R.drawable.ic_end_live);
            } else {
                iv_close.setImageResource(R.drawable.ic_close_x_white);
                iv_more.setVisibility(View.VISIBLE);

                //0 :  未关注   1：已关注
                if (StringUtils.equalsIgnoreCase(recordsBean.user.followStatus, "0")) {
                    tv_foucs.setVisibility(View.VISIBLE);
                } else {
                    tv_foucs.setVisibility(View.GONE);
                }
            }
            // The label is set even when the follow view is hidden: followStatus "0" gives "关注",
            // and any other value, null included, gives "已关注".
            tv_foucs.setText(StringUtils.equalsIgnoreCase(recordsBean.user.followStatus, "0") ? "关注" : "已关注");
            //用户等级
            user_creditlevel.setCreditLevel(recordsBean.user.creditLevel);
        }
        if (recordsBean.talk != null) {
            // StringUtils.isEmpty treats null as empty, so a null poiName hides the view and the
            // "null" text that the next line writes never shows.
            tv_address.setVisibility(StringUtils.isEmpty(recordsBean.talk.poiName) ? View.GONE : View.VISIBLE);
            tv_address.setText("" + recordsBean.talk.poiName);
            // talkType "0" selects the question label, icon and colour; every other value, null
            // included, gets the salon label, icon and colour.
            tv_talk_type.setText(StringUtils.equalsIgnoreCase(recordsBean.talk.talkType, "0") ? "问问" : "沙龙");

            if (StringUtils.equalsIgnoreCase(recordsBean.talk.talkType, "0")) {
                Utils.setTextViewDrawable(tv_talk_type, R.drawable.live_ic_question, 2, 0);
                tv_talk_type.setTextColor(getResources().getColor(R.color.text_color_92B5FC));
            } else {
                Utils.setTextViewDrawable(tv_talk_type, R.drawable.ic_salon_o, 2, 0);
                tv_talk_type.setTextColor(getResources().getColor(R.color.text_color_FDE228));
            }
            tv_describe.setText("" + recordsBean.talk.title);
            // contentType "1" gets the video drawable; any other value gets the image drawable.
            if (StringUtils.equalsIgnoreCase(recordsBean.talk.contentType, "1")) {
                Utils.setTextViewDrawable(tv_describe, R.drawable.ic_wen_detail_video, 2, 2);
            } else {
                Utils.setTextViewDrawable(tv_describe, R.drawable.live_headline_ic_img, 2, 2);
            }

            // Reward shows only when money is above 0, e.g. 50 gives "酬金50"; 0 or less hides the
            // view, though the text is still written.
            tv_reward.setVisibility(recordsBean.talk.money > 0 ? View.VISIBLE : View.GONE);
            tv_reward.setText("酬金" + recordsBean.talk.money);
            tv_user_num.setText("" + recordsBean.talk.userCount);
        }

    }

    @OnClick({R.id.tv_describe, R.id.userAvatarView, R.id.tv_user_num, R.id.iv_close, R.id.tv_foucs, R.id.iv_more})
    public void onClick(View view) {
        // The hook runs before any guard, so a subclass sees every tap, including those the switch
        // then ignores.
        onViewClick(view);
        switch (view.getId()) {
            case R.id.userAvatarView:
                if (talkBean == null) {
                    return;
                }
                // The profile dialog opens only during a running talk, and never for the host's
                // own avatar, which is checked against talk.uid.
                if (pageType != PAGE_SALONG_ING) {
                    return;
                }

                if (mUserInfo == null) {
                    mUserInfo = UserInfoDbManager.getUserInfo();
                }
                if (talkBean.talk.uid == mUserInfo.getUid()) {
                    return;
                }

                SeatUserBean seatUserBean = SeatUserBean.copyFromUserBean(talkBean.user);
                // A new dialog is built only when none is showing, so repeated taps cannot stack
                // dialogs; it is attached to the top activity rather than this view's context.
                if (mWenUserInfoDialog == null || !mWenUserInfoDialog.isShowing()) {
                    mWenUserInfoDialog = new WenUserInfoDialog(
                            ActivityUtils.getTopActivity(),
                            String.valueOf(seatUserBean.uid),
                            talkId,
                            false,
                            false,
                            mListener);
                    mWenUserInfoDialog.show();
                }
                break;
            case R.id.iv_more:
                if (talkBean == null) {
                    return;
                }
                //弹出更多的布局
                if (pageType == PAGE_SALONG_ING) {
                    // Running talk: a popup for this talk's id, opened below the more button and
                    // centred on it.
                    WenMorePop popupWindow = new WenMorePop(ActivityUtils.getTopActivity(), String.valueOf(talkBean.talk.id));
                    popupWindow.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    popupWindow.showPopupWindow(iv_more);

                } else if (pageType == PAGE_SALONG_WAITING) {
                    // On the waiting page the more button becomes a share action handled by the
                    // listener; the ended page does nothing here.
                    viewClickListener.onTopViewShareClick();
                }

                break;
            case R.id.iv_close:
                // Close is the only action not gated on talkBean or pageType; the listener alone
                // decides what closing does.
                if (viewClickListener != null) {
                    viewClickListener.onCloseClick();
                }

                break;
            case R.id.tv_describe:
                // Opens the detail dialog for the cached talk, so both setFragmentManager and
                // setBaseViewData must have run first.
                if (fragmentManager == null || talkBean == null) {
                    return;

                }
                VideoPlayMsgDialogFragment videoPlayMsgDialog = VideoPlayMsgDialogFragment.newInstance();
                videoPlayMsgDialog.bindData(talkBean.talk).show(fragmentManager);
                break;
            case R.id.tv_user_num:
                if (talkBean == null) {
                    return;
                }
                if (pageType != PAGE_SALONG_ING) {
                    return;
                }
                break;
        }
    }

    /**
     * Empty by default; a subclass can override it to add behaviour for the same six clickable
     * views.
     */
    protected void onViewClick(View view) {

    }

    /**
     * Owner callbacks: onTopViewShareClick fires from the more button on the waiting page, and
     * onCloseClick from the close button.
     */
    public interface TopViewClickListener {
        void onUserClick(String uid);

        void onTopViewShareClick();

        void onCloseClick();
    }
}

/*
 * Shows a bottom-anchored dialog with a talk-room participant's profile. When it is built it
 * requests that user's detail from the server, then fills in the avatar, name, badge, follow and
 * fan counts and comment tags, and chooses between the host and non-host action panels. Clicks on
 * the action views go to the caller's WenItemClickListener (kick, mute, seat down, red packet,
 * follow change), and most of them then dismiss the dialog. The fetched detail bean is shared
 * state: handlers that read it stay inactive or use fallbacks until the request succeeds, and
 * follow/unfollow update it in place once their own requests succeed.
 */
package com.lorvotia.lookback.ui.wendialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkUserDetailBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.UserCommentBean;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.ui.view.UserCreditLevelCommonView;
import com.lorvotia.lookback.ui.view.pop.TalkUserMorePop;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WenUserInfoDialog extends AppCompatDialog implements View.OnClickListener {

    private Activity mActivity;
    /**
     * Stays null until the detail request succeeds; several click branches check it before acting.
     */
    private PalTalkUserDetailBean talkUserDetailBean;
    private TagFlowLayout tagFlowLayout;
    /**
     * tv_follow toggles between follow and unfollow, and tv_fansnum is rewritten after either call
     * so the count shown matches the bean.
     */
    private TextView tv_name, tv_cert, tv_follow, tv_follownum, tv_fansnum;
    private ImageView iv_user_head;
    private ImageView iv_dmore;
    private ConstraintLayout cl_other;
    /**
     * cl_master is the default host panel; cl_master1 replaces it once the detail shows the target
     * as an out-role player with status "0".
     */
    private ConstraintLayout cl_master;
    private ConstraintLayout cl_master1;
    private View v_other;
    private TextView tv_remove;
    private TextView tv_remove1;
    private TextView tv_comment;
    private TextView tv_comment1;
    private LinearLayout ll_l;
    private LinearLayout ll_l1;
    private LinearLayout ll_r;
    private UserCreditLevelCommonView user_creditlevel;
    private View tv_tag_empty;
    private TextView tv_no_speaking;
    private TextView tv_seat_down;
    private ImageView iv_red;

    private String mUid;
    private String mRoomId;
    /**
     * May be null; every callback path checks it before calling, so the dialog still opens and
     * dismisses without a listener.
     */
    private WenItemClickListener mListener;
    /**
     * Chooses the host panels over cl_other and allows the role-based panel switch after the
     * detail loads.
     */
    private boolean isMaster;
    /**
     * Controls the seat-down action and, together with the mute state, whether the mute toggle is
     * shown.
     */
    private boolean toUserIsShowSeatDown;
    /**
     * Held so a second comment dialog is not created while one is already showing.
     */
    private WenCommentDialog mWenCommentDialog;

    /**
     * Every field is assigned before initView runs, because initView reads isMaster and
     * toUserIsShowSeatDown and starts the request that sends mRoomId and mUid.
     */
    public WenUserInfoDialog(Activity context, String mUid, String roomId, boolean isMaster, boolean isShowSeatDown, WenItemClickListener listener) {
        super(context, R.style.dialog_operate_message);
        this.mActivity = context;
        this.mUid = mUid;
        this.mListener = listener;
        this.mRoomId = roomId;
        this.isMaster = isMaster;
        this.toUserIsShowSeatDown = isShowSeatDown;
        // 初始化视图
        initView();
        //设置布局从底部弹出
        setLayout();
        //点击窗口外关闭
        setCanceledOnTouchOutside(true);
    }

    /**
     * Binds every view, routes all clicks to onClick, sets the initial panel visibility from the
     * constructor flags, then starts the detail request that refines it.
     */
    private void initView() {
        // 绑定布局
        setContentView(R.layout.dialog_wenuser_info);

        //其他人
        cl_other = findViewById(R.id.cl_other);
        cl_master = findViewById(R.id.cl_master);
        cl_master1 = findViewById(R.id.cl_master1);
        v_other = findViewById(R.id.v_other);
        tv_remove = findViewById(R.id.tv_remove);
        tv_remove1 = findViewById(R.id.tv_remove1);
        tv_comment = findViewById(R.id.tv_comment);
        tv_comment1 = findViewById(R.id.tv_comment1);
        ll_l = findViewById(R.id.ll_l);
        ll_l1 = findViewById(R.id.ll_l1);
        ll_r = findViewById(R.id.ll_r);
        iv_red = findViewById(R.id.iv_red);

        iv_dmore = findViewById(R.id.iv_dmore);
        iv_user_head = findViewById(R.id.iv_user_head);
        tv_name = findViewById(R.id.tv_name);
        tv_cert = findViewById(R.id.tv_cert);
        tv_follow = findViewById(R.id.tv_follow);
        tv_follownum = findViewById(R.id.tv_follownum);
        tv_fansnum = findViewById(R.id.tv_fansnum);
        user_creditlevel = findViewById(R.id.user_creditlevel);
        tagFlowLayout = findViewById(R.id.tagFlowLayout);
        tv_tag_empty = findViewById(R.id.tv_tag_empty);
        tv_no_speaking = findViewById(R.id.tv_no_speaking);
        tv_seat_down = findViewById(R.id.tv_seat_down);


        // 绑定监听
        v_other.setOnClickListener(this);
        tv_remove.setOnClickListener(this);
        tv_remove1.setOnClickListener(this);
        tv_comment.setOnClickListener(this);
        tv_comment1.setOnClickListener(this);
        iv_red.setOnClickListener(this);
        ll_l.setOnClickListener(this);
        ll_l1.setOnClickListener(this);
        ll_r.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        iv_dmore.setOnClickListener(this);
        tv_no_speaking.setOnClickListener(this);
        tv_seat_down.setOnClickListener(this);

        // Only one of cl_other and cl_master shows at first; cl_master1 stays hidden until the
        // loaded detail asks for it.
        cl_other.setVisibility(isMaster ? View.GONE : View.VISIBLE);
        cl_master.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        cl_master1.setVisibility(View.GONE);
        tv_seat_down.setVisibility(toUserIsShowSeatDown ? View.VISIBLE : View.GONE);
        getUserToDetail();
    }

    /**
     * Must run after setContentView so that the window attributes apply to the inflated content.
     */
    private void setLayout() {
        //获取当前Activity所在的窗体
        Window window = getWindow();
        //设置Dialog从窗体底部弹出
        window.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width with wrap-content height, together with bottom gravity, makes the dialog
        // appear as a sheet along the screen bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //窗口的宽和高
        window.setAttributes(lp);
        // Allows the back key to close the dialog, alongside the outside-touch cancel set in the
        // constructor.
        setCancelable(true);
        //设置窗口弹出时显示软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Dispatches on view id; most branches tell the listener and then dismiss, while the more-menu
     * and follow branches leave the dialog open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dmore:
                // Opens the user's more-options popup anchored at the right and bottom of the more
                // icon.
                TalkUserMorePop morePop = new TalkUserMorePop(iv_dmore.getContext(), String.valueOf(mUid));
                morePop.setPopupGravity(Gravity.RIGHT | Gravity.BOTTOM);
                morePop.showPopupWindow(iv_dmore);
                break;
            case R.id.v_other:
                dismiss();
                break;
            case R.id.tv_remove:
            case R.id.tv_remove1:
                if (mListener != null) {
                    mListener.onKickOutSeat(mUid);
                }
                dismiss();
                break;
            // Opens the comment dialog only when none is showing, the detail has loaded and its
            // comment flag is false; it then dismisses this dialog and leaves through the inner
            // break.
            case R.id.tv_comment:
            case R.id.tv_comment1:
            case R.id.ll_r:
                if (mWenCommentDialog == null || !mWenCommentDialog.isShowing()) {
                    if (talkUserDetailBean != null && !talkUserDetailBean.comment) {
                        mWenCommentDialog = new WenCommentDialog(mActivity, mUid, mRoomId, isMaster);
                        mWenCommentDialog.show();
                        dismiss();
                        break;
                    }
                }
                // Reached when a comment was already made or a comment dialog is already open;
                // before the detail loads, this click does nothing.
                if (talkUserDetailBean != null) {
                    ToastUtils.showShort("您已在该场对话中点评过用户！");
                }
                break;
            // Passes the avatar when the detail has a user, otherwise an empty string, so the
            // listener always receives a non-null avatar argument.
            case R.id.iv_red:
            case R.id.ll_l:
            case R.id.ll_l1:
                if (mListener != null) {
                    if (talkUserDetailBean != null && talkUserDetailBean.user != null) {
                        mListener.onRedPacketSeat(mUid, talkUserDetailBean.user.avatar);
                    } else {
                        mListener.onRedPacketSeat(mUid, "");
                    }
                }
                dismiss();
                break;
            case R.id.tv_follow:
                // Before the detail loads this click does nothing and leaves the dialog open.
                if (talkUserDetailBean == null || talkUserDetailBean.user == null) {
                    return;
                }
                // A status of "0" means not followed, so this click follows; any other value
                // unfollows.
                boolean isFollow = StringUtils.equalsIgnoreCase("0", talkUserDetailBean.user.followStatus);
                if (isFollow)
                    follow(Long.parseLong(talkUserDetailBean.user.uid));
                else
                    unfollow(Long.parseLong(talkUserDetailBean.user.uid));
                break;
            case R.id.tv_no_speaking:
                if (mListener != null) {
                    // The flag passed is the requested new state: for example, userStatus "-2"
                    // (muted) gives isShutUp true, so false is sent to unmute; with no player data
                    // the listener is skipped but the dialog still closes.
                    if (talkUserDetailBean != null && talkUserDetailBean.talkPlayer != null) {
                        boolean isShutUp = StringUtils.equalsIgnoreCase(talkUserDetailBean.talkPlayer.userStatus, "-2");
                        mListener.onBannedSeat(mUid, !isShutUp);
                    }
                }
                dismiss();
                break;
            case R.id.tv_seat_down:
                if (mListener != null) {
                    mListener.onSeatDown(mUid);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * With a non-empty comment list, shows each comment as a tag and hides the empty hint; a null
     * or empty list shows only the hint.
     */
    private void bindTagLayout(PalTalkUserDetailBean talkUserDetailBean) {
        if (!CollectionUtils.isEmpty(talkUserDetailBean.userCommentList)) {
            tagFlowLayout.setAdapter(new TagAdapter<UserCommentBean>(talkUserDetailBean.userCommentList) {
                @Override
                public View getView(FlowLayout parent, int position, UserCommentBean labelBean) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_player_tag, tagFlowLayout, false);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    TextView tv_count = view.findViewById(R.id.tv_count);

                    tv_content.setText(labelBean.getContent());
                    // The count appears only when more than one user gave that comment: userCount
                    // 3 shows "(3)", while 1 hides it.
                    tv_count.setText("(" + labelBean.getUserCount() + ")");
                    tv_count.setVisibility(labelBean.getUserCount() > 1 ? View.VISIBLE : View.GONE);
                    return view;
                }
            });
            // Returning true consumes tag clicks, so the tags act as labels and do not change
            // selection.
            tagFlowLayout.setOnTagClickListener((view, position, parent) -> true);
            tagFlowLayout.setMaxSelectCount(1);
            tv_tag_empty.setVisibility(View.GONE);
            tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
            tv_tag_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the participant detail for this room and user, and is the single source of
     * talkUserDetailBean.
     */
    private void getUserToDetail() {
        HttpParams params = new HttpParams();
        params.put("id", mRoomId);
        params.put("uid", mUid);
        OkGo.<HttpResponse<PalTalkUserDetailBean>>get(HttpApi.TALK_PLAYER_DETAIL).params(params).execute(new HttpCallback<HttpResponse<PalTalkUserDetailBean>>() {
            @Override
            public void onSuccess(HttpResponse<PalTalkUserDetailBean> response) {
                super.onSuccess(response);
                // On an empty result the bean stays null, so later clicks follow the no-detail
                // paths.
                if (response == null || response.result == null) return;
                talkUserDetailBean = response.result;
                if (response.result.user != null) {
                    tv_follow.setText(StringUtils.equalsIgnoreCase(response.result.user.followStatus, "0") ? "+关注" : "已关注");
                    user_creditlevel.setCreditLevel(response.result.user.creditLevel);
                    GlideUtils.setCircleImage(iv_user_head.getContext(), iv_user_head, Utils.swapHeadUrl(response.result.user.avatar), R.drawable.ic_wen_default_head_c);
                    tv_name.setText("" + response.result.user.name);
                    // The studentStatus branch below takes priority over this: student status 1
                    // shows the student badge even when cert status is 1.
                    tv_cert.setVisibility(response.result.user.getCertStatus() != null && response.result.user.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
                    if (response.result.user.studentStatus != null && response.result.user.studentStatus == 1) {
                        Utils.setTextViewDrawable(tv_cert, R.drawable.icon_xsrz, 2, 0);
                        tv_cert.setVisibility(View.VISIBLE);
                        tv_cert.setTextColor(FApplication.getInstance().getResources().getColor(R.color.color_3882FF));
                        tv_cert.setText("学生认证");
                    } else if (response.result.user.getCertStatus() != null && response.result.user.getCertStatus() == 1) {
                        Utils.setTextViewDrawable(tv_cert, R.drawable.ic_authentication, 2, 0);
                        tv_cert.setTextColor(FApplication.getInstance().getResources().getColor(R.color.color_6BC539));
                        tv_cert.setVisibility(View.VISIBLE);
                        tv_cert.setText("真实头像");
                    } else {
                        tv_cert.setVisibility(View.GONE);
                    }
                } else {
                    // A missing user or fansSummary is replaced with an empty bean so that follow
                    // and unfollow can update fields without further null checks.
                    response.result.user = new PalTalkUserDetailBean.UserBean();
                    response.result.user.uid = mUid;
                }
                if (response.result.fansSummary != null) {
                    tv_follownum.setText("" + response.result.fansSummary.followCount);
                    tv_fansnum.setText("" + response.result.fansSummary.fansCount);
                } else {
                    response.result.fansSummary = new PalTalkUserDetailBean.FansSummaryBean();
                }

                // Reaches only hosts with player data, for example userRole "0" with userStatus
                // "0", which gives cl_master1; any other combination restores cl_master.
                if (isMaster && response.result.talkPlayer != null) {
                    boolean isOut = StringUtils.equalsIgnoreCase(response.result.talkPlayer.userRole, "0");
                    boolean isOnStage = StringUtils.equalsIgnoreCase(response.result.talkPlayer.userStatus, "0");
                    boolean isShutUp = StringUtils.equalsIgnoreCase(response.result.talkPlayer.userStatus, "-2");
                    if (isOut && isOnStage) {
                        cl_master1.setVisibility(View.VISIBLE);
                        cl_master.setVisibility(View.GONE);
                    } else {
                        cl_master1.setVisibility(View.GONE);
                        cl_master.setVisibility(View.VISIBLE);
                    }
                }
                // Status "-2" marks a muted player; a muted target always gets the toggle, worded
                // as unmute, even when seat-down is hidden.
                boolean isMuted = response.result.talkPlayer != null && StringUtils.equalsIgnoreCase(response.result.talkPlayer.userStatus, "-2");
                tv_no_speaking.setVisibility(toUserIsShowSeatDown || isMuted ? View.VISIBLE : View.GONE);
                tv_no_speaking.setText(isMuted ? "取消禁言" : "禁言");
                bindTagLayout(response.result);
            }

            @Override
            public void onError(int code, String errStr) {
                super.onError(code, errStr);
            }
        });
    }

    /**
     * Sends the follow request and, on success, marks the bean as followed, adds one to the fan
     * count, refreshes both views and reports status 1 to the listener.
     */
    public void follow(final long uid) {
        OkGo.<HttpResponse<UserInfoBean>>put(HttpApi.FANS_FOLLOW)
                .params("uid", uid).execute(new HttpCallback<HttpResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> response) {
                super.onSuccess(response);
                if (talkUserDetailBean == null) return;
                talkUserDetailBean.user.followStatus = "1";
                talkUserDetailBean.fansSummary.fansCount++;
                tv_follow.setText("已关注");
                tv_fansnum.setText("" + talkUserDetailBean.fansSummary.fansCount);
                if (mListener != null) {
                    mListener.followStatusUser(uid, 1);
                }
            }

            @Override
            public void onError(int code, String errStr) {
                super.onError(code, errStr);
            }
        });
    }

    /**
     * Mirrors follow: on success, sets status "0", subtracts one from the fan count, shows a toast
     * and reports status 0.
     */
    public void unfollow(final long uid) {
        OkGo.<HttpResponse<Void>>put(HttpApi.FANS_UNFOLLOW)
                .params("uid", uid).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onSuccess(HttpResponse<Void> response) {
                super.onSuccess(response);
                if (talkUserDetailBean == null) return;
                talkUserDetailBean.user.followStatus = "0";
                talkUserDetailBean.fansSummary.fansCount--;
                tv_follow.setText("+关注");
                tv_fansnum.setText("" + talkUserDetailBean.fansSummary.fansCount);
                ToastUtils.showShort("已取消关注");
                if (mListener != null) {
                    mListener.followStatusUser(uid, 0);
                }
            }

            @Override
            public void onError(int code, String errStr) {
                super.onError(code, errStr);
            }
        });
    }


    /**
     * Implemented by the caller so that room-level actions run outside this dialog, which only
     * collects the target uid and closes.
     */
    public interface WenItemClickListener {
        void onKickOutSeat(String uid);

        void onBannedSeat(String uid, boolean isShutUp);

        void onSeatDown(String uid);

        void onRedPacketSeat(String uid, String avatar);

        /**
         * status is 1 after a successful follow and 0 after a successful unfollow.
         */
        void followStatusUser(long uid, int status);
    }


}

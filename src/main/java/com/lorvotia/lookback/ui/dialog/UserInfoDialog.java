/*
 * Shows a bottom dialog with a user's avatar, name, role and certification tags, entry count and
 * level, plus a like button and links to details, chat and reporting. The constructor builds the
 * views and then sizes the window. updateUserLikeState sets the like button's background from
 * mUserBean.likeStatus (0, 1 or 2). Tapping the button at status 2 opens chat; otherwise likeUser
 * posts a like and writes the returned status and hint back into the same UserBean, then redraws
 * the button. Every click is ignored when the dialog was built with a null user bean.
 */
package com.lorvotia.lookback.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.amap.api.location.AMapLocation;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.chat.ui.activity.ChatDetailActivity;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.activity.UserDetailsActivity;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;

public class UserInfoDialog extends AppCompatDialog  implements android.view.View.OnClickListener{
    /**
     * Kept as a field because the like state drawing and the like response both change its
     * background and selected state.
     */
    private ImageView ivSendCode;

    private Activity mActivity;
    private UserBean mUserBean;
    private String mRoomId;

    public UserInfoDialog(Activity activity, UserBean userBean, String roomId) {
        super(activity, R.style.dialog_operate_message);
        mActivity = activity;
        mUserBean = userBean;
        mRoomId = roomId;
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_user_info);

        ImageView ivRealHead = findViewById(R.id.iv_real_head);
        TextView tvUserName = findViewById(R.id.tv_user_name);
        ImageView ivUserRoleTag = findViewById(R.id.iv_user_role_tag);
        ImageView ivUserRealTag = findViewById(R.id.iv_user_real_tag);
        TextView tvUserEnterNumber = findViewById(R.id.tv_user_enter_number);
        TextView tvUserLevel = findViewById(R.id.tv_user_level);
        // Assigned before updateUserLikeState runs further down, which paints its background.
        ivSendCode = findViewById(R.id.iv_send_code);
        findViewById(R.id.rl_real_cert_root).setOnClickListener(this);
        findViewById(R.id.iv_user_info).setOnClickListener(this);
        findViewById(R.id.iv_user_more).setOnClickListener(this);
        ivSendCode.setOnClickListener(this);

        if (mUserBean != null) {
            GlideUtils.setRoundImage(mActivity, ivRealHead, Utils.swapUrl(mUserBean.avatar), 24, 0);
            tvUserName.setText(mUserBean.name);
            ivUserRoleTag.setVisibility(mUserBean.userRole == 1 ? View.VISIBLE : View.GONE);
            ivUserRealTag.setVisibility(mUserBean.getCertStatus() == 1 ? View.VISIBLE : View.GONE);
            tvUserEnterNumber.setTypeface(XConf.baronNeueFont);
            // Users with role 1 get their count formatted by checkBossValueShow; everyone else
            // goes through checkValueShow.
            if (mUserBean.userRole == 1) {
                tvUserEnterNumber.setText(Utils.checkBossValueShow(mActivity, mUserBean.times));
            } else {
                tvUserEnterNumber.setText(Utils.checkValueShow(mActivity, mUserBean.times));
            }
            updateUserLikeState();
            tvUserLevel.setTypeface(XConf.baronNeueFont);
            tvUserLevel.setText(String.valueOf(mUserBean.level));
        }
    }

    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // Together with the outside-touch setting in the constructor, back presses and outside
        // taps both close the dialog.
        setCancelable(true);
        // Asks for the soft keyboard to be shown when this window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (mUserBean != null) {
            if (view.getId() == R.id.iv_send_code) {
                // At status 2 the button acts as a chat entry and closes the dialog; at 0 or 1
                // every tap sends another like request.
                if (mUserBean.likeStatus == 2) {//互相喜欢，发起聊天
                    ChatDetailActivity.actionStart(mActivity, String.valueOf(mUserBean.uid));
                    dismiss();
                } else {
                    likeUser();
                }
            } else if (view.getId() == R.id.iv_user_info) {
                UserDetailsActivity.actionStart(mActivity, mRoomId, 0, mUserBean.uid);
                dismiss();
            } else if (view.getId() == R.id.iv_user_more) {
                // Opens an option menu of type OPT_TYPE_0 in which only the comment-report
                // callback does anything: it opens the report screen for this uid. This dialog
                // closes right after the menu is shown.
                MessageOptDialog.Companion.getInstance(mActivity).initOptType(MessageOptDialog.OPT_TYPE_0, false).addOptListener(new MessageOptClickListener() {
                    @Override
                    public void onCommentReportClick() {
                        UserReportActivity.actionStart(mActivity, String.valueOf(mUserBean.uid));
                    }

                    @Override
                    public void onMessageReportClick() {

                    }

                    @Override
                    public void onCommentDeleteClick() {

                    }

                    @Override
                    public void onMessageDeleteClick() {

                    }

                    @Override
                    public void onMessageSyncScreenClick() {

                    }

                    @Override
                    public void onMessageToTopClick() {

                    }
                }).show();
                dismiss();
            } else if (view.getId() == R.id.rl_real_cert_root) {
                // The certification row only closes the dialog.
                dismiss();
            }
        }
    }

    private void updateUserLikeState() {//更新喜欢状态
        if (mUserBean != null) {
            // Any status other than 0, 1 or 2 leaves the current background unchanged.
            switch (mUserBean.likeStatus) {
                case 0://未喜欢
                    ivSendCode.setBackgroundResource(R.drawable.live_video_btn_like_default);
                    break;
                case 1://已喜欢
                    ivSendCode.setBackgroundResource(R.drawable.live_video_btn_like_pressed);
                    break;
                case 2://互相喜欢
                    ivSendCode.setBackgroundResource(R.drawable.live_video_btn_like_chat);
                    break;
                default:break;
            }
        }
    }

    //喜欢对方
    private void likeUser() {
        // When no last location is known, longitude and latitude are both sent as empty strings
        // instead of numbers.
        AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
        OkGo.<HttpResponse<LikeReusltBean>>post(HttpApi.LIKE_USER)
                .params("longtitude", location == null ? "" :String.valueOf(location.getLongitude()))//经度
                .params("latitude", location == null ? "" :String.valueOf(location.getLatitude()))//纬度
                .params("roomId", mRoomId)//房间id
                .params("toUid", String.valueOf(mUserBean.uid))//目标用户id
                .execute(new HttpCallback<HttpResponse<LikeReusltBean>>() {
                    @Override
                    public void onSuccess(HttpResponse<LikeReusltBean> response) {
                        super.onSuccess(response);
                        if (response != null) {
                            LikeReusltBean likeReusltBean = response.result;
                            if (likeReusltBean != null) {
                                // This changes the UserBean the caller passed in, so anyone
                                // holding it sees the new status and hint.
                                mUserBean.likeStatus = likeReusltBean.getLikeStatus();
                                mUserBean.hint = likeReusltBean.getUser().hint;
                                // Status 2 opens the mutual-like dialog with the updated bean, and
                                // status 1 marks the button selected. In both cases
                                // updateUserLikeState then redraws the background for the new
                                // status.
                                if (likeReusltBean.getLikeStatus() == 2) {//弹窗提示
                                    new LikeEachOtherDialog(mActivity, mUserBean).show();
                                } else if (likeReusltBean.getLikeStatus() == 1) {//单向喜欢
                                    ivSendCode.setSelected(true);
                                }
                                updateUserLikeState();
                            }
                        }
                    }
                });
    }

}

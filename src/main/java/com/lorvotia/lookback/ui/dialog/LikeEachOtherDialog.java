/*
 * A full-screen dialog shown when two users have liked each other. It loads both avatars, plays a
 * Lottie animation and slides the two avatar blocks in from opposite edges, then lets the user
 * either close it or leave a note. The constructor builds the view and sizes the window, then
 * opens a one-to-one chat session with the other user through C2CChatManagerKit. sendTextMessage
 * sends through that session, and dismissDialog marks the session read and destroys it before
 * closing. A note typed in SendMessageDialog is sent as a text message, and a successful send also
 * closes this dialog.
 */
package com.lorvotia.lookback.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.entity.UserBean;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.buriedpoint.BuriedPointUtils;

/**
 * desc   : 高频匹配 -- 像互成功后弹框
 */
public class LikeEachOtherDialog extends AppCompatDialog implements View.OnClickListener {

    private Context mContext;
    /**
     * The other user. Their uid becomes the chat id and their avatar fills the right-hand image.
     * When this is null, no avatars load and no chat session is created.
     */
    private UserBean mToUserBean; // 想像对象信息
    /**
     * Stays null when mToUserBean is null, which turns sendTextMessage and the session cleanup
     * into no-ops.
     */
    private C2CChatManagerKit mChatManagerKit;

    public LikeEachOtherDialog(@NonNull Context context, UserBean toUserBean) {
        super(context, R.style.dialog_send_message);
        mContext = context;
        mToUserBean = toUserBean;
        initView();
        setLayout();
        initChatManagerKit();
        setCancelable(true);
        setCanceledOnTouchOutside(false); // 点击外面不可消失
    }

    private void initView() {
        setContentView(R.layout.dialog_like_each_other);
        RelativeLayout rlSendMessage = findViewById(R.id.rl_like_send_message);
        ImageView ivClose = findViewById(R.id.iv_like_close);
        LinearLayout llLikeMine = findViewById(R.id.ll_like_mine);
        LinearLayout llLikeOther = findViewById(R.id.ll_like_other);
        ImageView ivLikeMine = findViewById(R.id.iv_like_mine);
        ImageView ivLikeOther = findViewById(R.id.iv_like_other);
        LottieAnimationView animationView = findViewById(R.id.anim_like_each_other);

        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Both avatars load only when the current user's info and the target user are present.
        // Otherwise the layout's own images remain.
        if (userInfo != null && mToUserBean != null) {
            GlideUtils.setRoundImage(mContext, ivLikeMine, Utils.swapHeadUrl(userInfo.getAvatar()), 32, R.mipmap.ic_head_default);
            GlideUtils.setRoundImage(mContext, ivLikeOther, Utils.swapHeadUrl(mToUserBean.avatar), 32, R.mipmap.ic_head_default);
        }
        // 像互动画
        animationView.cancelAnimation();
        // Any running animation is cancelled first, so the asset is loaded and played from its
        // start each time.
        animationView.setAnimation("high_five/data.json");
        animationView.playAnimation();
        // The other user's block slides from x = screen width (fully off the right edge) to half
        // the screen minus 16dp. For example, a 1080px screen at density 3 gives 1080 → 540 − 48 =
        // 492px. The overshoot interpolator runs briefly past the target before settling.
        ObjectAnimator animatorO1 = ObjectAnimator.ofFloat(llLikeOther, "translationX", ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(16));
        animatorO1.setInterpolator(new OvershootInterpolator()); // 动画由慢到快一点出头
        animatorO1.setDuration(1000); // 自定义动画时间
        ObjectAnimator animatorO2 = ObjectAnimator.ofFloat(llLikeOther, "rotation", 0, 15);
        animatorO2.setDuration(200);
        AnimatorSet animatorSet2 = new AnimatorSet(); // 组合动画
        // The 200ms tilt to 15° starts only after the 1s slide has ended.
        animatorSet2.play(animatorO2).after(animatorO1); // 往左或着往右出现多少距离，变换角度
        animatorSet2.start();

        // Mirrors the right-hand block. It starts 132dp left of its resting offset, ends at half
        // the screen minus 148dp, then tilts to −15° once the slide is done.
        ObjectAnimator animatorM1 = ObjectAnimator.ofFloat(llLikeMine, "translationX", -SizeUtils.dp2px(132), ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(148));
        animatorM1.setInterpolator(new OvershootInterpolator()); // 动画由慢到快一点出头
        animatorM1.setDuration(1000); // 自定义动画时间
        ObjectAnimator animatorM2 = ObjectAnimator.ofFloat(llLikeMine, "rotation", 0, -15);
        animatorM2.setDuration(200);
        AnimatorSet animatorSet1 = new AnimatorSet(); // 组合动画
        animatorSet1.play(animatorM2).after(animatorM1); // 往左或着往右出现多少距离，变换角度
        animatorSet1.start();

        rlSendMessage.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    private void setLayout() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width and height let the layout cover the whole screen.
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public void show() {
        super.show();
        // The tracking event is sent after super.show(), so it is recorded each time the dialog is
        // shown.
        BuriedPointUtils.sendAliCustomHitBuilder("spaceMatchSuccess"); // 高频匹配一对一像互-弹框展示
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_like_send_message: // 发消息
                BuriedPointUtils.sendAliCustomHitBuilder("spaceCheckNote"); // 高频匹配一对一-查看留言
                // Opens a separate input dialog on top. This dialog stays open underneath until a
                // send succeeds.
                SendMessageDialog dialog = new SendMessageDialog(mContext, R.style.dialog_Input_message_bg, 3);
                dialog.setSendMessageListener((text, isVoiceOn, progress) -> {
                    sendTextMessage(text);
                    BuriedPointUtils.sendAliCustomHitBuilder("spaceSendNote"); // 高频匹配一对一-发送留言
                });
                dialog.show();
                break;
            default:
                // Any other wired view, which here is only the close icon, records a close event
                // and tears down the chat session.
                BuriedPointUtils.sendAliCustomHitBuilder("closeMatchSuccessDialog"); // 高频匹配-像互成功-关闭弹框
                dismissDialog();
                break;
        }
    }

    // --------- 发送私聊消息 相关 ---------------

    //初始化聊天面板
    private void initChatManagerKit() {
        if (mToUserBean == null) {
            return;
        }
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);//单聊
        chatInfo.setId(String.valueOf(mToUserBean.uid));//单聊的userID
        chatInfo.setChatName("nickName...");
        mChatManagerKit = new C2CChatManagerKit();
        mChatManagerKit.setCurrentChatInfo(chatInfo);
        // Marks the conversation as read as soon as the dialog opens. dismissDialog does this
        // again on the way out.
        mChatManagerKit.setReadMessage();
    }

    // 私聊发送文字消息
    private void sendTextMessage(String content) {
        if (mChatManagerKit != null) {
            MessageInfo textMessageInfo = MessageInfoUtil.buildTextMessage(content);
            // A successful send closes this whole dialog through dismissDialog. A failure only
            // shows a short toast, and the dialog stays open for another try.
            mChatManagerKit.sendMessage(textMessageInfo, new TIMKitCallBack<MessageInfo>() {
                @Override
                public void onSuccess(MessageInfo data) {
                    dismissDialog();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    ToastUtils.showShort("发送失败");
                }
            });
        }
    }

    // 消除
    private void dismissDialog() {
        // Cleanup runs before dismiss, marking the session read and then destroying it. It is
        // skipped when no session was created.
        if (mChatManagerKit != null) {
            mChatManagerKit.setReadMessage();
            mChatManagerKit.destroyChat();
        }
        dismiss();
    }
}

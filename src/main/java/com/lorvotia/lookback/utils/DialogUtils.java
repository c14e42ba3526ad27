/*
 * Builds and shows one-off Android dialogs for the app's screens. Each static method inflates a
 * layout, wraps it in a fresh Dialog with a transparent window background, sizes the content from
 * the default display, wires the click handlers and then calls show. No state is kept between
 * calls. Results go back only through the small listener interfaces declared at the end of the
 * class, and click handlers that call a listener dismiss the dialog first. spaceOutDialog uses
 * shared preferences and the voice-room and live-room helper singletons to decide whether to ask
 * before reporting a switch, and createVoiceRoomDialog posts a creation request and then offers a
 * calendar reminder.
 */
package com.lorvotia.lookback.utils;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.VoiceRoomHelper;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.chat.views.TalkInviteCardView;
import com.lorvotia.lookback.entity.CodeToRoomData;
import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.http.HttpManager;
import com.lorvotia.lookback.model.TalkInviteCardBean;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.weights.AlertDialog;
import com.lorvotia.lookback.weights.TimePickerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.util.SpannableStringUtils;
import com.ixrotec.common.util.ToastUtils;
import com.ixrotec.common.view.countdownview.CountdownView;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DialogUtils {

    /**
     * Shows a single-button notice whose text and button label come straight from the arguments.
     * Back presses and outside taps are both disabled, so the OK button is the only way to close
     * it. A null listener just means the dialog closes with no callback.
     */
    public static void addressTipsDialog(Context context, String content, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_addresstips, null);// 加载布局
        // dialog_3 is the style shared by most methods here; talkInviteDialog is the one that uses
        // dialog_1 instead.
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);// 创建自定义样式dialog
        // A fully transparent window background (alpha 0) removes the default dialog frame, so
        // only the inflated layout's own drawing is visible.
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Width is three quarters of the default display width in pixels, truncated by the int
        // cast; on a 1080 px wide screen that is 810 px, while height follows the content. The
        // same sizing recurs in many methods below.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        TextView tv_ok = (TextView) v.findViewById(R.id.tv_ok);

        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        tv_content.setText(content);


        tv_ok.setText(ok);

        // The dialog is dismissed before the listener runs, and a null listener is tolerated.
        tv_ok.setOnClickListener(view -> {
            mReloginDialog.dismiss();
            if (mOnCancleOrOkClickListener != null) {
                mOnCancleOrOkClickListener.onOkClick();
            }
        });
        // show is called last, after the view is sized and the handler attached, so the dialog
        // appears with its final width and a working button.
        mReloginDialog.show();

    }

    /**
     * Uses the same fixed, non-cancelable shell as addressTipsDialog, but adds a title and an
     * avatar loaded from url through GlideUtils.setRoundImage with 12 and an image_placeholder
     * fallback. The cancel view only closes the dialog, while the relogin button closes it and
     * then calls onOkClick.
     */
    public static void headTipsDialog(Context context, String content, String title, String url,String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_headetips, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView buttonRelogin = (TextView) v.findViewById(R.id.button_relogin);

        ImageView iv_head = (ImageView) v.findViewById(R.id.iv_head);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        GlideUtils.setRoundImage(context, iv_head, url, 12,
                R.drawable.image_placeholder);
        tv_title.setText(title);
        tv_content.setText(content);
        buttonRelogin.setText(ok);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
            }
        });
        buttonRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        mReloginDialog.show();

    }



    /**
     * Unlike the two dialogs above, null or empty content and ok strings are skipped, so the texts
     * defined in dialog_spacepartyover stay in place. StringUtils.isEmpty treats null and ""
     * alike.
     */
    public static void spacePartyOverDialog(Context context, String content, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_spacepartyover, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        TextView tv_ok = (TextView) v.findViewById(R.id.tv_ok);

        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        if (!StringUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        if (!StringUtils.isEmpty(ok)) {
            tv_ok.setText(ok);
        }

        tv_ok.setOnClickListener(view -> {
            dialog.dismiss();
            if (mOnCancleOrOkClickListener != null) {
                mOnCancleOrOkClickListener.onOkClick();
            }
        });
        dialog.show();

    }


    /**
     * Shows the static dialog_popparty_ruler layout; the iv_close image is its only control and it
     * only dismisses the dialog.
     */
    public static void spacePartyRulerDialog(Context context, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_popparty_ruler, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ImageView iv_close = v.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Hosts an AdvancedWebView that loads the page built by appending WebViewActivity.taskRule to
     * HttpManager.getServerUrl(). The WebView's background is made see-through so the dialog
     * layout shows behind the page, and iv_close is the only way out.
     */
    public static void bossPrivilegeDialog(Context context, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_boss_privilege, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        AdvancedWebView web_view = v.findViewById(R.id.web_view);
        // setBackgroundColor(0) installs a ColorDrawable, which is why getBackground is non-null
        // on the next line; its alpha is then also forced to 0.
        web_view.setBackgroundColor(0);
        web_view.getBackground().setAlpha(0);
        final WebSettings ws = web_view.getSettings();
        // JavaScript is enabled before loadUrl so the page's scripts can run from its very first
        // load.
        ws.setJavaScriptEnabled(true);
        web_view.loadUrl(HttpManager.getServerUrl() + WebViewActivity.taskRule);

        // The client just delegates to the default shouldOverrideUrlLoading, which returns false.
        // With a client installed, links tapped in the page therefore load inside this same
        // WebView rather than being handed to another app.
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ImageView iv_close = v.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 接头人弹窗
     */
    public static void invitationDialog(Context context, String name, List<CodeToRoomData.UserListBean> headUrl, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        // Shows up to three member avatars from headUrl and a sentence built around name. The
        // switch below picks how many slots get real avatars. The OK button dismisses and then
        // calls onOkClick, while the cancel image only dismisses.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_invitation, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ImageView buttonCancel =  v.findViewById(R.id.button_cancel);
        ImageView iv_head0 = v.findViewById(R.id.iv_head0);
        ImageView iv_head1 = v.findViewById(R.id.iv_head1);
        ImageView iv_head2 = v.findViewById(R.id.iv_head2);

        TextView content = v.findViewById(R.id.tv_content);
        TextView buttonOk = v.findViewById(R.id.button_relogin);
        // The size of headUrl decides the avatar slots. Null and an empty list both fill all three
        // slots with the information_head1..3 placeholders. Size 1 shows the first avatar and
        // hides the other two slots, size 2 shows two avatars plus a placeholder, and size 3 fills
        // all three. A list of 4 or more matches no case, so the image views keep whatever the
        // layout defines. Each avatar passes through Utils.swapHeadUrl, with 15 for the rounding
        // and profile_head as the fallback.
        if (headUrl != null) {
            switch (headUrl.size()) {
                case 0:
                    GlideUtils.setRoundImage(context, iv_head0, "", 15, R.drawable.information_head1);
                    GlideUtils.setRoundImage(context, iv_head1, "", 15, R.drawable.information_head2);
                    GlideUtils.setRoundImage(context, iv_head2, "", 15, R.drawable.information_head3);
                    break;
                case 1:
                    GlideUtils.setRoundImage(context, iv_head0, Utils.swapHeadUrl(headUrl.get(0).avatar), 15, R.drawable.profile_head);
                    GlideUtils.setRoundImage(context, iv_head1, "", 15, R.drawable.information_head1);
                    GlideUtils.setRoundImage(context, iv_head2, "", 15, R.drawable.information_head2);
                    // INVISIBLE rather than GONE keeps the space of the hidden slots, so the
                    // single avatar stays in its layout position.
                    iv_head1.setVisibility(View.INVISIBLE);
                    iv_head2.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    GlideUtils.setRoundImage(context, iv_head0, Utils.swapHeadUrl(headUrl.get(0).avatar), 15, R.drawable.profile_head);
                    GlideUtils.setRoundImage(context, iv_head1, Utils.swapHeadUrl(headUrl.get(1).avatar), 15, R.drawable.profile_head);
                    GlideUtils.setRoundImage(context, iv_head2, "", 15, R.drawable.information_head1);
                    break;

                case 3:
                    GlideUtils.setRoundImage(context, iv_head0, Utils.swapHeadUrl(headUrl.get(0).avatar), 15, R.drawable.profile_head);
                    GlideUtils.setRoundImage(context, iv_head1, Utils.swapHeadUrl(headUrl.get(1).avatar), 15, R.drawable.profile_head);
                    GlideUtils.setRoundImage(context, iv_head2, Utils.swapHeadUrl(headUrl.get(2).avatar), 15, R.drawable.profile_head);

                    break;

            }
        }else {
            GlideUtils.setRoundImage(context, iv_head0, "", 15, R.drawable.information_head1);
            GlideUtils.setRoundImage(context, iv_head1, "", 15, R.drawable.information_head2);
            GlideUtils.setRoundImage(context, iv_head2, "", 15, R.drawable.information_head3);
        }
        // name is concatenated directly, so a null name prints as the text "null"; the \n splits
        // the sentence onto two lines.
        content.setText("他们是在“" + name + "” \n等待和你接头的朋友");
        buttonCancel.setOnClickListener(view -> dialog.dismiss());
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        dialog.show();
    }

    /**
     * Shows a room invitation with one image loaded from img_url through Utils.swapHeadUrl. A null
     * or empty title or content becomes empty text, and an empty ok label falls back to a fixed
     * join label.
     */
    public static void invitationLiveDialog(Context context, String title, String content, String img_url, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_invitation_live, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ImageView buttonCancel =  v.findViewById(R.id.button_cancel);
        ImageView iv_head = v.findViewById(R.id.iv_head);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView buttonOk = v.findViewById(R.id.button_relogin);
        GlideUtils.setRoundImage(context, iv_head, Utils.swapHeadUrl(img_url), 15, R.drawable.profile_head);
        // Unlike spacePartyOverDialog, empty values here overwrite the layout text with "", so the
        // view is cleared rather than keeping its default.
        tv_title.setText(StringUtils.isEmpty(title) ? "" : title);
        tv_content.setText(StringUtils.isEmpty(content) ? "" : content);
        buttonOk.setText(StringUtils.isEmpty(ok) ? "立即加入" : ok);


        buttonCancel.setOnClickListener(view -> dialog.dismiss());
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds a richer invitation card whose icon and privacy label come from wenInviteBean. That
     * bean is dereferenced without a null check, so it must not be null. The content view is
     * WRAP_CONTENT in both directions instead of the 75% width used elsewhere.
     */
    public static void wenInvitationLiveDialog(Context context, CodeToRoomData.WenInviteBean wenInviteBean, String title, String headUrl,
                                               String img_url, String money,String ok,
                                               final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_wen_invitation_live, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ImageView buttonCancel =  v.findViewById(R.id.button_cancel);
        ImageView iv_head = v.findViewById(R.id.iv_head);
        TextView tv_title = v.findViewById(R.id.tv_title);
        TextView buttonOk = v.findViewById(R.id.button_relogin);
        TextView tv_money = v.findViewById(R.id.tv_money);
        ImageView ivImgBg = v.findViewById(R.id.iv_img_bg);
        ImageView ivWen = v.findViewById(R.id.iv_wen);
        TextView tvOpType = v.findViewById(R.id.tv_op_type);

        GlideUtils.setCircleImage(context, iv_head, Utils.swapHeadUrl(headUrl), R.drawable.ic_wen_default_head_c);
        GlideUtils.setRoundImage(context, ivImgBg, Utils.swapHeadUrl(img_url), 26, R.drawable.ic_inv_error_wenbg);
        // talkType is turned into a string and compared with "1", so only exactly 1 picks
        // ic_inv_salon and every other value, including 0 or negatives, shows ic_inv_wen. Example:
        // talkType 1 gives "1", which equals "1", so the salon icon is shown.
        if (StringUtils.equals(String.valueOf(wenInviteBean.talkType), "1")){
            ivWen.setImageResource(R.drawable.ic_inv_salon);

        }else {
            ivWen.setImageResource(R.drawable.ic_inv_wen);
        }

        // openType 0 gives the private label with ic_priv; any non-zero value gives the public
        // label with dkplayer_ic_action_lock_open.
        tvOpType.setText(wenInviteBean.openType==0?"私密":"公开");
        Utils.setTextViewDrawable(tvOpType,wenInviteBean.openType==0?R.drawable.ic_priv:R.drawable.dkplayer_ic_action_lock_open,2,0);
        tv_title.setText(StringUtils.isEmpty(title) ? "" : title);
        buttonOk.setText(StringUtils.isEmpty(ok) ? "立即加入" : ok);

        // money is inserted through %s, so a null money is rendered as "null" after the prefix.
        tv_money.setText(String.format("酬金%s", money));

        buttonCancel.setOnClickListener(view -> dialog.dismiss());
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        dialog.show();
    }


    /**
     * 使用头像
     */
    public static void editHeadTipsDialog(Context context, String content, String title, String url, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        // Same structure as headTipsDialog, but it inflates dialog_editheadetips and passes 28
        // instead of 12 to setRoundImage. Cancel only dismisses, and the relogin button dismisses
        // and then calls onOkClick.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_editheadetips, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView buttonRelogin = (TextView) v.findViewById(R.id.button_relogin);

        ImageView iv_head = (ImageView) v.findViewById(R.id.iv_head);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        GlideUtils.setRoundImage(context, iv_head, url, 28,
                R.drawable.image_placeholder);
        tv_title.setText(title);
        tv_content.setText(content);
        buttonRelogin.setText(ok);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
            }
        });

        buttonRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        mReloginDialog.show();

    }

    /**
     * 封面审核弹窗
     */
    public static void coverAuditDialog(Context context, int iconId, String content, String contentTips, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        // Single-button status dialog where every argument is optional. iconId 0 keeps the
        // layout's icon, and null or empty strings keep the layout's texts. Example:
        // coverAuditDialog(ctx, 0, "x", null, null, l) changes only tv_content.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_cover_audit, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ImageView iv_icon = (ImageView) v.findViewById(R.id.iv_icon);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        TextView tv_contenttips = (TextView) v.findViewById(R.id.tv_contenttips);
        TextView tv_ok = (TextView) v.findViewById(R.id.tv_ok);
        if (iconId != 0) {
            iv_icon.setImageResource(iconId);
        }
        if (!StringUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        if (!StringUtils.isEmpty(contentTips)) {
            tv_contenttips.setText(contentTips);
        }
        if (!StringUtils.isEmpty(ok)) {
            tv_ok.setText(ok);
        }

        tv_ok.setOnClickListener(view -> {
            dialog.dismiss();
            if (mOnCancleOrOkClickListener != null) {
                mOnCancleOrOkClickListener.onOkClick();
            }
        });
        dialog.show();

    }

    /**
     * Same logic as coverAuditDialog, but it inflates dialog_boss_space_cert_verifying. That
     * layout must contain the same iv_icon, tv_content, tv_contenttips and tv_ok ids; otherwise
     * findViewById returns null and the calls that follow throw.
     */
    public static void bossAuthStatusDialog(Context context, int iconId, String content, String contentTips, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_boss_space_cert_verifying, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ImageView iv_icon = (ImageView) v.findViewById(R.id.iv_icon);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        TextView tv_contenttips = (TextView) v.findViewById(R.id.tv_contenttips);
        TextView tv_ok = (TextView) v.findViewById(R.id.tv_ok);
        if (iconId != 0) {
            iv_icon.setImageResource(iconId);
        }
        if (!StringUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        if (!StringUtils.isEmpty(contentTips)) {
            tv_contenttips.setText(contentTips);
        }
        if (!StringUtils.isEmpty(ok)) {
            tv_ok.setText(ok);
        }

        tv_ok.setOnClickListener(view -> {
            dialog.dismiss();
            if (mOnCancleOrOkClickListener != null) {
                mOnCancleOrOkClickListener.onOkClick();
            }
        });
        dialog.show();

    }


    /**
     * 老板能力
     */
    public static void bossAbilityDialog(Context context) {
        // Shows a bottom-anchored sheet that spans the full display width, with eight shadowed
        // items and a tv_ok button that only dismisses; nothing is reported back.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_boss_space_cert_ability, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        // Window gravity is set before the content goes in; combined with the full width set
        // below, the sheet sits along the bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // The cast reads the layout params that setContentView gave v when it attached it. This
        // read must stay after setContentView: a view inflated with a null parent has no layout
        // params, and this would return null. Only the width is changed, to the full display width
        // in pixels.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.width = display.getWidth();
        v.setLayoutParams(params);
        TextView tv_ok = (TextView) v.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(view -> dialog.dismiss());

        // Each of item_1 through item_8 gets the same styling from initViewShadow, so changing the
        // look of one item means changing initViewShadow for all of them.
        initViewShadow(v.findViewById(R.id.item_1));
        initViewShadow(v.findViewById(R.id.item_2));
        initViewShadow(v.findViewById(R.id.item_3));
        initViewShadow(v.findViewById(R.id.item_4));
        initViewShadow(v.findViewById(R.id.item_5));
        initViewShadow(v.findViewById(R.id.item_6));
        initViewShadow(v.findViewById(R.id.item_7));
        initViewShadow(v.findViewById(R.id.item_8));
        dialog.show();

    }

    /**
     * Applies one shared ShadowDrawable style with a white color, 12 dp and 4 dp sizes and two
     * zero values. SizeUtils.dp2px converts the dp sizes to pixels so they scale with screen
     * density. The shadow color is black with alpha 0x1A, which is 26 of 255, about 10%.
     */
    private static void initViewShadow(View view) {
        ShadowDrawable.setShadowDrawable(view, Color.parseColor("#FFFFFF"),
                SizeUtils.dp2px(12), Color.parseColor("#1A000000"),
                SizeUtils.dp2px(4), 0, 0);

    }

    /**
     * Two-choice dialog. imgUrl is passed to setImageResource, so it must be a drawable resource
     * id. tv_right dismisses and calls onOkClick, while tv_left and the cancel view only dismiss,
     * so the caller hears only about the right-hand choice.
     */
    public static void sellerShopWalletDialog(Context context, String content, String title, int imgUrl,
                                              String left, String right,
                                              final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_seller_shopwallet, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView tv_right = (TextView) v.findViewById(R.id.tv_right);
        final TextView tv_left = (TextView) v.findViewById(R.id.tv_left);

        ImageView iv_head = (ImageView) v.findViewById(R.id.iv_head);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        iv_head.setImageResource(imgUrl);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_right.setText(right);
        tv_left.setText(left);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();

            }
        });
        mReloginDialog.show();

    }



    /**
     * 意图拒绝退款
     */
    public static void sellerRefusedRefundDialog(Context context, final OnGetContextListener mOnGetContextListener) {
        // Collects a free-text reason. The input is passed through Utils.lengthFilter after every
        // edit, and the submit button hands the trimmed text to onGetContext only when it is
        // non-empty.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_seller_refured, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView buttonSubmit = v.findViewById(R.id.button_relogin);
        final EditText et_content = v.findViewById(R.id.et_content);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
            }
        });

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable str) {
                // String.format puts the 150 limit into the lm_remind template, so the warning
                // names the same number that is passed to lengthFilter.
                int CHAT_TEXT_MAX_LENGTH = 150;
                Utils.lengthFilter(context, et_content, CHAT_TEXT_MAX_LENGTH, String.format(context.getString(R.string.lm_remind), CHAT_TEXT_MAX_LENGTH));

            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Because of trim, input made only of spaces counts as empty: the toast is shown,
                // the dialog stays open and the listener is not called.
                String content = et_content.getText().toString().trim();
                if (StringUtils.isEmpty(content )) {
                    ToastUtils.showToast( "请填写内容");
                    return;
                } else {
                    // The dialog is dismissed before the callback, and the listener receives the
                    // trimmed text, not the raw input.
                    mReloginDialog.dismiss();

                    if (mOnGetContextListener != null) {
                        mOnGetContextListener.onGetContext(content);
                    }
                }
            }
        });
        mReloginDialog.show();

    }


    /**
     * dialogId is a layout resource id chosen by the caller, so one method serves several confirm
     * layouts. Each such layout must contain iv_close and tv_goods_confirm, or findViewById
     * returns null and setOnClickListener throws.
     */
    public static void goodsDownOrDelDialog(Context context, int dialogId, final OnCancleOrOkClickListener listener) {
        View v = LayoutInflater.from(context).inflate(dialogId, null);// 加载布局
        ImageView iv_close = v.findViewById(R.id.iv_close);
        TextView tv_confirm = v.findViewById(R.id.tv_goods_confirm);
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        iv_close.setOnClickListener(view -> dialog.dismiss());
        tv_confirm.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOkClick();
            }
        });
        dialog.show();
    }


    /**
     * The close image only dismisses; tv_dialog_check_order dismisses and then calls onOkClick.
     */
    public static void orderSuccessDialog(Context context, final OnCancleOrOkClickListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_order_success, null);// 加载布局
        ImageView iv_close = v.findViewById(R.id.iv_dialog_close);
        TextView tv_check_order = v.findViewById(R.id.tv_dialog_check_order);
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        iv_close.setOnClickListener(view -> dialog.dismiss());
        tv_check_order.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOkClick();
            }
        });
        dialog.show();
    }

    /**
     * Its only control is tv_goods_confirm, which dismisses and then calls onOkClick.
     */
    public static void goodsUpDialog(Context context, OnCancleOrOkClickListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_goods_up, null);// 加载布局
        TextView tv_confirm = v.findViewById(R.id.tv_goods_confirm);
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        tv_confirm.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOkClick();
            }
        });
        dialog.show();
    }

    /**
     * The only control is the iv_dialog_close image, held in a variable named tv_confirm. Closing
     * through it still calls onOkClick, so the caller gets the callback whenever the dialog
     * closes.
     */
    public static void spaceLevelDialog(Context context, OnCancleOrOkClickListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_space_level, null);// 加载布局
        ImageView tv_confirm = v.findViewById(R.id.iv_dialog_close);
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        tv_confirm.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOkClick();
            }
        });
        dialog.show();
    }

    /**
     * 选择去新Space
     * onOkClick回调则去新space
     */
    public static void spaceOutDialog(Context context, String spaceId, final OnCancleOrOkClickListener listener) {
        // Decides whether moving to spaceId needs a confirmation, comparing spaceId with the
        // "record_space_id" preference. When a voice room or a live room of a different space has
        // been entered, a generalConfirmDialog asks first; otherwise the switch is reported at
        // once. Whenever listener.onOkClick runs, spaceId has just been written to
        // "sign_space_id", and cancelling writes nothing.
        String signSpaceId = SPUtils.getInstance().getString("record_space_id");
        final String recordSpaceId = signSpaceId;
        // Branch order matters. The first two branches both need an entered voice room and a
        // different space, and they differ only on getCurrentRole() == 20; role 20 gets a fixed
        // message instead of the space name. The live-room branch can only match when no voice
        // room is entered. Example: record "A", spaceId "B", voice room entered, role 5 → the
        // first branch is taken.
        if (VoiceRoomHelper.getInstance().isEnterRoom() && !recordSpaceId.equals(spaceId) && VoiceRoomHelper.getInstance().getCurrentRole() != 20) { //进入派对后退出
            OnCancleAndOkClickListener onClickListener = new OnCancleAndOkClickListener() {
                @Override
                public void onOkClick() {
                    SPUtils.getInstance().put("sign_space_id", spaceId);
                    if (listener != null)
                        listener.onOkClick();
                }

                // Cancel does nothing, so neither the preference nor the caller's listener is
                // touched.
                @Override
                public void onCancelClick() {

                }
            };
            String spaceName = LiveHelper.getInstance().getSpaceName();
            String spaceName1 = VoiceRoomHelper.getInstance().getSpaceName();
            // The live-room helper's name wins when it is non-empty; otherwise the voice-room
            // helper's name fills the space_out_content placeholder.
            String finalSpaceName = TextUtils.isEmpty(spaceName) ? spaceName1 : spaceName;
            generalConfirmDialog(context, String.format(context.getString(R.string.space_out_content), finalSpaceName), context.getString(R.string.space_out_cancel), context.getString(R.string.space_out_confirm), onClickListener);
        } else if (VoiceRoomHelper.getInstance().isEnterRoom() && !recordSpaceId.equals(spaceId) && VoiceRoomHelper.getInstance().getCurrentRole() == 20) { //进入派对后退出
            OnCancleAndOkClickListener onClickListener = new OnCancleAndOkClickListener() {
                @Override
                public void onOkClick() {
                    SPUtils.getInstance().put("sign_space_id", spaceId);
                    if (listener != null)
                        listener.onOkClick();
                }

                @Override
                public void onCancelClick() {

                }
            };
            String spaceName = LiveHelper.getInstance().getSpaceName();
            generalConfirmDialog(context, String.format("当前处于主题沙龙状态，确定终止主题沙龙？", spaceName), context.getString(R.string.space_out_cancel), context.getString(R.string.space_out_confirm), onClickListener);
        } else if (LiveHelper.getInstance().isEnterRoom() && !recordSpaceId.equals(spaceId)) {
            // Live-room branch: only the live helper's space name is used, with the same cancel
            // and confirm labels as the voice-room branch.
            OnCancleAndOkClickListener onClickListener = new OnCancleAndOkClickListener() {
                @Override
                public void onOkClick() {
                    SPUtils.getInstance().put("sign_space_id", spaceId);
                    if (listener != null)
                        listener.onOkClick();
                }

                @Override
                public void onCancelClick() {

                }
            };
            String spaceName = LiveHelper.getInstance().getSpaceName();
            generalConfirmDialog(context, String.format(context.getString(R.string.space_out_content), spaceName), context.getString(R.string.space_out_cancel), context.getString(R.string.space_out_confirm), onClickListener);
        } else {
            // Reached when no room is entered or the target is the recorded space, so nothing is
            // asked. With a null listener nothing happens at all, not even the preference write.
            if (listener != null) {
                SPUtils.getInstance().put("sign_space_id", spaceId);
                listener.onOkClick();
            }
        }

    }

    /**
     * Two-button confirm, also used by spaceOutDialog. Each button dismisses first and then calls
     * onCancelClick or onOkClick, so a caller must implement both methods even when one does
     * nothing.
     */
    public static void generalConfirmDialog(Context context, String content, String cancel, String ok, final OnCancleAndOkClickListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_general_confirm, null);// 加载布局
        TextView tv_dialog_content = v.findViewById(R.id.tv_dialog_content);
        TextView tv_dialog_close = v.findViewById(R.id.tv_dialog_close);
        TextView tv_dialog_ok = v.findViewById(R.id.tv_dialog_ok);
        tv_dialog_content.setText(content);
        tv_dialog_close.setText(cancel);
        tv_dialog_ok.setText(ok);
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        tv_dialog_close.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick();
            }

        });
        tv_dialog_ok.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOkClick();
            }
        });
        dialog.show();
    }


    /**
     * The compiler picks this overload when the fourth argument is an int, which is set as a
     * drawable resource on iv_head; the String overload further down loads a remote avatar into
     * the same dialog_general layout instead. Cancel only dismisses, and relogin dismisses and
     * then calls onOkClick.
     */
    public static void generalDialog(Context context, String content, String title, int imgUrl, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_general, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView buttonRelogin = (TextView) v.findViewById(R.id.button_relogin);

        ImageView iv_head = (ImageView) v.findViewById(R.id.iv_head);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        iv_head.setImageResource(imgUrl);
        tv_title.setText(title);
        tv_content.setText(content);
        buttonRelogin.setText(ok);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();

            }
        });

        buttonRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        mReloginDialog.show();

    }

    /**
     * 通用信息提示弹窗
     */
    public static void generalDialogCommon(Context context, String content, String title, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        // Three views can close the dialog. button_cancel and tv_dialog_cancle only dismiss, while
        // tv_dialog_ok dismisses and then calls onOkClick, so closing without confirming reports
        // nothing.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_general_common, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView tv_ok = (TextView) v.findViewById(R.id.tv_dialog_ok);
        final TextView tv_cancle = (TextView) v.findViewById(R.id.tv_dialog_cancle);

        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_ok.setText(ok);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(view -> mReloginDialog.dismiss());
        tv_cancle.setOnClickListener(view -> mReloginDialog.dismiss());
        tv_ok.setOnClickListener(view -> {
            mReloginDialog.dismiss();
            if (mOnCancleOrOkClickListener != null) {
                mOnCancleOrOkClickListener.onOkClick();
            }
        });
        mReloginDialog.show();

    }

    /**
     * 通用信息提示弹窗，倒计时结束后自动取消
     */
    public static void generalDialogCommonOne(Context context, String content, String title, String ok, final OnCancleAndOkClickListener mOnCancleOrOkClickListener) {
        // Same notice with a 4000 ms CountdownView. If the countdown runs out, the dialog closes
        // by itself and reports onCancelClick, so a timeout is treated the same as tapping the
        // cancel image.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_general_common_one, null);// 加载布局
        final TextView tv_ok = (TextView) v.findViewById(R.id.tv_dialog_ok);

        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        ImageView button_cancel=v.findViewById(R.id.button_cancel);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_ok.setText(ok);
        final CountdownView countdownView = v.findViewById(R.id.countdownView);
        // The countdown starts before the Dialog is even built, so the 4 seconds count from this
        // call rather than from when the dialog appears.
        countdownView.start(4000);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });


        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onCancelClick();
                }
            }
        });

        // Registered with a 1000 ms interval, so it fires about once per second during the 4000 ms
        // countdown.
        countdownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                tv_ok.setText("确认（3）");

            }
        });

        // On expiry the dialog is dismissed and onCancelClick is reported, the same as the cancel
        // image does.
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {

                    mOnCancleOrOkClickListener.onCancelClick();
                }

            }
        });

        mReloginDialog.show();

    }


    /**
     * Only the content text is set. The right button maps to onOkClick and the left button to
     * onCancelClick, while button_cancel closes the dialog without telling the listener.
     */
    public static void generalDialogCommonThreeMsgline(Context context, String content, final OnCancleAndOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_general_commonmsgline, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView tv_Right = (TextView) v.findViewById(R.id.tv_dialog_right);
        final TextView tv_Left = (TextView) v.findViewById(R.id.tv_dialog_left);

        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        tv_content.setText(content);

        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
    /**取消*/
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
            }
        });
        tv_Right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        tv_Left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onCancelClick();
                }
            }
        });
        mReloginDialog.show();

    }

    /**
     * headUrl goes through Utils.swapHeadUrl, with 28 for the rounding and
     * placeholder_chat_list_head as the fallback. An empty or null title hides tv_title with GONE,
     * so the layout closes the gap it would leave.
     */
    public static void generalDialog(Context context, String content, String title, String headUrl, String ok, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_general, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView buttonRelogin = (TextView) v.findViewById(R.id.button_relogin);

        ImageView iv_head = (ImageView) v.findViewById(R.id.iv_head);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        GlideUtils.setRoundImage(context, iv_head, Utils.swapHeadUrl(headUrl), 28,
                R.drawable.placeholder_chat_list_head);
        tv_title.setText(title);
        tv_title.setVisibility(StringUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tv_content.setText(content);
        buttonRelogin.setText(ok);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
            }
        });

        buttonRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        mReloginDialog.show();

    }

    /**
     * Both buttons report through the single onCancelClick(int) method after dismissing:
     * button_cancel passes 0 and button_relogin passes 1.
     */
    public static void spaceControlLampDialog(Context context, final OnOkOrNoClickListener listener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_lamp, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView buttonRelogin = (TextView) v.findViewById(R.id.button_relogin);

        ImageView iv_head = (ImageView) v.findViewById(R.id.iv_head);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);


        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick(0);
            }
        });

        buttonRelogin.setOnClickListener(view -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancelClick(1);
            }
        });
        dialog.show();
    }

    /**
     * Shows the dialog at once, then starts a RecordCountTimer one second later to drive
     * mCountTimer. When the timer finishes, the number area is hidden, the dialog is dismissed and
     * onEnd is called. Back and outside taps are disabled and there is no button, so only the
     * timer closes it.
     */
    public static void countDownDialog(Context context, long total_time, String content, final OnTimeEndListener onTimeEndListener) {
        // 加载布局
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_countdown, null);
        FrameLayout mCountDownNumLayout = v.findViewById(R.id.fl_count_timer_num); //倒计时数字
        TextView mCountTimer = v.findViewById(R.id.tv_count_timer);
        TextView tvContent = v.findViewById(R.id.tv_content_t);
        mCountTimer.setTypeface(XConf.baronNeueFont);
        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        mReloginDialog.show();

        // The "" prefix makes this a string concatenation, so a null content is shown as the text
        // "null".
        tvContent.setText("" + content);
        // The timer runs for total_time plus 100 ms with 1000 ms ticks; for example, total_time
        // 3000 gives a 3100 ms timer.
        RecordCountTimer mCountTimerInterval = new RecordCountTimer(total_time + 100, 1000, mCountTimer);
        mCountTimerInterval.setOnCountTimerListener(new RecordCountTimer.OnCountTimerListener() {
            @Override
            public void onStart() {
                mCountDownNumLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                mCountDownNumLayout.setVisibility(View.INVISIBLE);
                mReloginDialog.dismiss();
                if (onTimeEndListener != null) {
                    onTimeEndListener.onEnd();
                }
            }
        });
        // postDelayed on the number layout queues the start 1000 ms later on the main thread,
        // after the dialog is already visible; onStart then reveals the number area.
        mCountDownNumLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCountTimerInterval.start();
            }
        }, 1000);

    }

    /**
     * Full-screen form to schedule a room in cid. The user picks voice or video, enters a topic of
     * at most 10 characters and a start time, and OK posts to HttpApi.TALK_CREATE. On success the
     * listener gets the server's VoiceBean with local fields filled in, a calendar-reminder prompt
     * appears and the form closes; on error the form stays open.
     */
    public static void createVoiceRoomDialog(Context context, String cid, OnLiveCreateSuccessListener onLiveCreateSuccessListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_create_voiceroom, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Same attached-params cast as in bossAbilityDialog, but here both width and height are
        // set to the display size in pixels, so the form covers the screen.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.width = display.getWidth();
        params.height = display.getHeight();
        v.setLayoutParams(params);
        TextView tv_ok = v.findViewById(R.id.tv_ok);
        ImageView iv_close = v.findViewById(R.id.iv_close);
        EditText nickName = v.findViewById(R.id.nickName);
        TimePickerView timepicker = v.findViewById(R.id.timepicker);
        TextView tv_create_voice_room = v.findViewById(R.id.tv_create_voice_room);
        View v_create_voice_room = v.findViewById(R.id.v_create_voice_room);
        TextView tv_create_video_room = v.findViewById(R.id.tv_create_video_room);
        View v_create_video_room = v.findViewById(R.id.v_create_video_room);
        // Voice is the initial tab: its tab is selected and its indicator shown, matching the
        // starting value of false in isVideo.
        tv_create_voice_room.setSelected(true);
        v_create_voice_room.setVisibility(View.VISIBLE);
        // An AtomicBoolean serves as a mutable holder because lambdas can only capture effectively
        // final locals; the tab handlers, the request and the success callback all read this one
        // value.
        AtomicBoolean isVideo = new AtomicBoolean(false);
        // Each tab handler acts only when the choice actually changes, so tapping the tab that is
        // already selected does nothing. The two handlers keep selection state and indicator
        // visibility mirrored.
        tv_create_video_room.setOnClickListener(view -> {
            if (!isVideo.get()) {
                isVideo.set(true);
                tv_create_voice_room.setSelected(false);
                v_create_voice_room.setVisibility(View.INVISIBLE);
                tv_create_video_room.setSelected(true);
                v_create_video_room.setVisibility(View.VISIBLE);
            }
        });

        tv_create_voice_room.setOnClickListener(view -> {
            if (isVideo.get()) {
                isVideo.set(false);
                tv_create_voice_room.setSelected(true);
                v_create_voice_room.setVisibility(View.VISIBLE);
                tv_create_video_room.setSelected(false);
                v_create_video_room.setVisibility(View.INVISIBLE);
            }
        });

        nickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable str) {
                // Runs after every edit, with a limit of 10 and a fixed warning message.
                Utils.lengthFilter(context, nickName, 10, "名字不能超过10个哟");

            }
        });

        tv_ok.setOnClickListener(view -> {
            final String contentStr = nickName.getText().toString().trim();
            // A topic made only of spaces trims to empty, so the toast is shown and no request is
            // sent.
            if (StringUtils.isEmpty(contentStr)) {
                Toast.makeText(context, "请填写\ufe0f沙龙主题", Toast.LENGTH_SHORT).show();
                return;
            }
            String url = HttpApi.TALK_CREATE;
            String dateStr = timepicker.getTime();
            // talkType is sent as 1 for video and 0 for voice, read from isVideo at the moment OK
            // is tapped. mayStartTime is the picker's string exactly as getTime returns it.
            PostRequest<HttpResponse<VoiceBean>> request = OkGo.<HttpResponse<VoiceBean>>post(url)
                    .params("roomId", cid)
                    .params("mayStartTime", dateStr)
                    .params("content", contentStr)
                    .params("talkType",isVideo.get()?1:0);
            request.execute(new HttpCallback<HttpResponse<VoiceBean>>() {

                @Override
                public void onSuccess(HttpResponse<VoiceBean> response) {
                    // The server's VoiceBean is patched locally with status 0, the trimmed topic,
                    // cid, the same talkType and mayStartTime. mayStartTime is parsed from dateStr
                    // with the pattern "yyyy-MM-dd HH:mm", so timepicker.getTime must produce that
                    // pattern. This patching happens only when a listener is set.
                    if (onLiveCreateSuccessListener != null) {
                        VoiceBean voiceBean =response.result;
                        voiceBean.status = 0;
                        voiceBean.content = contentStr;
                        voiceBean.mayStartTime = TimeUtils.string2Millis(dateStr,"yyyy-MM-dd HH:mm");
                        voiceBean.roomId = cid;
                        voiceBean.talkType = isVideo.get()?1:0;
                        onLiveCreateSuccessListener.onSuccess(voiceBean);
                    }
                    String doubleButtonOK = context.getResources().getString(R.string.confirm);
                    String doubleButtonCancel = context.getResources().getString(R.string.cancel);
                    // The reminder prompt is built and shown even without a listener. The creation
                    // dialog is dismissed right after, so the prompt stays on screen by itself.
                    AlertDialog alertDialog = new AlertDialog(context, "", "为了不错过沙龙时间，你可以将此提醒加入到日历日程中", doubleButtonOK, doubleButtonCancel, false, false, false, true).builder();
                    alertDialog.setPositiveButtonDouble_left(v1 -> {
                        // The calendar event is written only on API 24 (N) and later; on older
                        // devices the left button just closes the prompt. The event starts at the
                        // parsed time minus 1000*60*5 = 300000 ms, so a session at 20:00 gets an
                        // event at 19:55.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //写入日历日程
                            CalendarReminderUtils.addCalendarEvent(context,"沙龙："+contentStr,contentStr,TimeUtils.string2Millis(dateStr,"yyyy-MM-dd HH:mm")-1000*60*5,1);
                        }
                        alertDialog.dismiss();
                    }).setPositiveButtonDouble_right(v12 -> alertDialog.dismiss()).show();
                    dialog.dismiss();

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Errors are left to the base HttpCallback handling; the form stays open so
                    // the user can try again.
                    super.onError(errorCode, errorMsg);
                }
            });

        });
        iv_close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();

        // The picker's defaults are set 500 ms after show, through postDelayed on the root view.
        v.postDelayed(() -> timepicker.initDefault(), 500);

    }

    /**
     * 二维码弹窗
     */

    public static void saveQrCodeDialog(Context context, Bitmap bitmap, final OnCancleOrOkClickListener mOnCancleOrOkClickListener) {
        // Shows the given bitmap through GlideUtils.setImage, with placeholder_cover as the
        // fallback. The relogin button dismisses and then calls onOkClick, and the cancel view
        // only dismisses.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_save_qrcode, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        final TextView buttonRelogin = (TextView) v.findViewById(R.id.button_relogin);

        ImageView iv_head = (ImageView) v.findViewById(R.id.iv_head);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) v.findViewById(R.id.tv_content);
        GlideUtils.setImage(context, iv_head, bitmap, R.drawable.placeholder_cover);


        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
            }
        });

        buttonRelogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
                if (mOnCancleOrOkClickListener != null) {
                    mOnCancleOrOkClickListener.onOkClick();
                }
            }
        });
        mReloginDialog.show();

    }

    /**
     * Shows an avatar, a name and a looping Lottie animation for 4000 ms, then stops the
     * animation, calls onEnd and dismisses. There is no button, so the countdown is the only way
     * the dialog closes. Here the listener runs before dismiss, the reverse of the click handlers
     * above.
     */
    public static void redBigDialog(Context context, String imgUrl, String name,OnTimeEndListener onOkClickListener) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_redbig, null);// 加载布局

        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // WRAP_CONTENT in both directions, so the window takes the natural size of the layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        ImageView ivHead= v.findViewById(R.id.iv_head);
        TextView tvName = v.findViewById(R.id.tv_name);
        // ivHead.getContext() is the context the view was inflated with, which is the context
        // passed in.
        GlideUtils.setCircleImage(ivHead.getContext(),ivHead,Utils.swapHeadUrl(imgUrl),R.drawable.ic_wen_default_head_c);
        tvName.setText(""+name);
        LottieAnimationView lav_red = v.findViewById(R.id.lav_red);
        // Both paths are asset paths. The image folder is set together with the JSON so the frames
        // the animation refers to can be found.
        startAnimal(lav_red, "wen_redpacket_me/data.json", "wen_redpacket_me/images");
        CountdownView countdownView = v.findViewById(R.id.countdownView);
        countdownView.start(4000);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                stopAnimal(lav_red);
                if (onOkClickListener!=null){
                    onOkClickListener.onEnd();
                }
                mReloginDialog.dismiss();
            }
        });

        mReloginDialog.show();

    }
    /**
     * Cancels the animation and hides the view with GONE, which also frees its layout space.
     */
    private static void stopAnimal(LottieAnimationView lav_red) {
        lav_red.cancelAnimation();
        lav_red.setVisibility(View.GONE);
    }

    /**
     * Restarts only when the view is hidden or idle, so calling it again on a visible, running
     * animation does not restart playback. Cancelling before setAnimation clears any earlier run.
     * REVERSE with INFINITE plays the animation forward, then backward, until stopAnimal cancels
     * it.
     */
    private static void startAnimal(LottieAnimationView lav_red, String fileName, String images) {
        if (lav_red.getVisibility() != View.VISIBLE || !lav_red.isAnimating()) {
            lav_red.setVisibility(View.VISIBLE);
            lav_red.cancelAnimation();
            lav_red.setAnimation(fileName);
            lav_red.setImageAssetsFolder(images);
            lav_red.setRepeatMode(ValueAnimator.REVERSE);
            lav_red.setRepeatCount(ValueAnimator.INFINITE);
            lav_red.playAnimation();
        }
    }

    /**
     * Bottom-anchored, full-width sheet that uses the attached-params cast and is closed only by
     * iv_close.
     */
    public static void talkEndGzDialog(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_talkend_gz, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_3);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.width = display.getWidth();
        v.setLayoutParams(params);
        ImageView iv_close = v.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Top-anchored, full-width banner that binds card into a TalkInviteCardView and dismisses
     * itself after 5000 ms. Unlike the other dialogs it uses dialog_1 and can be closed with the
     * back key, though outside taps still do nothing. Tapping the card opens the talk through
     * ToSalonOrWenManager and then dismisses.
     */
    public static void talkInviteDialog(Context context, TalkInviteCardBean card) {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_talkinvite, null);// 加载布局
        // 创建自定义样式dialog
        final Dialog dialog = new Dialog(context, R.style.dialog_1);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(v);// 设置布局
        dialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        dialog.setCancelable(true);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.width = display.getWidth();
        v.setLayoutParams(params);
        TalkInviteCardView cardView = v.findViewById(R.id.card_view);
        cardView.bindData(card);
        ImageView iv_close = v.findViewById(R.id.iv_remove);
        CountdownView countdownView = v.findViewById(R.id.countdownView);
        countdownView.start(5000);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                dialog.dismiss();

            }
        });

        iv_close.setOnClickListener(view -> dialog.dismiss());
        cardView.setOnClickListener(view -> {
            // The "" prefix turns the talk id into the string form that checkToTalkPage expects;
            // navigation is started before the banner is dismissed.
            ToSalonOrWenManager.getInstance().checkToTalkPage(context,""+cardView.model.talk.id);
            dialog.dismiss();

        });
        dialog.show();
    }

    /**
     * wen接互动礼弹窗
     */
    public static void dialogWenAward(Context context, String title) {
        // Award-rules dialog: a non-empty title is shown with a fixed suffix, and three rule lines
        // get colored spans. Only button_cancel closes it.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_wen_award, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        TextView tv_title = v.findViewById(R.id.tv_content);
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(String.format("%s交往贝", title));
        }

        TextView tv_gz1 = v.findViewById(R.id.tv_gz1);
        TextView tv_gz2 = v.findViewById(R.id.tv_gz2);
        TextView tv_gz3 = v.findViewById(R.id.tv_gz3);
        // Each span setup is posted to its TextView, so it runs on the UI thread once the view is
        // attached. The offsets are char indexes with exclusive ends into the literal string. In
        // this first line, 0..12 colors the bracketed label, which ends at index 11, and 18..20
        // colors the two digits of the minute count.
        tv_gz1.post(new Runnable() {
            @Override
            public void run() {
                SpannableStringUtils.getInstance().setString("【10%互动激励金奖励】持续互动超过20分钟。")                        .addForeColorSpan(0, 12, R.color.color_547CFF)
                        .addForeColorSpan(18, 20, R.color.color_547CFF)
                        .loadView(tv_gz1);
            }
        });
        tv_gz2.post(new Runnable() {
            @Override
            public void run() {

                SpannableStringUtils.getInstance().setString("【10%激励金奖励】 激励金分配给3位以上用户。")
                        .addForeColorSpan(0, 10, R.color.color_547CFF)
                        .addForeColorSpan(17, 19, R.color.color_547CFF)
                        .loadView(tv_gz2);

            }
        });

        tv_gz3.post(new Runnable() {
            @Override
            public void run() {

                // Three spans: 0..8 is the bracketed label, 10..14 is the "10" and the two
                // characters after it, and 28..37 runs from the "1~5" range to the end of the
                // string, including the final full stop at index 36.
                SpannableStringUtils.getInstance().setString("【100%回复】超过10分钟无用户参与互动，将会获得随机1~5元现金补偿。")
                        .addForeColorSpan(0, 8, R.color.color_547CFF)
                        .addForeColorSpan(10, 14, R.color.color_547CFF)
                        .addForeColorSpan(28, 37, R.color.color_547CFF)
                        .loadView(tv_gz3);

            }
        });
        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mReloginDialog.dismiss();
            }
        });

        mReloginDialog.show();

    }

    /**
     * 视频播放的对话框
     */
    public static void videoplayDialog(Context context, String title) {
        // Builds the same award-rules content as dialogWenAward from the fragment_order_prepay
        // layout, but the content view is MATCH_PARENT in both directions. That layout must
        // contain tv_content, tv_gz1..3 and button_cancel, and only button_cancel closes the
        // dialog.
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_order_prepay, null);// 加载布局
        View buttonCancel = v.findViewById(R.id.button_cancel);
        TextView tv_title = v.findViewById(R.id.tv_content);
        if (!StringUtils.isEmpty(title)) {
            tv_title.setText(String.format("%s交往贝", title));
        }

        TextView tv_gz1 = v.findViewById(R.id.tv_gz1);
        TextView tv_gz2 = v.findViewById(R.id.tv_gz2);
        TextView tv_gz3 = v.findViewById(R.id.tv_gz3);
        // These strings and span ranges match those in dialogWenAward; editing one set without the
        // other makes the two dialogs differ.
        tv_gz1.post(new Runnable() {
            @Override
            public void run() {
                SpannableStringUtils.getInstance().setString("【10%互动激励金奖励】持续互动超过20分钟。")                        .addForeColorSpan(0, 12, R.color.color_547CFF)
                        .addForeColorSpan(18, 20, R.color.color_547CFF)
                        .loadView(tv_gz1);
            }
        });
        tv_gz2.post(new Runnable() {
            @Override
            public void run() {

                SpannableStringUtils.getInstance().setString("【10%激励金奖励】 激励金分配给3位以上用户。")
                        .addForeColorSpan(0, 10, R.color.color_547CFF)
                        .addForeColorSpan(17, 19, R.color.color_547CFF)
                        .loadView(tv_gz2);

            }
        });

        tv_gz3.post(new Runnable() {
            @Override
            public void run() {

                SpannableStringUtils.getInstance().setString("【100%回复】超过10分钟无用户参与互动，将会获得随机1~5元现金补偿。")
                        .addForeColorSpan(0, 8, R.color.color_547CFF)
                        .addForeColorSpan(10, 14, R.color.color_547CFF)
                        .addForeColorSpan(28, 37, R.color.color_547CFF)
                        .loadView(tv_gz3);

            }
        });
        // 创建自定义样式dialog
        final Dialog mReloginDialog = new Dialog(context, R.style.dialog_3);
        mReloginDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        mReloginDialog.setContentView(v);// 设置布局
        mReloginDialog.setCanceledOnTouchOutside(false);//点击模态弹窗区域不可消失
        mReloginDialog.setCancelable(false);//屏蔽返回键
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(params);

        buttonCancel.setOnClickListener(view -> {
            mReloginDialog.dismiss();
        });

        mReloginDialog.show();

    }

    /**
     * Receives the created room from createVoiceRoomDialog after its fields have been overwritten
     * locally, before the calendar prompt appears.
     */
    public interface OnLiveCreateSuccessListener {
        void onSuccess(VoiceBean voiceBean);
    }

    /**
     * 获取点击
     */
    public interface OnChildClickListener {
        void onChildClick(View view);
    }


    /**
     * One-callback listener. The dialogs above call onOkClick after dismissing themselves, and
     * spaceOutDialog may also call it with no dialog shown at all.
     */
    public interface OnCancleOrOkClickListener {

        public void onOkClick();

    }

    /**
     * Called when the timer in countDownDialog finishes or the countdown in redBigDialog ends,
     * never from a button.
     */
    public interface OnTimeEndListener {

        public void onEnd();

    }

    /**
     * 取消and确定
     */
    public interface OnCancleAndOkClickListener {
        /**
         * Two-way listener; apart from the buttons, generalDialogCommonOne also calls
         * onCancelClick when its countdown expires.
         */
        public void onCancelClick();

        public void onOkClick();

    }


    /**
     * Delivers both outcomes through one method with an int argument; spaceControlLampDialog is
     * the only method here that uses it.
     */
    public interface OnOkOrNoClickListener {
        /**
         * @param cancel 0 cancel
         *               1 ok
         */
        void onCancelClick(int cancel);
    }

    /**
     * Receives the trimmed, non-empty text from sellerRefusedRefundDialog.
     */
    public interface OnGetContextListener {
        void onGetContext(String content);
    }


}

/*
 * A short-lived notice about newly matched friends. It shows up to three avatars from the given
 * list and a count line, opens the conversation list when tapped, and closes itself after 5
 * seconds. While it exists it listens to the application's activity lifecycle, registering in the
 * constructor and unregistering in dismiss, so a stopped activity also closes it. The list passed
 * in is held directly and cleared when the timer fires.
 */
package com.lorvotia.lookback.ui.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.elem.MatchingResultNotifyElem;
import com.lorvotia.lookback.chat.ui.activity.ConversationActivity;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 新增好友
 */
public class NewFriendDialog extends Dialog {

    private Context mContext;
    /**
     * The constructor replaces this with the caller's list, so the later clear empties that same
     * list.
     */
    private List<MatchingResultNotifyElem> newFriendList = new ArrayList<>();

    public NewFriendDialog(@NonNull Context context, List<MatchingResultNotifyElem> list) {
        super(context, R.style.dialog_new_friend);
        mContext = context;
        newFriendList = list;
        initView();
        setCancelable(true);
        FApplication.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks); // 注册监听
    }

    private void initView() {
        setContentView(R.layout.dialog_new_friend);
        LinearLayout llLikeToast = findViewById(R.id.ll_like_toast);
        LinearLayout layoutHeadFirst = findViewById(R.id.ll_like_first);
        LinearLayout layoutHeadSecond = findViewById(R.id.ll_like_second);
        LinearLayout layoutHeadThird = findViewById(R.id.ll_like_third);
        ImageView ivLikeFirst = findViewById(R.id.iv_like_first);
        ImageView ivLikeSecond = findViewById(R.id.iv_like_second);
        ImageView ivLikeThird = findViewById(R.id.iv_like_third);
        TextView tvLikeNumberToast = findViewById(R.id.tv_like_title);

        // Each slot fills only if the list is long enough and its entry is non-null. With two
        // friends, only the first and second blocks are made visible, and the third keeps its
        // layout visibility.
        if (newFriendList.size() > 2) {
            MatchingResultNotifyElem third = newFriendList.get(2);
            if (third != null) {
                layoutHeadThird.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(mContext, ivLikeThird, Utils.swapHeadUrl(third.getAvatar()), 8,R.mipmap.ic_head_default);
            }
        }

        if (newFriendList.size() > 1) {
            MatchingResultNotifyElem second = newFriendList.get(1);
            if (second != null) {
                layoutHeadSecond.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(mContext, ivLikeSecond, Utils.swapHeadUrl(second.getAvatar()), 8,R.mipmap.ic_head_default);
            }
        }

        if (newFriendList.size() > 0) {
            MatchingResultNotifyElem first = newFriendList.get(0);
            if (first != null) {
                layoutHeadFirst.setVisibility(View.VISIBLE);
                GlideUtils.setRoundImage(mContext, ivLikeFirst, Utils.swapHeadUrl(first.getAvatar()), 8,R.mipmap.ic_head_default);
            }
        }
        // The count uses the full list size, which can exceed the three avatars shown. For
        // example, five friends show three avatars and a count of 5.
        tvLikeNumberToast.setText(String.format(mContext.getString(R.string.toast_like), newFriendList.size()));
        llLikeToast.setOnClickListener(view -> {
            // 点击跳转到私聊列表
            ConversationActivity.actionStart(mContext);
        });
        // 5 秒后自动消失
        new Handler().postDelayed(() -> {
            // The delayed task holds this dialog for 5s. An exception thrown while dismissing is
            // only printed.
            if (newFriendList != null) {
                newFriendList.clear();
            }
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 5000);
    }

    @Override
    public void dismiss() {
        // Pairs with the registration in the constructor, so the callbacks stop whenever the
        // dialog closes through dismiss.
        super.dismiss();
        FApplication.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallbacks); // 监听释放
    }

    /**
     * Only onActivityStopped does anything. The other callbacks are empty because the interface
     * requires them.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Fires for any activity in the application, not only the one hosting the dialog, so
            // moving to another screen closes it.
            dismiss();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };
}

/*
 * Message list screen that hosts a ConversationFragment, either for browsing or for picking a
 * contact to share a ShareBundle with. The mode and bundle travel as intent extras from the
 * actionStart overloads, are read in initData, and are handed to the fragment's factory. The
 * fragment is added to the ll_space_message container only if none is there yet. Every resume asks
 * ConversationManagerKit to load conversations again.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.chat.tim.conversation.ConversationManagerKit;
import com.lorvotia.lookback.chat.ui.fragment.ConversationFragment;
import com.lorvotia.lookback.entity.ShareBundle;

/**
 * IM消息会话列表主界面.
 */
public class ConversationActivity extends BaseActivity {
    /**
     * 聊天记录-浏览
     */
    public static final int MODE_BROWSE = 0;
    /**
     * 聊天记录-选择要分享的联系人
     */
    public static final int MODE_SHARE = 1;

    private ConversationFragment chatFragment;
    private int mode;
    private ShareBundle shareBundle;

    /**
     * 聊天记录-浏览
     *
     * @param context
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("mode", MODE_BROWSE);
        context.startActivity(intent);
    }

    /**
     * 选择要分享的联系人
     *
     * @param context
     */
    public static void actionStart(Context context, int mode, ShareBundle shareBundle) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("mode", mode);
        // Read back in initData with getSerializableExtra and cast to ShareBundle.
        intent.putExtra("shareBundle", shareBundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not only at creation, passing null as the
        // argument.
        ConversationManagerKit.getInstance().loadConversation(null);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra falls back to MODE_BROWSE, which matches what the one-argument
        // actionStart puts in.
        mode = getIntent().getIntExtra("mode", MODE_BROWSE);
        // Stays null when no bundle was passed, as in browse mode.
        shareBundle = (ShareBundle) getIntent().getSerializableExtra("shareBundle");
        chatFragment = ConversationFragment.newInstance(mode, shareBundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreation, the fragment manager restores the fragment it already holds in this
        // container, so the check keeps a second one from being added on top.
        if (fragmentManager.findFragmentById(R.id.ll_space_message) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.ll_space_message, chatFragment);
            transaction.commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chatlist;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}

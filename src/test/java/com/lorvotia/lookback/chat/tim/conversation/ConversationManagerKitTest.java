/*
 * Tests run under Robolectric and check that a message sent through C2CChatManagerKit shows up in
 * the conversation list that ConversationManagerKit loads, for both the sender and the receiver.
 * Each test logs in, sends to a peer through a fresh kit, then logs out and logs in as the peer
 * before loading the list again. Every asynchronous call is followed by idle(), which drains the
 * main looper so that callbacks have run before the assertions. The Callback helper collects each
 * success into a list and turns any error into an AssertionError.
 */
package com.lorvotia.lookback.chat.tim.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.chat.C2CChatManagerKit;
import com.lorvotia.lookback.chat.tim.chat.ChatInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.MessageStatus;
import com.tencent.imsdk.v2.V2TIMConversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A text sent through the chat screen's path (C2CChatManagerKit) becomes the last message of the
 * conversation list, unread for its receiver until the receiver opens the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationManagerKitTest {

    @Test
    public void sentTextReachesTheReceiversConversationList() {
        // The sender logs in first, because sending and loading both act for whichever user is
        // logged in.
        login("5101");
        MessageInfo sent = MessageInfoUtil.buildTextMessage("晚上好");
        List<MessageInfo> results = new ArrayList<>();
        chat("5202").sendMessage(sent, new Callback<>(results));
        idle();
        assertEquals(1, results.size());
        assertEquals(MessageStatus.MSG_STATUS_SEND_SUCCESS, sent.getStatus());
        ConversationInfo mine = find(load(), "5202");
        // The sender's own message does not count as unread, so the sender's entry stays at 0.
        assertEquals(0, mine.getUnRead());
        assertEquals("晚上好", mine.getLastMessage().getExtra());

        // The logout is not followed by idle(); login() drains the looper afterwards.
        TIMKit.logout(new Callback<>(new ArrayList<>()));
        login("5202");
        ConversationProvider provider = load();
        ConversationInfo theirs = find(provider, "5101");
        // One message arrived, so the receiver's count is exactly 1.
        assertEquals(1, theirs.getUnRead());
        assertEquals(V2TIMConversation.V2TIM_C2C, theirs.getType());
        assertEquals("晚上好", theirs.getLastMessage().getExtra());
        // both in milliseconds
        assertTrue(Math.abs(sent.getMsgTime() - theirs.getLastMessageTime()) < 2000);

        // opening the chat marks it read; the list hears of it from the IM
        chat("5101").setReadMessage(false);
        // The provider loaded earlier is checked again without reloading, so the read state must
        // reach that same list object once the looper is drained.
        idle();
        assertEquals(0, find(provider, "5101").getUnRead());
    }

    @Test
    public void aMessageWithoutPushInfoIsKeptForTheReceiver() {
        login("5404");
        // This builds a custom message with type 1, a JSON body and a separate text. The
        // receiver's last-message extra must match that third argument.
        MessageInfo sent = MessageInfoUtil.buildCustomMessage(1, "{\"type\":1,\"version\":\"1.0\",\"msg\":{\"text\":\"明天见\"}}", "明天见");
        chat("5505").sendMessage(sent, new Callback<>(new ArrayList<>()));
        idle();
        TIMKit.logout(new Callback<>(new ArrayList<>()));
        login("5505");
        assertEquals("明天见", find(load(), "5404").getLastMessage().getExtra());
    }

    @Test
    public void sendingToNobodyFailsAndLeavesNoConversation() {
        login("5303");
        MessageInfo sent = MessageInfoUtil.buildTextMessage("在吗");
        List<Object> errors = new ArrayList<>();
        // The peer id is empty. This callback records error codes instead of throwing, because a
        // failure is expected here.
        chat("").sendMessage(sent, new TIMKitCallBack<MessageInfo>() {
            @Override
            public void onSuccess(MessageInfo data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                errors.add(errCode);
            }
        });
        idle();
        assertEquals(1, errors.size());
        assertEquals(MessageStatus.MSG_STATUS_SEND_FAIL, sent.getStatus());
        // After the failed send, the sender's list holds no entries at all.
        assertEquals(0, load().getDataSource().size());
    }

    /**
     * A new kit is made on each call and bound to a C2C chat with the given peer id. Only that
     * chat info configures it.
     */
    private static C2CChatManagerKit chat(String userId) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(userId);
        C2CChatManagerKit kit = new C2CChatManagerKit();
        kit.setCurrentChatInfo(chatInfo);
        return kit;
    }

    /**
     * Login must report success exactly once after the looper is drained. An error fails the test
     * through Callback.
     */
    private static void login(String userId) {
        List<Object> done = new ArrayList<>();
        TIMKit.login(userId, "sig", new Callback<>(done));
        idle();
        assertEquals(1, done.size());
    }

    /**
     * This returns the single provider delivered by the load callback.
     */
    private static ConversationProvider load() {
        List<ConversationProvider> loaded = new ArrayList<>();
        ConversationManagerKit.getInstance().loadConversation(new Callback<>(loaded));
        idle();
        assertEquals(1, loaded.size());
        return loaded.get(0);
    }

    /**
     * Linear search by id. It also asserts a non-null last message, so callers can read it
     * directly, and it throws if no entry matches.
     */
    private static ConversationInfo find(ConversationProvider provider, String id) {
        for (ConversationInfo info : provider.getDataSource()) {
            if (id.equals(info.getId())) {
                assertNotNull(info.getLastMessage());
                return info;
            }
        }
        throw new AssertionError("no conversation with " + id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * List<? super T> lets a callback of any T feed a List<Object>, as login() and the logout
     * calls do.
     */
    private static class Callback<T> implements TIMKitCallBack<T> {
        private final List<? super T> results;

        Callback(List<? super T> results) {
            this.results = results;
        }

        @Override
        public void onSuccess(T data) {
            results.add(data);
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            throw new AssertionError(module + " " + errCode + " " + errMsg);
        }
    }
}

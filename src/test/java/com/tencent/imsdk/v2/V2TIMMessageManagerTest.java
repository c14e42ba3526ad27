package com.tencent.imsdk.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM stand-in's contract the chat and room code rests on (chat/tim/*): a sent message comes back through
 * the send callback, reaches the listeners of the users who receive it and becomes its conversation's last
 * message, unread for its receiver until marked read.
 */
@RunWith(RobolectricTestRunner.class)
public class V2TIMMessageManagerTest {

    private final V2TIMManager im = V2TIMManager.getInstance();
    private final V2TIMMessageManager messages = V2TIMManager.getMessageManager();

    @Test
    public void groupMessageReachesListenerAndConversation() {
        im.login("1001", "sig", null);
        im.joinGroup("room-1", "", null);
        List<V2TIMMessage> received = new ArrayList<>();
        V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                received.add(msg);
            }
        };
        messages.addAdvancedMsgListener(listener);
        V2TIMMessage message = messages.createCustomMessage("{\"type\":6}".getBytes());
        List<V2TIMMessage> sent = new ArrayList<>();
        messages.sendMessage(message, null, "room-1", 0, false, null, new SendCallback(sent));
        idle();
        messages.removeAdvancedMsgListener(listener);

        assertEquals(List.of(message), sent);
        assertEquals(List.of(message), received);
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, message.getStatus());
        V2TIMConversation conversation = conversations().get(0);
        assertEquals("group_room-1", conversation.getConversationID());
        assertSame(message, conversation.getLastMessage());
        assertEquals(0, conversation.getUnreadCount());
    }

    @Test
    public void oneToOneMessageIsUnreadForItsReceiverUntilMarkedRead() {
        im.login("2002", "sig", null);
        V2TIMMessage message = messages.createCustomMessage("{\"type\":1}".getBytes());
        messages.sendMessage(message, "3003", null, 0, false, new V2TIMOfflinePushInfo(), null);
        idle();
        im.logout(null);
        im.login("3003", "sig", null);

        V2TIMConversation conversation = conversations().get(0);
        assertEquals("c2c_2002", conversation.getConversationID());
        assertSame(message, conversation.getLastMessage());
        assertEquals(1, conversation.getUnreadCount());
        assertEquals("2002", message.getUserID());

        messages.markC2CMessageAsRead("2002", null);
        idle();
        assertEquals(0, conversations().get(0).getUnreadCount());
        assertTrue(message.isRead());
    }

    @Test
    public void sendingWithoutLoginFails() {
        im.logout(null);
        V2TIMMessage message = messages.createCustomMessage(new byte[0]);
        List<Integer> errors = new ArrayList<>();
        messages.sendMessage(message, "3003", null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage msg) {
            }

            @Override
            public void onError(int code, String desc) {
                errors.add(code);
            }
        });
        idle();
        assertEquals(List.of(V2TIMManager.ERR_NOT_LOGGED_IN), errors);
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL, message.getStatus());
    }

    private List<V2TIMConversation> conversations() {
        List<V2TIMConversation> list = new ArrayList<>();
        V2TIMManager.getConversationManager().getConversationList(0, 100,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        list.addAll(result.getConversationList());
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        idle();
        return list;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static class SendCallback implements V2TIMSendCallback<V2TIMMessage> {
        private final List<V2TIMMessage> sent;

        SendCallback(List<V2TIMMessage> sent) {
            this.sent = sent;
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onSuccess(V2TIMMessage message) {
            sent.add(message);
        }

        @Override
        public void onError(int code, String desc) {
        }
    }
}

package com.lorvotia.lookback.chat.tim.message;

import static org.junit.Assert.assertEquals;

import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomShareElem;
import com.lorvotia.lookback.entity.ShareBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every app message travels as the JSON of an ElemInfo in a custom IM element; what a receiver
 * reads back from the IM message is what the sender built.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageInfoUtilTest {

    @Test
    public void voiceRoomShareSurvivesTheTripThroughIM() {
        ShareBundle bundle = new ShareBundle(0, "room-7", "夜谈", "cover.png", false, false);
        bundle.setLiveId("live-3");
        bundle.setLiveName("读书会");
        bundle.setLiveTime(1700000000000L);
        bundle.setLiveAction(2);
        MessageInfo sent = MessageInfoUtil.buildVoiceRoomShareMessage(bundle);

        MessageInfo read = MessageInfoUtil.TIMMessage2MessageInfo(sent.getTIMMessage());
        assertEquals(MessageType.MSG_TYPE_GROUP_VOICEROOM_SHARE, read.getMsgType());
        assertEquals("语音聊天室分享", read.getExtra());
        assertEquals(sent.getId(), read.getId());
        VoiceRoomShareElem elem = (VoiceRoomShareElem) read.getElemInfo().getMsg();
        assertEquals("room-7", elem.getRoomId());
        assertEquals("夜谈", elem.getRoomName());
        assertEquals("cover.png", elem.getRoomCover());
        assertEquals("live-3", elem.getLiveId());
        assertEquals("读书会", elem.getLiveName());
        assertEquals(1700000000000L, elem.getLiveTime());
        assertEquals(2, elem.getLiveAction());
    }

    @Test
    public void previewTextOfReceivedMessagesFollowsTheirType() {
        // an assistant message shows its tips, else its title
        assertEquals("新活动", read("{\"type\":500,\"tips\":\"新活动\",\"msg\":{\"title\":\"标题\"}}").getExtra());
        assertEquals("标题", read("{\"type\":500,\"msg\":{\"title\":\"标题\"}}").getExtra());
        // a type the app does not know is kept as unknown
        MessageInfo unknown = read("{\"type\":999,\"version\":\"1.0\",\"msg\":{}}");
        assertEquals(MessageType.MSG_TYPE_UNKNOWN, unknown.getMsgType());
        assertEquals("未知消息类型", unknown.getExtra());
    }

    private static MessageInfo read(String json) {
        MessageInfo built = MessageInfoUtil.buildCustomMessage(0, json, "");
        return MessageInfoUtil.TIMMessage2MessageInfo(built.getTIMMessage());
    }
}

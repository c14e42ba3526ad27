/*
 * Converts one chat MessageInfo into a MyMessage for the jiguang IMUI message list. messageToMy
 * tests getMsgType against eight constants. The matching branch casts the element to its class,
 * picks the SEND_ or RECEIVE_ view type from isSelf, and then fills status, sender, media path and
 * string extras. A type with no branch yields null. Converted messages then get the read flag, the
 * time, an optional friendly time label and a link back to their MessageInfo, while getUserAvatar
 * supplies the peer avatar for the branches that show one.
 */
package com.lorvotia.lookback.chat.jchat;

import android.text.TextUtils;

import cn.jiguang.imui.commons.models.IMessage;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.chat.tim.friend.FriendInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.GoodsElem;
import com.lorvotia.lookback.chat.tim.message.elem.ImageElem;
import com.lorvotia.lookback.chat.tim.message.elem.MatchingResultMessageElem;
import com.lorvotia.lookback.chat.tim.message.elem.SpaceShareElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkInviteChatElem;
import com.lorvotia.lookback.chat.tim.message.elem.TextElem;
import com.lorvotia.lookback.chat.tim.message.elem.VideoElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomShareElem;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.Utils;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

public class ChatMessageUtils {
    /**
     * messageInfo must be non-null. friendInfo is dereferenced only in types 3, 11, 14, 1002 and
     * 352, so types 1, 9 and 1001 never touch it. Each branch is a separate if that tests its own
     * constant.
     */
    public static MyMessage messageToMy(MessageInfo messageInfo, boolean showTime,FriendInfo friendInfo) {
        MyMessage message = null;

        //文本
        if (messageInfo.getMsgType() == 1) {
            // The cast assumes the element class matches msgType, and a mismatch throws
            // ClassCastException.
            TextElem elem = (TextElem) messageInfo.getElemInfo().getMsg();
            if (messageInfo.isSelf()) {
                // The enum ordinal is passed as an int view type, so reordering MessageType
                // constants changes the value a message carries.
                message = new MyMessage(elem.getText(), IMessage.MessageType.SEND_TEXT.ordinal());
            } else {
                message = new MyMessage(elem.getText(), IMessage.MessageType.RECEIVE_TEXT.ordinal());
            }
            // Text messages get SEND_SUCCEED on both sides, while image and video mark received
            // ones RECEIVE_SUCCEED.
            message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
            // The third DefaultUser argument is the avatar URL, which is left empty here, and also
            // for images and videos.
            DefaultUser user = new DefaultUser(messageInfo.getFromUser(), messageInfo.getFromUser(), "");
            message.setUserInfo(user);
            // The Gson JSON of elem.toTextData() travels under the key textData.
            message.getExtras().put("textData",GsonUtils.toJson(elem.toTextData()));
        }
        //匹配结果
        if (messageInfo.getMsgType() == 3) {
            MatchingResultMessageElem elem = (MatchingResultMessageElem) messageInfo.getElemInfo().getMsg();
            List<MatchingResultMessageElem.LikePositionsBean> likePositions = elem.getLikePositions();
            String likeName = "";
            // The loop keeps the roomName of the entry whose uid equals the current user's uid,
            // and the last match wins. For example, with entries {7,"A"} and {9,"B"} and current
            // uid 9, likeName is "B". With no match it stays "".
            for (int i = 0; i < likePositions.size(); i++) {
                if (likePositions.get(i).getUid() == UserManager.getInstance().
                        getUserInfo().getUid().longValue()) {
                    likeName = likePositions.get(i).getRoomName();
                }
            }
            if (messageInfo.isSelf()) {
                message = new MyMessage(likeName, IMessage.MessageType.SEND_MATCHINGTXT.ordinal());
            } else {
                message = new MyMessage(likeName, IMessage.MessageType.RECEIVE_MATCHINGTXT.ordinal());
            }
            message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
            DefaultUser user = new DefaultUser(messageInfo.getFromUser(), messageInfo.getFromUser(), Utils.swapUrl(getUserAvatar(friendInfo)));
            message.setUserInfo(user);
            // The sender and both certification statuses come from two sources: the current user's
            // comes from UserManager and the peer's from friendInfo.
            message.getExtras().put("myheader", Utils.swapUrl(UserManager.getInstance().getUserInfo().getAvatar()));
            message.getExtras().put("myheaderCertStatus", UserManager.getInstance().getUserInfo().getCertStatus().toString());
            message.getExtras().put("fromheaderCertStatus", friendInfo.getCertStatus());
        }
        //图片
        if (messageInfo.getMsgType() == 9) {
            ImageElem elem = (ImageElem) messageInfo.getElemInfo().getMsg();
            if (messageInfo.isSelf()) {
                message = new MyMessage(elem.getUrl(), IMessage.MessageType.SEND_IMAGE.ordinal());
                // Status 1 maps to SEND_GOING, 2 to SEND_SUCCEED and 3 to SEND_FAILED. Any other
                // value sets no status.
                if (messageInfo.getStatus() == 1) {
                    message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                } else if (messageInfo.getStatus() == 2) {
                    message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                } else if (messageInfo.getStatus() == 3) {
                    message.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                }
            } else {
                message = new MyMessage(elem.getUrl(), IMessage.MessageType.RECEIVE_IMAGE.ordinal());
                message.setMessageStatus(IMessage.MessageStatus.RECEIVE_SUCCEED);
            }
            // Progress always starts at "0" here and is not derived from the message.
            message.setProgress("0");
            // The value -9999 keeps the URL exactly as stored. Every other value passes it through
            // Utils.swapUrl.
            if (messageInfo.getCustomInt() == -9999) {
                //发送中
                message.setMediaFilePath(elem.getUrl());
            } else {
                message.setMediaFilePath(Utils.swapUrl(elem.getUrl()));
            }
            // customInt is also copied as text, so -9999 becomes "-9999" in the extras.
            message.getExtras().put("customInt",messageInfo.getCustomInt()+"");
            DefaultUser user = new DefaultUser(messageInfo.getFromUser(), messageInfo.getFromUser(), "");
            message.setUserInfo(user);

        }

        //商品
        if (messageInfo.getMsgType() == 11) {
            GoodsElem elem = (GoodsElem) messageInfo.getElemInfo().getMsg();
            if (messageInfo.isSelf()) {
                message = new MyMessage(elem.getPicUrl(), IMessage.MessageType.SEND_CHATGOODS.ordinal());
            } else {
                message = new MyMessage(elem.getPicUrl(), IMessage.MessageType.RECEIVE_CHATGOODS.ordinal());
            }

            // The picture URL is both the content and the swapped media path.
            message.setMediaFilePath(Utils.swapUrl(elem.getPicUrl()));
            message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);

            DefaultUser user = new DefaultUser(messageInfo.getFromUser(), messageInfo.getFromUser(), Utils.swapUrl(getUserAvatar(friendInfo)));
            message.setUserInfo(user);
            // The price goes through BigDecimalUtils.formatPrice. The storeName line needs
            // getStoreInfo() to be non-null.
            message.getExtras().put("goodsPrice", BigDecimalUtils.formatPrice(elem.getPrice()));
            message.getExtras().put("goodsName", elem.getGoodsName());
            message.getExtras().put("storeName", elem.getStoreInfo().getName());
        }

        //空间分享
        if (messageInfo.getMsgType() == 14) {
            SpaceShareElem elem = (SpaceShareElem) messageInfo.getElemInfo().getMsg();
            if (messageInfo.isSelf()) {
                message = new MyMessage(elem.getCoverUrl(), IMessage.MessageType.SEND_CHATSPACE.ordinal());
            } else {
                message = new MyMessage(elem.getCoverUrl(), IMessage.MessageType.RECEIVE_CHATSAPCE.ordinal());
            }
            message.setMediaFilePath(Utils.swapUrl(elem.getCoverUrl()));
            message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);

            DefaultUser user = new DefaultUser(messageInfo.getFromUser(), messageInfo.getFromUser(), Utils.swapUrl(getUserAvatar(friendInfo)));
            message.setUserInfo(user);
            // The name is wrapped in a fixed invitation sentence. For example, "X" becomes
            // 快来“X”和我一起玩~.
            message.getExtras().put("spaceName", "快来“" + elem.getName() + "”和我一起玩~");
        }

        //视频
        if (messageInfo.getMsgType() == 1001) {
            VideoElem elem = (VideoElem) messageInfo.getElemInfo().getMsg();
            if (messageInfo.isSelf()) {
                // The video branch uses the same status and -9999 path rules as images, with the
                // cover URL standing in for the media.
                message = new MyMessage(elem.getCoverUrl(), IMessage.MessageType.SEND_CUSTOMVIDEO.ordinal());
                if (messageInfo.getStatus() == 1) {
                    message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                } else if (messageInfo.getStatus() == 2) {
                    message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                } else if (messageInfo.getStatus() == 3) {
                    message.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                }
            } else {
                message = new MyMessage(elem.getCoverUrl(), IMessage.MessageType.RECEIVE_CUSTOMVIDEO.ordinal());
                message.setMessageStatus(IMessage.MessageStatus.RECEIVE_SUCCEED);
            }
            message.setProgress("0");
            if (messageInfo.getCustomInt() == -9999) {
                //发送中
                message.setMediaFilePath(elem.getCoverUrl());
            } else {
                message.setMediaFilePath(Utils.swapUrl(elem.getCoverUrl()));
            }
            // The duration is copied from elem.getLength() without conversion.
            message.setDuration(elem.getLength());
            message.getExtras().put("customInt",messageInfo.getCustomInt()+"");
            DefaultUser user = new DefaultUser(messageInfo.getFromUser(), messageInfo.getFromUser(), "");
            message.setUserInfo(user);
        }

        //语音房分享
        if (messageInfo.getMsgType() == 1002) {
            VoiceRoomShareElem elem = (VoiceRoomShareElem) messageInfo.getElemInfo().getMsg();
            if (messageInfo.isSelf()) {
                // The live name becomes the content, while the room cover goes only into the media
                // path.
                message = new MyMessage(elem.getLiveName(), IMessage.MessageType.SEND_CHATLIVE.ordinal());
            } else {
                message = new MyMessage(elem.getLiveName(), IMessage.MessageType.RECEIVE_CHATLIVE.ordinal());
            }
            message.setMediaFilePath(Utils.swapUrl(elem.getRoomCover()));
            message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);

            DefaultUser user = new DefaultUser(messageInfo.getFromUser(), messageInfo.getFromUser(), Utils.swapUrl(getUserAvatar(friendInfo)));
            message.setUserInfo(user);
            // Concatenating with "" turns a null room name into the text "null".
            message.getExtras().put("spaceName", elem.getRoomName() + "");
            message.getExtras().put("invateType", "" + elem.getLiveAction());
            message.getExtras().put("liveName", elem.getLiveName());
            // The pattern has no year, so only month, day, hour and minute of liveTime are shown.
            String date = TimeUtils.millis2String(elem.getLiveTime(),
                    "MM-dd HH:mm");
            message.getExtras().put("dateTime", date);
        }

        //邀约
        if (messageInfo.getMsgType() == 352) {
            TalkInviteChatElem elem = (TalkInviteChatElem) messageInfo.getElemInfo().getMsg();
            if (messageInfo.isSelf()) {
                // TalkInviteChatElem fields are read directly rather than through getters.
                message = new MyMessage(elem.title, IMessage.MessageType.SEND_CHATWEN.ordinal());
            } else {
                message = new MyMessage(elem.title, IMessage.MessageType.RECEIVE_CHATWEN.ordinal());
            }
            message.setMediaFilePath(Utils.swapUrl(elem.coverUrl));
            message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);

            DefaultUser user = new DefaultUser(messageInfo.getFromUser(), messageInfo.getFromUser(), Utils.swapUrl(getUserAvatar(friendInfo)));
            message.setUserInfo(user);
            // The whole element is serialized to JSON under wenMsg, so every field reaches the
            // view.
            message.getExtras().put("wenMsg", GsonUtils.toJson(elem));
        }

        // This is reached when no branch matched, for example msgType 2, and callers must handle
        // the null.
        if (message == null) {
            return null;
        }


        message.setReader(messageInfo.isPeerRead());
        message.setMsgTime(messageInfo.getMsgTime());
        // Without showTime the time label is never set, and only msgTime is stored.
        if (showTime) {
            message.setTimeString(DateUtils.getFriendlyTimeSpanByNow(messageInfo.getMsgTime()));
        }
        // The reference back to the source MessageInfo is stored so later code can reach the
        // original message.
        message.setTxMessageInfo(messageInfo);
        return message;
    }

    /**
     * friendInfo must be non-null. The method returns the profile face URL, or "" when the profile
     * is null or its URL is empty, and callers then pass that through Utils.swapUrl.
     */
    public static String getUserAvatar(FriendInfo friendInfo){
        V2TIMUserFullInfo fullInfo = friendInfo.getTimUserProfile();
        if (fullInfo != null && !TextUtils.isEmpty(fullInfo.getFaceUrl())){
            return fullInfo.getFaceUrl();
        }else return "";
    }
}

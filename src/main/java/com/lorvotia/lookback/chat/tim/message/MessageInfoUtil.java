/*
 * Turns app payloads into outgoing Tencent IM custom messages, and turns received IM messages back
 * into MessageInfo objects for the chat UI. Each build method wraps a typed payload in an ElemInfo
 * with a numeric type and serializes it to JSON with Gson. It hands the bytes to
 * buildCustomMessage, parses the resulting custom element back through TIMElem2ElemInfo so the
 * local copy matches a received one, and attaches offline-push text through setOffline. Received
 * messages go through TIMMessages2MessageInfos or the TIMMessage2MessageInfo overloads into
 * ele2MessageInfo, which reads the type number and parses the payload again with the matching
 * element class. The type numbers the builders write must match the switch cases there, or a sent
 * message is read back as a different kind.
 */
package com.lorvotia.lookback.chat.tim.message;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.chat.tim.message.elem.AvatarVerifyElem;
import com.lorvotia.lookback.chat.tim.message.elem.BarrageElem;
import com.lorvotia.lookback.chat.tim.message.elem.CommentElem;
import com.lorvotia.lookback.chat.tim.message.elem.EarningsMsgElem;
import com.lorvotia.lookback.chat.tim.message.elem.GoodsElem;
import com.lorvotia.lookback.chat.tim.message.elem.HelperMsgElem;
import com.lorvotia.lookback.chat.tim.message.elem.ImageElem;
import com.lorvotia.lookback.chat.tim.message.elem.LightElem;
import com.lorvotia.lookback.chat.tim.message.elem.MatchingResultMessageElem;
import com.lorvotia.lookback.chat.tim.message.elem.MatchingResultNotifyElem;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyCommentElem;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyFollowElem;
import com.lorvotia.lookback.chat.tim.message.elem.NotifyLikeElem;
import com.lorvotia.lookback.chat.tim.message.elem.RemoveSpaceElem;
import com.lorvotia.lookback.chat.tim.message.elem.ServiceNoticeElem;
import com.lorvotia.lookback.chat.tim.message.elem.SpaceShareElem;
import com.lorvotia.lookback.chat.tim.message.elem.SpaceTalkStatusElem;
import com.lorvotia.lookback.chat.tim.message.elem.SpaceVideoChangeElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkCoinElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkInteractElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkInviteCardElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkInviteChatElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkLikeElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkOnlineCountElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkQuestionElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkRedbagElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkStatusElem;
import com.lorvotia.lookback.chat.tim.message.elem.TalkSwitchSeatElem;
import com.lorvotia.lookback.chat.tim.message.elem.TextElem;
import com.lorvotia.lookback.chat.tim.message.elem.VideoElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomHandStatusElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomQuestionElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomShareElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomStatusElem;
import com.lorvotia.lookback.entity.ShareBundle;
import com.lorvotia.lookback.utils.DateUtils;
import com.lorvotia.lookback.utils.Utils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.util.CommonFileUtils;
import com.ixrotec.common.util.RegexUtils;

import ikidou.reflect.TypeBuilder;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoUtil {
    /**
     * Log tag for the KLog debug lines written when payload parsing fails or when ele2MessageInfo
     * rejects its input.
     */
    private static final String TAG = MessageInfoUtil.class.getSimpleName();

    /**
     * 构造自定义类型的Message
     *
     * @param msgType msg类型
     * @param str     自定义消息内容
     * @return MessageInfo
     */
    public static MessageInfo buildCustomMessage(int msgType, String str, String ext) {
        // The payload string is encoded with the platform default charset, and TIMElem2ElemInfo
        // decodes it with new String(bytes), which uses the same default, so encoding and decoding
        // match. A null str throws here.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager()
                .createCustomMessage(str.getBytes());
        MessageInfo messageInfo = new MessageInfo();
        // Taking the ID from the SDK message lets the MessageInfo and the IM message it wraps be
        // matched as the same message.
        messageInfo.setId(v2TIMMessage.getMsgID());
        messageInfo.setExtra(ext);
        // Uses the local clock in milliseconds, whereas received messages get the server timestamp
        // converted from seconds in ele2MessageInfo.
        messageInfo.setMsgTime(System.currentTimeMillis());
        messageInfo.setElement(v2TIMMessage.getCustomElem());
        // A locally built message always comes from the logged-in user and needs no unread
        // marking, so both flags are set to true.
        messageInfo.setSelf(true);
        messageInfo.setRead(true);
        messageInfo.setTIMMessage(v2TIMMessage);
        messageInfo.setFromUser(V2TIMManager.getInstance().getLoginUser());
        // Callers pass the same number they wrote into ElemInfo.type, so msgType matches what
        // ele2MessageInfo would assign when the message is received.
        messageInfo.setMsgType(msgType);
        return messageInfo;
    }

    /**
     * 离线推送设置
     *
     * @param messageInfo MessageInfo
     */
    private static void setOffline(MessageInfo messageInfo, String title, String desc, String ext) {
        // Builds the push payload used for a recipient who is offline: title and desc are stored
        // as given, and the ext bytes are optional.
        V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
        offlinePushInfo.setTitle(title);
        offlinePushInfo.setDesc(desc);
        try {
            // A null or empty ext leaves the push extension unset. Every builder except
            // buildTextMessage passes null.
            if (!TextUtils.isEmpty(ext)) {
                offlinePushInfo.setExt(ext.getBytes("utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        messageInfo.setOfflinePushInfo(offlinePushInfo);
    }

    /**
     * 构造一条文本消息，用于聊天界面的显示和消息发送
     *
     * @param message 文本消息的内容
     * @return 返回构造后的消息
     */
    public static MessageInfo buildTextMessage(String message) {
        ElemInfo elemInfo = new ElemInfo();
        TextElem textElem = new TextElem();
        textElem.setText(message);
        elemInfo.setMsg(textElem);
        elemInfo.setCreateTime(System.currentTimeMillis());
        // Type 1 is the plain-text case in ele2MessageInfo. Changing it here without changing that
        // switch makes sent text read back as another kind.
        elemInfo.setType(1);
        elemInfo.setVersion("1.0");

        // The raw text becomes extra, the same value ele2MessageInfo puts in extra for a received
        // type 1 message, so previews match for sent and received text.
        MessageInfo info = buildCustomMessage(1, GsonUtils.toJson(elemInfo), message);
        // Parsing the just-serialized custom element back yields an ElemInfo<TextElem> with its
        // timElem set, in the same shape a received message has.
        info.setElemInfo(TIMElem2ElemInfo(info.getTIMMessage().getCustomElem(), TextElem.class));

        // Builds the push extension {"data":{"type":1}}. Text messages are the only ones whose
        // offline push carries a type.
        JSONObject object = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", 1);
            object.put("data", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Every builder uses the same push title and description; only the ext argument differs.
        setOffline(info, "有新的消息来啦！", "快去回复一下吧~", object.toString());
        return info;
    }

    /**
     * 构造一条空间分享的消息
     *
     * @param shareBundle 分享内容
     * @return 返回构造后的消息
     */
    public static MessageInfo buildSpaceShareMessage(ShareBundle shareBundle) {
        ElemInfo elemInfo = new ElemInfo();
        // The share copies only the room ID, name and cover from the bundle.
        SpaceShareElem videoElem = new SpaceShareElem();
        videoElem.setRoomId(shareBundle.getRoomId());
        videoElem.setName(shareBundle.getRoomName());
        videoElem.setCoverUrl(shareBundle.getRoomCover());
        elemInfo.setMsg(videoElem);
        elemInfo.setCreateTime(System.currentTimeMillis());
        // Type 14 selects SpaceShareElem in ele2MessageInfo.
        elemInfo.setType(14);
        elemInfo.setVersion("1.0");

        // This fixed extra label differs from the "邀请消息" text that ele2MessageInfo assigns to a
        // received type 14 message.
        MessageInfo info = buildCustomMessage(14, GsonUtils.toJson(elemInfo), "空间分享消息type=14");
        info.setElemInfo(TIMElem2ElemInfo(info.getTIMMessage().getCustomElem(), SpaceShareElem.class));
        setOffline(info, "有新的消息来啦！", "快去回复一下吧~", null);
        return info;
    }

    /**
     * 构造一条语音聊天室分享的消息
     *
     * @param shareBundle 分享内容
     * @return 返回构造后的消息
     */
    public static MessageInfo buildVoiceRoomShareMessage(ShareBundle shareBundle) {
        ElemInfo elemInfo = new ElemInfo();
        // Unlike the space share, this payload carries both the room fields and the live fields
        // from the bundle.
        VoiceRoomShareElem videoElem = new VoiceRoomShareElem();
        videoElem.setRoomId(shareBundle.getRoomId());
        videoElem.setRoomName(shareBundle.getRoomName());
        videoElem.setRoomCover(shareBundle.getRoomCover());
        videoElem.setLiveId(shareBundle.getLiveId());
        videoElem.setLiveName(shareBundle.getLiveName());
        videoElem.setLiveTime(shareBundle.getLiveTime());
        videoElem.setLiveAction(shareBundle.getLiveAction());
        elemInfo.setMsg(videoElem);
        elemInfo.setCreateTime(System.currentTimeMillis());
        // Type 1002 selects VoiceRoomShareElem in ele2MessageInfo.
        elemInfo.setType(1002);
        elemInfo.setVersion("1.0");

        MessageInfo info = buildCustomMessage(1002, GsonUtils.toJson(elemInfo), "语音聊天室分享消息type=1002");
        info.setElemInfo(TIMElem2ElemInfo(info.getTIMMessage().getCustomElem(), VoiceRoomShareElem.class));
        setOffline(info, "有新的消息来啦！", "快去回复一下吧~", null);
        return info;
    }

    /**
     * 构造一条购买商品的消息
     *
     * @param goodsElem 购买商品的消息内容
     * @return 返回构造后的消息
     */
    public static MessageInfo buildGoodsMessage(GoodsElem goodsElem) {
        // The caller's GoodsElem instance is stored directly as the payload. Type 11 selects
        // GoodsElem when the message is received.
        ElemInfo elemInfo = new ElemInfo();
        elemInfo.setMsg(goodsElem);
        elemInfo.setCreateTime(System.currentTimeMillis());
        elemInfo.setType(11);
        elemInfo.setVersion("1.0");

        MessageInfo info = buildCustomMessage(11, GsonUtils.toJson(elemInfo), "商品消息type=9");
        info.setElemInfo(TIMElem2ElemInfo(info.getTIMMessage().getCustomElem(), GoodsElem.class));
        setOffline(info, "有新的消息来啦！", "快去回复一下吧~", null);
        return info;
    }

    /**
     * 构造一条图片消息，用于聊天界面的显示和消息发送
     *
     * @param picPath 需要发送的图片路径
     * @return 返回构造后的消息
     */
    public static MessageInfo buildImageMessage(String picPath, int w, int h) {
        ElemInfo elemInfo = new ElemInfo();
        ImageElem imageElem = new ImageElem();
        // The url field holds the path the caller gives. Width and height also come from the
        // caller and are not read from the file.
        imageElem.setUrl(picPath);
        imageElem.setW(w);
        imageElem.setH(h);
        elemInfo.setMsg(imageElem);
        elemInfo.setCreateTime(System.currentTimeMillis());
        // Type 9 selects ImageElem in ele2MessageInfo.
        elemInfo.setType(9);
        elemInfo.setVersion("1.0");

        MessageInfo info = buildCustomMessage(9, GsonUtils.toJson(elemInfo), "图片消息type=9");
        info.setElemInfo(TIMElem2ElemInfo(info.getTIMMessage().getCustomElem(), ImageElem.class));
        setOffline(info, "有新的消息来啦！", "快去回复一下吧~", null);
        return info;
    }

    /**
     * Copies a local video into the chat message directory, derives a cover image and metadata
     * from the copy, and passes them to the five-argument overload. Returns null when the source
     * file does not exist.
     */
    public static MessageInfo buildVideoMessage(String videoPath) {
        if (CommonFileUtils.fileIsExists(videoPath)) {
            // The directory and the file share a name made of the current time and a random UUID,
            // so sending the same video twice puts the copies in separate directories.
            String fileName = DateUtils.getFormatTime(new Date(), "yyyyMMdd_HHmmss") + "_" + UUID.randomUUID();
            // For a name F, the copy goes to MESSAGE_PATH + F/F.mp4, and the next lines put the
            // cover beside it as F/cover.png.
            String destVideoPath = XConf.CHAT.MESSAGE_PATH + fileName + File.separator + fileName + ".mp4";
            FileUtils.copy(videoPath, destVideoPath);
            File videoFile = new File(destVideoPath);
            String coverPath = videoFile.getParent() + File.separator + "cover.png";
            // The first frame is taken from the copy, not from the source, so the cover and the
            // video both come from the paths sent in the message.
            Bitmap m = Utils.getVideoFirstFrame(destVideoPath);
            byte[] b = Utils.bitmapToByte(m);
            FileIOUtils.writeFileFromBytesByChannel(coverPath, b, true);

            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // The data source is the copied file, so the metadata describes exactly the file the
            // message refers to.
            mediaMetadataRetriever.setDataSource(destVideoPath);
            String tempH = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String tempW = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String tempLen = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // METADATA_KEY_DURATION gives milliseconds as a string. A missing or non-numeric value
            // becomes 0: "15320" gives 15320, while null gives 0.
            Integer len = RegexUtils.isNumeric(tempLen) ? Integer.parseInt(tempLen) : 0;
            int h = 0, w = 0;
            // Width and height are taken only as a pair. If either one is non-numeric, both stay
            // 0.
            if (RegexUtils.isNumeric(tempH) && RegexUtils.isNumeric(tempW)) {
                h = Integer.valueOf(tempH);
                w = Integer.valueOf(tempW);
            }
            // len is unboxed and widened to the long duration parameter.
            return buildVideoMessage(coverPath, destVideoPath, w, h, len);
        }
        return null;
    }

    /**
     * 构造一条视频类型的消息
     *
     * @param coverPath 封面路径
     * @param videoPath 视频路径
     */
    public static MessageInfo buildVideoMessage(String coverPath, String videoPath, int w, int h, long duration) {
        ElemInfo elemInfo = new ElemInfo();
        VideoElem videoElem = new VideoElem();
        videoElem.setCoverUrl(coverPath);
        videoElem.setVideoUrl(videoPath);
        videoElem.setLength(duration);
        videoElem.setW(w);
        videoElem.setH(h);
        elemInfo.setMsg(videoElem);
        elemInfo.setCreateTime(System.currentTimeMillis());
        // Type 1001 selects VideoElem in ele2MessageInfo. Both stored paths are the local file
        // paths as given.
        elemInfo.setType(1001);
        elemInfo.setVersion("1.0");

        MessageInfo info = buildCustomMessage(1001, GsonUtils.toJson(elemInfo), "小视频消息type=1001");
        // Parsing back with VideoElem.class gives the local message the same typed ElemInfo that a
        // received type 1001 message gets.
        info.setElemInfo(TIMElem2ElemInfo(info.getTIMMessage().getCustomElem(), VideoElem.class));
        setOffline(info, "有新的消息来啦！", "快去回复一下吧~", null);
        return info;
    }

    /**
     * TIMElem to ElemInfo
     */
    public static <T> ElemInfo<T> TIMElem2ElemInfo(V2TIMElem elem, Class<T> clazz) {
        // json is declared outside the try so the catch block can log whatever payload text was
        // read before the failure.
        String json = "";
        try {
            // When the element is not a custom element, this fresh ElemInfo is returned carrying
            // only the element itself.
            ElemInfo<T> info = new ElemInfo<>();
            if (elem instanceof V2TIMCustomElem) {
                V2TIMCustomElem timCustomElem = (V2TIMCustomElem) elem;
                // Building the parameterized type ElemInfo<clazz> tells Gson to deserialize the
                // msg field as clazz. With Object.class, which ele2MessageInfo uses on its first
                // pass, msg stays a generic Gson structure while the type number is still read.
                Type type = TypeBuilder.newInstance(ElemInfo.class).addTypeParam(clazz).build();
                json = new String(timCustomElem.getData());
                // An empty payload parses to null, so the next line throws and the catch returns
                // null. Malformed JSON or a field type mismatch also ends in the catch.
                info = GsonUtils.fromJson(json, type);
            }
            // Keeping the raw element lets later code reach the SDK element from the parsed info.
            info.setTimElem(elem);
            return info;
        } catch (Exception e) {
            KLog.t(TAG).d("json=" + json + " | class=" + clazz);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * TIMMessage -> MessageInfo
     */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> V2TIMMessages, boolean complete) {
        // A null list yields null, while an empty list yields an empty list.
        if (V2TIMMessages == null) return null;
        List<MessageInfo> infos = new ArrayList<>();
        for (int i = 0; i < V2TIMMessages.size(); i++) {
            List<MessageInfo> info = TIMMessage2MessageInfo(V2TIMMessages.get(i), complete);
            // Messages that convert to null are dropped, so the result can be shorter than the
            // input. Each input message adds at most one entry.
            if (info != null) {
                infos.addAll(info);
            }
        }
        return infos;
    }

    /**
     * TIMMessage -> MessageInfo
     */
    public static List<MessageInfo> TIMMessage2MessageInfo(V2TIMMessage V2TIMMessage, boolean complete) {
        // A null message, or one with no element, produces null rather than an empty list.
        if (V2TIMMessage == null || V2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            return null;
        }
        List<MessageInfo> infos = new ArrayList<>();
        MessageInfo info = new MessageInfo();
        // complete is passed straight into the isGROUP parameter of ele2MessageInfo, so it sets
        // the group flag on the result. The custom element is fetched before the element type is
        // checked; ele2MessageInfo returns null for non-custom types.
        MessageInfo messageInfo = ele2MessageInfo(info, V2TIMMessage, V2TIMMessage.getCustomElem(), complete);
        if (messageInfo != null) infos.add(messageInfo);
        return infos;
    }

    /**
     * TIMMessage -> MessageInfo
     */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage V2TIMMessage) {
        // Here the group flag comes from the message itself: a non-empty group ID means a group
        // message. The message must not be null, because getGroupID is called on it directly.
        MessageInfo info = new MessageInfo();
        boolean isGROUP = !TextUtils.isEmpty(V2TIMMessage.getGroupID());
        MessageInfo messageInfo = ele2MessageInfo(info, V2TIMMessage, V2TIMMessage.getCustomElem(), isGROUP);
        return messageInfo;
    }

    /**
     * Fills the given MessageInfo from an SDK message and classifies its custom payload. Returns
     * null when the input is rejected or the element is not custom; otherwise returns the same
     * object after MessagePostman.syncMessageStatus has run on it.
     */
    private static MessageInfo ele2MessageInfo(MessageInfo messageInfo, V2TIMMessage V2TIMMessage, V2TIMElem V2TIMElem, boolean isGROUP) {
        // Deleted messages and messages without an element are refused before any field is
        // written.
        if (messageInfo == null || V2TIMMessage == null || V2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED || V2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            KLog.t(TAG).d("ele2MessageInfo parameters error");
            return null;
        }
        boolean isSelf = false;
        String fromUser = V2TIMMessage.getSender();
        messageInfo.setTIMMessage(V2TIMMessage);
        messageInfo.setElement(V2TIMElem);
        // The first pass parses the payload with Object.class only to learn its type number. The
        // switch below replaces this with an ElemInfo typed to the concrete element class.
        messageInfo.setElemInfo(MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, Object.class));
        messageInfo.setGroup(isGROUP);
        messageInfo.setId(V2TIMMessage.getMsgID());
        messageInfo.setPeerRead(V2TIMMessage.isPeerRead());
        messageInfo.setRead(V2TIMMessage.isRead());
        messageInfo.setFromUser(fromUser);
        // The name card is copied only for group messages and only when it is non-empty; otherwise
        // the field keeps whatever value it had.
        if (isGROUP && !TextUtils.isEmpty(V2TIMMessage.getNameCard())) {
            messageInfo.setGroupNameCard(V2TIMMessage.getNameCard());
        }
        // The SDK timestamp is in seconds and msgTime is in milliseconds, so a timestamp of 12
        // becomes 12000.
        messageInfo.setMsgTime(V2TIMMessage.getTimestamp() * 1000);
        // isSelf compares the sender with the user currently logged in. The sender must be
        // non-null here.
        isSelf = fromUser.equals(V2TIMManager.getInstance().getLoginUser());
        messageInfo.setSelf(isSelf);
        // Non-custom messages return null, even though the fields above have already been written
        // into the passed-in object.
        if (V2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
            return null;
        // A failed first parse maps to -1, which falls to the default branch along with any
        // unknown type number. Such messages become msgType -1 with a generic label.
        switch (messageInfo.getElemInfo() == null ? -1 : messageInfo.getElemInfo().getType()) {
            case 1:// 聊天文本消息
                // Each case parses the same bytes a second time with its concrete class. If that
                // parse fails, elemInfo becomes null even though the type was recognized.
                ElemInfo<TextElem> textElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TextElem.class);
                messageInfo.setMsgType(1);
                if (textElemInfo != null && textElemInfo.getMsg() != null) {
                    // For text, the preview extra is the message text itself. If the payload has
                    // no msg, extra is left unchanged.
                    messageInfo.setExtra(textElemInfo.getMsg().getText());
                }
                messageInfo.setElemInfo(textElemInfo);
                break;
            case 2:// 好友配对通知
                ElemInfo<MatchingResultNotifyElem> matchingResultNotifyElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, MatchingResultNotifyElem.class);
                messageInfo.setMsgType(2);
                // Most cases below set a fixed label as extra rather than content from the
                // payload.
                messageInfo.setExtra("好友配对通知");
                messageInfo.setElemInfo(matchingResultNotifyElemInfo);
                break;
            case 3: // 开始好友消息
                ElemInfo<MatchingResultMessageElem> matchingResultMessageElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, MatchingResultMessageElem.class);
                messageInfo.setMsgType(3);
                messageInfo.setExtra("你们已成为好友，可以发消息了");
                messageInfo.setElemInfo(matchingResultMessageElemInfo);
                break;
            case 4: // 空间留言
                ElemInfo<CommentElem> commentElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, CommentElem.class);
                messageInfo.setMsgType(4);
                messageInfo.setExtra("留言");
                messageInfo.setElemInfo(commentElemInfo);
                break;
            case 5: // Avatar审核结果
                ElemInfo<AvatarVerifyElem> avatarVerifyElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, AvatarVerifyElem.class);
                messageInfo.setMsgType(5);
                messageInfo.setExtra("Avatar审核结果");
                messageInfo.setElemInfo(avatarVerifyElemInfo);
                break;
            case 6: // 群弹幕消息
                ElemInfo<BarrageElem> barrageElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, BarrageElem.class);
                messageInfo.setMsgType(6);
                messageInfo.setExtra("群弹幕消息");
                messageInfo.setElemInfo(barrageElemInfo);
                break;
            case 14: // 空间分享消息
                ElemInfo<SpaceShareElem> spaceShareElemElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, SpaceShareElem.class);
                messageInfo.setMsgType(14);
                messageInfo.setExtra("邀请消息");
                messageInfo.setElemInfo(spaceShareElemElemInfo);
                break;
            case 15: // 陪伴灯通知
                ElemInfo<LightElem> lightElemElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, LightElem.class);
                messageInfo.setMsgType(15);
                messageInfo.setExtra("陪伴灯通知");
                messageInfo.setElemInfo(lightElemElemInfo);
                break;
            case 16: // 空间视频变更
                ElemInfo<SpaceVideoChangeElem> spaceVideoChangeElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, SpaceVideoChangeElem.class);
                messageInfo.setMsgType(16);
                messageInfo.setExtra("空间视频变更");
                messageInfo.setElemInfo(spaceVideoChangeElemInfo);
                break;
            case 17: // 沙龙状态变更通知
                ElemInfo<VoiceRoomStatusElem> voiceRoomStatusElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, VoiceRoomStatusElem.class);
                messageInfo.setMsgType(17);
                messageInfo.setExtra("沙龙状态变更通知");
                messageInfo.setElemInfo(voiceRoomStatusElemInfo);
                break;
            case 18: // 举手状态变更
                ElemInfo<VoiceRoomHandStatusElem> voiceRoomHandStatusElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, VoiceRoomHandStatusElem.class);
                messageInfo.setMsgType(18);
                messageInfo.setExtra("举手状态变更");
                messageInfo.setElemInfo(voiceRoomHandStatusElemInfo);
                break;
            case 19: // 语音聊天室提问通知
                ElemInfo<VoiceRoomQuestionElem> voiceRoomQuestionElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, VoiceRoomQuestionElem.class);
                messageInfo.setMsgType(19);
                messageInfo.setExtra("语音聊天室提问通知");
                messageInfo.setElemInfo(voiceRoomQuestionElemInfo);
                break;
            // Dispatch depends only on the number, so the position of a case in the switch does
            // not matter.
            case 1002: // 语音聊天室分享
                ElemInfo<VoiceRoomShareElem> voiceRoomShareElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, VoiceRoomShareElem.class);
                messageInfo.setMsgType(1002);
                messageInfo.setExtra("语音聊天室分享");
                messageInfo.setElemInfo(voiceRoomShareElemInfo);
                break;
            case 20: // 移除用户通知
                ElemInfo<RemoveSpaceElem> removeSpaceElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, RemoveSpaceElem.class);
                messageInfo.setMsgType(20);
                messageInfo.setExtra("移除用户通知");
                messageInfo.setElemInfo(removeSpaceElemInfo);
                break;
            case 21: // 对讲状态变更通知
                ElemInfo<SpaceTalkStatusElem> spaceTalkStatusElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, SpaceTalkStatusElem.class);
                messageInfo.setMsgType(21);
                messageInfo.setExtra("对讲状态变更通知");
                messageInfo.setElemInfo(spaceTalkStatusElemInfo);
                break;
            case 9: // 图片
                ElemInfo<ImageElem> imageElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, ImageElem.class);
                messageInfo.setMsgType(9);
                messageInfo.setExtra("图片消息");
                messageInfo.setElemInfo(imageElemInfo);
                break;
            case 500: // 助手消息
                ElemInfo<HelperMsgElem> helperMsgElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, HelperMsgElem.class);
                messageInfo.setMsgType(500);
                // Preview text for helper messages is chosen in this order: the top-level tips if
                // non-empty, then msg.title if non-empty, then a fixed fallback sentence.
                messageInfo.setExtra(helperMsgElemInfo != null && !TextUtils.isEmpty(helperMsgElemInfo.getTips()) ? helperMsgElemInfo.getTips() : helperMsgElemInfo != null && helperMsgElemInfo.getMsg() != null && !TextUtils.isEmpty(helperMsgElemInfo.getMsg().title) ? helperMsgElemInfo.getMsg().title : "您有新的消息待查收！");
                messageInfo.setElemInfo(helperMsgElemInfo);
                break;
            case 11: // 商品消息
                ElemInfo<GoodsElem> goodsElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, GoodsElem.class);
                messageInfo.setMsgType(11);
                messageInfo.setExtra("商品消息");
                messageInfo.setElemInfo(goodsElemInfo);
                break;
            case 12: // 客服通知消息
                ElemInfo<ServiceNoticeElem> chatMsgNoticeElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, ServiceNoticeElem.class);
                messageInfo.setMsgType(12);
                // The preview is the notice content when it is present; otherwise extra is not
                // touched.
                if (chatMsgNoticeElemInfo != null && chatMsgNoticeElemInfo.getMsg() != null) {
                    messageInfo.setExtra(chatMsgNoticeElemInfo.getMsg().getContent());
                }
                messageInfo.setElemInfo(chatMsgNoticeElemInfo);
                break;
            case 351: // 邀请卡片消息
                ElemInfo<TalkInviteCardElem> talkInviteCardElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkInviteCardElem.class);
                messageInfo.setMsgType(351);
                messageInfo.setExtra("邀请卡片通知");
                messageInfo.setElemInfo(talkInviteCardElemInfo);
                break;
            case 352: // 邀请你来一起聊天
                ElemInfo<TalkInviteChatElem> talkInviteChatElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkInviteChatElem.class);
                messageInfo.setMsgType(352);
                messageInfo.setExtra("邀请你来一起聊天");
                messageInfo.setElemInfo(talkInviteChatElemInfo);
                break;
            case 600: // 互动消息
                ElemInfo<TalkInteractElem> talkInteractElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkInteractElem.class);
                messageInfo.setMsgType(600);
                messageInfo.setExtra("互动消息");
                messageInfo.setElemInfo(talkInteractElemInfo);
                break;
            case 601: // 互动问题
                ElemInfo<TalkQuestionElem> talkQuestionElemElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkQuestionElem.class);
                messageInfo.setMsgType(601);
                // Question messages get an empty preview instead of a label.
                messageInfo.setExtra("");
                messageInfo.setElemInfo(talkQuestionElemElemInfo);
                break;
            case 300: // 红包通知
                ElemInfo<TalkRedbagElem> talkRedbagElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkRedbagElem.class);
                messageInfo.setMsgType(300);
                messageInfo.setExtra("红包通知");
                messageInfo.setElemInfo(talkRedbagElemInfo);
                break;
            case 301: // 点赞通知
                ElemInfo<TalkLikeElem> talkLikeElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkLikeElem.class);
                messageInfo.setMsgType(301);
                messageInfo.setExtra("点赞通知");
                messageInfo.setElemInfo(talkLikeElemInfo);
                break;
            case 304: // 在线用户数发生变化
                ElemInfo<TalkOnlineCountElem> talkOnlineCountElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkOnlineCountElem.class);
                messageInfo.setMsgType(304);
                messageInfo.setExtra("在线用户变更通知");
                messageInfo.setElemInfo(talkOnlineCountElemInfo);
                break;
            case 302: // 会话状态通知
                ElemInfo<TalkStatusElem> talkStatusElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkStatusElem.class);
                messageInfo.setMsgType(302);
                messageInfo.setExtra("会话状态通知");
                messageInfo.setElemInfo(talkStatusElemInfo);
                break;
            case 305: // 切换C位
                ElemInfo<TalkSwitchSeatElem> talkSeatElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkSwitchSeatElem.class);
                messageInfo.setMsgType(305);
                messageInfo.setExtra("切换C位");
                messageInfo.setElemInfo(talkSeatElemInfo);
                break;
            case 303: // 交往贝状态变化
                ElemInfo<TalkCoinElem> talkCoinElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, TalkCoinElem.class);
                messageInfo.setMsgType(303);
                messageInfo.setExtra("交往贝状态通知");
                messageInfo.setElemInfo(talkCoinElemInfo);
                break;
            case 402: // 点赞动态
                ElemInfo<NotifyLikeElem> notifyLikeElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, NotifyLikeElem.class);
                messageInfo.setMsgType(402);
                messageInfo.setExtra("通知点赞");
                messageInfo.setElemInfo(notifyLikeElemInfo);
                break;
            case 403: // 评论动态
                ElemInfo<NotifyCommentElem> notifyCommentElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, NotifyCommentElem.class);
                messageInfo.setMsgType(403);
                messageInfo.setExtra("通知评论");
                messageInfo.setElemInfo(notifyCommentElemInfo);
                break;
            case 401: // 关注通知
                ElemInfo<NotifyFollowElem> notifyFollowElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, NotifyFollowElem.class);
                messageInfo.setMsgType(401);
                messageInfo.setExtra("通知关注");
                messageInfo.setElemInfo(notifyFollowElemInfo);
                break;
            case 1001: // 视频
                ElemInfo<VideoElem> videoElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, VideoElem.class);
                messageInfo.setMsgType(1001);
                messageInfo.setExtra("视频消息");
                messageInfo.setElemInfo(videoElemInfo);
                break;
            case 700: // 账户收益消息提示
                ElemInfo<EarningsMsgElem> earningsMsgElemInfo = MessageInfoUtil.TIMElem2ElemInfo(V2TIMElem, EarningsMsgElem.class);
                messageInfo.setMsgType(700);
                messageInfo.setExtra("您有一条新的收益记录");
                messageInfo.setElemInfo(earningsMsgElemInfo);
                break;
            default:
                // The default branch keeps the Object-typed elemInfo from the first pass.
                messageInfo.setMsgType(-1);
                messageInfo.setExtra("未知消息类型");
        }
        // The status sync runs for every message that reaches this point, including unknown types,
        // but not for messages that returned earlier because they were rejected or not custom.
        MessagePostman.getInstance().syncMessageStatus(messageInfo, V2TIMMessage);
        return messageInfo;
    }
}

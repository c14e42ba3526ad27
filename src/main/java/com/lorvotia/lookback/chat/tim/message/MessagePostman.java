/*
 * Sends outgoing chat messages through the Tencent IM V2TIM message manager and reports their
 * progress and outcome as MessageInfo events on EventBus. post sends text, and image or video
 * messages not marked local, straight away; local images are uploaded first, and local videos are
 * compressed and then uploaded, after which a new message with the remote URLs is built and sent.
 * That rebuilt message carries the local message id in customStr, and the data map keyed by that
 * id tells isSending and syncMessageStatus which local messages are still in flight until
 * notifyChange or an upload failure removes the entry.
 */
package com.lorvotia.lookback.chat.tim.message;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bririlio.live.upload.UploadManager;
import com.bririlio.live.upload.oss.OssCallback;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.chat.tim.TIMKitLog;
import com.lorvotia.lookback.chat.tim.message.elem.ImageElem;
import com.lorvotia.lookback.chat.tim.message.elem.VideoElem;
import com.lorvotia.lookback.manager.VideoCompressListener;
import com.lorvotia.lookback.manager.VideoCompressor;
import com.lorvotia.lookback.manager.VideoUploadManager;
import com.lorvotia.lookback.utils.Utils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.ixrotec.common.util.RegexUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息投递员
 */
public class MessagePostman {

    private static final String TAG = MessagePostman.class.getSimpleName();

    /**
     * Created lazily by the first getInstance call.
     */
    private static MessagePostman instance;

    /**
     * Local media messages still being uploaded or sent, keyed by their own id; an entry goes in
     * before the upload starts and comes out on upload failure or in notifyChange once the rebuilt
     * message's send finishes.
     */
    private Map<String, MessageInfo> data = new HashMap<>();
    /**
     * Empty marker file written beside an uploaded video; clearCache deletes any folder under the
     * message path that holds it.
     */
    private static final String SUCCESS_SIGN = "success.sign";

    private MessagePostman() {
    }

    public static MessagePostman getInstance() {
        if (null == instance) {
            instance = new MessagePostman();
        }
        return instance;
    }


    public void post(MessageInfo info) {
        if (info == null) {
            return;
        }
        // Message types other than text, image and video match no case and are not sent.
        switch (info.getMsgType()) {
            case MessageType.MSG_TYPE_TEXT:
                sendC2CMessage(info);
                break;
            case MessageType.MSG_TYPE_IMAGE: //普通图片用IMSDK的发送方法
                if(info.getCustomInt() == MessageType.MSG_TYPE_LOCAL){//本地的图片消息,要先上传到OSS,再发送到IM
                    postC2CImageMessage(info);
                }else{
                    sendC2CMessage(info);
                }
                break;
            case MessageType.MSG_TYPE_VIDEO:
                if(info.getCustomInt() == MessageType.MSG_TYPE_LOCAL){ //本地视频先压缩并上传,再发送到IM
                    postC2CVideoMessage(info);
                }else{
                    sendC2CMessage(info);
                }
                break;
        }
    }

    /**
     * 图片消息后台处理
     *
     * @param messageInfo
     */
    private void postC2CImageMessage(MessageInfo messageInfo) {
        TIMKitLog.d(TAG, "开启图片消息后台处理...");
        data.put(messageInfo.getId(), messageInfo);
        // For a local image the element is taken to be an ImageElem whose url is still the file
        // path on the device.
        ImageElem imageElem = (ImageElem) messageInfo.getElemInfo().getMsg();
        TIMKitLog.d(TAG, "图片消息参数=" + GsonUtils.toJson(imageElem));
        uploadImage(messageInfo, imageElem);
    }

    /**
     * 上传图片
     *
     * @param messageInfo
     * @param imageElem
     */
    private void uploadImage(final MessageInfo messageInfo, final ImageElem imageElem) {
        final String imagePath = imageElem.getUrl();
        UploadManager.getInstance().upload(imagePath, new OssCallback() {
            @Override
            public void uploadSuccess(String path) {
                try {
                    TIMKitLog.d(TAG, "上传完成，imagePath = " + imagePath + " | url=" + path);
                    //用上传后的地址构建图片消息
                    MessageInfo info = MessageInfoUtil.buildImageMessage(path, imageElem.getW(), imageElem.getH());
                    // The rebuilt message has its own id, so the local id goes into customStr,
                    // where notifyChange finds it to clear the data entry and remove the local
                    // message.
                    info.setCustomStr(messageInfo.getId());
                    info.setConversationId(messageInfo.getConversationId());
                    info.setConversationType(messageInfo.getConversationType());
                    sendC2CMessage(info);
                } catch (Exception e) {
                    // An exception here is only printed; the data entry stays, so isSending keeps
                    // reporting the local message as in flight.
                    e.printStackTrace();
                }
            }

            @Override
            public void uploadFail(String error) {
                TIMKitLog.d(TAG, "上传失败...imagePath=" + imagePath);
                // The entry is dropped from data so the status becomes failed; the local message is kept.
                data.remove(messageInfo.getId());
                notifyChange(messageInfo, false);
            }

            @Override
            public void updateProgress(int i) {
                TIMKitLog.d(TAG, "上传进度=" + i + " | imagePath=" + imagePath);
                // Progress is set on the original local message and posted so the UI can update
                // that message.
                messageInfo.setProgress(i);
                EventBus.getDefault().post(messageInfo);
            }
        });
    }

    /**
     * 小视频消息后台处理
     */
    private void postC2CVideoMessage(MessageInfo messageInfo) {
        TIMKitLog.d(TAG, "开启私聊小视频消息后台处理...");
        data.put(messageInfo.getId(), messageInfo);
        VideoElem videoElem = (VideoElem) messageInfo.getElemInfo().getMsg();
        String videoPath = videoElem.getVideoUrl();
        TIMKitLog.d(TAG, "小视频消息参数=" + GsonUtils.toJson(videoElem));
        compress(messageInfo, videoPath);
    }


    /**
     * 压缩
     *
     * @param messageInfo
     * @param videoPath
     */
    private void compress(MessageInfo messageInfo, String videoPath) {
        TIMKitLog.d(TAG, "开启小视频压缩处理...");
        // Held in a one-element array so the listener can swap in the compressed path; on
        // compression failure the original file is uploaded instead.
        final String[] videoSource = {videoPath};
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // setDataSource throws IllegalArgumentException for a path it cannot open, and the
        // exception leaves post with the data entry already added.
        mmr.setDataSource(videoPath);
        String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);//高
        String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);//宽
        // Duration stays 0 when the metadata is missing or not numeric.
        String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        Integer duration = RegexUtils.isNumeric(durationStr) ? Integer.parseInt(durationStr) : 0;//视频时长
        int videoWidth = 0;
        int videoHeight = 0;
        // Both dimensions must parse as numbers, otherwise both stay 0.
        if (RegexUtils.isNumeric(height) && RegexUtils.isNumeric(width)) {
            videoHeight = Integer.valueOf(height);
            videoWidth = Integer.valueOf(width);
        }
        // Builds the output name by inserting _sub before the last extension, e.g. /x/clip.mp4
        // becomes /x/clip_sub.mp4; the path needs a dot, because lastIndexOf returning -1 makes
        // substring throw.
        String tmp = videoSource[0].substring(videoSource[0].lastIndexOf("."));
        String outputPath = videoSource[0].replace(tmp, "_sub" + tmp);
        TIMKitLog.d(TAG, "压缩参数：" + "videoPath=" + videoPath
                + " | width=" + videoWidth
                + " height=" + videoHeight
                + " | duration=" + duration
                + " | outFile=" + outputPath
        );

        //开启消息压缩
        VideoCompressor.compress(FApplication.getInstance(), videoPath, outputPath, new VideoCompressListener() {
            @Override
            public void onSuccess(String toPath) {
                TIMKitLog.d(TAG, "压缩成功...");
                videoSource[0] = toPath;
                // The compressed file is uploaded, but the duration still comes from the original
                // file's metadata.
                upload(messageInfo, videoSource[0], duration);
            }

            @Override
            public void onFailure(String reason) {
                TIMKitLog.d(TAG, "压缩失败...");
                upload(messageInfo, videoSource[0], duration);
            }

            @Override
            public void onProgress(float progress) {
                TIMKitLog.d(TAG, "压缩进度..." + progress);
            }
        });
    }

    /**
     * 上传
     */
    private void upload(final MessageInfo messageInfo, final String videoPath, final int duration) {
        TIMKitLog.d(TAG, "开启小视频上传处理...videoPath=" + videoPath);
        // The cover is the first frame taken from the same file that is uploaded.
        VideoUploadManager.upload(videoPath, Utils.getVideoFirstFrame(videoPath),
                new VideoUploadManager.VideoUploadListener() {
                    @Override
                    public void uploadSuccess(String videoUrl, String coverUrl, String videoHeight, String videoWidth) {
                        TIMKitLog.d(TAG, "上传成功，上传参数：videoUrl=" + videoUrl +
                                " | coverUrl=" + coverUrl +
                                " videoWidth=" + videoWidth +
                                " | videoHeight=" + videoHeight);
                        if (messageInfo.getMsgType() == MessageType.MSG_TYPE_VIDEO) {
                            // Width and height arrive as strings; Integer.valueOf throws
                            // NumberFormatException if either is not numeric, and the message is
                            // then not sent.
                            MessageInfo info = MessageInfoUtil.buildVideoMessage(coverUrl, videoUrl, Integer.valueOf(videoWidth), Integer.valueOf(videoHeight), duration);
                            info.setCustomStr(messageInfo.getId());//保存真实的消息ID,在后面更新消息状态使用
                            info.setConversationId(messageInfo.getConversationId());
                            info.setConversationType(messageInfo.getConversationType());
                            sendC2CMessage(info);
                            // The marker is created right after the send is started, not after it
                            // succeeds, in the folder of the uploaded file, which clearCache may
                            // later delete.
                            FileUtils.createOrExistsFile(new File(videoPath).getParentFile().getAbsoluteFile() + File.separator + SUCCESS_SIGN);
                        }
                    }

                    @Override
                    public void uploadFailed(String msg) {
                        TIMKitLog.d(TAG, "小视频上传失败，videoPath=" + videoPath + " | msg=" + msg);
                        data.remove(messageInfo.getId());
                        notifyChange(messageInfo, false);
                    }

                    @Override
                    public void uploadProgress(Integer progress) {
                        TIMKitLog.d(TAG, "小视频上传进度，videoPath=" + videoPath + " | progress=" + progress);
                        // Each progress tick sets the status back to sending before posting the
                        // update.
                        messageInfo.setStatus(MessageStatus.MSG_STATUS_SENDING);
                        messageInfo.setProgress(progress);
                        EventBus.getDefault().post(messageInfo);
                    }
                });
    }


    /**
     * 私聊发送消息
     */
    private void sendC2CMessage(final MessageInfo messageInfo) {
        TIMKitLog.d(TAG, "开启私聊消息发送..." + "TIMMessage=" + GsonUtils.toJson(messageInfo.getTIMMessage()));
        final V2TIMMessage message = messageInfo.getTIMMessage();
        // 会话类型 1 为单聊, 2 为群聊
        String userID = messageInfo.getConversationType() == 1 ? messageInfo.getConversationId() : null;
        String groupID = messageInfo.getConversationType() == 2 ? messageInfo.getConversationId() : null;
        // Exactly one of userID and groupID is set for conversation types 1 and 2; for any other
        // type both are null.
        V2TIMManager.getMessageManager().sendMessage(messageInfo.getTIMMessage(), userID, groupID, 0, false, messageInfo.getOfflinePushInfo(), new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                TIMKitLog.d(TAG, "私聊消息发送成功...msgID=" + message.getMsgID());
                // With isDel true, a rebuilt media message makes notifyChange drop the data entry
                // and remove the local placeholder; unless customStr names a data entry, only the
                // status is synced and posted.
                notifyChange(messageInfo, true);
            }

            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onError(int code, String desc) {
                TIMKitLog.d(TAG, "私聊消息发送失败...code=" + code + " | msg=" + desc + " | timmessage=" + GsonUtils.toJson(message));
                notifyChange(messageInfo, true);

            }
        });
    }


    /**
     * True from the moment a local media message enters data until its entry is removed.
     */
    public boolean isSending(String msgID) {
        if (data.containsKey(msgID)) {
            return true;
        }
        return false;
    }

    /**
     * 同步消息状态
     */
    public void syncMessageStatus(MessageInfo saveMessageInfo, V2TIMMessage message) {
        if (saveMessageInfo != null && message != null) {
            // Only the user's own messages change; local ones get sending or failed from data
            // membership, since they never went through the IM SDK, while others map the IM
            // status, leaving any other IM status unchanged.
            if (saveMessageInfo.isSelf()) {
                if (saveMessageInfo.getCustomInt() == MessageType.MSG_TYPE_LOCAL) {
                    if (isSending(saveMessageInfo.getId())) {
                        saveMessageInfo.setStatus(MessageStatus.MSG_STATUS_SENDING);
                    } else {
                        saveMessageInfo.setStatus(MessageStatus.MSG_STATUS_SEND_FAIL);
                    }
                } else {
                    if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                        saveMessageInfo.setStatus(MessageStatus.MSG_STATUS_SEND_FAIL);
                    } else if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                        saveMessageInfo.setStatus(MessageStatus.MSG_STATUS_SEND_SUCCESS);
                    } else if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        saveMessageInfo.setStatus(MessageStatus.MSG_STATUS_SENDING);
                    }
                }
            }
        }
    }

    /**
     * 刷新消息发送状态
     *
     * @param saveMessageInfo
     * @param isDel:删除记录
     */
    public void notifyChange(final MessageInfo saveMessageInfo, boolean isDel) {
        final V2TIMMessage message = saveMessageInfo.getTIMMessage();
        // For a rebuilt media message customStr holds the local id, e.g. local video L sent as N
        // with customStr L: success calls notifyChange(N, true), which removes L from data and
        // calls L.remove(), then syncs N's status from the IM message and posts N.
        final String id = saveMessageInfo.getCustomStr();
        TIMKitLog.d(TAG, "刷新消息发送结果，savemessage.msgID=" + id + " | customInt=" + saveMessageInfo.getCustomInt() + " | isDel=" + isDel);

        if (!TextUtils.isEmpty(id)) {
            if (data.containsKey(id)) {
                MessageInfo info = data.remove(id);
                if (isDel) {
                    info.remove();
                }
            }
        }
        // After an upload failure the local message's entry is already gone, so for an own local
        // message this step yields failed.
        syncMessageStatus(saveMessageInfo, saveMessageInfo.getTIMMessage());
        EventBus.getDefault().post(saveMessageInfo);
    }


    /**
     * 清理缓存
     */
    public void clearCache() {
        // Runs on a new thread and deletes each entry of the message folder that contains the
        // success marker, together with its contents, without the caller waiting.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> files = FileUtils.listFilesInDirWithFilter(XConf.CHAT.MESSAGE_PATH, new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        String child = pathname.getAbsoluteFile() + File.separator + SUCCESS_SIGN;
                        if (FileUtils.isFileExists(child)) {
                            return true;
                        }
                        return false;
                    }
                });

                for (File file : files) {
                    FileUtils.delete(file);
                }
            }
        }).start();
    }

}

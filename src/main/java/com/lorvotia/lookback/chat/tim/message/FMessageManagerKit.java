/*
 * Keeps per-message read flags in Realm and applies them back to MessageInfo objects. Incoming
 * messages are stored one at a time through the single-argument syncMessageRead; the list overload
 * later looks those rows up by id and copies their flags onto a batch, and the setRead overloads
 * flip stored rows to read. Every call works on MRealm.getInstance().getRealm() synchronously on
 * the calling thread.
 */
package com.lorvotia.lookback.chat.tim.message;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lorvotia.lookback.chat.tim.TIMKitCallBack;
import com.lorvotia.lookback.chat.tim.TIMKitLog;
import com.lorvotia.lookback.db.MRealm;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 消息
 */
public class FMessageManagerKit extends Observable{

    public static String TAG = FMessageManagerKit.class.getName();

    /**
     * 保存消息
     * @param messageInfo
     */
    public static void syncMessageRead(MessageInfo messageInfo){
        // Only messages carrying a TIM message, from a sender other than "9999" and with element
        // type 2 are stored; anything else returns before touching Realm.
        if(messageInfo == null || messageInfo.getTIMMessage() == null){
            return;
        }
        if(TextUtils.equals(messageInfo.getTIMMessage().getSender(),"9999")){
            return;
        }

        if(messageInfo.getTIMMessage().getElemType() != 2){
            return;
        }

        // Exceptions are caught inside the transaction lambda, so a failed save is only printed
        // and never reaches the caller.
        MRealm.getInstance().getRealm().executeTransaction(realm -> {
            try{

                FMessage model = new FMessage();
                model.setConversationId(messageInfo.getConversationId());
                model.setConversationType(messageInfo.getConversationType());
                model.setMsgId(messageInfo.getId());
                model.setMsgUniqueId(messageInfo.getUniqueId());
                model.setMsgType(messageInfo.getMsgType());
                model.setFromUid(messageInfo.getTIMMessage().getSender());
                model.setCreateTime(messageInfo.getMsgTime());
                if(messageInfo.getElemInfo() != null){
                    model.setMsgData(GsonUtils.toJson(messageInfo.getElemInfo()));
                }
                // Own messages are stored as read, others as unread; since msgId is the primary
                // key, saving the same message again resets any earlier read flag to this value.
                if(messageInfo.isSelf()){
                    model.setRead(true);
                }else{
                    model.setRead(false);
                }
                realm.copyToRealmOrUpdate(model);

                TIMKitLog.i(TAG,String.format("saveMessage fmessage:%1$s | read:%2$s",model.getMsgId(),model.isRead()));
            }catch (Exception e){
                e.printStackTrace();
            }
        });
    }

    /**
     * 消息已读未读
     * @param list
     * @param kitCallBack
     */
    public static void syncMessageRead(List<MessageInfo> list, final TIMKitCallBack<List<MessageInfo>> kitCallBack) {
        if(CollectionUtils.isEmpty(list)){
            if (kitCallBack != null) {
                kitCallBack.onSuccess(list);
            }
            return;
        }

        List<String> ids = new ArrayList<>();
        Map<String,MessageInfo> map = new HashMap<>();
        for(MessageInfo info:list){
            if(info == null){
                continue;
            }
            // Everything starts as read, so a message with no stored row stays read; e.g. ids a
            // and b with only a stored as unread end as a=false, b=true. A repeated id keeps only
            // its last MessageInfo in the map, so earlier copies stay read.
            info.setRead(true);//默认已读
            ids.add(info.getId());
            map.put(info.getId(),info);
        }

        String[] idsArr = new String[ids.size()];
        ids.toArray(idsArr);
        RealmResults<FMessage> msgList = MRealm.getInstance().getRealm().where(FMessage.class).in("msgId", idsArr).findAll();
        // copyFromRealm detaches the matched rows into plain objects before their flags are read.
        List<FMessage> target = MRealm.getInstance().getRealm().copyFromRealm(msgList);
        for (FMessage entity : target) {
            if (map.containsKey(entity.getMsgId())) {
                map.get(entity.getMsgId()).setRead(entity.isRead());
            }
        }

        // The callback gets the same list, mutated in place, on the calling thread.
        if (kitCallBack != null) {
            kitCallBack.onSuccess(list);
        }
    }

    /**
     * 设置为已读
     */
    public static void setRead(String msgId){
        // An unknown msgId finds nothing and no transaction runs.
        FMessage message = MRealm.getInstance().getRealm().where(FMessage.class).equalTo("msgId",msgId).findFirst();
        if(message != null){
            MRealm.getInstance().getRealm().executeTransaction(realm -> {
                message.setRead(true);
                realm.copyToRealmOrUpdate(message);
            });
        }
    }

    /**
     * 将会话内不晚于指定时间点的未读消息设置为已读
     */
    public static void setRead(String conversationId,int conversationType,long time){
        // The time bound is inclusive: with time 1000, unread rows at 900 and 1000 become read,
        // while one at 1100 stays unread.
        RealmResults<FMessage> results = MRealm.getInstance().getRealm().where(FMessage.class)
                .equalTo("conversationId",conversationId)
                .equalTo("conversationType",conversationType)
                .equalTo("isRead",false)
                .lessThanOrEqualTo("createTime",time)
                .findAll();
        MRealm.getInstance().getRealm().executeTransaction(realm -> {
            for(FMessage message:results){
                message.setRead(true);
                realm.copyToRealmOrUpdate(message);
            }
        });
    }

}

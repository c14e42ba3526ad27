/*
 * Gathers danmu for one room from two sources and hands both to one listener. One source is a
 * one-off HTTP load of the room's list; the other is live IM group messages. The constructor only
 * stores the room id and creates a GroupChatManagerKit. enterRoom points that kit at the room's
 * group and registers this object for its messages; leaveRoom clears the room id, unregisters and
 * destroys the chat. Server results reach the listener through its list overload, and live danmu
 * arrive one at a time through its single-item overload.
 */
package com.lorvotia.lookback.chat;

import android.text.TextUtils;

import com.lorvotia.lookback.ui.view.danmu.Model;
import com.lorvotia.lookback.chat.tim.TIMMessageListener;
import com.lorvotia.lookback.chat.tim.chat.GroupChatManagerKit;
import com.lorvotia.lookback.chat.tim.group.GroupInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.elem.BarrageElem;
import com.lorvotia.lookback.entity.DanmuBean;
import com.lorvotia.lookback.entity.DanmuListBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.ixrotec.common.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕数据源管理类， 用于管理弹幕的，这里主要是管理两个方面的弹幕，
 * 一是IM的弹幕，二是从服务器加载的弹幕
 */
public class DanmuDataSource implements TIMMessageListener {

    /**
     * Room id, used as the group id in enterRoom, as the roomId request parameter and as the room
     * of each live DanmuBean. leaveRoom sets it to the empty string.
     */
    private String mRoomId;
    private GroupChatManagerKit mGroupChatManagerKit;
    private OnDanmuDataSourceListener mDataSourceListener;

    public DanmuDataSource(String roomId, OnDanmuDataSourceListener listener) {
        this.mRoomId = roomId;
        this.mGroupChatManagerKit = new GroupChatManagerKit();
        mDataSourceListener = listener;
    }

    /**
     * Must run before IM danmu can arrive, because onNewMessage() filters by the current chat id set
     * here. Returns this so calls can be chained.
     */
    public DanmuDataSource enterRoom() {
        GroupInfo groupInfo = new GroupInfo();
        // Concatenating with "" turns a null room id into the text "null" instead of passing null.
        groupInfo.setId("" + mRoomId);
        groupInfo.setChatName("");
        mGroupChatManagerKit.setCurrentChatInfo(groupInfo);
        mGroupChatManagerKit.setTimMessageListener(this);
        return this;
    }

    public void leaveRoom() {
        this.mRoomId = "";
        // Unregisters first and then destroys the chat. After this, enterRoom must run again
        // before live danmu reach the listener.
        mGroupChatManagerKit.setTimMessageListener(null);
        mGroupChatManagerKit.destroyChat();
    }

    /**
     * 从服务器加载房间弹幕
     */
    public void loadDanmuData() {
        ((GetRequest)OkGo.<HttpResponse<DanmuListBean>>get(HttpApi.DANMU_LIST)
                .params("roomId", mRoomId)).execute(new HttpCallback<HttpResponse<DanmuListBean>>() {
            @Override
            public void onSuccess(HttpResponse<DanmuListBean> danmuListBeanHttpResponse) {
                super.onSuccess(danmuListBeanHttpResponse);
                // Nothing reaches the listener when the response or its d field is null. A null
                // inner list still produces a call, with an empty list.
                if (null != danmuListBeanHttpResponse && null !=danmuListBeanHttpResponse.d) {
                    List<DanmuBean> list = danmuListBeanHttpResponse.d.getList();
                    List<Model> models = new ArrayList<>();
                    if (null != list) {
                        // addAll compiles because DanmuBean is a Model. The copy into a new list
                        // gives the List<Model> type the listener takes.
                        models.addAll(list);
                    }

                    mDataSourceListener.onNewDanmuData(models);
                }
            }
        });
    }

    @Override
    public void onNewMessage(MessageInfo msg) {
        // Messages of the room's chat from its GroupChatManagerKit. Type 6 is danmu, and it must
        // come from the current room's conversation.
                // 6: 弹幕消息
                if (TextUtils.equals(mGroupChatManagerKit.getCurrentChatInfo().getId(),
                        msg.getTIMMessage().getConversation().getPeer())
                        && msg.getMsgType() == 6) {
                    // The cast expects every type-6 message to carry a BarrageElem in its element
                    // info.
                    BarrageElem barrageElem = (BarrageElem) msg.getElemInfo().getMsg();
                    // Long.valueOf parses the sender id as a number, so a sender id that is not
                    // numeric throws NumberFormatException here.
                    DanmuBean danmuBean = new DanmuBean(Long.valueOf(msg.getFromUser()),
                            barrageElem.getContent(), mRoomId);
                    danmuBean.setUserRole(barrageElem.getUserRole());
                    mDataSourceListener.onNewDanmuData(danmuBean);
                }
    }

    /**
     * Receiver of danmu: the single-Model overload gets each live IM danmu, and the list overload
     * gets each server load.
     */
    public interface OnDanmuDataSourceListener {
        void onNewDanmuData(Model data);

        void onNewDanmuData(List<Model> datas);
    }
}

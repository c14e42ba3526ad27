/*
 * Runs a bound service that keeps the floating live window in step with voice-room and IM events.
 * It subscribes to EventBus and the TIM listener list in onCreate and drops both in onDestroy.
 * VoiceEvent posts, and voice-room status IM messages for the current space, both reach
 * handleVoiceRoomEvent. That method does nothing unless the float window is showing; otherwise it
 * either leaves the voice room and rejoins the live room, or leaves the live room and joins the
 * voice room. The service is also the voice-room delegate: it copies seat changes into
 * VoiceRoomHelper's seat list and treats room destruction as a close event. Clients reach it
 * through LiveBind, whose showWindow also installs that delegate.
 */
package com.lorvotia.lookback;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.lorvotia.lookback.chat.tim.TIMEventListener;
import com.lorvotia.lookback.chat.tim.TIMKit;
import com.lorvotia.lookback.chat.tim.message.MessageInfo;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.tim.message.elem.RemoveSpaceElem;
import com.lorvotia.lookback.chat.tim.message.elem.VoiceRoomStatusElem;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.entity.event.VoiceEvent;
import com.lorvotia.lookback.ui.dialog.SpaceRemovedDialog;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.ixrotec.common.ActivityManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveFloatWindowService extends Service implements TRTCVoiceRoomDelegate {

    /**
     * Created once in onCreate and returned from every onBind, so all bound clients share this one
     * binder.
     */
    private LiveBind mBinder;
    /**
     * Owns the floating window; its isShowWindow flag gates handleVoiceRoomEvent and the
     * space-removed handling in mImEventListener.
     */
    private LiveFloatWindowHelper mFloatWindowHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        mBinder = new LiveBind(this);
        // Registration makes handleEvent receive VoiceEvent posts; onDestroy undoes it so EventBus
        // stops delivering to a destroyed service.
        EventBus.getDefault().register(this);
        mFloatWindowHelper = new LiveFloatWindowHelper();
        // mImEventListener is a field initialiser, so it is already set when onCreate adds it
        // here; onDestroy removes it again.
        TIMKit.addIMEventListener(mImEventListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mImEventListener != null) {
            TIMKit.removeIMEventListener(mImEventListener);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the default Service start result; the start intent is not read.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Subscribe
    public void handleEvent(VoiceEvent voiceEvent) {
        handleVoiceRoomEvent(voiceEvent.eventType, voiceEvent.talkId);
        Log.e("voice_service", voiceEvent.eventType + "");
    }

    /**
     * Acts only while the float window is showing, and any other event type falls through the
     * switch. Example: status 1 with talk id T leaves the TRTC live room, records T, makes this
     * service the delegate and enters voice room T under the current space id; -1 reverses this
     * and stops the service.
     */
    private void handleVoiceRoomEvent(int eventType, String voiceRoomId) {
        if (mFloatWindowHelper == null || !mFloatWindowHelper.isShowWindow) {
            return;
        }
        switch (eventType){
            // voice room closed: return to the live room
            case -1 :
                VoiceRoomHelper.getInstance().exitRoom(null);
                // LiveHelper re-enters with the config stored by initLiveConfig; its enterRoom
                // throws RuntimeException if that config was never set.
                LiveHelper.getInstance().enterRoom();
                // Bound clients keep the service alive until they unbind, so stopSelf alone does
                // not destroy it while a LiveServiceConnection is bound.
                stopSelf();
                break;
            // voice room started: leave the live room and join the voice room
            case 1: {
                LiveHelper.getInstance().exitRoom();
                VoiceRoomHelper.getInstance().setCurrentVoiceRoomId(voiceRoomId);
                // The delegate is set before entering so that callbacks from the new room, such as
                // onRoomDestroy and onSeatListChange, come to this service.
                VoiceRoomHelper.getInstance().configDelegate(this);
                VoiceRoomHelper.getInstance().enterRoom(LiveHelper.getInstance().getSpaceId(), voiceRoomId, null);
                break;
            }
        }
    }

    /**
     * Called from LiveBind.showWindow, so showing the window also routes voice-room callbacks
     * here.
     */
    private void configVoiceRoomDelegate() {
        VoiceRoomHelper.getInstance().configDelegate(this);
    }

    @Override
    public void onError(int errorCode, String message) {
        Log.e("voiceroom-s", "onerror:" + errorCode + "-" + message);
    }

    @Override
    public void onInvitationCancelled(String inviteId, String inviter) {

    }

    @Override
    public void onInviteeAccepted(String inviteId, String invitee) {

    }

    @Override
    public void onInviteeRejected(String inviteId, String invitee) {

    }

    @Override
    public void onReceiveNewInvitation(String inviteId, String inviter, String cmd, String content) {

    }

    @Override
    public void onRoomDestroy(String roomId) {
        // Room destruction reuses the close path (-1), so it too only acts while the window is
        // showing.
        handleVoiceRoomEvent(-1, roomId);
    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        Log.e("voiceroom-s", "onRoomInfoChange");
    }

    /**
     * Updates VoiceRoomHelper's seat beans in place, index by index, for at most the first 20
     * seats. The bean list is read at each index i, so it needs at least as many entries as seats
     * processed.
     */
    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        List<SeatUserBean> oSeatUserInfoList = VoiceRoomHelper.getInstance().getSeatUserInfoList();
        List<String> closeUserId = new ArrayList<>();
        for (int i = 0, count = Math.min(20, seatInfoList.size()); i < count; i++) {
            SeatUserBean seatUserBean = oSeatUserInfoList.get(i);
            TRTCVoiceRoomDef.SeatInfo seatInfo = seatInfoList.get(i);
            Log.e("voiceroom", "onSeatListChange:" + seatInfo.toString());
            // Records seats whose user id differs from the stored uid, compared as text; for
            // example, seat userId "42" against stored uid 7 is recorded.
            if (seatInfo.userId != null && !seatInfo.userId.equals(String.valueOf(seatUserBean.uid))) {
                closeUserId.add(seatInfo.userId);
            }
            // A null or empty userId clears the uid to 0; any other id is parsed as an int, so a
            // non-numeric id throws NumberFormatException.
            seatUserBean.uid = TextUtils.isEmpty(seatInfo.userId) ? 0 : Integer.parseInt(seatInfo.userId);
            seatUserBean.isMute = seatInfo.mute;
            // Status 2 marks the seat closed and unused, 1 used and open, and 0 unused and open;
            // any other status leaves isUsed and isClose as they were.
            switch (seatInfo.status) {
                case 2:
                    seatUserBean.isUsed = false;
                    seatUserBean.isClose = true;
                    break;
                case 1:
                    seatUserBean.isUsed = true;
                    seatUserBean.isClose = false;
                    break;
                case 0:
                    seatUserBean.isUsed = false;
                    seatUserBean.isClose = false;
                    break;
            }
        }
    }

    @Override
    public void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {

    }

    @Override
    public void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {

    }

    @Override
    public void onSeatMute(int index, boolean isMute) {

    }

    @Override
    public void onSeatClose(int index, boolean isClose) {

    }

    @Override
    public void muteLocalAudio(boolean mute) {

    }

    @Override
    public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {

    }

    @Override
    public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {

    }

    @Override
    public void onRecvRoomTextMsg(String roomId, TRTCVoiceRoomDef.UserInfo userInfo) {

    }

    @Override
    public void onRecvRoomCustomMsg(String roomId, String cmd, TRTCVoiceRoomDef.UserInfo userInfo) {

    }

    @Override
    public void onUserVolumeUpdate(String userId, int volume) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {

    }

    @Override
    public void onDebugLog(String log) {

    }

    @Override
    public void onWarning(int warningCode, String warningMsg) {

    }

    /**
     * Listens for IM messages while the service exists; messages that do not convert to a
     * MessageInfo are dropped, and only types 17 and 20 are handled.
     */
    private TIMEventListener mImEventListener = new TIMEventListener() {
        @Override
        public void onNewMessages(V2TIMMessage timMessage) {
            MessageInfo msg = MessageInfoUtil.TIMMessage2MessageInfo(timMessage);
            if (msg == null) {
                return;
            }

            String spaceId = LiveHelper.getInstance().getSpaceId();
            switch (msg.getMsgType()) {
                // voice room status message
                case 17:
                    VoiceRoomStatusElem roomStatusElem = (VoiceRoomStatusElem) msg.getElemInfo().getMsg();
                    // Status messages for other spaces are ignored; matching ones take the same
                    // path as a VoiceEvent.
                    if (TextUtils.equals(roomStatusElem.getRoomId(), spaceId)) {
                        handleVoiceRoomEvent(roomStatusElem.getStatus(), roomStatusElem.getTalkId());
                    }
                    break;
                // space removed message
                case 20:
                    RemoveSpaceElem removeSpaceElem = (RemoveSpaceElem) msg.getElemInfo().getMsg();
                    // Needs both a matching space id and a showing window.
                    if (TextUtils.equals(removeSpaceElem.getRoomId(), spaceId)
                        && mFloatWindowHelper.isShowWindow) {
                        Activity forwardActivity = ActivityManager.getInstance().getForwardActivity();
                        // The dialog needs a live front activity; if there is none, or it is
                        // destroyed, the message is dropped and the live room is not left.
                        if (forwardActivity != null && !forwardActivity.isDestroyed()) {
                            LiveHelper.getInstance().exitRoom();
                            // The live room is already exited at this point; the callback given to
                            // the dialog then hides the float window.
                            new SpaceRemovedDialog(forwardActivity,
                                    String.format(forwardActivity.getString(R.string.remove_user_dialog_content),
                                            removeSpaceElem.getRoomName()),
                                    () -> {mFloatWindowHelper.hideWindow();})
                                    .show();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Binder returned to clients; it drives the outer service's window helper directly and reaches
     * the service through a weak reference to install the delegate.
     */
    public class LiveBind extends Binder {
        private WeakReference<LiveFloatWindowService> floatWindowService;

        public LiveBind(LiveFloatWindowService service){
            floatWindowService = new WeakReference<>(service);
        }

        public void showWindow(){
            if (mFloatWindowHelper != null) {
                mFloatWindowHelper.showWindow();
                // Installs this service as voice-room delegate each time the window is shown;
                // nothing happens when the helper is null.
                floatWindowService.get().configVoiceRoomDelegate();
            }
        }

        public void hideWindow() {
            if (mFloatWindowHelper != null) {
                mFloatWindowHelper.hideWindow();
            }
        }
    }
}

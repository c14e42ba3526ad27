/*
 * Declares the calls and callbacks for a live talk screen. The Presenter side covers entering and
 * ending a talk, paying, seat requests and approvals, removing or muting users and adding lucky
 * money. The View side gives every callback an empty default body, so an implementing screen
 * overrides only the results it cares about. Any callback it leaves alone is silently ignored.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.PalTalkWenLyBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.model.WenDetailShareBean;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public class WenLiveContract {

    public interface View extends IView {

        /**
         * Carries both the record and an error message, so a single callback reports success and
         * failure alike.
         */
        default void getWenEndMessageSuccess(PalTalkListResultBean.RecordsBean recordsBean, String errMsg){}

        default void loadUsersInfo(List<SeatUserBean> spaceUserInfoList){
        }

        /**
         * The flag is named isLoadUer here but isOper in the matching Presenter.agreeUser and
         * setWinflag signatures.
         */
        default void agreeUserSuccess(String seatNo, String userId, boolean isLoadUer, int voiceStatus){}
        default void talkEnterError(String errMsg){}

        default void payThirdpaySuccess(PayInfoEntity result, String couponId, String amount){}

        default void talkEnterSuccess(PalTalkListResultBean.RecordsBean recordsBean){}

        default void followSuccess(long userId, int index){
        }
        default void unfollowSuccess(long userId){
        }

        default void removeUserSuccess(String seatNo, String userId) {
        }

        default void voiceApplySeatSuccess() {
        }

        default void endTalkSuccess() {
        }

        default void luckyMoneyAddSuccess(String result) {
        }

        default void talkControlMuteSuccess(boolean open) {
        }

        default void talkControlVideoStateSuccess(boolean open) {
        }

        default void talkNoSpeakingSuccess(String seatNo, String userId) {
        }

        default void talkShareMsgSuccess(WenDetailShareBean detailShareBean, boolean showDialog) {
        }

        /**
         * This overloads the list-taking loadUsersInfo. A call passing a bare null will not
         * compile without a cast, since both overloads accept it.
         */
        default void loadUsersInfo(SeatUserBean spaceUserInfoList) {
        }

        default void getLyListSuccess(List<PalTalkWenLyBean.RecordsBean> result) {
        }

        default void voiceCancelApplySuccess() {
        }

        default void setWinflagSuccess(String seatNo, String userId, boolean isLoadUer, int voiceStatus){}
    }

    public interface Presenter extends IPresent<View> {
        void payThirdpay(String orderNo, String payType);
        void getWenEndMessage(String talkId);
        void talkEnter(String talkId);
        void getUserInfo(String talkId);
        /**
         * This is a varargs call, so callers may pass zero, one or many ids, or an existing String
         * array.
         */
        void getUserInfos(String... talkId);
        void setWinflag(String seatNo, String userId, boolean isOper, int voiceStatus);
        void agreeUser(String seatNo, String userId, boolean isOper, int voiceStatus);
        void voiceApplySeat(String talkId);
        void voiceCancleApplySeat(String talkId);
        void removeUser(String talkId, String userId);
        void luckyMoneyAdd(String talkId, String title, String amount, String greetings);
        void talkControlMute(String talkId, boolean open);
        /**
         * The single boolean chooses between applying and lifting the speaking ban for the given
         * user.
         */
        void talkNoSpeaking(String talkId, String userid, boolean isNoSpeaking);
        void endTalk(String talkId);
    }
}

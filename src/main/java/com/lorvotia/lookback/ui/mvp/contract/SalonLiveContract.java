/*
 * Declares the presenter and view pair for a live salon room: Presenter lists the requests a
 * screen can make, such as entering or ending a talk, applying for a seat, moderating users,
 * muting, adding lucky money and paying through a third party, and View lists the callbacks that
 * carry their results. Presenter is bound to this View through IPresent's type parameter. Every
 * View method is a default with an empty body, so an implementing screen overrides only the
 * callbacks it needs, and any other callback does nothing when called.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.BookingListResult;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.PalTalkWenLyBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.model.WenDetailShareBean;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public class SalonLiveContract {
    public interface Presenter extends IPresent<View> {
        void getWenEndMessage(String roomId);

        void getUserInfo(String userId);

        /**
         * This is a varargs method, so it takes zero or more ids or an existing array; when it is
         * called with no arguments, userIds is an empty array.
         */
        void getUserInfos(String... userIds);

        /**
         * position is the caller's list index, and agreeUserSuccess takes the same four parameters
         * in the same order.
         */
        void agreeUser(String roomId, String userId, boolean admin, int position);

        void setWinflag(String roomId, String userId, boolean winFlag, int position);

        void removeUser(String roomId, String userId);

        void luckyMoneyAdd(String roomId, String money, String receiveUserId, String lotteryId);

        void talkControlMute(String roomId, boolean isCloseCamera);

        void talkEnter(String roomId);

        void payThirdpay(String orderId, String payType);

        void endTalk(String roomId);

        void voiceApplySeat(String roomId);

        void voiceCancleApplySeat(String roomId);

        void talkNoSpeaking(String roomId, String userId, boolean isNoSpeaking);
    }

    public interface View extends IView {
        default void loadUsersInfo(SeatUserBean seatUserBean) {
        }

        /**
         * This overloads the single-user loadUsersInfo, and Java picks between the two by the
         * argument's static type, so a screen that handles both single and batch results must
         * override both.
         */
        default void loadUsersInfo(List<SeatUserBean> list) {
        }

        default void talkControlVideoStateSuccess(boolean open) {
        }

        default void talkShareMsgSuccess(WenDetailShareBean wenDetailShareBean
                , boolean isTalkShare) {
        }

        default void bookingPlayerListSuccess(BookingListResult bookingListResult) {
        }

        default void getWenEndMessageSuccess(PalTalkListResultBean.RecordsBean recordsBean
                , String userId) {
        }

        default void talkBookingSummarySuccess(PalTalkListResultBean.RecordsBean recordsBean
                , String roomId) {
        }

        default void followSuccess(long userId, int position) {
        }

        default void unfollowSuccess(long userId) {
        }

        default void salonTalkBookingSuccess(String talkId, boolean isTalkSub) {
        }

        default void salonTalkStartSuccess(String talkId) {
        }

        default void getLyListSuccess(List<PalTalkWenLyBean.RecordsBean> recordsBeans) {
        }

        default void talkEnterSuccess(PalTalkListResultBean.RecordsBean bean) {
        }

        default void onError() {
        }

        default void talkEnterError(String errorMsg) {
        }

        default void payThirdpaySuccess(PayInfoEntity data, String payType, String orderNo) {
        }

        default void endTalkSuccess() {
        }

        default void voiceApplySeatSuccess() {
        }

        default void agreeUserSuccess(String roomId, String userId, boolean admin, int position) {
        }

        default void setWinflagSuccess(String talkId, String userId, boolean admin, int position) {
        }

        default void removeUserSuccess(String talkId, String userId) {
        }

        default void luckyMoneyAddSuccess(String lotteryId) {
        }

        default void voiceCancelApplySuccess() {
        }

        default void talkNoSpeakingSuccess(String roomId, String userId) {
        }

        default void talkControlMuteSuccess(boolean isCloseCamera) {
        }
    }
}

/*
 * Pairs the presenter and view for a location-based main screen: room listing, sign-in, reminder
 * lists, cover changes and lookups by code. Every presenter request has matching view callbacks
 * for success and, for sign-in and cover changes, failure. Several requests carry flags or
 * positions that reappear in the matching callbacks, so the view can tell which list, row or
 * source a result belongs to. All methods are abstract, so implementers must provide each one.
 */
package com.lorvotia.lookback.contract;

import com.lorvotia.lookback.entity.CodeToRoomData;
import com.lorvotia.lookback.entity.HomeRemindBean;
import com.lorvotia.lookback.entity.RoomIndexData;
import com.lorvotia.lookback.entity.SigninData;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface LocationMainContract {
    interface Presenter extends IPresent<View> {
        /**
         * fromMine matches the fromMineSpace flag that roomIndexSuccess receives.
         */
        void room_index(int radius, int page, String keyword, boolean fromMine, boolean refresh);
        /**
         * The row bean and adapter position here match the bean and position parameters of
         * roomUserSigninSuccess and getRoomSuccess.
         */
        void room_user_signin(RoomIndexData.ListBean roomBean, String userId, int viewAdapterPosition, boolean isOfficial);
        void room_remind_list(int page,int pageSize,boolean refresh);
        void cover_set(String userId, String coverStr, int sequence, boolean isOfficial,boolean fromList);
        void cover_ref(String userId,String url, String localPath, int position, boolean isOfficial);
        /**
         * A code lookup has two success callbacks, one carrying InviteABean and one InviteBBean,
         * each given the code back.
         */
        void loadInfoByCode(String code);
        void getRoomInfo(String scene, int type);
    }
    interface View extends IView{
        void roomIndexSuccess(RoomIndexData data,boolean fromMineSpace);
        void roomRemindList(HttpModelWrapper2<HomeRemindBean> data, boolean isOfficial);
        void roomRemindListCheck(HttpModelWrapper2<HomeRemindBean> dataEntity, boolean fromHeader);
        void roomUserSigninSuccess(RoomIndexData.ListBean roomBean, SigninData signInData, int position, boolean isSquare);
        void roomUserSigninRemindSuccess(SigninData signInData);
        void roomUserSigninFaild(int code, String msg);
        /**
         * Unlike roomUserSigninFaild, this failure also carries the room id.
         */
        void roomUserSigninRemindFaild(int code, String msg, String roomId);
        void roomIndexShowToast(RoomIndexData roomIndexData, boolean hasLocatePermission);
        void getRoomSuccess(RoomIndexData.ListBean item, String userId, int viewAdapterPosition);
        void coverSetSuccess(String url, String userId, int sequence);
        void modifyCoverError();
        void loadSpaceInfoSuccess(CodeToRoomData.InviteABean data, String code);
        void loadLiveInfoSuccess(CodeToRoomData.InviteBBean data, String code);
        void roomSetHomeSuccess(RoomIndexData.ListBean item);
        void talkInviteAcceptSuccess(CodeToRoomData.InviteBBean data);
        void onError(String msg);
    }
}

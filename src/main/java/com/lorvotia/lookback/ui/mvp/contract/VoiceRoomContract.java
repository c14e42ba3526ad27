/*
 * Declares the calls and callbacks for a voice room screen: the Presenter side requests space
 * details, seated users' info, seat apply or cancel, danmu sending, liking a user and the space
 * light, and the View side receives the matching results. Every Presenter request except danmuSend
 * has a View callback with a related name.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.LightBean;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface VoiceRoomContract {

    interface View extends IView {
        void loadSpaceSuccess(SpaceDetailsBean bean);

        void initSpaceInfo(SpaceDetailsBean bean);

        void loadUsersInfo(List<SeatUserBean> userBeans);

        void loadSpaceFailed();

        void voiceApplySeatSuccess();
        void voiceCancelApplySuccess();
        /**
         * The index parameter mirrors the index argument of Presenter.likeUser.
         */
        void likeUserSuccess(LikeReusltBean result, int index);
        void spaceLight(LightBean lightBean);
    }

    interface Presenter extends IPresent<View> {
        void loadSpaceDetails(String spaceId, int userId, int from, int type);

        void loadVoiceUserInfo(String spaceId, List<String> userIds);
        void voiceApplySeat(String spaceId, String seat);
        void voiceCancleApplySeat(String spaceId);
        void danmuSend(String id,String text,boolean isVip);
        void likeUser(String spaceId,String userId,int index);
        void spaceLight(String spaceId,boolean isLight);
    }
}

/*
 * Pairs a presenter for an online space (loading its details, liking users, sending danmu, loading
 * and ending a live session, toggling light, loading screen notes) with a view that has a callback
 * for each outcome. Every View method is abstract, so an implementing screen must define all of
 * them, including initSpaceInfo, talkSubscribe and enterLiveRoom, which share no name with any
 * Presenter method.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.LightBean;
import com.lorvotia.lookback.entity.LikeReusltBean;
import com.lorvotia.lookback.entity.LiveBean;
import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface SpaceOnlineContract {
    interface Presenter extends IPresent<View> {
        void loadSpaceDetails(String roomId, int type, int page, int size);

        void likeUser(String roomId, String userId, int position);

        void danmuSend(String roomId, String content, boolean isTop);

        void loadLiveInfo(String liveId);

        void endLive(String liveId);

        /**
         * The View's spaceLight has the same name but takes a LightBean instead of a roomId and a
         * flag.
         */
        void spaceLight(String roomId, boolean light);

        void loadRoomScreenList(String spaceId);
    }

    interface View extends IView {
        void loadSpaceSuccess(SpaceDetailsBean spaceDetailsBean);

        void likeUserSuccess(LikeReusltBean data, int position);

        void loadSpaceFailed();

        void loadLiveInfoSuccess(LiveBean liveBean);

        void loadLiveInfoFailed();

        void endLiveSuccess();

        void initSpaceInfo(SpaceDetailsBean bean);

        void talkSubscribe(boolean subscribe);

        void spaceLight(LightBean bean);

        void showRoomScreenNote(List<NoteBean> list);

        void enterLiveRoom(SpaceDetailsBean broadcast);
    }
}

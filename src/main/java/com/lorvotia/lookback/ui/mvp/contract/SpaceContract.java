/*
 * Pairs a presenter that loads a space's details, checks its voice status and leaves the space
 * with a view that receives the details and a VoiceBean.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.NoteBean;
import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.lorvotia.lookback.entity.VoiceBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface SpaceContract {
    interface Presenter extends IPresent<View> {
        void loadSpaceDetails(String roomId, int type, int page, int size);

        void getVoiceStatus(String roomId);

        void spaceLeave(String roomId);
    }

    interface View extends IView {
        void loadSpaceSuccess(SpaceDetailsBean spaceDetailsBean);

        void loadBeInvitedVoiceSuccess(VoiceBean voiceBean);

        /**
         * This has an empty default body, so only views that show notes need to override it.
         */
        default void loadNoteListSuccess(List<NoteBean> data){

        }
    }
}

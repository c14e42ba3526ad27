package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.MineSpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface MineMessageboardContract {
    interface Presenter extends IPresent<View> {
        /**
         * 说说点赞
         *
         * @param noteId 说说id
         * @param isLike 是否点赞
         */
        void noteThumb(int noteId, boolean isLike);
        /**
         * 加载个人动态
         * @param userId 用户id
         * @param backFlag 回忆标签
         * @param readFileMinId
         * @param pageSize
         */
        void loadMessageboard(String userId,int backFlag, int readFileMinId, int pageSize);

    }

    interface View extends IView {
        /**
         * 点赞成功
         *
         * @param isLike 是否点赞
         */
        void noteThumbSuccess(boolean isLike);

        /**
         * 点赞失败
         *
         * @param isLike 是否点赞
         */
        void noteThumbFailed(boolean isLike);


        void loadMessageboardSuccess(MineSpaceDetailsBean mineSpaceDetailsBean);
    }
}

/*
 * Defines the view and presenter pair for a paged list of covers tied to a room, plus removal of a
 * single cover. Both removal callbacks carry the list position given to cover_remove, so the view
 * knows which row the result is for.
 */
package com.lorvotia.lookingback.contract;

import com.lorvotia.lookback.entity.CoverSquareData;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface CoverSquareContract {
    interface View extends IView {
        void onError(String m);

        void myIndexSuccess(CoverSquareData coverSquareData, boolean isMore);

        void coverRemoveSuccess(int position);

        void coverRemoveError(int position);
    }

    interface Presenter extends IPresent<View> {
        /**
         * 首页获取封面广场数据
         *
         * @param roomId
         * @param page
         * @param limit
         * @param isMore
         */
        void my_index(String roomId, int page, int limit, boolean isMore);

        /**
         * 删除自定义封面接口
         *
         * @param id
         */
        void cover_remove(String id, int position);
    }
}

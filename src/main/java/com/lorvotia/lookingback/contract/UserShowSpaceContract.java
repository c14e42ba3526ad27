/*
 * Contract for choosing which spaces to show. The presenter pages the space list, toggles a row's
 * selection by position and submits the choices. finishRefreshOrLoadMore tells the view which
 * paging action to end, and notifyItemChange names the row whose selection changed.
 */
package com.lorvotia.lookingback.contract;

import com.lorvotia.lookingback.entity.SpaceBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface UserShowSpaceContract {

    interface View extends IView {

        void refreshSpaceSuccess(List<SpaceBean> spaceList, boolean hasMore);

        void loadMoreSpaceSuccess(List<SpaceBean> spaceList, boolean hasMore);

        void finishRefreshOrLoadMore(boolean isLoadMore);

        void updateShowSpaceSuccess();

        void notifyItemChange(int position);
    }

    interface Presenter extends IPresent<View> {
        /**
         * 加载空间列表
         * @param isRefresh
         */
        void loadSpaceList(boolean isRefresh);

        /**
         *  更新数据
         */
        void updateShowSpaceList();

        List<SpaceBean> getSpaceList();

        void changeItemSelect(int position);
    }
}

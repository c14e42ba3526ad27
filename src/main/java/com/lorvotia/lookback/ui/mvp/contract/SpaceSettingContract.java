/*
 * Pairs a presenter that loads a space's details and sets or clears it as a favorite with a view
 * that receives the details and the favorite state as a boolean.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.SpaceDetailsBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SpaceSettingContract {
    interface Presenter extends IPresent<View> {
        void loadSpaceDetails(String roomId, int type, int page, int size);

        void favorite(String roomId, boolean isFavorite);
    }

    interface View extends IView {
        void loadSpaceSuccess(SpaceDetailsBean spaceDetailsBean);

        void favoriteResult(boolean isFavorite);
    }
}

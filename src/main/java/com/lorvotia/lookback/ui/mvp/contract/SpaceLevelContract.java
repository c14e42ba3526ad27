/*
 * Pairs a presenter that fetches a space's level with a view that receives it as a name string or
 * an error message.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface SpaceLevelContract {
    interface Presenter extends IPresent<View> {
        void getRoomLevel(String spaceId);
    }

    interface View extends IView {
        void roomLevelSuccess(String name);

        void onError(String msg);

    }
}

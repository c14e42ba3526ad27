/*
 * Declares danmu management: loadDanmu fetches a list by space id and addDanmu adds to a space,
 * while updateDanmu and deleteDanmu act on one entry's int id. Each request has its own success
 * callback on the view.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.DanmuBean;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

import java.util.List;

public interface DanmuListContract {
    interface Presenter extends IPresent<View> {

        void loadDanmu(String spaceId);

        void addDanmu(String spaceId,String content, boolean isEnterprise);

        void updateDanmu(int id,String content,  boolean isEnterprise);

        void deleteDanmu(int id);
    }

    interface View extends IView {

        void loadDanmuSuccess(List<DanmuBean> danmuList);

        void addDanmuSuccess();

        void updateDanmuSuccess();

        void deleteDanmuSuccess();

    }
}

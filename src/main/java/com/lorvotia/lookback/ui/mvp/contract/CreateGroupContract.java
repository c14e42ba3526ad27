/*
 * Holds the presenter and view interfaces for creating a group from a name, a description and a
 * chain id, with one success callback.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public class CreateGroupContract {

    public interface View extends IView{
        void createGroupSuccess();
    }

    public interface Presenter extends IPresent<View>{
        void createGroup(String name,String description,String chainId);
    }

}

/*
 * Holds the interfaces for creating a space from a name, a description and two flags, prohibit and
 * isEnterprise; only success is reported back to the view.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public class CreateSpaceContract {

    public interface View extends IView{
        void createSpaceSuccess();
    }

    public interface Presenter extends IPresent<View>{
        void createSpace(String name,String description,boolean prohibit,boolean isEnterprise);
    }

}

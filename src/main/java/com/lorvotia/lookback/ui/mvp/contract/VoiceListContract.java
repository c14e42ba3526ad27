/*
 * Pairs a presenter that pages voice entries and removes one with a view for the page, an error
 * message, and removal success or failure. Both removal callbacks take an int position, like
 * voice_remove.
 */
package com.lorvotia.lookback.ui.mvp.contract;

import com.lorvotia.lookback.entity.VoiceBean;
import com.lorvotia.lookback.http.HttpModelWrapper2;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.mvp.IView;

public interface VoiceListContract {
    interface Presenter extends IPresent<View> {
        void my_index(String keyword, int oneLevel, int page, boolean refresh);
        void voice_remove(String voiceId, int position);
    }

    interface View extends IView {
        void myIndexSuccess(HttpModelWrapper2<VoiceBean> t, boolean refresh);

        void onError(String e);

        void voiceRemoveSuccess(int position);
        void voiceRemoveError(int position);

    }
}

/*
 * Popup that shows one line of text and closes itself when a 3000 ms countdown ends. The text
 * comes from the constructor argument, and setViewData puts it into tv_text_content.
 */
package com.lorvotia.lookback.ui.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.MenuTypeBean;
import com.ixrotec.common.view.countdownview.CountdownView;

import razerdp.basepopup.BasePopupWindow;

public class TalkBubblesMenuPop extends BasePopupWindow implements View.OnClickListener {
    TextView tv_text_content;

    String contentStr;
    private OnMenuListener menuListener;
    public TalkBubblesMenuPop(Context context,String contentStr) {
        super(context);
        this.contentStr =contentStr;
        // setViewData dereferences tv_text_content, which only onCreateContentView assigns, so the
        // content view must already be built when the constructor reaches this call.
        setViewData();
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_bubbles);
        tv_text_content = (TextView) view.findViewById(R.id.tv_text_content);
        setBackground(Color.TRANSPARENT);
        tv_text_content.setOnClickListener(this);
        CountdownView mCvCountdownView =(CountdownView) view.findViewById(R.id.countdownView);
        // The countdown starts as soon as the content is built, and its end listener calls
        // dismiss.
        mCvCountdownView.start(3000);
        mCvCountdownView.setOnCountdownEndListener(cv -> {
            dismiss();
        });
        return view;
    }


    public void setViewData() {
        // String concatenation turns a null contentStr into the text "null" instead of failing.
        tv_text_content.setText(""+contentStr);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch(id){

        }

    }

    public void setOnSendListener(OnMenuListener listener) {
        this.menuListener = listener;
    }

    public interface OnMenuListener {
        void onItemBean(MenuTypeBean goodsBean);
    }
}

/*
 * Popup for picking one of two talk types. A tap writes type, label, title and icon into the
 * MenuTypeBean passed to the constructor, then passes that same object to the listener. Here
 * tv_wenwen yields type 0 and tv_shalong type 1, the reverse of the numbering LookTypeMenuPop uses
 * for the same view ids. The popup stays open after a choice.
 */
package com.lorvotia.lookback.ui.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.MenuTypeBean;

import razerdp.basepopup.BasePopupWindow;

public class TalkTypeMenuPop  extends BasePopupWindow implements View.OnClickListener  {
    TextView tv_wenwen;

    TextView tv_shalong;

    /**
     * The bean is shared with the caller and overwritten in place, not copied, on each choice.
     */
    MenuTypeBean goodsBean;

    private OnMenuListener menuListener;
    public TalkTypeMenuPop(Context context, MenuTypeBean goodsBean) {
        super(context);
        this.goodsBean =goodsBean;
    }

    @Override
    public View onCreateContentView() {
        // BasePopupWindow builds this on demand, and the TextView fields are null before it runs.
        View view = createPopupById(R.layout.pop_main);
        tv_wenwen = (TextView) view.findViewById(R.id.tv_wenwen);
        tv_shalong = (TextView) view.findViewById(R.id.tv_shalong);
        setBackground(Color.TRANSPARENT);
        tv_wenwen.setOnClickListener(this);
        tv_shalong.setOnClickListener(this);
        return view;
    }

    public void setViewData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_wenwen:
                // The bean changes only when a listener is set, so without setOnSendListener a tap
                // has no effect.
                if (menuListener != null) {
                    goodsBean.type = 0;
                    goodsBean.textStr = "自由互动｜语音问答";
                    goodsBean.titleStr = "问问";
                    goodsBean.iconrRsounceId = R.drawable.ic_question;
                    menuListener.onItemBean(goodsBean);
                }
                break;
            case R.id.tv_shalong:
                if (menuListener != null) {
                    goodsBean.type = 1;
                    goodsBean.textStr = "举手上麦｜交谈分享";
                    goodsBean.titleStr = "沙龙";
                    goodsBean.iconrRsounceId = R.drawable.ic_question_sl;
                    menuListener.onItemBean(goodsBean);
                }
                break;
        }
    }

    public void setOnSendListener(OnMenuListener listener) {
        this.menuListener = listener;
    }

    public interface OnMenuListener {
        void onItemBean(MenuTypeBean goodsBean);
    }
}

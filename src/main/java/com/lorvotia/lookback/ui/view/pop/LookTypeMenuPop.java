/*
 * Popup offering two visibility choices. A tap makes onClick write type, label, title and icon
 * resource into the MenuTypeBean given to the constructor, then hands that same object to the
 * listener. tv_wenwen gives type 1 (everyone) and tv_shalong gives type 0 (invited users). The
 * popup does not dismiss itself after a choice.
 */
package com.lorvotia.lookback.ui.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.MenuTypeBean;

import razerdp.basepopup.BasePopupWindow;

public class LookTypeMenuPop extends BasePopupWindow implements View.OnClickListener {
    TextView tv_wenwen;

    TextView tv_shalong;

    /**
     * The caller owns this bean, and every choice changes it in place, so the caller sees the new
     * values through its own reference too.
     */
    MenuTypeBean goodsBean;

    private OnMenuListener menuListener;
    public LookTypeMenuPop(Context context, MenuTypeBean goodsBean) {
        super(context);
        this.goodsBean =goodsBean;
    }

    @Override
    public View onCreateContentView() {
        // BasePopupWindow calls onCreateContentView to build the content, and the two TextView
        // fields stay null until it runs.
        View view = createPopupById(R.layout.pop_looktype);
        tv_wenwen = (TextView) view.findViewById(R.id.tv_wenwen);
        tv_shalong = (TextView) view.findViewById(R.id.tv_shalong);
        setBackground(Color.TRANSPARENT);
        tv_wenwen.setOnClickListener(this);
        tv_shalong.setOnClickListener(this);
        return view;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_wenwen:
                // Without a listener a tap changes nothing, not even the bean.
                if (menuListener != null) {

                    goodsBean.type = 1;
                    goodsBean.textStr = "所有人可见";
                    goodsBean.titleStr = "可见";
                    goodsBean.iconrRsounceId = R.drawable.ic_lock_default;
                    menuListener.onItemBean(goodsBean);
                }
                break;
            case R.id.tv_shalong:
                if (menuListener != null) {

                    goodsBean.type = 0;
                    goodsBean.textStr = "被邀请人可见";
                    goodsBean.titleStr = "可见";
                    goodsBean.iconrRsounceId = R.drawable.ic_lock_default_l;
                    menuListener.onItemBean(goodsBean);
                }
                break;
        }
    }

    public void setViewData() {

    }
    public void setOnSendListener(OnMenuListener listener) {
        this.menuListener = listener;
    }

    public interface OnMenuListener {
        void onItemBean(MenuTypeBean goodsBean);
    }
}

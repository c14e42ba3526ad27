/*
 * Popup that shows a goods card with cover, name and formatted price, and offers a send action and
 * a close button. The popup base builds the content view first, which caches the three display
 * views; setViewData then fills them from the GoodsElem passed at construction. Tapping send only
 * forwards to the listener set through setOnSendListener and leaves the popup open, while the
 * close icon dismisses it.
 */
package com.lorvotia.lookback.chat.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.chat.tim.message.elem.GoodsElem;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class ChatGoodsPop extends BasePopupWindow implements View.OnClickListener {


    ImageView ivGoodscover;
    TextView tvGoodsname, tvGoodsprice;
    GoodsElem goodsBean;
    private OnSendListener sendListener;

    public ChatGoodsPop(Context context, GoodsElem bean) {
        super(context);
        this.goodsBean = bean;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_chat_goods);
        ivGoodscover = view.findViewById(R.id.iv_goodscover);
        tvGoodsname = view.findViewById(R.id.tv_goodsname);
        tvGoodsprice = view.findViewById(R.id.tv_goodsprice);
        TextView tvSend = view.findViewById(R.id.tv_send2boss);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        setBackground(0);
        tvSend.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        return view;
    }

    /**
     * Must run after the content view exists, since the cached views are null until then; the
     * cover is loaded with 8 as the corner value and a rounded placeholder.
     */
    public void setViewData() {
        tvGoodsname.setText(goodsBean.getGoodsName());
        tvGoodsprice.setText(BigDecimalUtils.formatPrice(goodsBean.getPrice()));
        GlideUtils.setRoundImage(ivGoodscover.getContext(), ivGoodscover, Utils.swapUrl(goodsBean.getPicUrl()),
                8, R.drawable.shape_rect_8_f5f_placeholder);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send2boss:
                // With no listener set, a send tap does nothing.
                if (sendListener != null)
                    sendListener.onSend();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void setOnSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface OnSendListener {
        void onSend();
    }
}

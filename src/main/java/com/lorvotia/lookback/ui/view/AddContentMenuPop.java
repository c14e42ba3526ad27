/*
 * Shows a popup menu with three text options and a close icon, and passes taps on the options to a
 * listener set through setOnSendListener.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvotia.lookback.R;

import razerdp.basepopup.BasePopupWindow;

public class AddContentMenuPop extends BasePopupWindow implements View.OnClickListener {


    Context mContext;
    ImageView iv_close;
    TextView tv_media,tv_text,tv_sele;
    public AddContentMenuPop(Context context) {
        super(context);
        mContext = context;
    }
    @Override
    public View onCreateContentView() {
        // BasePopupWindow calls this to build the popup's content. The views and their click
        // handlers are wired up only here.
        View context_view = createPopupById(R.layout.pop_addcontentmenu);
        tv_media = context_view.findViewById(R.id.tv_media);
        tv_text = context_view.findViewById(R.id.tv_text);
        tv_sele = context_view.findViewById(R.id.tv_sele);
        iv_close = (ImageView)context_view.findViewById(R.id.iv_close);
        setBackground(iv_close.getContext().getResources().getDrawable(R.drawable.shape_gradient_0_fff));
        tv_media.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        tv_sele.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_close.setSelected(true);
        return context_view;
    }

    @Override
    public void onClick(View v) {
        // Only the close icon dismisses the popup. The three options call the listener and leave
        // the popup open, so the listener has to dismiss it if needed. With no listener set,
        // tapping an option does nothing.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_text:
                if (menuListener != null) {
                    menuListener.onText();
                }
                break;
            case R.id.tv_media:
                if (menuListener != null) {
                    menuListener.onMedia();
                }
                break;
            case R.id.tv_sele:
                if (menuListener != null) {
                    menuListener.onSelect();
                }
                break;
        }
    }
    /**
     * Null until setOnSendListener is called; onClick checks it before each use.
     */
    private OnMenuListener menuListener;

    public void setOnSendListener(OnMenuListener listener) {
        this.menuListener = listener;
    }
    public interface OnMenuListener {
        void onText();
        void onSelect();
        void onMedia();


    }
}

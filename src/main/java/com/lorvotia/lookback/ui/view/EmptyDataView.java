/*
 * An empty-state placeholder that inflates view_data_empty into itself. Setters change the image,
 * the message, the button text and the button's visibility. Button taps are forwarded to
 * AddBtnListener.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvotia.lookback.R;

public class EmptyDataView extends RelativeLayout {
    ImageView iv_nodata;
    TextView tv_nodata_msg, tv_nodata_create;


    public EmptyDataView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public EmptyDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The String and boolean arguments are not read; this behaves like the single-argument
     * constructor.
     */
    public EmptyDataView(Context context, String c, boolean b) {
        super(context);

        initView(context);
    }


    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Because attachToRoot is true, the layout's views become children of this layout, and the
        // returned view is this layout itself.
        View view_bottom = inflater.inflate(R.layout.view_data_empty, this, true);
        iv_nodata = view_bottom.findViewById(R.id.iv_nodata);
        tv_nodata_msg = view_bottom.findViewById(R.id.tv_nodata_msg);
        tv_nodata_create = view_bottom.findViewById(R.id.tv_nodata_create);


        tv_nodata_create.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after
                // construction. A tap before any listener is set does nothing.
                if (addBtnListener != null)
                    addBtnListener.onClick();
            }
        });

    }

    public void setNodataImageResource(int resId) {
        iv_nodata.setImageResource(resId);
    }

    public void setNodataTextMsg(String string) {
        tv_nodata_msg.setText(string);
    }

    public void setIsVisibleBtn(boolean isvisible) {
        tv_nodata_create.setVisibility(isvisible ? View.VISIBLE : View.GONE);
    }

    AddBtnListener addBtnListener;

    //监听
    public void setBtnListener(AddBtnListener listener) {
        addBtnListener = listener;
    }

    public void setBtnText(String string) {
        tv_nodata_create.setText(string);
    }


    public interface AddBtnListener {
        void onClick();
    }

}

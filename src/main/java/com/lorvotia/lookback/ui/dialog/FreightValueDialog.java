/*
 * Centred dialog for entering a freight amount, typed through a PriceTextWatcher. Confirm parses
 * the text as a float and passes only positive values to the listener before closing. Zero or less
 * shows a failure toast and keeps the dialog open.
 */
package com.lorvotia.lookback.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.listener.PriceTextWatcher;
import com.ixrotec.common.util.ToastUtils;

/**
 * 羁绊-设置运费
 */
public class FreightValueDialog extends AppCompatDialog implements View.OnClickListener{
    private Context mContext;
    private EditText etValue;
    private double value;
    private FreightValueListener freightListener;


    public FreightValueDialog(@NonNull Context context, double value) {
        super(context,R.style.dialog_Input_message);
        mContext = context;
        this.value = value;
        initView();
        setLayout();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_freight_value);
        etValue = findViewById(R.id.et_freight_value);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_fregiht_confirm).setOnClickListener(this);
        etValue.addTextChangedListener(new PriceTextWatcher(etValue));
    }


    /**
     * Centres the window at full width, with a height that fits its content.
     */
    private void setLayout() {
        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_fregiht_confirm) {
            String text = etValue.getText().toString();
            // With no listener or an empty field, confirm does nothing and the dialog stays open.
            if (freightListener == null || TextUtils.isEmpty(text)) {
                return;
            }
            // Example: "12.5" gives 12.5f, which is reported before the dialog closes, while "0"
            // gives 0 and shows the failure toast.
            float priceValue = Float.parseFloat(text);
            if (priceValue <= 0) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.edit_goods_freight_failure));
            } else {
                freightListener.onValueChange(priceValue);
                dismiss();
            }
        }
    }

    /**
     * Without a listener, confirm never closes the dialog; the close button still works.
     */
    public void setFreightListener(FreightValueListener freightListener) {
        this.freightListener = freightListener;
    }

    public interface FreightValueListener{
        void onValueChange(float value);
    }
}

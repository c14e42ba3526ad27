package com.lorvotia.lookback.weights;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvotia.lookback.databinding.ViewAlertdialogBinding;

/**
 * Message dialog (layout view_alertdialog) with either two buttons side by side (left, right) or
 * one button. Call builder() before the setters and show().
 */
public class AlertDialog {

    private final Context context;
    private final String title;
    private final String msg;
    private final String leftText;
    private final String rightText;
    private final boolean showTitle;
    private final boolean showSingleButton;
    private final boolean cancelable;
    private final boolean showDoubleButton;
    private Dialog dialog;
    private ViewAlertdialogBinding binding;

    /**
     * @param leftText         left button of the pair; also the single button's text
     * @param showTitle        shows title as the dialog's title
     * @param showSingleButton shows the single button, which closes the dialog
     * @param cancelable       lets the back key and a touch outside close the dialog
     * @param showDoubleButton shows the left and right buttons
     */
    public AlertDialog(Context context, String title, String msg, String leftText, String rightText,
                       boolean showTitle, boolean showSingleButton, boolean cancelable, boolean showDoubleButton) {
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.leftText = leftText;
        this.rightText = rightText;
        this.showTitle = showTitle;
        this.showSingleButton = showSingleButton;
        this.cancelable = cancelable;
        this.showDoubleButton = showDoubleButton;
    }

    public AlertDialog builder() {
        binding = ViewAlertdialogBinding.inflate(LayoutInflater.from(context));
        binding.tvAlertDialogMessage.setText(msg);
        binding.tvAlertDialogMessage.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);

        int doubleVisibility = showDoubleButton ? View.VISIBLE : View.GONE;
        binding.btnAlertDialogPositiveDouble.setVisibility(doubleVisibility);
        binding.btnAlertDialogNegative.setVisibility(doubleVisibility);
        binding.btnAlertDialogPositive.setVisibility(doubleVisibility);
        binding.btnAlertDialogNegative.setText(leftText);
        binding.btnAlertDialogPositive.setText(rightText);
        binding.btnAlertDialogNegative.setOnClickListener(v -> dismiss());
        binding.btnAlertDialogPositive.setOnClickListener(v -> dismiss());

        int singleVisibility = showSingleButton ? View.VISIBLE : View.GONE;
        binding.btnAlertDialogPositiveSingle.setVisibility(singleVisibility);
        binding.btnSure.setVisibility(singleVisibility);
        binding.btnSure.setText(leftText);
        binding.btnSure.setOnClickListener(v -> dismiss());

        dialog = new Dialog(context);
        if (showTitle && !TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        } else {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setAttributes(params);
        }
        return this;
    }

    /**
     * Runs listener when the left button is tapped; the listener decides whether to dismiss.
     */
    public AlertDialog setPositiveButtonDouble_left(View.OnClickListener listener) {
        binding.btnAlertDialogNegative.setOnClickListener(listener);
        return this;
    }

    /**
     * Runs listener when the right button is tapped; the listener decides whether to dismiss.
     */
    public AlertDialog setPositiveButtonDouble_right(View.OnClickListener listener) {
        binding.btnAlertDialogPositive.setOnClickListener(listener);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

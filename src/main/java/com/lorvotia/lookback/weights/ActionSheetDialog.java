/*
 * builder inflates the layout and wraps it in a Dialog pinned full-width to the bottom of the
 * screen. addSheetItem only records rows. show turns the recorded rows into views each time and
 * then shows the dialog. Both dialog and binding are null until builder runs.
 */
package com.lorvotia.lookback.weights;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvotia.lookback.databinding.ViewiosActionsheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of choices with a cancel row (layout viewios_actionsheet). Items are numbered from
 * 1 in the order they were added; a tap closes the sheet and passes that number to the item's
 * listener. Call builder() before the other methods.
 */
public class ActionSheetDialog {

    /** Items that fit before the list scrolls. */
    private static final int MAX_VISIBLE_ITEMS = 7;

    private final Context context;
    private Dialog dialog;
    private ViewiosActionsheetBinding binding;
    /**
     * Rows become views only in show, so items added after showing appear on the next show.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        binding = ViewiosActionsheetBinding.inflate(LayoutInflater.from(context));
        // The minimum width is set to the screen width in pixels so the content spans the whole
        // screen.
        binding.getRoot().setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        binding.txtTitle.setVisibility(View.GONE);
        binding.txtCancel.setText("取消");
        // The lambda reads dialog, which is assigned a few lines below, before any tap can happen.
        binding.txtCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Anchored at bottom-left with zero offsets and MATCH_PARENT width, so the sheet sits
            // flush along the bottom edge.
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds a row; color null shows it in blue.
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    private void setSheetItems() {
        // Clears earlier rows so that calling show twice does not duplicate them.
        binding.lLayoutContent.removeAllViews();
        // Each row is 50 dp tall, converted to pixels.
        int itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        // With more than 7 items the scroll container is fixed to 7 rows. At density 2 a row is
        // 100 px and the container 700 px, so the 8th and later rows scroll. With 7 or fewer, the
        // height from the layout is left unchanged.
        if (sheetItems.size() > MAX_VISIBLE_ITEMS) {
            ViewGroup.LayoutParams params = binding.sLayoutContent.getLayoutParams();
            params.height = itemHeight * MAX_VISIBLE_ITEMS;
            binding.sLayoutContent.setLayoutParams(params);
        }
        for (int i = 0; i < sheetItems.size(); i++) {
            // A per-row copy made 1-based, so the first added item reports 1.
            final int index = i + 1;
            SheetItem item = sheetItems.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            // The colour string goes through Color.parseColor.
            textView.setTextColor(Color.parseColor((item.color == null ? SheetItemColor.Blue : item.color).getName()));
            textView.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.onClick(index);
                }
                // Dismissed after the listener, so the listener runs while the sheet is still
                // showing. A row with no listener just closes the sheet.
                dialog.dismiss();
            });
            binding.lLayoutContent.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    public enum SheetItemColor {
        /**
         * Each constant holds a hex colour; getName returns that string, not the constant's
         * name().
         */
        Blue("#037BFF"), Red("#FD4A2E"), Black("#333333");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}

// Stand-in for CityPicker (not served): the items of a WheelView, each shown as its toString()
// in the text view setItemTextResource names inside the layout setItemResource names (a plain
// centred text when none is set).
package com.lljjcoder.style.citypickerview.widget.wheel.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ArrayWheelAdapter<T> {
    private final Context context;
    private final List<T> items;
    private int itemResourceId;
    private int itemTextResourceId;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemResource(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public View getItem(int index, ViewGroup parent) {
        View view;
        if (itemResourceId != 0) {
            view = LayoutInflater.from(context).inflate(itemResourceId, parent, false);
        } else {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setTextSize(18);
            view = text;
        }
        TextView text = itemTextResourceId != 0 ? view.findViewById(itemTextResourceId)
                : view instanceof TextView ? (TextView) view : null;
        if (text != null) {
            // An index outside the list throws here, whereas the library's adapter returns null
            // for it.
            text.setText(String.valueOf(items.get(index)));
        }
        return view;
    }
}

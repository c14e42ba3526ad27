/*
 * Shows three scroll wheels for picking a moment within the next three days: a day wheel starting
 * today, hours 00 to 23 and minutes 00 to 59. Each wheel's label list is built once in initData,
 * and the wheel positions index straight into those lists, which getTime combines into a
 * "yyyy-MM-dd HH:mm" string. Call initDefault after construction to move the hour and minute
 * wheels to the current time; moving the day wheel past today resets both to 00:00.
 */
package com.lorvotia.lookback.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvotia.lookback.R;
import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelChangedListener;
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimeHourPickerView extends RelativeLayout implements View.OnClickListener, OnWheelChangedListener {


    private LayoutInflater inflater;

    private Context mContext;
    private WheelView dayView;
    private WheelView hourView;
    private WheelView minuteView;


    public TimeHourPickerView(Context context) {
        super(context);
        init(context);
    }

    public TimeHourPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeHourPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void init(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_time_hour_picker, this);

        initData();
        initView();

    }

    /**
     * Parallel to the wheels: a wheel's current item is the list index, and for hours and minutes
     * that index equals the stored value.
     */
    List<TimeBean<Calendar>> dayDataList = new ArrayList<>();
    List<TimeBean<Integer>> hourDataList = new ArrayList<>();
    List<TimeBean<Integer>> minuteDataList = new ArrayList<>();

    private void initData() {
        //日
        for (int i = 0; i < 3; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, i);
            String text = TimeUtils.date2String(calendar.getTime(), "MM月dd日");
            // Only the first entry can be today, and it gets a fixed label instead of the date.
            if (TimeUtils.isToday(calendar.getTime())) {
                text = "今天";
            }
            TimeBean<Calendar> dayDate = new TimeBean<>(text, calendar);
            dayDataList.add(dayDate);
        }

        //时
        for (int i = 0; i < 24; i++) {
            String sh = "" + i;
            // Zero-pads single digits so every label has two characters, e.g. 7 becomes 07.
            if (i < 10) {
                sh = "0" + sh;
            }
            TimeBean<Integer> hourData = new TimeBean<>(sh, i);
            hourDataList.add(hourData);
        }

        //分
        for (int i = 0; i < 60; i++) {
            String sm = "" + i;
            if (i < 10) {
                sm = "0" + sm;
            }
            TimeBean<Integer> minuteData = new TimeBean<>(sm, i);
            minuteDataList.add(minuteData);
        }
    }

    private void initView() {
        dayView = findViewById(R.id.id_day);
        hourView = findViewById(R.id.id_hour);
        minuteView = findViewById(R.id.id_minute);

        ArrayWheelAdapter dayWheelAdapter = new ArrayWheelAdapter(mContext, dayDataList);
        dayView.setViewAdapter(dayWheelAdapter);
        // All three wheels get the same setup: three visible rows, a zero-width transparent
        // divider, and item_time_picker rows with the label in tv_text.
        dayView.setVisibleItems(3);
        dayView.setLineWidth(0);
        dayView.setLineColorStr("#00000000");
        dayWheelAdapter.setItemResource(R.layout.item_time_picker);
        dayWheelAdapter.setItemTextResource(R.id.tv_text);


        ArrayWheelAdapter hourWheelAdapter = new ArrayWheelAdapter(mContext, hourDataList);
        hourView.setViewAdapter(hourWheelAdapter);
        hourView.setVisibleItems(3);
        hourView.setLineWidth(0);
        hourView.setLineColorStr("#00000000");
        hourWheelAdapter.setItemResource(R.layout.item_time_picker);
        hourWheelAdapter.setItemTextResource(R.id.tv_text);


        ArrayWheelAdapter minuteWheelAdapter = new ArrayWheelAdapter(mContext, minuteDataList);
        minuteView.setViewAdapter(minuteWheelAdapter);
        minuteView.setVisibleItems(3);
        minuteView.setLineWidth(0);
        minuteView.setLineColorStr("#00000000");

        minuteView.setBackground(getResources().getDrawable(R.drawable.transparent));

        minuteWheelAdapter.setItemResource(R.layout.item_time_picker);
        minuteWheelAdapter.setItemTextResource(R.id.tv_text);

        // Only the day wheel reports changes, so onChanged never sees the hour or minute wheel.
        dayView.addChangingListener(this);

    }

    public void initDefault() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // Because index equals value, the current hour and minute can be passed straight as item
        // positions.
        hourView.setCurrentItem(hour, true);
        minuteView.setCurrentItem(minute, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    public String getTime() {
        TimeBean<Calendar> calendarTimeBean = dayDataList.get(dayView.getCurrentItem());
        TimeBean<Integer> hourTimeBean = hourDataList.get(hourView.getCurrentItem());
        TimeBean<Integer> minuteTimeBean = minuteDataList.get(minuteView.getCurrentItem());
        // Cloned so setting hour and minute does not alter the stored day entry, which later calls
        // read again.
        Calendar calendar = (Calendar) calendarTimeBean.getData().clone();
        calendar.set(Calendar.HOUR_OF_DAY, hourTimeBean.getData());
        calendar.set(Calendar.MINUTE, minuteTimeBean.getData());

        // Example: day index 1, hour index 9, minute index 5 yields tomorrow's date with 09:05.
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 00);

        return TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd HH:mm");
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        switch (wheel.getId()) {
            case R.id.id_day:
                // Choosing any later day resets the time to 00:00; returning to today (newValue 0)
                // leaves hour and minute as they are.
                if (newValue > 0) {
                    hourView.setCurrentItem(0);
                    minuteView.setCurrentItem(0);
                }
                break;
        }
    }

    /**
     * Pairs a display label with its value; toString returns only the label, so anything rendering
     * the bean as text shows the label.
     */
    public static class TimeBean<T> {
        private String text;
        private T data;

        public TimeBean(String text, T data) {
            this.text = text;
            this.data = data;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}

/*
 * A three-wheel picker for choosing a time slot within the coming three days: a day wheel (today
 * plus the next two dates), an hour wheel from 00 to 23, and a minute wheel with only 00, 20 and
 * 40. Construction fills the three lists in initData and then wraps them in wheel adapters in
 * initView. The caller must call initDefault separately to preselect the current time, rounded up
 * to the next slot. getTime reads the selected index of each wheel back into its list and formats
 * the result as "yyyy-MM-dd HH:mm". Moving the day wheel to a later day resets hour and minute to
 * their first entries.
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

public class TimePickerView extends RelativeLayout implements View.OnClickListener, OnWheelChangedListener {

    private Context mContext;

    /**
     * Holds three entries: index 0 is today, labelled "今天", and the others are labelled month and
     * day. Each Calendar keeps the time of day from construction, and getTime overwrites that
     * time.
     */
    List<TimePickerView.TimeBean<Calendar>> dayDataList = new ArrayList<>();
    List<TimePickerView.TimeBean<Integer>> hourDataList = new ArrayList<>();
    /**
     * Only three slots exist, so a chosen time is always on a 20-minute boundary.
     */
    List<TimePickerView.TimeBean<Integer>> minuteDataList = new ArrayList<>();
    private WheelView dayView, hourView, minuteView;

    private LayoutInflater inflater;

    public TimePickerView(Context context) {
        super(context);
        init(context);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: the layout must be inflated before initView looks up the wheels by id, and
     * the lists must be filled before the adapters wrap them.
     */
    private void init(Context context) {
        mContext = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_time_picker, this);
        initData();
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void initData() {
        //获取当前往后3天
        for (int i = 0; i < 3; i++) {
            // A new instance is made each pass so every bean owns its own Calendar, and add(DATE,
            // i) rolls across month and year ends, so the 31st plus 1 becomes the 1st of the next
            // month.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, i);
            String desc = TimeUtils.date2String(calendar.getTime(), "MM月dd日");
            if (TimeUtils.isToday(calendar.getTime())) {
                desc = "今天";
            }
            TimePickerView.TimeBean<Calendar> dayBean = new TimePickerView.TimeBean<>(desc, calendar);
            dayDataList.add(dayBean);
        }
        //获取0~23小时数据
        for (int i = 0; i < 24; i++) {
            String desc = "" + i;
            // Pads single digits so labels keep two characters, e.g. 7 becomes "07" while 15 stays
            // "15".
            if (i < 10) {
                desc = "0" + desc;
            }
            TimePickerView.TimeBean<Integer> hourBean = new TimePickerView.TimeBean<>(desc, i);
            hourDataList.add(hourBean);
        }

        minuteDataList.add(new TimePickerView.TimeBean<>("00", 0));
        minuteDataList.add(new TimePickerView.TimeBean<>("20", 20));
        minuteDataList.add(new TimePickerView.TimeBean<>("40", 40));
    }

    private void initView() {

        dayView = (WheelView) findViewById(R.id.id_day);
        hourView = (WheelView) findViewById(R.id.id_hour);
        minuteView = (WheelView) findViewById(R.id.id_minute);
        ArrayWheelAdapter<TimePickerView.TimeBean<Calendar>> dayWheelAdapter = new ArrayWheelAdapter<>(mContext, dayDataList);
        dayView.setViewAdapter(dayWheelAdapter);
        // Shows three rows; the zero line width and a colour string whose alpha is 00 leave no
        // visible divider.
        dayView.setVisibleItems(3);
        dayView.setLineWidth(0);
        dayView.setLineColorStr("#00000000");
        dayWheelAdapter.setItemResource(R.layout.item_time_picker);
        dayWheelAdapter.setItemTextResource(R.id.tv_text);


        ArrayWheelAdapter<TimePickerView.TimeBean<Integer>> hourWheelAdapter = new ArrayWheelAdapter<>(mContext, hourDataList);
        hourView.setViewAdapter(hourWheelAdapter);
        hourView.setVisibleItems(3);
        hourView.setLineWidth(0);
        hourView.setLineColorStr("#00000000");
        hourWheelAdapter.setItemResource(R.layout.item_time_picker);
        hourWheelAdapter.setItemTextResource(R.id.tv_text);

        ArrayWheelAdapter<TimePickerView.TimeBean<Integer>> minuteWheelAdapter = new ArrayWheelAdapter<>(mContext, minuteDataList);
        minuteView.setViewAdapter(minuteWheelAdapter);
        minuteView.setVisibleItems(3);
        minuteView.setLineWidth(0);
        minuteView.setLineColorStr("#00000000");
        minuteView.setBackground(getResources().getDrawable(R.drawable.transparent));
        minuteWheelAdapter.setItemResource(R.layout.item_time_picker);
        minuteWheelAdapter.setItemTextResource(R.id.tv_text);

        // Only the day wheel is listened to, so hour or minute changes never reach onChanged.
        dayView.addChangingListener(this);
    }

    /**
     * Rounds the current time up to the next slot: 14:00 stays 14:00, 14:05 becomes 14:20, 14:35
     * becomes 14:40, and 14:50 becomes 15:00. At 23:41 or later the time becomes 00:00, and the
     * day advances only while today is selected.
     */
    public void initDefault() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Hour index and hour value coincide because hourDataList holds value i at index i.
        hourView.setCurrentItem(hour, false);
        if (minute == 0) {
            minuteView.setCurrentItem(0, true);
        } else if (minute > 0 && minute <= 20) {
            minuteView.setCurrentItem(1, true);
        } else if (minute > 20 && minute <= 40) {
            minuteView.setCurrentItem(2, true);
        } else if (minute > 40) {
            minuteView.setCurrentItem(0, true);
            if (hour < 23) {
                hourView.setCurrentItem(hour + 1, true);
            } else {
                hourView.setCurrentItem(0, true);
                // Moving to the next day is only done from today; if a later day is already
                // chosen, only the hour wraps to 00.
                TimePickerView.TimeBean<Calendar> dayBean = dayDataList.get(dayView.getCurrentItem());
                if (TimeUtils.isToday(dayBean.getData().getTime())) {
                    dayView.setCurrentItem(dayView.getCurrentItem() + 1, true);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    /**
     * Builds the result from the selected indexes. For example, day index 1, hour index 9 and
     * minute index 2 produce tomorrow's date followed by " 09:40".
     */
    public String getTime() {
        TimePickerView.TimeBean<Calendar> dayBean = dayDataList.get(dayView.getCurrentItem());
        TimePickerView.TimeBean<Integer> hourBean = hourDataList.get(hourView.getCurrentItem());
        TimePickerView.TimeBean<Integer> minuteBean = minuteDataList.get(minuteView.getCurrentItem());

        // Cloning keeps the Calendar stored in dayDataList unchanged, so repeated calls don't
        // carry an earlier hour or minute into later results.
        Calendar calendar = (Calendar) dayBean.getData().clone();
        calendar.set(Calendar.HOUR_OF_DAY, hourBean.getData());
        calendar.set(Calendar.MINUTE, minuteBean.getData());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return TimeUtils.date2String(calendar.getTime(), "yyyy-MM-dd HH:mm");
    }


    /**
     * Pairs a display label with its value; toString returns the label, so the label is the text a
     * string-rendering adapter would show.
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

    /**
     * Choosing any day after today (newValue > 0) resets the hour and minute to index 0, i.e.
     * 00:00. Returning to today restores nothing.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        switch (wheel.getId()) {
            case R.id.id_day:
                if (newValue > 0) {
                    hourView.setCurrentItem(0);
                    minuteView.setCurrentItem(0);
                }
                break;
        }
    }
}

/*
 * Drives the text from a main-thread Handler. start fixes an end time on the elapsedRealtime
 * clock, and tick recomputes the remaining time from it, so late ticks do not add up and time that
 * passes while the view is detached still counts. tick sets the text through format, calls the
 * interval and end listeners, and reposts itself until zero. The show flags and suffix are read
 * once from the CountdownView styleable attributes.
 */
package com.ixrotec.common.view.countdownview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixrotec.common.R;

/**
 * Counts a time down and shows what is left as text, e.g. "01:59:30": the parts that isShowDay,
 * isShowHour, isShowMinute, isShowSecond and isShowMillisecond switch on (hours, minutes and
 * seconds by default), two digits each, joined by suffix (":"). Without the day part, whole days
 * count as hours. start(ms) (re)starts it; at zero it stops and tells the end listener.
 */
public class CountdownView extends AppCompatTextView {
    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks finds exactly what postDelayed queued.
     */
    private final Runnable mTick = this::tick;

    private boolean isShowDay;
    private boolean isShowHour;
    private boolean isShowMinute;
    private boolean isShowSecond;
    private boolean isShowMillisecond;
    private String mSuffix;

    private long mEndTime;
    private long mRemainTime;
    private long mInterval;
    private long mLastIntervalRemainTime;
    private OnCountdownEndListener mOnCountdownEndListener;
    private OnCountdownIntervalListener mOnCountdownIntervalListener;
    private boolean mRunning;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountdownView);
        isShowDay = a.getBoolean(R.styleable.CountdownView_isShowDay, false);
        isShowHour = a.getBoolean(R.styleable.CountdownView_isShowHour, true);
        isShowMinute = a.getBoolean(R.styleable.CountdownView_isShowMinute, true);
        isShowSecond = a.getBoolean(R.styleable.CountdownView_isShowSecond, true);
        isShowMillisecond = a.getBoolean(R.styleable.CountdownView_isShowMillisecond, false);
        mSuffix = a.getString(R.styleable.CountdownView_suffix);
        if (mSuffix == null) {
            mSuffix = ":";
        }
        a.recycle();
        // Shows zeros in the configured layout before any start, e.g. "00:00:00" with the
        // defaults.
        allShowZero();
    }

    /**
     * Counts down from millisecond, replacing a countdown that is running.
     */
    public void start(long millisecond) {
        stop();
        // Negative input counts as zero; the first tick then shows zeros and calls onEnd at once.
        mRemainTime = Math.max(0, millisecond);
        mEndTime = SystemClock.elapsedRealtime() + mRemainTime;
        // Interval counting starts from the full time: with 10000 ms and an interval of 3000, the
        // first report comes once 7000 ms or less remain.
        mLastIntervalRemainTime = mRemainTime;
        tick();
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recomputes from the stored end time; if the end passed while detached, this tick shows
        // zero and calls onEnd now.
        if (mRunning) {
            mHandler.removeCallbacks(mTick);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // mRunning is left as it was so that a reattach resumes the countdown.
        mHandler.removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    public void allShowZero() {
        mRemainTime = 0;
        setText(format(0));
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mOnCountdownEndListener = listener;
    }

    /**
     * The listener hears each time another interval milliseconds have run down.
     */
    public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
        mInterval = interval;
        mOnCountdownIntervalListener = listener;
    }

    private void tick() {
        mRemainTime = Math.max(0, mEndTime - SystemClock.elapsedRealtime());
        // False at zero, so a reattach after the end does not tick again.
        mRunning = mRemainTime > 0;
        setText(format(mRemainTime));
        if (mInterval > 0 && mOnCountdownIntervalListener != null
                && mLastIntervalRemainTime - mRemainTime >= mInterval) {
            // Measured from the remaining time at this report, so a tick that lands late pushes
            // the next report back by the same amount.
            mLastIntervalRemainTime = mRemainTime;
            mOnCountdownIntervalListener.onInterval(this, mRemainTime);
        }
        if (mRemainTime == 0) {
            if (mOnCountdownEndListener != null) {
                mOnCountdownEndListener.onEnd(this);
            }
            return;
        }
        // The next tick comes when the shown value changes: each 10 ms with milliseconds shown,
        // else at the next whole second.
        long step = isShowMillisecond ? 10 : mRemainTime % SECOND;
        // E.g. 2750 ms left gives a 750 ms delay, landing at 2000; a remainder of exactly 0 would
        // give no delay, so a full second is used instead.
        mHandler.postDelayed(mTick, step == 0 ? SECOND : step);
    }

    private String format(long time) {
        StringBuilder text = new StringBuilder();
        long rest = time;
        if (isShowDay) {
            // Days come off first only when shown; otherwise they stay in rest and count toward
            // hours, e.g. 90,000,000 ms reads "25:00:00".
            append(text, rest / DAY);
            rest %= DAY;
        }
        if (isShowHour) {
            append(text, rest / HOUR);
        }
        // Applied whether or not hours are shown, so a hidden hour part is left out of the text
        // rather than added to the minutes.
        rest %= HOUR;
        if (isShowMinute) {
            append(text, rest / MINUTE);
        }
        rest %= MINUTE;
        if (isShowSecond) {
            append(text, rest / SECOND);
        }
        rest %= SECOND;
        if (isShowMillisecond) {
            // Shows hundredths: 750 ms left in the current second gives "75".
            append(text, rest / 10);
        }
        return text.toString();
    }

    private void append(StringBuilder text, long value) {
        // The suffix goes between parts, never before the first one.
        if (text.length() > 0) {
            text.append(mSuffix);
        }
        // Pads to two digits only; a value of 100 or more, such as 120 hours, is printed in full.
        if (value < 10) {
            text.append('0');
        }
        text.append(value);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public interface OnCountdownIntervalListener {
        void onInterval(CountdownView cv, long remainTime);
    }
}

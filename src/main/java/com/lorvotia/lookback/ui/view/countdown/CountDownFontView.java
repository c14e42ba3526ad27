/*
 * Counts down with Android's CountDownTimer in one-second steps and shows hours, minutes and
 * seconds as text in an inflated TextView; days are computed but not shown. Each tick writes the
 * time left back into totalTime, then checks whether an interval callback is due. onFinish zeroes
 * the time and notifies the end listener. Start and pause both cancel any existing timer first, so
 * at most one timer runs.
 */
package com.lorvotia.lookback.ui.view.countdown;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvotia.lookback.R;

/**
 * 字体数字倒计时
 */
public class CountDownFontView extends CountDownBaseView {

	protected CountDownTimer timer;
	protected TextView timeView;

	public CountDownFontView(Context context) {
		super(context);
	}

	public CountDownFontView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownFontView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 设置字体风格
	 */
	public void setTypeface(Typeface typeface) {
		// timeView exists only after initView, which every constructor runs.
		timeView.setTypeface(typeface);
	}

	/**
	 * 设置字体颜色
	 */
	@Override
	public void setTextColor(int color) {
		timeView.setTextColor(color);
	}

	@Override
	protected void initView(Context context, AttributeSet attrs) {
		LayoutInflater from = LayoutInflater.from(context);
		View countdown = from.inflate(R.layout.view_countdown_font, this);
		timeView = (TextView) countdown.findViewById(R.id.tv_time);
	}

	private long mPreviousIntervalCallbackTime;

	@Override
	public void startCountDownTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		// A baseline of 0 makes the first tick only record the time, so no interval callback fires
		// on that tick.
		mPreviousIntervalCallbackTime = 0;

		long step = 1000;// 间隔的毫秒数
		// The timer starts from totalTime, which each tick sets to the time left, so pause then
		// start goes on from where it stood.
		timer = new CountDownTimer(totalTime, step) {

			@Override
			public void onTick(long millisUntilFinished) {
				totalTime = millisUntilFinished;
				String[] times = getTimeText(millisUntilFinished);
				String hour = times[1];
				String min = times[2];
				String sec = times[3];
				timeView.setText(" " + hour + ":" + min + ":" + sec);

				oninterval(millisUntilFinished);
			}

			@Override
			public void onFinish() {
				totalTime = 0;
				if (countDownListener != null) {
					countDownListener.countDownEnd();
				}
			}
		};

		timer.start();
	}

	@Override
	public void pauseCountDownTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	private void oninterval(long millisUntilFinished) {
		if (mInterval > 0 && mOnCountdownIntervalListener != null) {
			if (mPreviousIntervalCallbackTime == 0) {
				mPreviousIntervalCallbackTime = millisUntilFinished;
			} else {
				// Example: with an interval of 5000 and a baseline of 59000, ticks from 58000 to
				// 55000 fail, then 54000 + 5000 <= 59000 fires and 54000 becomes the new baseline.
				if ((millisUntilFinished + mInterval) <= mPreviousIntervalCallbackTime) {
					mPreviousIntervalCallbackTime = millisUntilFinished;
					mOnCountdownIntervalListener.onInterval(this, millisUntilFinished);
				}
			}
		}
	}
}

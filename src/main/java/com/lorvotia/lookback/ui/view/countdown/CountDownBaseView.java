/*
 * Abstract layout base for countdown views that keeps the remaining time in milliseconds in
 * totalTime; subclasses build their views in initView, which every constructor calls, and run the
 * timer themselves. Setting a new time clamps negatives to zero and pauses any running timer, so
 * callers must call startCountDownTimer again afterwards. getTimeText splits a millisecond count
 * into zero-padded day, hour, minute and second strings for subclasses to display.
 */
package com.lorvotia.lookback.ui.view.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 倒计时View要使用此基类
 */
public abstract class CountDownBaseView extends RelativeLayout {
	protected long mInterval;

	protected long totalTime = 0;// 单位：毫秒
	protected boolean isRunning = true;
	protected OnCountDownListener countDownListener;
	protected OnCountdownIntervalListener mOnCountdownIntervalListener;

	public CountDownBaseView(Context context) {
		super(context);
		// initView runs during super construction, before subclass field initializers, so a
		// subclass field given an initializer would overwrite whatever initView set.
		initView(context, null);
	}

	public CountDownBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public CountDownBaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	/**
	 * 初始化View
	 */
	protected abstract void initView(Context context, AttributeSet attrs);

	/**
	 * 为View设置总时间
	 */
	public void setCountDownTime(long newTime) {
		totalTime = newTime;
		repairTotalTime();
		pauseCountDownTimer();
	}

	/**
	 * 为View设置开始时间和结束时间
	 */
	public void setCountDownTime(long startTime, long endTime) {
		// For example, start 1000 and end 61000 gives 60000 ms, while an end before the start is
		// clamped to 0.
		totalTime = endTime - startTime;
		repairTotalTime();
		pauseCountDownTimer();
	}

	/**
	 * 获得View的剩余时间
	 */
	public long getCountDownTime() {
		return totalTime;
	}

	/**
	 * 为View设置完成监听器
	 */
	public void setOnCountDownListener(OnCountDownListener listener) {
		countDownListener = listener;
	}

	/**
	 * 获取时间数组
	 */
	protected String[] getTimeText(long time) {
		// Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, returned as 01, 01, 01,
		// 01, and any leftover milliseconds under a second are dropped.
		long day = 1000 * 3600 * 24L;
		long iDay = time / day;
		time -= iDay * day;

		long hour = 1000 * 3600L;
		long iHour = time / hour;
		time -= iHour * hour;

		long minute = 1000 * 60L;
		long iMinute = time / minute;
		time -= iMinute * minute;

		long iSecond = time / 1000;

		String day_s, hour_s, min_s, sec_s;

		day_s = iDay < 10 ? "0" + iDay : iDay + "";
		hour_s = iHour < 10 ? "0" + iHour : iHour + "";
		min_s = iMinute < 10 ? "0" + iMinute : iMinute + "";
		sec_s = iSecond < 10 ? "0" + iSecond : iSecond + "";

		return new String[] { day_s, hour_s, min_s, sec_s };
	}

	/**
	 * 修复时间
	 */
	private void repairTotalTime() {
		if (totalTime < 0) {
			totalTime = 0;
		}
	}

	/**
	 * 开始计时
	 */
	public abstract void startCountDownTimer();

	/**
	 * 暂停计时
	 */
	public abstract void pauseCountDownTimer();

	/**
	 * 定义一个到达截至时间的回调接口
	 * 
	 */
	public interface OnCountDownListener {
		public void countDownEnd();
	}

	/**
	 * 定义一个间隔通知的接口
	 * 
	 */
	public interface OnCountdownIntervalListener {
		void onInterval(CountDownBaseView countDownBaseView, long remainTime);
	}

	/**
	 * 设置间隔通知时间
	 * 
	 * @param interval
	 *            时间间隔
	 * @param listener
	 *            回调接口
	 */
	public void setOnCountdownIntervalListener(long interval, OnCountdownIntervalListener listener) {
		// The interval is measured in milliseconds of remaining time, and in the shown subclasses
		// a value of 0 or less turns interval callbacks off.
		this.mInterval = interval;
		this.mOnCountdownIntervalListener = listener;
	}

	/**
	 * 设置字体颜色
	 */
	public void setTextColor(int color) {

	}
}

/*
 * Counts down like the font variant but draws hours, minutes and seconds on a dot-matrix
 * EZLedView. initView also wires three seek bars and two radio groups from the inflated layout to
 * tune dot radius, dot spacing, text size, shown content and dot shape live, so the layout must
 * provide each of those ids. Each one-second tick stores the time left in totalTime, updates the
 * LED text and checks the interval listener. On finish the time is zeroed and the end listener is
 * called.
 */
package com.lorvotia.lookback.ui.view.countdown;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.lorvotia.lookback.R;
import com.ixrotec.common.logger.KLog;
import com.ixrotec.common.view.EZLedView;

/**
 * 点阵模式倒计时
 */
public class CountDownLedView extends CountDownBaseView {

	protected CountDownTimer timer;
	protected EZLedView ledView;

	public CountDownLedView(Context context) {
		super(context);
	}

	public CountDownLedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownLedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initView(Context context, AttributeSet attrs) {
		LayoutInflater from = LayoutInflater.from(context);
		View countdown = from.inflate(R.layout.view_countdown_led, this);
		ledView = (EZLedView) countdown.findViewById(R.id.led_time);

		// These defaults also set the seek bars' starting positions below, which read them back
		// from the view.
		ledView.setLedColor(Color.parseColor("#87E8DE"));
		ledView.setLedRadius(2);
		ledView.setLedSpace(3);
		ledView.setLedTextSize(167);
		ledView.setLedType("1");

		// findViewById searches this view's children, which include the layout just inflated into
		// it.
		SeekBar leftSpaceCircle = (SeekBar) findViewById(R.id.seekbarCircle);
		leftSpaceCircle.setProgress(ledView.getLedRadius());
		leftSpaceCircle.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				KLog.d("led_size=" + progress);
				// Progress below 2 is ignored, so this bar can never set the dot radius below 2.
				if (progress < 2)
					return;
				ledView.setLedRadius(progress);
				ledView.invalidate();
			}
		});

		SeekBar leftSpaceSeekBar = (SeekBar) findViewById(R.id.seekbarSpace);
		leftSpaceSeekBar.setProgress(ledView.getLedSpace());
		leftSpaceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				KLog.d("led_space=" + progress);
				ledView.setLedSpace(progress);

				ledView.invalidate();
			}
		});

		SeekBar textSizeSeekBar = (SeekBar) findViewById(R.id.seekbarTextSize);
		textSizeSeekBar.setProgress(ledView.getLedTextSize());
		textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				KLog.d("led_textsize=" + progress);
				ledView.setLedTextSize(progress);

				// Text size changes the view's measured size, so a layout pass is requested as
				// well as a redraw, whereas radius and spacing changes only redraw.
				ledView.requestLayout();
				ledView.invalidate();
			}
		});

		setRadioCheckListener(R.id.led_type, new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Text mode shows a fixed message, which the next tick of a running timer replaces
				// with the countdown.
				if (checkedId == R.id.rb_text) {
					ledView.setText("HELLO, I LOVE U VERY MUCH!!!");
				} else {
					ledView.setDrawable(getResources().getDrawable(R.drawable.login_logo));
				}
			}
		});

		setRadioCheckListener(R.id.point_type, new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rb_circle) {
					// The type strings 1, 2 and 3 match the circle, square and star buttons; the
					// star drawable is set before switching to type 3.
					ledView.setLedType("1");
				} else if (checkedId == R.id.rb_square) {
					ledView.setLedType("2");
				} else {
					ledView.setLedLightDrawable(getResources().getDrawable(R.drawable.ic_star_black_24dp));
					ledView.setLedType("3");
				}
				ledView.invalidate();
			}
		});
	}

	/**
	 * The id must name a RadioGroup in the inflated layout.
	 */
	private void setRadioCheckListener(int id, RadioGroup.OnCheckedChangeListener listener) {
		RadioGroup radio = (RadioGroup) findViewById(id);
		radio.setOnCheckedChangeListener(listener);
	}

	private long mPreviousIntervalCallbackTime;

	@Override
	public void startCountDownTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		// A baseline of 0 means the first tick only records the time, and later ticks fire once at
		// least mInterval has passed since the last callback.
		mPreviousIntervalCallbackTime = 0;
		long step = 1000;// 间隔的毫秒数
		// Counts from totalTime, which each tick sets to the time left, so pause then start goes
		// on from where it stood.
		timer = new CountDownTimer(totalTime, step) {

			@Override
			public void onTick(long millisUntilFinished) {
				totalTime = millisUntilFinished;
				String[] times = getTimeText(millisUntilFinished);
				String hour = times[1];
				String min = times[2];
				String sec = times[3];
				ledView.setText(hour + ":" + min + ":" + sec);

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
				if ((millisUntilFinished + mInterval) <= mPreviousIntervalCallbackTime) {
					mPreviousIntervalCallbackTime = millisUntilFinished;
					mOnCountdownIntervalListener.onInterval(this, millisUntilFinished);
				}
			}
		}
	}

	@Override
	public void setTextColor(int color) {
		// The base method does nothing, so the color actually takes effect only through the LED
		// dots.
		super.setTextColor(color);
		ledView.setLedColor(color);
	}
}

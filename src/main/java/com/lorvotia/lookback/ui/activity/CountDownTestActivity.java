/*
 * Test screen for the three countdown view classes: five views are laid out, each paired with a
 * button. Each view is found and styled at creation, and a click on its button gives it 72000 ms
 * (72 seconds) and starts it. Each view reports its end to countDownEnd, which shows a toast.
 */
package com.lorvotia.lookback.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.ui.view.countdown.CountDownBaseView;
import com.lorvotia.lookback.ui.view.countdown.CountDownFlipView;
import com.lorvotia.lookback.ui.view.countdown.CountDownFontView;
import com.lorvotia.lookback.ui.view.countdown.CountDownLedView;

/**
 * Registers only the end listener and no interval listener, so none of the views here get the red
 * warning animation used in the party screen.
 */
public class CountDownTestActivity extends AppCompatActivity implements View.OnClickListener, CountDownBaseView.OnCountDownListener {

    CountDownFlipView countDownView0;
    CountDownFontView countDownView1;
    CountDownFontView countDownView2;
    CountDownFontView countDownView3;
    CountDownLedView countDownView4;
    Button button0;
    Button button1;
    Button button2;
    Button button3;
    Button button4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countdown_test);

        initCountDownView0();
        initCountDownView1();
        initCountDownView2();
        initCountDownView3();
        initCountDownView4();
    }

    /**
     * The flip and LED views take no font or colour settings here, the same as the fontType 3 and
     * 1 cases of the party screen.
     */
    private void initCountDownView0() {
        countDownView0 = findViewById(R.id.countdownview_0);
        countDownView0.setOnCountDownListener(this);
        button0 = findViewById(R.id.button0);
        button0.setOnClickListener(this);
    }

    /**
     * Same font and colour as the fontType 2 case in CityPopLocationSpaceActivity.
     */
    private void initCountDownView1() {
        countDownView1 = findViewById(R.id.countdownview_1);
        countDownView1.setTypeface(XConf.baronNeueItalicFont);
        countDownView1.setTextColor(Color.parseColor("#00FFAA"));
        countDownView1.setOnCountDownListener(this);
        button1 = findViewById(R.id.button1);
        button1.setOnClickListener(this);
    }

    /**
     * Same font and colour as the fontType 0 case in CityPopLocationSpaceActivity.
     */
    private void initCountDownView2() {
        countDownView2 = findViewById(R.id.countdownview_2);
        countDownView2.setTypeface(XConf.monotonRegularFont);
        countDownView2.setTextColor(Color.parseColor("#BEE6FF"));
        countDownView2.setOnCountDownListener(this);
        button2 = findViewById(R.id.button2);
        button2.setOnClickListener(this);
    }

    /**
     * Same font and colour as the fontType 4 case in CityPopLocationSpaceActivity.
     */
    private void initCountDownView3() {
        countDownView3 = findViewById(R.id.countdownview_3);
        countDownView3.setTypeface(XConf.phosphateFont);
        countDownView3.setTextColor(Color.parseColor("#FFFFFF"));
        countDownView3.setOnCountDownListener(this);
        button3 = findViewById(R.id.button3);
        button3.setOnClickListener(this);
    }

    private void initCountDownView4() {
        countDownView4 = findViewById(R.id.countdownview_4);
        countDownView4.setOnCountDownListener(this);
        button4 = findViewById(R.id.button4);
        button4.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each button restarts only its own view with a fresh 72000 ms. Other ids do nothing.
        switch (view.getId()) {
            case R.id.button0:
                countDownView0.setCountDownTime(72000L);
                countDownView0.startCountDownTimer();
                break;
            case R.id.button1:
                countDownView1.setCountDownTime(72000L);
                countDownView1.startCountDownTimer();
                break;
            case R.id.button2:
                countDownView2.setCountDownTime(72000L);
                countDownView2.startCountDownTimer();
                break;
            case R.id.button3:
                countDownView3.setCountDownTime(72000L);
                countDownView3.startCountDownTimer();
                break;
            case R.id.button4:
                countDownView4.setCountDownTime(72000L);
                countDownView4.startCountDownTimer();
                break;
            default:
                break;
        }
    }

    @Override
    public void countDownEnd() {
        // All five views share this callback, so the toast does not say which countdown finished.
        Toast.makeText(this, "倒计时结束", Toast.LENGTH_SHORT).show();
    }
}

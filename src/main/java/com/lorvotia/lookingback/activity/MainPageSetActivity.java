/*
 * Lets the user choose between two layouts for the "mine" page and saves the choice under the
 * preference key mine_page_oneortwo as 1 or 2. The two radio buttons write the value when checked;
 * the two images and the back view only forward taps. initView restores the stored choice, with 2
 * as the default.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.luck.picture.lib.tools.SPUtils;

public class MainPageSetActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    View backView;

    @BindView(R.id.rg_set)
    RadioGroup rg_set;

    @BindView(R.id.rb_two)
    RadioButton rb_two;

    @BindView(R.id.rb_one)
    RadioButton rb_one;

    @BindView(R.id.iv_two)
    ImageView iv_two;

    @BindView(R.id.iv_one)
    ImageView iv_one;
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mainpage_set;
    }

    @Override
    public void initView() {
        super.initView();

        backView.setOnClickListener(this);
        iv_two.setOnClickListener(this);
        iv_one.setOnClickListener(this);

        // Listeners are attached before the stored value is read, so the setChecked call below
        // also writes that value back.
        rb_two.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                SPUtils.getInstance().put("mine_page_oneortwo",2);
            }
        });
        rb_one.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                SPUtils.getInstance().put("mine_page_oneortwo",1);
            }
        });
        // With nothing stored this is 2; any stored value other than 2 checks rb_one.
        int myPageInt = SPUtils.getInstance().getInt("mine_page_oneortwo", 2);
        if(myPageInt==2){
            rb_two.setChecked(true);
        }else{
            rb_one.setChecked(true);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping an image checks its radio button, and that button's listener then saves the
            // choice.
            case R.id.iv_one:
                rb_one.setChecked(true);
                break;
            case R.id.iv_two:
                rb_two.setChecked(true);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Needs no extras; the screen reads its state from preferences.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MainPageSetActivity.class);
        context.startActivity(intent);
    }
}

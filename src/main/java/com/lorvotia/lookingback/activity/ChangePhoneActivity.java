/*
 * Runs two phone-number flows on one screen, chosen by the intent extra "type": 0 changes the
 * stored mobile and 1 binds a new one. In the change flow, a code is sent to the stored number and
 * checked with checkCodeStep1; its token is kept; a code is then sent to the typed new number and
 * checkCodeStep2 is called with that token. The binding flow sends one code to the typed number
 * and calls updatePhone. The presenter reports back through the ChangePhoneContract.View
 * callbacks, which show and hide the four panels. The field changeType records which change-flow
 * stage is active.
 */
package com.lorvotia.lookingback.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.view.MyTextWatcher;
import com.lorvotia.lookingback.contract.ChangePhoneContract;
import com.lorvotia.lookingback.presenter.ChangePhonePresenter;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.ixrotec.common.logger.KLog;

public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements View.OnClickListener,ChangePhoneContract.View{

    @BindView(R.id.iv_close)
    ImageView mIvBack;

    @BindView(com.lorvotia.sku.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_old_tel)
    TextView mTvOldTel;
    @BindView(R.id.ll_old_phone)
    LinearLayout mLlOldPhone;
    @BindView(R.id.code_layout1)
    LinearLayout code_layout1;
    @BindView(R.id.ll_new_phone)
    LinearLayout mLlNewPhone;
    @BindView(R.id.code_layout2)
    LinearLayout code_layout2;
    @BindView(R.id.get_sms_code) //点击验证码
    TextView get_sms_code;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_old_code)
    MNPasswordEditText mEtOldCode;
    @BindView(R.id.et_old_code2)
    MNPasswordEditText mEtNewCode;
    private MyTextWatcher myTextWatcher;

    //es 手机输入
    private String mPhoneNum;
    //es 是否是一个可用的手机号
    private boolean mMobileNO;
    /**
     * Read from the intent extra "type" (default 0): 0 selects the change flow and 1 the binding
     * flow; other values match neither branch of the new-code listener.
     */
    private int type;
    /**
     * Token delivered by checkCodeStep1Success and handed to checkCodeStep2 when the new number's
     * code is complete.
     */
    private String checkCode;

    /**
     * Current user's stored mobile, read in initData; the change flow sends its first code to it
     * and verifies it in checkCodeStep1.
     */
    private String mobile;

    @Override
    public ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    int step = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        type=getIntent().getIntExtra("type",0);
        MyTextWatcher watcher = new MyTextWatcher(mEtTel);
        mEtTel.addTextChangedListener(watcher);

            watcher.setInputPhoneNumCompleteListener(telTextWatcherListener); //es 手机输入

        mEtOldCode.setOnTextChangeListener((text, isFinished) -> {
            // Acts only in the change flow; changeType picks between verifying the old number's
            // code (stage 0) and finishing with the new number (stage 1).
            if(isFinished&&type==0){
                // The masked text on screen is only checked for emptiness; the request itself uses
                // the unmasked stored mobile.
                String phone=mTvOldTel.getText().toString().trim().replace(" ","");
                String oldcode=mEtOldCode.getText().toString().trim();
                if(changeType==0){
                    if(TextUtils.isEmpty(phone)){
                        return;
                    }
                    getPresenter().checkCodeStep1(mobile,oldcode);
                }else{
                    changePhoneStep2(checkCode);
                }

            }
        });

        mEtNewCode.setOnTextChangeListener((text,isFinished) -> {
            if (isFinished){
                if (type==0) {
                    // Change flow: the new number's code is sent together with the token kept from
                    // stage 0.
                    changePhoneStep2(checkCode);
                }else if(type==1){
                    // Binding flow: changePhone receives null seq and ticket, and those nulls are
                    // passed on to updatePhone.
                    changePhone(null,null);
                }
            }
        });

        mTvTitle.setText("更换手机号");

         // Read here, before the panels are set up, so the masking below and later code requests
         // see the stored value.
         mobile= UserManager.getInstance().getUserInfo().getMobile();
        mIvBack.setOnClickListener(this);
        get_sms_code.setOnClickListener(this);
        myTextWatcher = new MyTextWatcher(mEtTel);
        mEtTel.addTextChangedListener(myTextWatcher);
        // Both flows start with the code panels hidden; binding shows the new-number input, and
        // the change flow shows the masked old number.
        if (type==1){
            mTvTitle.setText("绑定手机号码");
            mLlOldPhone.setVisibility(View.GONE);
            mLlNewPhone.setVisibility(View.VISIBLE);
            code_layout1.setVisibility(View.GONE);
            code_layout2.setVisibility(View.GONE);
        }else{
            changeType=0;
            if(!TextUtils.isEmpty(mobile)){
                // Keeps the first 3 and the last 4 characters, e.g. 13812345678 becomes
                // 138****5678; the mobile needs at least 7 characters.
                String maskedMobile=mobile.substring(0,3)+"****"+mobile.substring(7);
                mTvOldTel.setText(maskedMobile);
            }
            mTvTitle.setText("更换手机号码");
            mLlOldPhone.setVisibility(View.VISIBLE);
            mLlNewPhone.setVisibility(View.GONE);
            code_layout1.setVisibility(View.GONE);
            code_layout2.setVisibility(View.GONE);
        }
    }



    // 0 验证旧手机号  1 输入新手机号
    private int changeType;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // In the change flow nothing is sent while the stored mobile is empty. The binding
            // flow does not need a stored mobile.
            case R.id.get_sms_code:
                // 获取验证码
                if(type==0&&TextUtils.isEmpty(mobile)){
                    return;
                }
                if(type==0){
                    // Stage 0 sends to the stored mobile with 5; stage 1 sends to the typed number
                    // with 2, after checking that it has 11 digits once spaces are removed.
                    if(changeType==0){
                        //第一次发送验证码
                        getPresenter().getCode(mobile, Utils.getIMEI(this), 5, 1,false);
                    }else{
                        String s = mEtTel.getText().toString().trim().replace(" ", "");
                        if (TextUtils.isEmpty(s) || s.length() != 11) {
                            showToast("手机号错误，请重新输入");
                            return;
                        }
                        getPresenter().getCode(s, Utils.getIMEI(this), 2, 1,false);
                    }

                }else{

                    // Binding sends to the typed number with the last argument true, and for that
                    // getCodeSuccess shows the new-code box.
                    String s = mEtTel.getText().toString().trim().replace(" ", "");
                    getPresenter().getCode(s, Utils.getIMEI(this), 2, 1,true);
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * 更换手机号
     */
     public void changePhone(String seq,String ticket) {
        //获得电话号码字符串并且去除空格
        String s = mEtTel.getText().toString().trim().replace(" ", "");
        // Codes come from the six-box code input; the typed phone number is read with its spaces
        // removed.
        String newCode = mEtNewCode.getText().toString().trim();

        // Both checks show a toast and return before any request: the number needs exactly 11
        // characters and the code exactly 6.
        if (TextUtils.isEmpty(s) || s.length() != 11) {
            showToast("手机号错误，请重新输入");
            return;
        }

        if (TextUtils.isEmpty(newCode) || newCode.length() != 6) {
            showToast("请输入正确的验证码");
            return;
        }

        // On success the presenter calls updatePhoneSuccess, and onError on failure.
        getPresenter().updatePhone(s, newCode,seq,ticket);

    }

    public void changePhoneStep2(String checkCode) {
        //获得电话号码字符串并且去除空格
        String s = mEtTel.getText().toString().trim().replace(" ", "");
        // Same checks as changePhone, but completion goes through checkCodeStep2 with the step-1
        // token instead of updatePhone.
        String newCode = mEtNewCode.getText().toString().trim();

        if (TextUtils.isEmpty(s) || s.length() != 11) {
            showToast("手机号错误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(newCode) || newCode.length() != 6) {
            showToast("请输入正确的验证码");
            return;
        }

        getPresenter().checkCodeStep2(s, newCode,checkCode);

    }


    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void updatePhoneSuccess() {
        showToast("更换成功");
        // The typed number (spaces removed) becomes the cached user's mobile and is persisted
        // through UserInfoDbManager.updateToken before the screen closes; with no cached user,
        // only the toast and finish happen.
        String s = mEtTel.getText().toString().trim().replace(" ", "");
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if(userInfo!=null){
            userInfo.setMobile(s);
            UserInfoDbManager.updateToken(userInfo);
        }
        finish();
    }

    @Override
    public void getCodeSuccess(String codeType, boolean isText) {
        showToast("验证码发送成功");
//isText  false 走验证码 true 走文字
        if(!isText||type==1){
            // The first change stage shows the old-code boxes; stage 1 and binding show the
            // new-code boxes. Focus is moved there so typing goes straight in.
            if(type==0&&changeType==0){
                mLlOldPhone.setVisibility(View.GONE);
                mLlNewPhone.setVisibility(View.GONE);
                code_layout1.setVisibility(View.VISIBLE);
                code_layout2.setVisibility(View.GONE);
                mEtOldCode.setFocusable(true);
                mEtOldCode.setFocusableInTouchMode(true);
                mEtOldCode.requestFocus();
                mEtOldCode.findFocus();
            }else{
                mLlOldPhone.setVisibility(View.GONE);
                mLlNewPhone.setVisibility(View.GONE);
                code_layout1.setVisibility(View.GONE);
                code_layout2.setVisibility(View.VISIBLE);
                mEtNewCode.setFocusable(true);
                mEtNewCode.setFocusableInTouchMode(true);
                mEtNewCode.requestFocus();
                mEtNewCode.findFocus();
            }

        }

    }

    //手机输入
    private MyTextWatcher.InputPhoneNumCompleteListener telTextWatcherListener = new MyTextWatcher.InputPhoneNumCompleteListener() {
        @Override
        public void inputPhoneNumComplete(String tel) {
            // Only a 13-character text (the typed number with its spaces) is checked; after the
            // spaces are removed, Utils.isMobileNO decides whether the code button is enabled. Any
            // other length disables it.
            if (tel.length() == 13) {
                mPhoneNum = tel.replaceAll(" ", "");
                mMobileNO = Utils.isMobileNO(mPhoneNum);
                if (!mMobileNO) {
                    showToast("请正确输入手机号");
                } else {
                    get_sms_code.setEnabled(true);
                }

            } else {
                get_sms_code.setEnabled(false);
            }
            KLog.t(TAG).d(tel.length() + "");

        }
    };

    @Override
    public void checkCodeStep1Success(String token) {

        // The old number is verified: the screen swaps to new-number entry with the keyboard
        // raised.
        mLlOldPhone.setVisibility(View.GONE);
        mLlNewPhone.setVisibility(View.VISIBLE);
        code_layout1.setVisibility(View.GONE);
        code_layout2.setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(mEtTel);
        // changeType 1 reroutes the code button to the typed number and the old-code listener to
        // changePhoneStep2.
        changeType=1;
        checkCode=token;
        // Stays disabled until the phone watcher sees a valid complete number.
        get_sms_code.setEnabled(false);
    }

    @Override
    public void checkCodeStep2Success() {
        // Same persistence as updatePhoneSuccess: the typed number is stored on the cached user
        // and saved before finishing.
        showToast("更换成功");
        String s = mEtTel.getText().toString().trim().replace(" ", "");
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if(userInfo!=null){
            userInfo.setMobile(s);
            UserInfoDbManager.updateToken(userInfo);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }
}

/*
 * Shows the start screen for user certification. Each onResume fetches the index data with an OkGo
 * GET and caches the response's result in myIndexResult. The start button reads the cached user's
 * certStatus. It opens the photo capture screen or shows a review or complete toast. The activity
 * is registered on the EventBus from onCreate to onDestroy, so it finishes itself when the photo
 * flow posts FINISHPAGE, even while it sits behind that flow.
 */
package com.lorvotia.lookingback.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.FinishPageEvent;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.MyIndexResult;
import com.lorvotia.lookingback.presenter.AuthenticationStartPresenter;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 开始认证页面
 */
public class AuthenticationStartActivity extends BaseActivity<AuthenticationStartPresenter> {

    @BindView(R.id.tv_start_authentication)
    TextView tv_start_authentication;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Null until the first fetch succeeds; taps on the start button before then do nothing.
     */
    MyIndexResult myIndexResult;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AuthenticationStartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_start;
    }

    @Override
    public void initView() {
        super.initView();
        tv_start_authentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myIndexResult == null || myIndexResult.getUser() == null) {
                    return;
                }
                Integer certStatus = myIndexResult.getUser().getCertStatus();
                // Trace: null, -2 or -1 open the photo screen, 0 shows the review toast and 1 the
                // completed toast. Any other value, such as 2, falls through all branches with no
                // effect.
                if (certStatus == null || certStatus == -2) {
                    AuthenticationPhotoActivity.actionStart(AuthenticationStartActivity.this);
                }else if ( certStatus == 0) {
                    showToast(getString(R.string.auth_review));
                } else if (certStatus == 1) {
                    showToast(getString(R.string.auth_complete));
                } else if (certStatus == -1) {
                    AuthenticationPhotoActivity.actionStart(AuthenticationStartActivity.this);
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume picks up a status changed while the photo flow was in front.
        myIndex();
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy, so the subscriber lives for the
        // whole life of the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public AuthenticationStartPresenter createPresenter() {
        return new AuthenticationStartPresenter();
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posts the event; any other
     * FinishPageEvent value is ignored.
     */
    @Subscribe
    public void handleFinishPageEvent(FinishPageEvent event) {
        if (event == FinishPageEvent.FINISHPAGE) {
            // Skips the call if the activity is already closing, for example when the user left
            // before the event arrived.
            if (!isFinishing()) {
                finish();
            }
        }
    }

    private void myIndex() {
        OkGo.<HttpResponse<MyIndexResult>>get(HttpApi.MY_INDEX)
                .execute(new HttpCallback<HttpResponse<MyIndexResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<MyIndexResult> response) {
                        // The response is asynchronous and may arrive after the screen closed; it
                        // is then dropped rather than stored.
                        if (isFinishing() || isDestroyed()) {
                            return;

                        }
                        myIndexResult = response.result;
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (isFinishing() || isDestroyed()) {
                            return;

                        }
                        // The base callback's error handling runs only while the screen is still
                        // alive.
                        super.onError(errorCode, msg);
                    }
                });
    }

}

/*
 * Each time the screen resumes, it fetches the user's index data and acts on the certification
 * status. A status of null, -2 or -1 opens the photo authentication screen, 0 shows an
 * under-review toast and 1 shows a completed toast; any other value does nothing. photoLaunched
 * limits the photo screen to one launch per instance, because returning from it resumes this
 * screen and fetches again.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.MyIndexResult;
import com.lorvotia.lookingback.activity.AuthenticationPhotoActivity;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;

//认证中心
public class AuthCenterActivity extends BaseActivity {

    MyIndexResult myIndexResult;
    /**
     * Set on the first photo launch and never reset, so later resumes with an unfinished status
     * show nothing.
     */
    private boolean photoLaunched;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_auth_cert)
    TextView tv_auth_cert;
    @BindView(R.id.tv_auth_verify)
    TextView tv_auth_verify;
    @BindView(R.id.iv_avatar_cert)
    ImageView iv_avatar_cert;
    @BindView(R.id.iv_avatar_verify)
    ImageView iv_avatar_verify;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AuthCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authcenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initData refreshes the status after the user returns
        // from the photo screen.
        myIndex();
    }

    private void refreshUI() {
        if (myIndexResult != null && myIndexResult.getUser() != null) {
            Integer certStatus = myIndexResult.getUser().getCertStatus();
            // The null check must come first, because comparing a null Integer with -2 would unbox
            // it and throw.
            if (certStatus == null || certStatus == -2) {
                launchPhotoOnce();
            } else if (certStatus == 0) {
                showToast(getString(R.string.auth_review));
            } else if (certStatus == 1) {
                showToast(getString(R.string.auth_complete));
            } else if (certStatus == -1) {
                launchPhotoOnce();
            }
        }
    }

    private void launchPhotoOnce() {
        if (!photoLaunched) {
            photoLaunched = true;
            AuthenticationPhotoActivity.actionStart(mActivity);
        }
    }

    private void myIndex() {
        OkGo.<HttpResponse<MyIndexResult>>get(HttpApi.MY_INDEX)
                .execute(new HttpCallback<HttpResponse<MyIndexResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<MyIndexResult> response) {
                        // The response may arrive after the screen has closed; skipping it avoids
                        // toasts and launches from a closed activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        myIndexResult = response.result;
                        refreshUI();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Same guard, so errors that arrive after the screen closes are not passed
                        // on to the base handler.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        super.onError(code, msg);
                    }
                });
    }
}

/*
 * Shows an upgrade prompt built from UpgradeOutputParams and turns the confirm button into a
 * download, install or browser action depending on the params' type and policy. Under forced
 * policy the dialog cannot be cancelled and runs the download itself. Progress and completion come
 * in through mListener, are posted as messages to mHandler, and are drawn on the upgrade button.
 * Other policies dismiss the dialog and hand the download to UpgradeManager's service instead.
 */
package com.lorvotia.lookback.upgrade;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.utils.AppNetworkMgr;
import com.lorvotia.lookback.utils.Utils;
import com.ixrotec.common.util.ToastUtils;

public class UpgradeDialog extends Dialog implements View.OnClickListener {
    protected String TAG = getClass().getSimpleName();

    private UpgradeOutputParams outputParams;

    private TextView mTitleHint;
    private ProgressBar progressBarView;
    private TextView progressBar;
    private TextView upgradeLogTextView;
    private TextView upgradeButton;
    private ImageView cancelButton;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog. What 0
     * carries a percentage in arg1 and writes it into the button label. What 1 carries the result
     * in obj: Boolean.TRUE becomes "true" through String.valueOf and then true. Success shows the
     * install label and any other value shows retry. Either way the button becomes clickable again
     * after startUpgradeForce disabled it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    progressBarView.setVisibility(View.INVISIBLE);
                    progressBarView.setProgress(msg.arg1);
                    getUpgradeButton().setText(Utils.getString(R.string.upgrade_downling) + " " + msg.arg1 + "%");
                    break;
                case 1:
                    if (Boolean.valueOf(String.valueOf(msg.obj))) {
                        progressBarView.setVisibility(View.INVISIBLE);
                        progressBarView.setProgress(0);
                        getUpgradeButton().setText(R.string.upgrade_install);
                    } else {
                        getUpgradeButton().setText(R.string.upgrade_retry);
                    }
                    getUpgradeButton().setClickable(true);

                    break;
            }
        }


    };

    /**
     * The callbacks only pack their values into messages, so every view change runs on mHandler's
     * thread rather than the caller's.
     */
    private UpgradeDownloader.UpgradeListener mListener = new UpgradeDownloader.UpgradeListener() {
        @Override
        public void onProgress(int pro) {
            Message msg = mHandler.obtainMessage();
            msg.what = 0;
            msg.arg1 = pro;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onComplete(boolean isSuccess) {
            Message msg = mHandler.obtainMessage();
            msg.what = 1;
            // isSuccess is boxed to a Boolean here, which case 1 reads back through its string
            // form.
            msg.obj = isSuccess;
            mHandler.sendMessage(msg);
        }
    };

    public UpgradeDialog(Context context, UpgradeOutputParams outputParams) {
        super(context, R.style.CommonBottomDialogStyle);
        this.outputParams = outputParams;
    }

    public TextView getUpgradeButton() {
        return upgradeButton;
    }

    public TextView getProgressBar() {
        return progressBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_upgrade);

        mTitleHint = findViewById(R.id.upgrade_title);
        progressBarView = findViewById(R.id.upgrade_progress);
        upgradeLogTextView = findViewById(R.id.upgrade_info);
        upgradeButton = findViewById(R.id.upgrade_ok);
        cancelButton = findViewById(R.id.upgrade_cancel);

        upgradeLogTextView.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Policy 1 blocks back-press and outside-touch dismissal and hides the cancel icon. Any
        // other value allows cancelling. Both branches show the upgrade button.
        if (1 == outputParams.getUpgradePolicy()) {
            setCancelable(false);
            cancelButton.setVisibility(View.INVISIBLE);
            upgradeButton.setVisibility(View.VISIBLE);
        } else {
            setCancelable(true);
            cancelButton.setVisibility(View.VISIBLE);
            upgradeButton.setVisibility(View.VISIBLE);
        }
        // A literal backslash-n pair, an ASCII semicolon and a full-width semicolon each become a
        // line break, so "Fix A;Fix B" shows on two lines. The cleaned text is written back into
        // outputParams, so the params object is changed.
        if (!TextUtils.isEmpty(outputParams.getUpgradeInfo())) {
            outputParams.setUpgradeInfo(outputParams.getUpgradeInfo().replace("\\n", "\n"));
            outputParams.setUpgradeInfo(outputParams.getUpgradeInfo().replace(";", "\n"));
            outputParams.setUpgradeInfo(outputParams.getUpgradeInfo().replace("；", "\n"));
            upgradeLogTextView.setText(outputParams.getUpgradeInfo());
        }
        upgradeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.upgrade_ok:
                // Without a connection it only shows a toast and returns, leaving the dialog and
                // any download untouched.
                if (!AppNetworkMgr.isNetworkConnected(getContext())) {
                    ToastUtils.showToast(getContext(), "网络已断开，请检查网络");
                    return;
                }
                if (outputParams != null) {
                    // Type 0 is an in-app download. If the APK is already downloaded, its absolute
                    // path goes straight to the installer. Policy 0 closes the dialog and starts
                    // the background service. Any other policy keeps the dialog open and disables
                    // the button until completion re-enables it.
                    if (outputParams.getType() == 0) {
                        if (!UpgradeDownloader.getInstance(outputParams).isDownloadFinish()) {
                            if (outputParams.getUpgradePolicy() == 0) {
                                dismiss();
                                ToastUtils.showToast(getContext(), Utils.getString(R.string.upgrade_start_tips));
                                UpgradeManager.startUpgradeService(outputParams);
                            } else {
                                startUpgradeForce();
                                getUpgradeButton().setClickable(false);
                            }
                        } else {
                            UpgradeUtils.replaceLaunchApk(UpgradeDownloader.getInstance(outputParams).getApkFile().getAbsolutePath());
                        }
                    } else if (outputParams.getType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_uri_browsers = Uri.parse(outputParams.getFullPackageUrl());
                        intent.setData(content_uri_browsers);
                        getContext().startActivity(intent);
                    }
                }
                break;
            // Cancelling closes the dialog before passing the params to
            // UpgradeManager.handlerIgnore.
            case R.id.upgrade_cancel:
                dismiss();
                UpgradeManager.handlerIgnore(outputParams);
                break;
        }
    }

    /**
     * 开启强制更新任务，下载进度回调到当前弹窗
     */
    private void startUpgradeForce() {
        // The listener is attached before startUpgradeTask runs, so this dialog receives the
        // task's progress callbacks.
        if (outputParams != null) {
            UpgradeDownloader upgradeDownloader = UpgradeDownloader.getInstance(outputParams);
            upgradeDownloader.setUpgradeListener(mListener);
            upgradeDownloader.startUpgradeTask();
        }
    }


}

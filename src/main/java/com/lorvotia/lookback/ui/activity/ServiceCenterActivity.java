/*
 * Shows a service-center screen whose save button writes a bundled drawable to the device album as
 * a PNG and reports the outcome by toast. The back button closes the screen, and initData does
 * nothing.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;

import java.io.File;

public class ServiceCenterActivity extends BaseActivity {
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Decoded image, null until the first save tap. After that it is kept and reused, so repeated
     * saves decode the drawable only once.
     */
    Bitmap bitmapQr;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ServiceCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                if (bitmapQr == null) {
                    bitmapQr = ImageUtils.getBitmap(R.drawable.ic_service_center_share);
                }
                // save2Album returns the written file, or null when saving fails, and that choice
                // picks the success or failure toast.
                File result = ImageUtils.save2Album(bitmapQr, Bitmap.CompressFormat.PNG);
                if (result != null) {
                    showToast("保存成功");
                } else {
                    showToast("保存失败");
                }

                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_center;
    }

}

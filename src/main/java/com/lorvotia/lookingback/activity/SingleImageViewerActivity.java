/*
 * Shows a single image full screen, taken from intent extras. initData sets the layout, reads a
 * resource id and a URL, then calls loadImage. A resource id wins over the URL, and tapping the
 * image closes the screen with its exit transition.
 */
package com.lorvotia.lookingback.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.ixrotec.common.util.ToastUtils;

/**
 * @Description 单图显示
 */
public class SingleImageViewerActivity extends BaseActivity {

    /**
     * Looked up by findViewById in initData, so it is set before loadImage runs.
     */
    ImageView glideImageView;
    String imageUrl;
    int imageRes;


    private void loadImage() {
        // finishAfterTransition plays the shared-element exit transition when there is one, and
        // otherwise simply finishes.
        glideImageView.setOnClickListener(v -> ActivityCompat.finishAfterTransition(SingleImageViewerActivity.this));

        // With neither extra present, -1 and an empty URL, a toast is shown and the screen closes
        // before Glide is called.
        if (imageRes == -1 && TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast(this,"图片资源为空");
            finish();
            return;
        }
        // If both extras are given, for example a resource id and a URL, the resource id replaces
        // the URL and Glide loads the resource.
        Object temp = imageUrl;
        if (imageRes != -1) {
            temp = imageRes;
        }
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .dontAnimate();
        Glide.with(this).load(temp).apply(options).into(glideImageView);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_singleimageviewer);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        glideImageView =  findViewById(R.id.imageView);
        imageUrl = getIntent().getStringExtra("key_image_url");
        // -1 is the default meaning no resource was passed, which loadImage checks for.
        imageRes = getIntent().getIntExtra("key_image_res", -1);
        loadImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_singleimageviewer;
    }
}

/*
 * Full-screen preview of one chat image. actionStart passes the image URL and a uid as intent
 * extras, and initData reads them back. initView loads the URL through Glide as a bitmap at a
 * fixed 480 by 800 target and puts it into the preview image view. The back icon finishes the
 * activity, and a cancelled result from a started activity posts an empty LocalMedia on the
 * default EventBus.
 */
package com.lorvotia.lookback.chat.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

public class ChatImagePreviewActivity extends BaseActivity implements View.OnClickListener {
    public static final String coverStr = "coverStr";
    public static final String indexStr = "index";
    @BindView(R.id.iv_mine_back)
    ImageView ivMineBack;
    private String imgUrl;
    private String uid;

    public static void actionStart(Activity activity, String imgUrl, String uid) {
        Intent intent = new Intent(activity, ChatImagePreviewActivity.class);
        // The extra keys "imgUrl" and "uid" must match the ones read in initData, or those fields
        // stay null.
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("uid", uid);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        imgUrl = getIntent().getStringExtra("imgUrl");
        uid = getIntent().getStringExtra("uid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.lin_content).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chatimagepreview;
    }


    @Override
    public void initView() {
        super.initView();
        addListener();
        LocalMedia localMedia = new LocalMedia();
        //Glide加载固定宽高图片
        boolean islongImg = isLongImg(480, 800);
        //注意：缓存策略:DiskCacheStrategy.ALL
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // imgUrl is filled by initData, so this load depends on that having run first. With
        // DiskCacheStrategy.ALL, both the source data and the 480x800 decoded result are kept in
        // Glide's disk cache.
        Glide.with(this).asBitmap().load(imgUrl)
                .apply(options).into(new SimpleTarget<Bitmap>(480, 800) {
                    // The preview view is looked up by id each time a bitmap arrives, since it is
                    // not a bound field.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ((ImageView) findViewById(R.id.iv_preview)).setImageBitmap(resource);
                    }
                });
    }

    private void addListener() {
        ivMineBack.setOnClickListener(this);
    }


    @Override
    public void onClick(@NonNull View v) {
        if (v.getId() == R.id.iv_mine_back) {//返回(关闭预览)
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                break;
            case RESULT_CANCELED:
                // On RESULT_CANCELED a new, unfilled LocalMedia is posted to every EventBus
                // subscriber of that type. RESULT_OK and any other code do nothing here.
                LocalMedia localMedia = new LocalMedia();
                EventBus.getDefault().post(localMedia);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**是否为长图(图片高度/图片宽度>3)*/
    public static boolean isLongImg(int reqWidth, int reqHeight) {
        boolean islong = false;
        // A height strictly greater than three times the width counts as long. For width 480 the
        // limit is 1440, so height 800 gives false, 1500 gives true, and exactly 1440 gives false.
        if (reqHeight > reqWidth * 3) {//1:3为长图
            islong = true;
        }
        return islong;
    }

}

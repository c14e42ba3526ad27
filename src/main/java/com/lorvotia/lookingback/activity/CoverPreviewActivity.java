/*
 * Shows one image full screen and lets the user choose it as a cover. actionStartForResult packs
 * the image URL, cover id, uid and page index into the intent; initData reads them back; initView
 * loads the image with Glide into a zoomable PhotoView. Tapping the set-cover text returns
 * RESULT_OK with the URL, the index and the cover id; the back icon finishes without setting a
 * result.
 */
package com.lorvotia.lookingback.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.utils.Utils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;

import org.greenrobot.eventbus.EventBus;

public class CoverPreviewActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.preview_image)
    PhotoView mPhotoView;
    @BindView(R.id.iv_mine_back)
    ImageView ivMineBack;
    @BindView(R.id.tv_setcover)
    TextView tv_setcover;
    private String imgUrl;
    private String coverid;
    private String uid;
    /**
     * Result extra keys; the cover id goes back under the literal key "coverid" instead.
     */
    public static final String coverStr="coverStr";
    public static final String indexStr="index";
    /**
     * 当前在哪一页
     */
    private int index=0;

    /**
     * mediaBean is the image URL; it travels as "imgUrl" and is returned as the cover string.
     * requestCode identifies the result in the caller.
     */
    public static void actionStartForResult(Activity activity, String mediaBean, String coverId, String uid, int index, int requestCode){
        Intent intent = new Intent(activity, CoverPreviewActivity.class);
        intent.putExtra("index",index);
        intent.putExtra("imgUrl",mediaBean);
        intent.putExtra("coverid",coverId);
        intent.putExtra("uid",uid);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing index defaults to 0; missing string extras stay null.
        index=getIntent().getIntExtra("index",0);
        imgUrl=getIntent().getStringExtra("imgUrl");
        coverid=getIntent().getStringExtra("coverid");
        uid=getIntent().getStringExtra("uid");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {
        // Makes lin_content act as the title bar under the immersive status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.lin_content)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        addListener();
        // DiskCacheStrategy.ALL caches both the source and the decoded data. The URL goes through
        // Utils.swapUrl first, and SimpleTarget(480, 800) asks Glide for a bitmap sized to 480 by
        // 800 that is placed into the PhotoView when ready.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mPhotoView.getContext()).asBitmap().load(Utils.swapUrl(imgUrl))
                .apply(options)
                .into(new SimpleTarget<Bitmap>(480, 800) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mPhotoView.setImageBitmap(resource);
                    }

                });
    }

    private void addListener() {
        ivMineBack.setOnClickListener(this);
        tv_setcover.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mine_back:
               finish();
                break;
            case R.id.tv_setcover:
                Intent intent=new Intent();
                // The caller gets back the same URL, index and cover id it passed in, so it can
                // tell which image was chosen.
                intent.putExtra(coverStr,imgUrl);
                intent.putExtra(indexStr,index);
                intent.putExtra("coverid",coverid);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled result posts an empty LocalMedia on the default EventBus.
        if (resultCode == RESULT_CANCELED) {
            EventBus.getDefault().post(new LocalMedia());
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_coverpreview;
    }


}

/*
 * Lets the user turn one image file into a filtered picture with text stickers, then upload it.
 * The launch intent supplies the input path and store context. initView sizes a work area from the
 * screen width, decodes the file into the GPU filter view with its EXIF rotation applied, and
 * wires up the filter strip, the text dialog and the goods button. Text stickers live in
 * mTextViews, where each sticker's bean position must equal its list index so that edits and
 * removals find the right view. Saving flattens the filtered image and stickers into a JPEG at
 * mOutputPath and hands it to the presenter. On uploadSuccess the URL, the chosen goods id and
 * both checkbox states are posted on EventBus and the screen closes.
 */
package com.lorvotia.lookback.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.event.ImageUploadEvent;
import com.lorvotia.lookback.ui.dialog.AddTextDialog;
import com.lorvotia.lookback.ui.mvp.contract.ImageUploadContract;
import com.lorvotia.lookback.ui.mvp.presenter.ImageUploadPresenter;
import com.lorvotia.lookback.utils.ExifUtilsKt;
import com.muzhi.camerasdk.library.filter.GPUImageView;
import com.ixrotec.common.util.BitmapUtils;
import com.ixrotec.common.util.CommonFileUtils;
import com.yyx.beautifylib.adapter.FilterAdapter;
import com.yyx.beautifylib.entity.TextStickerBean;
import com.yyx.beautifylib.utils.FilterUtils;
import com.yyx.beautifylib.view.TextStickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 简单实现图片编辑器
 * (1)添加文字水印
 * (2)滤镜
 */
public class SimpleEditImageActivity extends BaseActivity<ImageUploadPresenter> implements ImageUploadContract.View {
    /**
     * Intent extra key for the source image path, read back in initData and decoded by
     * initImageBitmap.
     */
    public final static String INPUT_PATH = "input_path";
    /**
     * Extra key for the open-store flag; it decides whether tapping the goods button opens the
     * goods list or only shows a toast.
     */
    public final static String BOSS_OPEN_STORE = "boss_open_store";
    /**
     * Goods id taken from a returned result in onActivityResult; it stays 0 until then and is sent
     * with the upload event.
     */
    private int mSelectedGoodsId;
    /**
     * mOutputPath is created once in initData and reused on every save, so tapping send again
     * overwrites the same cache file.
     */
    public String mInputPath, mOutputPath;
    public RelativeLayout workSpace, rlImageOut;
    private RelativeLayout rlImageSend;
    /**
     * mGpuImageView shows the live filtered image; at save time a still of it is copied into
     * imageViewOut so the flattened layout can be drawn.
     */
    public GPUImageView mGpuImageView;
    public ImageView imageViewOut;
    private RecyclerView rvFilter;
    private TextView tvAddGoods;
    private CheckBox cbSpaceChain;
    private CheckBox cb_space_syncscreen;
    /**
     * True only when launched through the Fragment overload; it controls whether the chain and
     * sync-screen checkboxes are shown and how they start checked.
     */
    private boolean isShowSyncScreen;
    //需要保存的TextView浮动层
    public List<TextStickerView> mTextViews = new ArrayList<>();
    private String mSpaceId;
    private int mStoreId;
    private boolean mIsBossOpenStore;

    /**
     * Fragment launcher; unlike the Context overload it also sets isShowSyncScreen to true, and it
     * does nothing if the fragment has no activity.
     */
    public static void actionStart(Fragment fragment, String path, String spaceId, int storeId, boolean isBossOpenStore) {
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), SimpleEditImageActivity.class);
            intent.putExtra(INPUT_PATH, path);
            intent.putExtra("space_id", spaceId);
            intent.putExtra("store_id", storeId);
            intent.putExtra(BOSS_OPEN_STORE, isBossOpenStore);
            intent.putExtra("isShowSyncScreen", true);
            fragment.startActivity(intent);
        }

    }

    /**
     * Context launcher; it leaves isShowSyncScreen unset, so initData reads false, and it does
     * nothing for a null context.
     */
    public static void actionStart(Context context, String path, String spaceId, int storeId, boolean isBossOpenStore) {
        if (context != null) {
            Intent intent = new Intent(context, SimpleEditImageActivity.class);
            intent.putExtra(INPUT_PATH, path);
            intent.putExtra("space_id", spaceId);
            intent.putExtra("store_id", storeId);
            intent.putExtra(BOSS_OPEN_STORE, isBossOpenStore);
            context.startActivity(intent);
        }

    }

    @Override
    public ImageUploadPresenter createPresenter() {
        return new ImageUploadPresenter();
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        Intent intent = getIntent();
        mInputPath = intent.getStringExtra(INPUT_PATH);
        mSpaceId = intent.getStringExtra("space_id");
        mStoreId = intent.getIntExtra("store_id", 0);
        mIsBossOpenStore = intent.getBooleanExtra(BOSS_OPEN_STORE, false);
        isShowSyncScreen = intent.getBooleanExtra("isShowSyncScreen", false);
        mOutputPath = CommonFileUtils.createImageCacheFilePath(this);
    }


    @Override
    public void initView() {
        super.initView();
        workSpace = (RelativeLayout) findViewById(R.id.work_space);
        rlImageOut = (RelativeLayout) findViewById(R.id.rl_image_out);
        mGpuImageView = (GPUImageView) findViewById(R.id.gpu_image_view);
        imageViewOut = (ImageView) findViewById(R.id.iv_image_out);
        rlImageSend = (RelativeLayout) findViewById(R.id.rl_image_send);
        rvFilter = (RecyclerView) findViewById(R.id.rv_image_filter);
        tvAddGoods = (TextView) findViewById(R.id.tv_add_goods);
        cbSpaceChain = (CheckBox) findViewById(R.id.cb_space_chain);
        cb_space_syncscreen = (CheckBox) findViewById(R.id.cb_space_syncscreen);
        // Both flags come from shared preferences and default to false when absent, which hides
        // the goods button and both checkboxes.
        boolean userIsBoss = SPUtils.getInstance().getBoolean("user_is_boss");
        boolean spaceIsChain = SPUtils.getInstance().getBoolean("space_is_chain");

        tvAddGoods.setVisibility(userIsBoss ? View.VISIBLE : View.GONE);
        cbSpaceChain.setVisibility(userIsBoss && spaceIsChain && isShowSyncScreen ? View.VISIBLE : View.GONE);
        cb_space_syncscreen.setVisibility(userIsBoss && isShowSyncScreen ? View.VISIBLE : View.GONE);
        // A boss opened through the Context launcher gets the sync checkbox hidden yet checked, so
        // uploadSuccess still reports sync as true. A non-boss always reports sync as false, and
        // cbSpaceChain keeps whatever state it already had.
        if (userIsBoss){
            if (isShowSyncScreen){
                cb_space_syncscreen.setChecked(false);
                cbSpaceChain.setChecked(true);
            }else{
                cb_space_syncscreen.setChecked(true);
                cbSpaceChain.setChecked(false);
            }
        }else{
            cb_space_syncscreen.setChecked(false);
        }

        //获取屏幕信息
        int note_image_out_margin = (int) getResources().getDimension(R.dimen.note_image_out_margin);
        int note_image_in_margin = (int) getResources().getDimension(R.dimen.note_image_in_margin);
        // Example: with a screen width of 1080 and an outer margin of 30, the width is 1020 and
        // the height is 1020 × 1.17 = 1193.4, truncated to 1193.
        int workSpaceWidth = ScreenUtils.getScreenWidth() - note_image_out_margin * 2;
        int workSpaceHeight = (int) (workSpaceWidth * 1.17f);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) workSpace.getLayoutParams();
        params.height = workSpaceHeight;
        workSpace.setLayoutParams(params);
        // The work area is sized first so that decoding can sample the image down to these bounds.
        initImageBitmap(workSpaceWidth, workSpaceHeight);


        //设置imageView的大小
        int size = ScreenUtils.getScreenWidth() - (note_image_out_margin + note_image_in_margin) * 2;
        RelativeLayout.LayoutParams gpuImageParams = (RelativeLayout.LayoutParams) mGpuImageView.getLayoutParams();
        gpuImageParams.width = size;
        gpuImageParams.height = size;
        gpuImageParams.topMargin = note_image_in_margin;
        gpuImageParams.leftMargin = note_image_in_margin;
        gpuImageParams.rightMargin = note_image_in_margin;
        mGpuImageView.setLayoutParams(gpuImageParams);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imageViewOut.getLayoutParams();
        params2.width = size;
        params2.height = size;
        params2.topMargin = note_image_in_margin;
        params2.leftMargin = note_image_in_margin;
        params2.rightMargin = note_image_in_margin;
        imageViewOut.setLayoutParams(params2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFilter.setLayoutManager(layoutManager);
        // Each filter tap reaches filterSelectListener, which applies that filter to
        // mGpuImageView.
        FilterAdapter filterAdapter = new FilterAdapter(this, filterSelectListener);
        rvFilter.setAdapter(filterAdapter);
        

        //添加商品
        tvAddGoods.setOnClickListener(v -> {
            // Without the open-store flag, only a toast is shown. When a result with goods_id
            // comes back, onActivityResult picks it up.
            if (mIsBossOpenStore) {
                NoteGoodsListActivity.actionStart(SimpleEditImageActivity.this, mStoreId, mSpaceId);
            } else {
                showToast(getString(R.string.boss_open_store));
            }

        });

        //添加文字
        findViewById(R.id.tv_image_text).setOnClickListener(v -> showAddTextDialog(null));

        //完成
        findViewById(R.id.tv_image_send).setOnClickListener(v ->
                saveImageBitmap()
        );

        //关闭页面
        findViewById(R.id.iv_image_close).setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_edit_image;
    }

    /**
     * @description 显示添加文字的弹框
     */
    private void showAddTextDialog(TextStickerBean textBean) {
        rlImageSend.setVisibility(View.GONE);
        rvFilter.setVisibility(View.GONE);
        AddTextDialog addTextDialog = new AddTextDialog(this, addTextListener);
        addTextDialog.initBean(textBean);
        addTextDialog.show();
    }

    //编辑文字 页面返回 事件监听
    private AddTextDialog.AddTextListener addTextListener = new AddTextDialog.AddTextListener() {
        @Override
        public void addText(TextStickerBean textStickerBean, boolean isAdd) {
            if (textStickerBean != null) {
                TextStickerView textStickerView;
                // 添加  或者  编辑 文字
                if (isAdd) {
                    //添加position
                    textStickerBean.position = mTextViews.size();
                    textStickerView = new TextStickerView(SimpleEditImageActivity.this);
                    textStickerView.setTextStickerListener(stickerListener);
                    // Uses the current size of rlImageOut, so that layout must already be measured
                    // when text is added.
                    textStickerView.updateLayoutView(rlImageOut.getWidth(), rlImageOut.getHeight());
                    mTextViews.add(textStickerView);
                    rlImageOut.addView(textStickerView);
                } else {
                    textStickerView = mTextViews.get(textStickerBean.position);
                }
                //显示文字
                textStickerView.setVisibility(View.VISIBLE);
                textStickerView.updateView(textStickerBean);
            }
        }

        @Override
        public void dismissDialog() {
            rlImageSend.setVisibility(View.VISIBLE);
            rvFilter.setVisibility(View.VISIBLE);
            // Shows again any sticker that signleClick hid for editing, including when the dialog
            // closes without addText being called.
            for (TextStickerView textStickerView : mTextViews) {
                if (textStickerView.getVisibility() != View.VISIBLE) {
                    textStickerView.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    //滤镜
    private FilterAdapter.OnFilterSelectListener filterSelectListener = filterEffectInfo -> FilterUtils.addFilter(SimpleEditImageActivity.this, filterEffectInfo.filterType, mGpuImageView);

    /**
     * Decodes the file sampled to the given bounds and reads the EXIF orientation, using normal
     * when the tag is absent. It turns that orientation into a Matrix and redraws the bitmap
     * through it before showing it. Any exception finishes the activity, including the
     * NullPointerException raised when the decode yields null.
     */
    private void initImageBitmap(int with, int height) {
        try {

            //显示图片
            Bitmap bitmap = BitmapUtils.decodeFile(mInputPath, with, height);
            ExifInterface exif = new ExifInterface(mInputPath);
            int orientationAttribute = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = ExifUtilsKt.decodeExifOrientation(orientationAttribute);
            Bitmap degreeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            mGpuImageView.setImage(degreeBitmap);
        }catch (Exception e){
            finish();
            e.printStackTrace();
        }

    }

    /**
     * One listener is shared by all stickers; each position it receives is an index into
     * mTextViews.
     */
    private TextStickerView.TextStickerListener stickerListener = new TextStickerView.TextStickerListener() {
        @Override
        public void signleClick(int position) {
            if (mTextViews != null && mTextViews.size() > position) {
                TextStickerView textStickerView = mTextViews.get(position);
                if (textStickerView != null) {
                    textStickerView.setVisibility(View.GONE);
                    //显示编辑文字的Dialog
                    showAddTextDialog(textStickerView.getTextBean());
                }

            }
        }

        @Override
        public void touchEvent(MotionEvent event) {
        }

        @Override
        public void removed(int position) {
            View view = mTextViews.remove(position);
            view.setVisibility(View.GONE);
            for (int i = position; i < mTextViews.size(); i++) {
                mTextViews.get(i).getTextBean().position = i;
            }
        }
    };

    /**
     * 保存图片
     */
    private void saveImageBitmap() {
        for (TextStickerView textStickerView : mTextViews) {
            textStickerView.hideHelpBox();
        }
        try {
            //处理完成显示新的imageView，需要先绘制GPUImage在显示，不然新的ImageView 上的内容左右不统一
            Bitmap bitmap = mGpuImageView.capture();
            imageViewOut.setImageBitmap(bitmap);
            mGpuImageView.setVisibility(View.GONE);

            // Renders the whole rlImageOut container, so the still image and every sticker view
            // added to it end up in one bitmap.
            bitmap = ConvertUtils.view2Bitmap(rlImageOut);
            ImageUtils.save(bitmap, mOutputPath, Bitmap.CompressFormat.JPEG);

            //上传图片
            getPresenter().uploadImage(mOutputPath);

        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void uploadSuccess(String url) {
        ImageUploadEvent imageUploadEvent = new ImageUploadEvent();
        imageUploadEvent.setImageUrl(url);
        imageUploadEvent.setGoodsId(mSelectedGoodsId);
        imageUploadEvent.setChain(cbSpaceChain.isChecked());
        imageUploadEvent.setSyncScreen(cb_space_syncscreen.isChecked());
        EventBus.getDefault().post(imageUploadEvent);
        finish();
    }

    @Override
    public void uploadFailure() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK) {
            mSelectedGoodsId = data.getIntExtra("goods_id", 0);
            SPUtils.getInstance().put("note_goods_choice_id", mSelectedGoodsId);
            if (mSelectedGoodsId != 0) {
                tvAddGoods.setSelected(true);
                tvAddGoods.setText(getString(R.string.have_add_goods));
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored goods choice to -1 so a later screen does not see this session's
        // selection.
        SPUtils.getInstance().put("note_goods_choice_id", -1);
    }
}

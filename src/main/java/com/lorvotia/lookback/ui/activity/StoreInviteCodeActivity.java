/*
 * Shows a store's name, cover image and invite code as a QR image, and lets the user save that QR
 * image to the device. A caller starts it with actionStart, which puts a StoreBean into the intent
 * extras. initData reads the bean back into mStoreBean, and initView fills the views from it and
 * encodes the invite code as a QR bitmap. A long press on the QR image opens an action sheet whose
 * save entry renders the view to a file and adds that file to the album.
 */
package com.lorvotia.lookback.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.zxing.client.result.ParsedResultType;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.StoreBean;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.ixrotec.common.util.CommonFileUtils;

import java.io.File;
import java.util.List;

public class StoreInviteCodeActivity extends BaseActivity {


    /**
     * Extras key used both by actionStart when writing the StoreBean and by initData when reading
     * it back.
     */
    private static final String STORE_BEAN = "store_bean";

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.iv_store_cover)
    ImageView ivStoreCover;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.iv_store_invite_code)
    ImageView ivStoreInviteCode;

    /**
     * Store passed in through the intent; stays null if the extra is absent, and then initView
     * sets only the title and the listeners.
     */
    private StoreBean mStoreBean;
    /**
     * Action sheet entries; the click handler in saveQrcode matches the chosen entry by this exact
     * text, so changing it here needs the same change there.
     */
    private String[] operationArr= {"保存"};

    /**
     * Puts the store into a Bundle as a Parcelable, so StoreBean must be parcelable for initData
     * to read it back.
     */
    public static void actionStart(Context context,StoreBean storeBean) {
        Intent intent = new Intent(context, StoreInviteCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(STORE_BEAN,storeBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            mStoreBean = getIntent().getParcelableExtra(STORE_BEAN);
        }
    }

    @Override
    public void initView() {
        super.initView();
        tvTitleContent.setText(getString(R.string.shop_code_title));
        if (mStoreBean != null) {
            // A null or empty name is replaced by an empty string, so the formatted title never
            // shows the word "null".
            tvStoreName.setText(String.format(getString(R.string.shop_title_format),TextUtils.isEmpty(mStoreBean.getName())?"":mStoreBean.getName()));
            List<String> images = mStoreBean.getImages();
            // Only the first image becomes the circular cover; with a null or empty list the cover
            // view keeps whatever the layout gives it.
            if (images != null && images.size() > 0) {
                GlideUtils.setCircleImage(this, ivStoreCover, Utils.swapUrl(images.get(0)), R.mipmap.ic_head_default);
            }
            // Encodes the invite code as plain text into a black-on-white bitmap 300 dp wide,
            // converted to pixels, with no margin and the app logo drawn in.
            Bitmap bitmap = new QREncode.Builder(this)
                    .setColor(getResources().getColor(R.color.black))//二维码颜色
                    .setQrBackground(getResources().getColor(R.color.white))//二维码背景颜色
                    .setParsedResultType(ParsedResultType.TEXT)
                    .setContents(mStoreBean.getInviteCode())
                    .setSize(SizeUtils.dp2px(300))
                    .setMargin(0)
                    .setLogoBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.logo_icon))
                    .build().encodeAsBitmap();
            ivStoreInviteCode.setImageBitmap(bitmap);
        }

        ivStoreInviteCode.setOnLongClickListener(view -> {
            saveQrcode(ivStoreInviteCode);
            return false;
        });
        ivTitleBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Builds a cancelable action sheet with one item per entry in operationArr; the view passed in
     * is what gets drawn into the saved image.
     */
    private void saveQrcode(View view) {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .builder().setCancelable(true)
                .setCanceledOnTouchOutside(true);
        for (int i = 0; i < operationArr.length; i++) {
            // Copies the loop index so the lambda can capture an effectively final value.
            final int itemIndex = i;
            dialog.addSheetItem(operationArr[i],
                    ActionSheetDialog.SheetItemColor.Black, which -> {
                        if (operationArr[itemIndex].equals("保存")) {
                            Bitmap bitmap = ConvertUtils.view2Bitmap(view);
                            // Puts the current time into the file name, so saves made at different
                            // times go to different files.
                            String imagePath = XConf.MINE.LOCAL_FILE_PATH + "bossprivlege" + TimeUtils.getNowString() + "qr.png";
                            if (ImageUtils.save(bitmap,imagePath, Bitmap.CompressFormat.JPEG)) {
                                File mfile = new File(imagePath);
                                // The image is added to the album only once the file is confirmed
                                // on disk, while the success toast shows whenever the save call
                                // returned true.
                                if (mfile.exists()) {
                                    CommonFileUtils.addBitmapToAlbum(this, imagePath);
                                }
                                showToast("保存成功");
                            } else {
                                showToast("保存二维码失败");
                            }
                        }
                    });

        }
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain every view id bound in the fields above.
        return R.layout.activity_store_invite_code;
    }


}

/*
 * Shows each role entry passed in through the launching Intent as a page of a banner, with the
 * role's name and, when it has an invite code, a QR code built from that code with the app logo in
 * the middle. initData stores the list and setBanner reads it, so initData has to run before
 * initView. A long press on a page's QR image opens an action sheet whose save option renders the
 * image view to a bitmap, writes it to a timestamped file and adds it to the album. Header clicks
 * go through one shared handler that closes the screen, opens the privilege dialog or starts the
 * wallet screen.
 */
package com.lorvotia.lookingback.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.zxing.client.result.ParsedResultType;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.MyIndexData;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookback.weights.ActionSheetDialog;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.ixrotec.common.util.CommonFileUtils;

import java.io.File;
import java.util.ArrayList;

public class MineBossPrivilegeActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_wallet)
    View walletView;
    @BindView(R.id.iv_mine_back)
    ImageView ivMineBack;
    @BindView(R.id.iv_privilege)
    ImageView ivPrivilege;
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.rel_qrcode)
    RelativeLayout rel_qrcode;

    /**
     * Labels for the long-press action sheet; the click handler compares the chosen label against
     * this same text, so changing one means changing the other.
     */
    private String[] operationArr = new String[]{"保存"};
    /**
     * Filled from the "userRoles" extra; it is null if the screen is started without that extra.
     */
    ArrayList<MyIndexData.UserRoleBean> datas;



    /**
     * The screen is started with startActivity, so no result comes back to the caller; the list
     * goes under the key "userRoles", which initData reads back.
     */
    public static void actionStartForResult(Activity activity,ArrayList<MyIndexData.UserRoleBean> userRoles) {
        Intent intent = new Intent(activity, MineBossPrivilegeActivity.class);
        intent.putParcelableArrayListExtra("userRoles",userRoles);
        activity.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        datas = getIntent().getParcelableArrayListExtra("userRoles");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        addListener();
        setBanner();
    }

    private void setBanner() {
        // One banner page is built per role from the item_bossqrcode layout; null is passed for
        // the tip texts.
        mBanner.setData(R.layout.item_bossqrcode,datas,null);
        mBanner.setDelegate(new BGABanner.Delegate<RelativeLayout, MyIndexData.UserRoleBean>() {
            @Override
            public void onBannerItemClick(BGABanner banner, RelativeLayout itemView, MyIndexData.UserRoleBean model, int position) {

            }
        });

        mBanner.setAdapter( new BGABanner.Adapter<RelativeLayout,MyIndexData.UserRoleBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, RelativeLayout itemView, MyIndexData.UserRoleBean model, int position) {
                ImageView imgBanner = itemView.findViewById(R.id.iv_rqcode_content);
                TextView tv_name = itemView.findViewById(R.id.tv_name);
                tv_name.setTypeface(XConf.noteWatermark);
                // Joining with an empty string makes a null name show as the text "null" instead
                // of passing null to setText.
                tv_name.setText(model.name+"");
                // With no invite code no bitmap is set, so the image view keeps whatever it
                // already shows.
                if (!StringUtils.isEmpty(model.inviteCode)){
                    // The invite code is encoded as a plain-text QR code, black on white with a
                    // margin of 3, and the decoded logo is drawn over it.
                    imgBanner.setImageBitmap(new QREncode.Builder(imgBanner.getContext())
                            .setColor(getResources().getColor(R.color.black))
                            .setQrBackground(getResources().getColor(com.lorvotia.danmu.R.color.white))
                            .setParsedResultType(ParsedResultType.TEXT)
                            .setContents(model.inviteCode)
                            .setMargin(3)
                            .setLogoBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.logo_icon))
                            .build()
                            .encodeAsBitmap());
                }
                // The listener is set on every page, so a long press opens the save sheet even on
                // a page without a QR code.
                imgBanner.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        saveQrcode(imgBanner);
                        return false;
                    }
                });
            }
        });
    }


    private void addListener() {
        // All three views share onClick, which picks the action by view id.
        ivMineBack.setOnClickListener(this);
        ivPrivilege.setOnClickListener(this);
        walletView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_mine_back:
                finish();
                break;
            case R.id.iv_privilege:
                DialogUtils.bossPrivilegeDialog(this,null);
                break;
            case R.id.iv_wallet:
                WalletActivity.actionStart(mActivity);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bossprivlege;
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


    /**
     * 长按监听
     */
    private void saveQrcode(View imgview) {
        // The sheet can be closed with the back key or by touching outside it.
        ActionSheetDialog builder = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        for (int i = 0; i < operationArr.length; i++) {
            // The anonymous listener can only capture an effectively final local, hence this copy
            // of the index.
            final int finalI = i;
            builder.addSheetItem(operationArr[i], ActionSheetDialog.SheetItemColor.Black,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            if (operationArr[finalI].equals("保存")) {
                                //存储
                                Bitmap bitmapFile = ConvertUtils.view2Bitmap(imgview);
                                // The name joins a fixed prefix, the current time string and the
                                // "qr.png" suffix; two saves with the same time string would write
                                // to the same path.
                                String localFile = XConf.MINE.LOCAL_FILE_PATH + "bossprivlege" + TimeUtils.getNowString() + "qr.png";
                                boolean flag = ImageUtils.save(bitmapFile, localFile, Bitmap.CompressFormat.JPEG);
                                if (flag) {
                                    File file = new File(localFile);
                                    // The file is added to the album only if it exists, but the
                                    // success message is shown either way once save reports true.
                                    if(file.exists()){
                                        CommonFileUtils.addBitmapToAlbum(MineBossPrivilegeActivity.this, localFile);
                                    }
                                    showToast("保存成功");
                                } else {
                                    showToast("保存二维码失败");
                                }

                            }
                        }
                    });
        }
        builder.show();
    }
}

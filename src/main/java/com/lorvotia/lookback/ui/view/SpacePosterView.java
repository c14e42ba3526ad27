/*
 * Builds an invitation poster for a space and snapshots it to an image file. Callers chain the
 * setters (name, type icon, image and avatar, counts, money, QR code) on an instance inflated from
 * XML, then call makePoster. makePoster empties the poster directory and writes a bitmap of
 * posterLayout to the path from getPosterImage. Fields are bound in onFinishInflate, so every
 * setter depends on inflation having finished. The current user is read from UserInfoDbManager to
 * supply the avatar.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.zxing.client.result.ParsedResultType;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.model.UserInfo;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.ixrotec.common.mvp.KnifeKit;

import java.io.File;

/**
 * VIEW 图片
 * 接受传值
 */

public class SpacePosterView extends LinearLayout {

    protected Context mContext;

    @BindView(R.id.poster_layout)
    View posterLayout;

    @BindView(R.id.tv_space_name)
    TextView tv_space_name;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_signin_count)
    TextView tv_signin_count;

    @BindView(R.id.tv_note_count)
    TextView tv_note_count;

    @BindView(R.id.iv_space_image)
    ImageView iv_space_image;

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;

    @BindView(R.id.iv_wen)
    ImageView iv_wen;

    /**
     * Loaded in init and loaded again in setSpaceImage if it is still null.
     */
    private UserInfo mUser;
    /**
     * Generated once and then reused, so makePoster's clean-up and write, and any later caller of
     * getPosterImage, all see the same path.
     */
    private String posterPath;


    /**
     * Skips init, so mContext and mUser are not set when this constructor is used.
     */
    public SpacePosterView(Context context) {
        super(context);
    }

    public SpacePosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SpacePosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        init();
    }

    protected void init() {
        mUser = UserInfoDbManager.getUserInfo();
    }

    /**
     * Also replaces tv_content with a fixed greeting. Calling setDescribtion afterwards overwrites
     * it, so the order of the two calls decides which text is shown.
     */
    public SpacePosterView setSpaceName(String title) {
        tv_space_name.setText(title);
        tv_content.setText("Hi ！\n 亲爱的特邀嘉宾，快来这里和我一起讨论感兴趣的话题，期待您的加入！");
        return this;
    }

    public SpacePosterView setTalkTypeRecouse(String TalkType) {
        // "1", in any letter case, selects the salon icon; any other value selects the other icon.
        iv_wen.setImageResource(StringUtils.equalsIgnoreCase(TalkType,"1") ? R.drawable.ic_inv_salon_1 : R.drawable.ic_inv_wen_1);
        return this;
    }

    public SpacePosterView setSpaceImage(String url) {
        if(mUser == null){
            mUser = UserInfoDbManager.getUserInfo();
        }
        GlideUtils.setRoundImage(mContext,iv_space_image, Utils.swapUrl(url),12,R.drawable.image_placeholder);
        // The space image and the avatar both use corner radius 12. The avatar always comes from
        // the stored user, not from a parameter.
        GlideUtils.setRoundImage(mContext,iv_avatar, Utils.swapHeadUrl(mUser.getAvatar()),12, R.drawable.profile_head);
        return this;
    }

    public SpacePosterView setSigninCount(int count) {
        // Example: count 12 shows "12人来过"; setNoteCount formats its count the same way with "条留言".
        tv_signin_count.setText(count+"人来过");
        return this;
    }

    public SpacePosterView setNoteCount(int count) {
        tv_note_count.setText(count+"条留言");
        return this;
    }

    public SpacePosterView setDescribtion(String describe) {
        tv_content.setText(describe);
        return this;
    }

    public SpacePosterView setMoney(String money) {
        // INVISIBLE keeps the space in the layout. The text is set even when hidden. Example: "0",
        // "null" or an empty string hides it, while "50" shows "酬金 50".
        tv_money.setVisibility(StringUtils.isEmpty(money) || StringUtils.equalsIgnoreCase("null",money) || StringUtils.equalsIgnoreCase("0",money) ? INVISIBLE:VISIBLE);
        tv_money.setText("酬金 "+ money);
        return this;
    }

    public SpacePosterView setQRCode(String url){
        // Encodes url as a text QR code, black on white with margin 3 and the app logo, then
        // displays the bitmap through Glide.
        Bitmap qrBitmap = new QREncode.Builder(mContext)
                .setColor(getResources().getColor(R.color.black))
                .setQrBackground(getResources().getColor(R.color.white))
                .setParsedResultType(ParsedResultType.TEXT)
                .setContents(url)
                .setMargin(3)
                .setLogoBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.logo_icon))
                .build()
                .encodeAsBitmap();

        Glide.with(mContext)
                .load(qrBitmap)
                .into(iv_qrcode);
        return this;
    }

    /**
     * Captures posterLayout as it is currently drawn, so it should run only after the setters have
     * applied and the view has been laid out.
     */
    public void makePoster() {
        // 先做清理
        FileUtils.deleteAllInDir(new File(getPosterImage()).getParentFile());

        // 生成图片
        Bitmap bitmap = ConvertUtils.view2Bitmap(posterLayout);
        FileIOUtils.writeFileFromBytesByChannel(getPosterImage(), ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100), true);
    }

    public String getPosterImage() {
        if (TextUtils.isEmpty(posterPath)) {
            // The path is XConf.SPACE.POSTER_PATH followed by the current time in milliseconds and
            // ".png"; it is fixed on the first call.
            posterPath = new StringBuilder(XConf.SPACE.POSTER_PATH).append(System.currentTimeMillis()).append(".png").toString();
        }
        return posterPath;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here because the children exist only after inflation; until then every
        // @BindView field is null.
        KnifeKit.bind(this, this);
    }
}

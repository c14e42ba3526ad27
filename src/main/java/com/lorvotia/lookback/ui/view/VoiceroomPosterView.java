/*
 * Renders a shareable poster for a voice room and saves it as an image file. After inflation,
 * onFinishInflate binds the child views, picks one of three matching colour and card-image themes
 * at random and loads the current user's avatar. Callers then fill in the room name, start time
 * and QR code through chainable setters. Last, they call makePoster, which captures posterLayout
 * to the file whose path getPosterImage returns. The setters write to bound views, so they only
 * work after inflation has finished.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.google.zxing.client.result.ParsedResultType;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.mylhyl.zxing.scanner.encode.QREncode;
import com.ixrotec.common.mvp.KnifeKit;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class VoiceroomPosterView extends LinearLayout {
    @BindView(R.id.poster_layout)
    View         posterLayout;
    @BindView(R.id.card_layout)
    View         cardLayout;
    @BindView(R.id.tv_day)
    TextView     tv_day;
    @BindView(R.id.tv_time)
    TextView     tv_time;
    @BindView(R.id.tv_content)
    TextView     tv_content;
    @BindView(R.id.iv_avatar)
    ImageView    iv_avatar;
    @BindView(R.id.iv_qrcode)
    ImageView    iv_qrcode;

    /**
     * backColors and backImages are read with the same index, so they must keep the same length
     * and order; onFinishInflate draws an index below 3.
     */
    private List<Integer> backColors = CollectionUtils.newArrayList(Color.parseColor("#FD064D"), Color.parseColor("#FAC800"), Color.parseColor("#597EF7"));
    private List<Integer> backImages = CollectionUtils.newArrayList(R.mipmap.live_bg_share_card_pink, R.mipmap.live_bg_share_card_yellow, R.mipmap.live_bg_share_card_blue);
    /**
     * Chosen on the first call to getPosterImage and then reused for the life of this instance.
     */
    private String posterPath;

    protected Context mContext;

    public VoiceroomPosterView(Context context) {
        super(context);
    }

    public VoiceroomPosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VoiceroomPosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        init();
    }

    // Hook for subclasses; nothing to set up here.
    protected void init() {

    }

    public VoiceroomPosterView setLiveName(String name) {
        tv_content.setText(name);
        return this;
    }

    public VoiceroomPosterView setLiveTime(long time) {
        // time is in epoch milliseconds; a start later today shows the today label with a 24-hour
        // time such as 19:30, while any other day shows month and day.
        String timeText = TimeUtils.date2String(new Date(time), "HH:mm");
        String dayText  = TimeUtils.isToday(time) ? "今天" : TimeUtils.date2String(new Date(time), "MM月dd日");
        tv_day.setText(dayText);
        tv_time.setText(timeText);
        tv_time.setTypeface(XConf.baronNeueFont);

        return this;
    }

    public VoiceroomPosterView setQRCode(String contents) {
        // Encodes the text as a black-on-white QR bitmap with a margin of 3 and the app logo
        // overlaid, then hands it to Glide for display.
        Bitmap bitmap = new QREncode.Builder(mContext)
            .setColor(getResources().getColor(R.color.black))
            .setQrBackground(getResources().getColor(R.color.white))
            .setParsedResultType(ParsedResultType.TEXT)
            .setContents(contents)
            .setMargin(3)
            .setLogoBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.logo_icon))
            .build()
            .encodeAsBitmap();

        Glide.with(mContext).load(bitmap).into(iv_qrcode);
        return this;
    }

    public void makePoster(){
        File file = new File(getPosterImage());
        // Every file in the poster directory is deleted first, so earlier posters do not pile up.
        FileUtils.deleteAllInDir(file.getParentFile());

        // Captures posterLayout as it is currently drawn, so the setters must run before this.
        Bitmap bitmap = ConvertUtils.view2Bitmap(posterLayout);
        // The second getPosterImage call returns the cached path, so the bytes land where callers
        // will later read them; they are JPEG-compressed at quality 100.
        FileIOUtils.writeFileFromBytesByChannel(getPosterImage(), ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 100), true);
    }

    public String getPosterImage(){
        if (TextUtils.isEmpty(posterPath)) {
            // The timestamp gives instances created at different moments different file names.
            posterPath = XConf.SPACE.POSTER_PATH + System.currentTimeMillis() + ".png";
        }
        return posterPath;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to happen here, once the XML children exist, before any field below is
        // touched.
        KnifeKit.bind(this, this);

        // nextInt(3) gives 0, 1 or 2; an index of 1, for example, pairs the second colour with the
        // second card image.
        int index = new Random().nextInt(3);
        posterLayout.setBackgroundColor(backColors.get(index));
        cardLayout.setBackgroundResource(backImages.get(index));

        // getUserInfo() is dereferenced directly, so user info must already be loaded in
        // UserManager when the poster is inflated.
        GlideUtils.setRoundImage(mContext, iv_avatar, Utils.swapUrl(UserManager.getInstance().getUserInfo().getAvatar()), 32, R.drawable.profile_head);
    }
}

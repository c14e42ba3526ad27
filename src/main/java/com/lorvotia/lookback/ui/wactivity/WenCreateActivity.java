/*
 * Collects the inputs for creating a wen or salon space and submits them through the presenter. On
 * creation it registers for EventBus events and opens the media picker. The picked file goes to
 * WenVideoPublishActivity, and the upload events it sends back fill contentStr, contentType and
 * the cover fields. The three dropdown panels for talk type, start time and visibility are
 * mutually exclusive, and updatejt refreshes their arrows after each change. A red-packet amount
 * goes from InputMoneyDialog to a prepay fragment and presenter.chargePay, then to payInfoResult,
 * PayHelper and the IPayCallback methods.
 */
package com.lorvotia.lookback.ui.wactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.entity.MenuTypeBean;
import com.lorvotia.lookback.entity.PayTypeEntity;
import com.lorvotia.lookback.entity.event.LocationEvent;
import com.lorvotia.lookback.entity.event.VideoUploadEvent;
import com.lorvotia.lookback.entity.event.WenImageUploadEvent;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.pay.IPayCallback;
import com.lorvotia.lookback.pay.PayHelper;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.activity.SalonLiveActivity;
import com.lorvotia.lookback.ui.activity.SalonWaitingActivity;
import com.lorvotia.lookback.ui.activity.UserSelectorActivity;
import com.lorvotia.lookback.ui.adapter.WenUserListAdapter;
import com.lorvotia.lookback.ui.mvp.contract.CreateWenContract;
import com.lorvotia.lookback.ui.mvp.presenter.CreateWenPresenter;
import com.lorvotia.lookback.ui.wendialog.InputMoneyDialog;
import com.lorvotia.lookback.ui.wendialog.SelectTimeHourDialog;
import com.lorvotia.lookback.ui.wendialog.dialogfragment.WenRedPacketPrepayDialogFragment;
import com.lorvotia.lookback.utils.GlideUtils;
import com.lorvotia.lookback.utils.Utils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.SelectCancleEvent;
import com.tencent.imsdk.common.IMLog;
import com.ixrotec.common.CommonCallBack;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity: 发起文
 */
public class WenCreateActivity extends BaseActivity<CreateWenPresenter> implements CreateWenContract.View, View.OnClickListener, IPayCallback {

    /**
     * contentType takes one of these two values, set by the video or image upload event handlers
     * and passed to createSpace.
     */
    public static final String CREATE_TYPE_IMGAGE = "0";
    public static final String CREATE_TYPE_VIDEO = "1";


    /**
     * openType takes one of these values; it starts as OPENTYPE_OPEN and changes only through the
     * lin_op_open and lin_op_priv clicks.
     */
    public static final String OPENTYPE_OPEN = "1";//开放
    public static final String OPENTYPE_PRIV = "0";//私密


    public static final String TALKTYPE_SL = "1";//沙龙
    public static final String TALKTYPE_WEN = "0";//问


    /**
     * timeType decides whether bookingTime is forced to "0" at submit and, for a salon, which
     * screen opens after creation.
     */
    public static final int TIMETYPE_NOW = 0;//立即开始
    public static final int TIMETYPE_YY = 1;//预约


    @BindView(R.id.lin_talktype_wen)
    LinearLayout lin_talktype_wen;
    @BindView(R.id.lin_talktype_sl)
    LinearLayout lin_talktype_sl;
    //问答沙龙
    @BindView(R.id.talk_type)
    TextView talk_type;
    /**
     * Starts the screen with a bottom slide-in; the finish override plays the matching slide-out.
     */
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, WenCreateActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_bottom_in, R.anim.stay_static);
    }


    /**
     * 标题输入
     */
    @BindView(R.id.et_report_content)
    EditText et_report_content;
    @BindView(R.id.tv_report_num)
    TextView tv_report_num;
    /**
     * 地址内容
     */
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_location)
    ImageView iv_location;

    /**
     * 创建图文
     */
    @BindView(R.id.tv_create_wen)
    TextView tv_create_wen;


    /**
     * 相册视频
     */
    @BindView(R.id.iv_resounce)
    ImageView iv_resounce;
    @BindView(R.id.tv_edit_cover)
    TextView tv_edit_cover;


    /**
     * 红包金额
     */
    @BindView(R.id.tv_money)
    TextView tv_money;


    @BindView(R.id.lin_op_open)
    LinearLayout lin_op_open;
    @BindView(R.id.lin_op_priv)
    LinearLayout lin_op_priv;
    @BindView(R.id.iv_sele_gk)
    ImageView iv_sele_gk;
    @BindView(R.id.iv_sele_sy)
    ImageView iv_sele_sy;
    @BindView(R.id.tv_lock_type)
    TextView tv_lock_type;
    @BindView(R.id.tv_lock_type_title)
    TextView tv_lock_type_title;
    @BindView(R.id.lin_sele_op)
    LinearLayout lin_sele_op;


    @BindView(R.id.iv_group_close)
    ImageView iv_group_close;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    /**
     * 开始时间
     */
    @BindView(R.id.rel_time)
    RelativeLayout rel_time;
    @BindView(R.id.iv_time_now)
    ImageView iv_time_now;
    @BindView(R.id.iv_time_yy)
    ImageView iv_time_yy;
    @BindView(R.id.lin_time_now)
    LinearLayout lin_time_now;
    @BindView(R.id.lin_time_yy)
    LinearLayout lin_time_yy;
    @BindView(R.id.lin_sele_time)
    LinearLayout lin_sele_time;
    @BindView(R.id.tx_stime)
    TextView tx_stime;
    @BindView(R.id.talk_time)
    TextView talk_time;
    @BindView(R.id.tv_title_time)
    TextView tv_title_time;
    @BindView(R.id.tv_title_type)
    TextView tv_title_type;

    /**
     * 话题类型选择
     */
    @BindView(R.id.lin_sele_talk_type)
    LinearLayout lin_sele_talk_type;
    @BindView(R.id.iv_sele_wen)
    ImageView iv_sele_wen;
    @BindView(R.id.iv_sele_sl)
    ImageView iv_sele_sl;


    private String contentType;
    /**
     * Holds the uploaded video or image URL; submit refuses while it is empty, so an upload event
     * with pageFrom 3 must arrive first.
     */
    private String contentStr = null;
    /**
     * adcode, citycode, locationStr and poiName are filled only at submit from the last known
     * location and keep their previous values when none is available.
     */
    private String adcode = null;
    private String citycode = null;
    /**
     * Stored as "width*height", e.g. an event with width 720 and height 1280 gives "720*1280".
     */
    private String coverSize = null;
    private String coverUrl = null;
    private String locationStr = null;
    /**
     * Set by InputMoneyDialog.onUser; stays null when no amount was entered.
     */
    private String moneyStr = null;
    private String openType = OPENTYPE_OPEN;
    private String poiId = null;
    private String poiName = null;
    private String talkType = TALKTYPE_WEN;//沙龙类型，1=沙龙，0=问答
    private String uid = null;
    private String title = null;
    /**
     * Holds the booked time in milliseconds as a string; returning to "start now" leaves it set,
     * so the submit step overwrites it with "0" for immediate starts.
     */
    private String bookingTime = null;//立即开始时为0

    /**
     * Kept so a second tap on tv_money while the dialog is showing does nothing.
     */
    private InputMoneyDialog mInputMoneyDialog;
    /**
     * Created in initData with this activity as the IPayCallback, so payment outcomes come back to
     * onPaySuccess, onPayFail or onPayCancel.
     */
    PayHelper mPayHelper;

    private SelectTimeHourDialog mSelectTimeDialog;

    /**
     * Changes to TIMETYPE_YY only when a time is confirmed in the dialog, and back to TIMETYPE_NOW
     * only through selectTimeNow.
     */
    private int timeType = TIMETYPE_NOW;

    @Override
    public CreateWenPresenter createPresenter() {
        return new CreateWenPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy bound the period in which upload,
        // location and cancel events reach this instance.
        EventBus.getDefault().register(this);
        // Opens media selection right away; the result comes back through onActivityResult.
        getPresenter().selectRecrounce(this);
    }


    WenUserListAdapter userListAdapter;

    /**
     * Horizontal strip of invited users; its data is replaced each time the user selector returns
     * a list.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        userListAdapter = new WenUserListAdapter();
        mRecyclerView.setAdapter(userListAdapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPayHelper = new PayHelper(mActivity, this);
        // The time row starts unclickable because the default talk type is TALKTYPE_WEN; only
        // choosing a salon enables it.
        rel_time.setClickable(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_wen;
    }

    @Override
    public void initView() {
        super.initView();
        // The presenter wires the title field to its character counter and fills the address views
        // from the current location.
        getPresenter().setEdtListener(et_report_content, tv_report_num);
        getPresenter().setAddress(iv_location, tv_address);

        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With permission already granted, location starts at once; otherwise the request flow runs.
     * The outcome arrives as a LocationEvent handled by handleEvent.
     */
    private void chechPermission() {
        if (!PermissionUtils.isGranted(XConf.PREMISSIONS_LOCATION)) {
            //若无权限授予则去打开获取
            requestPermission();
        } else {
            FApplication.getInstance().AMapInitLocation();
        }
    }

    //动态请求定位权限
    private void requestPermission() {
        // The denied branch checks the grant again and still starts location if the permission is
        // held by then; only otherwise does it show the toast.
        AndPermission.with(this)
                .runtime()
                .permission(XConf.PREMISSIONS_LOCATION)
                .onGranted(permissions -> {
                    //若通过定位权限则初始化定位信息并获取定位信息。
                    FApplication.getInstance().AMapInitLocation();
                })
                .onDenied(permissions -> {
                    //若无定位权限，检查如果已经授予定位权限则初始化定位并获取相关信息，否则提示未获得权限
                    if (PermissionUtils.isGranted(XConf.PREMISSIONS_LOCATION)) {
                        FApplication.getInstance().AMapInitLocation();
                    } else {
                        ToastUtils.showShort("未获得定位权限");
                    }
                })
                .start();
    }


    @Override
    public void finish() {
        super.finish();
        // Every finish call in this class uses this exit animation, including the close button,
        // the cancel event and the return after creation.
        overridePendingTransition(R.anim.stay_static, R.anim.anim_bottom_out);
    }

    @Override
    public void createSpaceSuccess(CreateWenPresenter.CreateWenBean id) {

        // TALKTYPE_WEN opens WenLiveActivity. TALKTYPE_SL opens SalonLiveActivity for an immediate
        // start and SalonWaitingActivity for a booked one, each with the returned id.
        if (StringUtils.equalsIgnoreCase(talkType, TALKTYPE_WEN)) {
            //问
            WenLiveActivity.actionStart(this, id.id);

        } else if (StringUtils.equalsIgnoreCase(talkType, TALKTYPE_SL)) {
            //沙龙
            if (timeType == TIMETYPE_NOW) {
                SalonLiveActivity.actionStart(this, id.id);
            } else {
                //预约中
                SalonWaitingActivity.actionStart(this, id.id);
            }
        }


        // Finishing after starting the next screen keeps the creation form out of the back stack.
        finish();
    }

    @Override
    public void createSpaceFaild(String huanxinerrmsg) {
        // The submit button becomes clickable again only when a non-empty message is given; with
        // an empty message it stays disabled.
        if (!StringUtils.isEmpty(huanxinerrmsg)) {
            ToastUtils.showShort(huanxinerrmsg);
            tv_create_wen.setClickable(true);
        }
    }

    @Override
    public void selectOpenType(MenuTypeBean type) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data); // 处理选择拍照
        // Only results with RESULT_OK are handled; a cancelled picker leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Only the first selected item is used, even if several are returned.
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    if (CollectionUtils.isEmpty(mediaList)) {
                        return;
                    }
                    LocalMedia localMedia = mediaList.get(0);

                    String imagePath = "";
                    String localpath = "";
                    // The compressed path is preferred for the local preview; the real path is
                    // what goes to the publish screen.
                    if (localMedia.isCompressed()) {
                        imagePath = localMedia.getCompressPath();
                    } else {
                        imagePath = localMedia.getPath();
                    }
                    String mHasAudiofilePath = localMedia.getMimeType();


                    // Shows the picked file locally at once; the upload event later replaces it
                    // with the uploaded cover.
                    GlideUtils.setRoundImagePath(this, iv_resounce, imagePath, 8, R.drawable.shape_rect_8_f6f6f6);
                    tv_edit_cover.setVisibility(PictureMimeType.isHasAudio(localMedia.getMimeType()) || PictureMimeType.isHasVideo(localMedia.getMimeType()) ? View.GONE : View.GONE);

                    localpath = localMedia.getRealPath();//本地原始路径
                    String locapath = mHasAudiofilePath;
                    // The mime type prefix picks the mode: "video/mp4" starts the publish screen
                    // in mode 1 with the path as a video, and "image/jpeg" or an empty type starts
                    // it in mode 2 with the path as an image.
                    if (!TextUtils.isEmpty(locapath) && locapath.startsWith("video")) {
                        WenVideoPublishActivity.actionStart(this, 1, localpath, "");
                    } else {
                        WenVideoPublishActivity.actionStart(this, 2, "", localpath);
                    }

                    break;
                case 11:
                    // Keeps the returned clip path so that tv_edit_cover can reopen the publish
                    // screen with the same clip later.
                    videoClipPath = data.getStringExtra("video_clip_path");
                    WenVideoPublishActivity.actionStart(this, 1, videoClipPath, "");
                    break;
                default:

                    break;
            }
        }
    }


    private String videoClipPath;

    @Override
    @OnClick({R.id.tv_create_wen, R.id.tv_address, R.id.tv_person, R.id.lin_op_open, R.id.lin_op_priv, R.id.lin_talktype_sl, R.id.lin_talktype_wen, R.id.lin_time_now, R.id.lin_time_yy, R.id.rel_time, R.id.tv_money, R.id.iv_group_close, R.id.iv_resounce, R.id.tv_lock_type, R.id.tv_edit_cover, R.id.talk_type, 2131297276})
    public void onClick(View view) {
        // A single dispatcher serves all Butterknife-bound clicks. Opening one dropdown panel
        // hides the other two, and most branches end with updatejt so the arrow icons match the
        // panel states.
        switch (view.getId()) {
            case R.id.iv_group_close:
                finish();
                break;
            case R.id.talk_type:
                // Toggles the talk-type panel, and the check marks below show the talk type
                // currently chosen.
                lin_sele_talk_type.setVisibility(lin_sele_talk_type.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                lin_sele_time.setVisibility(View.GONE);
                lin_sele_op.setVisibility(View.GONE);
                if (talkType == TALKTYPE_WEN) {
                    iv_sele_wen.setVisibility(View.VISIBLE);
                    iv_sele_sl.setVisibility(View.INVISIBLE);
                } else {
                    iv_sele_wen.setVisibility(View.INVISIBLE);
                    iv_sele_sl.setVisibility(View.VISIBLE);
                }
                updatejt();
                break;
            case R.id.lin_talktype_wen:
                // Choosing a wen resets the start to "now" and locks the time row, so a wen is
                // never submitted with a booking.
                talkType = TALKTYPE_WEN;
                lin_sele_talk_type.setVisibility(View.GONE);
                talk_type.setText(getResources().getString(R.string.c_wen));
                Drawable img_off = getResources().getDrawable(R.drawable.ic_question);
                tv_title_type.setCompoundDrawablesWithIntrinsicBounds(img_off, null, null, null);
                tv_title_type.setCompoundDrawablePadding(6);
                tv_title_type.setText("问问");
                selectTimeNow();
                rel_time.setClickable(false);
                updatejt();

                break;
            case R.id.lin_talktype_sl:
                // Choosing a salon unlocks the time row but keeps the current timeType and its
                // display as they were.
                talkType = TALKTYPE_SL;
                lin_sele_talk_type.setVisibility(View.GONE);
                talk_type.setText(getResources().getString(R.string.c_salon));

                Drawable img_off2 = getResources().getDrawable(R.drawable.ic_question_sl);
                tv_title_type.setCompoundDrawablesWithIntrinsicBounds(img_off2, null, null, null);
                tv_title_type.setCompoundDrawablePadding(6);
                tv_title_type.setText("沙龙");
                rel_time.setClickable(true);
                updatejt();


                break;

            case R.id.lin_time_yy:
                // timeType switches to booking only once a time is picked. If the dialog closes
                // without a choice, timeType and bookingTime keep their previous values.

                tv_title_time.setText("预约时间");
                Drawable img_off3 = getResources().getDrawable(R.drawable.yuyue_ic);
                tv_title_time.setCompoundDrawablesWithIntrinsicBounds(img_off3, null, null, null);
                tv_title_time.setCompoundDrawablePadding(6);
                // The guard stops a second time dialog from opening while one is showing; the
                // title switches to the booking look before any time is confirmed.
                if (mSelectTimeDialog == null || !mSelectTimeDialog.isShowing()) {
                    mSelectTimeDialog = new SelectTimeHourDialog(this, new SelectTimeHourDialog.ConfirmTimeListener() {
                        @Override
                        public void onTime(long selectData) {
                            timeType = TIMETYPE_YY;
                            // The chosen milliseconds are kept as a string for createSpace, while
                            // both labels show only hours and minutes.
                            bookingTime = String.valueOf(selectData);
                            tx_stime.setText(TimeUtils.millis2String(selectData, TimeUtils.getSafeDateFormat("HH:mm")));
                            talk_time.setText(TimeUtils.millis2String(selectData, TimeUtils.getSafeDateFormat("HH:mm")));

                            lin_sele_time.setVisibility(View.GONE);
                        }
                    });
                    mSelectTimeDialog.show();
                }
                updatejt();
                break;
            case R.id.lin_time_now:

                selectTimeNow();
                updatejt();
                break;
            case R.id.rel_time:
                // Reached only while rel_time is clickable, which means talkType is a salon; the
                // marks show the current timeType.
                lin_sele_time.setVisibility(lin_sele_time.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                lin_sele_op.setVisibility(View.GONE);
                lin_sele_talk_type.setVisibility(View.GONE);
                if (timeType == TIMETYPE_NOW) {
                    iv_time_now.setVisibility(View.VISIBLE);
                    iv_time_yy.setVisibility(View.INVISIBLE);
                } else {
                    iv_time_now.setVisibility(View.INVISIBLE);
                    iv_time_yy.setVisibility(View.VISIBLE);
                }
                updatejt();
                break;
            case R.id.lin_op_open:
                // Both visibility choices close the panel and update the label and lock icon so
                // they match openType.
                openType = OPENTYPE_OPEN;
                lin_sele_op.setVisibility(View.GONE);
                tv_lock_type.setText("所有人可见");
                Drawable img_off1 = getResources().getDrawable(R.drawable.ic_lock_default);
                tv_lock_type_title.setCompoundDrawablesWithIntrinsicBounds(img_off1, null, null, null);
                tv_lock_type_title.setCompoundDrawablePadding(6);
                updatejt();
                break;
            case R.id.lin_op_priv:
                openType = OPENTYPE_PRIV;
                lin_sele_op.setVisibility(View.GONE);
                tv_lock_type.setText("仅受邀人可见");
                Drawable img_off4 = getResources().getDrawable(R.drawable.ic_lock_default_l);
                tv_lock_type_title.setCompoundDrawablesWithIntrinsicBounds(img_off4, null, null, null);
                tv_lock_type_title.setCompoundDrawablePadding(6);
                updatejt();
                break;
            case R.id.tv_lock_type:
                // Toggles the visibility panel, closes the other two, and marks the current
                // openType.
                lin_sele_op.setVisibility(lin_sele_op.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                lin_sele_talk_type.setVisibility(View.GONE);
                lin_sele_time.setVisibility(View.GONE);
                if (openType == OPENTYPE_OPEN) {
                    iv_sele_gk.setVisibility(View.VISIBLE);
                    iv_sele_sy.setVisibility(View.INVISIBLE);
                } else {
                    iv_sele_gk.setVisibility(View.INVISIBLE);
                    iv_sele_sy.setVisibility(View.VISIBLE);
                }
                updatejt();
                break;
            case R.id.tv_person:
                // 选择人员
                UserSelectorActivity.actionStart(mActivity, new CommonCallBack<List<UserInfoBean>>() {
                    @Override
                    public void onSuccess(List<UserInfoBean> t) {
                        dataUserList = t;
                        userListAdapter.setNewData(t);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {

                    }
                });

                break;
            case R.id.tv_edit_cover:
                // Does nothing until a clip path has come back from request 11.
                if (!StringUtils.isEmpty(videoClipPath)) {
                    WenVideoPublishActivity.actionStart(this, 1, videoClipPath, "");
                }
                break;
            case R.id.iv_resounce:
                getPresenter().selectRecrounce(this);

                break;
            case R.id.tv_create_wen:
                //创建图文 标题
                String content = et_report_content.getText().toString().trim();
                // The trimmed title must be 3 to 20 characters: "  ab  " trims to length 2 and is
                // rejected, 20 characters pass and 21 fail.
                if (StringUtils.isEmpty(content) || content.length() < 3 || content.length() > 20) {
                    ToastUtils.showShort("需输入3-20个字的标题");//  标题,最少3个字，最多20个字
                    return;
                }
                if (StringUtils.isEmpty(contentStr)) {
                    ToastUtils.showShort("请选择视频或者图片");
                    return;
                }
                // The last known location may be null; in that case the location fields stay null
                // unless an earlier submit filled them. locationStr is written as
                // "longitude*latitude".
                AMapLocation location = FApplication.getLocationClient().getLastKnownLocation();
                uid = String.valueOf(UserManager.getInstance().getUserInfo().getUid());
                if (location != null) {
                    adcode = location.getAdCode();
                    citycode = location.getCityCode();
                    locationStr = StringUtils.format("%s*%s", location.getLongitude(), location.getLatitude());
                    poiName = location.getPoiName();
                }
                // Forces "0" for immediate starts, whatever bookingTime an earlier booking left
                // behind.
                if (timeType == TIMETYPE_NOW) {
                    bookingTime = String.valueOf(0);
                }
                // dataUserList is passed as it is and stays null if no users were ever selected.
                getPresenter().createSpace(contentStr, contentType, coverSize, coverUrl, content, adcode, bookingTime, citycode, locationStr, moneyStr, openType, poiId, poiName, talkType, uid, dataUserList);
                // Disabling submit prevents duplicate creation requests; createSpaceFaild
                // re-enables it when it receives a message.
                tv_create_wen.setClickable(false);
                break;

            case R.id.tv_address:
                //地址 可以修改
                chechPermission();
                break;
            case R.id.tv_money:
                // Hides the keyboard before the amount dialog opens.
                KeyboardUtils.hideSoftInput(this);
                if (mInputMoneyDialog != null && mInputMoneyDialog.isShowing()) {
                    return;
                }
                mInputMoneyDialog = new InputMoneyDialog(WenCreateActivity.this
                        , new InputMoneyDialog.ConfirmMoneyListener() {
                    @Override
                    public void onUser(String money) {

                        tv_money.setText(money);
                        // The amount is kept as the dialog's string and sent as moneyStr at
                        // submit.
                        moneyStr = money;

                    }

                    @Override
                    public void onToPay(String amount) {
                        // The amount must be an integer string because it is passed through
                        // Integer.parseInt before the prepay list loads.
                        mInputMoneyDialog.dismiss();
                        WenRedPacketPrepayDialogFragment.newInstance()
                                .setShowTop(true).loadList(Integer.parseInt(amount))
                                .bindHandle(new WenRedPacketPrepayDialogFragment.OnHandleListener() {
                                    @Override
                                    public void onPrepay(String money, PayTypeEntity payBean) {
                                        // A payment method must be chosen; the charge then uses
                                        // the money field of the chosen entry together with its
                                        // type name.
                                        if (payBean == null) {
                                            ToastUtils.showShort("请选择支付方式");
                                            return;
                                        }
                                        getPresenter().chargePay(payBean.money, payBean.getTypeName());
                                    }
                                })
                                .show(getSupportFragmentManager());
                    }
                });
                mInputMoneyDialog.show();
                break;
            default:
                // Any other bound id only refreshes the dropdown arrows.
                updatejt();
                break;
        }
    }


    private List<UserInfoBean> dataUserList;

    /**
     * Each dropdown label shows an up arrow while its panel is visible and a down arrow otherwise,
     * reading the current visibility of all three panels.
     */
    private void updatejt() {

        if (lin_sele_time.getVisibility() == View.VISIBLE) {
            Utils.setTextViewDrawable(talk_time, R.drawable.ic_wen_up, 2, 2);
        } else {
            Utils.setTextViewDrawable(talk_time, R.drawable.ic_down, 2, 2);
        }

        if (lin_sele_talk_type.getVisibility() == View.VISIBLE) {
            Utils.setTextViewDrawable(talk_type, R.drawable.ic_wen_up, 2, 2);
        } else {
            Utils.setTextViewDrawable(talk_type, R.drawable.ic_down, 2, 2);
        }
        if (lin_sele_op.getVisibility() == View.VISIBLE) {
            Utils.setTextViewDrawable(tv_lock_type, R.drawable.ic_wen_up, 2, 2);
        } else {
            Utils.setTextViewDrawable(tv_lock_type, R.drawable.ic_down, 2, 2);
        }
    }


    /**
     * Returns the start time to "now" and clears the shown time, but leaves bookingTime alone; the
     * submit step zeroes it.
     */
    private void selectTimeNow() {
        timeType = TIMETYPE_NOW;
        talk_time.setText("");

        lin_sele_time.setVisibility(View.GONE);
        tv_title_time.setText("立即开始");
        Drawable img_off3 = getResources().getDrawable(R.drawable.ic_create_time);
        tv_title_time.setCompoundDrawablesWithIntrinsicBounds(img_off3, null, null, null);
        tv_title_time.setCompoundDrawablePadding(6);

    }

    @Subscribe
    public void headEvent(SelectCancleEvent selectCancleEvent) {
        // Only iType 1 closes this screen; other values are ignored.
        if (selectCancleEvent.iType == 1) {
            finish();
        }
    }

    @Subscribe
    public void handleEvent(LocationEvent event) {
        // Only a successful location refreshes the address views; other LocationEvent values are
        // ignored.
        if (event == LocationEvent.LOCATION_SUCCESS) {
            // 选中地址信息
            getPresenter().setAddress(iv_location, tv_address);
        }
    }

    @Subscribe
    public void handleVideoEvent(VideoUploadEvent event) {
        // Only events with pageFrom 3 are handled, so uploads sent for other screens leave this
        // form unchanged.
        if (event != null && event.pageFrom == 3) {
            try {
                contentType = CREATE_TYPE_VIDEO;
                // Utils.swapUrl is applied only for display and logging; the unchanged imageUrl is
                // what gets stored as coverUrl.
                GlideUtils.setRoundImage(this, iv_resounce, Utils.swapUrl(event.imageUrl), 8, R.drawable.shape_rect_8_f6f6f6);
                tv_edit_cover.setVisibility(StringUtils.isEmpty(event.videoUrl) ? View.GONE : View.GONE);
                coverSize = StringUtils.format("%s*%s", event.width, event.height);
                coverUrl = event.imageUrl;
                contentStr = event.videoUrl;
                IMLog.e(TAG, Utils.swapUrl(event.imageUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe
    public void handleImageEvent(WenImageUploadEvent event) {
        if (event != null && event.pageFrom == 3) {
            try {
                // For an image, contentStr and coverUrl both hold the same image URL.
                contentType = CREATE_TYPE_IMGAGE;
                GlideUtils.setRoundImage(this, iv_resounce, Utils.swapUrl(event.imageUrl), 8, R.drawable.shape_rect_8_f6f6f6);
                tv_edit_cover.setVisibility(View.GONE);
                coverSize = StringUtils.format("%s*%s", event.width, event.height);
                coverUrl = event.imageUrl;
                contentStr = event.imageUrl;
                IMLog.e(TAG, Utils.swapUrl(event.imageUrl));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void payInfoResult(String n, PayInfoEntity bean) {
        // The channel name selects wxPay or aliPay with the returned pay info; any other name does
        // nothing.
        switch (n) {
            case "WX_APP":
                mPayHelper.wxPay(bean.getCallPayInfo());
                break;
            case "ALIPAYCASH":
                mPayHelper.aliPay(bean.getCallPayInfo());
                break;
        }
    }

    @Override
    public void onPaySuccess() {
        // The payment callbacks only show a toast, and none of them changes moneyStr or any other
        // form state.
        showToast("充值成功");
    }

    @Override
    public void onPayFail() {
        showToast("充值失败");
    }

    @Override
    public void onPayCancel() {
        showToast("取消充值");
    }
}

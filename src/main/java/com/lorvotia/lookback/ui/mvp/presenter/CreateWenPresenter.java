/*
 * Builds and submits a new space from the create screen: createSpace packs the form values into
 * one POST, drives the view's loading indicator around it and reports the server's CreateWenBean
 * or error message back. The other methods are UI helpers that the view hands its widgets to. They
 * launch the media picker, fill in the last known place, show two type menus that write the choice
 * back into given TextViews, and keep a live title-length counter. chargePay posts a payment
 * request and passes the returned payment info to the view. Each network callback that touches the
 * view checks getView() for null first, because a reply can arrive after the view is gone.
 */
package com.lorvotia.lookback.ui.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.FApplication;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.MenuTypeBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.pay.PayInfoEntity;
import com.lorvotia.lookback.ui.mvp.contract.CreateWenContract;
import com.lorvotia.lookback.ui.view.pop.LookTypeMenuPop;
import com.lorvotia.lookback.ui.view.pop.TalkTypeMenuPop;
import com.lorvotia.lookback.utils.photoutils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.mvp.BasePresent;

import java.util.List;

/**
 * Holds no fields of its own; the view is reached only through getView() from BasePresent.
 */
public class CreateWenPresenter  extends BasePresent<CreateWenContract.View> implements CreateWenContract.Presenter {

    /**
     *
     * @param content               内容
     * @param contentType           内容类型
     * @param coverSize             封面图尺寸
     * @param coverUrl              封面图
     * @param title                 标题
     * @param adcode                区域编码
     * @param bookingTime           预约时间
     * @param reserved              未使用
     * @param location              经纬度
     * @param money                 门票金额
     * @param openType              开放形式
     * @param poiId                 地点ID
     * @param poiName               地点名字
     * @param talkType              空间类型
     * @param uid                   空间创建者ID
     * @param inviteList            空间邀请用户
     */
    @Override
    public void createSpace(String content, String contentType, String coverSize, String coverUrl, String title,
                            String adcode, String bookingTime, String reserved, String location, String money,
                            String openType, String poiId, String poiName, String talkType,
                            String uid, List<UserInfoBean> inviteList) {
        // All fields go into one HttpParams, so they are sent as form parameters of the POST.
        HttpParams params = new HttpParams();

        params.put("content", content);
        params.put("contentType", contentType);
        params.put("coverSize", coverSize);
        params.put("coverUrl", coverUrl);
        params.put("title", title);
        params.put("adcode", adcode);
        params.put("bookingTime", bookingTime);
        params.put("location", location);
        params.put("money", money);
        params.put("openType", openType);
        params.put("poiId", poiId);
        params.put("poiName", poiName);
        params.put("talkType", talkType);

        // A null or empty invitee list adds no inviteList field at all, so the server sees the key
        // missing rather than empty.
        if (CollectionUtils.isNotEmpty(inviteList)) {
            // Each invitee adds its own inviteList entry holding its uid as a long; invitees with
            // uids 5 and 9 give inviteList=5 and inviteList=9 in the form. getUid() must be
            // non-null, since longValue() is called on it.
            for (int i = 0; i < inviteList.size(); i++) {
                // 不替换，逐个追加
                params.put("inviteList", inviteList.get(i).getUid().longValue(), false);
            }
        }

        params.put("uid", uid);

        // showLoading runs in onStart, before the request goes out, and dismissLoading runs in
        // onFinish, which OkGo calls once the request has ended either way.
        OkGo.<HttpResponse<CreateWenBean>>post(HttpApi.WEN_CREATE)
                .params(params).execute(new HttpCallback<HttpResponse<CreateWenBean>>() {
            @Override
            public void onStart(Request<HttpResponse<CreateWenBean>, ? extends Request> request) {
                super.onStart(request);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(HttpResponse<CreateWenBean> response) {
                super.onSuccess(response);
                if (getView() != null) {
                    // Only response.result is handed on; loading is cleared afterwards by
                    // onFinish.
                    getView().createSpaceSuccess(response.result);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (getView() != null) {
                    // Failure passes the message to the view and clears loading here, and onFinish
                    // clears it again, so dismissLoading may run twice for one failed request.
                    getView().createSpaceFaild(msg);
                    getView().dismissLoading();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() != null) {
                    getView().dismissLoading();
                }
            }
        });
    }

    @Override
    public void selectRecrounce(Activity activity) {

        PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle();

                // Opens the picker directly in the custom camera for photos or video, with single
                // selection and immediate return without preview. Videos must be between 3 and 120
                // seconds and images are compressed at quality 80. The picked file comes back to
                // the activity's onActivityResult under request code 188, so that activity has to
                // match this code.
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofAll())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_white_style)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .isSingleDirectReturn(true)
                        .isPreviewImage(false)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .isUseCustomCamera(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .setPictureCropStyle(mCropParameterStyle)
                        .videoMinSecond(3)
                        .videoMaxSecond(120)//显示多少秒以内的视频或音频也可适用
                        .compressQuality(80)//压缩图片保存质量
                        .withAspectRatio(1, 1)//裁剪比例
                        .synOrAsy(false)//开启同步还是异步
                        .showCropFrame(true)
                        .cutOutQuality(90)//裁剪输出质量
                        .minimumCompressSize(100)
                        .filterMaxFileSize(200L)
                        .forResult(188);

    }

    /**
     * Reads the location client's cached last fix, so no new location request is made. With no fix
     * yet the address text is cleared; otherwise it shows that fix's POI name. The icon is the
     * same in both branches.
     */
    public void setAddress(ImageView iv_address_icon, TextView tv_address) {
        AMapLocation mapLocation = FApplication.getLocationClient().getLastKnownLocation();
        if (mapLocation == null) {
            iv_address_icon.setImageResource(R.drawable.ic_location);
            tv_address.setText("");
        }else{
            iv_address_icon.setImageResource(R.drawable.ic_location);
            tv_address.setText(mapLocation.getPoiName());
        }
    }

    /**
     * Shows the talk-type menu anchored on talk_type, toward the bottom right.
     */
    public void showTalkTypeMenuPop(Activity actvitiy, TextView talk_type, TextView tv_title_type) {
        @SuppressLint("InflateParams")  TalkTypeMenuPop chatGoodsPop = new TalkTypeMenuPop(actvitiy, new MenuTypeBean());
        chatGoodsPop.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
        chatGoodsPop.showPopupWindow(talk_type);
        chatGoodsPop.setOnSendListener(new TalkTypeMenuPop.OnMenuListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onItemBean(MenuTypeBean bean) {
                // A picked item writes its text into talk_type and its icon and title into
                // tv_title_type. The icon sits left of the title with 6 px between them, and the
                // popup then closes.
                talk_type.setText(bean.textStr);
                Drawable drawable = actvitiy.getResources().getDrawable(bean.iconrRsounceId);
                tv_title_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_title_type.setCompoundDrawablePadding(6);
                tv_title_type.setText(bean.titleStr);
                chatGoodsPop.dismiss(true);
            }
        });
    }

    /**
     * Same flow as showTalkTypeMenuPop, but for the access type. The difference is that
     * tv_lock_type_title only receives the item's icon, and its text is left as it was.
     */
    public void showLookTypeMenuPop(Activity actvitiy, TextView tv_lock_type, TextView tv_lock_type_title) {
        @SuppressLint("InflateParams") LookTypeMenuPop menuPop = new LookTypeMenuPop(actvitiy, new MenuTypeBean());
        menuPop.setPopupGravity(Gravity.BOTTOM | Gravity.RIGHT);
        menuPop.showPopupWindow(tv_lock_type);
        menuPop.setOnSendListener(new LookTypeMenuPop.OnMenuListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onItemBean(MenuTypeBean bean) {
                tv_lock_type.setText(bean.textStr);
                Drawable drawable = actvitiy.getResources().getDrawable(bean.iconrRsounceId);
                tv_lock_type_title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_lock_type_title.setCompoundDrawablePadding(6);
                menuPop.dismiss(true);
            }
        });
    }

    /**
     * After every edit, tv_report_num shows the title length over 20, for example "7/20" after the
     * seventh character. It only counts, so any 20-character cap has to come from the EditText
     * itself.
     */
    public void setEdtListener(EditText edtInputTitle, TextView tv_report_num) {
        edtInputTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_report_num.setText(s.length()+"/20");
            }
        });
    }

    /**
     * Posts the amount and pay channel without showing loading. The view gets payType back beside
     * the returned payment info, so it knows which channel that info is for.
     */
    public void chargePay(double money, String payType) {
        OkGo.<HttpResponse<PayInfoEntity>> post(HttpApi.CHARGE_PAY)
                .params("money", money)
                .params("payType", payType)
                .execute(new HttpCallback<HttpResponse<PayInfoEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<PayInfoEntity> response) {
                        if (getView() != null) {
                            getView().payInfoResult(payType, response.result);
                        }
                    }

                    // Failures go only to HttpCallback's default handling; the view is not told.
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }


    /**
     * Shape of the create reply that createSpace passes to the view: the new space's id, plus
     * estimateTime and talkSetting as documented below.
     */
    public class CreateWenBean {
        public String id;
        /**
         * 预计创建完成时间
         */
        public long estimateTime;
        /**
         * 后台音视频配置
         */
        public String talkSetting;
    }
}

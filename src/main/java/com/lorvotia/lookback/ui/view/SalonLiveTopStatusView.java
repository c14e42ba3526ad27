/*
 * Adds salon behaviour to a LiveTopStatusView. The close button either confirms ending or leaving
 * the salon, or posts a waiting-page finish event. The choice depends on pageType: setTopViewData
 * sets it to 1 and setWaitingTopViewData sets it to 0. The follow button sends follow or unfollow
 * PUTs and then updates tv_foucs. Closing and leaving are broadcast over EventBus as WenEndEvent
 * with codes 3 and 4. talkBean, mUserInfo, talkId, pageType and the views used here are inherited.
 */
package com.lorvotia.lookback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PalTalkListResultBean;
import com.lorvotia.lookback.entity.event.LivePageFinishEvent;
import com.lorvotia.lookback.entity.event.WenEndEvent;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.UserInfoBean;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;

import org.greenrobot.eventbus.EventBus;

public class SalonLiveTopStatusView extends LiveTopStatusView{
    public SalonLiveTopStatusView(Context context) {
        super(context);
    }

    public SalonLiveTopStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SalonLiveTopStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The parent handles the click first. This switch has no cases, so nothing more happens here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
        }
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        switch(v.getId()){
            case R.id.iv_close:
                // pageType 1 is the detail page, where closing asks for confirmation. Any other
                // value, such as 0 from the waiting page, just posts the finish event.
                if(pageType==1) {
                    endPage();
                }else{
                    EventBus.getDefault().post(LivePageFinishEvent.SALONWAITING);
                }
                break;
            //关注
            case R.id.tv_foucs:
                // Returns before talk.uid is read, because nothing can be followed without a bound
                // talk.
                if(talkBean==null){
                    return;
                }
                if (!StringUtils.isEmpty(String.valueOf(talkBean.talk.uid))) {
                    // The button's current label decides the action. A label equal to "关注"
                    // follows, and any other label unfollows, so the label acts as the follow
                    // state.
                    if (StringUtils.equalsIgnoreCase(tv_foucs.getText().toString().trim(), "关注")) {
                        follow(talkBean.talk.uid);
                    } else {
                        unfollow(talkBean.talk.uid);
                    }
                }
                break;
        }
    }

    //弹出退出直播
    public void endPage() {
        // The talk owner is found by comparing the current user's uid and the talk's uid as
        // strings. The owner gets the end-salon confirmation, which closes the talk for everyone,
        // and other users get the exit confirmation.
        if (talkBean!=null&&StringUtils.equalsIgnoreCase(String.valueOf(mUserInfo.getUid()),String.valueOf(talkBean.talk.uid))) {
            DialogUtils.generalDialogCommon(ActivityUtils.getTopActivity(), "结束后，所有成员将不能继续精彩讨论哦～", "结束沙龙？",
                    "确认", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {
                            SalonLiveTopStatusView.this.endTalk(talkId);
                        }
                    });
        } else {
            DialogUtils.generalDialogCommon(ActivityUtils.getTopActivity(), "退出后将不能及时听到精彩的讨论哦~", "退出沙龙？",
                    "确认", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick() {
                            SalonLiveTopStatusView.this.talkExit(talkId);
                            // This event is posted right after talkExit is started, without
                            // waiting for the server response.
                            EventBus.getDefault().post(new WenEndEvent(4, talkId));
                        }
                    });
        }
    }
    //添加关注
    public void follow( final long uid) {
        ((PutRequest) OkGo.put(HttpApi.FANS_FOLLOW).params("uid", uid,new boolean[0])).execute(new HttpCallback<HttpResponse<UserInfoBean>>() {
            @Override
            public void onSuccess(HttpResponse<UserInfoBean> listHttpResponse) {
                super.onSuccess(listHttpResponse);
                // Passes on the follow status returned by the server, so it depends on result
                // being present.
                followSuccess(uid, listHttpResponse.result.getFollowStatus());
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);

            }
        });
    }
    //取消关注
    public void unfollow(final long uid) {

        ((PutRequest) OkGo.put(HttpApi.FANS_UNFOLLOW).params("uid", uid,new boolean[0])).execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onSuccess(HttpResponse<Void> listHttpResponse) {
                super.onSuccess(listHttpResponse);

                unfollowSuccess(uid);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);

            }
        });
    }

    /**
     * Marks the talk's user as followed with "1" and hides the button. It sets the unfollow label
     * so that, if the button is shown again, the next tap unfollows.
     */
    public void followSuccess(long uid, int followStatus) {
        talkBean.user.followStatus="1";
        tv_foucs.setVisibility(View.GONE);
        tv_foucs.setText("取消关注");
    }

    /**
     * Resets the label so that the next tap on the button follows again.
     */
    public void unfollowSuccess(long uid) {
        tv_foucs.setText("关注");
    }

    /**
     * Sends a POST to close the talk. On success it shows a toast and posts WenEndEvent code 3.
     * Nothing is done on failure here.
     */
    public void endTalk(final String talkId) {
        HttpParams params = new HttpParams();
        params.put("talkId", talkId, new boolean[0]);
        ((PostRequest) OkGo.post(HttpApi.TALK_CLOSE).params(params)).execute(new HttpCallback<HttpResponse<Void>>() {

            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(HttpResponse<Void> result) {
                super.onSuccess(result);
                ToastUtils.showShort("沙龙已经结束");
                EventBus.getDefault().post(new WenEndEvent(3, talkId));
            }

        });
    }

    /**
     * Sends a PUT to leave the talk. The success callback has no local effect, because endPage has
     * already posted the leave event.
     */
    public void talkExit(final String talkId) {
        HttpParams params = new HttpParams();
        params.put("talkId", talkId, new boolean[0]);
        ((PutRequest) OkGo.put(HttpApi.TALK_EXIT1).params(params)).execute(new HttpCallback<HttpResponse<Void>>() {

            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(HttpResponse<Void> result) {
                super.onSuccess(result);
            }
        });
    }

    /**
     * Applies a follow change only when the uid matches the talk's user, comparing both as
     * strings. For example, status 0 for another user gives the label "关注" and a visible button.
     * Status 1 gives "已关注" and a hidden button. The button is always hidden when the user is the
     * current user.
     */
    public void updateFouceState(long uid, int followStatus) {
        if(talkBean==null){
            return;
        }
        if(talkBean.user==null){
            return;
        }
        if (StringUtils.equalsIgnoreCase(String.valueOf(talkBean.user.uid),String.valueOf(uid))) {
            talkBean.user.followStatus=String.valueOf(followStatus);
            tv_foucs.setText(StringUtils.equalsIgnoreCase(talkBean.user.followStatus,"0")? "关注":"已关注");
            if (talkBean.user.uid==mUserInfo.getUid()) {
                tv_foucs.setVisibility(View.GONE);
            } else if(StringUtils.equalsIgnoreCase(talkBean.user.followStatus,"0")){
                tv_foucs.setVisibility(View.VISIBLE);
            }else{
                tv_foucs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * If talkBean is null, the method returns before pageType is set, so the previous page type
     * stays. The waiting variant below sets pageType first.
     */
    public void setTopViewData(PalTalkListResultBean.RecordsBean talkBean, String type) {
        if(talkBean==null){
            return;
        }
        pageType=1;//直播详情
        setBaseViewData(talkBean,type);
    }
    public void setWaitingTopViewData(PalTalkListResultBean.RecordsBean talkBean, String type) {
        pageType=0;
        if(talkBean==null){
            return;
        }
        setBaseViewData(talkBean,type);
        // The waiting page swaps the close icon and shows the more button with a share icon.
        iv_close.setImageResource(R.drawable.ic_close_x_white);
        iv_more.setVisibility(View.VISIBLE);
        iv_more.setImageResource(R.drawable.ic_share_2);
    }
}

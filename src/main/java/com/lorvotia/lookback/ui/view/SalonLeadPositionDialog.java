/*
 * Shows a full-screen, centered dialog that lists seat users, each row with a set button. Pressing
 * a row's button sends a PUT carrying the room id and that row's uid. On success the dialog
 * reports the uid to the caller's listener and closes. Rows come in through bindTagLayout, which
 * fills the adapter. setLeadPosition uses an atomic flag so that only one request runs at a time.
 * A single LoadingPop is shown when the request starts and is hidden on the UI thread through one
 * reused Runnable.
 */
package com.lorvotia.lookback.ui.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.event.SeatUserBean;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.weights.UserAvatarView;
import com.lorvotia.lookback.weights.loaddialog.LoadingPop;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.request.base.Request;
import com.ixrotec.common.http.HttpResponse;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class SalonLeadPositionDialog extends AppCompatDialog implements View.OnClickListener {

    private RecyclerView recyclerView;
    private ImageView iv_close;

    /**
     * Receives the uid, as a string, of the user chosen for the lead position, and is called only
     * from the request's success callback.
     */
    public interface ItemClickListener {
        void onLeadPositionUser(String uid);

    }

    private ItemClickListener mListener;
    private Activity mActivity;

    private LeadPositionListAdapter mAdapter;
    private String mRoomId;

    /**
     * Set to true before the request is sent and cleared in finish, so taps made while a request
     * is in flight are dropped instead of sending duplicate PUTs.
     */
    private AtomicBoolean isRequesting = new AtomicBoolean(false);
    private LoadingPop pop;
    /**
     * One Runnable is reused for every dismissal, and it checks pop itself, so dismissPopLoading
     * can be called from any thread and any number of times.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (SalonLeadPositionDialog.this.pop != null) {
                SalonLeadPositionDialog.this.pop.dismiss();
            }
        }
    };

    /**
     * The order matters: setContentView must run first, because setLayout adjusts the window and
     * initView looks up views inside that content.
     */
    public SalonLeadPositionDialog(Activity activity, String roomId, ItemClickListener listener) {
        super(activity, R.style.dialog_operate_message);
        mActivity = activity;
        mRoomId=roomId;
        mListener = listener;
        setContentView(R.layout.dialog_salon_position);
        setCanceledOnTouchOutside(true);//边缘点击是否取消
        setLayout();
        initView();
    }

    private void initView() {
        iv_close=findViewById(R.id.iv_close);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);


        iv_close.setOnClickListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        mAdapter = new LeadPositionListAdapter();
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(mAdapter);
        // Only tv_set clicks reach this listener, because convert registers just that child id
        // with addOnClickListener.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_set) {
                    setLeadPosition(String.valueOf(mAdapter.getItem(position).uid));

                }
            }
        });

    }

    private void setLayout() {
        getWindow().setGravity(Gravity.CENTER);//中间
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A value of -1 is MATCH_PARENT, so together with the height below the dialog fills the
        // whole window.
        lp.width = -1;//宽高可设置具体大小
        lp.height = -1;
        getWindow().setAttributes(lp);
        setCancelable(true);
    }

    /**
     * A null or empty list returns at once, so the adapter keeps its previous rows and no empty
     * view is installed in that case.
     */
    public void bindTagLayout(List<SeatUserBean> mDatas, long talkid) {
        if (CollectionUtils.isEmpty(mDatas)) {
            return;
        }
        mAdapter.setNewData(mDatas);
        initEmptyView();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Builds the placeholder shown when the adapter holds no rows. The view is inflated without a
     * parent, and the adapter places it.
     */
    private void initEmptyView() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_empty,
                null);
        ImageView imageView = inflate.findViewById(R.id.iv_empty);
        TextView tvNo = inflate.findViewById(R.id.tv_content);
        imageView.setImageResource(R.drawable.ic_list_no);
        tvNo.setText("暂无用户");
        mAdapter.setEmptyView(inflate);
    }

    /**
     * The flow is: flag check, then params, then PUT. onStart shows the loading popup, onSuccess
     * notifies, hides and closes, and finish resets the flag.
     */
    public void setLeadPosition(String uid) {
        if (isRequesting.get()) {
            return;
        }
        isRequesting.set(true);
        HttpParams params = new HttpParams();
        params.put("talkId", mRoomId, new boolean[0]);
        params.put("uid", uid, new boolean[0]);
        ((PutRequest) OkGo.put(HttpApi.TALK_CONTROL_SWITCHC).
                params(params)).execute(new HttpCallback<HttpResponse<Void>>() {

            @Override
            public void onStart(Request<HttpResponse<Void>, ? extends Request> request) {
                super.onStart(request);
                showPopLoading();
            }
            @Override
            public void onSuccess(HttpResponse<Void> listHttpResponse) {
                // mListener is not null-checked, so the constructor must receive a non-null
                // listener. It is notified before the dialog closes.
                mListener.onLeadPositionUser(uid);
                dismissPopLoading();
                dismiss();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissPopLoading();
            }

            // Clears the guard flag. Without this step every later setLeadPosition call would
            // return immediately.
            @Override
            public void finish() {
                dismissPopLoading();
                isRequesting.set(false);
            }

        });
    }
    /**
     * The popup is created lazily on the current top activity and reused. The isShowing check
     * keeps it from being shown twice.
     */
    private void showPopLoading() {
        if (pop == null) {
            pop = new LoadingPop(ActivityUtils.getTopActivity());
        }
        if (!pop.isShowing()) {
            pop.showPopupWindow();
        }

    }


    /**
     * Does nothing if the popup was never created.
     */
    private void dismissPopLoading() {
        if (pop != null && runnable != null) {
            ThreadUtils.runOnUiThread(runnable);
        }
    }

    public static class LeadPositionListAdapter extends BaseQuickAdapter<SeatUserBean, BaseViewHolder> {
        String emptyStr = "";

        public LeadPositionListAdapter() {
            super(R.layout.item_lead_position);
        }

        @Override
        protected void convert(BaseViewHolder helper, SeatUserBean item) {

            // Registers the button whose clicks drive setLeadPosition through the child-click
            // listener in initView.
            helper.addOnClickListener(R.id.tv_set);

            ((UserAvatarView) helper.getView(R.id.userAvatarView)).bindData(item.toUserInfoBean());
            ((UserCreditLevelCommonView) helper.getView(R.id.user_creditlevel)).setCreditLevel(String.valueOf(item.creditLevel));
            helper.setText(R.id.tv_nickname, item.name + emptyStr);
        }
    }

}

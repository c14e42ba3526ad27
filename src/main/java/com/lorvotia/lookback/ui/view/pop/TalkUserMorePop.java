/*
 * Popup with two actions on one user, identified by the uid string given to the constructor.
 * Blocking closes the popup and asks for confirmation. On OK it sends a PUT to the add-blacklist
 * endpoint and shows a toast on success. Reporting closes the popup and opens UserReportActivity
 * for that uid.
 */
package com.lorvotia.lookback.ui.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.utils.DialogUtils;
import com.lorvotia.lookingback.activity.UserReportActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PutRequest;
import com.ixrotec.common.http.HttpResponse;

import razerdp.basepopup.BasePopupWindow;

public class TalkUserMorePop extends BasePopupWindow implements View.OnClickListener {
    TextView tv_lh;
    TextView tv_jb;

    String uid;
    private OnMenuListener menuListener;
    public TalkUserMorePop(Context context, String  uid) {
        super(context);
        this.uid =uid;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_usermore);
        tv_lh = (TextView) view.findViewById(R.id.tv_lh);
        tv_jb = (TextView) view.findViewById(R.id.tv_jb);
        setBackground(Color.TRANSPARENT);
        tv_lh.setOnClickListener(this);
        tv_jb.setOnClickListener(this);
        return view;
    }

    public void setViewData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_lh:
                // dismiss runs first, so the popup is gone before the dialog appears. The dialog's
                // context comes from tv_lh, which keeps its context after the dismiss.
                dismiss();
                DialogUtils.generalDialogCommon(tv_lh.getContext(), "被拉黑的用户无法看到以及进入你创建的房间", "确定要拉黑TA吗?","确认", new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // Long.parseLong throws NumberFormatException if uid is null or not a
                        // plain decimal number, so uid must hold a numeric id.
                        addBlackList(Long.parseLong(uid));
                    }
                });

                break;
            case R.id.tv_jb:
                dismiss();
                UserReportActivity.actionStart(tv_jb.getContext(),String.valueOf(uid));
                break;


        }
    }

    public void addBlackList(long uid) {
        // The uid travels as a request parameter of the PUT, and the response carries no body data
        // (Void).
        PutRequest<HttpResponse<Void>> request = OkGo.put(HttpApi.ADD_BLACKLIST);
        request.params("uid", uid);
        request.execute(new HttpCallback<HttpResponse<Void>>() {
            @Override
            public void onSuccess(HttpResponse<Void> data) {
                super.onSuccess(data);
                ToastUtils.showShort("拉黑成功");
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Errors get only the base HttpCallback handling, and no extra message is shown
                // here.
                super.onError(code, errorMsg);

            }
        });
    }
    public void setOnSendListener(OnMenuListener listener) {
        this.menuListener = listener;
    }

    public interface OnMenuListener {
        void onItemBean(int type);
    }
}

/*
 * Popup with two actions tied to the roomId string given to the constructor. Blocking closes the
 * popup and asks for confirmation, then on OK sends a PUT to the add-blacklist endpoint. Reporting
 * closes it and opens UserReportActivity through actionStartLive with the room id.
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

public class WenMorePop extends BasePopupWindow implements View.OnClickListener {
    TextView tv_lh;
    TextView tv_jb;

    String roomId;
    private OnMenuListener menuListener;
    public WenMorePop(Context context, String   roomId) {
        super(context);
        this.roomId =roomId;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_wenmore);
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
                // The popup is dismissed before the dialog opens. The dialog's context comes from
                // tv_lh, whose context stays valid after the dismiss.
                dismiss();
                DialogUtils.generalDialogCommon(tv_lh.getContext(), "被拉黑的用户无法看到以及进入你创建的房间", "确定要拉黑TA吗?","确认", new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // Long.parseLong parses roomId and throws NumberFormatException for a null
                        // or non-numeric value. The result is passed as addBlackList's uid.
                        addBlackList(Long.parseLong(roomId));
                    }
                });

                break;
            case R.id.tv_jb:
                dismiss();
                UserReportActivity.actionStartLive(tv_jb.getContext(),String.valueOf(roomId));
                break;


        }
    }

    /**
     * Sends the given number under the uid parameter of a PUT to ADD_BLACKLIST and shows a toast
     * when the response succeeds.
     */
    public void addBlackList(long uid) {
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
                // Failures get only the base HttpCallback handling, and nothing extra is shown.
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

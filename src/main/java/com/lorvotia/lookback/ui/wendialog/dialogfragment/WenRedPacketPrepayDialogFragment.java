/*
 * Bottom-sheet dialog that lists payment methods for a prepay order and passes the chosen one back
 * to the caller. Callers chain bindData with the order number, bindHandle with the listener,
 * setShowTop and loadList with a coin amount, then show the dialog. If the adapter already exists,
 * loadList fetches the list at once; before that, it stores the amount in pendingCoins and
 * onViewCreated fetches it. A successful response fills the adapter and the coin and money labels,
 * and is kept for later. Pressing pay hands the order number and the adapter's selected payment
 * type, with the response's money copied in, to the listener, then closes the dialog.
 */
package com.lorvotia.lookback.ui.wendialog.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.PayTypeEntity;
import com.lorvotia.lookback.entity.PayTypeREsultEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.adapter.OrderPayTypeAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.ixrotec.common.http.HttpResponse;

public class WenRedPacketPrepayDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "WenRedPacketPrepayDialogFragment";

    /** 回调 */
    private WenRedPacketPrepayDialogFragment.OnHandleListener onHandleListener;

    private ImageView closeView;
    private RecyclerView recyclerView;
    private OrderPayTypeAdapter adapter;
    private View payView;
    private TextView tv_coins,tv_money;
    /**
     * Order number from bindData, passed unchanged to onPrepay.
     */
    private String preorderNo;
    /**
     * Last successful list response; pay reaches the listener only once this is set.
     */
    PayTypeREsultEntity payTypeREsultEntity;
    /**
     * When true, a successful response hides rel_top and shows rel_top1.
     */
    private boolean isShowTopMoney = false;
    private RelativeLayout rel_top,rel_top1;
    /**
     * Coin amount saved by loadList when it runs before the adapter exists; null means no fetch is
     * pending.
     */
    private Integer pendingCoins;

    public WenRedPacketPrepayDialogFragment() {
    }

    public static WenRedPacketPrepayDialogFragment newInstance() {
        WenRedPacketPrepayDialogFragment fragment = new WenRedPacketPrepayDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_prepay, container);
        closeView = root.findViewById(R.id.iv_close);
        recyclerView = root.findViewById(R.id.recyclerView);
        payView = root.findViewById(R.id.handle_pay);
        tv_coins=root.findViewById(R.id.tv_coins);
        tv_money=root.findViewById(R.id.tv_money);
        rel_top = root.findViewById(R.id.rel_top);
        rel_top1 = root.findViewById(R.id.rel_top1);

        payView.setOnClickListener(this);
        closeView.setOnClickListener(this);


        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);

        // The adapter is created before the pending fetch so that the response has somewhere to
        // go.
        initRecyclerView();
        // Picks up a loadList call made before the view existed; loadList(50) right after
        // newInstance leads to a fetch with coins 50 here.
        if (pendingCoins != null) {
            loadData(pendingCoins);
        }
    }

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // adapter.getPayType later supplies the chosen method for onPrepay.
        adapter = new OrderPayTypeAdapter(R.layout.item_order_pay_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);

    }

    private void loadData(int coins) {
        HttpParams params = new HttpParams();
        // Zero or negative coins send the request without a coins parameter.
        if (coins>0){
            params.put("coins",coins);
        }

        // The response fills the adapter made in onViewCreated and the views from onCreateView, so
        // loadList sends it only once they exist.
        OkGo.<HttpResponse<PayTypeREsultEntity>>get(HttpApi.PAY_LIST)
                .params(params)
                .execute(new HttpCallback<HttpResponse<PayTypeREsultEntity>>() {
                    @Override
                    public void onSuccess(HttpResponse<PayTypeREsultEntity> result) {
                        // Drops the response if the fragment has been detached.
                        if (isDetached()) return;
                        payTypeREsultEntity = result.result;
                        adapter.setNewData(result.result.list);
                        // Coins are shown as a plain number and money with a yuan sign.
                        tv_coins.setText(""+result.result.coins);
                        tv_money.setText("¥"+result.result.money);

                        if (isShowTopMoney){
                            rel_top.setVisibility(View.GONE);
                            rel_top1.setVisibility(View.VISIBLE);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 接口点击
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.handle_pay) {
            // With no listener, or before the list has loaded, nothing is sent, but the dialog
            // still closes.
            if (onHandleListener != null && payTypeREsultEntity != null) {
                PayTypeEntity entity = adapter.getPayType();
                // Copies the list's money onto the chosen payment type so that the listener
                // receives the amount with it.
                entity.money = payTypeREsultEntity.money;
                onHandleListener.onPrepay(preorderNo, entity);
            }

            this.dismiss();
        } else if (id == R.id.iv_close) {
            this.dismiss();
        }
    }


    public void show(FragmentManager manager) {
        this.show(manager, TAG);
    }

    public WenRedPacketPrepayDialogFragment bindData(String orderNo) {
        this.preorderNo = orderNo;
        return this;
    }

    public WenRedPacketPrepayDialogFragment bindHandle(OnHandleListener onHandle) {
        this.onHandleListener = onHandle;
        return this;
    }

    public WenRedPacketPrepayDialogFragment setShowTop(boolean showMoney){
        isShowTopMoney = showMoney;
        return this;
    }

    public WenRedPacketPrepayDialogFragment loadList(int coins) {
        // adapter stays null until onViewCreated, so this check tells whether the views exist yet.
        if (adapter == null) {
            pendingCoins = coins;
        } else {
            loadData(coins);
        }
        return this;
    }

    /**
     * 触发事件
     */
    public interface OnHandleListener {
        /**
         * orderNo is whatever bindData stored, or null if it was never called.
         */
        void onPrepay(String orderNo, PayTypeEntity entity);
    }

}

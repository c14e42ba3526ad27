/*
 * Shows a bottom-sheet dialog that lists payment types fetched from the server and reports the
 * chosen one for a bound order. Callers create it with newInstance, attach the order with bindData
 * and the callback with bindHandle, and then call show. The order and listener live only in
 * fields, not in the arguments bundle. When the view is created, the list is set up and a GET
 * request fills the adapter. Tapping the pay button hands the order and the adapter's current pay
 * type to the listener and closes the dialog, while the close icon only closes it.
 */
package com.lorvotia.lookback.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.OrderInfoEntity;
import com.lorvotia.lookback.entity.PayTypeEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.adapter.OrderPayTypeAdapter;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;

import java.util.List;

public class OrderPrepayDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "OrderPrepayDialogFragment";
    private ImageView closeView;
    private RecyclerView recyclerView;
    private View payView;
    private OrderPayTypeAdapter adapter;
    private OnHandleListener onHandleListener;
    private OrderInfoEntity orderInfoEntity;

    public OrderPrepayDialogFragment() {
    }

    public static OrderPrepayDialogFragment newInstance() {
        OrderPrepayDialogFragment fragment = new OrderPrepayDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so that it is already in place when the dialog
        // window is built later in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.BottomSheetStyle);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the fragment is shown as a dialog the container is null, so inflate returns the
        // layout root instead of attaching it to a parent.
        View view = inflater.inflate(R.layout.fragment_order_prepay, container);
        closeView = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recyclerView);
        payView = view.findViewById(R.id.handle_pay);
        payView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new OrderPayTypeAdapter(R.layout.item_order_pay_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        loadData();
    }

    private void loadData() {
        // Runs once per view creation; the result list from the response replaces whatever the
        // adapter held before.
        OkGo.<HttpResponse<List<PayTypeEntity>>>get(HttpApi.PAY_LIST)
                .execute(new HttpCallback<HttpResponse<List<PayTypeEntity>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<PayTypeEntity>> response) {
                        // The response can arrive after the fragment has left its activity, so the
                        // adapter update is skipped when the fragment is detached.
                        if (!isDetached()) {
                            adapter.setNewData(response.result);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        super.onError(i, s);
                    }
                });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // The listener is optional, so without it the button just closes the dialog. Whatever
            // adapter.getPayType() returns at tap time is passed unchanged.
            case R.id.handle_pay:
                if (onHandleListener != null) {
                    onHandleListener.onPrepay(orderInfoEntity, adapter.getPayType());
                }
                dismiss();
                break;
        }
    }

    public void show(@NonNull FragmentManager manager) {
        super.show(manager, TAG);
    }

    /**
     * Returns this so calls can be chained, as in
     * newInstance().bindData(order).bindHandle(listener).show(manager).
     */
    public OrderPrepayDialogFragment bindData(OrderInfoEntity data) {
        orderInfoEntity = data;
        return this;
    }

    public OrderPrepayDialogFragment bindHandle(OnHandleListener listener) {
        onHandleListener = listener;
        return this;
    }

    /**
     * Receives the bound order, which is null if bindData was never called, together with the pay
     * type read at tap time.
     */
    public interface OnHandleListener {
        void onPrepay(OrderInfoEntity orderInfo, PayTypeEntity payType);
    }
}

/*
 * Shows a bottom-sheet dialog listing logistics companies loaded from the seller logistics
 * endpoint, and reports the row the user taps. Callers create it with newInstance(), may chain
 * setDefault() and setOnLogisticsSelectedListener(), then call show(manager). onViewCreated builds
 * the RecyclerView and adapter, and that step starts the request. The default entity is read only
 * when the response arrives, so it must be set before then. A tapped row is marked in the adapter;
 * after 300 ms the dialog closes and the listener receives the tapped entity.
 */
package com.lorvotia.lookback.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.blankj.utilcode.util.CollectionUtils;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.entity.LogisticEntity;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.ui.adapter.LogisticsCompanyListAdapter;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyListDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Passed to the fragment manager by show(FragmentManager) as this dialog's tag.
     */
    private static final String TAG = "LogisticsCompanyListDialogFragment";

    private ImageView closeView;
    private RecyclerView recyclerView;
    private LogisticsCompanyListAdapter adapter;

    /**
     * Replaced by the response list on success; the initial empty list is never handed to the
     * adapter.
     */
    private List<LogisticEntity> dataList = new ArrayList<>();

    /**
     * Its code decides which loaded row starts out selected; while null, no row is marked here.
     */
    private LogisticEntity defaultLogisticEntity;

    /**
     * Read at tap time, after the dialog is dismissed; if null, a tap only closes the dialog.
     */
    OnLogisticsSelectedListener onItemSelectedListener;

    /**
     * Public so the framework can recreate the fragment; use newInstance() to create instances.
     */
    public LogisticsCompanyListDialogFragment() {
    }

    /**
     * Attaches an empty argument bundle; this class reads no arguments from it.
     */
    public static LogisticsCompanyListDialogFragment newInstance() {
        LogisticsCompanyListDialogFragment fragment = new LogisticsCompanyListDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle only affects a dialog that does not exist yet, and the dialog is built after
        // onCreate, so the BottomSheetStyle theme applies here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logistics_company_list, container);
        closeView = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The close button goes through onClick below, which checks for iv_close.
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
        adapter = new LogisticsCompanyListAdapter();
        adapter.bindToRecyclerView(recyclerView);

        // Only taps on the child view R.id.item_layout count. The entity is captured at tap time,
        // so the listener gets that row even if the adapter's data changes during the delay.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            final LogisticEntity item = this.adapter.getItem(position);
            if (view.getId() == R.id.item_layout) {
                this.adapter.resetData(position);
                // The 300 ms delay keeps the new mark visible briefly; the dialog is dismissed
                // first, then the listener is called.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onLogisticsSelected(item);
                        }
                    }
                }, 300);

            }
        });

        // The request starts only after the adapter exists, because onSuccess writes into it.
        loadData();
    }

    private void loadData() {
        OkGo.<HttpResponse<List<LogisticEntity>>>get(HttpApi.SELLER_LOGISTICS_LIST)
                .execute(new HttpCallback<HttpResponse<List<LogisticEntity>>>() {

                    @Override
                    public void onSuccess(HttpResponse<List<LogisticEntity>> response) {
                        // Drops the result if the fragment was detached before the response
                        // arrived.
                        if (isDetached()) return;
                        dataList = response.result;
                        // Marks at most one entry, the first whose code equals the default's code;
                        // TextUtils.equals also treats two null codes as equal. Example: default
                        // code B and codes [A, B, B] mark only index 1.
                        if (defaultLogisticEntity != null && CollectionUtils.isNotEmpty(dataList)) {
                            for (LogisticEntity entity : dataList) {
                                if (TextUtils.equals(entity.getCode(), defaultLogisticEntity.getCode())) {
                                    entity.setSelected(true);
                                    break;
                                }
                            }
                        }
                        // response.result is the same list object as dataList, so the adapter
                        // shows the selection flag set above.
                        adapter.setNewData(response.result);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Error handling is left to HttpCallback; the adapter keeps whatever it
                        // already holds.
                        super.onError(code, desc);
                    }
                });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void show(FragmentManager manager) {
        super.show(manager, TAG);
    }

    /**
     * Returns this so setup calls can chain.
     */
    public LogisticsCompanyListDialogFragment setDefault(LogisticEntity logisticEntity) {
        this.defaultLogisticEntity = logisticEntity;
        return this;
    }

    public LogisticsCompanyListDialogFragment setOnLogisticsSelectedListener(OnLogisticsSelectedListener listener) {
        this.onItemSelectedListener = listener;
        return this;
    }

    public interface OnLogisticsSelectedListener {
        void onLogisticsSelected(LogisticEntity entity);
    }
}

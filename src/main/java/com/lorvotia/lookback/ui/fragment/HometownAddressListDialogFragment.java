/*
 * Dialog that lists the provinces in XConf.provinces and marks the one whose name equals
 * selectReason. Tapping a row updates the adapter, closes the dialog after 300 ms and passes that
 * row to OnAddressSelectedListener. When the province list is not loaded yet, loadData asks a new
 * MainPresenter for the global config and loads again when a GlobalEvent.provinces event arrives.
 * The chained setters must run before the view is created, because onViewCreated triggers the
 * first loadData.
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
import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.entity.ConfigGlobalResult;
import com.lorvotia.lookback.entity.RefundReasonEntity;
import com.lorvotia.lookback.entity.event.GlobalEvent;
import com.lorvotia.lookback.presenter.MainPresenter;
import com.lorvotia.lookback.ui.adapter.HomeAddressListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*** 家乡地址选择
 */

public class HometownAddressListDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = HometownAddressListDialogFragment.class.getSimpleName();
    private HomeAddressListAdapter adapter;

    private ImageView closeView;

    private RecyclerView recyclerView;

    private long storeId = 0;
    private List<RefundReasonEntity> dataList = new ArrayList<>();

    int showType = 0;

    private String selectReason;

    public HometownAddressListDialogFragment() {
    }

    public static HometownAddressListDialogFragment newInstance() {
        HometownAddressListDialogFragment fragment = new HometownAddressListDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so it is already in place when the dialog is
        // built later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed only between onResume and onPause, so a provinces event posted while the
        // dialog is paused does not reload the list.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hometownaddress_list, container);
        closeView = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recyclerView);
        closeView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new HomeAddressListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The row is taken at tap time, and the delayed callback later passes this same object
            // to the listener.
            ConfigGlobalResult.AddressBean item = adapter.getItem(position);
            if (view.getId() == R.id.item_layout) {
                adapter.resetData(position);
                // The 300 ms delay lets the row change made by resetData show before the dialog
                // closes; the listener runs after dismiss and only if one was set.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        HometownAddressListDialogFragment.this.dismiss();
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onAddressSelected(item);
                        }
                    }
                },300);

            }
        });
        loadData();
    }

    /***
     * 加载数据
     */
    private void loadData() {
        // XConf.provinces is a shared static list; the loop sets selected on its objects in place,
        // so the flags stay there for later dialogs. With selectReason null no name matches and no
        // entry is selected.
        List<ConfigGlobalResult.AddressBean> addressBeanList = XConf.provinces;
        if(addressBeanList==null){
            // The presenter is not kept; the list fills only when a GlobalEvent.provinces event
            // calls loadData again while the dialog is resumed.
            MainPresenter presenter = new MainPresenter();
            presenter.getConfigGlobal();
        }else{
            for (int i = 0; i <addressBeanList.size() ; i++) {
                if(addressBeanList.get(i).name.equals(selectReason)){
                    addressBeanList.get(i).selected=true;
                }else {
                    addressBeanList.get(i).selected=false;
                }
            }
            adapter.setNewData(addressBeanList);
        }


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
        }
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    public void show(FragmentManager mgr) {
        show(mgr, TAG);
    }

    public HometownAddressListDialogFragment setStoreId(long storeId) {
        this.storeId = storeId;
        return this;
    }


    public HometownAddressListDialogFragment setShowType(int type) {
        this.showType = type;
        return this;
    }

    /**
     * Takes effect only if set before the view is created, since loadData reads it first in
     * onViewCreated and again on each provinces event.
     */
    public HometownAddressListDialogFragment setSelectReason(String selectReason) {
        this.selectReason = selectReason;
        return this;
    }

    OnAddressSelectedListener onItemSelectedListener;

    public HometownAddressListDialogFragment setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.onItemSelectedListener = listener;
        return this;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(ConfigGlobalResult.AddressBean addressBean);
    }

    @Subscribe
    public void handleEvent(GlobalEvent event) {
        if (event == GlobalEvent.provinces) {
            loadData();
        }
    }
}

/*
 * Shows a bottom-sheet list of refund reasons read from a string-array resource and passes the row
 * the user taps to an OnReasonSelectedListener. Callers configure it through chained setters
 * before showing it, because onViewCreated builds the list from showType and selectReason at that
 * moment. A tapped row is marked through the adapter. After 300 ms the dialog closes and the
 * listener receives that row's entity. The close icon dismisses without calling the listener.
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
import com.lorvotia.lookback.entity.RefundReasonEntity;
import com.lorvotia.lookback.ui.adapter.RefundReasonListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款理由选择
 */
public class RefundReasonListDialogFragment extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "RefundReasonListDialogFragment";
    private ImageView closeView;
    private RecyclerView recyclerView;
    private RefundReasonListAdapter adapter;
    private long storeId = 0;

    private List<RefundReasonEntity> dataList = new ArrayList<>();
    /**
     * Chooses the reason array: 2 loads refund_reason2, and any other value, including the default
     * 0, loads refund_reason0.
     */
    int showType = 0;
    private String selectReason;//选中的reason

    public RefundReasonListDialogFragment() {
    }

    /**
     * The arguments bundle is empty; all configuration comes from the setters, which write plain
     * fields.
     */
    public static RefundReasonListDialogFragment newInstance() {
        RefundReasonListDialogFragment fragment = new RefundReasonListDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetStyle);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refundreason_list, container);
        closeView = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recyclerView);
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
        // Nested scrolling is off and the size is fixed, because loadData sets the row count once.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        adapter = new RefundReasonListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The entity is taken before resetData runs, and the delayed runnable delivers that
            // same object.
            RefundReasonEntity emp = this.adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.item_layout) {
                this.adapter.resetData(position);//重置list
                // Dismiss waits 300 ms after the row is reset, so the new selected state is
                // visible before the dialog closes. The listener is called after dismiss. With a
                // null listener, a tap only closes the dialog.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (onItemSelectedListener != null) {
                            onItemSelectedListener.onLogisticsSelected(emp);
                        }
                    }
                }, 300);
            }
        });
        loadData();
    }

    private void loadData() {
        String[] reasons;
        if (showType == 2) {
            reasons = getResources().getStringArray(R.array.refund_reason2);
        } else {
            reasons = getResources().getStringArray(R.array.refund_reason0);
        }
        List<RefundReasonEntity> list = new ArrayList<>();
        for (int i = 0; i < reasons.length; i++) {
            RefundReasonEntity entity = new RefundReasonEntity();
            entity.setName(reasons[i]);
            // Each entity's code is its array index as a string, so the third entry gets code "2".
            entity.setCode("" + i);
            // equals is called on the array entry, so a null selectReason gives false for every
            // entry and no row starts selected. Any entry whose text matches is marked, so if
            // names repeat, each copy is selected.
            if (reasons[i].equals(selectReason)) {
                entity.setSelected(true);
            } else {
                entity.setSelected(false);
            }
            list.add(entity);
        }
        adapter.setNewData(list);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is given this listener, so no other id reaches this switch.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    public void show(final FragmentManager manager) {
        super.show(manager, TAG);
    }

    OnReasonSelectedListener onItemSelectedListener;

    public interface OnReasonSelectedListener {
        void onLogisticsSelected(RefundReasonEntity entity);
    }

    public RefundReasonListDialogFragment setStoreId(long storeId) {
        this.storeId = storeId;
        return this;
    }

    /**
     * Must be called before the view is created, because loadData reads showType at that time.
     */
    public RefundReasonListDialogFragment setShowType(int showType) {
        this.showType = showType;
        return this;
    }


    /**
     * Read by loadData when the view is created, so it has to be set before showing; null leaves
     * every row unselected.
     */
    public RefundReasonListDialogFragment setSelectReason(String selectReason) {
        this.selectReason = selectReason;
        return this;
    }


    /**
     * Can be set any time before a tapped row's delayed runnable fires, because the field is read
     * only then.
     */
    public RefundReasonListDialogFragment setOnReasonSelectedListener(OnReasonSelectedListener listener) {
        onItemSelectedListener = listener;
        return this;
    }
}

/*
 * Shows a bottom sheet for choosing an amount of 交往贝. On construction it builds the views and
 * requests the amount list, and rechargeIndexResult fills a three-column grid with the preset
 * amounts plus a trailing custom cell, and shows the balance. Picking a preset or confirming a
 * typed custom amount both update the shared amount field and the selected flags in the adapter.
 * The final button compares amount with the loaded balance: it either reports the shortfall
 * through onToPay and stays open, or passes the amount to onUser and dismisses. Until the list
 * response arrives, result stays null and the final button does nothing.
 */
package com.lorvotia.lookback.ui.wendialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.http.HttpApi;
import com.lorvotia.lookback.http.HttpCallback;
import com.lorvotia.lookback.model.RechargeBean;
import com.lorvotia.lookback.model.RechargeIndexResult;
import com.lorvotia.lookback.ui.wenadapter.WenRechargeListAdapter;
import com.lorvotia.lookback.utils.BigDecimalUtils;
import com.lzy.okgo.OkGo;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.view.LayoutItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class InputMoneyDialog extends AppCompatDialog implements View.OnClickListener {

    private Activity mActivity;
    private ConfirmMoneyListener mSendListener;
    private EditText edt_custom_money;
    private LinearLayout lin_confirm_money, ll_money_input;
    private LinearLayout lin_select_ok_money;
    /**
     * Currently chosen amount as text; written by preset clicks, the custom confirm and the first
     * list load, and read by the final button.
     */
    String amount;
    /**
     * Assigned directly by findViewById in initView; the generated binding class also sets it when
     * bound.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    WenRechargeListAdapter mAdapter;
    private TextView tv_balance;

    public InputMoneyDialog(Activity activity, ConfirmMoneyListener listener) {
        super(activity, R.style.dialog_operate_message);
        this.mActivity = activity;
        this.mSendListener = listener;
        // initView runs first because it finds the views and, through rechargeIndex at its end,
        // starts the request whose callback writes into those views.
        initView();
        setLayout();
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        setContentView(R.layout.dialog_wen_selectmoney);
        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        lin_confirm_money = (LinearLayout) findViewById(R.id.lin_confirm_money);
        edt_custom_money = (EditText) findViewById(R.id.edt_custom_money);
        ll_money_input = (LinearLayout) findViewById(R.id.ll_money_input);
        lin_select_ok_money = (LinearLayout) findViewById(R.id.lin_select_ok_money);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        iv_close.setOnClickListener(this);
        lin_confirm_money.setOnClickListener(this);
        lin_select_ok_money.setOnClickListener(this);
        edt_custom_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimal places: for "12.345" the dot is at index 2 and 6 - 1 -
                // 2 = 3 digits follow it, so the text is cut to its first 5 characters, "12.34",
                // with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2 + 1);
                        edt_custom_money.setText(s);
                        edt_custom_money.setSelection(s.length());
                    }
                }
                // Only a lone "." is rewritten, to "0.", with the cursor placed after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    edt_custom_money.setText(s);
                    edt_custom_money.setSelection(2);
                }

                // A leading zero may only be followed by a dot, so "05" is reset to "0" while
                // "0.5" is kept; each setText here fires this watcher again on the new text.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        edt_custom_money.setText(s.subSequence(0, 1));
                        edt_custom_money.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Empty or unparsable text such as "." throws here and is only logged. Values
                    // above 20000 are replaced with "20000", which parses to exactly 20000 and so
                    // does not hit the cap again when the watcher fires on it.
                    double v = Double.parseDouble(s.toString().trim());
                    if (v > 20000) {
                        edt_custom_money.setText("20000");
                        edt_custom_money.setSelection(s.length());
                        ToastUtils.showShort("单个房间最多打赏" + 20000 + "交往贝");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        initRecy();
        rechargeIndex();
    }

    /**
     * Three columns of amount cells with dp spacing from LayoutItemDecoration; the adapter is
     * bound before any data arrives, so the grid starts empty.
     */
    private void initRecy() {
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new LayoutItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(8), false));
        mAdapter = new WenRechargeListAdapter();
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RechargeBean bean = mAdapter.getItem(position);
                // Type 0 is a preset: it becomes the only selected cell and its amount becomes
                // amount. Any other type is the custom cell, which only opens the input panel; its
                // selection is set later by the custom confirm.
                if (bean.type == 0) {
                    amount = String.valueOf(bean.amount);
                    mAdapter.resetSelect();
                    bean.select = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    ll_money_input.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    RechargeIndexResult result;

    /**
     * Called from the network callback; a null payload leaves the dialog unchanged.
     */
    public void rechargeIndexResult(RechargeIndexResult data) {
        if (data == null) return;
        result = data;
        tv_balance.setText("当前余额：" + result.balance + "交往贝");
        // The first preset is preselected so the final button has an amount even if the user picks
        // nothing.
        if (!CollectionUtils.isEmpty(data.list)) {
            data.list.get(0).select = true;
            amount = String.valueOf(data.list.get(0).amount);
        }
        // The server list is copied and a bean of type 1 is appended, so the custom cell always
        // sits last in the grid.
        List<RechargeBean> rechargeList = new ArrayList<>();
        rechargeList.addAll(data.list);
        RechargeBean bean = new RechargeBean();
        bean.type = 1;
        //自定义按钮
        rechargeList.add(bean);

        mAdapter.setNewData(rechargeList);
        refreshRechargeText();
    }

    private void refreshRechargeText() {
        RechargeBean selected = null;
        for (RechargeBean bean : mAdapter.getData()) {
            if (bean.select) {
                selected = bean;
                break;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("立即充值");
        if (selected != null) {
            sb.append(BigDecimalUtils.toDecimal(selected.money, 2) + "元");
        }
    }

    /**
     * 设置dialog 大小，位置
     */
    private void setLayout() {
        // Full width, height fitted to content, anchored to the bottom of the screen, with the
        // soft keyboard requested visible when the dialog takes focus.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        this.setCancelable(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // The close icon first hides the custom input panel if it is open; only a press
                // with the panel hidden dismisses the dialog.
                if (ll_money_input.getVisibility() == View.VISIBLE) {
                    ll_money_input.setVisibility(View.GONE);
                } else {
                    dismiss();
                }
                break;
            case R.id.lin_confirm_money:
                amount = edt_custom_money.getText().toString().trim();
                // Rejects an empty entry or one that parses to zero or less, and leaves the panel
                // open.
                if (StringUtils.isEmpty(amount) || Double.parseDouble(amount) <= 0) {
                    ToastUtils.showShort("请输入金额大于0");
                    return;
                }
                ll_money_input.setVisibility(View.GONE);
                amount = edt_custom_money.getText().toString().trim();
                // The custom cell's amount keeps only the integer part (12.5 becomes 12), while
                // amount keeps the typed text; every other cell is deselected.
                if (mAdapter != null && !CollectionUtils.isEmpty(mAdapter.getData())) {
                    List<RechargeBean> lists = mAdapter.getData();
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).type == 1) {
                            lists.get(i).amount = (int) Double.parseDouble(amount);
                            lists.get(i).select = true;
                        } else {
                            lists.get(i).select = false;
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
                break;

            case R.id.lin_select_ok_money:
                if (StringUtils.isEmpty(amount)) {
                    ToastUtils.showShort("请选择交往贝");
                    return;
                }
                if (result == null) {
                    return;
                }
                // Example: amount "150" against a balance of 120.5 gives a shortfall of 29.5,
                // rounded up to "30" for onToPay, and the dialog stays open. When amount does not
                // exceed the balance, onUser receives it and the dialog closes.
                if (new BigDecimal(amount).compareTo(BigDecimal.valueOf(result.balance)) > 0) {
                    if (mSendListener != null) {
                        BigDecimal xiaMoney = new BigDecimal(amount).subtract(BigDecimal.valueOf(result.balance));
                        mSendListener.onToPay(xiaMoney.setScale(0, RoundingMode.UP).toPlainString());
                    }
                } else {
                    if (mSendListener != null) {
                        mSendListener.onUser(amount);
                    }
                    dismiss();
                }
                break;

        }
    }

    /**
     * Fetches the amount list with a GET to HttpApi.COIN_LIST; success hands the payload to
     * rechargeIndexResult, and errors go to the base callback's handling.
     */
    public void rechargeIndex() {
        OkGo.<HttpResponse<RechargeIndexResult>>get(HttpApi.COIN_LIST)
                .execute(new HttpCallback<HttpResponse<RechargeIndexResult>>() {
                    @Override
                    public void onSuccess(HttpResponse<RechargeIndexResult> response) {
                        rechargeIndexResult(response.result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }
                });
    }

    /**
     * onUser receives an amount the balance covers; onToPay receives the whole-number shortfall
     * when the balance does not cover it.
     */
    public interface ConfirmMoneyListener {
        void onUser(String amount);

        void onToPay(String amount);
    }
}

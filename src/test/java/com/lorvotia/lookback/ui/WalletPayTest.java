package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.activity.MyTradeListActivity;
import com.lorvotia.lookback.ui.activity.MyWalletActivity;
import com.lorvotia.lookback.ui.activity.RechargeActivity;
import com.lorvotia.lookingback.activity.WithdrawActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Wallet and payment (A10) from the me tab: recharge, the wallet and its records, withdraw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WalletPayTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppRun run;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.withBackend();
        main = run.startSignedIn();
        run.click(main, R.id.lin_tab4);
    }

    @Test
    public void rechargeSendsTheChosenAmountAndPayType() throws Exception {
        run.clickText(main.findViewById(R.id.ll_balance_money), "余额");
        FragmentActivity recharge = run.follow(main, RechargeActivity.class);
        List<String> texts = AppRun.texts(recharge);
        assertTrue(texts.toString(), texts.containsAll(List.of("12", "60", "6.00元", "300", "98.00元", "立即充值6.00元")));

        run.clickText(recharge.getWindow().getDecorView(), "30.00元");
        assertTrue(AppRun.texts(recharge).contains("立即充值30.00元"));
        run.clickText(recharge.getWindow().getDecorView(), "立即充值30.00元");
        assertNull(run.backend.last("pay/list").param("coins"));
        Dialog sheet = ((DialogFragment) recharge.getSupportFragmentManager().getFragments().get(0)).getDialog();
        View sheetRoot = sheet.getWindow().getDecorView();
        assertTrue(AppRun.texts(sheetRoot).toString(), AppRun.texts(sheetRoot).containsAll(List.of("微信支付", "支付宝支付", "12", "¥6.0")));
        run.clickText(sheetRoot, "支付宝支付");
        run.clickText(sheetRoot, "支付");
        assertEquals("302", run.backend.last("charge/pay").param("id"));
        assertEquals("ALIPAYCASH", run.backend.last("charge/pay").param("payType"));
        // the Alipay stand-in answers unpaid
        assertEquals("取消充值", AppRun.toast());
    }

    @Test
    public void theWalletShowsCashAndOpensItsRecordsAndWithdraw() throws Exception {
        run.clickText(main.findViewById(R.id.ll_my_wallet), "我的钱包");
        Activity wallet = run.follow(main, MyWalletActivity.class);
        assertTrue(AppRun.texts(wallet).toString(), AppRun.texts(wallet).contains("86.40"));

        run.clickText(wallet.getWindow().getDecorView(), "提现记录");
        Activity records = run.follow(wallet, MyTradeListActivity.class);
        assertEquals("1", run.backend.last("wallet/transaction/list").param("type"));
        List<String> texts = AppRun.texts(records);
        assertTrue(texts.toString(), texts.containsAll(List.of("提现记录", "话题打赏收益", "20.00", "提现到支付宝", "-50.00")));

        run.clickText(wallet.getWindow().getDecorView(), "提现");
        Activity withdraw = run.follow(wallet, WithdrawActivity.class);
        texts = AppRun.texts(withdraw);
        assertTrue(texts.toString(), texts.contains("138****0000"));
        run.clickText(withdraw.getWindow().getDecorView(), "全部提现");
        run.clickText(withdraw.getWindow().getDecorView(), "确认提现");
        assertEquals("86.40", run.backend.last("wallet/withdraw").param("money"));
        assertEquals("申请已提交，请等待处理", AppRun.toast());
    }
}

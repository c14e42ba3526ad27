/*
 * Robolectric tests that drive the signed-in app through AppRun, whose local backend answers from
 * JSON files and records each request, so a test taps visible text, follows the started activity
 * and then checks both the request parameters and the resulting screen or toast. The fields run
 * and main are set anew by each test or its helper (openMeTab, enterTheSpace,
 * shareFromTheTalkFeed) before any other helper reads them. Answers from WeChat are simulated by
 * building its entry activities with intents from fromWeChat, and shares are checked by reading
 * the intent the app started towards WeChat, QQ or Weibo.
 */
package com.lorvotia.lookback.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.http.HttpManager;
import com.lorvotia.lookback.upgrade.UpgradeDialog;
import com.lorvotia.lookback.upgrade.UpgradeOutputParams;
import com.lorvotia.lookback.upgrade.UpgradeService;
import com.lorvotia.lookback.manager.DataInitHelper;
import com.lorvotia.lookback.LiveHelper;
import com.lorvotia.lookback.manager.UserInfoDbManager;
import com.lorvotia.lookback.observer.NetChangeObserver;
import com.lorvotia.lookback.receiver.NetType;
import com.lorvotia.lookback.receiver.NetWorkStateReceiver;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.wxapi.WXEntryActivity;
import com.lorvotia.lookback.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.lorvotia.lookback.chat.ui.activity.InteractListActivity;
import com.lorvotia.lookback.ui.activity.MyTradeListActivity;
import com.lorvotia.lookback.ui.activity.MyWalletActivity;
import com.lorvotia.lookback.ui.activity.RechargeActivity;
import com.lorvotia.lookback.ui.activity.ShopRunningWaterActivity;
import com.lorvotia.lookingback.activity.BalanceDetailActivity;
import com.lorvotia.lookingback.activity.SettingSecondaryActivity;
import com.lorvotia.lookingback.activity.WalletActivity;
import com.lorvotia.lookingback.activity.WithdrawActivity;

import android.content.pm.Signature;
import android.widget.PopupWindow;

import com.lorvotia.lookback.XConf;
import com.lorvotia.lookback.chat.tim.message.MessageInfoUtil;
import com.lorvotia.lookback.chat.ui.activity.ConversationActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SalonLiveActivity;
import com.lorvotia.lookback.ui.activity.SpaceSettingActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;
import com.lorvotia.lookback.ui.view.SpacePosterView;
import com.lorvotia.lookback.ui.wactivity.WenLiveActivity;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.mipush.sdk.MiPushClient;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet and payment from the me tab: recharge, the wallet and its records, withdraw; WeChat's
 * call-backs; the upgrade check of the shell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class WalletShareUpgradeTest {

    /**
     * Fresh per test; tests that rewrite backend answers put them in its backend-data folder, and
     * lastStatementPage writes into that same folder.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The backend and app driver of the running test; set by openMeTab, enterTheSpace or directly
     * at the top of a test, and read by every helper below.
     */
    private AppRun run;
    /**
     * The signed-in shell activity; only the helpers that store the result of startSignedIn set
     * it, so tests that discard that result must not use it.
     */
    private MainActivity main;

    /** Rooms and screens of a test stay in the app's singletons and on its event bus: the next test starts outside. */
    @After
    public void leaveTheRooms() throws Exception {
        // Pending main-thread posts run first, so a room entered by a late callback is still seen
        // and exited below.
        ShadowLooper.idleMainLooper();
        if (LiveHelper.getInstance().isEnterRoom()) {
            LiveHelper.getInstance().exitRoom();
        }
        // Clearing EventBus's static default instance makes the next getDefault() build a new bus,
        // dropping subscribers registered by this test's activities.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Must run before any helper that uses main, since it sets both run and main; the tab is found
     * by its label text.
     */
    private void openMeTab(AppRun backend) throws Exception {
        run = backend;
        main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "我的");
    }

    /**
     * Sent both as the SDK-version extra and as an input to the checksum, so the two stay equal.
     */
    private static final int WECHAT_SDK = 638058496;

    /** The intent WeChat sends back to the app's entry activity with its answer. */
    static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        // The response writes its own fields (errCode, prepayId, code, transaction…) into the
        // bundle, which the entry activity reads back.
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The same content string is both an extra and a checksum input; changing one without the
        // other gives a mismatched pair.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        // Explicit component: the answer goes straight to the given entry class with no intent
        // resolution.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", WECHAT_SDK)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, WECHAT_SDK, "com.tencent.mm"));
        return intent;
    }

    /**
     * Opens recharge from the balance row, keeps the preselected 6.00 package, then picks the pay
     * type in the sheet and pays; needs openMeTab first.
     */
    private FragmentActivity rechargeWith(String payName) throws Exception {
        run.clickText(main.findViewById(R.id.ll_balance_money), "余额");
        FragmentActivity recharge = run.follow(main, RechargeActivity.class);
        run.clickText(recharge.getWindow().getDecorView(), "立即充值6.00元");
        // Takes the first fragment as the payment sheet, so it relies on the sheet being the only
        // fragment on the recharge screen.
        Dialog sheet = ((DialogFragment) recharge.getSupportFragmentManager().getFragments().get(0)).getDialog();
        run.clickText(sheet.getWindow().getDecorView(), payName);
        run.clickText(sheet.getWindow().getDecorView(), "支付");
        return recharge;
    }

    @Test
    public void rechargeSendsTheChosenAmountAndPayType() throws Exception {
        openMeTab(AppRun.withBackend());
        run.clickText(main.findViewById(R.id.ll_balance_money), "余额");
        FragmentActivity recharge = run.follow(main, RechargeActivity.class);
        List<String> texts = AppRun.texts(recharge);
        // The list shows coin counts with their prices, and the button label carries the selected
        // price.
        assertTrue(texts.toString(), texts.containsAll(List.of("12", "60", "6.00元", "300", "98.00元", "立即充值6.00元")));

        // Choosing another package relabels the pay button with its price, e.g. 30.00元 gives
        // 立即充值30.00元.
        run.clickText(recharge.getWindow().getDecorView(), "30.00元");
        assertTrue(AppRun.texts(recharge).contains("立即充值30.00元"));
        run.clickText(recharge.getWindow().getDecorView(), "立即充值30.00元");
        // The list request carries no coins parameter.
        assertNull(run.backend.last("pay/list").param("coins"));
        // The pay sheet only exists after the pay button is tapped, so it is looked up here and
        // not earlier.
        Dialog sheet = ((DialogFragment) recharge.getSupportFragmentManager().getFragments().get(0)).getDialog();
        View sheetRoot = sheet.getWindow().getDecorView();
        assertTrue(AppRun.texts(sheetRoot).toString(), AppRun.texts(sheetRoot).containsAll(List.of("微信支付", "支付宝支付", "12", "¥6.0")));
        run.clickText(sheetRoot, "支付宝支付");
        run.clickText(sheetRoot, "支付");
        // The chosen package goes out by its id and the Alipay row maps to the ALIPAYCASH pay
        // type.
        assertEquals("302", run.backend.last("charge/pay").param("id"));
        assertEquals("ALIPAYCASH", run.backend.last("charge/pay").param("payType"));
        // the Alipay stand-in answers unpaid
        assertEquals("取消充值", AppRun.toast());
    }

    @Test
    public void theWalletShowsCashAndOpensItsRecordsAndWithdraw() throws Exception {
        openMeTab(AppRun.withBackend());
        run.clickText(main.findViewById(R.id.ll_my_wallet), "我的钱包");
        Activity wallet = run.follow(main, MyWalletActivity.class);
        // The balance 86.40 from the backend reappears below as the full-withdraw amount.
        assertTrue(AppRun.texts(wallet).toString(), AppRun.texts(wallet).contains("86.40"));

        run.clickText(wallet.getWindow().getDecorView(), "提现记录");
        Activity records = run.follow(wallet, MyTradeListActivity.class);
        // The withdraw-records screen asks the transaction list for type 1.
        assertEquals("1", run.backend.last("wallet/transaction/list").param("type"));
        List<String> texts = AppRun.texts(records);
        assertTrue(texts.toString(), texts.containsAll(List.of("提现记录", "话题打赏收益", "20.00", "提现到支付宝", "-50.00", "处理中")));
        // only the pending withdrawal says so
        assertEquals(1, Collections.frequency(texts, "处理中"));

        run.clickText(wallet.getWindow().getDecorView(), "提现协议");
        WebViewActivity agreement = run.follow(wallet, WebViewActivity.class);
        // The agreement page URL is the server base joined with the page path constant, passed as
        // the web view's URL extra.
        assertEquals(HttpManager.getServerUrl() + WebViewActivity.aggreementUrl, agreement.getIntent().getStringExtra(WebViewActivity.INTENT_URL));

        run.clickText(wallet.getWindow().getDecorView(), "提现");
        Activity withdraw = run.follow(wallet, WithdrawActivity.class);
        texts = AppRun.texts(withdraw);
        // The bound phone number is shown masked in its middle digits.
        assertTrue(texts.toString(), texts.contains("138****0000"));
        run.clickText(withdraw.getWindow().getDecorView(), "确认提现");
        // Empty amount: refused with a toast before any request.
        assertEquals("请输入提现金额", AppRun.toast());
        ((EditText) withdraw.findViewById(R.id.et_drawmoney)).setText("12.");
        run.clickText(withdraw.getWindow().getDecorView(), "确认提现");
        assertEquals("请输入正确的提现金额", AppRun.toast());
        // Neither invalid amount reached the withdraw endpoint.
        assertNull(run.backend.last("wallet/withdraw"));
        // Fills the field with the whole balance, so the request below carries exactly 86.40.
        run.clickText(withdraw.getWindow().getDecorView(), "全部提现");
        run.clickText(withdraw.getWindow().getDecorView(), "确认提现");
        assertEquals("86.40", run.backend.last("wallet/withdraw").param("money"));
        assertEquals("申请已提交，请等待处理", AppRun.toast());
    }

    @Test
    public void weChatPayAnswersThroughItsEntryActivity() throws Exception {
        openMeTab(AppRun.withBackend());
        // Goes through the same package and sheet as the Alipay test, now choosing the WeChat row.
        rechargeWith("微信支付");
        assertEquals("WX_APP", run.backend.last("charge/pay").param("payType"));

        // A WeChat pay answer with a prepay id; first as cancelled, then the same object reused as
        // paid.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        paid.prepayId = "wx1512000000000001";
        Activity entry = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, paid)).setup().get();
        // The entry activity handles the answer in its start-up and finishes itself at once.
        assertTrue(entry.isFinishing());
        assertEquals("取消充值", AppRun.toast());
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // A second, separate entry activity for the success answer; its toast replaces the cancel
        // toast.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, paid)).setup();
        assertEquals("充值成功", AppRun.toast());
    }

    @Test
    public void aNewerVersionShowsTheUpgradeDialogAndDownloadsInTheBackground() throws Exception {
        // The check answer offers version code 30201 with two upgrade notes separated by a
        // semicolon.
        openMeTab(AppRun.withBackend(folder.newFolder("backend-data"), "upgrade/check.json",
                "{\"code\":200,\"message\":\"成功\",\"result\":{\"appName\":\"lookback\",\"versionCode\":30201,"
                        + "\"appVersion\":\"3.2.1\",\"type\":0,\"upgradePolicy\":0,\"url\":\"" + HttpManager.getServerUrl()
                        + "apk/lookback-3.2.1.apk\",\"pkgSize\":2048,\"md5\":\"3cea3b6f33bf12cf6a2ad4b8ed78a1f4\","
                        + "\"upgradeInfo\":\"1.钱包提现更快;2.修复已知问题\"}}"));
        // The check is made at start-up, tagged with the android platform.
        assertEquals("android", run.backend.last("upgrade/check").param("platform"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        assertTrue(dialog.isShowing());
        // Each semicolon of upgradeInfo becomes a line break: 1.钱包提现更快;2.修复已知问题 shows as two
        // lines.
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains("1.钱包提现更快\n2.修复已知问题"));

        // Confirming hides the dialog, toasts and starts the download service.
        run.clickText(dialog.getWindow().getDecorView(), "确定");
        assertFalse(dialog.isShowing());
        assertEquals("已开始在后台下载新版本", AppRun.toast());
        // Finds the UpgradeService start among all services the app started; get() fails the test
        // if none was started.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(UpgradeService.class.getName())).findFirst().get();
        // The service gets the whole check result as a serializable extra, with the offered
        // version code.
        assertEquals(30201, ((UpgradeOutputParams) service.getSerializableExtra("upgradeOutputParams")).getVersionCode());

        // once the user closes the dialog of a version, the next start does not offer it again
        Robolectric.buildActivity(MainActivity.class).setup();
        // The new shell makes its own upgrade check; the answer is awaited before looking for a
        // dialog.
        run.awaitBackend();
        Dialog again = ShadowDialog.getLatestDialog();
        // Confirming did not suppress the offer: a new dialog instance is showing.
        assertTrue(again != dialog && again.isShowing());
        // Closing with the cancel button is what stops the same version being offered again.
        again.findViewById(R.id.upgrade_cancel).performClick();
        Robolectric.buildActivity(MainActivity.class).setup();
        run.awaitBackend();
        // The latest dialog is still the closed one, so the third start showed none.
        assertEquals(again, ShadowDialog.getLatestDialog());
    }

    /** The stand-in's data, its statement said to go on past the first page. */
    private AppRun statementThatGoesOn() throws Exception {
        // The list answer in this folder claims more pages; lastStatementPage later overwrites the
        // same file.
        return AppRun.withListGoingOn(folder.newFolder("backend-data"), "my/transactions.json");
    }

    /** What the server answers to my/transactions from now on: the last page, one older record. */
    private void lastStatementPage() throws Exception {
        // Needs statementThatGoesOn earlier in the same test, since it writes into the
        // backend-data folder that call created; end true stops further paging.
        Files.writeString(folder.getRoot().toPath().resolve("backend-data/my/transactions.json"), "{\"code\":200,\"message\":\"成功\",\"result\":{\"list\":[{\"comment\":\"沙龙打赏\",\"money\":-5.0,"
                + "\"type\":2,\"createTime\":1791594000000}],\"end\":true,\"last\":1791594000000}}");
    }

    @Test
    public void theOlderWalletFromSettingsShowsTheBalanceStatementByMonth() throws Exception {
        openMeTab(statementThatGoesOn());
        // The older wallet is reached through the settings icon, not the me-tab rows.
        run.click(main, R.id.iv_setting);
        Activity settings = run.follow(main, SettingSecondaryActivity.class);
        run.clickText(settings.getWindow().getDecorView(), "我的钱包");
        Activity wallet = run.follow(settings, WalletActivity.class);
        // This wallet shows a different balance, 12.50, from the one MyWalletActivity shows.
        assertTrue(AppRun.texts(wallet).toString(), AppRun.texts(wallet).contains("12.50"));

        run.clickText(wallet.getWindow().getDecorView(), "余额明细");
        Activity statement = run.follow(wallet, BalanceDetailActivity.class);
        // The first page is asked for with cursor 0.
        assertEquals("0", run.backend.last("my/transactions").param("last"));
        List<String> texts = AppRun.texts(statement);
        assertTrue(texts.toString(), texts.containsAll(List.of("2026年12月", "充值60交往贝", "+6.00", "话题红包", "-2.00",
                "2026年11月", "充值300交往贝", "+30.00")));
        // Records sit under their own month: the later month's records come before the earlier
        // month's heading.
        assertTrue(texts.indexOf("话题红包") < texts.indexOf("2026年11月"));

        // pulled up at the end: the next page from the answer's cursor, its month below the first page's
        lastStatementPage();
        // A negative dy draws the finger upwards, which loads the next page.
        swipe(statement.findViewById(R.id.refreshLayout), -600);
        // The next page's cursor is the last value of the first page's answer, sent as a string.
        assertEquals("1794272400000", run.backend.last("my/transactions").param("last"));
        texts = AppRun.texts(statement);
        // The new page's month heading is appended below the earlier headings.
        assertTrue(texts.toString(), texts.indexOf("2026年11月") < texts.indexOf("2026年10月"));
    }

    @Test
    public void theStatementByDayListsTheRecordsPagesAndRefreshes() throws Exception {
        // Only a path; the folder itself is made by the next call.
        Path answer = folder.getRoot().toPath().resolve("backend-data/my/transactions.json");
        run = statementThatGoesOn();
        // main is not kept here, so helpers that read main must not be used in this test.
        run.startSignedIn();
        // declared, but no screen opens it: started with its intent
        Activity statement = Robolectric.buildActivity(ShopRunningWaterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopRunningWaterActivity.class)).setup().get();
        // The activity's first-page request is answered before its texts are read.
        run.awaitBackend();
        assertEquals("0", run.backend.last("my/transactions").param("last"));
        List<String> texts = AppRun.texts(statement);
        assertTrue(texts.toString(), texts.containsAll(List.of("充值60交往贝", "+6.00", "话题红包", "-2.00", "2026年11月", "充值300交往贝", "+30.00")));
        // a section a day: the two December days each get one
        assertEquals(texts.toString(), 2, Collections.frequency(texts, "2026年12月"));

        // pulled up at the end: the next page from the answer's cursor, below the first
        lastStatementPage();
        // The pull-to-refresh layout takes the gestures; the recycler view inside it holds the
        // rows.
        View list = statement.findViewById(R.id.refreshLayout);
        swipe(list, -600);
        assertEquals("1794272400000", run.backend.last("my/transactions").param("last"));
        assertTrue(AppRun.texts(statement).toString(), AppRun.texts(statement).containsAll(List.of("充值60交往贝", "2026年10月")));
        RecyclerView records = statement.findViewById(R.id.recyclerView);
        // Rows of the appended page are bound only once scrolled into view, hence the scroll and a
        // short looper pass before reading.
        records.scrollToPosition(records.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(AppRun.texts(statement).toString(), AppRun.texts(statement).containsAll(List.of("沙龙打赏", "-5.00")));

        // back at the top and pulled down: the first page again, in place of the list
        Files.writeString(answer, Files.readString(Path.of("stubs/backend-data/my/transactions.json")));
        // Scrolled back to the first row so the downward pull refreshes rather than scrolls.
        records.scrollToPosition(0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        swipe(list, 600);
        // Refresh restarts from cursor 0.
        assertEquals("0", run.backend.last("my/transactions").param("last"));
        texts = AppRun.texts(statement);
        // The older page's record is gone, so the refresh replaced the list rather than appending.
        assertTrue(texts.toString(), texts.contains("充值60交往贝") && !texts.contains("沙龙打赏"));
    }

    /** A finger drawn down (dy > 0) or up the view's middle, then the backend's answer awaited. */
    private void swipe(View view, float dy) throws Exception {
        // The start height (height − dy)/2 centres the move on the middle: height 800 and dy −600
        // start at 700 and end at 100, both 300 from 400.
        AppRun.swipe(view, view.getWidth() / 2f, (view.getHeight() - dy) / 2, 0, dy);
        // the answer, then the spinner's end
        run.awaitBackend();
        // Waiting for the backend alone leaves the refresh indicator running, so the screen is
        // settled too.
        run.settle();
    }

    @Test
    public void tappingAnOfflinePushOpensItsPage() throws Exception {
        run = AppRun.withBackend();
        run.startSignedIn();
        // the push service opens the shell with the message's ext
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("ext", "{\"data\":{\"version\":1,\"action\":1,\"type\":2}}");
        // A second shell receives the ext and routes action 1, type 2 to the interaction list.
        Robolectric.buildActivity(MainActivity.class, push).setup();
        // getNextStartedActivity removes the intent it returns, so the check below sees only later
        // starts.
        assertEquals(InteractListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // a message from a newer version of the app opens nothing
        push.putExtra("ext", "{\"data\":{\"version\":2,\"action\":1,\"type\":2}}");
        Robolectric.buildActivity(MainActivity.class, push).setup();
        // The version-2 message started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void weChatSignInHandsItsCodeToTheLogin() throws Exception {
        run = AppRun.withBackend();
        // Stored and in-memory user are cleared so the splash leads to the login flow rather than
        // the shell.
        UserInfoDbManager.clear();
        UserManager.getInstance().setUserInfo(null);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash waits before moving on; three seconds of looper time lets it pass.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The splash is not kept, so the login video screen is taken from any starter.
        Activity video = run.follow(null, LoginVideoActivity.class);
        run.clickText(video.getWindow().getDecorView(), "登录");
        Activity oneKey = run.follow(video, LoginActivity.class);
        Activity login = run.follow(oneKey, LoginNewActivity.class);
        // WeChat is present for this sign-in; its answer comes back through WXEntryActivity
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // An installed package named com.tencent.mm is what lets the WeChat button go ahead.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        run.click(login, R.id.wechat);

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.code = "wx-code-7d1f";
        // The auth answer carries the code and the state string the app's login uses.
        auth.state = "wechat_sdk_微信登录";
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, auth)).setup();
        run.awaitBackend();
        // The code from WeChat is sent unchanged to the third-party login, with provider 1.
        assertEquals("wx-code-7d1f", run.backend.last("user/third_party/login").param("code"));
        assertEquals("1", run.backend.last("user/third_party/login").param("provider"));
    }

    @Test
    public void aNetworkChangeTellsTheObserversTheNewConnection() throws Exception {
        run = AppRun.withBackend();
        run.startSignedIn();
        Application app = RuntimeEnvironment.getApplication();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // DataInitHelper lives for the JVM: in a later test its receiver is on an earlier run's app
        if (shadowOf(app).getReceiversForIntent(change).isEmpty()) {
            DataInitHelper.getInstance().init();
        }
        List<String> seen = new ArrayList<>();
        // Each callback is recorded as a string so the order of both events can be compared at
        // once.
        NetWorkStateReceiver.getReceiverInstance().addObserver(new NetChangeObserver() {
            public void onNetConnected(NetType oldType, NetType connectNetType) {
                seen.add(oldType + ">" + connectNetType);
            }

            public void onNetDisConnect() {
                seen.add("off");
            }
        });
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network becomes the active one before the first broadcast.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(change);
        ShadowLooper.idleMainLooper();
        // No active network: the second broadcast reports a disconnect.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(change);
        ShadowLooper.idleMainLooper();
        // The first change is seen from NONE, then the loss as off.
        assertEquals(List.of("NONE>WIFI", "off"), seen);
        // After the loss the receiver's stored state is back to NONE.
        assertEquals(NetType.NONE, NetWorkStateReceiver.getReceiverInstance().getNetworkState());
    }

    /** WeChat, QQ and Weibo on the phone; WeChat signed as the WeChat SDK checks before it sends. */
    private static void installShareApps() throws Exception {
        // Reads the SDK's own expected signature by reflection, so the check matches whatever the
        // SDK holds.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        for (String name : List.of("com.tencent.mm", "com.tencent.mobileqq", "com.sina.weibo")) {
            PackageInfo app = new PackageInfo();
            app.packageName = name;
            // All three packages carry the same signature; each is installed under its package
            // name.
            app.signatures = new Signature[]{new Signature((String) cert.get(null))};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        }
    }

    /** The request the app handed to WeChat: the one in the intent that opens WeChat. */
    private static SendMessageToWX.Req sentToWeChat() {
        // Takes and removes the oldest started activity, so each share must start exactly one new
        // activity before this call.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", open.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Rebuilds the request, with scene, message and transaction, from the intent's extras.
        req.fromBundle(open.getExtras());
        return req;
    }

    /** WeChat's answer to a share, through the app's WXEntryActivity. */
    private void weChatAnswers(SendMessageToWX.Req req, int errCode) throws Exception {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        // The answer echoes the request's transaction.
        resp.transaction = req.transaction;
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup();
        // The entry activity's handling is awaited before a test reads the toast.
        run.awaitBackend();
    }

    /** Taps a share target by its word a second after the last tap (the share views drop quicker taps, by the wall clock). */
    private void tap(View panel, String word) throws Exception {
        // A real one-second sleep, so each tap adds a second to the test's run time.
        Thread.sleep(1000);
        run.clickText(panel, word);
    }

    /**
     * Needs run set first; it starts the shell, stores main and enters the space by its label.
     */
    private LocationSpaceActivity enterTheSpace() throws Exception {
        main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "读书角");
        return run.follow(main, LocationSpaceActivity.class);
    }

    @Test
    public void theSpacePageSharesItsPosterToWeChatQqAndWeibo() throws Exception {
        run = AppRun.withBackend(folder.newFolder("backend-data"));
        LocationSpaceActivity space = enterTheSpace();
        run.clickText(space.getWindow().getDecorView(), "空间详情");
        SpaceStationActivity station = run.follow(space, SpaceStationActivity.class);
        // Installed after the station opens and before the share panel, where the apps are needed.
        installShareApps();
        run.click(station, R.id.iv_space_more);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The poster view has written its image to a file whose path is read back here.
        String poster = ((SpacePosterView) station.findViewById(R.id.space_poster)).getPosterImage();
        assertTrue(new File(poster).length() > 0);

        tap(panel, "微信好友");
        SendMessageToWX.Req req = sentToWeChat();
        // Friends map to the session scene, with the poster sent as image bytes.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
        weChatAnswers(req, BaseResp.ErrCode.ERR_OK);
        assertEquals("微信分享成功", AppRun.toast());
        // The second tap goes through tap's delay, so the panel accepts it.
        tap(panel, "朋友圈");
        req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        weChatAnswers(req, BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("朋友圈分享取消", AppRun.toast());

        // QQ is handed the poster file; its stand-in answers cancelled
        tap(panel, "QQ好友");
        Activity qq = run.follow(station, QQShareActivity.class);
        // QQ gets the same poster path the poster view reported, and share type 5.
        assertEquals(poster, Tencent.lastShare().getString("imageLocalUrl"));
        assertEquals(5, Tencent.lastShare().getInt("req_type"));
        // The QQ share activity has already finished after the cancelled answer.
        assertTrue(qq.isFinishing());
        tap(panel, "微博");
        run.follow(station, SinaShareActivity.class);
        // Weibo is given image bytes rather than a path.
        assertTrue(WbShareHandler.lastShare().imageObject.imageData.length > 0);
        assertEquals("微博分享取消", AppRun.toast());
    }

    @Test
    public void theBossInvitesToHisSalonByAWeChatLinkAndByAChatCard() throws Exception {
        // Rewrites the stubs' room detail so the signed-in user 10001 is the room's boss with role
        // 1.
        String detail = Files.readString(Path.of("stubs/backend-data/room/detail.json"))
                .replace("\"userRole\":0,\"bossUid\":10002", "\"userRole\":1,\"bossUid\":10001");
        run = AppRun.withBackend(folder.newFolder("backend-data"), "room/detail.json", detail);
        Files.createDirectories(folder.getRoot().toPath().resolve("backend-data/files"));
        // The backend can now serve a room_501.png under files from the copied app icon.
        Files.copy(Path.of("src/main/res/mipmap/logo_icon.png"), folder.getRoot().toPath().resolve("backend-data/files/room_501.png"));
        LocationSpaceActivity space = enterTheSpace();
        // 阿青 (10003) wrote to 10001 before, so the chat list has a conversation to send the card to
        V2TIMManager.getInstance().login("10003", "im-10003", null);
        V2TIMManager.getMessageManager().sendMessage(MessageInfoUtil.buildTextMessage("周六见").getTIMMessage(), "10001", null, 0, false, null, null);
        V2TIMManager.getInstance().login("10001", "im-10001", null);
        run.click(space, R.id.iv_space_more);
        SpaceSettingActivity settings = run.follow(space, SpaceSettingActivity.class);
        // Installed once the settings screen is open, ahead of the invitation and share taps.
        installShareApps();

        run.click(settings, R.id.iv_invitation);
        // The invitation request names talk 701.
        assertEquals("701", run.backend.last("talk/invite").param("id"));
        // The invitation card appears after a delay, so a second of looper time passes before
        // reading it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(card, "微信好友");
        SendMessageToWX.Req req = sentToWeChat();
        // The link share carries the invite URL, the talk title, the invitation text and a
        // thumbnail.
        assertEquals("http://127.0.0.1/invite/KJ701", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("一起读《活着》", req.message.title);
        assertTrue(req.message.description, req.message.description.startsWith("亲爱的特邀嘉宾：邀约您于"));
        assertTrue(req.message.thumbData.length > 0);

        tap(card, "站内好友");
        Activity chats = run.follow(settings, ConversationActivity.class);
        // The conversation is picked by its last message's text.
        run.clickText(chats.getWindow().getDecorView(), "周六见");
        // the salon's card is now the conversation's last message
        assertTrue(AppRun.texts(chats).toString(), AppRun.texts(chats).contains("语音聊天室分享"));

        // the settings' own share row hands the space's poster to Weibo and WeChat's moments
        run.clickText(settings.getWindow().getDecorView(), "微博");
        run.follow(settings, SinaShareActivity.class);
        assertTrue(WbShareHandler.lastShare().imageObject.imageData.length > 0);
        run.clickText(settings.getWindow().getDecorView(), "朋友圈");
        // The settings' moments row sends to the timeline scene.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sentToWeChat().scene);
    }

    /** From the talk feed's page (a talk a page, swiped to), taps the item's button with the word, opens the room and its share panel. */
    private <T extends Activity> PopupWindow shareFromTheTalkFeed(int page, String word, Class<T> room) throws Exception {
        // Live permissions are granted up front, before the room is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(XConf.PREMISSIONS_LIVE);
        main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "对话");
        run.settle();
        ((ViewPager) main.findViewById(R.id.vviewpage)).setCurrentItem(page, false);
        run.settle();
        run.clickText(main.getWindow().getDecorView(), word);
        run.settle();
        T live = run.follow(main, room);
        run.settle();
        // Installed after the room is open, before the share panel is shown.
        installShareApps();
        run.clickText(live.getWindow().getDecorView(), "分享");
        run.settle();
        // The share panel is the application's latest popup window.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aWenPosterSharedToMomentsIsReportedToUmeng() throws Exception {
        run = AppRun.withBackend();
        PopupWindow panel = shareFromTheTalkFeed(1, "帮TA", WenLiveActivity.class);
        // Opening the share panel reports the share to the backend with the talk's id.
        assertEquals("702", run.backend.last("talk/control/share").param("talkId"));
        tap(panel.getContentView(), "朋友圈");
        SendMessageToWX.Req req = sentToWeChat();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
        // The last recorded Umeng event is the one fired by the moments tap.
        Map.Entry<String, Map<String, Object>> event = MobclickAgent.events().get(MobclickAgent.events().size() - 1);
        assertEquals("wenwen_share_links", event.getKey());
        assertEquals(Map.of("talkId", "702", "uid", "10001"), event.getValue());
        weChatAnswers(req, BaseResp.ErrCode.ERR_OK);
        assertEquals("朋友圈分享成功", AppRun.toast());
        // A successful moments share also closes the panel.
        assertFalse(panel.isShowing());
    }

    @Test
    public void theSalonRoomHandsItsPosterToQq() throws Exception {
        // Switches the booking's status from 0 to 1, used as both the summary and the enter
        // answer.
        String running = Files.readString(Path.of("stubs/backend-data/talk/booking_summary.json")).replace("\"status\": \"0\"", "\"status\": \"1\"");
        run = AppRun.withBackend(folder.newFolder(), "talk/summary.json", running, "talk/enter.json", running);
        PopupWindow panel = shareFromTheTalkFeed(0, "预约沙龙", SalonLiveActivity.class);
        assertEquals("701", run.backend.last("talk/control/share").param("talkId"));
        tap(panel.getContentView(), "QQ好友");
        // The QQ share activity is followed from any starter, not from the room.
        run.follow(null, QQShareActivity.class);
        String poster = Tencent.lastShare().getString("imageLocalUrl");
        // The poster handed to QQ is a non-empty file.
        assertTrue(poster, new File(poster).length() > 0);
        // QQ's stand-in answers cancelled: the panel stays for another try
        assertEquals("QQ分享取消", AppRun.toast());
        assertTrue(panel.isShowing());
    }

    @Test
    public void onAXiaomiPhoneThePushRegIdReachesIm() throws Exception {
        // The manufacturer is set before start-up, so the app takes its Xiaomi push path.
        ShadowBuild.setManufacturer("Xiaomi");
        run = AppRun.withBackend();
        run.startSignedIn();
        String regId = MiPushClient.getRegId(RuntimeEnvironment.getApplication());
        assertNotNull(regId);
        // The push registration id is handed to IM as the offline push token.
        assertEquals(regId, V2TIMManager.getOfflinePushManager().getOfflinePushConfig().getToken());
    }

    @Test
    public void tappingTheHomeSearchIsTracked() throws Exception {
        run = AppRun.withBackend();
        main = run.startSignedIn();
        run.clickText(main.getWindow().getDecorView(), "搜索空间");
        run.follow(main, SearchListActivity.class);
        // The tap is logged under the BuriedPoint tag with its event name.
        assertTrue(ShadowLog.getLogsForTag("BuriedPoint").stream().anyMatch(log -> log.msg.equals("custom event=clickMainSearchEdt")));
    }
}

/*
 * Robolectric tests that drive the seller side of the app from a signed-in start against the
 * backend that AppRun serves from paired path and JSON body arguments, some of them stock files
 * edited with string replacement. Each test builds its own `run`, walks screens by tapping texts
 * or view ids, and follows each newly started activity. It then asserts on what the backend
 * recorded (params, headers, bodies), on toasts and on the texts shown. `run` must be assigned, by
 * openStores or by the test itself, before any helper that uses it. Activity results are handed
 * back explicitly with receiveResult wherever a screen returns one.
 */
package com.lorvotia.lookback.ui.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotec.common.util.CommonFileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.BossSpaceCertListActivity;
import com.lorvotia.lookback.ui.LocationMainActivity;
import com.lorvotia.lookback.ui.MainActivity;
import com.lorvotia.lookback.ui.MediaTest;
import com.lorvotia.lookback.ui.WebViewActivity;
import com.lorvotia.lookback.ui.activity.BossSpaceCertActivity;
import com.lorvotia.lookback.ui.activity.BossSpaceCertDetailActivity;
import com.lorvotia.lookback.ui.activity.EditGoodsInfoActivity;
import com.lorvotia.lookback.ui.activity.EditGoodsProductActivity;
import com.lorvotia.lookback.ui.activity.ExpressDetailActivity;
import com.lorvotia.lookback.ui.activity.GoodsCategoryActivity;
import com.lorvotia.lookback.ui.activity.LocationSpaceActivity;
import com.lorvotia.lookback.ui.activity.SellerAddressEditorActivity;
import com.lorvotia.lookback.ui.activity.SellerAddressListActivity;
import com.lorvotia.lookback.ui.activity.SellerAfterSalesActivity;
import com.lorvotia.lookback.ui.activity.SellerAfterSalesDetailActivity;
import com.lorvotia.lookback.ui.activity.SellerBalanceDetailActivity;
import com.lorvotia.lookback.ui.activity.SellerGoodsManagerActivity;
import com.lorvotia.lookback.ui.activity.SellerOrderDetailActivity;
import com.lorvotia.lookback.ui.activity.SellerOrderListActivity;
import com.lorvotia.lookback.ui.activity.SellerOrderSendoutActivity;
import com.lorvotia.lookback.ui.activity.SellerStoreListActivity;
import com.lorvotia.lookback.ui.activity.SellerWalletActivity;
import com.lorvotia.lookback.ui.activity.SellerWithdrawActivity;
import com.lorvotia.lookback.ui.activity.SpaceSettingActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;
import com.lorvotia.lookback.ui.activity.StoreInviteCodeActivity;
import com.lorvotia.lookback.ui.activity.VideoClipActivity;
import com.lorvotia.lookback.ui.activity.VideoPublishActivity;
import com.lorvotia.lookingback.activity.Mine1Activity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's shop, from the signed-in start: stores, goods, orders and shipping, after-sales, addresses, wallet, boss certification. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ShopSellerTest {

    /**
     * A fresh directory per test for the backend's files and the media files the tests write;
     * JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The harness for the current test; it stays null until openStores or a test assigns it, so
     * okInDialog, open, row and the save helpers throw NullPointerException if called before that.
     */
    private AppRun run;

    /** The word shows where a user can see it (scrolled into view). */
    private static View screen(Activity activity) {
        // The decor view is the root of the activity's whole window, bars included, so text
        // searches from it find anything in that window; dialogs have windows of their own and are
        // searched through ShadowDialog instead.
        return activity.getWindow().getDecorView();
    }

    private static void assertShows(Activity screen, String... words) {
        // Whole texts are compared with containsAll, so a word must equal a shown text exactly,
        // not be part of one; order and repeats do not matter.
        List<String> texts = AppRun.texts(screen);
        // On failure the message lists every text found, which shows what the screen held instead.
        assertTrue(texts.toString(), texts.containsAll(List.of(words)));
    }

    /** Taps the latest dialog's button that says the word (its title may say it too). */
    private void okInDialog(String word) throws Exception {
        // Only clickable TextViews whose text equals the word count, which skips a non-clickable
        // title with the same word; if no dialog has been shown yet, getLatestDialog returns null
        // and this line throws.
        View ok = AppRun.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v.isClickable() && v instanceof TextView && word.contentEquals(((TextView) v).getText()));
        // The failure message lists the dialog's texts to show which buttons were there.
        assertNotNull("no button says " + word + " in " + dialogTexts(), ok);
        run.click(ok, word);
    }

    /** The spaces list's location row, the profile there, my store. */
    private SellerStoreListActivity openStores(String... morePathsAndBodies) throws Exception {
        // the profile there reads the spaces visited from my/index too
        String myIndex = Files.readString(Path.of("stubs/backend-data/my/index.json"))
                .replace("\"talkSummary\": {}", "\"talkSummary\": {}, \"roomHistoys\": {\"end\": true, \"list\": []}");
        // Backend data is a flat list of alternating path and body, so morePathsAndBodies must
        // come in pairs, e.g. a path followed by its JSON text.
        List<String> data = new ArrayList<>(List.of("my/index.json", myIndex));
        data.addAll(List.of(morePathsAndBodies));
        // A new backend and harness on every call, so a test calls this at most once and
        // everything after it uses this `run`.
        run = AppRun.withBackend(folder.newFolder(), data.toArray(new String[0]));
        // The path taken is the home list's first row, then the location screen's profile tab,
        // then the shop icon on the profile; each tap is followed into the screen it started.
        MainActivity main = run.startSignedIn();
        ((RecyclerView) main.findViewById(R.id.homeRecyclerView)).getChildAt(0).performClick();
        LocationMainActivity location = run.follow(main, LocationMainActivity.class);
        run.click(location, R.id.iv_tab_profile);
        Mine1Activity mine = run.follow(location, Mine1Activity.class);
        run.click(mine, R.id.iv_my_shop);
        SellerStoreListActivity stores = run.follow(mine, SellerStoreListActivity.class);
        // The two store names prove the list has loaded before the caller taps anything in it.
        assertShows(stores, "读书角小铺的店铺", "周末手作铺的店铺");
        return stores;
    }

    private <T extends Activity> T open(Activity from, String word, Class<T> type) throws Exception {
        // Taps the view in from's window showing the word, takes the activity of type T it
        // started, then settles so that screen's first loading runs before any assertion.
        run.clickText(screen(from), word);
        T next = run.follow(from, type);
        run.settle();
        return next;
    }

    @Test
    public void goodsTakenOffTheShelfAndTheWalletWithdrawn() throws Exception {
        // no Alipay account bound to the store yet
        String unbound = Files.readString(Path.of("stubs/backend-data/mall/admin/store/wallet.json")).replace("\"bindStatus\": 1", "\"bindStatus\": 0");
        // The wallet body and the Alipay auth URL body are passed as two extra path and body
        // pairs.
        SellerStoreListActivity stores = openStores("mall/admin/store/wallet.json", unbound,
                "pay/ALIPAYCASH/auth_url.json", "{\"code\":200,\"message\":\"\",\"result\":{\"url\":\"apiname=com.alipay.account.auth&app_id=2021000000000000\"}}");
        SellerGoodsManagerActivity goods = open(stores, "商品管理", SellerGoodsManagerActivity.class);
        // Every store-scoped request in these tests carries the store as a storeId header rather
        // than a param; 31 is the store the list opens into.
        assertEquals("31", run.backend.last("mall/admin/goods/list").header("storeId"));
        assertShows(goods, "手工书签", "帆布书袋");
        // Taps the first take-down button, which belongs to goods 201, the first row.
        run.clickText(screen(goods), "下架");
        okInDialog("确定");
        // The take-down request goes out only after the dialog's confirm.
        assertEquals("201", run.backend.last("mall/admin/goods/down").param("goodsId"));

        // the row taken down has left the list: the next one is edited
        EditGoodsInfoActivity edit = open(goods, "编辑", EditGoodsInfoActivity.class);
        // 202 proves the edit opened the new first row, i.e. the list was reloaded without 201.
        assertEquals("202", run.backend.last("mall/admin/goods/detail").param("goodsId"));
        assertShows(edit, "手工书签", "文具");
        ((EditText) edit.findViewById(R.id.et_goods_name)).setText("手工木书签");
        // freight: not free, then an amount (none at zero)
        run.clickText(screen(edit), "运费设置");
        // The freight choice is a dialog of its own, searched from its decor view.
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不包邮");
        run.clickText(screen(edit), "修改");
        Dialog freight = ShadowDialog.getLatestDialog();
        ((EditText) freight.findViewById(R.id.et_freight_value)).setText("0");
        okInDialog("确定");
        // Zero freight is refused with a toast and the freight dialog stays open, so the same
        // field can be refilled below.
        assertEquals("请输入正确的运费", AppRun.toast());
        ((EditText) freight.findViewById(R.id.et_freight_value)).setText("8");
        okInDialog("确定");
        // The accepted amount shows on the edit screen as one text, so assertShows needs "运费¥8"
        // whole.
        assertShows(edit, "运费¥8");
        run.clickText(screen(edit), "保存并上架");
        String update = run.backend.last("mall/admin/goods/update").body;
        assertEquals("31", run.backend.last("mall/admin/goods/update").header("storeId"));
        // The freight goes out as a JSON number with a decimal part, so the body holds 8.0 for the
        // 8 typed.
        assertTrue(update, update.contains("手工木书签") && update.contains("\"freightPrice\":8.0"));
        // a new goods item with nothing filled in lists what is missing
        run.click(goods, R.id.iv_goods_add);
        EditGoodsInfoActivity blank = run.follow(goods, EditGoodsInfoActivity.class);
        run.clickText(screen(blank), "保存并上架");
        assertShows(blank, "请填写商品名称", "请至少上传一张商品图片");
        // Validation fails before any request: no add call was recorded.
        assertNull(run.backend.last("mall/admin/goods/add"));
        GoodsCategoryActivity category = open(blank, "商品类目", GoodsCategoryActivity.class);
        assertShows(category, "文具", "家居", "书签", "笔记本");
        run.clickText(screen(category), "笔记本");
        // Picking the leaf category asks the backend for that category's specifications with its
        // id, 13 here, and the picker then finishes.
        assertEquals("13", run.backend.last("mall/catalog/specification").param("id"));
        assertTrue(category.isFinishing());

        // The store list is still alive, so the wallet opens from it after the goods screens.
        SellerWalletActivity wallet = open(stores, "资金管理", SellerWalletActivity.class);
        assertEquals("31", run.backend.last("mall/admin/store/wallet").header("storeId"));
        // The three amounts are consistent: 120.50 + 37.00 = 157.50.
        assertShows(wallet, "157.50", "120.50", "37.00");
        SellerBalanceDetailActivity statement = open(wallet, "待结算", SellerBalanceDetailActivity.class);
        // The "待结算" entry opens the statement with showType 1.
        assertEquals("1", run.backend.last("mall/admin/store/transactions").param("showType"));
        assertShows(statement, "手工书签 x2", "帆布书袋 x1");
        run.clickText(screen(statement), "结算规则");
        // The rules page opens in the web view screen, titled through its INTENT_TITLE extra.
        assertEquals("结算规则", run.follow(statement, WebViewActivity.class).getIntent().getStringExtra(WebViewActivity.INTENT_TITLE));

        SellerWithdrawActivity withdraw = open(wallet, "可转出金额", SellerWithdrawActivity.class);
        // binding Alipay: the sign-in stand-in is cancelled, so nothing is bound
        run.clickText(screen(withdraw), "绑定支付宝");
        // A failed binding sends nothing to the bind endpoint, as the next assertion checks.
        assertEquals("绑定失败", AppRun.toast());
        assertNull(run.backend.last("pay/ALIPAYCASH/bind_account"));
        run.clickText(screen(withdraw), "确认提现");
        // An empty amount is refused locally with a toast before any request.
        assertEquals("请输入提现金额", AppRun.toast());
        ((EditText) withdraw.findViewById(R.id.et_drawmoney)).setText("50");
        run.clickText(screen(withdraw), "确认提现");
        // The amount typed is sent as the money param unchanged, "50".
        assertEquals("50", run.backend.last("mall/admin/store/withdraw").param("money"));
        okInDialog("我知道了");
        // Dismissing the result dialog starts the wallet screen again from the withdraw screen.
        run.follow(withdraw, SellerWalletActivity.class);
    }

    @Test
    public void theStatementToSettleLoadsItsNextPage() throws Exception {
        String transactions = Files.readString(Path.of("stubs/backend-data/mall/admin/store/transactions.json"));
        // Setting end to false on the first page is what lets a pull-up ask for more; the second
        // page is served from its own file and says end true, so paging stops there.
        SellerStoreListActivity stores = openStores("mall/admin/store/transactions.json", transactions.replace("\"end\": true", "\"end\": false"),
                "mall/admin/store/transactions.page2.json", "{\"code\":200,\"message\":\"\",\"result\":{\"end\":true,\"currentPage\":2,\"list\":["
                + "{\"btype\":1,\"money\":12,\"title\":\"笔记本 x1\",\"type\":2,\"statusText\":\"已完成\",\"settled\":false,\"createTime\":\"2026-11-20 08:00:00\",\"tradeNum\":\"T20261120000303\"}]}}");
        SellerWalletActivity wallet = open(stores, "资金管理", SellerWalletActivity.class);
        SellerBalanceDetailActivity statement = open(wallet, "待结算", SellerBalanceDetailActivity.class);
        assertShows(statement, "手工书签 x2", "帆布书袋 x1");
        // pulled up at the end: the next page, below the first
        View list = statement.findViewById(R.id.refreshLayout);
        // The drag is 600 px upward, centred on the list: for a 1000 px tall list it starts at y =
        // 800 and ends at y = 200, the middle the list needs to see a pull-up at its end.
        AppRun.swipe(list, list.getWidth() / 2f, (list.getHeight() + 600) / 2f, 0, -600);
        run.settle();
        // The load-more request asks for page 2.
        assertEquals("2", run.backend.last("mall/admin/store/transactions").param("page"));
        RecyclerView records = statement.findViewById(R.id.recyclerView);
        // Rows from the second page sit below the first page's, so the list is scrolled to the
        // last item to have them bound and shown.
        records.scrollToPosition(records.getAdapter().getItemCount() - 1);
        // Idling 100 ms lets the scroll's layout pass run before the texts are read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The new record shows under its own month header, so both texts appear.
        assertShows(statement, "2026年11月", "笔记本 x1");
    }

    @Test
    public void anOrderShippedFromItsDetailWithAReturnAddress() throws Exception {
        SellerStoreListActivity stores = openStores();
        SellerOrderListActivity orders = open(stores, "订单管理", SellerOrderListActivity.class);
        // The order list request is scoped to store 31 by header.
        assertEquals("31", run.backend.last("mall/admin/order/list").header("storeId"));
        assertShows(orders, "订单编号: 20261214000301", "帆布书袋");
        SellerOrderDetailActivity order = open(orders, "订单详情", SellerOrderDetailActivity.class);
        assertEquals("9101", run.backend.last("mall/admin/order/detail").param("orderId"));
        assertShows(order, "买家已付款，等待发货", "手工书签");
        // assertSees goes beyond assertShows: the status must also be visible on screen, not only
        // present in the view tree.
        AppRun.assertSees(order, "买家已付款，等待发货");

        SellerOrderSendoutActivity ship = open(order, "发货", SellerOrderSendoutActivity.class);
        // The shipping screen shows the buyer's receiving name and phone as one text.
        assertShows(ship, "李晓  13900000002");
        run.clickText(screen(ship), "发货");
        // Shipping without a tracking number is refused with a toast before any request.
        assertEquals("请填写快递单号", AppRun.toast());
        SellerAddressListActivity addresses = open(ship, "添加退货地址", SellerAddressListActivity.class);
        assertEquals("31", run.backend.last("mall/admin/address/list").header("storeId"));
        // The number of address-list calls so far, so the check after saving can prove the list
        // was fetched again.
        long lists = run.backend.calls().stream().filter(c -> c.path.equals("mall/admin/address/list")).count();
        run.clickText(screen(addresses), "编辑");
        SellerAddressEditorActivity editor = run.follow(addresses, SellerAddressEditorActivity.class);
        ((EditText) editor.findViewById(R.id.tel)).setText("13800000010");
        run.clickText(screen(editor), "保存");
        // The edit keeps the address's id and area code and sends only the new phone in place of
        // the old.
        assertEquals(List.of("61", "13800000010", "110108"), ShopBuyerTest.params(run, "mall/admin/address/save", "id", "tel", "areaCode"));
        assertEquals("31", run.backend.last("mall/admin/address/save").header("storeId"));
        // More list calls than before means saving reloaded the address list.
        assertTrue(run.backend.calls().stream().filter(c -> c.path.equals("mall/admin/address/list")).count() > lists);
        // Tapping an address row picks it and returns it to the shipping screen, which then shows
        // it.
        run.clickText(screen(addresses), "小回仓库  13800000009");
        assertShows(ship, "小回仓库  13800000009");
        ((EditText) ship.findViewById(R.id.shipSn)).setText("SF0000009101");
        run.clickText(screen(ship), "选择物流公司");
        // The courier is picked in a dialog by its name; the request carries the courier's code
        // instead, ZTO here.
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中通快递");
        run.settle();
        run.clickText(screen(ship), "发货");
        // Shipping goes out only after this confirm dialog.
        okInDialog("确认");
        assertEquals(List.of("9101", "SF0000009101", "ZTO"),
                ShopBuyerTest.params(run, "mall/admin/order/ship", "orderId", "shipSn", "shipChannel"));
        assertEquals("发货成功", AppRun.toast());
        // After shipping, the order list screen is started from the shipping screen.
        run.follow(ship, SellerOrderListActivity.class);
    }

    @Test
    public void aReturnAgreedToAnAddressPickedOrAdded() throws Exception {
        SellerStoreListActivity stores = openStores();
        SellerAfterSalesActivity afterSales = open(stores, "售后管理", SellerAfterSalesActivity.class);
        // The after-sales list is scoped by the storeId header like the other seller lists.
        assertEquals("31", run.backend.last("mall/admin/aftersale/list").header("storeId"));
        assertShows(afterSales, "帆布书袋", "手工书签");
        SellerAfterSalesDetailActivity detail = open(afterSales, "查看详情", SellerAfterSalesDetailActivity.class);
        assertEquals("811", run.backend.last("mall/admin/aftersale/detail").param("id"));
        assertShows(detail, "AS20261215000811", "缝线开了");
        // the parcel the buyer got, tracked as the seller
        ExpressDetailActivity parcel = open(detail, "查看物流", ExpressDetailActivity.class);
        // The express request uses the order's id, not the after-sale's, with type 0.
        assertEquals(List.of("9102", "0"), ShopBuyerTest.params(run, "mall/admin/order/express/detail", "id", "type"));
        assertEquals("31", run.backend.last("mall/admin/order/express/detail").header("storeId"));
        assertShows(parcel, "中通快递 ZTO0000009102", "快件已签收，签收人：王小回");

        // refusing takes a reason
        run.clickText(screen(detail), "拒绝退货");
        Dialog refuse = ShadowDialog.getLatestDialog();
        // An empty reason is refused with a toast and the refuse dialog stays open, so its field
        // can be filled below.
        okInDialog("确定");
        assertEquals("请填写内容", AppRun.toast());
        ((EditText) refuse.findViewById(R.id.et_content)).setText("商品已使用");
        okInDialog("确定");
        // The reject request carries the after-sale id and the reason typed, as the comment param.
        assertEquals(List.of("811", "商品已使用"), ShopBuyerTest.params(run, "mall/admin/aftersale/reject", "id", "comment"));

        // no return address yet: the seller must pick one first
        run.clickText(screen(detail), "同意退货");
        // Agreeing with no address picked is refused with a toast before any dialog.
        assertEquals("请选择退货地址", AppRun.toast());
        SellerAddressListActivity addresses = open(detail, "选择退货地址", SellerAddressListActivity.class);
        run.clickText(screen(addresses), "添加");
        SellerAddressEditorActivity editor = run.follow(addresses, SellerAddressEditorActivity.class);
        run.clickText(screen(editor), "保存");
        // A blank new address is refused locally on its first missing field, the name, and nothing
        // is saved.
        assertEquals("请填写姓名", AppRun.toast());
        assertNull(run.backend.last("mall/admin/address/save"));
        // The editor is closed by hand to return to the address list without saving.
        editor.finish();
        run.clickText(screen(addresses), "小回仓库  13800000009");
        run.clickText(screen(detail), "同意退货");
        // The confirm dialog's button says the same as the action that opened it.
        okInDialog("同意退货");
        // The address picked from the list goes out as addressId with the after-sale id.
        assertEquals(List.of("811", "62"), ShopBuyerTest.params(run, "mall/admin/aftersale/recept", "id", "addressId"));
        assertEquals("31", run.backend.last("mall/admin/aftersale/recept").header("storeId"));
        assertEquals("操作成功", AppRun.toast());
    }

    @Test
    public void theInviteCodeTheCertificateAndAShopApplication() throws Exception {
        // Space 503 is served with bossStatus 0 and an empty notes list that says end false.
        SellerStoreListActivity stores = openStores("room/detail.json", "{\"code\":200,\"message\":\"\",\"result\":{\"id\":\"503\","
                + "\"name\":\"手作角\",\"roomType\":6,\"bossStatus\":0,\"counter\":{},\"images\":[],\"notes\":{\"end\":false,\"list\":[]}}}");
        RecyclerView list = stores.findViewById(R.id.rv_store_list);
        // The first row's QR code opens the invite code screen for that store.
        list.getChildAt(0).findViewById(R.id.iv_store_qrcode).performClick();
        assertShows(run.follow(stores, StoreInviteCodeActivity.class), "读书角小铺的店铺");
        list.getChildAt(0).findViewById(R.id.iv_store_qualification).performClick();
        run.follow(stores, BossSpaceCertDetailActivity.class);
        // The qualification icon opens the certificate detail with the store's id, 31.
        assertEquals("31", run.backend.last("boss/cert/detail").param("id"));

        // open a store in the relay space 503 from its page (opened from the space room's detail entry)
        SpaceStationActivity.startAction(stores, "503");
        SpaceStationActivity space = run.follow(stores, SpaceStationActivity.class);
        run.click(space, R.id.iv_bossclaim);
        BossSpaceCertActivity cert = run.follow(space, BossSpaceCertActivity.class);
        assertShows(cert, "我要开店", "手作角");
        // opening a shop takes no licence: its chooser goes with its hidden block
        assertEquals(3, AppRun.texts(cert).stream().filter("上传照片"::equals).count());
        run.clickText(screen(cert), "完成");
        // Submitting with no photos is refused with a toast.
        assertEquals("请先完善相关资质", AppRun.toast());
        pickPhotos(cert, R.id.tv_id_card_front_choose, R.id.tv_id_card_back_choose, R.id.tv_hold_id_card_choose);
        // the rules come agreed: unticked, the application is refused
        run.click(cert, R.id.iv_agree);
        run.clickText(screen(cert), "完成");
        assertEquals("请同意并阅读Boss认证规则", AppRun.toast());
        // The second tap ticks it again, letting the submit go through.
        run.click(cert, R.id.iv_agree);
        run.clickText(screen(cert), "完成");
        // One upload token is asked for per photo, three in all, before the certificate request.
        assertEquals(3, run.backend.calls().stream().filter(c -> c.path.equals("upload/token")).count());
        assertEquals("503", run.backend.last("boss/room/cert").param("roomId"));
        // A non-empty handheld-ID URL shows the uploaded photo's address made it into the request.
        assertTrue(run.backend.last("boss/room/cert").param("idcardHandUrl").length() > 0);
        Dialog done = ShadowDialog.getLatestDialog();
        // The last dialog shown, still open, reports the submission.
        assertTrue(done.isShowing());
    }

    private static List<String> dialogTexts() {
        // Returns an empty list's worth of nothing only if the dialog has no texts; with no dialog
        // shown yet, getLatestDialog is null and this throws.
        return AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** My store's goods, the first one opened for editing. */
    private EditGoodsInfoActivity editGoods() throws Exception {
        // Opens a fresh store list, its goods management and the first row's edit, so each caller
        // starts from the stock goods and its saved data.
        return open(open(openStores(), "商品管理", SellerGoodsManagerActivity.class), "编辑", EditGoodsInfoActivity.class);
    }

    /** Saves the goods item and reads the goods it sent. */
    private JSONObject saveGoods(EditGoodsInfoActivity edit) throws Exception {
        // The save button is tapped without settling, so the update must be sent during the tap
        // for the read below to see it.
        run.clickText(screen(edit), "保存并上架");
        // If no update was recorded, last returns null and reading its body throws, so a refused
        // save fails here rather than asserting on old data.
        return new JSONObject(run.backend.last("mall/admin/goods/update").body);
    }

    /** The list's row, scrolled into view (when it is not) as a user swipes to it. */
    private View row(Activity screen, int list, int position) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        // A null holder means the row is not bound, i.e. off screen; only then is the list
        // scrolled and settled.
        if (rows.findViewHolderForAdapterPosition(position) == null) {
            rows.scrollToPosition(position);
            run.settle();
        }
        // Throws NullPointerException if the position is still unbound, for example past the
        // adapter's end.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void goodsVariantsAddedEditedAndDeleted() throws Exception {
        EditGoodsInfoActivity edit = editGoods();
        EditGoodsProductActivity skus = open(edit, "编辑规格", EditGoodsProductActivity.class);
        // The goods has two variants, each shown with its colour value.
        assertShows(skus, "规格1", "原木色", "规格2", "胡桃色");
        row(skus, R.id.rv_goods_product, 2); // the list's last row
        run.clickText(screen(skus), "添加");
        run.settle();
        // The new variant takes position 2, pushing the row with the add button down.
        View added = row(skus, R.id.rv_goods_product, 2);
        ((EditText) added.findViewById(R.id.et_product_stock)).setText("5");
        // The spec list's first child holds the colour field of the new variant.
        View colour = ((RecyclerView) added.findViewById(R.id.rv_product_spec)).getChildAt(0);
        ((EditText) colour.findViewById(R.id.et_spec_value)).setText("樱桃色");
        // no price: the variant is refused
        run.clickText(screen(skus), "保存");
        run.settle();
        // The new variant is the third, so the notice names "规格3" and the screen stays open.
        assertShows(skus, "规格3的价格未填写");
        assertFalse(skus.isFinishing());
        // the notice heads the list now
        ((EditText) row(skus, R.id.rv_goods_product, 3).findViewById(R.id.et_product_price)).setText("25");
        ((EditText) row(skus, R.id.rv_goods_product, 1).findViewById(R.id.et_product_price)).setText("19.5");
        // Row 2 is now the second stock variant, so deleting it leaves the first one and the new
        // one.
        row(skus, R.id.rv_goods_product, 2).findViewById(R.id.iv_goods_product_delete).performClick();
        run.clickText(screen(skus), "保存");
        assertEquals("规格已保存", AppRun.toast());
        // The result the variant screen set is handed to the edit screen explicitly before the
        // goods is saved.
        shadowOf(edit).receiveResult(skus.getIntent(), shadowOf(skus).getResultCode(), shadowOf(skus).getResultIntent());
        JSONArray products = saveGoods(edit).getJSONArray("products");
        // Two products: the first stock variant, still id 2011, and the new one without an id.
        assertEquals(products.toString(), 2, products.length());
        assertEquals(2011, products.getJSONObject(0).getInt("id"));
        assertEquals(19.5, products.getJSONObject(0).getDouble("price"), 0);
        JSONObject newOne = products.getJSONObject(1);
        // The price goes out as a double, the stock as the number int and the colour as the first
        // specification's value.
        assertEquals(List.of(25.0, 5, "樱桃色"), List.of(newOne.getDouble("price"), newOne.getInt("number"),
                newOne.getJSONArray("specifications").getJSONObject(0).getString("value")));
    }

    @Test
    public void variantEditsLeftWithCancelAreDropped() throws Exception {
        EditGoodsInfoActivity edit = editGoods();
        EditGoodsProductActivity skus = open(edit, "编辑规格", EditGoodsProductActivity.class);
        View first = row(skus, R.id.rv_goods_product, 0);
        // Deletes the first variant's image and then changes its price, two edits both expected to
        // be dropped.
        first.findViewById(R.id.iv_image_del).performClick();
        ((EditText) first.findViewById(R.id.et_product_price)).setText("99");
        run.clickText(screen(skus), "取消");
        // The result after cancel is passed back the same way, so the edit screen decides what to
        // keep from it.
        shadowOf(edit).receiveResult(skus.getIntent(), shadowOf(skus).getResultCode(), shadowOf(skus).getResultIntent());
        JSONObject kept = saveGoods(edit).getJSONArray("products").getJSONObject(0);
        // The variant is sent with its stock price, 18.5, and stock image name.
        assertEquals(List.of(18.5, "sku_2011.png"), List.of(kept.getDouble("price"), kept.getString("url")));
    }

    @Test
    public void aNewCategoryClearsTheVariantsAndAPlainPriceGoesOutAsOneStandardVariant() throws Exception {
        EditGoodsInfoActivity edit = editGoods();
        // the variants carry the prices: the goods' own price field is hidden with its row
        assertFalse(edit.findViewById(R.id.et_goods_price).isShown());
        run.clickText(screen(edit), "商品类目");
        // Changing the category asks for confirmation first, since it clears the variants.
        okInDialog("确定");
        GoodsCategoryActivity category = run.follow(edit, GoodsCategoryActivity.class);
        run.clickText(screen(category), "笔记本");
        // The category screen's result carries no intent here, so null is passed with its result
        // code.
        shadowOf(edit).receiveResult(category.getIntent(), shadowOf(category).getResultCode(), null);
        // The new category shows as its full path and the variants are replaced by the add button.
        assertShows(edit, "文具/笔记本", "添加规格");
        ((EditText) edit.findViewById(R.id.et_goods_price)).setText("0");
        ((EditText) edit.findViewById(R.id.et_goods_stock)).setText("3");
        run.clickText(screen(edit), "保存并上架");
        // A zero price is refused on the screen and no update is sent.
        assertShows(edit, "请填写商品价格");
        assertNull(run.backend.last("mall/admin/goods/update"));
        ((EditText) edit.findViewById(R.id.et_goods_price)).setText("12.5");
        JSONObject sent = saveGoods(edit);
        // The goods carries the new category's id, 13.
        assertEquals(13, sent.getJSONObject("goods").getInt("categoryId"));
        JSONArray products = sent.getJSONArray("products");
        assertEquals(products.toString(), 1, products.length());
        JSONObject standard = products.getJSONObject(0);
        // With no variants the plain price and stock go out as one product whose only
        // specification has id 1 and value "标准".
        assertEquals(List.of(12.5, 3, 1, "标准"), List.of(standard.getDouble("price"), standard.getInt("number"),
                standard.getJSONArray("specifications").getJSONObject(0).getInt("id"),
                standard.getJSONArray("specifications").getJSONObject(0).getString("value")));
    }

    @Test
    public void goodsPhotosDraggedIntoANewOrder() throws Exception {
        EditGoodsInfoActivity edit = editGoods();
        // Settling first lets the media list bind its rows before they are measured.
        run.settle();
        RecyclerView media = edit.findViewById(R.id.rv_goods_media);
        // Positions 1 and 2 are the first two photos; position 0 is the tile that picks new media,
        // as the video test taps it.
        View first = row(edit, R.id.rv_goods_media, 1);
        View second = row(edit, R.id.rv_goods_media, 2);
        // a long press on the second photo, then dragged onto the first
        long down = SystemClock.uptimeMillis();
        float x = second.getX() + second.getWidth() / 2f;
        float y = second.getY() + second.getHeight() / 2f;
        // The press starts at the centre of the second photo.
        media.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling a second passes the long-press timeout, so the drag helper starts dragging the
        // held photo.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The offset from the second photo to the first, used to move the touch onto it.
        float dx = first.getX() - second.getX();
        float dy = first.getY() - second.getY();
        // (the looper stays still while the photo is held: the helper's edge scroll would run on without end)
        for (int step = 1; step <= 4; step++) {
            // Steps of a third of the offset reach the target at step 3 and overshoot by a third
            // at step 4, e.g. for dx = -200: -67, -133, -200, -267.
            media.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x + dx * step / 3, y + dy * step / 3, 0));
        }
        // The release lands exactly on the first photo's position.
        media.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        run.settle();
        JSONArray detail = saveGoods(edit).getJSONObject("goods").getJSONArray("detail");
        // The saved detail has the two photos swapped, the second first.
        assertEquals("goods_201_2.png", detail.getJSONObject(0).getString("url"));
        assertEquals("goods_201_1.png", detail.getJSONObject(1).getString("url"));
    }

    @Test
    public void aGoodsVideoTrimmedUploadedAndSavedWithTheGoods() throws Exception {
        // the codec's view of the picked file: an 8 s, 640x480 H.264 track
        File video = folder.newFile("goods.mp4");
        // The file's content is 2048 zero bytes; only its path matters to the media shadows
        // registered next.
        Files.write(video.toPath(), new byte[2048]);
        MediaTest.describe(video.getPath());
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", 640, 480);
        format.setLong(MediaFormat.KEY_DURATION, 8_000_000L);
        // Registers the 8 s, 640x480 format as the file's only track, with 4096 bytes of sample
        // data.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[4096]);
        EditGoodsInfoActivity edit = editGoods();
        run.settle();
        // Tapping position 0 opens the album picker.
        row(edit, R.id.rv_goods_media, 0).performClick();
        // Drains the started activities so later follows see only screens started after the pick.
        while (shadowOf(edit).getNextStartedActivity() != null) {
            // the album
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(video.getPath());
        picked.setPath(video.getPath());
        picked.setMimeType("video/mp4");
        // The picked video is handed to the selector's static result listener, as the picker does
        // on its own.
        PictureSelectionConfig.listener.onResult(List.of(picked));
        VideoClipActivity clip = run.follow(edit, VideoClipActivity.class);
        run.clickText(screen(clip), "下一步");
        // Trimming runs in the background, so the test waits for the clip screen to finish before
        // reading its result.
        run.await(clip::isFinishing);
        Intent trimmed = shadowOf(clip).getResultIntent();
        String clipPath = trimmed.getStringExtra(VideoClipActivity.VIDEO_CLIP_PATH);
        MediaTest.describe(clipPath);
        // A single frame at time 0 gives the publish screen a bitmap to use as the cover.
        ShadowMediaMetadataRetriever.addFrame(clipPath, 0, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // The trimmed clip's result is passed back, which starts the publish screen from the edit
        // screen.
        shadowOf(edit).receiveResult(clip.getIntent(), Activity.RESULT_OK, trimmed);

        VideoPublishActivity publish = run.follow(edit, VideoPublishActivity.class);
        run.clickText(screen(publish), "编辑封面");
        run.click(publish, R.id.tv_cover_complete); // the cover's "完成"; the publish button says it too
        // the codec's view of the trimmed file and of the copy the compressor writes
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clipPath), format, new byte[4096]);
        // The compressor's output path is registered in advance so its file can be described.
        MediaTest.describe(CommonFileUtils.createVideoCacheFilePath(publish));
        run.clickText(screen(publish), "完成");
        // Compression and upload run in the background, so the test waits for the publish screen
        // to finish.
        run.await(publish::isFinishing);
        JSONObject sent = saveGoods(edit).getJSONObject("goods").getJSONArray("videos").getJSONObject(0);
        // The saved goods has the video's URL, ending in .mp4, and a non-empty cover.
        assertTrue(sent.toString(), sent.getString("url").endsWith(".mp4") && !sent.getString("cover").isEmpty());
    }

    @Test
    public void aSpaceClaimedWithItsLicence() throws Exception {
        // a plain space (读书角) with no boss yet
        run = AppRun.withBackend(folder.newFolder(), "room/detail.json", Files.readString(Path.of("src/test/resources/space-pages/room/detail.json")));
        MainActivity main = run.startSignedIn();
        run.clickText(screen(main), "读书角");
        LocationSpaceActivity space = run.follow(main, LocationSpaceActivity.class);
        run.click(space, R.id.iv_space_more);
        SpaceSettingActivity settings = run.follow(space, SpaceSettingActivity.class);
        BossSpaceCertActivity cert = open(settings, "认领店铺", BossSpaceCertActivity.class);
        // The claim screen shows the space's name and that three steps are needed.
        assertShows(cert, "BOSS认领店铺", "读书角", "完成以下3步认领成功");
        // the three ID photos without the licence are refused
        pickPhotos(cert, R.id.tv_id_card_front_choose, R.id.tv_id_card_back_choose, R.id.tv_hold_id_card_choose);
        run.clickText(screen(cert), "认领店铺");
        assertEquals("请先完善相关资质", AppRun.toast());
        // Nothing is uploaded or sent when the check fails.
        assertNull(run.backend.last("boss/room/cert"));
        // The three photos picked before stay on the screen, so only the licence is added.
        pickPhotos(cert, R.id.tv_license_choose);
        run.clickText(screen(cert), "认领店铺");
        // Four tokens: one per photo, all asked for on the accepted submit, the refused one asking
        // for none.
        assertEquals(4, run.backend.calls().stream().filter(c -> c.path.equals("upload/token")).count());
        // The space's room id, 501, goes out as roomId.
        assertEquals("501", run.backend.last("boss/room/cert").param("roomId"));
        assertTrue(run.backend.last("boss/room/cert").param("businessLicense").length() > 0);
        // The success dialog says the submission went through.
        assertTrue(dialogTexts().contains("提交成功"));
    }

    @Test
    public void theOldCertificateListShowsAnApplicationAndItsDetail() throws Exception {
        // A backend with only the stock data.
        run = AppRun.withBackend();
        MainActivity main = run.startSignedIn();
        // nothing in the app opens this screen
        main.startActivity(new Intent(main, BossSpaceCertListActivity.class));
        BossSpaceCertListActivity list = run.follow(main, BossSpaceCertListActivity.class);
        // The first page is page 0 with 20 per page.
        assertEquals(List.of("0", "20"), ShopBuyerTest.params(run, "boss/cert/list", "page", "limit"));
        assertShows(list, "读书角");
        // the one still under review (its name left empty) only tells so
        row(list, R.id.recyclerView, 1).findViewById(R.id.item_layout).performClick();
        assertTrue(dialogTexts().contains("认证审核中"));
        row(list, R.id.recyclerView, 0).findViewById(R.id.item_layout).performClick();
        // The fully qualified name picks the detail screen in the ui package, not the one imported
        // from ui.activity.
        com.lorvotia.lookback.ui.BossSpaceCertDetailActivity detail = run.follow(list, com.lorvotia.lookback.ui.BossSpaceCertDetailActivity.class);
        // The detail request uses the application's id, 41, not the store's.
        assertEquals("41", run.backend.last("boss/cert/detail").param("id"));
        assertShows(detail, "读书角");
        // The licence image is fetched by a request whose path ends in its file name.
        assertTrue(run.backend.calls().toString(), run.backend.calls().stream().anyMatch(c -> c.path.endsWith("cert_31_license.png")));
    }

    /** Taps each "choose" and hands back a photo as the picker does. */
    private void pickPhotos(BossSpaceCertActivity cert, int... choosers) throws Exception {
        // Drains earlier started-for-result entries, so each read below returns the picker this
        // tap opened.
        while (shadowOf(cert).getNextStartedActivityForResult() != null) {
            // the screens opened before this one
        }
        for (int chooser : choosers) {
            run.settle(); // the picker takes no second tap within its double-tap time
            run.click(cert, chooser);
            // The intent that started the picker, needed to match the result to its request.
            Intent picker = shadowOf(cert).getNextStartedActivityForResult().intent;
            LocalMedia media = new LocalMedia();
            // Each photo is a new empty file in the temporary folder; only its path is used.
            media.setPath(folder.newFile().getPath());
            List<LocalMedia> picked = new ArrayList<>(List.of(media));
            // The picked list is packed into a result intent the way the selector returns it, with
            // RESULT_OK.
            shadowOf(cert).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        }
    }
}

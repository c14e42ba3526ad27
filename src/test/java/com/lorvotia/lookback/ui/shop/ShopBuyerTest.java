/*
 * Walks the buyer side of the shop in the signed-in app against the test backend; where the
 * default answer does not fit, a test writes an overriding file into its folder. Helpers cover the
 * repeated moves. tab picks an order tab and draws one frame, scrollShownList scrolls whichever
 * list is on screen, openOrders reaches the order list through the mine tab and settings, and
 * params reads several named parameters of a path's last request. The tests cover a store's goods
 * through a variant choice and checkout, the order list's actions and address book, a failed page
 * asked for again, an after-sales return, and a space's store tab.
 */
package com.lorvotia.lookback.ui.shop;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.MainActivity;
import com.lorvotia.lookback.ui.activity.BuyerAddressEditorActivity;
import com.lorvotia.lookback.ui.activity.BuyerAddressListActivity;
import com.lorvotia.lookback.ui.activity.BuyerAfterSalesApplyActivity;
import com.lorvotia.lookback.ui.activity.BuyerAfterSalesDetailActivity;
import com.lorvotia.lookback.ui.activity.BuyerAfterSalesEntryLogisticsActivity;
import com.lorvotia.lookback.ui.activity.BuyerAfterSalesSelectServiceActivity;
import com.lorvotia.lookback.ui.activity.BuyerOrderDetailActivity;
import com.lorvotia.lookback.ui.activity.BuyerOrderListActivity;
import com.lorvotia.lookback.ui.activity.ExpressDetailActivity;
import com.lorvotia.lookback.ui.activity.BuyerOrderPreviewActivity;
import com.lorvotia.lookback.ui.activity.BuyerStoreGoodsListActivity;
import com.lorvotia.lookback.ui.activity.GoodsDetailsActivity;
import com.lorvotia.lookback.ui.activity.SpaceStationActivity;
import com.lorvotia.lookingback.activity.SettingSecondaryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The buyer's shop, from the signed-in start: a store's goods, a goods item, its variants, checkout, orders, addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class ShopBuyerTest {

    /**
     * This gives a fresh root per test; withBackend and withListGoingOn write their overriding
     * files into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * One room, id 501, with showStore true; the first test reaches the store from the main screen
     * through it, and later requests carry 501.
     */
    private static final String ROOM_WITH_STORE = "{\"code\":200,\"message\":\"\",\"result\":{\"end\":true,\"list\":["
            + "{\"id\":\"501\",\"name\":\"读书角\",\"roomType\":1,\"showStore\":true,\"viewType\":1,\"userList\":[],\"images\":[]}]}}";

    private static void assertShows(Activity screen, String... words) {
        // The failure message lists every text found, so a missing word can be seen among them.
        List<String> texts = AppRun.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of(words)));
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Picks the tab by its word and lets its page slide in (Robolectric draws no frames: one drawn frame ends the slide). */
    private static void tab(AppRun run, Activity screen, String word) throws Exception {
        run.clickText(screen(screen), word);
        run.settle();
        View window = screen(screen);
        // The window must already be laid out, because Bitmap.createBitmap throws on a width or
        // height of zero.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        run.settle();
    }

    /** Scrolls the list shown on the screen (the page in view) to the row, as a user swipes down to it. */
    private static void scrollShownList(AppRun run, Activity screen, int position) throws Exception {
        // The visible-rect check picks the list of the page in view, since other pages' lists may
        // be attached but off screen; if none is found, list is null and the scroll throws.
        RecyclerView list = (RecyclerView) AppRun.first(screen(screen), v -> v instanceof RecyclerView && v.getGlobalVisibleRect(new Rect()));
        list.scrollToPosition(position);
        run.settle();
    }

    /** Mine tab, settings, my orders. */
    private static BuyerOrderListActivity openOrders(AppRun run) throws Exception {
        MainActivity main = run.startSignedIn();
        // lin_tab4 is the mine tab, from which the settings icon leads to orders.
        run.click(main, R.id.lin_tab4);
        run.click(main, R.id.iv_setting);
        Activity settings = run.follow(main, SettingSecondaryActivity.class);
        run.click(settings, R.id.lin_settingorder);
        BuyerOrderListActivity orders = run.follow(settings, BuyerOrderListActivity.class);
        run.settle();
        return orders;
    }

    @Test
    public void aStoresGoodsToAVariantToCheckoutLeftUnpaid() throws Exception {
        AppRun run = AppRun.withBackend(folder.getRoot(), "room/index.json", ROOM_WITH_STORE);
        Activity main = run.startSignedIn();
        run.click(main, R.id.iv_store);
        BuyerStoreGoodsListActivity store = run.follow(main, BuyerStoreGoodsListActivity.class);
        // The store's goods are asked for by room 501, taken from ROOM_WITH_STORE.
        assertEquals("501", run.backend.last("mall/goods/list").param("roomId"));
        assertShows(store, "手工书签", "帆布书袋", "18.50", "39.90");

        run.clickText(store.getWindow().getDecorView(), "手工书签");
        GoodsDetailsActivity goods = run.follow(store, GoodsDetailsActivity.class);
        assertEquals("201", run.backend.last("mall/goods/detail").param("goodsId"));
        assertShows(goods, "手工书签", "18.50");

        // two variants: the sku dialog opens, the second is picked and ordered
        run.clickText(screen(goods), "立即购买");
        Dialog sku = ShadowDialog.getLatestDialog();
        run.clickText(sku.getWindow().getDecorView(), "胡桃色");
        // Picking 胡桃色 switches the shown price to that variant's 22.00.
        assertEquals("22.00", ((android.widget.TextView) sku.findViewById(R.id.tv_goods_price)).getText().toString());
        run.clickText(sku.getWindow().getDecorView(), "确定");
        // Checkout is asked for the chosen variant's product 2012, amount 1.
        assertEquals("2012", run.backend.last("mall/order/checkout").param("productId"));
        assertEquals("1", run.backend.last("mall/order/checkout").param("amount"));

        BuyerOrderPreviewActivity preview = run.follow(goods, BuyerOrderPreviewActivity.class);
        assertShows(preview, "王小回", "13800000001", "44.00");
        // another delivery address picked from the address book
        run.clickText(screen(preview), "收货地址");
        BuyerAddressListActivity book = run.follow(preview, BuyerAddressListActivity.class);
        // Address rows join name and phone with two spaces, so the text must match exactly.
        run.clickText(screen(book), "李晓  13900000002");
        assertTrue(book.isFinishing());
        assertShows(preview, "李晓", "13900000002");
        run.clickText(screen(preview), "支付");
        // The submit carries the picked address 72 and the default pay type ALIPAYCASH.
        assertEquals("72", run.backend.last("mall/order/submit").param("addressId"));
        assertEquals("ALIPAYCASH", run.backend.last("mall/order/submit").param("payType"));
        // the payment stand-in answers unpaid: the order opens, waiting for payment
        assertTrue(preview.isFinishing());
        // The order detail is followed from goods because the preview has already finished.
        BuyerOrderDetailActivity order = run.follow(goods, BuyerOrderDetailActivity.class);
        assertEquals("9001", run.backend.last("mall/order/detail").param("orderId"));
        assertShows(order, "等待买家付款", "读书角小铺", "x2");
        AppRun.assertSees(order, "等待买家付款");
    }

    @Test
    public void myOrdersConfirmedTrackedPaidAndTheAddressBookEdited() throws Exception {
        // the pay types as the order's pay dialog reads them (a list)
        AppRun run = AppRun.withBackend(folder.getRoot(), "pay/list.json", "{\"code\":200,\"message\":\"\",\"result\":"
                + "[{\"typeName\":\"ALIPAYCASH\",\"selected\":true},{\"typeName\":\"WX_APP\",\"selected\":false}]}");
        BuyerOrderListActivity orders = openOrders(run);
        assertShows(orders, "待付款", "读书角小铺");
        TabLayout tabs = orders.findViewById(R.id.tab_order);
        // The count badge sits in the custom view of tab 4.
        assertEquals("2", ((TextView) tabs.getTabAt(4).getCustomView().findViewById(R.id.tv_tab_num)).getText().toString());

        // only the shipped order offers to confirm its receipt and to track it
        tab(run, orders, "待收货");
        // Row 1 of the 待收货 list is the shipped order, so it is scrolled into view before its
        // buttons are tapped.
        scrollShownList(run, orders, 1);
        assertShows(orders, "周末影像店", "电影海报", "已发货");
        // 确定 confirms receipt of order 9002, and the app answers with a toast.
        run.clickText(screen(orders), "确定");
        assertEquals("9002", run.backend.last("mall/order/confirm").param("orderId"));
        assertEquals("收货成功", AppRun.toast());
        // 处理 on the same order opens its tracking page, which asks for id 9002.
        run.clickText(screen(orders), "处理");
        ExpressDetailActivity parcel = run.follow(orders, ExpressDetailActivity.class);
        run.settle();
        assertEquals("9002", run.backend.last("mall/order/express/detail").param("id"));
        assertShows(parcel, "顺丰速运 SF1234567890", "快件已到达北京望京营业点");

        // the unpaid order paid from the list; the payment stand-in leaves it unpaid
        tab(run, orders, "待付款");
        run.clickText(screen(orders), "支付");
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付");
        // params lets one assert check both values sent with the prepay request.
        assertEquals(List.of("9001", "ALIPAYCASH"), params(run, "mall/order/prepay", "orderId", "payType"));

        run.clickText(screen(orders), "收货地址");
        BuyerAddressListActivity book = run.follow(orders, BuyerAddressListActivity.class);
        assertShows(book, "王小回  13800000001", "上海市上海市徐汇区  漕溪北路88号");
        // Counting list requests before the edit lets the test prove that saving reloads the book.
        long lists = run.backend.calls().stream().filter(c -> c.path.equals("mall/address/list")).count();
        run.clickText(screen(book), "编辑");
        BuyerAddressEditorActivity editor = run.follow(book, BuyerAddressEditorActivity.class);
        ((EditText) editor.findViewById(R.id.name)).setText("王回");
        run.clickText(screen(editor), "保存");
        // Only the name changed; the id, area code and default flag are sent as stored.
        assertEquals(List.of("71", "王回", "110105", "true"), params(run, "mall/address/save", "id", "name", "areaCode", "isDefault"));
        assertEquals("保存成功", AppRun.toast());
        assertTrue(editor.isFinishing());
        assertTrue(run.backend.calls().stream().filter(c -> c.path.equals("mall/address/list")).count() > lists);

        // a new address without a name is refused before anything is sent
        run.clickText(screen(book), "添加");
        BuyerAddressEditorActivity blank = run.follow(book, BuyerAddressEditorActivity.class);
        // The save count is taken before tapping so that the check below proves no request went
        // out.
        long saves = run.backend.calls().stream().filter(c -> c.path.equals("mall/address/save")).count();
        run.clickText(screen(blank), "保存");
        assertEquals("请填写姓名", AppRun.toast());
        assertEquals(saves, run.backend.calls().stream().filter(c -> c.path.equals("mall/address/save")).count());
    }

    @Test
    public void moreOrdersThatFailedToLoadAreAskedForAgain() throws Exception {
        // more orders are to come, and their page fails once, as on a network hiccup
        AppRun run = AppRun.withListGoingOn(folder.getRoot(), "mall/order/list.json");
        Path page2 = folder.getRoot().toPath().resolve("mall/order/list.page2.json");
        // Page 2 answers code 500, so the first load-more fails.
        Files.writeString(page2, "{\"code\":500,\"message\":\"网络错误\"}");
        BuyerOrderListActivity orders = openOrders(run);
        SmartRefreshLayout shown = (SmartRefreshLayout) AppRun.first(screen(orders),
                v -> v instanceof SmartRefreshLayout && v.getGlobalVisibleRect(new Rect()));
        RecyclerView list = (RecyclerView) AppRun.first(shown, v -> v instanceof RecyclerView);
        // autoLoadMore returns true when it starts a load; the settle lets the page-2 request go
        // out.
        assertTrue(shown.autoLoadMore());
        run.settle();
        assertEquals("2", run.backend.last("mall/order/list").param("page"));

        // the user pulls up again once the spinner has stopped, and this time the page comes
        Files.writeString(page2, Files.readString(Path.of("stubs/backend-data/mall/order/list.json"))
                .replace("\"currentPage\": 1", "\"currentPage\": 2").replace("手工书签", "旧版书签"));
        // autoLoadMore is retried for up to ten settles until it accepts, since it refuses while
        // the failed load is still finishing.
        for (int i = 0; i < 10 && !shown.autoLoadMore(); i++) {
            run.settle();
        }
        // More than two rows means page 2 was appended.
        run.await(() -> list.getAdapter().getItemCount() > 2);
        assertEquals("2", run.backend.last("mall/order/list").param("page"));
        scrollShownList(run, orders, 2);
        assertShows(orders, "旧版书签");
    }

    @Test
    public void aReturnIsRequestedAndItsParcelSent() throws Exception {
        // The order detail is served with orderStatus 401 and pay false; the order page is then
        // expected to offer 申请售后.
        String received = Files.readString(Path.of("stubs/backend-data/mall/order/detail.json"))
                .replace("\"orderStatus\": 101", "\"orderStatus\": 401").replace("\"pay\": true", "\"pay\": false");
        AppRun run = AppRun.withBackend(folder.getRoot(), "mall/order/detail.json", received);
        BuyerOrderListActivity orders = openOrders(run);
        // a request listed under after-sales opens and can be withdrawn
        tab(run, orders, "退款/售后");
        assertShows(orders, "待寄回商品", "退款成功");
        run.clickText(screen(orders), "查看详情");
        BuyerAfterSalesDetailActivity listed = run.follow(orders, BuyerAfterSalesDetailActivity.class);
        assertEquals("801", run.backend.last("mall/aftersale/detail").param("id"));
        run.clickText(screen(listed), "取消退货");
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Withdrawing sends the same after-sales id 801 that the detail was loaded with.
        assertEquals("801", run.backend.last("mall/aftersale/cancel").param("id"));
        assertEquals("取消成功", AppRun.toast());

        tab(run, orders, "待付款");
        run.clickText(screen(orders), "订单详情");
        BuyerOrderDetailActivity order = run.follow(orders, BuyerOrderDetailActivity.class);
        run.clickText(screen(order), "申请售后");
        BuyerAfterSalesSelectServiceActivity service = run.follow(order, BuyerAfterSalesSelectServiceActivity.class);
        assertEquals("9001", run.backend.last("mall/order/detail").param("orderId"));
        run.clickText(screen(service), "退货退款");
        BuyerAfterSalesApplyActivity apply = run.follow(service, BuyerAfterSalesApplyActivity.class);
        run.clickText(screen(apply), "提交");
        assertEquals("请选择退款原因", AppRun.toast());
        // Without a reason the submit is refused locally and mall/aftersale/submit is never
        // called.
        assertNull(run.backend.last("mall/aftersale/submit"));

        // the reason row says what it wants (its hint: the code reads its text as the reason picked)
        View reason = AppRun.first(screen(apply), v -> v instanceof TextView && "请选择退款原因".equals(String.valueOf(((TextView) v).getHint())));
        assertNotNull("no row asks for the reason: " + AppRun.texts(apply), reason);
        run.click(reason, "请选择退款原因");
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "质量问题");
        run.settle();
        ((EditText) apply.findViewById(R.id.et_report_content)).setText("边角有折痕");
        run.clickText(screen(apply), "提交");
        // 退货退款 is sent as type 2, with the order's goods 90011 and the amount 44.0.
        assertEquals(List.of("90011", "2", "质量问题", "44.0", "边角有折痕"), params(run, "mall/aftersale/submit", "goodsId", "type", "reason", "amount", "comment"));

        BuyerAfterSalesDetailActivity detail = run.follow(apply, BuyerAfterSalesDetailActivity.class);
        assertEquals("801", run.backend.last("mall/aftersale/detail").param("id"));
        assertShows(detail, "请退货给商家", "周末影像店  13700000003", "AS20261215000801");
        run.clickText(screen(detail), "填写快递单号");
        BuyerAfterSalesEntryLogisticsActivity parcel = run.follow(detail, BuyerAfterSalesEntryLogisticsActivity.class);
        ((EditText) parcel.findViewById(R.id.edt_logistics_no)).setText("SF0000000801");
        run.clickText(screen(parcel), "提交");
        // A tracking number alone is refused until a carrier is chosen.
        assertEquals("请选择物流公司", AppRun.toast());
        run.clickText(screen(parcel), "选择物流公司");
        run.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "顺丰速运");
        run.settle();
        run.clickText(screen(parcel), "提交");
        // The carrier picked as 顺丰速运 is sent as channel SF.
        assertEquals(List.of("801", "SF0000000801", "SF"), params(run, "mall/aftersale/ship", "id", "shipSn", "shipChannel"));
        assertEquals("提交成功", AppRun.toast());
    }

    @Test
    public void aSpacesStoreTabListsTheSpacesGoods() throws Exception {
        AppRun run = AppRun.withBackend(folder.getRoot(), "room/detail.json", "{\"code\":200,\"message\":\"\",\"result\":{\"id\":\"501\","
                + "\"name\":\"读书角\",\"showStore\":true,\"storeId\":31,\"counter\":{\"signinCount\":3,\"noteCount\":8},\"images\":[],\"notes\":{\"end\":false,\"list\":[]}}}");
        MainActivity main = run.startSignedIn();
        // the space's page (opened from the space room's detail entry), on its store tab
        SpaceStationActivity.startActionStore(main, "501");
        SpaceStationActivity space = run.follow(main, SpaceStationActivity.class);
        run.settle();
        assertEquals("501", run.backend.last("mall/goods/list").param("roomId"));
        // The goods are asked for by room only; the storeId 31 in the room detail is not sent.
        assertNull(run.backend.last("mall/goods/list").param("storeId"));
        run.clickText(screen(space), "帆布书袋");
        run.follow(space, GoodsDetailsActivity.class);
    }

    /** Named params of the last request to the path. */
    static List<String> params(AppRun run, String path, String... names) {
        // The method reference evaluates run.backend.last(path) once, before the stream runs; if
        // that path was never requested, the receiver is null and this throws
        // NullPointerException.
        return Arrays.stream(names).map(run.backend.last(path)::param).collect(Collectors.toList());
    }
}

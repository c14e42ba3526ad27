package com.lorvotia.lookback.ui.shop;

import android.app.Activity;
import android.app.Dialog;

import com.lorvotia.lookback.AppRun;
import com.lorvotia.lookback.R;
import com.lorvotia.lookback.ui.activity.BuyerOrderDetailActivity;
import com.lorvotia.lookback.ui.activity.BuyerOrderPreviewActivity;
import com.lorvotia.lookback.ui.activity.BuyerStoreGoodsListActivity;
import com.lorvotia.lookback.ui.activity.GoodsDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The buyer's shop, from the signed-in start: a store's goods, a goods item, its variants, checkout, orders, addresses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ShopBuyerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String ROOM_WITH_STORE = "{\"code\":200,\"message\":\"\",\"result\":{\"end\":true,\"list\":["
            + "{\"id\":\"501\",\"name\":\"读书角\",\"roomType\":1,\"showStore\":true,\"viewType\":1,\"userList\":[],\"images\":[]}]}}";

    private static void assertShows(Activity screen, String... words) {
        List<String> texts = AppRun.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of(words)));
    }

    @Test
    public void aStoresGoodsToAVariantToCheckoutLeftUnpaid() throws Exception {
        AppRun run = AppRun.withBackend(folder.getRoot(), "room/index.json", ROOM_WITH_STORE);
        Activity main = run.startSignedIn();
        run.click(main, R.id.iv_store);
        BuyerStoreGoodsListActivity store = run.follow(main, BuyerStoreGoodsListActivity.class);
        assertEquals("501", run.backend.last("mall/goods/list").param("roomId"));
        assertShows(store, "手工书签", "帆布书袋", "18.50", "39.90");

        run.clickText(store.getWindow().getDecorView(), "手工书签");
        GoodsDetailsActivity goods = run.follow(store, GoodsDetailsActivity.class);
        assertEquals("201", run.backend.last("mall/goods/detail").param("goodsId"));
        assertShows(goods, "手工书签", "18.50");

        // two variants: the sku dialog opens, the second is picked and ordered
        run.click(goods, R.id.tv_buy_now);
        Dialog sku = ShadowDialog.getLatestDialog();
        run.clickText(sku.getWindow().getDecorView(), "胡桃色");
        assertEquals("22.00", ((android.widget.TextView) sku.findViewById(R.id.tv_goods_price)).getText().toString());
        run.clickText(sku.getWindow().getDecorView(), "确定");
        assertEquals("2012", run.backend.last("mall/order/checkout").param("productId"));
        assertEquals("1", run.backend.last("mall/order/checkout").param("amount"));

        BuyerOrderPreviewActivity preview = run.follow(goods, BuyerOrderPreviewActivity.class);
        assertShows(preview, "王小回", "13800000001", "44.00");
        run.clickText(preview.getWindow().getDecorView(), "支付");
        assertEquals("71", run.backend.last("mall/order/submit").param("addressId"));
        assertEquals("ALIPAYCASH", run.backend.last("mall/order/submit").param("payType"));
        // the payment stand-in answers unpaid: the order opens, waiting for payment
        assertTrue(preview.isFinishing());
        BuyerOrderDetailActivity order = run.follow(goods, BuyerOrderDetailActivity.class);
        assertEquals("9001", run.backend.last("mall/order/detail").param("orderId"));
        assertShows(order, "等待买家付款", "读书角小铺", "x2");
    }
}

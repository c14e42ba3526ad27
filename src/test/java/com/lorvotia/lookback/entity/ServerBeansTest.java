/*
 * Runs canned server JSON through ResponseConvert on an OkHttp Response built in memory, so beans
 * are mapped exactly as in the app's requests without any network. The converted order is then
 * written and read back with Java serialization, and a note goes through an Android Parcel, to
 * check what survives the hand-over between screens. Two smaller cases cover wallet fields the
 * server leaves out and a paged reply list.
 */
package com.lorvotia.lookback.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.reflect.TypeToken;
import com.ixrotec.common.http.HttpResponse;
import com.ixrotec.common.http.ResponseConvert;
import com.lorvotia.lookback.model.UserWalletBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Beans as the app gets them from the server (through the same conversion as its requests) and as
 * it hands them between screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerBeansTest {

    /**
     * The order nests storeInfo, handleOption and showTitle in orderInfo, and has goods with
     * specifications, express data and pay types. It has no aftersale key, which is why the test
     * expects that field to be null.
     */
    private static final String ORDER_DETAIL = "{\"code\":200,\"message\":\"ok\",\"result\":{"
            + "\"orderInfo\":{\"id\":9001,\"orderSn\":\"20230301001\",\"orderStatus\":201,\"orderStatusText\":\"待发货\","
            + "\"consignee\":\"张三\",\"mobile\":\"13800000000\",\"address\":\"北京市朝阳区\",\"actualPrice\":59.97,"
            + "\"freightPrice\":10,\"totalNumber\":3,\"limitProcessSeconds\":1800,"
            + "\"storeInfo\":{\"id\":12,\"name\":\"小店\",\"roomId\":\"r12\",\"owner\":7788,\"images\":[\"s.jpg\"]},"
            + "\"handleOption\":{\"pay\":true,\"cancel\":true,\"ship\":false},"
            + "\"showTitle\":{\"title\":\"等待发货\",\"logoType\":1,\"show\":true}},"
            + "\"orderGoods\":[{\"goodsId\":5,\"goodsName\":\"杯子\",\"number\":3,\"price\":19.99,"
            + "\"specifications\":[{\"id\":1,\"value\":\"标准\"},{\"id\":2,\"value\":\"红色\"}]}],"
            + "\"expressInfo\":{\"data\":[{\"time\":\"2023-03-02 10:00\",\"context\":\"已揽收\"}]},"
            + "\"payTypes\":[{\"typeName\":\"WX_APP\",\"money\":59.97}]}}";

    /**
     * Response.Builder refuses to build without a request, protocol, code and message, so all four
     * are set even though nothing is sent; the TypeToken keeps the generic result type that
     * erasure would lose.
     */
    private static <T> T convert(String json, TypeToken<T> type) throws Throwable {
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/order/detail").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json))
                .build();
        return new ResponseConvert<T>(type.getType()).convertResponse(response);
    }

    @Test
    public void orderDetailMapsAndTravelsToTheAfterSaleScreen() throws Throwable {
        // The anonymous TypeToken subclass captures HttpResponse<OrderEntity> so the nested result
        // is mapped as an OrderEntity.
        HttpResponse<OrderEntity> response = convert(ORDER_DETAIL, new TypeToken<HttpResponse<OrderEntity>>() {
        });
        OrderInfoEntity info = response.result.getOrderInfo();
        assertEquals(9001, info.getId());
        assertEquals("20230301001", info.getOrderSn());
        // A delta of 0.0 demands an exact match, which holds because 59.97 is parsed to the same
        // double as the literal.
        assertEquals(59.97, info.getActualPrice(), 0.0);
        assertEquals(1800, info.getLimitProcessSeconds());
        assertEquals(7788, info.getStoreInfo().getOwner());
        assertTrue(info.getHandleOption().isPay());
        assertFalse(info.getHandleOption().isShip());
        assertEquals(1, info.getShowTitle().getLogoType());
        assertEquals("红色", response.result.getOrderGoods().get(0).getSpecifications().get(1).getValue());
        assertEquals("已揽收", response.result.getExpressInfo().getData().get(0).getContext());
        assertEquals("WX_APP", response.result.getPayTypes().get(0).getTypeName());
        assertNull(response.result.getAftersale());

        // the order goes to BuyerAfterSalesApplyActivity as a Serializable extra
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources flushes and closes the stream before toByteArray is read; reading the
        // bytes earlier could give a truncated object. Any nested type that is not Serializable
        // fails writeObject here.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(response.result);
        }
        // The nested checks below reach into store, goods and express data, so every level must
        // have come through the byte copy.
        OrderEntity copy = (OrderEntity) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("小店", copy.getOrderInfo().getStoreInfo().getName());
        assertEquals(3, copy.getOrderGoods().get(0).getNumber());
        assertEquals("2023-03-02 10:00", copy.getExpressInfo().getData().get(0).getTime());
    }

    @Test
    public void videoNotesTravelAsParcelsWithoutTheirCommentPreview() {
        NoteBean note = new NoteBean();
        note.setId(31);
        note.setNoteType(2);
        note.setVideoUrl("v/31.mp4");
        note.setUid(10001L);
        note.setGoodsIds(Arrays.asList(5, 6));
        note.setShowScreen(true);
        note.thumbStatus = true;
        note.likeStatus = 2;
        note.setCommentList(Collections.singletonList(new CommentBean()));

        // Writing advances the parcel's position, so setDataPosition(0) must come before reading;
        // recycle then returns the parcel to the pool.
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(Collections.singletonList(note));
        parcel.setDataPosition(0);
        NoteBean copy = parcel.createTypedArrayList(NoteBean.CREATOR).get(0);
        parcel.recycle();

        assertEquals(31, copy.getId());
        // The note type of 2 reads back through getItemType.
        assertEquals(2, copy.getItemType());
        assertEquals("v/31.mp4", copy.getVideoUrl());
        assertEquals(10001L, copy.getUid());
        assertEquals(Arrays.asList(5, 6), copy.getGoodsIds());
        assertTrue(copy.isShowScreen());
        assertTrue(copy.thumbStatus);
        assertEquals(2, copy.likeStatus);
        // The comment list was set on the original but comes back null, so NoteBean's parcel code
        // leaves it out.
        assertNull(copy.getCommentList());
    }

    @Test
    public void walletAmountsTheServerLeavesOutReadAsZero() throws Throwable {
        HttpResponse<UserWalletBean> response = convert("{\"code\":200,\"result\":{\"balance\":12.5,\"bindStatus\":1}}",
                new TypeToken<HttpResponse<UserWalletBean>>() {
                });
        assertEquals(12.5, response.result.getBalance(), 0.0);
        // The reply JSON has no cash or income amount, so these fields must read as DEFAULT_VALUE
        // rather than whatever Gson would leave.
        assertEquals(UserWalletBean.DEFAULT_VALUE, response.result.getCashMoney(), 0.0);
        assertEquals(UserWalletBean.DEFAULT_VALUE, response.result.getIncomeMoney(), 0.0);
        assertEquals(1, response.result.getBindStatus());
    }

    @Test
    public void aReplyListKeepsItsRecordsWithTheSortOrdersOfItsSample() throws Throwable {
        // The orders entry carries an empty asc array; the mapping must accept it and still keep
        // records and columns.
        HttpResponse<PalTalkWenLyBean> response = convert("{\"code\":200,\"result\":{\"current\":1,\"total\":1,"
                + "\"records\":[{\"uid\":10102,\"name\":\"影迷\"}],\"orders\":[{\"column\":\"money\",\"asc\":[]}]}}",
                new TypeToken<HttpResponse<PalTalkWenLyBean>>() {
                });
        assertEquals("影迷", response.result.records.get(0).name);
        assertEquals("money", response.result.orders.get(0).column);
    }
}

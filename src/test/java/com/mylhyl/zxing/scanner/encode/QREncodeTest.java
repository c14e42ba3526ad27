package com.mylhyl.zxing.scanner.encode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QREncodeTest {

    @Test
    public void encodedTextReadsBack() throws Exception {
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        String contents = "http://127.0.0.1/invite?code=邀请AB12";
        Bitmap qr = new QREncode.Builder(RuntimeEnvironment.getApplication())
                .setColor(Color.rgb(20, 20, 80))
                .setQrBackground(Color.WHITE)
                .setParsedResultType(ParsedResultType.TEXT)
                .setContents(contents)
                .setSize(300)
                .setMargin(3)
                .setLogoBitmap(logo)
                .build()
                .encodeAsBitmap();

        assertEquals(300, qr.getWidth());
        assertEquals(contents, decode(qr));
        assertNull(new QREncode.Builder(RuntimeEnvironment.getApplication()).setContents("").build().encodeAsBitmap());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "UTF-8")).getText();
    }
}

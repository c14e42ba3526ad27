// Stand-in for Android-Zxing's QR encoder (com.mylhyl.zxing.scanner.encode, not served): draws a QR code bitmap
// with the served zxing core, in the given colours, with an optional logo in the middle.
package com.mylhyl.zxing.scanner.encode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.result.ParsedResultType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public final class QREncode {

    private final Builder mBuilder;

    private QREncode(Builder builder) {
        mBuilder = builder;
    }

    /** The code as a size x size bitmap, or null when the contents can't be encoded. */
    public Bitmap encodeAsBitmap() {
        Builder b = mBuilder;
        if (b.contents == null || b.contents.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, b.margin);
        // a logo covers modules in the middle: the highest level restores them
        hints.put(EncodeHintType.ERROR_CORRECTION, b.logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(b.contents, BarcodeFormat.QR_CODE, b.size, b.size, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? b.color : b.background;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (b.logo != null) {
            int side = Math.min(width, height) / 5;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            new Canvas(bitmap).drawBitmap(b.logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }

    public static class Builder {
        private int color = Color.BLACK;
        private int background = Color.WHITE;
        private int margin = 4;
        private int size;
        private String contents;
        private Bitmap logo;

        /** The size defaults to three quarters of the screen's shorter side. */
        public Builder(Context context) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            size = Math.min(dm.widthPixels, dm.heightPixels) * 3 / 4;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setQrBackground(int background) {
            this.background = background;
            return this;
        }

        /** The kind of contents; every kind is encoded as its text as given. */
        public Builder setParsedResultType(ParsedResultType type) {
            return this;
        }

        public Builder setContents(String contents) {
            this.contents = contents;
            return this;
        }

        /** Quiet zone around the code, in modules. */
        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setLogoBitmap(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public QREncode build() {
            return new QREncode(this);
        }
    }
}

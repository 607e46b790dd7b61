/*
 * Decodes the bitmap with zxing and returns at most one HmsScan; the context and options arguments
 * are ignored, and formats other than QR and Code 128 come back as ALL_SCAN_TYPE.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Huawei scan kit's still-image decoder (com.huawei.hms:scan, served only by
 * Huawei's own repository): decodes the bitmap for real with zxing. No code found: an empty array.
 */
public class ScanUtil {
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) return new HmsScan[0];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(image, hints);
            Rect border = new Rect(width, height, 0, 0);
            for (ResultPoint p : result.getResultPoints()) {
                border.union((int) p.getX(), (int) p.getY());
            }
            int type = result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? HmsScanBase.QRCODE_SCAN_TYPE
                    : result.getBarcodeFormat() == BarcodeFormat.CODE_128 ? HmsScanBase.CODE128_SCAN_TYPE
                    : HmsScanBase.ALL_SCAN_TYPE;
            return new HmsScan[]{new HmsScan(result.getText(), type, border)};
        } catch (NotFoundException e) {
            return new HmsScan[0];
        }
    }
}

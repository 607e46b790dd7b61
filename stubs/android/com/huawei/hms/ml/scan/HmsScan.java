package com.huawei.hms.ml.scan;

import android.graphics.Rect;

/**
 * Stand-in for the Huawei scan kit's result (com.huawei.hms:scan): the decoded text, its format
 * and where the code lies in the image.
 */
public class HmsScan extends HmsScanBase {
    private final String originalValue;
    private final int scanType;
    private final Rect borderRect;

    public HmsScan(String originalValue, int scanType, Rect borderRect) {
        this.originalValue = originalValue;
        this.scanType = scanType;
        this.borderRect = borderRect;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public int getScanType() {
        return scanType;
    }

    public Rect getBorderRect() {
        return borderRect;
    }
}

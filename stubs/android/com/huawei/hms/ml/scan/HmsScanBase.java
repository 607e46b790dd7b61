package com.huawei.hms.ml.scan;

/**
 * Stand-in for the Huawei scan kit's code formats (com.huawei.hms:scan, served only by Huawei's
 * own repository): the format flags the app passes.
 */
public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int CODE128_SCAN_TYPE = 64;
    public static final int UPCCODE_A_SCAN_TYPE = 1024;
    public static final int UPCCODE_E_SCAN_TYPE = 2048;
}

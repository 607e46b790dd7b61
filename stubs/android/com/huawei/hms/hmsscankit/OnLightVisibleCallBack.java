package com.huawei.hms.hmsscankit;

/** Stand-in for the Huawei scan kit's torch-button callback (com.huawei.hms:scan). */
public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}

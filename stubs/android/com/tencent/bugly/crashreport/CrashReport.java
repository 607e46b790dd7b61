package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent Bugly's crash reporter (com.tencent.bugly:crashreport). The real client
 * sends reports to Tencent's servers as soon as it starts, and no machine here may reach them; the
 * app's own CrashHandler logs crashes locally. This keeps the one call the app makes.
 */
public class CrashReport {
    private static String appId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        Log.i("CrashReport", "crash reporting for " + context.getPackageName() + " (app id " + appId + ") stays on this device");
    }
}

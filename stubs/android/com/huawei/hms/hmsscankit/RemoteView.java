package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for the Huawei scan kit's camera scan view (com.huawei.hms:scan, served only by
 * Huawei's own repository). The camera preview is a device that no machine here has: a plain
 * view with the torch state; no frames reach it, so its result callback is never called.
 */
public class RemoteView extends FrameLayout {
    private boolean lightOn;

    private RemoteView(Context context) {
        super(context);
    }

    public void onCreate(Bundle savedInstanceState) {}

    public void onStart() {}

    public void onResume() {}

    public void onPause() {}

    public void onStop() {}

    public void onDestroy() {}

    public void setOnResultCallback(OnResultCallback callback) {}

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {}

    public boolean getLightStatus() {
        return lightOn;
    }

    public boolean switchLight() {
        lightOn = !lightOn;
        return lightOn;
    }

    public static class Builder {
        private Activity context;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}

package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging). The
 * real one receives messages from Google's push servers through Play services, which no machine
 * here has; {@link #deliver} is the local sender that tests and the start use instead.
 */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    public void onDeletedMessages() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Hands message to the app's service declared for com.google.firebase.MESSAGING_EVENT.
     */
    public static void deliver(Context context, RemoteMessage message) throws Exception {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        FirebaseMessagingService service =
                (FirebaseMessagingService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
        service.attachBaseContext(context);
        service.onMessageReceived(message);
    }
}

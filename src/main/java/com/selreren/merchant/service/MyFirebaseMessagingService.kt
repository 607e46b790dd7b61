/*
 * Handles Firebase Cloud Messaging callbacks: each refreshed registration token goes to
 * TokenManager, and an incoming message's "content" data entry is parsed with PushParser. When the
 * parsed link equals the order-detail link, the order id and the notification title and body are
 * put into an intent with action "push_action_event" and sent through LocalBroadcastManager, so
 * only receivers in this app process get it. Any exception from parsing or extracting is logged
 * and dropped.
 */
package com.selreren.merchant.service

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selreren.merchant.bean.PushBean
import unnamed.PushParser

class MyFirebaseMessagingService: FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        TokenManager.getInstance().saveToken(token)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        val step = Intent()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // 消息内容
        val content = remoteMessage.data["content"] as String?

        // 推送标题
        val title = remoteMessage.notification?.title

        // 推送内容
        val text = remoteMessage.notification?.body

        val token = FirebaseInstanceId.getInstance().token

        val pushStep = Intent()
        // Messages with no "content" data entry stop here, before any parsing.
        content ?: return

        try {
            val push = PushParser.parse(content)?:return
            if (push.link == "pmall://v1/order/detail") {
                pushStep.putExtra("orderId", push.params.orderId)
                pushStep.putExtra("title", remoteMessage.notification?.title)
                pushStep.putExtra("subtitle", remoteMessage.notification?.body)
                pushStep.setAction("push_action_event")
                //发送广播
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushStep)
            }
        } catch (e: Exception) {
            Log.e("MyFirebaseMessagingService", "Failed to handle push content", e)
        }
    }

}

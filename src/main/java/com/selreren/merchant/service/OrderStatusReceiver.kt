package com.selreren.merchant.service

import android.content.BroadcastReceiver

/**
 * Receives the "push_action_event" broadcasts that MyFirebaseMessagingService sends for order
 * changes; the screen that registers it says what to do with them.
 */
abstract class OrderStatusReceiver : BroadcastReceiver()

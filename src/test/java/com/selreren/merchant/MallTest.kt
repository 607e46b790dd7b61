/*
 * Drives MallActivity under Robolectric through tab switching, the release check, shop state, push
 * messages and push-token registration, and checks the results on the navigation controller, the
 * latest dialog or popup, ShopStateHolder and MerchantServer. Each test opens the mall through
 * openMall, which stores a token before the activity is built so the mall starts as a logged-in
 * merchant. Server-side setup such as publishRelease runs before openMall, so the check made while
 * the mall starts already sees it. Most steps poll with waitFor on destination, the nav host's
 * current destination id.
 */
package com.selreren.merchant

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.server.MerchantServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ShopState
import unnamed.ShopStateHolder

/**
 * The mall shell: tabs, update check, shop state, push messages and the device's push token.
 */
class MallTest : AppTest() {

    /**
     * The token is stored before the build so the activity's setup reads it; setup runs the
     * activity through create, start and resume.
     */
    private fun openMall(intent: Intent? = null): MallActivity {
        storeToken("tok-mario-3331234567")
        // With an intent, the activity is built with it, so extras such as orderId reach it from
        // the start.
        val controller = if (intent == null) Robolectric.buildActivity(MallActivity::class.java)
        else Robolectric.buildActivity(MallActivity::class.java, intent)
        return controller.setup().get()
    }

    /**
     * This is null while the controller has no current destination, so comparing it with an id
     * only fails until navigation settles.
     */
    private fun MallActivity.destination() = findNavController(R.id.hp_nav_host_fragment1).currentDestination?.id

    @Test
    fun tabsSwitchBetweenHomeAndShop() {
        val mall = openMall()
        // The first wait makes sure the mall is on home before the tab changes, and each later
        // switch is awaited before the next one.
        waitFor { mall.destination() == R.id.homeFragment }
        mall.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.shopMainFragment
        waitFor { mall.destination() == R.id.shopMainFragment }
        mall.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.homeFragment
        waitFor { mall.destination() == R.id.homeFragment }
    }

    @Test
    fun optionalReleaseCanWait() {
        // The release is published before the mall exists, so the check made at start finds it and
        // shows an AlertDialog.
        MerchantServer.publishRelease(2, 1)
        openMall()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wait), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
    }

    @Test
    fun forcedReleaseOpensTheStore() {
        // The shadow package manager knows no activity for this intent, so one is registered for
        // VIEW on market: URIs with the default category; the positive button's intent then has an
        // activity to resolve to.
        val store = ComponentName("com.android.vending", "Store")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addActivityIfNotPresent(store)
        pm.addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        MerchantServer.publishRelease(3, 3)
        val mall = openMall()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val forced = ShadowDialog.getLatestDialog() as AlertDialog
        // With this release the negative button has no text, so the dialog gives no way to put the
        // update off.
        assertTrue(forced.getButton(AlertDialog.BUTTON_NEGATIVE).text.isNullOrEmpty())
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the click's work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("market://details?id=com.selreren.merchant", shadowOf(mall).nextStartedActivity.dataString)
    }

    @Test
    fun noUpdateNoDialog() {
        // With no release published, the looper is idled, the thread sleeps 300 ms for background
        // replies, then idles again so any dialog they post would be created before the check.
        openMall()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun shopStateFollowsTheServer() {
        openMall()
        // The first token's account leads to NORMAL; a second mall built after storing the other
        // token moves the shared holder to that account's state, NONE.
        waitFor { ShopStateHolder.getState() == ShopState.NORMAL }
        storeToken("tok-lucia-3339876543")
        Robolectric.buildActivity(MallActivity::class.java).setup()
        waitFor { ShopStateHolder.getState() == ShopState.NONE }
    }

    @Test
    fun pushForOtherScreenShowsPopThatOpensTheOrder() {
        val mall = openMall()
        waitFor { mall.destination() == R.id.homeFragment }
        // The content value is a JSON string whose link and params.orderId pick the order detail;
        // the notification supplies the title that the popup shows.
        FirebaseMessagingService.deliver(RuntimeEnvironment.getApplication(), RemoteMessage(
            mapOf("content" to """{"link":"pmall://v1/order/detail","params":{"orderId":"o1"}}"""),
            RemoteMessage.Notification("Order shipped", "Your order is on its way")))
        // While home is on screen, the push shows as a popup window; the wait polls the latest
        // popup until its texts contain the title.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { texts(it) }?.contains("Order shipped") == true }
        // Tapping the popup's content view navigates to the order detail.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.performClick()
        waitFor { mall.destination() == R.id.managementDetailFragment }
    }

    @Test
    fun otherLinksAreDropped() {
        var received = 0
        // This counter receives push_action_event on the local broadcast manager; a push whose
        // link is not the order-detail link must send none of them once the looper is idle.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(c: android.content.Context?, i: Intent?) { received++ }
        }, android.content.IntentFilter("push_action_event"))
        FirebaseMessagingService.deliver(RuntimeEnvironment.getApplication(), RemoteMessage(
            mapOf("content" to """{"link":"pmall://v1/other","params":{"orderId":"o1"}}"""), RemoteMessage.Notification("t", "s")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, received)
    }

    @Test
    fun tappedNotificationOpensTheOrderDetail() {
        // An orderId extra on the start intent makes the mall go straight to that order's detail.
        val mall = openMall(Intent().putExtra("orderId", "o1"))
        // Each poll moves the looper clock on by 200 ms so delayed navigation and loading run, and
        // the wait gives up after 8000 ms.
        waitFor(8000) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); mall.destination() == R.id.managementDetailFragment }
        val detail = mall.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!
            .childFragmentManager.primaryNavigationFragment as com.selreren.merchant.activity.ui.management.ManagementDetailFragment
        // Once the order has loaded, the loading dialog that the mall opened is closed.
        waitFor { detail.binding.orderId.text.isNotEmpty() }
        // Another 500 ms of looper time lets the dialog's dismissal run before checking that none
        // is still showing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun devicePushTokenIsRegistered() {
        openMall()
        // This is the device token that the mall must send; the wait polls the server's tokens for
        // the account until it is there.
        val token = com.google.firebase.iid.FirebaseInstanceId.getInstance().token
        waitFor { MerchantServer.pushTokens("3331234567").contains(token) }
    }

    @Test
    fun pushOnTheOrderDetailReloadsOrSwitchesOnTap() {
        val mall = openMall(Intent().putExtra("orderId", "o1"))
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); mall.destination() == R.id.managementDetailFragment }
        val detail = mall.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!
            .childFragmentManager.primaryNavigationFragment as com.selreren.merchant.activity.ui.management.ManagementDetailFragment
        fun push(orderId: String) = FirebaseMessagingService.deliver(RuntimeEnvironment.getApplication(), RemoteMessage(
            mapOf("content" to """{"link":"pmall://v1/order/detail","params":{"orderId":"$orderId"}}"""),
            RemoteMessage.Notification("Order $orderId", "changed")))
        // On the detail for o1, a push for o2 does not replace the order; it shows a popup, and o1
        // stays current until that popup is tapped.
        push("o2")
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { texts(it) }?.contains("Order o2") == true }
        assertTrue(detail.isCurrentOrder("o1"))
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.performClick()
        // After the tap, the same fragment loads o2 and the destination stays the order detail.
        waitFor { detail.isCurrentOrder("o2") }
        assertEquals(R.id.managementDetailFragment, mall.destination())
    }
}

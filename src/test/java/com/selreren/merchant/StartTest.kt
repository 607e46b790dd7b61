/*
 * Checks where the splash StartActivity sends the user. Each test builds the activity, then polls
 * for up to 8000 ms, moving the looper clock 200 ms per poll, until it is finishing, and then
 * reads the intent it started. Without a stored token that intent opens the login screen. With a
 * token and a content extra holding an order-detail link, it opens the mall with the link's
 * orderId as an extra.
 */
package com.selreren.merchant

import android.os.Looper
import com.selreren.merchant.activity.LoginActivity
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The splash plays, then opens the login without a stored token, the mall with one.
 */
class StartTest : AppTest() {

    /**
     * Finishing marks the end of the splash, so by then the next intent has been started and can
     * be read.
     */
    private fun launchAndFinishSplash(): StartActivity {
        val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        waitFor(8000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            activity.isFinishing
        }
        return activity
    }

    @Test
    fun withoutTokenOpensLogin() {
        val activity = launchAndFinishSplash()
        // The text's alpha has reached 1 by the time the splash finishes.
        assertEquals(1f, activity.binding.textView18.alpha)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withTokenOpensMallWithPushedOrder() {
        storeToken("tok-mario-3331234567")
        // The content extra has the same JSON shape that a push carries; the splash passes only
        // params.orderId on to the mall.
        val activity = Robolectric.buildActivity(StartActivity::class.java,
            android.content.Intent().putExtra("content", """{"link":"pmall://v1/order/detail","params":{"orderId":"o1"}}"""))
            .setup().get()
        waitFor(8000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            activity.isFinishing
        }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MallActivity::class.java.name, next.component!!.className)
        assertEquals("o1", next.getStringExtra("orderId"))
    }
}

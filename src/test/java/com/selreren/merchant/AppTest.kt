package com.selreren.merchant

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selreren.merchant.server.MerchantServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiHelper
import unnamed.SpHelper
import unnamed.SupplierStore

/**
 * Base of the app's tests: a fresh stand-in server for each test, the app pointed at it, and
 * helpers to wait for the screens the way a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    @Before
    fun freshServer() {
        MerchantServer.stop()
        System.setProperty("merchant.baseUrl", MerchantServer.start())
        // The app read the setting when it started, before this test: read it again.
        ApiHelper.initService(RuntimeEnvironment.getApplication())
        // Process-wide selections of the app start empty for each test, as in a new process.
        SupplierStore.selectedSuppliers.clear()
        SupplierStore.pcid = ""
        SupplierStore.ccid = ""
    }

    @After
    fun stopServer() {
        // Replies still on their way land in this test, not in the next one.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            Thread.sleep(100)
        }
        MerchantServer.stop()
    }

    /** Logs in as the seed account by storing its token, as a finished login does. */
    fun storeToken(token: String) = SpHelper.put("token", token)

    /** Runs the main looper until [done] holds (network replies arrive on other threads). */
    fun waitFor(timeoutMs: Long = 30000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Every text shown under [root], in order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenTexts(activity: Activity): List<String> = texts(activity.window.decorView)
}

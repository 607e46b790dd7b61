/*
 * Runs the app from its launcher intent under Robolectric with native graphics, against a server
 * that MerchantServer starts on this machine. The server's base URL is set as a system property
 * before ApiHelper.initService runs. The loop builds each activity from the intent the previous
 * one started, settles it, prints it, saves a PNG of it and logs in when it is the login screen.
 * It stops when a screen starts nothing or after five screens, and then the server is stopped.
 */
package com.selreren.merchant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.selreren.merchant.activity.LoginActivity
import com.selreren.merchant.server.MerchantServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiHelper
import java.io.File
import java.time.Duration

/**
 * The host's part of the app's start (README: "Start the app"): the stand-in server on this
 * machine, then the launcher activity as the manifest declares it, following each screen the app
 * opens; it prints each one and writes its screenshot under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartHost {

    @Test
    fun start() {
        System.setProperty("merchant.baseUrl", MerchantServer.start())
        ApiHelper.initService(RuntimeEnvironment.getApplication())
        println("server: ${MerchantServer.baseUrl()}")
        val launcher = RuntimeEnvironment.getApplication().packageManager
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().packageName)!!
        var intent: Intent? = launcher
        var step = 0
        while (intent != null && step < 5) {
            // The class comes from the intent's component by reflection; asSubclass throws if it
            // is not an Activity.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            step++
            settle(Duration.ofSeconds(4))
            println("screen $step: ${activity.javaClass.simpleName}")
            screenshot(activity, "$step-${activity.javaClass.simpleName}")
            if (activity is LoginActivity) logIn(activity)
            // This is null when the screen started nothing, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
        MerchantServer.stop()
    }

    /** Types the seed merchant's account (stubs/server-data/seed.json) and logs in. */
    private fun logIn(activity: Activity) {
        println("  logging in as 3331234567")
        activity.findViewById<EditText>(R.id.et_mobile_phone).setText("3331234567")
        activity.findViewById<EditText>(R.id.et_password).setText("secret123")
        activity.findViewById<View>(R.id.btn_next).performClick()
        settle(Duration.ofSeconds(3))
    }

    /**
     * Each round moves the looper clock on by 100 ms and then sleeps 20 ms, so posted delays and
     * background threads both run until the wall-clock deadline; a 3 s settle runs at most about
     * 150 rounds.
     */
    private fun settle(time: Duration) {
        val end = System.currentTimeMillis() + time.toMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps a view that has not been laid out from passing a zero size, which
        // createBitmap rejects.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        // mkdirs creates target/screens the first time a screenshot is written.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.path}")
    }
}

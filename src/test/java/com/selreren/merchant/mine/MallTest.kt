package com.selreren.merchant.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.home.HomeFragment
import com.selreren.merchant.server.MerchantServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The mall as the logged-in merchant sees it, from its home.
 */
abstract class MallTest : AppTest() {
    lateinit var mall: MallActivity

    fun openMall(token: String = "tok-mario-3331234567"): MallActivity {
        storeToken(token)
        mall = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        return mall
    }

    val nav get() = mall.findNavController(R.id.hp_nav_host_fragment1)

    /** The screen on top once its view is up and the requests it started have been answered. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(cls: Class<T>): T {
        waitFor(15000) {
            val f = mall.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!
                .childFragmentManager.primaryNavigationFragment
            cls.isInstance(f) && f!!.view != null
        }
        idleFor(300)
        return mall.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!
            .childFragmentManager.primaryNavigationFragment as T
    }

    /** Runs the main looper for a while, so replies of the stand-in arrive. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Mine, opened with Home's avatar. */
    fun openMine(): Fragment {
        openMall()
        screen(HomeFragment::class.java).binding.V.performClick()
        return screen(com.selreren.merchant.activity.ui.mine.MineFragment::class.java)
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> startNext(from: Activity): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A GET of the stand-in as the logged-in merchant: the JSON it answers. */
    fun serverGet(path: String, token: String = "tok-mario-3331234567"): String =
        OkHttpClient().newCall(Request.Builder().url(MerchantServer.baseUrl() + path).header("token", token).build())
            .execute().body!!.string()
}

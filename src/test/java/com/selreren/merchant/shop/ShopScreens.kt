package com.selreren.merchant.shop

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.openshop.ShopMainFragment
import com.selreren.merchant.activity.ui.openshop.view.ShopStateView
import com.selreren.merchant.server.MerchantServer
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import unnamed.ShopState
import unnamed.ShopStateHolder
import unnamed.XRayBottomSheet

const val MARIO = "tok-mario-3331234567"
const val LUCIA = "tok-lucia-3339876543"

/**
 * The Shop tab as the logged-in merchant reaches it: the mall, then the Shop item of the bottom
 * navigation, and the sheets, dialogs and screens it opens.
 */
abstract class ShopScreens : AppTest() {
    lateinit var mall: MallActivity

    /**
     * The shop-state cover pulses for as long as it is shown: frames come only as the clock is
     * moved on (step), so running the looper never waits for the pulse to end.
     */
    @Before
    fun frameByFrame() {
        ShadowChoreographer.setPaused(true)
    }

    /** Moves the clock on by one frame and runs what is due, drawing included. */
    fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
    }

    /** Steps frames until [done] holds (network replies arrive on other threads). */
    fun until(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            step()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(5)
        }
    }

    /** The mall with a stored token, as the start opens it for a logged-in merchant. */
    fun openMall(token: String): MallActivity {
        storeToken(token)
        mall = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        return mall
    }

    /** The mall, once its shop-state request has answered with [state], then the Shop tab. */
    fun openShopTab(token: String = MARIO, state: ShopState = ShopState.NORMAL): ShopMainFragment {
        openMall(token)
        until { ShopStateHolder.getState() == state }
        idleFor(200)
        until { ShopStateHolder.getState() == state }
        click(mall.findViewById(R.id.nav_view), R.id.shopMainFragment)
        return screen(ShopMainFragment::class.java)
    }

    /** The screen on top once its view is up and the requests it started have been answered. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(cls: Class<T>): T {
        until { cls.isInstance(top()) && top()!!.view != null }
        idleFor(300)
        return top() as T
    }

    fun top(): Fragment? = mall.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!
        .childFragmentManager.primaryNavigationFragment

    /** Steps frames for a while, so replies of the stand-in arrive. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            step()
            Thread.sleep(5)
        }
    }

    fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        step()
    }

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
    }

    /** The shop-state cover over the Shop tab, when one is shown. */
    fun cover(): ShopStateView? {
        val views = (shadowOf(mall.windowManager) as ShadowWindowManagerImpl).views
        fun find(v: View): ShopStateView? = when {
            v is ShopStateView -> v.takeIf { it.isAttachedToWindow }
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return views.filter { it.context === mall }.firstNotNullOfOrNull { find(it) }
    }

    /** The bottom sheet on screen, once it shows. */
    fun sheet(): XRayBottomSheet {
        until { (mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as? XRayBottomSheet)?.dialog?.isShowing == true }
        return mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as XRayBottomSheet
    }

    /** The confirm button of the bottom sheet. */
    fun confirm(sheet: XRayBottomSheet) {
        sheet.dialog!!.findViewById<View>(R.id.right).performClick()
        step()
    }

    fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    fun pickItem(position: Int) {
        val list = dialog().listView
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        step()
    }

    fun answer(button: Int) {
        dialog().getButton(button).performClick()
        step()
    }

    fun yes() = answer(DialogInterface.BUTTON_POSITIVE)

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun clipboard(): String {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        return cm.primaryClip!!.getItemAt(0).text.toString()
    }

    private val http = OkHttpClient()

    /** A GET of the stand-in as the merchant of [token]: the JSON it answers. */
    fun serverGet(path: String, token: String = MARIO): String =
        http.newCall(Request.Builder().url(MerchantServer.baseUrl() + path).header("token", token).build())
            .execute().body!!.string()

    /** A POST of a JSON body to the stand-in as the merchant of [token]. */
    fun serverPost(path: String, json: String, token: String): String =
        http.newCall(Request.Builder().url(MerchantServer.baseUrl() + path).header("token", token)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()

    /** A form POST to the stand-in as the merchant of [token]. */
    fun serverForm(path: String, token: String, vararg fields: Pair<String, String>): String =
        http.newCall(Request.Builder().url(MerchantServer.baseUrl() + path).header("token", token)
            .post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()).build())
            .execute().body!!.string()
}

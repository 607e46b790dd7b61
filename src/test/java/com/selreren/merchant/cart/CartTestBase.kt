package com.selreren.merchant.cart

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ApiHelper
import java.time.Duration

/**
 * The mall as Mario (two bound suppliers: Fresh Foods and Bevande) sees it, with helpers to find
 * and tap what the screens show.
 */
abstract class CartTestBase : AppTest() {

    lateinit var mall: MallActivity
    private lateinit var mallController: ActivityController<MallActivity>

    fun openMall() {
        storeToken("tok-mario-3331234567")
        mallController = Robolectric.buildActivity(MallActivity::class.java).setup()
        mall = mallController.get()
        until { findText(mall.window.decorView, FRESH) != null }
    }

    /** The mall made again by the system (a rotation), with the screens it showed. */
    fun recreateMall() {
        mall = mallController.recreate().get()
    }

    /** Waits, letting the screens' clock run, until done holds. */
    fun until(done: () -> Boolean) = waitFor(30000) {
        settle(100)
        done()
    }

    /** The screen the mall's navigation host shows. */
    val screen: Fragment
        get() = (mall.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun root(): View = mall.window.decorView

    /** Opens a supplier's shop from its row on the home screen. */
    fun openSupplier(name: String = FRESH) {
        tap(name)
        until { screen.javaClass.simpleName == "CategoryFragment" && findText(root(), "Categories") != null }
    }

    fun <T : Fragment> waitScreen(type: Class<T>): T {
        until { type.isInstance(screen) }
        @Suppress("UNCHECKED_CAST")
        return screen as T
    }

    /** Lets animations and delayed work run for a while. */
    fun settle(ms: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun findText(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    fun hasText(text: String, root: View = root()) = findText(root, text) != null

    /** Taps the view showing text (or the nearest clickable view around it). */
    fun tap(text: String, root: View = root()) {
        until { findText(root, text) != null }
        var v: View = findText(root, text)!!
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        settle(100)
    }

    /** The list row (RecyclerView item) that shows text. */
    fun row(text: String, root: View = root()): View {
        until { findText(root, text) != null }
        var v: View = findText(root, text)!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** Taps the view id in the list row that shows text. */
    fun tapIn(text: String, id: Int, root: View = root()) {
        row(text, root).findViewById<View>(id).performClick()
        settle(100)
    }

    fun <T : View> view(id: Int, root: View = root()): T = root.findViewById<T>(id)!!

    /** The supplier's cart lines on the stand-in as (goods name, count). */
    fun serverCart(supplierId: String): List<Pair<String, Int>> =
        ApiHelper.api.getCartList(supplierId).execute().body()!!.data.flatMap { cart -> cart.items.map { it.goods.name to it.count } }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Confirms the dialog on screen (its positive button). */
    fun confirmDialog() {
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(100)
    }

    /** The views of the bottom sheet on screen. */
    fun sheet(): View {
        until { (mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as? DialogFragment)?.dialog?.isShowing == true }
        return (mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as DialogFragment).dialog!!.window!!.decorView
    }

    companion object {
        const val FRESH = "Fresh Foods Srl"
    }
}

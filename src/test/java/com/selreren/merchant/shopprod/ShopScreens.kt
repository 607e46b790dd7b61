package com.selreren.merchant.shopprod

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.ApiHelper
import unnamed.XRayBottomSheet

/**
 * The shop's product and promotion screens, as the seed merchant with an open shop reaches them
 * from the mall's navigation (the shop tab's buttons navigate to the same destinations).
 */
abstract class ShopScreens : AppTest() {
    lateinit var mall: MallActivity

    fun openMall(): MallActivity {
        storeToken("tok-mario-3331234567")
        val controller = Robolectric.buildActivity(MallActivity::class.java)
        // Destinations whose class is not in the build yet open as blank screens.
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
                super.instantiate(classLoader, className)
            } catch (e: Fragment.InstantiationException) {
                Fragment()
            }
        }
        mall = controller.setup().get()
        return mall
    }

    val nav get() = mall.findNavController(R.id.hp_nav_host_fragment1)

    fun top(): Fragment? = mall.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!
        .childFragmentManager.primaryNavigationFragment

    /** The screen on top once its view is up and the requests it started have been answered. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(cls: Class<T>): T {
        waitFor { cls.isInstance(top()) && top()!!.view != null }
        idleFor(300)
        return top() as T
    }

    fun <T : Fragment> open(id: Int, cls: Class<T>, args: android.os.Bundle? = null): T {
        if (!::mall.isInitialized) openMall()
        nav.navigate(id, args)
        return screen(cls)
    }

    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    fun click(v: View) {
        v.performClick()
        idleFor(200)
    }

    fun type(v: View, text: String) {
        (v as EditText).setText(text)
        idleFor(50)
    }

    /** The rows a list shows, laid out. */
    fun rows(rv: RecyclerView, count: Int): List<View> {
        waitFor {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight)
            rv.adapter!!.itemCount == count && (0 until count).all { rv.findViewHolderForAdapterPosition(it) != null }
        }
        return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun rowTexts(rv: RecyclerView, count: Int) = rows(rv, count).map { texts(it) }

    /** Picks an entry of the popup menu open now. */
    fun pickMenu(title: String) {
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val menu = popup.menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        idleFor(300)
    }

    fun menuTitles(): List<String> {
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    fun dialog(): androidx.appcompat.app.AlertDialog =
        ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog

    /** Confirms the message dialog open now. */
    fun confirmDialog() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleFor(300)
    }

    /** Picks an entry of the choice sheet open now. */
    fun pickSheet(text: String) {
        val list = dialog().listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idleFor(300)
    }

    /** Asks the stand-in directly, as the seed merchant, for what a screen saved. */
    fun <T> call(call: retrofit2.Call<com.selreren.merchant.bean.RootData<T>>): T {
        val body = call.execute().body()!!
        return body.data
    }

    /** The bottom sheet open now. */
    fun sheet(): XRayBottomSheet {
        waitFor { (mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as XRayBottomSheet?)?.dialog?.isShowing == true }
        return mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as XRayBottomSheet
    }

    fun sheetView(): View = sheet().dialog!!.window!!.decorView

    /** The sheet's confirm button. */
    fun sheetConfirm() = click(sheetView().findViewById(com.zalnetro.hyperpiercer.R.id.right))

    /** The texts of the dialog on top (a tip, a message). */
    fun dialogTexts(): List<String> = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** The goods the shop resells now, as the stand-in lists them. */
    fun shopGoods() = call(ApiHelper.api.getDistributionGoodsList(ArrayMap<String, Any>().apply { put("page", "0"); put("rows", "200") })).list

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()
}

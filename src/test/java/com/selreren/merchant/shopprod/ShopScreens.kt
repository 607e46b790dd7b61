package com.selreren.merchant.shopprod

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.openshop.ShopMainFragment
import com.zalnetro.hyperpiercer.widgets.menuX.MenuX
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiHelper
import unnamed.ShopMainBinding
import unnamed.ShopState
import unnamed.ShopStateHolder
import unnamed.XRayBottomSheet

/**
 * The shop's product and promotion screens, as the seed merchant with an open shop reaches them
 * from the Shop tab of the mall.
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

    /** The Shop tab of the mall, once the shop has answered that it is open. */
    fun openShop(): ShopMainFragment {
        openMall()
        waitFor { ShopStateHolder.getState() == ShopState.NORMAL }
        idleFor(200)
        mall.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.shopMainFragment
        return screen(ShopMainFragment::class.java)
    }

    /** The screen a button of the Shop tab opens. */
    fun <T : Fragment> fromShop(button: (ShopMainBinding) -> View, cls: Class<T>): T {
        click(button(openShop().binding as ShopMainBinding))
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

    /** The rows of the popup menu (MenuX) open now. */
    fun menuRows(): List<View> {
        val popup = shadowOf(mall.application).latestPopupWindow
        waitFor { popup is MenuX && popup.isShowing }
        val rv = popup.contentView.findViewById<RecyclerView>(R.id.menuList)
        return rows(rv, rv.adapter!!.itemCount)
    }

    /** Picks an entry of the popup menu open now. */
    fun pickMenu(title: String) {
        menuRows().first { texts(it) == listOf(title) }.performClick()
        idleFor(300)
    }

    fun menuTitles(): List<String> = menuRows().flatMap { texts(it) }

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

    /** Picks a day in the time picker that tapping [field] opens, days from today. */
    fun pickDay(field: View, days: Int) {
        click(field)
        val c = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, days) }
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<android.widget.NumberPicker>(R.id.year).value = c.get(java.util.Calendar.YEAR)
        picker.findViewById<android.widget.NumberPicker>(R.id.month).value = c.get(java.util.Calendar.MONTH) + 1
        picker.findViewById<android.widget.NumberPicker>(R.id.day).value = c.get(java.util.Calendar.DAY_OF_MONTH)
        click(picker.findViewById(R.id.btnSubmit))
    }

    /** A new promotion of the kind [kind] ("Product promotion" or "Order discount") from the list. */
    fun <T : Fragment> newPromotion(kind: String, cls: Class<T>): T {
        val list = fromShop({ it.promotion }, com.selreren.merchant.activity.ui.openshop.PromotionFragment::class.java)
        click(list.binding.titleBar.getRightView())
        pickMenu(kind)
        return screen(cls)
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

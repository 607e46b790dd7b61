/*
 * Exercises the app's popup, dialog and custom views against a Robolectric activity and checks
 * what the user sees and what the callbacks report. The popup and dialog tests first call host,
 * which fills the shared fields a and anchor with a screen holding one 260 dp button and waits for
 * its layout; popup then reads the last PopupWindow Robolectric saw. The failure test instead
 * starts the mall screen and stops MerchantServer before navigating. The drawing tests render a
 * view into a bitmap with draw and check single pixels.
 */
package com.selreren.merchant.widgets

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.home.HomeFragment
import com.selreren.merchant.activity.ui.home.MessageFragment
import com.selreren.merchant.activity.ui.home.helper.DrawableCenterTextView
import com.selreren.merchant.activity.ui.view.MyImageView
import com.selreren.merchant.server.MerchantServer
import com.zalnetro.hyperpiercer.ui.widget.CornerBlurView
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2
import com.zalnetro.hyperpiercer.widgets.menuX.custombase.MenuXCustomBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.HpMenuxItemBinding
import unnamed.MaterialDialog
import unnamed.MenuXLauncher
import unnamed.MonetDialogFragment
import unnamed.dp2px

/**
 * The MenuX popup, MaterialDialog and MonetDialogFragment (hp pieces no screen calls), the
 * failure state of SmoothSlideView2 (the screens' tests cover its other states), the views
 * no layout shows yet.
 */
class WidgetTest : AppTest() {
    private lateinit var a: AppCompatActivity
    private lateinit var anchor: Button

    /** A plain screen with one button to anchor the popups on. */
    private fun host() {
        a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        anchor = Button(a).apply { text = "More" }
        // The button is 260 dp wide, so a popup that matches the anchor can be told apart from the
        // menu's own 192 dp width.
        a.setContentView(FrameLayout(a).apply { addView(anchor, dp2px(260), ViewGroup.LayoutParams.WRAP_CONTENT) })
        // Waits for layout so the anchor width that the tests compare against is real, not zero.
        waitFor { anchor.width > 0 }
    }

    /**
     * Robolectric's record of the last PopupWindow; it is null until one has been created, hence
     * the safe calls in the waits.
     */
    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    @Test
    fun menuListIsAnchoredAndATapReportsTheItemAndCloses() {
        host()
        var picked: Pair<String, Int>? = null
        // The callback gets the tapped text and its position; picked stays null if it never fires.
        MenuXLauncher.show(anchor, arrayListOf("Edit", "Share", "Delete")) { t, position -> picked = t to position }
        waitFor { popup()?.isShowing == true }
        val menu = popup()
        assertEquals(dp2px(192), menu.width)
        val rows = menu.contentView.findViewById<RecyclerView>(R.id.menuList)
        assertEquals(listOf("Edit", "Share", "Delete"), texts(rows))
        // The third row: expects Delete at position 2 and the popup already closed, without
        // waiting.
        rows.getChildAt(2).performClick()
        assertEquals("Delete" to 2, picked)
        assertFalse(menu.isShowing)
    }

    /**
     * Custom popup content whose layout is hp_menux_item; init fills its itemName, the only text
     * the test then expects.
     */
    class NoteView(context: android.content.Context) : MenuXCustomBase<HpMenuxItemBinding>(context) {
        override fun getLayoutId() = R.layout.hp_menux_item
        override fun init() {
            binding.itemName.text = "Note"
        }
    }

    @Test
    fun menuShowsACustomViewAsWideAsTheAnchor() {
        host()
        MenuXLauncher.show(anchor, NoteView(a), matchAnchorWidth = true)
        // Waits until the popup shows and its item has been measured, so the width check runs
        // after layout.
        waitFor { popup()?.isShowing == true && popup().contentView.findViewById<View>(R.id.itemName)?.width ?: 0 > 0 }
        assertEquals(anchor.width, popup().width)
        assertEquals(listOf("Note"), texts(popup().contentView))
    }

    @Test
    fun materialDialogsReportTheButtonAndTheItemTapped() {
        host()
        val clicks = ArrayList<String>()
        val dialog = MaterialDialog.create(a)
        dialog.setActionLietener(object : MaterialDialog.ActionListener {
            override fun onNegativeClick(dialog: DialogInterface, which: Int) { clicks.add("no") }
            override fun onPositiveClick(dialog: DialogInterface, which: Int) { clicks.add("yes") }
            override fun onNeutralClick(dialog: DialogInterface, which: Int) { clicks.add("later") }
        })
        dialog.setItemClickListener(object : MaterialDialog.ItemClickListener {
            override fun onItemClick(dialog: DialogInterface, which: Int) { clicks.add("item $which") }
        })
        // No neutral text is passed, so the neutral button is expected to be hidden.
        dialog.showAlertDialog("Delete", "Delete this product?", negativeButton = "No", positiveButton = "Yes")
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(texts(alert.window!!.decorView).containsAll(listOf("Delete", "Delete this product?")))
        assertFalse(alert.getButton(AlertDialog.BUTTON_NEUTRAL).isShown)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        dialog.showSimpleDialog("Sort by", arrayOf("Name", "Price"))
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        waitFor { list.childCount == 2 }
        // Clicks row 1 with id 1; the item listener should record item 1.
        list.performItemClick(list.getChildAt(1), 1, 1)

        var typed: String? = null
        // The callback receives the binding of the views in the dialog, so the text edited below
        // is what it reads back.
        dialog.showCustomerDialog<HpMenuxItemBinding>("Note", positiveButton = "Save", customViewId = R.layout.hp_menux_item,
            postiveCall = { binding, _, _ -> typed = binding.itemName.text.toString() })
        val custom = ShadowDialog.getLatestDialog() as AlertDialog
        custom.findViewById<TextView>(R.id.itemName)!!.text = "Fresh"
        custom.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The callback may run after the click returns, so wait for it.
        waitFor { typed != null }
        // Only the positive button and row 1 were tapped, in that order.
        assertEquals(listOf("yes", "item 1"), clicks)
        assertEquals("Fresh", typed)
    }

    @Test
    fun monetSheetShowsAtTheBottomAndDimsTheScreen() {
        host()
        val sheet = MonetDialogFragment()
        sheet.show(a.supportFragmentManager, "monet")
        waitFor { sheet.dialog?.isShowing == true }
        // While the sheet shows, the content root carries a foreground (the dim) and the
        // navigation bar turns white.
        assertNotNull(a.findViewById<ViewGroup>(android.R.id.content).foreground)
        assertEquals(Color.WHITE, a.window.navigationBarColor)
        assertTrue(sheet.bottomSheet!!.isAttachedToWindow)
    }

    @Test
    fun listThatFailsToLoadShowsTheErrorViewAndARedHeader() {
        storeToken("tok-mario-3331234567")
        val mall = Robolectric.buildActivity(MallActivity::class.java).setup().get()
        val host = mall.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!
        // the home screen has its replies before the server goes away
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        waitFor { texts(home.binding.q0).isNotEmpty() && home.binding.j0.isShown && home.binding.n0.isShown }
        // With the server gone, the message screen's load can only fail.
        MerchantServer.stop()
        mall.findNavController(R.id.hp_nav_host_fragment1).navigate(R.id.messageFragment)
        waitFor { (host.childFragmentManager.primaryNavigationFragment as? MessageFragment)?.view != null }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<SmoothSlideView2>(R.id.message_rv)
        // The failure state leaves one text in the list, the view's own headFailText.
        waitFor { texts(list.contentRecycleview) == listOf(list.headFailText) }
        val title = list.header.findViewById<TextView>(com.scwang.smart.refresh.header.classics.R.id.srl_classics_title)
        // The refresh header's title turns the app's red in this state.
        assertEquals(ContextCompat.getColor(mall, R.color.hp_beautiful_red), title.currentTextColor)
    }

    /**
     * Measures exactly w by h, lays out at the origin and draws into a new ARGB_8888 bitmap, so
     * pixels can be checked without a window.
     */
    private fun draw(view: View, w: Int, h: Int): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        return Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun blurViewDrawsItsOverlayInsideRoundCorners() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.realtimeOverlayColor, "#FF1565C0").build()
        val bitmap = draw(CornerBlurView(RuntimeEnvironment.getApplication(), attrs), 100, 100)
        // The opaque overlay fills the middle, while the corner pixel stays transparent because
        // the corners are rounded off.
        assertEquals(0xFF1565C0.toInt(), bitmap.getPixel(50, 50))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0))
    }

    @Test
    fun drawableCenterTextViewCentersItsIconWithTheText() {
        val view = DrawableCenterTextView(RuntimeEnvironment.getApplication())
        view.text = "Scan"
        view.setCompoundDrawables(GradientDrawable().apply { setColor(Color.RED); setSize(20, 20); setBounds(0, 0, 20, 20) }, null, null, null)
        val bitmap = draw(view, 300, 20)
        // The icon and text are drawn as one block: text width plus the 20 px icon plus padding. A
        // 40 px text with no padding, for example, gives 60, so start is 120 and pixel 130 is the
        // icon's middle.
        val body = view.paint.measureText("Scan") + 20 + view.compoundDrawablePadding
        val start = ((300 - body) / 2).toInt()
        assertEquals(Color.RED, bitmap.getPixel(start + 10, 10))
        // A pixel just left of the computed start is not red, so the icon begins at the centred
        // block and not before it.
        assertFalse(bitmap.getPixel(start - 5, 10) == Color.RED)
    }

    @Test
    fun myImageViewKeepsItsGestureFromItsParents() {
        var disallowed = false
        // Records the last flag the child asks for instead of acting on it.
        val parent = object : FrameLayout(RuntimeEnvironment.getApplication()) {
            override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
                disallowed = disallow
            }
        }
        val image = MyImageView(RuntimeEnvironment.getApplication(), null)
        FrameLayout(RuntimeEnvironment.getApplication()).addView(parent)
        parent.addView(image)
        val t = SystemClock.uptimeMillis()
        // A down event alone should make the image ask its parent not to intercept.
        image.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(disallowed)
    }
}

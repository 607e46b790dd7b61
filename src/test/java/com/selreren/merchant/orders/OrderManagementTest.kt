/*
 * End-to-end Robolectric tests of the orders screen: state tabs, item-name search, the filter
 * bottom sheet and the order detail, all run against a seeded server. openOrders logs in with a
 * stored token, launches MallActivity and reaches the orders screen through one of the home
 * entries. screen() reads the nav host's current destination, page() finds the ViewPager page
 * shown, and rows() collects that page's orderState texts. expect() polls until the rows match
 * exactly, in order. filter(), click() and confirmFilter() work inside the dialog of the sheet
 * tagged XRayBottomSheet. The tests run in name order.
 */
package com.selreren.merchant.orders

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.home.CategoryFragment
import com.selreren.merchant.activity.ui.home.HomeFragment
import com.selreren.merchant.activity.ui.management.ManagementDetailFragment
import com.selreren.merchant.activity.ui.management.ManagementFragment
import com.selreren.merchant.activity.ui.management.ManagementPagerFragment
import com.selreren.merchant.server.MerchantServer
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * Order list by state tab, search by item name, filter, order detail; then the
 * filter and state rules. The seed orders of Mario: o1 waiting for review (1 day old), o2 goods
 * taken and paid (20 days), o3 cancelled (40 days), o4 shipped and partly paid (120 days); each
 * row shows its state. The screen is tall enough to show every row.
 */
@Config(qualifiers = "w400dp-h1600dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class OrderManagementTest : AppTest() {
    /**
     * Row labels of the four seed orders; rows are compared by these texts, so the list order o1
     * to o4 matters too.
     */
    private val o1 = "Waiting for review"
    private val o2 = "Goods taken"
    private val o3 = "Cancelled"
    private val o4 = "Shipped"

    /**
     * Reassigned when the activity is recreated.
     */
    private lateinit var a: MallActivity
    private lateinit var controller: ActivityController<MallActivity>

    /** Waits long enough for a busy machine. */
    private fun until(done: () -> Boolean) = waitFor(30000, done)

    /**
     * The nav host's primary navigation fragment is the destination shown; the !! throws while
     * there is none.
     */
    private fun screen(): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!.childFragmentManager.primaryNavigationFragment!!

    /** The orders screen opened from the mall's home: all orders, or one of its four state entries. */
    private fun openOrders(pagePosition: Int = 0): ManagementFragment {
        // The stored token makes the app start as a logged-in merchant.
        storeToken("tok-mario-3331234567")
        controller = Robolectric.buildActivity(MallActivity::class.java).setup()
        a = controller.get()
        until { (screen() as? HomeFragment)?.view != null }
        val home = (screen() as HomeFragment).binding
        // The index picks a home entry. Index 2 lands on tab 2 (shipped orders) and index 3 on tab
        // 3 (goods taken), as the tests below check.
        listOf(home.Z, home.v0, home.u0, home.e0, home.W)[pagePosition].performClick()
        until { screen() is ManagementFragment }
        return screen() as ManagementFragment
    }

    /**
     * FragmentPagerAdapter tags its page fragments "android:switcher:<pager id>:<position>". The
     * cast throws if the current page has not been created yet.
     */
    private fun ManagementFragment.page(): ManagementPagerFragment =
        childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:${binding.viewPager.currentItem}") as ManagementPagerFragment

    /**
     * Depth-first in child order, so the matches come back in layout order.
     */
    private fun viewsWithId(root: View, id: Int): List<View> =
        if (root.id == id) listOf(root)
        else if (root is ViewGroup) (0 until root.childCount).flatMap { viewsWithId(root.getChildAt(it), id) }
        else emptyList()

    /** The states of the rows the current tab shows. */
    private fun ManagementFragment.rows(): List<String> =
        page().view?.let { v -> viewsWithId(v, R.id.orderState).map { (it as TextView).text.toString() } } ?: emptyList()

    /**
     * Retries until the rows equal the states exactly, counting order and duplicates. On timeout
     * it rethrows with both lists, so a failure shows what was on screen.
     */
    private fun ManagementFragment.expect(vararg states: String) = try {
        until { rows() == states.toList() }
    } catch (e: AssertionError) {
        throw AssertionError("expected ${states.toList()}, shown ${rows()}")
    }

    /**
     * The cast throws if the sheet is not showing.
     */
    private fun sheet(): DialogFragment = a.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as DialogFragment

    /**
     * Waits for the sheet to resume so its dialog exists before any click looks inside it.
     */
    private fun ManagementFragment.filter(): View {
        binding.filter.performClick()
        until { a.supportFragmentManager.findFragmentByTag("XRayBottomSheet")?.isResumed == true }
        return sheet().requireDialog().findViewById(R.id.radioGroup1)
    }

    /**
     * Finds the view in the sheet's dialog, not in the activity.
     */
    private fun click(id: Int) = sheet().requireDialog().findViewById<View>(id).performClick()

    private fun confirmFilter() = click(R.id.right)

    /** Picks a date in the picker that tapping [field] opens. */
    private fun pickDate(field: Int, c: Calendar) {
        click(field)
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<NumberPicker>(R.id.year).value = c.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0 and the picker counts from 1, so March is 2 + 1 = 3.
        picker.findViewById<NumberPicker>(R.id.month).value = c.get(Calendar.MONTH) + 1
        picker.findViewById<NumberPicker>(R.id.day).value = c.get(Calendar.DAY_OF_MONTH)
        picker.findViewById<View>(R.id.btnSubmit).performClick()
    }

    /**
     * Today minus the given days, keeping the current time of day.
     */
    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DATE, -days) }

    @Test
    fun eachTabListsTheOrdersInItsStates() {
        var m = openOrders(2)
        assertEquals(2, m.binding.tabLayout.selectedTabPosition)
        m.expect(o4)
        m.binding.tabLayout.getTabAt(0)!!.select()
        m.expect(o1, o2, o3, o4)
        m.binding.tabLayout.getTabAt(1)!!.select()
        m.expect(o1)
        // The system makes the screen again: the tab keeps its states.
        a = controller.recreate().get()
        until { (screen() as? ManagementFragment)?.view != null }
        m = screen() as ManagementFragment
        m.expect(o1)
        m.binding.tabLayout.getTabAt(3)!!.select()
        m.expect(o2)
        m.binding.tabLayout.getTabAt(4)!!.select()
        m.expect(o3)
    }

    @Test
    fun searchingByItemNameKeepsTheOrdersWithThatItem() {
        val m = openOrders()
        m.expect(o1, o2, o3, o4)
        // The search runs on the IME search action, not on text changes.
        m.binding.searchInput.setText("water")
        m.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        m.expect(o2, o4)
        m.binding.searchInput.setText("COLA")
        m.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        m.expect(o2)
        // A search that fails shows the error and keeps the orders shown.
        MerchantServer.stop()
        m.binding.searchInput.setText("")
        m.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val title = m.page().requireView().findViewById<SmoothSlideView2>(R.id.refreshview).header
            .findViewById<TextView>(com.scwang.smart.refresh.header.classics.R.id.srl_classics_title)
        until { title.currentTextColor == ContextCompat.getColor(a, R.color.hp_beautiful_red) }
        assertEquals(emptyList<Throwable>(), ShadowLog.getLogsForTag("Merchant").mapNotNull { it.throwable })
        m.expect(o2)
    }

    @Test
    fun filteringByTimeAndPaymentNarrowsTheListAndResetClearsIt() {
        val m = openOrders()
        m.expect(o1, o2, o3, o4)
        m.filter()
        // Time1 keeps o1 and o2 (1 and 20 days) and drops o3 (40 days).
        click(R.id.time1)
        confirmFilter()
        m.expect(o1, o2)
        m.filter()
        click(R.id.time1)
        // Filters combine: state1 alone gives o1 and o3, and with time1 only o1 remains.
        click(R.id.state1)
        confirmFilter()
        m.expect(o1)
        m.filter()
        click(R.id.time3)
        click(R.id.state3)
        // Reset clears both picks before confirming, so all four orders come back.
        click(R.id.reset)
        confirmFilter()
        m.expect(o1, o2, o3, o4)
    }

    @Test
    fun anOrderOpensItsDetailFromTheList() {
        val m = openOrders(3)
        m.expect(o2)
        // The label's grandparent is the clickable row.
        viewsWithId(m.page().requireView(), R.id.orderState)[0].let { (it.parent.parent as View).performClick() }
        // Waits for the supplier's name too, so the detail data has loaded and not just the
        // layout.
        until { (screen() as? ManagementDetailFragment)?.view != null && texts(screen().requireView()).contains("Casa Bevande SpA") }
        val d = screen() as ManagementDetailFragment
        assertEquals(o2, d.binding.orderState.text.toString())

        // fold shows and hides the totals
        val shown = d.binding.detailInfoCl.visibility
        d.binding.fold.performClick()
        assertTrue(d.binding.detailInfoCl.visibility != shown)
        d.binding.fold.performClick()
        assertEquals(shown, d.binding.detailInfoCl.visibility)

        // the order number goes to the clipboard
        d.binding.copyOrderNumber.performClick()
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(d.binding.orderId.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // calling the supplier asks first, then dials its phone
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        d.binding.callSupplier.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var call: Intent? = null
        // The lambda assigns call, then tests it, on each poll.
        until { call = shadowOf(a).nextStartedActivity; call != null }
        assertEquals(Intent.ACTION_CALL, call!!.action)
        assertEquals("tel:0687654321", call!!.data.toString())

        // the customer discount of Casa Bevande shows in the discounts sheet
        assertEquals(View.VISIBLE, d.binding.checkDiscount.visibility)
        d.binding.checkDiscount.performClick()
        until { a.supportFragmentManager.findFragmentByTag("XRayBottomSheet")?.isResumed == true }
        assertTrue(texts(sheet().requireDialog().window!!.decorView).any { it.startsWith("Customer discount 5%") })
        sheet().dismiss()

        // the supplier's name opens its shop
        d.binding.supplierName.performClick()
        until { screen() is CategoryFragment }
        assertEquals("sup2", screen().requireArguments().getString("supplierId"))
    }

    // ---- rules ----

    @Test
    fun eachTimeChipStartsItsRangeThatFarBack() {
        val m = openOrders()
        m.expect(o1, o2, o3, o4)
        // Days elapsed since 1 January. On 10 February the day of year is 41, so this is 40, and
        // time4 keeps o1, o2 and o3 (40 <= 40) but not o4 (120).
        val sinceJanuary = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1
        // Each chip's expected list follows from the order ages 1, 20, 40 and 120 days.
        val chips = listOf(R.id.time1 to listOf(o1, o2), R.id.time2 to listOf(o1, o2, o3), R.id.time3 to listOf(o1, o2, o3, o4),
            R.id.time4 to listOf(1 to o1, 20 to o2, 40 to o3, 120 to o4).filter { it.first <= sinceJanuary }.map { it.second })
        for ((chip, expected) in chips) {
            m.filter()
            click(chip)
            confirmFilter()
            m.expect(*expected.toTypedArray())
        }
    }

    @Test
    fun theCustomChipTakesTheDatesPicked() {
        val m = openOrders()
        m.expect(o1, o2, o3, o4)
        m.filter()
        click(R.id.time5)
        // A range from 45 to 10 days ago keeps o3 (40) and o2 (20). It drops o1 (1 day, after the
        // end) and o4 (120 days, before the start).
        pickDate(R.id.start_time, daysAgo(45))
        pickDate(R.id.endtime, daysAgo(10))
        // %tF formats as year-month-day, the form the start field shows.
        assertEquals(String.format("%tF", daysAgo(45)), sheet().requireDialog().findViewById<TextView>(R.id.start_time).text.toString())
        confirmFilter()
        m.expect(o2, o3)
    }

    @Test
    fun theDatesOpenOnlyWithTheCustomChip() {
        val m = openOrders()
        m.filter()
        // The dialog count proves that tapping a date opens no picker.
        val dialogs = ShadowDialog.getShownDialogs().size
        click(R.id.start_time)
        assertEquals("Choose \"Custom\" to pick the dates", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        // a custom range given up (chip unchecked) closes the dates again
        click(R.id.time5)
        // Checking then unchecking Custom gives up the custom range.
        click(R.id.time5)
        // Cleared, so the next assertion cannot pass on the earlier toast.
        ShadowToast.reset()
        click(R.id.endtime)
        assertEquals("Choose \"Custom\" to pick the dates", ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun eachPaymentChipKeepsTheOrdersInThatPaymentState() {
        val m = openOrders()
        m.expect(o1, o2, o3, o4)
        // Each payment chip alone: state1 keeps o1 and o3, state2 keeps o4, state3 keeps o2.
        for ((chip, expected) in listOf(R.id.state1 to listOf(o1, o3), R.id.state2 to listOf(o4), R.id.state3 to listOf(o2))) {
            m.filter()
            click(chip)
            confirmFilter()
            m.expect(*expected.toTypedArray())
        }
    }

    @Test
    fun theDetailShowsTheStateOfEachOrderAndADiscountButtonOnlyWithADiscount() {
        val m = openOrders()
        m.expect(o1, o2, o3, o4)
        // Counted once; each row is looked up again every round because going back rebuilds the
        // list views.
        val rows = viewsWithId(m.page().requireView(), R.id.orderState).size
        for (i in 0 until rows) {
            val row = viewsWithId(m.page().requireView(), R.id.orderState)[i]
            val state = (row as TextView).text.toString()
            (row.parent.parent as View).performClick()
            // Waits for the detail of this row, not the one shown before.
            until { (screen() as? ManagementDetailFragment)?.binding?.orderState?.text?.toString() == state }
            val d = screen() as ManagementDetailFragment
            // an icon beside every state but the one waiting for review
            assertEquals(state != o1, d.binding.orderState.compoundDrawables[0] != null)
            // The discount button shows exactly when the discount is not "-€0.00".
            assertEquals(d.binding.discountMoney.text != "-€0.00", d.binding.checkDiscount.visibility == View.VISIBLE)
            // Back returns to the list, which the next round needs before it looks up the next
            // row.
            a.onBackPressedDispatcher.onBackPressed()
            until { screen() is ManagementFragment }
        }
    }
}

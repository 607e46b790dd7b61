/*
 * Tests the promotion list reached from the Shop tab. It starts on product promotions and switches
 * to order discounts through the title bar's type2 view. In each case tested, a row's more button
 * opens a MenuX with a single action that depends on the row's time window. After that action the
 * row's status text changes, or, on delete, the row is removed.
 */
package com.selreren.merchant.shopprod

import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.AddOrderPromotionFragment
import com.selreren.merchant.activity.ui.openshop.PromotionFragment
import com.selreren.merchant.databinding.FragmentProductPromotionBinding
import com.selreren.merchant.server.MerchantServer
import com.zalnetro.hyperpiercer.widgets.menuX.MenuX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.TitleBarBinding
import unnamed.dp2px

/**
 * The shop's promotions of both kinds, and starting, stopping and deleting one by
 * its time window.
 */
class PromotionListTest : ShopScreens() {

    private fun list(f: PromotionFragment): RecyclerView =
        (f.binding as FragmentProductPromotionBinding).slideView.contentRecycleview

    @Test
    fun listsProductPromotionsThenOrderDiscounts() {
        val f = fromShop({ it.promotion }, PromotionFragment::class.java)
        val rows = rowTexts(list(f), 2)
        // Rows come in server order: Weekend fruit, which is running, then Cheese week, which is
        // over.
        assertTrue(rows[0].containsAll(listOf("Weekend fruit", "Discount (%)", "Running")))
        assertTrue(rows[1].containsAll(listOf("Cheese week", "Price off (€)", "Over")))

        click(f.binding.titleBar.getContentViewBinding<TitleBarBinding>()!!.type2)
        val orders = rowTexts(list(f), 1)
        // The order discount's first two texts are its name and kind, and its status reads Not
        // started.
        assertEquals(listOf("Orders over 50", "Whole order: Price off (€)"), orders[0].take(2)); assertTrue(orders[0].contains("Not started"))
    }

    @Test
    fun newPromotionMenuIsTheAppsMenuXAndClosesOnAPick() {
        val f = fromShop({ it.promotion }, PromotionFragment::class.java)
        click(f.binding.titleBar.getRightView())
        val menu = shadowOf(mall.application).latestPopupWindow
        // The menu must be a MenuX, and its width must equal dp2px(192).
        assertEquals(listOf(MenuX::class.java, dp2px(192)), listOf(menu.javaClass, menu.width))
        assertEquals(listOf("Product promotion", "Order discount"), menuTitles())
        pickMenu("Order discount")
        // Picking an entry closes the menu before the order form opens.
        assertFalse(menu.isShowing)
        screen(AddOrderPromotionFragment::class.java)
    }

    @Test
    fun runningStopsAndEndedDeletesByTimeWindow() {
        val f = fromShop({ it.promotion }, PromotionFragment::class.java)
        click(rows(list(f), 2)[0].findViewById(R.id.more))
        assertEquals(listOf("Stop promotion"), menuTitles())
        pickMenu("Stop promotion")
        // Stopping the running promotion turns its status to Over on the same row.
        assertTrue(rowTexts(list(f), 2)[0].contains("Over"))

        click(rows(list(f), 2)[0].findViewById(R.id.more))
        assertEquals(listOf("Delete promotion"), menuTitles())
        // Deleting the now-ended first row leaves only Cheese week.
        pickMenu("Delete promotion")
        assertEquals("Cheese week", rowTexts(list(f), 1)[0][0])

        click(f.binding.titleBar.getContentViewBinding<TitleBarBinding>()!!.type2)
        click(rows(list(f), 1)[0].findViewById(R.id.more))
        // The order discount that has not started offers only Start now, and afterwards it shows
        // Running.
        assertEquals(listOf("Start now"), menuTitles())
        pickMenu("Start now")
        assertTrue(rowTexts(list(f), 1)[0].contains("Running"))
    }
}

/*
 * Tests the screen that the product manager's add button opens, which lists supplier goods for the
 * shop to take on. openDistribution reaches it through the Shop tab, and each test then works on
 * that screen's rows. The shop is expected to hold three goods at the start. So shopGoods sizes
 * are compared with three plus what was added, and the added goods are found by the ids that the
 * adapter holds.
 */
package com.selreren.merchant.shopprod

import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.ProductDistributionDetailFragment
import com.selreren.merchant.activity.ui.openshop.ProductDistributionFragment
import com.selreren.merchant.activity.ui.openshop.ProductManagerFragment
import unnamed.ProductManagerBinding
import com.selreren.merchant.databinding.FragmentProductDistributionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ApiHelper
import unnamed.ProductDistributionAdapter
import unnamed.formatAmount

/**
 * The supplier goods the shop does not resell yet (the product manager's "Add
 * products"), added to the shop with a markup, and one of them opened.
 */
class ProductDistributionTest : ShopScreens() {

    private fun openDistribution(): ProductDistributionFragment {
        val manager = fromShop({ it.productManager }, ProductManagerFragment::class.java)
        click((manager.binding as ProductManagerBinding).addProduct)
        return screen(ProductDistributionFragment::class.java)
    }

    @Test
    fun addsAllAtFifteenPercentAfterConfirmingNoCategory() {
        val f = openDistribution()
        val binding = f.binding as FragmentProductDistributionBinding
        val count = binding.slideView.contentRecycleview.adapter!!.itemCount
        assertTrue(count > 0)
        // Every row is laid out first, and the first row's earn-money text must show the default
        // markup of 15.0.
        assertEquals("15.0", text(rows(binding.slideView.contentRecycleview, count)[0], R.id.earnMoney))

        click(binding.saveButton)
        // Saving at once asks about goods with no category; the dialog texts double as the failure
        // message.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Some products have no category. Add them anyway?"))
        confirmDialog()
        // waitFor polls the server until it lists the three starting goods plus one for every row.
        waitFor { shopGoods().size == 3 + count }
        // The markup is sent as an amount, 15% of the price.
        val ids = (binding.slideView.contentRecycleview.adapter as ProductDistributionAdapter).data.map { it.id }
        val added = shopGoods().filter { it.id in ids }
        assertEquals(count, added.size)
        added.forEach {
            assertEquals(15.0, it.raisePercent, 0.001)
            // Worked: a price of 12.34 gives round(185.1) / 100 = 1.85 as the raise price.
            assertEquals(Math.round(it.price * 15) / 100.0, it.raisePrice, 0.001)
        }
    }

    @Test
    fun nothingSelectedIsRefused() {
        val f = openDistribution()
        val binding = f.binding as FragmentProductDistributionBinding
        // Rows start selected, so selAll here clears the selection before both buttons are tried.
        click(binding.selAll)
        click(binding.saveButton)
        assertTrue(dialogTexts().contains("Select the products to add"))
        click(binding.batchPriceButton)
        assertTrue(dialogTexts().contains("Select products first"))
        // Neither refusal adds anything, so the shop still holds its three goods.
        assertEquals(3, shopGoods().size)
    }

    @Test
    fun rowOpensTheProductWithItsSellingPrice() {
        val f = openDistribution()
        val binding = f.binding as FragmentProductDistributionBinding
        val goods = (binding.slideView.contentRecycleview.adapter as ProductDistributionAdapter).data[0]
        // The adapter's first item is read before the click, so goods is the product the detail
        // screen shows.
        click(rows(binding.slideView.contentRecycleview, binding.slideView.contentRecycleview.adapter!!.itemCount)[0])
        val detail = screen(ProductDistributionDetailFragment::class.java)
        val shown = texts(detail.requireView())
        assertTrue(shown.contains(goods.name))
        // The selling price is the price plus 15%; a price of 10.0 gives 11.5 before formatAmount
        // turns it into text.
        assertTrue(shown.toString(), shown.contains("Selling price: €" + (goods.price * 1.15).formatAmount(2)))
    }
}

package com.selreren.merchant.cart

import android.view.View
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.home.ConfirmFragment
import com.selreren.merchant.activity.ui.home.PurchaseMallFragment
import com.selreren.merchant.activity.ui.management.ManagementDetailFragment
import com.selreren.merchant.server.MerchantServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.fragment.app.DialogFragment
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.ApiHelper

/**
 * The cart and the order, then the rules they rest on. Mario's cart
 * starts with 5 packs of water from Casa Bevande (minimum order €30, payment in 0 or 15 days).
 */
class CartOrderTest : CartTestBase() {

    private fun openWaterCart() {
        openMall()
        openSupplier(BEVANDE)
        view<View>(R.id.purchaseMall).performClick()
        waitScreen(PurchaseMallFragment::class.java)
        until { hasText(WATER) && hasText("5") }
    }

    /** The cart of all suppliers from home, one block per supplier; a supplier's own cart with its totals. */
    @Test
    fun showsCartOfAllAndOfOneSupplier() {
        openMall()
        tap("Cart")
        waitScreen(PurchaseMallFragment::class.java)
        until { hasText(BEVANDE) && hasText(WATER) }
        assertFalse(hasText(FRESH))
        tap("Check out")
        until { (screen as? PurchaseMallFragment)?.binding?.bottomBg?.visibility == View.VISIBLE }
        assertTrue(hasText("Products: 1") && hasText("€12.00") && hasText("€18.00 short of the minimum"))
    }

    /** + adds the chosen unit's factor (1 pack, then 4 with the right unit). */
    @Test
    fun changesQuantityAndUnit() {
        openWaterCart()
        tapIn(WATER, R.id.add)
        until { serverCart("sup2") == listOf(WATER to 6) && hasText("6") }
        tapIn(WATER, R.id.switchRight)
        tapIn(WATER, R.id.add)
        until { serverCart("sup2") == listOf(WATER to 10) && hasText("10") }
        until { hasText("€24.00") }
        // A − that the server does not take leaves the count.
        MerchantServer.stop()
        tapIn(WATER, R.id.sub)
        until { row(WATER).findViewById<View>(R.id.sub).isEnabled }
        assertTrue(hasText("10"))
    }

    /** In the cart of all suppliers, "Delete" removes a supplier's whole cart and a line's "more" deletes the line. */
    @Test
    fun deletesSupplierCartAndLine() {
        openMall()
        openSupplier(FRESH)
        tap("Fruit and vegetables")
        tap("Vegetables")
        tapIn("Cherry tomatoes", R.id.add)
        until { serverCart("sup1").isNotEmpty() }
        repeat(2) { mall.onBackPressedDispatcher.onBackPressed(); settle(300) }
        tap("Cart")
        until { hasText(FRESH) && hasText(BEVANDE) }
        row(BEVANDE).findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        until { serverCart("sup2").isEmpty() && !hasText(BEVANDE) }
        row("Cherry tomatoes").findViewById<View>(R.id.more).performClick()
        tap("Delete", shadowOf(mall.application).latestPopupWindow.contentView)
        until { serverCart("sup1").isEmpty() && !hasText("Cherry tomatoes") }
    }

    /** "Empty" in the title bar empties the cart after a confirmation. */
    @Test
    fun emptiesCart() {
        openWaterCart()
        tap("Empty")
        confirmDialog()
        until { serverCart("").isEmpty() && !hasText(WATER) }
    }

    /** Checkout is refused below the supplier's minimum order and opens the confirmation above it. */
    @Test
    fun checksOutAboveMinimumOnly() {
        openWaterCart()
        view<View>(R.id.confirm).performClick()
        until { lastToast() == "The order does not reach the minimum amount" }
        tapIn(WATER, R.id.switchRight)
        tapIn(WATER, R.id.add)
        tapIn(WATER, R.id.add)
        until { hasText("Check out") }
        tap("Check out")
        waitScreen(ConfirmFragment::class.java)
        until { hasText(BEVANDE) && hasText("Mario Rossi") }
    }

    /** The confirmation of 13 packs of water (above Bevande's minimum), once its cart is in. */
    private fun confirmWater(): ConfirmFragment {
        openWaterCart()
        tapIn(WATER, R.id.switchRight)
        tapIn(WATER, R.id.add)
        tapIn(WATER, R.id.add)
        tap("Check out")
        val confirm = waitScreen(ConfirmFragment::class.java)
        until { confirm.binding.producttotalamount.text.isNotEmpty() }
        return confirm
    }

    /** Picks 15 days; the terms sheet opens once the supplier's payment terms have arrived. */
    private fun pickFifteenDays(confirm: ConfirmFragment) {
        until {
            confirm.binding.selectPayTime.performClick()
            settle(200)
            (mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as? DialogFragment)?.dialog?.isShowing == true
        }
        tap("15 days", sheet())
        until { confirm.binding.selectPayTime.text == "15 days" }
    }

    /** The confirmation takes a payment term and the default address; the order is placed and the cart emptied. */
    @Test
    fun placesOrder() {
        val confirm = confirmWater()
        until { hasText("Mario Rossi") && hasText("Via Torino 12") && hasText("Default") }
        confirm.binding.orderNow.performClick()
        until { lastToast() == "Please choose a payment term" }
        pickFifteenDays(confirm)
        confirm.binding.orderNow.performClick()
        waitScreen(ManagementDetailFragment::class.java)
        assertEquals("Order placed", lastToast())
        assertTrue(serverCart("sup2").isEmpty())
        val order = ApiHelper.api.getOrderList(hashMapOf("page" to "0", "rows" to "20")).execute().body()!!.data.list[0]
        assertEquals("sup2" to 13, order.supplierId to order.items[0].count)
    }

    /** The order goes to the address picked on the confirmation, its city included. */
    @Test
    fun placesOrderToPickedAddress() {
        val confirm = confirmWater()
        until { hasText("Mario Rossi") }
        confirm.binding.changeOrderRelative.performClick()
        tap("Luca Rossi")
        until { screen === confirm && hasText("Luca Rossi") }
        pickFifteenDays(confirm)
        confirm.binding.orderNow.performClick()
        waitScreen(ManagementDetailFragment::class.java)
        val address = ApiHelper.api.getOrderList(hashMapOf("page" to "0", "rows" to "20")).execute().body()!!.data.list[0].deliveryAddress
        assertEquals(listOf("Luca Rossi", "Roma", "Roma", "00185"), listOf(address.contactName, address.city, address.province, address.zipcode))
    }

    /** Rule: − on a cart line that would go below the SKU's minimum order deletes the line. */
    @Test
    fun cartLineBelowMinimumIsDeleted() {
        openMall()
        openSupplier(FRESH)
        tap("Dairy")
        tap("Milk")
        tapIn("Whole milk 1 L", R.id.add)
        until { serverCart("sup1") == listOf("Whole milk 1 L" to 6) }
        view<View>(R.id.cart).performClick()
        waitScreen(PurchaseMallFragment::class.java)
        tapIn("Whole milk 1 L", R.id.sub)
        until { serverCart("sup1").isEmpty() && !hasText("Whole milk 1 L") }
        assertEquals("Below the minimum order of 6: removed from the cart", lastToast())
    }

    /** Rule: an order needs a delivery address (Lucia has none). */
    @Test
    fun orderNeedsDeliveryAddress() {
        storeToken("tok-lucia-3339876543")
        mall = org.robolectric.Robolectric.buildActivity(com.selreren.merchant.activity.MallActivity::class.java).setup().get()
        until { hasText(FRESH) }
        openSupplier(FRESH)
        tap("Fruit and vegetables")
        tap("Vegetables")
        tapIn("Cherry tomatoes", R.id.switchRight)
        repeat(3) { tapIn("Cherry tomatoes", R.id.add); until { row("Cherry tomatoes").findViewById<View>(R.id.add).isEnabled } }
        until { serverCart("sup1") == listOf("Cherry tomatoes" to 36) }
        view<View>(R.id.cart).performClick()
        waitScreen(PurchaseMallFragment::class.java)
        tap("Check out")
        val confirm = waitScreen(ConfirmFragment::class.java)
        until { hasText("Tap to add a delivery address") }
        confirm.binding.orderNow.performClick()
        until { lastToast() == "Please choose a delivery address" }
    }

    companion object {
        const val BEVANDE = "Casa Bevande SpA"
        const val WATER = "Still water 6 x 1.5 L"
    }
}

package com.selreren.merchant.cart

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.home.CategoryFragment
import com.selreren.merchant.activity.ui.home.CommodityPageFragment
import com.selreren.merchant.activity.ui.home.ProductDetailFragment
import com.selreren.merchant.activity.ui.home.PromotionListFragment
import com.selreren.merchant.activity.ui.home.PurchaseMallFragment
import com.selreren.merchant.activity.ui.home.SupplierDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiHelper

/**
 * A supplier's shop, its categories, products and promotions.
 */
class CatalogueTest : CartTestBase() {

    /** A supplier row on the home screen opens the supplier's shop with its two tabs. */
    @Test
    fun opensSupplierShop() {
        openMall()
        openSupplier()
        assertTrue(screen is CategoryFragment)
        assertTrue(hasText("Promotions") && hasText("New products") && hasText("Bought before"))
    }

    /** A top category opens into its sub-categories; one of them lists its products. */
    @Test
    fun browsesCategories() {
        openMall()
        openSupplier()
        assertFalse(hasText("Cheese"))
        tap("Dairy")
        tap("Cheese")
        waitScreen(SupplierDetailsFragment::class.java)
        until { hasText("Parmigiano Reggiano") && hasText("Buffalo mozzarella") }
        assertTrue(hasText("Dairy-Cheese"))
    }

    /** The category dropdown switches the product list to another category. */
    @Test
    fun switchesCategoryFromDropdown() {
        openMall()
        openSupplier()
        tap("Dairy")
        tap("Cheese")
        until { hasText("Parmigiano Reggiano") }
        tap("Dairy-Cheese")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        tap("Vegetables", popup.contentView)
        until { hasText("Cherry tomatoes") && !hasText("Parmigiano Reggiano") }
        assertTrue(hasText("Fruit and vegetables-Vegetables"))
    }

    /** The "new products" shortcut lists the supplier's newest goods, one page at a time. */
    @Test
    fun listsNewestProducts() {
        openMall()
        openSupplier()
        tap("New products")
        waitScreen(SupplierDetailsFragment::class.java)
        until { hasText("Golden apples") && hasText("Whole milk 1 L") }
        assertFalse(hasText("Cherry tomatoes"))
    }

    /** + on a product row adds the minimum order; − below it removes the line; the floating cart counts and opens the cart. */
    @Test
    fun quickAddAndRemoveFromRow() {
        openMall()
        openSupplier()
        tap("Fruit and vegetables")
        tap("Fruit")
        until { hasText("Golden apples") }
        tapIn("Golden apples", R.id.add)
        until { serverCart("sup1") == listOf("Golden apples" to 2) && lastToast() == "The minimum order is 2" }
        val badge = view<TextView>(R.id.cartNumber)
        until { badge.text.toString() == "2" }
        tapIn("Golden apples", R.id.sub)
        until { serverCart("sup1").isEmpty() && lastToast() == "Below the minimum order of 2: removed from the cart" }
        tapIn("Golden apples", R.id.add)
        until { badge.text.toString() == "2" }
        view<android.view.View>(R.id.cart).performClick()
        waitScreen(PurchaseMallFragment::class.java)
        until { hasText("Golden apples") && hasText("€46.00 short of the minimum") }
    }

    /** A product opens a pager of its category's products, swiped one by one. */
    @Test
    fun swipesThroughProductDetails() {
        openMall()
        openSupplier()
        tap("Dairy")
        tap("Cheese")
        tapIn("Buffalo mozzarella", R.id.itemContent)
        val pager = waitScreen(CommodityPageFragment::class.java).binding.viewPager
        until { pager.adapter?.count == 2 && pager.currentItem == 1 }
        pager.currentItem = 0
        until { (screen.childFragmentManager.fragments.first { it.isResumed } as ProductDetailFragment).binding.commodityName.text == "Parmigiano Reggiano" }
    }

    /** "Next category" on a category's last product pages on to the next category's products. */
    @Test
    fun pagesOnToTheNextCategory() {
        openMall()
        openSupplier()
        tap("Dairy")
        tap("Cheese")
        tapIn("Parmigiano Reggiano", R.id.itemContent)
        val pager = waitScreen(CommodityPageFragment::class.java).binding.viewPager
        until { pager.adapter?.count == 2 }
        pager.currentItem = 1
        fun shown() = screen.childFragmentManager.fragments.firstOrNull { it.isResumed } as ProductDetailFragment?
        until { shown()?.binding?.commodityName?.text == "Buffalo mozzarella" }
        val cheesePages = (screen as CommodityPageFragment).fragmentList.map { it.tag!! }
        shown()!!.binding.nextclassify.performClick()
        until { pager.adapter?.count == 1 && shown()?.binding?.commodityName?.text == "Whole milk 1 L" }
        // The first category's pages are gone, not kept detached.
        assertTrue(cheesePages.none { screen.childFragmentManager.findFragmentByTag(it) != null })
    }

    /** The product detail picks a SKU from its specs, then adds and removes it. */
    @Test
    fun choosesSkuAndChangesCount() {
        openMall()
        openSupplier()
        tap("Dairy")
        tap("Cheese")
        tapIn("Parmigiano Reggiano", R.id.itemContent)
        waitScreen(CommodityPageFragment::class.java)
        until { hasText("36 months") && hasText("1 kg") }
        val detail = screen.childFragmentManager.fragments.first { it.isResumed } as ProductDetailFragment
        detail.binding.sub.performClick()
        until { lastToast() == "Already at the minimum" }
        findText(root(), "24 months")!!.let { (it.parent as android.view.View).performLongClick() }
        detail.binding.add.performClick()
        until { lastToast() == "Please choose a specification" }
        // With 1 kg chosen first, 36 months (no such SKU) stays off.
        tap("1 kg")
        assertFalse((findText(root(), "36 months")!!.parent as android.view.View).isEnabled)
        tap("500 g")
        tap("36 months")
        detail.binding.add.performClick()
        until { serverCart("sup1") == listOf("Parmigiano Reggiano" to 1) && detail.binding.cartDot.text == "1" }
        assertEquals("1", detail.binding.number.text.toString())
        assertEquals("€12.90", detail.binding.finalPrice.text.toString())
        detail.binding.sub.performClick()
        until { serverCart("sup1").isEmpty() && detail.binding.number.text == "0" }

        // With two SKUs of the product in the cart, "−" takes from the one on screen.
        fun skus() = ApiHelper.api.getCartList("sup1").execute().body()!!.data.flatMap { cart -> cart.items.map { it.skuId to it.count } }.toMap()
        detail.binding.add.performClick()
        until { skus() == mapOf("g3s3" to 1) && detail.binding.number.text == "1" }
        tap("24 months")
        detail.binding.add.performClick()
        until { skus() == mapOf("g3s3" to 1, "g3s1" to 1) && detail.binding.cartDot.text == "2" }
        tap("36 months")
        detail.binding.sub.performClick()
        until { skus() == mapOf("g3s1" to 1) && detail.binding.number.text == "0" }
    }

    /** The promotions tab shows the running promotions with their products and the full discounts. */
    @Test
    fun showsSupplierPromotions() {
        openMall()
        openSupplier()
        tap("Promotions")
        until { hasText("Spring fruit ") && hasText("Golden apples") }
        assertTrue(hasText("€2.00") && hasText("€2.50"))
        assertTrue(hasText("Spend 100, save 10"))
        // The system makes the screen again: both tabs still show the supplier's.
        recreateMall()
        until { hasText("Spring fruit ") && hasText("Spend 100, save 10") && hasText("Dairy") }
    }

    /** A promotion's product list, searched and sorted, with its cart link. */
    @Test
    fun listsPromotionProducts() {
        openMall()
        openSupplier()
        tap("Promotions")
        tap("View all")
        val list = waitScreen(PromotionListFragment::class.java)
        until { hasText("Golden apples") && hasText("Spring fruit ") }
        list.binding.searchIcon.performClick()
        val search = view<EditText>(R.id.search)
        search.setText("pear")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        until { !hasText("Golden apples") }
        search.setText("")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        until { hasText("Golden apples") }
        tap("Cart(0)")
        waitScreen(PurchaseMallFragment::class.java)
    }
}

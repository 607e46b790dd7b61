/*
 * Covers step 2 of a product promotion. stepTwo fills in step 1 and moves on, and pickFirstProduct
 * adds the first of three shop products through the picker. Each test then types that product's
 * discount and saves from the title bar. A valid discount is read back through the promotion list
 * and detail endpoints. An invalid one is refused with a toast and a flag on its row.
 */
package com.selreren.merchant.shopprod

import android.widget.EditText
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.AddProductPromotionNextStepFragment
import com.selreren.merchant.activity.ui.openshop.AddPromotionProductFragment
import com.selreren.merchant.activity.ui.openshop.AddProductPromotionFragment
import unnamed.ProductPromotionBinding
import com.selreren.merchant.bean.shop.AddPromotionBean
import com.selreren.merchant.databinding.FragmentAddProductToActivityBinding
import com.selreren.merchant.databinding.FragmentProductAddProductPromotionNextstepBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.ApiHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Step 2 of a product promotion, with products picked from the shop and a discount
 * each, saved to the stand-in.
 */
class ProductPromotionStepTest : ShopScreens() {

    /**
     * Page 1 with up to 200 rows, so a new promotion is found among all of them.
     */
    private fun promotions() = call(ApiHelper.api.getShopPromotionList(ArrayMap<String, String>().apply { put("page", "1"); put("rows", "200") })).list

    private fun detail(id: String) = call(ApiHelper.api.getShopPromotionDetail(id))

    /** Step 1 filled in (name, tomorrow to in a week, percent off chosen products), then step 2. */
    private fun stepTwo(): AddProductPromotionNextStepFragment {
        val f = newPromotion("Product promotion", AddProductPromotionFragment::class.java)
        val b = f.binding as ProductPromotionBinding
        type(b.activityname, "Spring")
        // Starts one day and ends eight days from today, so the whole window lies ahead.
        pickDay(b.starttime, 1)
        pickDay(b.endtime, 8)
        click(b.nextstep)
        return screen(AddProductPromotionNextStepFragment::class.java)
    }

    private fun pickFirstProduct(step: AddProductPromotionNextStepFragment) {
        click((step.binding as FragmentProductAddProductPromotionNextstepBinding).add)
        val picker = screen(AddPromotionProductFragment::class.java)
        val binding = picker.binding as FragmentAddProductToActivityBinding
        // The picker lists three products; clicking the first row's itemLayout selects it.
        click(rows(binding.refreshLayout.contentRecycleview, 3)[0].findViewById(R.id.itemLayout))
        // The title bar's right view confirms the pick and returns to step 2, which screen waits
        // for.
        click(binding.matrixBar.getRightView())
        screen(AddProductPromotionNextStepFragment::class.java)
    }

    @Test
    fun picksProductsSetsDiscountAndSaves() {
        val step = stepTwo()
        val binding = step.binding as FragmentProductAddProductPromotionNextstepBinding
        click(binding.matrixBar.getRightView())
        // Saving with no products yet is refused by this toast.
        assertEquals("Add products to the promotion", ShadowToast.getTextOfLatestToast())

        pickFirstProduct(step)
        val row = rows(binding.productRv.contentRecycleview, 1)[0]
        type(row.findViewById<EditText>(R.id.discount), "10")
        click(binding.matrixBar.getRightView())
        // The list is polled until a promotion named Spring appears.
        waitFor { promotions().any { it.name == "Spring" } }
        val saved = detail(promotions().first { it.name == "Spring" }.id)
        // Exactly one product, g6, must be saved, with a sku value of 10.0 from the typed
        // discount.
        assertEquals(listOf("g6" to 10.0), saved.goods.map { it.id to it.sku.value })
    }

    @Test
    fun finalPriceBelowCostIsRefused() {
        val step = stepTwo()
        val binding = step.binding as FragmentProductAddProductPromotionNextstepBinding
        pickFirstProduct(step)
        val row = rows(binding.productRv.contentRecycleview, 1)[0]
        // A discount of 90 is expected to take the final price under the product's cost, so the
        // save is refused.
        type(row.findViewById<EditText>(R.id.discount), "90")
        click(binding.matrixBar.getRightView())
        assertEquals(true, ShadowToast.getTextOfLatestToast().startsWith("The final price of"))
        // The rows are laid out again, and the first row's illegal marker must be visible.
        assertEquals(android.view.View.VISIBLE, rows(binding.productRv.contentRecycleview, 1)[0].findViewById<android.view.View>(R.id.illegal).visibility)
    }
}

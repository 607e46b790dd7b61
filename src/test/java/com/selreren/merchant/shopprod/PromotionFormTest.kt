/*
 * Tests step 1 of both promotion kinds. A new product promotion must refuse a missing name, then
 * missing times, before it hands its fields to step 2 as a serialized argument. An ended promotion
 * opened from the list shows its data but cannot go on or change scope. An order promotion with
 * the default scope saves its levels straight from step 1. The level list keeps between one and
 * five rows. promotions opens the list from the Shop tab, and newPromotion does the same, then
 * picks the kind from the new-promotion menu.
 */
package com.selreren.merchant.shopprod

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.collection.ArrayMap
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.AddOrderPromotionFragment
import com.selreren.merchant.activity.ui.openshop.AddProductPromotionFragment
import com.selreren.merchant.activity.ui.openshop.AddProductPromotionNextStepFragment
import com.selreren.merchant.activity.ui.openshop.PromotionFragment
import com.selreren.merchant.databinding.FragmentProductAddOrderPromotionBinding
import com.selreren.merchant.databinding.FragmentProductPromotionBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ApiHelper
import unnamed.ProductPromotionBinding
import java.util.Calendar

/**
 * Step 1 of a product promotion and of an order promotion, new or edited, from the
 * promotion list; and the rules of the discount levels.
 */
class PromotionFormTest : ShopScreens() {

    private fun promotions(): PromotionFragment = fromShop({ it.promotion }, PromotionFragment::class.java)

    @Test
    fun newProductPromotionChecksNameAndTimeThenGoesToStepTwo() {
        val f = newPromotion("Product promotion", AddProductPromotionFragment::class.java)
        val b = f.binding as ProductPromotionBinding
        click(b.nextstep)
        // The name is checked first, so the time toast only appears once a name is typed.
        assertEquals("Enter the promotion name", ShadowToast.getTextOfLatestToast())
        type(b.activityname, "Autumn")
        click(b.nextstep)
        assertEquals("Choose the start and end time", ShadowToast.getTextOfLatestToast())
        pickDay(b.starttime, 1)
        // Start one day and end five days from today.
        pickDay(b.endtime, 5)
        click(b.promotionType)
        // Choosing Price off (€) sets the type that step 2 receives.
        pickMenu("Price off (€)")
        click(b.nextstep)
        val step = screen(AddProductPromotionNextStepFragment::class.java)
        // The form passes its fields to step 2 as a serializable argument under the key data.
        val data = step.requireArguments().getSerializable("data") as com.selreren.merchant.bean.shop.AddPromotionBean
        // Type and scope are compared as strings, and both must read 102 here.
        assertEquals(listOf("Autumn", "102", "102"), listOf(data.name, data.type.toString(), data.scope.toString()))
    }

    @Test
    fun anEndedPromotionOpensWithItsDataAndCannotGoOn() {
        val list = promotions()
        // The second row of the list is Cheese week, the promotion that is over.
        click(rows((list.binding as FragmentProductPromotionBinding).slideView.contentRecycleview, 2)[1])
        val f = screen(AddProductPromotionFragment::class.java)
        val b = f.binding as ProductPromotionBinding
        assertEquals("Cheese week", b.activityname.text.toString())
        assertEquals("Chosen categories", b.promotionScope.text.toString())
        // An ended promotion disables the next button and uses its label to give the reason.
        assertFalse(b.nextstep.isEnabled)
        assertEquals("The promotion has ended", b.nextstep.text.toString())
        click(b.promotionScope)
        assertEquals("The scope cannot change", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun orderPromotionWithLevelsSavesForAllProducts() {
        val f = newPromotion("Order discount", AddOrderPromotionFragment::class.java)
        val b = f.binding as FragmentProductAddOrderPromotionBinding
        type(b.activityname, "Big baskets")
        pickDay(b.starttime, 1)
        pickDay(b.endtime, 3)
        click(b.nextstep)
        // Saving with the level fields still empty is refused.
        assertEquals("Fill in every discount level", ShadowToast.getTextOfLatestToast())

        val levels = b.levelRecycler.contentRecycleview
        // A lone "." on the way to a number is no amount yet.
        type(rows(levels, 1)[0].findViewById<EditText>(R.id.condition1), ".")
        // The second type replaces the lone dot with 100.
        type(rows(levels, 1)[0].findViewById<EditText>(R.id.condition1), "100")
        type(rows(levels, 1)[0].findViewById<EditText>(R.id.condition2), "5")
        // Adding a level appends a second row, which rows waits for.
        click(b.addLevelButton)
        type(rows(levels, 2)[1].findViewById<EditText>(R.id.condition1), "200")
        type(rows(levels, 2)[1].findViewById<EditText>(R.id.condition2), "12")
        // An order promotion saves from step 1 and returns to the list, which screen waits for.
        click(b.nextstep)
        screen(PromotionFragment::class.java)
        val saved = call(ApiHelper.api.getOrderActivityList(ArrayMap<String, String>().apply { put("page", "1"); put("rows", "200") }))
            .list.first { it.name == "Big baskets" }
        val detail = call(ApiHelper.api.getOrderActivityDetail(saved.id))
        // Both levels must be saved in order, as threshold and amount-off pairs.
        assertEquals(listOf(100.0 to 5.0, 200.0 to 12.0), detail.rules.map { it.threshold to it.subtract })
        // The saved scope must be 101, since the scope was never touched.
        assertEquals(101, detail.scope)
    }

    @Test
    fun levelsAreOneToFive() {
        val f = newPromotion("Order discount", AddOrderPromotionFragment::class.java)
        val b = f.binding as FragmentProductAddOrderPromotionBinding
        val levels = b.levelRecycler.contentRecycleview
        // A long press on the only level asks to delete it, and confirming is refused.
        rows(levels, 1)[0].performLongClick()
        idleFor(200)
        confirmDialog()
        assertEquals("Keep at least 1 level", ShadowToast.getTextOfLatestToast())
        // Four adds take the list from one row to five.
        repeat(4) { click(b.addLevelButton) }
        assertEquals(5, levels.adapter!!.itemCount)
        // A sixth add is refused with a toast and leaves five rows.
        click(b.addLevelButton)
        assertEquals("At most 5 levels", ShadowToast.getTextOfLatestToast())
        assertEquals(5, levels.adapter!!.itemCount)
        // Deleting the fifth level is allowed and leaves four.
        rows(levels, 5)[4].performLongClick()
        idleFor(200)
        confirmDialog()
        assertEquals(4, levels.adapter!!.itemCount)
    }
}

/*
 * Drives the order-promotion flow end to end through the screens. Step 1 gets a name, a start one
 * day and an end eight days from today, one level, and the chosen-categories scope. Step 2 must
 * refuse to save while empty, and after one parent is checked in the category picker it must list
 * that parent with its children. Saving returns to the promotion list, and the saved promotion is
 * then read back from the API by name to check its category ids. The click, type and screen
 * helpers each run the main looper before the next assert.
 */
package com.selreren.merchant.shopprod

import android.widget.CheckBox
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.AddOrderClassifyFragment
import com.selreren.merchant.activity.ui.openshop.AddOrderPromotionNextStepFragment
import com.selreren.merchant.activity.ui.openshop.AddOrderPromotionFragment
import com.selreren.merchant.databinding.FragmentProductAddOrderPromotionBinding
import com.selreren.merchant.activity.ui.openshop.PromotionFragment
import com.selreren.merchant.bean.shop.AddOrderPromotionBean
import com.selreren.merchant.bean.shop.RulesBean
import com.selreren.merchant.databinding.FragmentAddOrderClassifyBinding
import com.selreren.merchant.databinding.FragmentProductAddOrderPromotionNextstepBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.ApiHelper
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Step 2 of an order promotion limited to categories, the categories picked from the
 * shop's tree, saved to the stand-in and back on the promotion list.
 */
class OrderPromotionStepTest : ShopScreens() {

    @Test
    fun picksCategoriesAndSaves() {
        val form = newPromotion("Order discount", AddOrderPromotionFragment::class.java)
        val b = form.binding as FragmentProductAddOrderPromotionBinding
        type(b.activityname, "Fresh week")
        pickDay(b.starttime, 1)
        pickDay(b.endtime, 8)
        // rows waits until the level list holds exactly one laid-out row, so this also checks that
        // a new order promotion starts with a single level.
        val level = rows(b.levelRecycler.contentRecycleview, 1)[0]
        type(level.findViewById<android.widget.EditText>(R.id.condition1), "100")
        type(level.findViewById<android.widget.EditText>(R.id.condition2), "10")
        click(b.promotionScope)
        pickMenu("Chosen categories")
        click(b.nextstep)
        val step = screen(AddOrderPromotionNextStepFragment::class.java)
        val binding = step.binding as FragmentProductAddOrderPromotionNextstepBinding
        // Saving before any category is picked is expected to show only this toast.
        click(binding.matrixBar.getRightView())
        assertEquals("Add categories to the promotion", ShadowToast.getTextOfLatestToast())

        click(binding.add)
        val picker = screen(AddOrderClassifyFragment::class.java)
        val tree = (picker.binding as FragmentAddOrderClassifyBinding).rv.contentRecycleview
        // Both parents show closed; checking one picks all its children.
        val parents = rowTexts(tree, 2)
        assertEquals(listOf("Fresh", "Drinks"), parents.map { it.last() })
        // Only the first parent, Fresh, is checked; step 2 later lists it followed by its two
        // children.
        click(rows(tree, 2)[0].findViewById<CheckBox>(R.id.check))
        // The picker's title-bar right view confirms the pick and returns to step 2.
        click((picker.binding as FragmentAddOrderClassifyBinding).matrixBar.getRightView())

        screen(AddOrderPromotionNextStepFragment::class.java)
        // The binding from before the picker is read again, so step 2 is expected to be the same
        // fragment once the picker closes.
        assertEquals(listOf("Fresh", "Fruit", "Cheese"), rowTexts(binding.productRv.contentRecycleview, 3).map { it.last() })
        click(binding.matrixBar.getRightView())
        // screen waits for the list before the API is asked, so the save has finished.
        screen(PromotionFragment::class.java)
        // Page 1 with up to 200 rows is fetched and the promotion found by name; first throws if
        // it was never saved.
        val saved = call(ApiHelper.api.getOrderActivityList(ArrayMap<String, String>().apply { put("page", "1"); put("rows", "200") }))
            .list.first { it.name == "Fresh week" }
        val detail = call(ApiHelper.api.getOrderActivityDetail(saved.id))
        // Only the first included category is checked, and its child ids must be exactly bc11 then
        // bc12.
        assertEquals(listOf("bc11", "bc12"), detail.includeClassifies[0].children.map { it.id })
    }
}

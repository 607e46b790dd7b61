/*
 * Exercises the product manager, reached from the Shop tab, against the shop's three starting
 * goods. The small helpers return the fragment, its binding and its product list. pickCategory
 * finishes any flow that opened the category picker: it chooses a child category and waits until
 * the manager is back on top. Each test compares what the list shows with shopGoods, which asks
 * the API directly. After each change, waitFor polls shopGoods until the server reflects it.
 */
package com.selreren.merchant.shopprod

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.ProductDistributionDetailFragment
import com.selreren.merchant.activity.ui.openshop.ProductDistributionFragment
import com.selreren.merchant.activity.ui.openshop.ProductManagerFragment
import com.selreren.merchant.activity.ui.openshop.SelectProductClassifyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.FragmentProductSelectClassifyBinding
import unnamed.ProductManagerBinding
import unnamed.formatAmount

/**
 * From the product manager: the shop's products listed, searched and filtered by
 * category, changed in batch and one by one, and opened.
 */
class ProductManagerTest : ShopScreens() {

    private fun manager(): ProductManagerFragment = fromShop({ it.productManager }, ProductManagerFragment::class.java)

    private fun binding(f: ProductManagerFragment) = f.binding as ProductManagerBinding

    private fun list(f: ProductManagerFragment): RecyclerView = binding(f).productRv.contentRecycleview

    /** Picks the child category of a category picker screen open now. */
    private fun pickCategory(parent: Int, child: Int) {
        val picker = screen(SelectProductClassifyFragment::class.java)
        val rv = (picker.binding as FragmentProductSelectClassifyBinding).smoothSlideView.contentRecycleview
        // The picker shows two parents; the chosen one's arrow opens its child list, which is laid
        // out in full before the child row is clicked.
        val row = rows(rv, 2)[parent]
        click(row.findViewById(R.id.arrow))
        click(rows(row.findViewById(R.id.childRv), row.findViewById<RecyclerView>(R.id.childRv).adapter!!.itemCount)[child])
        // Picking a child is expected to close the picker; idleFor then runs the main looper a
        // little longer.
        screen(ProductManagerFragment::class.java)
        idleFor(300)
    }

    @Test
    fun listsSearchesAndOpensAProduct() {
        val f = manager()
        val names = shopGoods().map { it.name }
        // The list must show the three goods by name, in the order the server returns them.
        assertEquals(names, rows(list(f), 3).map { text(it, R.id.name) })

        val search = binding(f).searchInput
        type(search, names[1])
        // The search is triggered by sending the IME search action, as the keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleFor(300)
        assertEquals(listOf(names[1]), rows(list(f), 1).map { text(it, R.id.name) })

        // Clearing the box and searching again brings back the full list before the category
        // filter is used.
        type(search, "")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        click(binding(f).showClassifyName)
        val popup = org.robolectric.Shadows.shadowOf(mall.application).latestPopupWindow
        // The popup's doubleListView holds two lists; child 1 is the second one, with the child
        // categories.
        val second = popup.contentView.findViewById<android.view.ViewGroup>(R.id.doubleListView).getChildAt(1) as RecyclerView
        // last takes the final row whose texts include Water, and the click goes to that row's
        // item view.
        click(rows(second, second.adapter!!.itemCount).last { texts(it).contains("Water") }.findViewById(R.id.item))
        assertEquals("Water", binding(f).showClassifyName.text.toString())
        // The expected rows are the goods whose child category id is bc21, in server order.
        val water = shopGoods().filter { it.childClassifyId == "bc21" }.map { it.name }
        assertEquals(water, rows(list(f), water.size).map { text(it, R.id.name) })

        click(rows(list(f), water.size)[0])
        val detail = screen(ProductDistributionDetailFragment::class.java)
        assertTrue(texts(detail.requireView()).contains(water[0]))
    }

    @Test
    fun batchMarkupClassifyAndDelete() {
        val f = manager()
        // The title bar's right view switches to batch mode, which shows constraintLayout8.
        click(binding(f).matrixBar.getRightView())
        assertEquals(View.VISIBLE, binding(f).constraintLayout8.visibility)
        // subtitleText is the batch markup button; with nothing selected it only shows a tip.
        click(binding(f).subtitleText)
        assertTrue(dialogTexts().contains("Select products first"))

        click(binding(f).selAll)
        // Selecting all three puts the count into the remove button's label.
        assertEquals("(3)Remove", binding(f).batchdelete.text.toString())
        click(binding(f).subtitleText)
        type(sheetView().findViewById<EditText>(R.id.profitRate), "20")
        sheetConfirm()
        waitFor { shopGoods().all { it.raisePercent == 20.0 } }
        // Worked: a price of 5.0 at 20% gives round(100) / 100 = 1.0 as the raise price.
        shopGoods().forEach { assertEquals(Math.round(it.price * 20) / 100.0, it.raisePrice, 0.001) }

        click(binding(f).titleText)
        // pickCategory(1, 0) takes the first child of the second parent, which the toast names as
        // Water.
        pickCategory(1, 0)
        assertEquals("Category Water chosen", ShadowToast.getTextOfLatestToast())
        waitFor { shopGoods().all { it.childClassifyId == "bc21" } }

        // Removing the whole selection, once confirmed, empties the shop.
        click(binding(f).batchdelete)
        confirmDialog()
        waitFor { shopGoods().isEmpty() }
    }

    @Test
    fun oneProductsMarkupCategoryAndRemoval() {
        val f = manager()
        val goods = shopGoods()
        // Tapping the second row's earn-money view opens the markup sheet for that product.
        click(rows(list(f), 3)[1].findViewById(R.id.earnMoney))
        // An empty profit with no markup is refused by a toast, and the sheet stays open for the
        // next step.
        type(sheetView().findViewById<EditText>(R.id.profit), "")
        sheetConfirm()
        assertEquals("Enter the profit or the markup", ShadowToast.getTextOfLatestToast())
        // The markup typed in its field fills the profit in too.
        val rate = sheetView().findViewById<EditText>(R.id.profitRate)
        // The rate field is focused before typing, as when the user types there; a price of 8.0
        // would fill in 4.0 before formatting.
        rate.requestFocus()
        type(rate, "50")
        assertEquals((goods[1].price / 2).formatAmount(2), sheetView().findViewById<EditText>(R.id.profit).text.toString())
        sheetConfirm()
        // Only the second product is polled, since shopGoods keeps the same order.
        waitFor { shopGoods()[1].raisePercent == 50.0 }

        // A long press on the row's itemLayout opens the choice sheet that pickSheet reads.
        rows(list(f), 3)[1].findViewById<View>(R.id.itemLayout).performLongClick()
        idleFor(200)
        pickSheet("Change category")
        pickCategory(0, 0)
        waitFor { shopGoods()[1].childClassifyId == "bc11" }
        // The first product keeps its category, so the change touched only the pressed row.
        assertEquals(goods[0].childClassifyId, shopGoods()[0].childClassifyId)

        rows(list(f), 3)[2].findViewById<View>(R.id.itemLayout).performLongClick()
        idleFor(200)
        pickSheet("Delete")
        waitFor { shopGoods().size == 2 }
        // Deleting the third row leaves the first two, in their order.
        assertEquals(goods.take(2).map { it.id }, shopGoods().map { it.id })
    }

    @Test
    fun addsSupplierProductsFromTheManager() {
        val f = manager()
        click(binding(f).addProduct)
        val add = screen(ProductDistributionFragment::class.java)
        // Saving at once and confirming the no-category question adds the supplier goods.
        click((add.binding as com.selreren.merchant.databinding.FragmentProductDistributionBinding).saveButton)
        confirmDialog()
        screen(ProductManagerFragment::class.java)
        // The manager list must match the server, which now holds more than the three starting
        // goods.
        waitFor { list(f).adapter!!.itemCount == shopGoods().size && shopGoods().size > 3 }
    }
}

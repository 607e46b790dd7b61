/*
 * Drives the shop's category screens, opened from the Shop tab, and checks each change against the
 * category tree read through the app's API. On the list screen a bottom sheet confirms each add,
 * rename and child add, and a dialog confirms each delete. After each one the test waits until the
 * tree read from the server agrees. Another screen adds a category from a single name field, and a
 * third test runs the photo picker from the sheet so that a category is saved with an image.
 */
package com.selreren.merchant.shopprod

import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.AddClassifyFragment
import com.selreren.merchant.activity.ui.openshop.SelectProductClassifyFragment
import com.selreren.merchant.databinding.FragmentShopAddClassifyBinding
import android.Manifest
import com.selreren.merchant.mine.FakeMediaStore
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.PhotoPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import unnamed.ApiHelper
import unnamed.FragmentProductSelectClassifyBinding

/**
 * The shop's categories managed (created, renamed, given a child, deleted); a
 * category added from the shop screen. Picking one is part of the product manager's tests.
 */
class ClassifyTest : ShopScreens() {

    private fun tree() = call(ApiHelper.api.getShopProductClassifyTree())

    /**
     * Opens the category list from the Shop tab through the shop screen's selectClassify view.
     */
    private fun manage(): SelectProductClassifyFragment =
        fromShop({ it.selectClassify }, SelectProductClassifyFragment::class.java)

    private fun list(f: SelectProductClassifyFragment) = (f.binding as FragmentProductSelectClassifyBinding).smoothSlideView.contentRecycleview

    @Test
    fun createsRenamesAddsChildAndDeletes() {
        val f = manage()
        // The shop starts with Fresh and Drinks.
        assertEquals(listOf("Fresh", "Drinks"), rows(list(f), 2).map { text(it, R.id.title) })

        click(f.binding.matrixBar.getRightView())
        // Confirming an empty name shows a toast; Bakery is then created and becomes the third
        // row.
        sheetConfirm()
        assertEquals("Enter the category name", ShadowToast.getTextOfLatestToast())
        type(sheetView().findViewById<EditText>(R.id.name), "Bakery")
        sheetConfirm()
        waitFor { list(f).adapter!!.itemCount == 3 }
        assertEquals(listOf("Fresh", "Drinks", "Bakery"), tree().map { it.name })

        // Row 2's edit button renames Bakery to Bread.
        click(rows(list(f), 3)[2].findViewById(R.id.editBtn))
        type(sheetView().findViewById<EditText>(R.id.name), "Bread")
        sheetConfirm()
        waitFor { tree()[2].name == "Bread" }

        // Its add button makes Rolls the only child of Bread, while the top level keeps three
        // rows.
        click(rows(list(f), 3)[2].findViewById(R.id.addBtn))
        type(sheetView().findViewById<EditText>(R.id.name), "Rolls")
        sheetConfirm()
        waitFor { tree()[2].children.map { it.name } == listOf("Rolls") }

        // Deleting row 0 asks for confirmation, then removes Fresh from both the tree and the
        // list.
        click(rows(list(f), 3)[0].findViewById(R.id.deleteBtn))
        confirmDialog()
        waitFor { tree().map { it.name } == listOf("Drinks", "Bread") }
        assertEquals(listOf("Drinks", "Bread"), rows(list(f), 2).map { text(it, R.id.title) })
        // The products of the deleted category and its children have none any more.
        assertEquals(listOf("", "", "bc21"), shopGoods().sortedBy { it.id }.map { it.childClassifyId ?: "" })
    }

    @Test
    fun addsACategoryFromTheShopScreen() {
        val f = fromShop({ it.addClassify }, AddClassifyFragment::class.java)
        val binding = f.binding as FragmentShopAddClassifyBinding
        click(binding.submit)
        assertEquals("Enter the category name", ShadowToast.getTextOfLatestToast())
        type(binding.name, "Frozen")
        click(binding.submit)
        waitFor { tree().any { it.name == "Frozen" } }
    }

    @Test
    fun createsACategoryWithAPhoto() {
        // One photo is installed, which is why the picker grid waits for exactly one item.
        FakeMediaStore.install(1)
        val f = manage()
        // Storage permission is granted before the photo button is pressed.
        shadowOf(mall.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(f.binding.matrixBar.getRightView())
        click(sheetView().findViewById(R.id.photo))
        val intent = shadowOf(mall).nextStartedActivity
        // Robolectric records the started activity without running it, so the picker is built from
        // the recorded intent.
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java, intent).setup().get()
        val grid = picker.binding.photoRv.contentRecycleview
        waitFor { grid.adapter!!.itemCount == 1 && grid.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.ivImage) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivImage).performClick()
        val send = picker.findViewById<View>(R.id.send)
        // Waits for send to become enabled after the photo is picked.
        waitFor { send.isEnabled }
        click(send)
        // Idles so that the picked photo reaches the sheet before the name is typed.
        idleFor(500)
        type(sheetView().findViewById<EditText>(R.id.name), "Flowers")
        sheetConfirm()
        waitFor { tree().any { it.name == "Flowers" } }
        assertTrue(tree().first { it.name == "Flowers" }.image.isNotEmpty())
    }
}

/*
 * Walks through each job of the Shop tab as a merchant would, opening the mall through ShopScreens
 * and following the app's own navigation to forms, sheets, dialogs and lists. Mario's token opens
 * a shop in NORMAL state with data already in place: a shop name, a website, two PINs and orders.
 * Lucia's token opens one in NONE state, so the application path can run. After each action the
 * test waits on the screen and then reads the merchant server over HTTP, so every UI step is
 * checked against what was stored. The waits go through until and screen because server replies
 * arrive on other threads while the clock moves only by step.
 */
package com.selreren.merchant.shop

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.mine.ChangeIndustryFragment
import com.selreren.merchant.activity.ui.openshop.CheckPinFragment
import com.selreren.merchant.activity.ui.openshop.OpenShopInfoFragment
import com.selreren.merchant.activity.ui.openshop.OperationResultFragment
import com.selreren.merchant.activity.ui.openshop.ShopMainFragment
import com.selreren.merchant.activity.ui.openshop.ShopManagementPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2
import unnamed.ShopManagerFragment
import unnamed.ShopState

/**
 * The Shop tab's jobs, each from the app's start: a stored token, the mall, the Shop
 * tab.
 */
class ShopTest : ShopScreens() {

    @Test
    fun shopTabShowsTheShopOrTheStateCover() {
        val shop = openShopTab(MARIO)
        // The shop name comes from a later request; once it shows, the other shop details listed
        // are expected beside it.
        until { texts(shop.requireView()).contains("Bar Rossi Online") }
        assertTrue(texts(shop.requireView()).containsAll(listOf("Rossi Srl", "3331234567", "Mario Rossi")))
        assertEquals(null, cover())

        // A merchant with no shop gets the cover with an enabled open button.
        openShopTab(LUCIA, ShopState.NONE)
        until { cover() != null }
        val open = cover()!!.findViewById<Button>(R.id.open)
        assertEquals("Open a shop", open.text.toString())
        assertTrue(open.isEnabled)
    }

    @Test
    fun openAShopPuttingAllProductsOnSale() {
        openShopTab(LUCIA, ShopState.NONE)
        until { cover() != null }
        click(cover()!!, R.id.open)
        val form = screen(OpenShopInfoFragment::class.java)
        assertEquals("Open a shop", form.binding.matrixBar.title.toString())
        until { form.binding.inputCompanyName.text.toString() == "Bianchi Snc" }
        type(form.requireView(), R.id.input_shopper_name, "Bianchi Online")
        click(form.requireView(), R.id.submit)
        // Submitting with a shop name first asks whether to put all suppliers' products on sale,
        // before anything is sent.
        assertEquals("Put all your suppliers' products on sale in your shop?", dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        yes()
        val sheet = sheet()
        // Yes leads to the rate sheet; a rate of 10 is stored as raisePercent 10.0 together with
        // autoDistributed true.
        sheet.dialog!!.findViewById<EditText>(R.id.profitRate).setText("10")
        confirm(sheet)

        // After the application the app returns to the Shop tab, which now shows the reviewing
        // cover.
        val shop = screen(ShopMainFragment::class.java)
        until { cover() != null }
        assertEquals("Your application is being reviewed", cover()!!.findViewById<Button>(R.id.open).text.toString())
        val applied = JSONObject(serverGet("api/v1/online_shop/detail", LUCIA)).getJSONObject("data")
        assertEquals(101, applied.getInt("state"))
        assertEquals("Bianchi Online", applied.getString("name"))
        assertTrue(applied.getBoolean("autoDistributed"))
        assertEquals(10.0, applied.getDouble("raisePercent"), 0.0)
        assertTrue(shop.isResumed)
    }

    @Test
    fun editShopInfo() {
        val shop = openShopTab()
        click(shop.requireView(), R.id.edit)
        val form = screen(OpenShopInfoFragment::class.java)
        until { form.binding.inputShopperName.text.toString() == "Bar Rossi Online" }
        assertEquals("Via Torino 12", form.binding.inputAddress.text.toString())
        // Leaving for the industry list and coming back has to keep the typed shop name, which the
        // wait below checks.
        click(form.requireView(), R.id.change_hanye)
        val industries = screen(ChangeIndustryFragment::class.java).requireView().findViewById<SmoothSlideView2>(R.id.industry_rv)
        until { texts(industries).contains("Retail") }
        // Row 1, shown as Retail, is stored as industryId ind2, as the last assertion checks.
        industries.contentRecycleview.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen(OpenShopInfoFragment::class.java)
        until { form.binding.changeHanye.text.toString() == "Retail" && form.binding.inputShopperName.text.toString() == "Bar Rossi Online" }
        type(form.requireView(), R.id.input_shopper_name, "Bar Rossi Centro")
        click(form.requireView(), R.id.submit)

        screen(ShopMainFragment::class.java)
        until { texts(shop.requireView()).contains("Bar Rossi Centro") }
        assertTrue(serverGet("api/v1/online_shop/detail").contains("\"name\":\"Bar Rossi Centro\""))
        assertTrue(serverGet("api/v1/online_shop/detail").contains("\"industryId\":\"ind2\""))
    }

    @Test
    fun setAndCopyTheWebsite() {
        val shop = openShopTab()
        click(shop.requireView(), R.id.setwebsite)
        val sheet = sheet()
        val field = sheet.dialog!!.findViewById<EditText>(R.id.website)
        // The field shows only the name part of the stored site: barrossi for
        // barrossi.shop.example. Saving rossifresh stores rossifresh.shop.example and copies that
        // full address to the clipboard.
        assertEquals("barrossi", field.text.toString())
        field.setText("rossifresh")
        confirm(sheet)
        until { serverGet("api/v1/online_shop/detail").contains("\"website\":\"rossifresh.shop.example\"") }
        until { toast() == "Website saved" }
        assertEquals("rossifresh.shop.example", clipboard())

        // The copy button copies the saved address again.
        click(shop.requireView(), R.id.copywebsite)
        assertEquals("rossifresh.shop.example", clipboard())
    }

    @Test
    fun createAPermanentPin() {
        val shop = openShopTab()
        click(shop.requireView(), R.id.create_pin)
        assertEquals("Create a PIN", dialog().findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Item 1 makes a permanent PIN (neverExpires true) and opens a result screen; item 0 gives
        // a dialog and a PIN that expires.
        pickItem(1)
        val result = screen(OperationResultFragment::class.java)
        val token = result.binding.token.text.toString()
        assertTrue(token.matches(Regex("\\d{6}")))
        assertTrue(serverGet("api/v1/member/token/list?page=1&rows=200").contains("\"token\":\"$token\",\"merchantId\":\"shop1\",\"neverExpires\":true"))
        click(result.requireView(), R.id.copy)
        assertEquals(token, clipboard())
    }

    @Test
    fun listCopyAndDeletePins() {
        val shop = openShopTab()
        click(shop.requireView(), R.id.check_pin)
        val pins = screen(CheckPinFragment::class.java)
        val list = pins.binding.smoothSlideView.contentRecycleview
        until { list.findViewHolderForAdapterPosition(1) != null }
        // Row 0 holds 105577, used; row 1 holds 482913, valid forever and not used. The filter
        // keeps only these texts out of all the texts in the rows.
        assertEquals(listOf("PIN: 105577", "Used", "PIN: 482913", "Valid until: forever", "Not used"),
            texts(list).filter { it.startsWith("PIN") || it == "Used" || it == "Not used" || it.endsWith("forever") })
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.copyView).performClick()
        assertEquals("482913", clipboard())

        // A long press on a row asks whether to delete it; after yes the server drops the PIN
        // first and the list follows.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.pinItem).performLongClick()
        step()
        assertEquals("Delete this PIN?", dialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        yes()
        until { !serverGet("api/v1/member/token/list?page=1&rows=200").contains("105577") }
        until { list.adapter!!.itemCount == 1 && !texts(list).contains("PIN: 105577") }

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.pinItem).performLongClick()
        step()
        yes()
        // After the second delete no PIN is left, on the server or in the list.
        until { !serverGet("api/v1/member/token/list?page=1&rows=200").contains("482913") && !texts(list).contains("PIN: 482913") }
        // A PIN made into the emptied list takes the empty view's place.
        click(pins.requireView(), R.id.rightText)
        pickItem(0)
        until { dialog().findViewById<TextView>(android.R.id.message)?.text?.matches(Regex("\\d{6}")) == true }
        val token = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        yes()
        // The only PIN row left is the new one.
        until { texts(list).filter { it.startsWith("PIN") } == listOf("PIN: $token") }
    }

    @Test
    fun customerOrdersByTab() {
        val shop = openShopTab()
        click(shop.requireView(), R.id.all)
        val page = screen(ShopManagementPageFragment::class.java)
        val pager = page.requireView().findViewById<ViewPager>(R.id.viewPager)
        fun shown(): List<String> {
            // The tab on show is taken as the first child fragment that is resumed and has a view;
            // its rows are the texts that start with SO.
            val tab = page.childFragmentManager.fragments.first { it.isResumed && it.view != null } as ShopManagerFragment
            return texts(tab.binding.refreshview.contentRecycleview).filter { it.startsWith("SO") }
        }
        assertEquals(0, pager.currentItem)
        // Tab 0 lists both orders.
        until { shown().size == 2 }

        // Tabs 1 and 2 each show one order, told apart by the last character of its number.
        pager.currentItem = 1
        // the seed's orders: so1 waits for delivery, so2 is completed
        until { shown().map { it.last() } == listOf('1') }
        pager.currentItem = 2
        until { shown().map { it.last() } == listOf('2') }
    }
}

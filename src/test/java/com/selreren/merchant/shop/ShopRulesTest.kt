/*
 * Checks the rules behind the Shop tab by driving the real screens through the helpers of
 * ShopScreens, then reading back over HTTP what the merchant server stores. For Lucia, each test
 * first puts her shop into a state on the server (an application, a review, a closing) and only
 * then opens the tab, because openShopTab waits until the mall's shop-state request reports that
 * state. Each assertion reads the on-screen cover, a toast, a dialog or the clipboard, and where
 * it matters cross-checks the server's JSON so that what is shown and what is stored agree.
 */
package com.selreren.merchant.shop

import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.selreren.merchant.R
import com.selreren.merchant.activity.ui.openshop.CheckPinFragment
import com.selreren.merchant.activity.ui.openshop.OpenShopInfoFragment
import com.selreren.merchant.server.MerchantServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ShopState

/**
 * The rules the Shop tab's jobs rest on: the cover of each shop state, the website checks and
 * the PIN made from the PIN list.
 */
class ShopRulesTest : ShopScreens() {

    /** Lucia applies for a shop with her company data, as the open-shop form sends it. */
    private fun luciaApplies() {
        // Uses the company record the server already holds for Lucia as the request body and
        // overrides only the name and the type.
        val company = JSONObject(serverGet("api/v1/merchant/detail", LUCIA)).getJSONObject("data")
        company.put("name", "Bianchi Online").put("type", 101)
        // A code of 20000 in the reply counts as success; any other reply fails the test here,
        // rather than later while it waits for a state that never arrives.
        assertTrue(serverPost("api/v1/online_shop/create", company.toString(), LUCIA).contains("\"code\":20000"))
    }

    /**
     * Waits for a cover to be attached before each lookup, so every call finds the button on the
     * cover shown now and not one from an earlier mall.
     */
    private fun coverButton(): Button {
        until { cover() != null }
        return cover()!!.findViewById(R.id.open)
    }

    @Test
    fun eachShopStateHasItsCoverAndOnlyAnOpenShopWorks() {
        luciaApplies()
        // openShopTab blocks until the shop-state request answers CHECKING, so the application
        // from luciaApplies has to be stored first.
        openShopTab(LUCIA, ShopState.CHECKING)
        // In every state checked in this test the cover's open button carries the state's message
        // and is disabled; only NONE, checked in ShopTest, leaves it enabled.
        assertEquals("Your application is being reviewed", coverButton().text.toString())
        assertFalse(coverButton().isEnabled)

        // A negative review on the server is what makes the next shop-state answer REJECT; the
        // number passed is the one carried in Lucia's token.
        MerchantServer.reviewShop("3339876543", false)
        openShopTab(LUCIA, ShopState.REJECT)
        assertEquals("Your application was rejected", coverButton().text.toString())
        assertFalse(coverButton().isEnabled)
        // close leaves the Shop tab
        click(cover()!!, R.id.close)
        // Leaving counts as both the cover detaching and the top fragment no longer being the Shop
        // tab.
        until { cover() == null && top() !is com.selreren.merchant.activity.ui.openshop.ShopMainFragment }

        // A rejected merchant applies again, and this time the review is positive, which gives
        // NORMAL and no cover.
        luciaApplies()
        MerchantServer.reviewShop("3339876543", true)
        val shop = openShopTab(LUCIA, ShopState.NORMAL)
        assertEquals(null, cover())
        // The shop name comes from a later detail request, so the test waits for it before it
        // presses copy.
        until { texts(shop.requireView()).contains("Bianchi Online") }
        click(shop.requireView(), R.id.copywebsite)
        // Lucia never set a website, so copying gives this toast instead.
        assertEquals("No website set yet", toast())

        MerchantServer.closeShop("3339876543")
        // Closing the shop on the server makes the next shop-state answer FORBIDEN.
        val closed = openShopTab(LUCIA, ShopState.FORBIDEN)
        assertEquals("Your shop has been closed", coverButton().text.toString())
        assertFalse(coverButton().isEnabled)
        // behind the cover the shop's buttons do nothing
        click(closed.requireView(), R.id.check_pin)
        // The top is still the same Shop tab instance, so the click opened no PIN list while the
        // cover was up.
        assertTrue(top() === closed)
    }

    @Test
    fun websiteNeedsFourToTwentyFreeLettersOrDigits() {
        // Lucia's shop already uses luciashop.shop.example
        luciaApplies()
        // Gives Lucia the site luciashop.shop.example on the server; the sheet below is opened as
        // Mario, the default token, so his choice collides with her site.
        serverForm("api/v1/online_shop/website/update", LUCIA, "website" to "luciashop.shop.example")

        val shop = openShopTab()
        click(shop.requireView(), R.id.setwebsite)
        val sheet = sheet()
        val field = sheet.dialog!!.findViewById<EditText>(R.id.website)
        // Empty input is checked before length; 3 and 21 characters fall just outside the 4 to 20
        // range.
        field.setText("")
        confirm(sheet)
        assertEquals("Enter the website name", toast())
        field.setText("abc")
        confirm(sheet)
        assertEquals("The website name needs 4 to 20 characters", toast())
        field.setText("a".repeat(21))
        confirm(sheet)
        assertEquals("The website name needs 4 to 20 characters", toast())

        // only letters and digits can be typed
        field.setText("")
        field.requestFocus()
        // Five keys go in but only three characters stay: the field drops the period and the
        // minus, and the result reads LU1.
        for (code in listOf(KeyEvent.KEYCODE_L, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_U, KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_1)) {
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        assertEquals("LU1", field.text.toString())

        // A name of allowed length and characters reaches the server, which refuses it as taken.
        field.setText("luciashop")
        confirm(sheet)
        until { toast() == "This website is already taken" }
        // After the refusal the sheet stays open, so another name can be tried.
        assertTrue(sheet.dialog!!.isShowing)
        // Mario's stored website is unchanged by the refused save.
        assertTrue(serverGet("api/v1/online_shop/detail").contains("\"website\":\"barrossi.shop.example\""))
    }

    @Test
    fun aPinMadeFromThePinListShowsInADialogAndOnTop() {
        val shop = openShopTab()
        click(shop.requireView(), R.id.check_pin)
        val pins = screen(CheckPinFragment::class.java)
        val list = pins.binding.smoothSlideView.contentRecycleview
        // Mario's shop starts with two PINs.
        until { list.adapter!!.itemCount == 2 }

        click(pins.requireView(), R.id.rightText)
        // Item 0 of the create dialog makes a PIN that expires, as neverExpires false shows below;
        // ShopTest picks item 1 for a permanent one.
        pickItem(0)
        // The new PIN arrives as the dialog's message once the server answers, and a six-digit
        // match marks that it has arrived.
        until { dialog().findViewById<TextView>(android.R.id.message)?.text?.matches(Regex("\\d{6}")) == true }
        val token = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(serverGet("api/v1/member/token/list?page=1&rows=200").contains("\"token\":\"$token\",\"merchantId\":\"shop1\",\"neverExpires\":false"))
        yes()
        assertEquals(token, clipboard())
        // The list refreshes with the new PIN at position 0, growing from 2 entries to 3.
        until { list.findViewHolderForAdapterPosition(0) != null && texts(list).first() == "PIN: $token" }
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun theOpenShopFormNeedsEveryFieldAndARateWhenAllProductsGoOnSale() {
        openShopTab(LUCIA, ShopState.NONE)
        until { cover() != null }
        click(cover()!!, R.id.open)
        val form = screen(OpenShopInfoFragment::class.java)
        // The company name is filled in from the server, so the test waits for it before it types
        // into the form.
        until { form.binding.inputCompanyName.text.toString() == "Bianchi Snc" }
        // Submits and answers no to the all-products question, so the field checks and the plain
        // application path run without a rate.
        fun submitWithoutProducts() {
            click(form.requireView(), R.id.submit)
            answer(DialogInterface.BUTTON_NEGATIVE)
        }
        type(form.requireView(), R.id.input_shopper_name, "")
        submitWithoutProducts()
        assertEquals("Please enter the shop name", toast())

        // the first empty field wins
        type(form.requireView(), R.id.input_shopper_name, "Bianchi Online")
        // With both city and address empty, only the city is reported; the address toast comes on
        // the next submit.
        type(form.requireView(), R.id.input_city, "")
        type(form.requireView(), R.id.input_address, "")
        submitWithoutProducts()
        assertEquals("Please enter the city", toast())
        type(form.requireView(), R.id.input_city, "Roma")
        submitWithoutProducts()
        assertEquals("Please enter the address", toast())
        type(form.requireView(), R.id.input_address, "Via Cavour 5")

        // all products on sale needs a rate
        click(form.requireView(), R.id.submit)
        // Yes opens the rate sheet; confirming it with no profit or markup shows a toast and keeps
        // the sheet open.
        yes()
        val sheet = sheet()
        confirm(sheet)
        assertEquals("Enter the profit or the markup", toast())
        assertTrue(sheet.dialog!!.isShowing)
        // Presses the sheet's left button and runs a frame before the form is submitted again
        // without products.
        sheet.dialog!!.findViewById<android.view.View>(R.id.left).performClick()
        step()

        // without them, the shop opens empty
        submitWithoutProducts()
        // Waits for the detail to show state 101, the state ShopTest also reads right after an
        // application.
        until { serverGet("api/v1/online_shop/detail", LUCIA).contains("\"state\":101") }
        val applied = JSONObject(serverGet("api/v1/online_shop/detail", LUCIA)).getJSONObject("data")
        assertFalse(applied.getBoolean("autoDistributed"))
        MerchantServer.reviewShop("3339876543", true)
        // Once approved, a shop applied for without products has an empty distribution list.
        assertTrue(serverGet("api/v1/b2c/goods/distribution/list?page=0&rows=200", LUCIA).contains("\"list\":[]"))
    }
}

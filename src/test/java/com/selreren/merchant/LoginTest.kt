/*
 * Drives the login screens of LoginActivity from the test thread and checks what the server and
 * the stored preferences end up holding. openLogin sets the activity field that every helper
 * reads, so it, or registerStep1 which calls it, must come first in each test. Typing sets text
 * directly. A tap goes through performClick and then lets 200 ms of looper time pass, and until
 * repeats 100 ms steps until a condition holds. A token stored in SpHelper counts as a finished
 * login, and codes are read back from MerchantServer.
 */
package com.selreren.merchant

import android.app.Activity
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.selreren.merchant.activity.LoginActivity
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.mine.ChangeCustomInfoFragment
import com.selreren.merchant.activity.ui.mine.ChangeIndustryFragment
import com.selreren.merchant.server.MerchantServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.ApiHelper
import unnamed.SpHelper
import unnamed.XRayBottomSheet
import java.time.Duration

/**
 * The login screen (log in, register step 1, forgot password), register step 2 (company
 * data), the industry and the country / province pickers, driven as a user does from
 * LoginActivity against the stand-in server.
 */
class LoginTest : AppTest() {

    private lateinit var activity: LoginActivity

    private fun openLogin() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
    }

    /** Lets time pass on the main looper (tips close, timers tick). */
    private fun settle(ms: Long = 200) {
        // In steps, so that what a step posts with a delay (the countdown) runs within ms too.
        for (i in 0 until ms / 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Each poll first advances looper time by one 100 ms step; settle counts whole steps, so
     * settle(150) would also be one. The 30 s limit of waitFor is wall-clock time, not looper
     * time.
     */
    private fun until(done: () -> Boolean) = waitFor {
        settle(100)
        done()
    }

    /**
     * setText fires the field's text watchers but sends no key events.
     */
    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun tap(id: Int) {
        // performClick returns true only when the view has a click listener, so tapping a view
        // without one fails the test here.
        assertTrue(activity.findViewById<View>(id).performClick())
        settle()
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tapText(text: String) {
        fun find(v: View): View? {
            // The search is depth-first from the decor view, so the first shown TextView with
            // exactly this text wins. isShown also requires every ancestor to be visible.
            if (v is TextView && v.text.toString() == text && v.isShown) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        // The !! fails the test when no shown TextView carries the text. A TextView without its
        // own listener passes the tap one level up, to its parent.
        val view = find(activity.window.decorView)!!
        // A list row takes the tap on its item view.
        (if (view.hasOnClickListeners()) view else view.parent as View).performClick()
        settle()
    }

    /**
     * The nav host's child manager names the current destination as its primary navigation
     * fragment, so this is the screen the user is on.
     */
    private fun screen(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.login_nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Only the latest toast is read, so an earlier toast from the same tap is not seen.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Every text that a dialog (the loading spinner and its tips) has shown. */
    private fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().flatMap { texts(it.window!!.decorView) }

    /**
     * nextStartedActivity removes the intent it returns, so a later call sees only activities
     * started after this one.
     */
    private fun started(): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** Asks for a code for [phone]; the code the server sent once the screen has the reply. */
    private fun sendCode(phone: String): String {
        type(R.id.et_mobile_phone, phone)
        tap(R.id.getcode)
        // The getcode button turns disabled once the countdown starts. That is taken as the sign
        // that the server's reply has arrived and the code exists.
        until { !activity.findViewById<View>(R.id.getcode).isEnabled }
        return MerchantServer.verificationCode(phone, "101")
    }

    /** Register step 1 for a new phone: code sent, typed, checked; ends on the company data screen. */
    private fun registerStep1(phone: String, code: String? = null) {
        openLogin()
        tap(R.id.btn_registered)
        // The elvis operator calls sendCode only when no code is given.
        type(R.id.verifycode, code ?: sendCode(phone))
        type(R.id.et_password, "newpass1")
        tap(R.id.btn_next)
        until { screen() is ChangeCustomInfoFragment }
    }

    /** Picks row [row] of the country / province dialog once the server's list is in. */
    private fun pickInDialog(row: String) {
        // The dialog sits in the same fragment manager as the current screen, under the tag that
        // both the country and the province pickers use.
        val dialog = screen().parentFragmentManager.findFragmentByTag("SelectCountryFragment") as DialogFragment
        val list = (dialog.dialog as AlertDialog).listView
        // The list fills only after the server replies, so an empty adapter means the reply is
        // still pending.
        until { list.adapter.count > 0 }
        // first throws when no row equals the text, which fails the test. Items are compared with
        // equals against the string.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == row }
        // The list's item click listener gets this position with a null row view.
        list.performItemClick(null, position, position.toLong())
        settle()
    }

    @Test
    fun logIn() {
        openLogin()
        type(R.id.et_mobile_phone, "3331234567")
        type(R.id.et_password, "wrong-one")
        tap(R.id.btn_next)
        // The refusal shows the server's message with its code on the screen.
        until { "account or password is wrong(code=40002)" in screenTexts(activity) }
        // Two seconds of looper time let the tip close and any later step of the flow run before
        // the checks below.
        settle(2000)
        assertFalse("Logged in" in dialogTexts())
        assertNull(started())
        // SpHelper.get returns the default "" while no token is stored.
        assertEquals("", SpHelper.get("token", ""))

        type(R.id.et_password, "secret123")
        tap(R.id.btn_next)
        // Waits for any token first, then checks that it is the one the server issued for this
        // phone.
        until { SpHelper.get("token", "") != "" }
        assertEquals("tok-mario-3331234567", SpHelper.get("token", ""))
        // The activity finishes after the token is stored and MallActivity has been started.
        until { activity.isFinishing }
        assertEquals(MallActivity::class.java.name, started())
    }

    @Test
    fun registerStep1ForANewPhone() {
        openLogin()
        tap(R.id.btn_registered)
        assertEquals("Register", text(R.id.title))
        type(R.id.et_mobile_phone, "3331234567")
        tap(R.id.getcode)
        // An existing phone is refused with a toast, and the server records no code for it.
        until { toast() == "This account already exists" }
        assertNull(MerchantServer.verificationCode("3331234567", "101"))

        val code = sendCode("3335550101")
        // The countdown shows 59 right after the reply. 58 s more bring it to 1 (59 − 58), so it
        // drops by one each second.
        assertEquals("Resend(59)", text(R.id.getcode))
        settle(58_000)
        assertEquals("Resend(1)", text(R.id.getcode))
        // Two more seconds end it: the button is enabled again and shows its first label.
        settle(2_000)
        assertTrue(activity.findViewById<View>(R.id.getcode).isEnabled)
        assertEquals("Get code", text(R.id.getcode))

        type(R.id.verifycode, code)
        type(R.id.et_password, "newpass1")
        tap(R.id.btn_next)
        until { screen() is ChangeCustomInfoFragment }
        // The phone reaches step 2 as the fragment's "phone" argument.
        assertEquals("3335550101", screen().requireArguments().getString("phone"))
        assertEquals("Register", text(R.id.submit))
    }

    @Test
    fun registerStep2() {
        registerStep1("3335550102")
        tap(R.id.change_hanye)
        until { screen() is ChangeIndustryFragment && "Retail" in screenTexts(activity) }
        tapText("Retail")
        until { screen() is ChangeCustomInfoFragment }
        // The refusals below come in this order: shop name, then the tax code once shop, company
        // and piva are filled, then country, then contact phone. Each toast is checked right after
        // the tap's 200 ms.
        tap(R.id.submit)
        assertEquals("Please enter the shop name", toast())
        type(R.id.input_shopper_name, "Caffè Blu")
        type(R.id.input_company_name, "Blu Srl")
        type(R.id.input_piva, "IT09876543210")
        tap(R.id.submit)
        assertEquals("Please enter the tax code", toast())
        type(R.id.input_codice, "BLUCFF80A01H501Z")
        tap(R.id.submit)
        assertEquals("Choose the country", toast())
        tap(R.id.sel_country)
        pickInDialog("Italy")
        tap(R.id.sel_rpovince)
        pickInDialog("Roma")
        type(R.id.input_city, "Roma")
        type(R.id.input_post_code, "00184")
        type(R.id.input_address, "Via Nazionale 10")
        type(R.id.input_connect_people, "Anna Blu")
        tap(R.id.submit)
        assertEquals("Please enter the contact phone", toast())
        type(R.id.input__connect_phone, "3335550102")
        tap(R.id.submit)
        // Registering stores a token, as a login does.
        until { SpHelper.get("token", "") != "" }
        assertEquals("Registered", toast())
        assertTrue((SpHelper.get("account", "") as String).contains("3335550102"))
        // execute() runs the request synchronously on the test thread. The answer shows that the
        // Retail pick was saved as industry ind2.
        assertEquals("ind2", ApiHelper.api.getMerchantDetail().execute().body()!!.data.industryId)
        assertEquals(MallActivity::class.java.name, started())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forgotPassword() {
        openLogin()
        tap(R.id.forget_password)
        assertEquals("Reset password", text(R.id.title))
        type(R.id.et_mobile_phone, "3330000000")
        tap(R.id.getcode)
        // An unknown phone gets a toast instead of a code.
        until { toast() == "This account does not exist" }

        type(R.id.verifycode, sendCode("3339876543"))
        type(R.id.et_password, "changed99")
        tap(R.id.btn_next)
        // A successful reset returns to the login mode and keeps the phone in its field.
        until { text(R.id.title) == "Log in" }
        assertEquals("3339876543", text(R.id.et_mobile_phone))

        type(R.id.et_password, "changed99")
        tap(R.id.btn_next)
        // Only the new password is typed here, so the token shows that the server stored it.
        until { SpHelper.get("token", "") == "tok-lucia-3339876543" }
    }

    @Test
    fun pickIndustry() {
        registerStep1("3335550103")
        tap(R.id.change_hanye)
        until { screen() is ChangeIndustryFragment && "Retail" in screenTexts(activity) }
        tapText("Retail")
        until { screen() is ChangeCustomInfoFragment }
        // The picked name appears on the change_hanye label once the form is shown again.
        until { text(R.id.change_hanye) == "Retail" }
    }

    @Test
    fun pickCountryThenProvince() {
        registerStep1("3335550104")
        tap(R.id.sel_rpovince)
        // The province picker is refused until a country is chosen.
        assertEquals("Choose the country first", toast())
        tap(R.id.sel_country)
        pickInDialog("France")
        assertEquals("France", text(R.id.sel_country))
        tap(R.id.sel_rpovince)
        // The dialog is looked up directly so that the whole list can be checked before a row is
        // picked.
        val dialog = screen().parentFragmentManager.findFragmentByTag("SelectCountryFragment") as DialogFragment
        val list = (dialog.dialog as AlertDialog).listView
        until { list.adapter.count > 0 }
        // France's provinces come back exactly, in this order, in the same dialog tag that the
        // country list used.
        assertEquals(listOf("Paris", "Bouches-du-Rhône"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        pickInDialog("Paris")
        assertEquals("Paris", text(R.id.sel_rpovince))
    }

    @Test
    fun agreementTexts() {
        openLogin()
        val texts = screenTexts(activity)
        // Whole texts of visible TextViews are matched, so the agreement line must be a single
        // TextView with exactly this text.
        assertTrue("By logging in or registering you accept the User agreement" in texts)
        assertTrue("Privacy policy" in texts)
    }

    @Test
    fun agreementLinesOpenThePrivacyPolicy() {
        openLogin()
        // Both agreement lines open the same sheet, and each turn waits for it to close before the
        // next tap.
        for (line in listOf(R.id.checkprivate, R.id.checkLogin)) {
            tap(line)
            val sheet = activity.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as XRayBottomSheet
            until { sheet.dialog?.isShowing == true }
            val window = sheet.dialog!!.window!!.decorView
            // The sheet shows the privacy page from the app's assets, whichever line was tapped.
            assertEquals("file:///android_asset/privacy.html", shadowOf(window.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            // The right view must have a click listener, and tapping it closes the sheet.
            assertTrue(window.findViewById<View>(R.id.right).performClick())
            until { sheet.dialog?.isShowing != true }
        }
    }

    // ---- the rules these rest on ----

    @Test
    fun registerWithAWrongCodeIsRefused() {
        openLogin()
        tap(R.id.btn_registered)
        sendCode("3335550105")
        type(R.id.verifycode, "000000")
        type(R.id.et_password, "newpass1")
        tap(R.id.btn_next)
        // The server refuses the wrong code with 40010.
        until { "verification code is wrong(code=40010)" in screenTexts(activity) }
        settle(2000)
        // The form is never reached, and the screen stays in register mode.
        assertTrue(screen() !is ChangeCustomInfoFragment)
        assertEquals("Register", text(R.id.title))
    }

    @Test
    fun resetWithAWrongCodeOrAShortPasswordIsRefused() {
        openLogin()
        tap(R.id.forget_password)
        val code = sendCode("3339876543")
        type(R.id.verifycode, "000000")
        type(R.id.et_password, "changed99")
        tap(R.id.btn_next)
        // The wrong code is refused first.
        until { "verification code is wrong(code=40010)" in screenTexts(activity) }
        settle(2000)
        assertEquals("Reset password", text(R.id.title))

        type(R.id.verifycode, code)
        type(R.id.et_password, "123")
        tap(R.id.btn_next)
        // The right code with a three-character password is refused with 40000, for the password's
        // length.
        until { "password needs at least 6 characters(code=40000)" in screenTexts(activity) }
        settle(2000)
        // No success tip was shown.
        assertFalse("Password set" in dialogTexts())
        assertEquals("Reset password", text(R.id.title))

        // The server still holds the old password.
        tap(R.id.btn_registered)
        // On the reset screen, btn_registered leads back to the login mode.
        assertEquals("Log in", text(R.id.title))
        type(R.id.et_mobile_phone, "3339876543")
        type(R.id.et_password, "secret456")
        tap(R.id.btn_next)
        until { SpHelper.get("token", "") == "tok-lucia-3339876543" }
    }
}

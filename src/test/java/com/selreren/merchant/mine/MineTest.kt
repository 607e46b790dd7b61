/*
 * Robolectric tests of the Mine page and the screens it opens: account and company details,
 * nickname, password, logout, addresses, feedback and customer service, then the input rules those
 * screens check. Built on MallTest, each test opens the mall with a stored token and reaches a
 * screen by clicks. It then waits with screen(), which returns once the fragment is on top and has
 * had 300 ms more for its requests. Results are checked both in the UI, through texts and the
 * latest toast or dialog, and on MerchantServer by a direct GET or login. Picker flows need
 * FakeMediaStore.install and the storage grant before the picker starts.
 */
package com.selreren.merchant.mine

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.selreren.merchant.R
import androidx.fragment.app.Fragment
import com.selreren.merchant.activity.ui.home.ConfirmFragment
import com.selreren.merchant.activity.ui.mine.AddressEditFragment
import com.selreren.merchant.activity.ui.mine.ChangeCustomInfoFragment
import com.selreren.merchant.activity.ui.mine.ChangeNickNameFragment
import com.selreren.merchant.activity.ui.mine.ChangePasswordFragment
import com.selreren.merchant.activity.ui.mine.CustomerServiceFragment
import com.selreren.merchant.activity.ui.mine.FeedbackFragment
import com.selreren.merchant.activity.ui.mine.MineFragment
import com.selreren.merchant.activity.ui.mine.PersonInfoFragment
import com.selreren.merchant.activity.ui.mine.SelectCustomerFragment
import com.selreren.merchant.server.MerchantServer
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.PhotoPickerActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SpHelper
import unnamed.XRayBottomSheet

/**
 * The Mine page and what it opens, then the rules they rest on.
 */
class MineTest : MallTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reached through Mine, so it also opens the mall.
     */
    private fun personInfo(): PersonInfoFragment {
        val mine = openMine()
        click(mine.requireView(), R.id.personInfo)
        return screen(PersonInfoFragment::class.java)
    }

    /**
     * Presses the positive button of the newest dialog without running the looper, so callers wait
     * for the outcome themselves.
     */
    private fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun minePageShowsTheMerchant() {
        val mine = openMine()
        assertTrue(texts(mine.requireView()).containsAll(listOf("Mario Rossi", "M0001")))
    }

    @Test
    fun privacyPolicySheetClosesOnConfirm() {
        val mine = openMine()
        click(mine.requireView(), R.id.privacy)
        // The sheet is found by tag in the activity's own fragment manager, not the nav host's.
        val sheet = mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as XRayBottomSheet
        waitFor(15000) { sheet.dialog?.isShowing == true }
        // Not cancelable, so back and outside touches do not close it; the test closes it with
        // right.
        assertFalse(sheet.isCancelable)
        val window = sheet.dialog!!.window!!.decorView
        assertTrue(texts(window).contains("Privacy policy"))
        // The shadow records the URL the WebView was last told to load; nothing is rendered.
        assertEquals("file:///android_asset/privacy.html", shadowOf(window.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        click(window, R.id.right)
        // Passes whether the dismissal leaves the dialog null or merely hidden.
        waitFor(15000) { sheet.dialog == null || !sheet.dialog!!.isShowing }
    }

    @Test
    fun personalInfoShowsTheAccount() {
        val info = personInfo()
        assertTrue(texts(info.requireView()).containsAll(listOf("Mario Rossi", "3331234567", "mario@barrossi.example", "M0001")))
    }

    @Test
    fun avatarFromThePickerIsUploadedAndSaved() {
        // Two photos: photo0 in DCIM/Camera and photo1 in Download; the grant comes before the
        // picker starts.
        FakeMediaStore.install(2)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = personInfo()
        click(info.requireView(), R.id.avator)
        val picker = startNext<PhotoPickerActivity>(mall)
        val rv = picker.binding.photoRv.contentRecycleview
        // Waits for position 1 to be bound, then picks that second photo.
        waitFor(15000) { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivImage).performClick()
        picker.findViewById<View>(R.id.send).performClick()
        // send finishes the picker at once; the upload itself is checked on the server, whose
        // detail gains a files/avatar- path.
        assertTrue(picker.isFinishing)
        waitFor(15000) { serverGet("api/v1/me/detail").contains("files/avatar-") }
    }

    @Test
    fun nicknameIsChangedAndShownOnReturn() {
        val info = personInfo()
        click(info.requireView(), R.id.check_nickname)
        val change = screen(ChangeNickNameFragment::class.java)
        val field = change.requireView().findViewById<EditText>(R.id.nickname)
        // The field starts with the current name.
        assertEquals("Mario Rossi", field.text.toString())
        field.setText("Mario R.")
        click(change.requireView(), R.id.sure)
        screen(PersonInfoFragment::class.java)
        // info is the instance returned earlier, so its view must show the new name after the
        // return.
        waitFor(15000) { texts(info.requireView()).contains("Mario R.") }
        assertEquals(app.getString(R.string.successfully_modified), ShadowToast.getTextOfLatestToast())
        // The server's detail holds the new username, so it was saved and not only shown.
        assertTrue(serverGet("api/v1/me/detail").contains("\"username\":\"Mario R.\""))
    }

    /**
     * Returns the form so a caller can check whether it stayed open; nothing here waits for the
     * reply.
     */
    private fun changePassword(old: String, new: String): ChangePasswordFragment {
        val info = personInfo()
        click(info.requireView(), R.id.check_psw)
        val change = screen(ChangePasswordFragment::class.java)
        change.requireView().findViewById<EditText>(R.id.old_password).setText(old)
        change.requireView().findViewById<EditText>(R.id.new_password).setText(new)
        click(change.requireView(), R.id.submit)
        return change
    }

    /**
     * Logs in directly with the account's phone number and returns the raw JSON, used to tell
     * which password works.
     */
    private fun login(password: String): String = OkHttpClient().newCall(Request.Builder()
        .url(MerchantServer.baseUrl() + "api/v1/login")
        .post(FormBody.Builder().add("account", "3331234567").add("password", password).build()).build())
        .execute().body!!.string()

    @Test
    fun passwordIsChanged() {
        changePassword("secret123", "secret789")
        screen(PersonInfoFragment::class.java)
        assertEquals(app.getString(R.string.successfully_modified), ShadowToast.getTextOfLatestToast())
        // The new password gets a reply with "code":20000, the same reply the unchanged password
        // gets in the wrong-old-password test.
        assertTrue(login("secret789").contains("\"code\":20000"))
    }

    @Test
    fun logOutRemovesTheTokenAndOpensLogin() {
        val info = personInfo()
        click(info.requireView(), R.id.exit)
        confirmDialog()
        waitFor(15000) { mall.isFinishing }
        // The stored token reads back as "" once logged out.
        assertEquals("", SpHelper.get("token", ""))
        // The login intent is recorded on the application's shadow rather than the activity's, and
        // it carries FLAG_ACTIVITY_NEW_TASK.
        val login = shadowOf(app).nextStartedActivity
        assertEquals("com.selreren.merchant.action.LOGIN_ACTIVITY", login.action)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The server no longer accepts the old token.
        assertTrue(serverGet("api/v1/me/detail").contains("please log in"))
    }

    @Test
    fun addressListManagesTheAddresses() {
        val mine = openMine()
        click(mine.requireView(), R.id.selectCustomer)
        val list = screen(SelectCustomerFragment::class.java)
        val rv = list.binding.imgBackground.contentRecycleview
        waitFor(15000) { rv.findViewHolderForAdapterPosition(1) != null }
        assertTrue(texts(rv).containsAll(listOf("Mario Rossi", "Via Torino 12", "Luca Rossi", "Via Nazionale 40")))
        // Row 1 holds the second address; deleting asks for confirmation first.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        // One row left, and it is not Luca Rossi's.
        waitFor(15000) { rv.adapter!!.itemCount == 1 && !texts(rv).contains("Luca Rossi") }
        assertFalse(serverGet("api/v1/delivery_address/list").contains("Luca Rossi"))
    }

    @Test
    fun feedbackThanksAndCloses() {
        val mine = openMine()
        click(mine.requireView(), R.id.feedback)
        val feedback = screen(FeedbackFragment::class.java)
        feedback.requireView().findViewById<EditText>(R.id.input).setText("More suppliers please")
        click(feedback.requireView(), R.id.submit)
        screen(MineFragment::class.java)
        assertEquals(app.getString(R.string.successful_feedback), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("More suppliers please"), MerchantServer.feedback())
    }

    @Test
    fun emptyFeedbackShowsTheServersMessageAndStays() {
        val mine = openMine()
        click(mine.requireView(), R.id.feedback)
        val feedback = screen(FeedbackFragment::class.java)
        click(feedback.requireView(), R.id.submit)
        waitFor(15000) { texts(mall.window.decorView).contains("content is required(code=40000)") }
        assertTrue(feedback.isResumed)
    }

    @Test
    fun customerServiceShowsWhereToGetHelp() {
        val mine = openMine()
        click(mine.requireView(), R.id.customerService)
        val service = screen(CustomerServiceFragment::class.java)
        assertTrue(texts(service.requireView()).contains(app.getString(R.string.customer_service_tips)))
    }

    private fun pickFromList(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val list = dialog.listView
        // The items may arrive after the dialog opens, so the wait runs until one equals text
        // exactly.
        waitFor(15000) { (0 until list.adapter.count).any { list.adapter.getItem(it) == text } }
        val i = (0 until list.adapter.count).first { list.adapter.getItem(it) == text }
        // performItemClick with a view from the adapter runs the dialog's item listener as a tap
        // would, and idleFor lets the choice apply.
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
        idleFor(100)
    }

    private fun addressList(): SelectCustomerFragment {
        val mine = openMine()
        click(mine.requireView(), R.id.selectCustomer)
        return screen(SelectCustomerFragment::class.java)
    }

    private fun field(f: Fragment, id: Int) = f.requireView().findViewById<EditText>(id)

    @Test
    fun addressIsAddedThenEdited() {
        val list = addressList()
        // The swipe view's right view opens an empty AddressEditFragment.
        list.binding.btnSwipeView.getRightView().performClick()
        val add = screen(AddressEditFragment::class.java)
        // Country is picked before province, because the province selector shows input_country
        // instead of a list while no country is set.
        click(add.requireView(), R.id.sel_country)
        pickFromList("Italy")
        click(add.requireView(), R.id.sel_rpovince)
        pickFromList("Torino")
        field(add, R.id.input_city).setText("Torino")
        field(add, R.id.input_post_code).setText("10121")
        field(add, R.id.input_address).setText("Via Roma 1")
        field(add, R.id.input_connect_people).setText("Anna Rossi")
        field(add, R.id.input__connect_phone).setText("3337778888")
        click(add.requireView(), R.id.confirm)
        screen(SelectCustomerFragment::class.java)
        assertEquals(app.getString(R.string.add_successfully), ShadowToast.getTextOfLatestToast())
        val rv = list.binding.imgBackground.contentRecycleview
        // Three rows: the two addresses from before, plus the new one at position 2.
        waitFor(15000) { rv.adapter!!.itemCount == 3 && rv.findViewHolderForAdapterPosition(2) != null }
        assertTrue(texts(rv).contains("Anna Rossi"))

        // Editing the new row opens the same form, filled in from that address.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.edit).performClick()
        val edit = screen(AddressEditFragment::class.java)
        // The form fills in after it opens, so the city is awaited before a field is changed.
        waitFor(15000) { field(edit, R.id.input_city).text.toString() == "Torino" }
        field(edit, R.id.input_address).setText("Via Po 7")
        click(edit.requireView(), R.id.confirm)
        screen(SelectCustomerFragment::class.java)
        assertEquals(app.getString(R.string.update_successfully), ShadowToast.getTextOfLatestToast())
        waitFor(15000) { texts(rv).contains("Via Po 7") }
    }

    @Test
    fun addressFieldsAreCheckedInOrder() {
        val list = addressList()
        list.binding.btnSwipeView.getRightView().performClick()
        val add = screen(AddressEditFragment::class.java)
        // Clears the toasts first, so only a toast raised by this confirm can match message.
        fun expect(message: Int) {
            ShadowToast.reset()
            click(add.requireView(), R.id.confirm)
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // The fields are checked top to bottom: country, province, city, postcode, address,
        // contact, phone; each step fills one field and expects the message for the next.
        expect(R.string.country)
        click(add.requireView(), R.id.sel_rpovince)
        // Opening the provinces without a country shows input_country instead of a list.
        assertEquals(app.getString(R.string.input_country), ShadowToast.getTextOfLatestToast())
        click(add.requireView(), R.id.sel_country)
        pickFromList("France")
        expect(R.string.province)
        click(add.requireView(), R.id.sel_rpovince)
        pickFromList("Paris")
        expect(R.string.plz_input_city)
        field(add, R.id.input_city).setText("Paris")
        expect(R.string.plz_input_zipcode)
        field(add, R.id.input_post_code).setText("75001")
        expect(R.string.plz_input_address)
        field(add, R.id.input_address).setText("Rue de Rivoli 3")
        expect(R.string.plz_input_connectpeople)
        field(add, R.id.input_connect_people).setText("Jean")
        expect(R.string.plz_input_phone)
        // Nothing reached the server while a field was missing.
        assertFalse(serverGet("api/v1/delivery_address/list").contains("Rue de Rivoli"))
    }

    private fun companyInfo(): ChangeCustomInfoFragment {
        val mine = openMine()
        click(mine.requireView(), R.id.changeCustomInfo)
        val edit = screen(ChangeCustomInfoFragment::class.java)
        // The form is ready once the server's city, Milano, has been filled in.
        waitFor(15000) { field(edit, R.id.input_city).text.toString() == "Milano" }
        return edit
    }

    @Test
    fun companyInfoIsPrefilledAndSavedWithANewLogo() {
        // One photo, at position 0 of the picker.
        FakeMediaStore.install(1)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val edit = companyInfo()
        assertTrue(texts(edit.requireView()).containsAll(listOf("Italy", "Milano")))
        assertEquals("Bar Rossi", field(edit, R.id.input_shopper_name).text.toString())
        click(edit.requireView(), R.id.change_logo)
        val picker = startNext<PhotoPickerActivity>(mall)
        val rv = picker.binding.photoRv.contentRecycleview
        waitFor(15000) { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivImage).performClick()
        picker.findViewById<View>(R.id.send).performClick()
        // The logo upload is awaited on the server before the city is changed and the form sent.
        waitFor(15000) { serverGet("api/v1/merchant/detail").contains("files/avatar-") }
        field(edit, R.id.input_city).setText("Monza")
        click(edit.requireView(), R.id.submit)
        screen(MineFragment::class.java)
        // Submitting returns to Mine, and the server holds the new city.
        assertTrue(serverGet("api/v1/merchant/detail").contains("\"city\":\"Monza\""))
    }

    @Test
    fun addressIsPickedForTheConfirmScreen() {
        openMall()
        // Navigates straight to ConfirmFragment with currentSupplierId, without going through a
        // cart.
        nav.navigate(R.id.confirmFragment, androidx.core.os.bundleOf("currentSupplierId" to "sup1"))
        val confirm = screen(ConfirmFragment::class.java)
        waitFor(15000) { texts(confirm.requireView()).contains("Mario Rossi") }
        click(confirm.requireView(), R.id.changeOrderRelative)
        val list = screen(SelectCustomerFragment::class.java)
        val rv = list.binding.imgBackground.contentRecycleview
        waitFor(15000) { rv.findViewHolderForAdapterPosition(1) != null }
        // Tapping row 1 itself, not its edit or delete, selects that address and returns.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen(ConfirmFragment::class.java)
        // The confirm instance seen before now shows the chosen address.
        waitFor(15000) { texts(confirm.requireView()).containsAll(listOf("Luca Rossi", "Via Nazionale 40")) }
    }

    // ---- rules ----

    @Test
    fun companyInfoFieldsAreEachRequired() {
        val edit = companyInfo()
        val checks = listOf(
            R.id.input_shopper_name to R.string.plz_input_shopper_name, R.id.input_company_name to R.string.plz_input_company,
            R.id.input_piva to R.string.plz_input_piva, R.id.input_codice to R.string.plz_input_cf,
            R.id.input_city to R.string.plz_input_city, R.id.input_post_code to R.string.plz_input_zipcode,
            R.id.input_address to R.string.plz_input_address, R.id.input_connect_people to R.string.plz_input_connectpeople,
            R.id.input__connect_phone to R.string.plz_input_phone)
        // Each pass blanks one field, submits and restores it, so every message comes from that
        // field alone while the others stay valid.
        for ((id, message) in checks) {
            val before = field(edit, id).text.toString()
            field(edit, id).setText("")
            ShadowToast.reset()
            click(edit.requireView(), R.id.submit)
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
            field(edit, id).setText(before)
        }
        // None of the blank submits left the form.
        screen(ChangeCustomInfoFragment::class.java)
    }

    @Test
    fun nicknameMustHave2To25Characters() {
        val info = personInfo()
        click(info.requireView(), R.id.check_nickname)
        val change = screen(ChangeNickNameFragment::class.java)
        val field = change.requireView().findViewById<EditText>(R.id.nickname)
        // One character and 26 characters both fail with most_25_chars, bracketing the 2 to 25
        // range.
        for (name in listOf("M", "M".repeat(26))) {
            ShadowToast.reset()
            field.setText(name)
            click(change.requireView(), R.id.sure)
            assertEquals(app.getString(R.string.most_25_chars), ShadowToast.getTextOfLatestToast())
        }
        idleFor(300)
        screen(ChangeNickNameFragment::class.java)
        // The server still has the old name, so neither rejected name was sent.
        assertTrue(serverGet("api/v1/me/detail").contains("\"username\":\"Mario Rossi\""))
    }

    @Test
    fun wrongOldPasswordShowsTheServersMessage() {
        val change = changePassword("nope-nope", "secret789")
        // The server's message is shown with its code appended.
        waitFor(15000) { texts(mall.window.decorView).contains("old password is wrong(code=40003)") }
        // The form stays open after the rejection.
        assertTrue(change.isResumed)
        // The original password still logs in, so nothing changed.
        assertTrue(login("secret123").contains("\"code\":20000"))
    }
}

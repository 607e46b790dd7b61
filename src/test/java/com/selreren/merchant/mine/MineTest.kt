package com.selreren.merchant.mine

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.selreren.merchant.R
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
 * The Mine page and what it opens (F1 to F12), then the rules they rest on.
 */
class MineTest : MallTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun personInfo(): PersonInfoFragment {
        val mine = openMine()
        click(mine.requireView(), R.id.personInfo)
        return screen(PersonInfoFragment::class.java)
    }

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
        val sheet = mall.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as XRayBottomSheet
        waitFor { sheet.dialog?.isShowing == true }
        assertFalse(sheet.isCancelable)
        val window = sheet.dialog!!.window!!.decorView
        assertTrue(texts(window).contains("Privacy policy"))
        assertEquals("file:///android_asset/privacy.html", shadowOf(window.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        click(window, R.id.right)
        waitFor { sheet.dialog == null || !sheet.dialog!!.isShowing }
    }

    @Test
    fun personalInfoShowsTheAccount() {
        val info = personInfo()
        assertTrue(texts(info.requireView()).containsAll(listOf("Mario Rossi", "3331234567", "mario@barrossi.example", "M0001")))
    }

    @Test
    fun avatarFromThePickerIsUploadedAndSaved() {
        FakeMediaStore.install(2)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val info = personInfo()
        click(info.requireView(), R.id.avator)
        val picker = startNext<PhotoPickerActivity>(mall)
        val rv = picker.binding.photoRv.contentRecycleview
        waitFor { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivImage).performClick()
        picker.findViewById<View>(R.id.send).performClick()
        assertTrue(picker.isFinishing)
        waitFor { serverGet("api/v1/me/detail").contains("files/avatar-") }
    }

    @Test
    fun nicknameIsChangedAndShownOnReturn() {
        val info = personInfo()
        click(info.requireView(), R.id.check_nickname)
        val change = screen(ChangeNickNameFragment::class.java)
        val field = change.requireView().findViewById<EditText>(R.id.nickname)
        assertEquals("Mario Rossi", field.text.toString())
        field.setText("Mario R.")
        click(change.requireView(), R.id.sure)
        screen(PersonInfoFragment::class.java)
        waitFor { texts(info.requireView()).contains("Mario R.") }
        assertEquals(app.getString(R.string.successfully_modified), ShadowToast.getTextOfLatestToast())
        assertTrue(serverGet("api/v1/me/detail").contains("\"username\":\"Mario R.\""))
    }

    private fun changePassword(old: String, new: String): ChangePasswordFragment {
        val info = personInfo()
        click(info.requireView(), R.id.check_psw)
        val change = screen(ChangePasswordFragment::class.java)
        change.requireView().findViewById<EditText>(R.id.old_password).setText(old)
        change.requireView().findViewById<EditText>(R.id.new_password).setText(new)
        click(change.requireView(), R.id.submit)
        return change
    }

    private fun login(password: String): String = OkHttpClient().newCall(Request.Builder()
        .url(MerchantServer.baseUrl() + "api/v1/login")
        .post(FormBody.Builder().add("account", "3331234567").add("password", password).build()).build())
        .execute().body!!.string()

    @Test
    fun passwordIsChanged() {
        changePassword("secret123", "secret789")
        screen(PersonInfoFragment::class.java)
        assertEquals(app.getString(R.string.successfully_modified), ShadowToast.getTextOfLatestToast())
        assertTrue(login("secret789").contains("\"code\":20000"))
    }

    @Test
    fun logOutRemovesTheTokenAndOpensLogin() {
        val info = personInfo()
        click(info.requireView(), R.id.exit)
        confirmDialog()
        waitFor { mall.isFinishing }
        assertEquals("", SpHelper.get("token", ""))
        val login = shadowOf(app).nextStartedActivity
        assertEquals("com.selreren.merchant.action.LOGIN_ACTIVITY", login.action)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(serverGet("api/v1/me/detail").contains("please log in"))
    }

    @Test
    fun addressListManagesTheAddresses() {
        val mine = openMine()
        click(mine.requireView(), R.id.selectCustomer)
        val list = screen(SelectCustomerFragment::class.java)
        val rv = list.binding.imgBackground.contentRecycleview
        waitFor { rv.findViewHolderForAdapterPosition(1) != null }
        assertTrue(texts(rv).containsAll(listOf("Mario Rossi", "Via Torino 12", "Luca Rossi", "Via Nazionale 40")))
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.delete).performClick()
        confirmDialog()
        waitFor { rv.adapter!!.itemCount == 1 && !texts(rv).contains("Luca Rossi") }
        assertFalse(serverGet("api/v1/delivery_address/list").contains("Luca Rossi"))
    }

    @Test
    fun feedbackThanksAndCloses() {
        val mine = openMine()
        click(mine.requireView(), R.id.feedback)
        val feedback = screen(FeedbackFragment::class.java)
        feedback.requireView().findViewById<EditText>(R.id.input).setText("More suppliers please")
        click(feedback.requireView(), R.id.submit)
        assertEquals(app.getString(R.string.successful_feedback), ShadowToast.getTextOfLatestToast())
        screen(MineFragment::class.java)
    }

    @Test
    fun customerServiceShowsWhereToGetHelp() {
        val mine = openMine()
        click(mine.requireView(), R.id.customerService)
        val service = screen(CustomerServiceFragment::class.java)
        assertTrue(texts(service.requireView()).contains(app.getString(R.string.customer_service_tips)))
    }

    // ---- rules ----

    @Test
    fun nicknameMustHave2To25Characters() {
        val info = personInfo()
        click(info.requireView(), R.id.check_nickname)
        val change = screen(ChangeNickNameFragment::class.java)
        val field = change.requireView().findViewById<EditText>(R.id.nickname)
        for (name in listOf("M", "M".repeat(26))) {
            ShadowToast.reset()
            field.setText(name)
            click(change.requireView(), R.id.sure)
            assertEquals(app.getString(R.string.most_25_chars), ShadowToast.getTextOfLatestToast())
        }
        idleFor(300)
        screen(ChangeNickNameFragment::class.java)
        assertTrue(serverGet("api/v1/me/detail").contains("\"username\":\"Mario Rossi\""))
    }

    @Test
    fun wrongOldPasswordShowsTheServersMessage() {
        val change = changePassword("nope-nope", "secret789")
        waitFor { texts(mall.window.decorView).contains("old password is wrong(code=40003)") }
        assertTrue(change.isResumed)
        assertTrue(login("secret123").contains("\"code\":20000"))
    }
}

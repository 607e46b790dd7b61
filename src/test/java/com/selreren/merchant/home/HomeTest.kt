/*
 * Robolectric tests of the mall's home screen and the screens it leads to: suppliers, binding a
 * supplier by code, calling one, search, and scanning a code from a picture. Each test stores a
 * token, builds MallActivity and drives it through its views. MerchantServer supplies the replies,
 * and the tests check the texts shown, the intents started, toasts and dialogs. The main looper
 * only moves when settle advances it in 100 ms steps. The until helper advances it before each
 * check that waitFor makes, so every tap or navigation is followed by a wait rather than read at
 * once. screen() reads the nav host's primary fragment, and open() waits on it to know a
 * navigation has finished.
 */
package com.selreren.merchant.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.home.AddSupplierFragment
import com.selreren.merchant.activity.ui.home.CategoryFragment
import com.selreren.merchant.activity.ui.home.HomeFragment
import com.selreren.merchant.activity.ui.home.MySupplierFragment
import com.selreren.merchant.activity.ui.home.ProductDetailFragment
import com.selreren.merchant.activity.ui.home.SearchFragment
import com.selreren.merchant.activity.ui.management.ManagementFragment
import com.selreren.merchant.mine.FakeMediaStore
import com.selreren.merchant.server.MerchantServer
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.PhotoPickerActivity
import com.zalnetro.hyperpiercer.widgets.scancode.ScancodeActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.FragmentSearchTopLayoutBinding
import unnamed.SpHelper

/**
 * Area B (home, suppliers, search, scan): the jobs driven from the mall's home with a stored
 * token, against the stand-in server.
 */
class HomeTest : AppTest() {
    /**
     * Set by openHome or by a test that builds the activity itself; it is lateinit, so closeMall
     * checks it before use.
     */
    private lateinit var mall: ActivityController<MallActivity>
    private val activity get() = mall.get()

    /** The mall closes before the server stops, so no reply of this test reaches the next one. */
    @After
    fun closeMall() {
        // The isInitialized check keeps teardown from throwing when a test fails before the
        // activity is built; the chain runs the lifecycle back down in order, pause, then stop,
        // then destroy.
        if (::mall.isInitialized) mall.pause().stop().destroy()
    }

    /**
     * The token is stored before the activity is built, and openHome returns only once q0's
     * adapter holds at least one row, so callers can index its rows at once; a test whose list
     * stays empty cannot use it.
     */
    private fun openHome(token: String = "tok-mario-3331234567"): HomeFragment {
        storeToken(token)
        mall = Robolectric.buildActivity(MallActivity::class.java).setup()
        val home = screen() as HomeFragment
        until { rows(home.binding.q0) > 0 }
        return home
    }

    /**
     * Advances the paused main looper in whole 100 ms steps, running the tasks due in each; ms /
     * 100 is integer division, so settle(250) runs two steps (200 ms) and any ms under 100 runs
     * none.
     */
    private fun settle(ms: Long = 200) {
        for (i in 0 until ms / 100) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Each time waitFor evaluates the condition, the looper first moves on 100 ms, so work posted
     * to the main thread can land between checks.
     */
    private fun until(done: () -> Boolean) = waitFor {
        settle(100)
        done()
    }

    /**
     * The shown screen is the primary navigation fragment of the nav host's child manager; either
     * !! throws NullPointerException if the host is not found or no fragment is primary yet.
     */
    private fun screen(): Fragment = activity.supportFragmentManager
        .findFragmentById(R.id.hp_nav_host_fragment1)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun homeShowsSuppliersMessagesCartAndShortcuts() {
        val home = openHome()
        val b = home.binding
        // X and j0 fill in on their own after home opens, so they are awaited before any
        // assertion; q0 already has rows from openHome.
        until { rows(b.X) == 1 && b.j0.visibility == View.VISIBLE }
        // texts lists each row's strings in order, so names and phone numbers alternate: two
        // suppliers, each followed by its number.
        assertEquals(listOf("Fresh Foods Srl", "0212345678", "Casa Bevande SpA", "0687654321"), texts(b.q0.contentRecycleview))
        assertTrue(texts(b.j0.contentRecycleview).containsAll(listOf("Order confirmed", "Fresh Foods confirmed order PO-1001.")))
        until { b.n0.visibility == View.VISIBLE }
        assertTrue(texts(b.X.contentRecycleview).containsAll(listOf("Still water 6 x 1.5 L", "x5")))
        // shortcuts: the cancelled orders tab, back, then a supplier's shop
        tap(b.W)
        assertEquals(4, open<ManagementFragment>().requireArguments().getInt("pagePosition"))
        // Back pops ManagementFragment; open<HomeFragment>() waits until home is primary again
        // before row 0 is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        open<HomeFragment>()
        tap(row(b.q0, 0))
        // Row 0 is the first supplier checked above, so CategoryFragment receives its id.
        assertEquals("sup1", open<CategoryFragment>().requireArguments().getString("supplierId"))
        // Back home with the server gone: the loads fail without a crash.
        MerchantServer.stop()
        activity.onBackPressedDispatcher.onBackPressed()
        open<HomeFragment>()
        // Thread.sleep lets work off the main thread progress in real time, and settle lets the
        // looper run what it posts back; the five rounds sleep 0.5 s in all and advance the looper
        // 1 s.
        repeat(5) { settle(200); Thread.sleep(100) }
        // Passes only if no log entry under the tag Merchant carries a throwable; entries without
        // one are allowed.
        assertEquals(emptyList<Throwable>(), ShadowLog.getLogsForTag("Merchant").mapNotNull { it.throwable })
    }

    @Test
    fun withoutSuppliersHomeLinksToAddOne() {
        storeToken("tok-lucia-3339876543")
        // serverPost reads its token header from SpHelper, so the token is stored on the line
        // above first, and the unbind happens before the mall loads anything.
        serverPost("api/v1/supplier/dis_bind", "supplierId", "sup1")
        // Built here instead of through openHome, whose wait for at least one row could not be met
        // with no supplier bound.
        mall = Robolectric.buildActivity(MallActivity::class.java).setup()
        val home = screen() as HomeFragment
        until { texts(home.binding.p0).contains("No supplier yet: add one") }
        // The text checked above is not counted as a row: q0's adapter holds no data.
        assertEquals(0, rows(home.binding.q0))
        tap(home.binding.p0.findViewById(R.id.title))
        open<AddSupplierFragment>()
    }

    /** A form post to the stand-in as the logged-in app makes it. */
    private fun serverPost(path: String, key: String, value: String) {
        // The form is sent synchronously on the test thread, and the response is closed unread,
        // which releases the connection; the token header is whatever SpHelper holds, or empty.
        val request = okhttp3.Request.Builder().url(MerchantServer.baseUrl() + path)
            .header("token", SpHelper.get("token", "") as String)
            .post(okhttp3.FormBody.Builder().add(key, value).build()).build()
        okhttp3.OkHttpClient().newCall(request).execute().close()
    }

    /** The rows of the list's data (an empty or loading view is not one). */
    private fun rows(list: SmoothSlideView2) = (list.contentRecycleview.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * Shorthand that looks up a row in the SmoothSlideView2's inner RecyclerView.
     */
    private fun row(list: SmoothSlideView2, position: Int): View = row(list.contentRecycleview, position)

    /**
     * Scrolling first lets the RecyclerView lay the row out, and the wait runs the looper until a
     * view holder is bound at that position.
     */
    private fun row(list: RecyclerView, position: Int = 0): View {
        list.scrollToPosition(position)
        until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(view: View) {
        // performClick returns true only when a click listener ran, so tapping a view without one
        // fails the test; settle then gives the click's work 200 ms of looper time.
        assertTrue(view.performClick())
        settle()
    }

    /** The screen shown once the navigation to it has settled. */
    private inline fun <reified F : Fragment> open(): F {
        // Both the type and a created view are required, since the primary fragment changes before
        // its view exists.
        until { screen() is F && screen().view != null }
        return screen() as F
    }

    /** Answers the pending permission request of the screen: [granted] or refused. */
    private fun answerPermission(granted: Boolean) {
        // The last permission request the activity made; !! fails if none was made.
        val request = shadowOf(activity).lastRequestedPermission!!
        // The grant on the application shadow comes before the result is delivered, so a
        // permission check made while handling it sees the grant.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same answer, one entry per name.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        settle()
    }

    /**
     * The cast fails if the newest dialog is not an androidx AlertDialog.
     */
    private fun latestDialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun callSupplierAfterPermissionAndConfirm() {
        val home = openHome()
        tap(row(home.binding.q0, 0).findViewById(R.id.call_phone))
        // single() also fails when more than one permission was asked for.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).lastRequestedPermission!!.requestedPermissions.single())
        answerPermission(true)
        val dialog = latestDialog()
        assertEquals("Call this supplier now?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
        // Robolectric only records the started intent, and nextStartedActivity takes it off the
        // queue.
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The number is the first supplier's, the one shown in row 0.
        assertEquals("tel:0212345678", call.dataString)
    }

    @Test
    fun bindSupplierByCode() {
        val home = openHome()
        tap(home.binding.f0)
        val add = open<AddSupplierFragment>()
        add.binding.tokenInput.setText("DOLCI-2024")
        tap(add.binding.bindButton)
        until { activity.supportFragmentManager.findFragmentByTag("XRayBottomSheet")?.view != null }
        // The sheet's views live in its dialog's own window, so they are searched from that
        // window's decorView, not from the activity.
        val sheet = (activity.supportFragmentManager.findFragmentByTag("XRayBottomSheet") as DialogFragment)
            .requireDialog().window!!.decorView
        assertTrue(texts(sheet).containsAll(listOf("Dolci Milano", "Anna Galli", "0255501234", "info@dolcimilano.example")))
        tap(sheet.findViewById(R.id.right))
        // Three rows: the two suppliers the account starts with, plus the one just bound.
        until { screen() is HomeFragment && rows(home.binding.q0) == 3 }
        assertEquals("Supplier added", ShadowToast.getTextOfLatestToast())
        assertTrue(texts(home.binding.q0.contentRecycleview).contains("Dolci Milano"))
    }

    @Test
    fun mySuppliersListOpensAndCalls() {
        val home = openHome()
        tap(home.binding.Y)
        val mine = open<MySupplierFragment>()
        until { rows(mine.binding.smoothSlideView) == 2 }
        // The texts of a single row come as name, contact, phone.
        assertEquals(listOf("Fresh Foods Srl", "Giulia Verdi", "0212345678"), texts(row(mine.binding.smoothSlideView, 0)))
        tap(row(mine.binding.smoothSlideView, 1).findViewById(R.id.tvPhone))
        answerPermission(true)
        tap(latestDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        // Row 1 is the second supplier, so the dialled number is its phone.
        assertEquals("tel:0687654321", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun wrongBindCodeShowsTheServersMessage() {
        val home = openHome()
        tap(home.binding.f0)
        val add = open<AddSupplierFragment>()
        add.binding.tokenInput.setText("NOPE-2024")
        tap(add.binding.bindButton)
        // The server's message is shown with its code appended in parentheses.
        until { screenTexts(activity).contains("no supplier has this code(code=40400)") }
        assertTrue(screen() is AddSupplierFragment)
        // No bottom sheet was added, so this wrong code does not reach the confirm step.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("XRayBottomSheet"))
    }

    /**
     * Depth-first search of the view tree under list for the first SmartRefreshLayout; the !!
     * fails if the list holds none.
     */
    private fun refreshLayout(list: SmoothSlideView2): SmartRefreshLayout {
        fun find(v: View): SmartRefreshLayout? {
            if (v is SmartRefreshLayout) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(list)!!
    }

    @Test
    fun mySuppliersLoadMoreAndRefresh() {
        // Gives the account 60 more suppliers before the mall opens, 62 in all with its two; the
        // waits below expect 50 rows on the first load, the other 12 after load-more, and a
        // refresh back to 50.
        MerchantServer.bindNewSuppliers("3331234567", 60)
        val home = openHome()
        tap(home.binding.Y)
        val list = open<MySupplierFragment>().binding.smoothSlideView
        until { rows(list) == 50 }
        refreshLayout(list).autoLoadMore()
        until { rows(list) == 62 }
        // Position 61 is the last of the 62 rows.
        assertEquals("Supplier 63", texts(row(list, 61))[0])
        refreshLayout(list).autoRefresh()
        // A refresh replaces the list with its first 50 rows instead of adding to it.
        until { rows(list) == 50 }
    }

    /**
     * The search bar's content view is bound as FragmentSearchTopLayoutBinding; the !! fails if no
     * binding of that type is there.
     */
    private fun searchInput(search: SearchFragment) =
        search.binding.matrixBar.getContentViewBinding<FragmentSearchTopLayoutBinding>()!!.searchInput

    @Test
    fun searchBySuggestionKeepsTheKeyword() {
        val home = openHome()
        tap(home.binding.g0)
        val search = open<SearchFragment>()
        searchInput(search).setText("tom")
        // Typing alone, without the search button, brings up the suggestions.
        until { search.binding.suggestHost.visibility == View.VISIBLE }
        val suggestions = search.binding.suggestHost.findViewById<RecyclerView>(R.id.suggestList)
        assertEquals(listOf("Cherry tomatoes"), texts(suggestions))
        // Tapping the suggestion runs the search, and the suggestions are hidden, as the checks
        // below assert.
        tap(row(suggestions))
        until { rows(search.binding.resultList) == 1 }
        assertTrue(texts(search.binding.resultList).contains("Cherry tomatoes"))
        assertEquals(View.GONE, search.binding.suggestHost.visibility)
        // Clearing the input shows the history, which now holds the suggestion that was searched.
        searchInput(search).setText("")
        settle()
        assertEquals(View.VISIBLE, search.binding.historyLayout.visibility)
        assertEquals(listOf("Cherry tomatoes"), texts(search.binding.historyGroup))
    }

    @Test
    fun searchFromASupplierFindsOnlyItsGoods() {
        val home = openHome()
        // Row 1 opens the second supplier, and a search started from its CategoryFragment carries
        // that supplier's id.
        tap(row(home.binding.q0, 1))
        tap(open<CategoryFragment>().requireView().findViewById(R.id.search))
        val search = open<SearchFragment>()
        assertEquals("sup2", search.requireArguments().getString("supplierId"))
        // The one-letter keyword matches exactly the two goods asserted below, both in the second
        // supplier's shop.
        searchInput(search).setText("a")
        tap(search.binding.matrixBar.getContentViewBinding<FragmentSearchTopLayoutBinding>()!!.searchBtn)
        until { rows(search.binding.resultList) == 2 }
        assertTrue(texts(search.binding.resultList).containsAll(listOf("Still water 6 x 1.5 L", "Cola 24 x 33 cl")))
    }

    @Test
    fun searchWithoutResultShowsNoData() {
        val home = openHome()
        tap(home.binding.g0)
        val search = open<SearchFragment>()
        searchInput(search).setText("caviar")
        tap(search.binding.matrixBar.getContentViewBinding<FragmentSearchTopLayoutBinding>()!!.searchBtn)
        until { texts(search.binding.resultList).contains("No data") }
        // Zero rows while No data is on screen: that text is not part of the adapter's data.
        assertEquals(0, rows(search.binding.resultList))
    }

    /** A photo in the device's library: a QR code of [text], or a plain picture without one. */
    private fun photo(text: String?): File {
        // A 240 x 240 white bitmap gets a black pixel wherever the QR matrix is set; the file
        // always goes to DCIM/Camera/code.png, so a later call overwrites it.
        val bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        if (text != null) {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
            for (x in 0 until 240) for (y in 0 until 240) if (matrix[x, y]) bitmap.setPixel(x, y, Color.BLACK)
        }
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/Camera/code.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // install(0) clears the list and registers the provider without generated photos, so
        // adding the file afterwards makes it the library's only photo; the other order would lose
        // it.
        FakeMediaStore.install(0)
        FakeMediaStore.photos.add(file)
        // Storage permission is granted before the picker opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return file
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> startNext(from: Activity): T {
        // Takes the next intent the activity started and builds that class with it; the !! fails
        // for an intent without an explicit component.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    /** Opens the scanner from the home screen and lets it have the camera. */
    private fun openScanner(): ScancodeActivity {
        val home = openHome()
        // o0 only starts ScancodeActivity by intent, so the scanner is built by hand from that
        // intent.
        tap(home.binding.o0)
        val scan = startNext<ScancodeActivity>(activity)
        // The scanner must have asked for the camera and nothing else; granting before the
        // callback lets its permission check pass.
        val request = shadowOf(scan).lastRequestedPermission!!
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        return scan
    }

    /** Picks the only photo of the library in the gallery the scanner opens. */
    private fun pickPhoto(scan: ScancodeActivity) {
        tap(scan.binding.tophoto)
        val picker = startNext<PhotoPickerActivity>(scan)
        // The picker lists the one photo that photo() put in the library.
        until { rows(picker.binding.photoRv) == 1 }
        tap(row(picker.binding.photoRv.contentRecycleview).findViewById(R.id.ivImage))
        tap(picker.findViewById(R.id.send))
    }

    @Test
    fun scanQrCodeFromAPictureSearchesItsProduct() {
        photo("8001000000028")
        val scan = openScanner()
        assertEquals(1, scan.binding.scanContainer.childCount)
        pickPhoto(scan)
        // The scanner finishes after decoding the code, and the mall then shows SearchFragment
        // with the result.
        until { scan.isFinishing }
        val search = open<SearchFragment>()
        until { rows(search.binding.resultList) == 1 }
        assertTrue(texts(search.binding.resultList).contains("Cherry tomatoes"))
        // a scanned product's row opens its detail
        tap(row(search.binding.resultList, 0).findViewById(R.id.itemContent))
        // The row's itemContent opens ProductDetailFragment with the product id g2.
        assertEquals("g2", open<ProductDetailFragment>().requireArguments().getString("productId"))
    }

    @Test
    fun pictureWithoutCodeKeepsTheScannerOpen() {
        photo(null)
        val scan = openScanner()
        pickPhoto(scan)
        // The toast is read right after pickPhoto, whose taps each settle the looper.
        assertEquals("No QR code or barcode found in this picture", ShadowToast.getTextOfLatestToast())
        assertFalse(scan.isFinishing)
    }

    @Test
    fun scannerWithoutCameraCloses() {
        val home = openHome()
        tap(home.binding.o0)
        val scan = startNext<ScancodeActivity>(activity)
        val request = shadowOf(scan).lastRequestedPermission!!
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Refusing the camera finishes the scanner straight from the callback, without any looper
        // time.
        assertTrue(scan.isFinishing)
    }
}

/*
 * Robolectric tests that drive the photo picker, the camera capture and the permission screen from
 * the mall host, then check what each screen does and what it hands back. Each test grants
 * permissions through the shadow application, may install a fake media store of N photos, and then
 * launches through PhotoPickerLauncher2, CameraActivity.start or PermissionHelper. startNext then
 * fetches the activity that was started, and the test works it through its binding. Results arrive
 * through callbacks that store into local variables. The grid helpers wait for the RecyclerView to
 * bind before clicking. The permission tests share the granted and denied fields, which their
 * callbacks set.
 */
package com.selreren.merchant.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.R
import com.zalnetro.hyperpiercer.utils.PermissionHelper
import com.zalnetro.hyperpiercer.widgets.permission.PermissionActivity
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.Camera.CameraActivity
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.PhotoPickerActivity
import com.zalnetro.hyperpiercer.widgets.photoAndCamera.module.PictureSelector.bean.Config
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PhotoPickerLauncher2
import unnamed.PreviewFragment

/**
 * The photo picker, the camera capture and the permission screen, each started the way
 * the app's screens start them.
 */
class PickerTest : MallTest() {
    /**
     * A getter rather than a stored value, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The app's screens start these widgets from the mall. */
    private fun host(): AppCompatActivity = openMall()

    /**
     * Waits until the adapter holds exactly count items and the last position has a bound holder.
     * After that, findViewHolderForAdapterPosition returns non-null for every index below count.
     * For example, after the Camera folder is chosen, count 2 means positions 0 and 1 are both
     * laid out.
     */
    private fun grid(picker: PhotoPickerActivity, count: Int): RecyclerView {
        val rv = picker.binding.photoRv.contentRecycleview
        waitFor(15000) { rv.adapter!!.itemCount == count && rv.findViewHolderForAdapterPosition(count - 1) != null }
        return rv
    }

    /**
     * Clicks ivImage inside the row, which the tests rely on to toggle selection; the row's expand
     * view opens the preview instead. The call throws if position i is not bound, so call grid
     * first.
     */
    private fun tapPhoto(rv: RecyclerView, i: Int) =
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.ivImage).performClick()

    @Test
    fun pickerShowsFoldersPreviewAndPicksOnePhoto() {
        // Three photos, which the album list below splits into Camera (2) and Download (1).
        FakeMediaStore.install(3)
        // With storage already granted, the picker loads straight away instead of covering itself
        // with the permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = host()
        var result: ArrayList<String>? = null
        // result stays null until send delivers the picked paths.
        PhotoPickerLauncher2().pick(host, callback = { result = it })
        val picker = startNext<PhotoPickerActivity>(host)
        var rv = grid(picker, 3)
        val send = picker.findViewById<Button>(R.id.send)
        // Nothing is selected yet, so sending is off.
        assertFalse(send.isEnabled)

        // the album list: all photos, then one folder per directory
        picker.findViewById<View>(R.id.albumSelector).performClick()
        val albums = picker.binding.albumRv.contentRecycleview
        waitFor(15000) { albums.findViewHolderForAdapterPosition(2) != null }
        // texts reads each row's name then its count, in row order; the folder counts add up to
        // the All photos count.
        assertEquals(listOf("All photos", "3", "Camera", "2", "Download", "1"), texts(albums))
        // Position 1 is the Camera folder, so the grid shrinks to its 2 photos.
        albums.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        rv = grid(picker, 2)
        assertEquals("Camera", picker.findViewById<TextView>(R.id.galleryname).text.toString())

        // preview of the second photo of the folder, then back to the grid
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.expand).performClick()
        waitFor(15000) { picker.supportFragmentManager.fragments.any { it is PreviewFragment } }
        val preview = picker.supportFragmentManager.fragments.first { it is PreviewFragment } as PreviewFragment
        waitFor(15000) { preview.view != null }
        assertEquals("2/2", preview.binding.page.text.toString())
        preview.binding.backButton.performClick()
        waitFor(15000) { picker.supportFragmentManager.fragments.none { it is PreviewFragment } }

        // The assertion below ties Camera's second row to FakeMediaStore.photos[2], so it depends
        // on how the fake store orders and groups its files.
        tapPhoto(rv, 1)
        // Waited for, because the button state updates after the click rather than inside it.
        waitFor(15000) { send.isEnabled }
        send.performClick()
        assertEquals(listOf(FakeMediaStore.photos[2].absolutePath), result)
        // In single select, sending both reports the path and closes the picker.
        assertTrue(picker.isFinishing)
    }

    @Test
    fun systemBackClosesThePreview() {
        FakeMediaStore.install(2)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = host()
        PhotoPickerLauncher2().pick(host, callback = {})
        val picker = startNext<PhotoPickerActivity>(host)
        grid(picker, 2).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.expand).performClick()
        waitFor(15000) { picker.supportFragmentManager.fragments.any { it is PreviewFragment && it.view != null } }
        // System back must pop the preview fragment instead of finishing the picker; isFinishing
        // staying false shows the back press was consumed.
        picker.onBackPressedDispatcher.onBackPressed()
        waitFor(15000) { picker.supportFragmentManager.fragments.none { it is PreviewFragment } }
        assertFalse(picker.isFinishing)
    }

    @Test
    fun multiSelectSendsOnlyWithinMinToMax() {
        FakeMediaStore.install(4)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val host = host()
        var result: ArrayList<String>? = null
        // Minimum 2 and maximum 3; the send label reads "OK(selected/max)".
        val config = Config.Builder().setMultiSelect(true).setMinCount(2).setMaxCount(3).build()
        PhotoPickerLauncher2().pick(host, callback = { result = it }, config = config)
        val picker = startNext<PhotoPickerActivity>(host)
        val rv = grid(picker, 4)
        val send = picker.findViewById<Button>(R.id.send)
        tapPhoto(rv, 0)
        // One selected is below the minimum of 2, so the label counts it but the button stays
        // disabled.
        waitFor(15000) { send.text.toString() == "OK(1/3)" }
        assertFalse(send.isEnabled)
        tapPhoto(rv, 1)
        tapPhoto(rv, 2)
        waitFor(15000) { send.text.toString() == "OK(3/3)" }
        assertTrue(send.isEnabled)
        // A fourth tap past the maximum is refused. Idling the main looper runs any pending
        // update, so the label is checked after everything settles.
        tapPhoto(rv, 3)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("OK(3/3)", send.text.toString())
        send.performClick()
        // The result keeps tap order, 0, 1, 2, which the assertion matches to the first three fake
        // photos.
        assertEquals(FakeMediaStore.photos.take(3).map { it.absolutePath }, result)
    }

    private fun cameraApp() {
        // Registers an activity that resolves ACTION_IMAGE_CAPTURE, so CameraActivity finds a
        // camera handler; the package and class names are arbitrary.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Capture" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), info)
    }

    @Test
    fun cameraTakesAPhotoIntoTheAppsPictures() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        cameraApp()
        val host = host()
        var result: ArrayList<String>? = null
        CameraActivity.start(host, Config.Builder().build()) { result = it }
        val camera = startNext<CameraActivity>(host)
        // CameraActivity starts the capture intent by itself on launch, so popping the next
        // started activity yields it.
        val capture = shadowOf(camera).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // The output Uri must come from the app's FileProvider authority for the camera app to be
        // allowed to write to it.
        assertEquals("com.selreren.merchant.image_provider",
            capture.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        // The photo lands at the EXTRA_OUTPUT location, so an empty result intent is enough; the
        // callback receives that file's path.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        val photo = File(result!!.single())
        // The capture file is created in the app-specific external Pictures directory.
        assertEquals(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), photo.parentFile)
        assertTrue(camera.isFinishing)
    }

    @Test
    fun cameraWithoutACameraAppSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val host = host()
        var result: ArrayList<String>? = null
        CameraActivity.start(host, Config.Builder().build()) { result = it }
        // No capture handler is registered here, so launching fails, a toast says so and the
        // callback is never invoked.
        startNext<CameraActivity>(host)
        assertEquals(app.getString(R.string.hp_open_camera_failure), ShadowToast.getTextOfLatestToast())
        assertNull(result)
    }

    /**
     * Set by the PermissionHelper callbacks. JUnit makes a new instance for each test, so both
     * start false every time.
     */
    private var granted = false
    private var denied = false

    private fun permissionScreen(): PermissionActivity {
        val host = host()
        // Requests CAMERA from the mall host; the first lambda runs on grant and the second on
        // denial.
        PermissionHelper.instance.with(host).request(arrayOf(Manifest.permission.CAMERA), { granted = true }, { denied = true })
        val screen = startNext<PermissionActivity>(host)
        // The screen shows the permission under a readable name, "CAMERA" here.
        assertTrue(texts(screen.binding.root).contains("CAMERA"))
        return screen
    }

    /**
     * Taps the request button, checks that exactly one permission was asked for, and grants it in
     * the shadow when needed so later permission checks agree. It then delivers the result by
     * hand, since Robolectric does not answer the request itself.
     */
    private fun answer(screen: PermissionActivity, grant: Boolean, permission: String = Manifest.permission.CAMERA) {
        screen.binding.openPermission.performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        if (grant) shadowOf(app).grantPermissions(permission)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun pickerAsksForStorageAndOpensOnceGranted() {
        FakeMediaStore.install(1)
        openMine()
        nav.navigate(R.id.action_mineFragment_to_personInfoFragment)
        val info = screen(com.selreren.merchant.activity.ui.mine.PersonInfoFragment::class.java)
        click(info.requireView(), R.id.avator)
        // The avatar tap starts the picker from the mall; the intent is then built into its own
        // controller so its lifecycle can be driven.
        val intent = shadowOf(mall).nextStartedActivity
        val pickerController = Robolectric.buildActivity(PhotoPickerActivity::class.java, intent).setup()
        val picker = pickerController.get()
        // the permission screen covers the picker, which stops as on a device until it closes
        val screen = startNext<PermissionActivity>(picker)
        // Paused and stopped only after the permission screen is fetched, as a device would do
        // when that screen covers the picker.
        pickerController.pause().stop()
        assertTrue(texts(screen.binding.root).contains("WRITE EXTERNAL STORAGE"))
        answer(screen, true, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertTrue(screen.isFinishing)
        // Resuming after the screen finishes is what lets the picker load its single photo.
        pickerController.start().resume()
        grid(picker, 1)
    }

    @Test
    fun permissionDeniedAsksAgainThenCloseReportsDenied() {
        // With rationale true after a denial, the screen treats the permission as askable again.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        val screen = permissionScreen()
        answer(screen, false)
        assertFalse(screen.isFinishing)
        assertEquals(app.getString(R.string.hp_to_open_permission), screen.binding.openPermission.text.toString())
        // Closing without a grant reports denial through the second callback.
        screen.binding.close.performClick()
        assertTrue(denied && !granted)
    }

    @Test
    fun permissionNeverAskAgainLeadsToTheSettings() {
        // Rationale false after a denial means never ask again, so the button switches to opening
        // the settings.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        val screen = permissionScreen()
        answer(screen, false)
        assertEquals(app.getString(R.string.hp_open_setting), screen.binding.openPermission.text.toString())
        screen.binding.openPermission.performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // allowed on the settings page
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The settings page's result code is ignored. The screen checks the permission again,
        // finds it granted, calls the grant callback and finishes.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(granted && screen.isFinishing)
    }
}

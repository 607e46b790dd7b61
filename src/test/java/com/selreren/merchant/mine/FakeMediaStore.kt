/*
 * A ContentProvider registered under MediaStore's authority, media, that answers every query with
 * one row per file in the photos list. Tests call install, or fill photos after it, before a
 * picker opens. The list is shared by all tests, so each install first clears what an earlier test
 * left.
 */
package com.selreren.merchant.mine

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The device's photo library for the picker: MediaStore's image table, answered from photos the
 * test writes to the app's pictures folder (DCIM/Camera and Download).
 */
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // Without a projection the columns are _data, _display_name and _id; the uri, selection,
        // args and sort are ignored.
        val cursor = MatrixCursor(projection ?: arrayOf("_data", "_display_name", "_id"))
        // Ids are list positions plus one, so the first photo has _id 1.
        photos.forEachIndexed { i, f -> cursor.addRow(arrayOf<Any>(f.absolutePath, f.name, i + 1)) }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val photos = arrayListOf<File>()

        /** Installs the library with [count] photos, newest first: two folders, Camera and Download. */
        fun install(count: Int) {
            photos.clear()
            val root = RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!
            for (i in 0 until count) {
                // Even indexes go to DCIM/Camera and odd ones to Download: install(3) writes
                // photo0 and photo2 to Camera and photo1 to Download.
                val f = File(root, (if (i % 2 == 0) "DCIM/Camera" else "Download") + "/photo$i.jpg")
                f.parentFile!!.mkdirs()
                val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40 * i, 120, 200)) }
                f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                photos.add(f)
            }
            Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        }
    }
}

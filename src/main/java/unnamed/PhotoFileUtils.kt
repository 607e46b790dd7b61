package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where the camera and the crop screen write their photos: the app's own pictures folder, which
 * the FileProvider "<package>.image_provider" shares.
 */
object PhotoFileUtils {
    fun getImageDir(context: Context): File =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir

    fun createParentDirs(file: File) {
        file.parentFile?.mkdirs()
    }

    fun getAuthority(context: Context): String = context.packageName
}

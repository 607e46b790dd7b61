/*
 * Maps a runtime permission's status to a PermissionState. A permission that is already held
 * counts as granted. Otherwise the system's rationale flag separates a plain denial from a state
 * where no rationale is offered. The overloads differ in input type and in the state they report
 * for that last case.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalnetro.hyperpiercer.widgets.permission.PermissionItemBean

object PermissionChecker {

    /**
     * The Context must be an Activity, or the cast throws ClassCastException.
     */
    fun checkPermission(context: Context, permission: String): PermissionState {
        // 检查权限状态
        return if (ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            PermissionState.GRANT
        } else {
            // 检查是否已经[拒绝并且不再询问]
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity, permission
                )
            ) {
                PermissionState.DENIED
            } else {
                // The rationale flag is also false before the permission was ever requested, so
                // that case lands here too.
                PermissionState.BLOCK
            }
        }
    }

    fun checkPermission(context: Activity, item: PermissionItemBean): PermissionState {
        return if (ContextCompat.checkSelfPermission(context, item.permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionState.GRANT
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, item.permission)) {
                PermissionState.DENIED
            } else {
                // As with BLOCK above, a permission never requested yet also reports NEVER_AGAIN.
                PermissionState.NEVER_AGAIN
            }
        }
    }
}

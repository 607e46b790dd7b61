package unnamed

/**
 * How the permission screen ends: every permission granted, or not.
 */
interface PermissionResult {
    fun onGranted()
    fun onDenied()
}

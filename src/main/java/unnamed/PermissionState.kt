package unnamed

/**
 * State of a runtime permission: granted, denied (the system dialog can ask again), or refused
 * for good (BLOCK / NEVER_AGAIN: only the settings page can grant it).
 */
enum class PermissionState {
    GRANT, DENIED, BLOCK, NEVER_AGAIN
}

/*
 * Shared action strings for select-state updates and one integer request code.
 */
package unnamed

object SelectStateConstants {
    const val SELECT_STATE_UNSELECT_ACTION = "UPDATE_SELECT_STATE_UNSELECT"
    const val SELECT_STATE_ACTION = "UPDATE_SELECT_STATE"
    const val UPDATE_REQUEST_CODE = 0x4AF9
}

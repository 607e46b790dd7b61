package unnamed

/**
 * The buttons of an XRayBottomSheet's operation zone. The right (confirm) button leaves the sheet
 * open and hands it over, so the listener decides when to dismiss it; the left (cancel) button
 * closes the sheet first. Both do nothing unless overridden.
 */
interface OperationZoneListener {
    fun onConfirm(materialPop: XRayBottomSheet) {}

    fun onCancel() {}
}

package unnamed

/**
 * Popups anchored to the host's views.
 */
interface PopupBundle : BundleInterface

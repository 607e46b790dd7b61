package unnamed

/**
 * What an XRayBottomSheet shows in its container: a scrolling text, a centred short text, a list of
 * strings, a caller's RecyclerView adapter or a caller's view.
 */
enum class DialogType {
    TEXT, TEXT2, LIST, ADAPTER, CUSTOM
}

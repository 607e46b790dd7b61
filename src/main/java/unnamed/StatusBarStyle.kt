package unnamed

/**
 * The status bar icons: DARK icons for a light screen top, LIGHT icons for a dark one.
 */
enum class StatusBarStyle {
    DARK, LIGHT
}

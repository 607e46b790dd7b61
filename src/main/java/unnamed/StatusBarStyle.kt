package unnamed

/**
 * The status bar's icons: DARK icons for a light bar, LIGHT icons for a dark one.
 */
enum class StatusBarStyle {
    DARK, LIGHT
}

package unnamed

import android.app.Application

/**
 * Holds the application for helpers that work without a screen (preferences, toasts).
 */
object AppHelper {
    lateinit var app: Application
        private set

    @JvmStatic
    fun install(app: Application) {
        this.app = app
    }
}

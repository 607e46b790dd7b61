package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store (shared preferences): the token, the account and flags.
 */
object SpHelper {
    private val prefs: SharedPreferences
        get() = AppHelper.app.getSharedPreferences("merchant", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /**
     * The stored value of the default's type, or the default when the key is unset.
     */
    @JvmStatic
    fun get(key: String, default: Any): Any = when (default) {
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Float -> prefs.getFloat(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        else -> prefs.getString(key, default.toString()) ?: default
    }

    @JvmStatic
    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}

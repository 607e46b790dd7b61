package unnamed

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

class DialogHelper private constructor() {

    companion object {
        val instance by lazy { DialogHelper() }
    }

    /**
     * A closed sheet takes the soft keyboard its inputs opened with it: the keyboard is hidden
     * from the activity's window.
     */
    fun onDialogClosed(context: Context) {
        val activity = context as? Activity ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }
}

package unnamed

import android.widget.Toast
import com.zalnetro.hyperpiercer.mvvm.HPBaseApplication

/**
 * A short toast over whatever screen is showing, through the application context.
 */
object ToastUtils {
    fun show(msg: String) {
        Toast.makeText(HPBaseApplication.context, msg, Toast.LENGTH_SHORT).show()
    }
}

package unnamed

import android.app.Activity
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Activity的导航扩展方法
 * @param [viewId][Int] ID
 * @return [NavController]
 * @receiver [Activity]
 */
fun Activity.findNavController(
    @IdRes viewId: Int
): NavController = Navigation.findNavController(this, viewId)

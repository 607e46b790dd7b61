package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Fragment的导航扩展方法
 * @param [ this@findNavController][Fragment]
 * @return [NavController]
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

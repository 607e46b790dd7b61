/*
 * Extension that links a NavigationView to a NavController by handing both to
 * NavigationUI.setupWithNavController.
 */
package unnamed

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView

fun NavigationView.setupWithNavController(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}

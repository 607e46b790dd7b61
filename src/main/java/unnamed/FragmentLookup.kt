/*
 * Returns the Fragment that FragmentManager.findFragment finds for a view's parent, or null when
 * that parent is not a View.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 类描述：从View的父级查找所属的Fragment
 */
object FragmentLookup {
    fun findFragment(view: View): Fragment? {
        if (view.parent is View) {
            try {
                // FragmentManager.findFragment throws IllegalStateException when the view has no
                // fragment.
                return FragmentManager.findFragment<Fragment>(view.parent as View)
            } catch (e: IllegalStateException) {
                FragmentLookup.findFragment(view.parent as View)
            }

        }
        return null
    }
}

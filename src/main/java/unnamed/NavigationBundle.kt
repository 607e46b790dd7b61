/*
 * Navigation helpers for any type that exposes navFragment; every method does nothing when
 * navFragment is null. popUp pops the back stack to a destination, trims the activity's fragment
 * list up to that destination and hands the result to that destination's fragment. It falls back
 * to onBackPressed when nothing can be popped.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.zalnetro.hyperpiercer.mvvm.HPBaseActivity
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment

interface NavigationBundle : BundleInterface
{
    fun popUp(requestCode:Int = -1, resultCode:Int = -1, data: Bundle? = null, destinationId:Int = 0) {
        if (navFragment == null) {
            return
        }
        navFragment!!.getBackHandler().isEnabled = false
        //返回指定确定跳转的目的IdV
        if (navFragment!!.findNavController().previousBackStackEntry != null) {
            //如果没有传递需要出栈的目的Id
            val destinationIdX = if (destinationId == 0) {
                // A destinationId of 0 means the previous entry: on stack A, B, C from C, this
                // pops back to B.
                val popToDestinationId = navFragment!!.findNavController().previousBackStackEntry?.destination!!.id
                popToDestinationId
            } else {
                destinationId
            }
            val navControllerV =
                navFragment!!.findNavController()
            // Not inclusive, so the target stays on the stack; a false result means nothing was
            // popped.
            val popBackStack = navControllerV.popBackStack(destinationIdX, false)
            val hpActivity = navFragment!!.requireActivity() as HPBaseActivity<*>
            val allFragmentList = hpActivity.getAllFragmentList()
            Logger2.log("啊手动阀手动阀   allFragmentList.size=${allFragmentList.size},destinationIdX=$destinationIdX")
            // Iterates a copy so that removing from allFragmentList mid-loop doesn't disturb the
            // iteration. Every entry before the first match is dropped, and all entries are
            // dropped if none matches.
            for (obj in allFragmentList.toList()) {
                Logger2.log("啊手动阀手动阀   obj fragment=${obj.getFragment()},destid=${obj.getDestId()}")
                if (obj.getDestId() != destinationIdX){
                    allFragmentList.remove(obj)
                }
                if (obj.getDestId() == destinationIdX){
                    // Delivery waits until the target fragment is resumed.
                    obj.getFragment().lifecycleScope.launchWhenResumed {
                        obj.getFragment().onFragmentResult(requestCode, resultCode, data)
                    }
                    break
                }
            }
            if (!popBackStack) {
                navFragment!!.requireActivity().onBackPressed()
            }
        } else {
            // There is no previous entry, so the back press goes to the activity.
            navFragment!!.requireActivity().onBackPressed()
        }
    }

    // animStyle is used for enter, exit and popEnter.
    fun navigate(
        viewId:Int,
        bundle: Bundle? = null,
        animStyle: Int = -117,
        revealColor:Int = Color.parseColor("#dc143c")
    ){
        navFragment?.let { fragment ->
            fragment.findNavController()?.navigate(viewId,bundle, navOptions {
                anim {
                    enter = animStyle
                    exit = animStyle
                    popEnter = animStyle
                    popExit = revealColor
                }
            })
        }
    }

    fun navigateWithCircularReveal(viewId: Int, startView: View, circularColor: Int = Color.TRANSPARENT, bundle: Bundle? = null)
    {
        navigate(viewId, bundle)
    }

    // Passing inclusive as true also pops the destination itself.
    fun pop2BackStack(destination: Int, inclusive: Boolean) {
        navFragment?.let { fragment ->
            fragment.findNavController()?.popBackStack(destination, inclusive)
        }
    }

    val navFragment : HPBaseFragment<*, *, *>?
}

/*
 * Exposes an optional hosting fragment delegate and activity; either may be null.
 */
package unnamed

import android.app.Activity
import com.zalnetro.hyperpiercer.mvvm.HPBaseFragment

interface ActivityHost {

    fun getDelegate(): HPBaseFragment<*,*,*>?

    fun getActivity(): Activity?
}

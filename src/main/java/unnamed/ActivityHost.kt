package unnamed

import android.app.Activity

/**
 * Either accessor may return null, so callers must check the result.
 */
interface ActivityHost {

    fun getDelegate(): BaseBindingFragment<*,*,*>?

    fun getActivity(): Activity?
}

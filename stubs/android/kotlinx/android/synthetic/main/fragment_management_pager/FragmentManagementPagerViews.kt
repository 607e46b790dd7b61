/*
 * Stand-in for the synthetic view properties that the kotlin-android-extensions compiler plugin
 * made for layout fragment_management_pager (the plugin is gone from Kotlin): the views are looked
 * up by id in the fragment's view.
 */
package kotlinx.android.synthetic.main.fragment_management_pager

import androidx.fragment.app.Fragment
import com.selreren.merchant.R
import com.zalnetro.hyperpiercer.ui.widget.smoothslideviewfamily.SmoothSlideView2

val Fragment.refreshview: SmoothSlideView2
    get() = requireView().findViewById(R.id.refreshview)

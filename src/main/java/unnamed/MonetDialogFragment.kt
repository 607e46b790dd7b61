/*
 * Shows a bottom-sheet dialog that changes the host activity's window while it exists. onCreate
 * saves the navigation bar color and the content view's foreground, then sets a white bar and a
 * dim drawable over the content. onDestroy puts both saved values back. onCreateView inflates and
 * binds the layout. onStart finds the sheet container inside the dialog, gets its behavior,
 * attaches a no-op callback, sets automatic peek height and pins the window to the bottom.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalnetro.hyperpiercer.R
import com.zalnetro.hyperpiercer.databinding.HpMonetDialogLayoutBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MonetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: HpMonetDialogLayoutBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    internal var bottomSheet: View? = null
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        EmptyBottomSheetCallback()

    internal lateinit var rootView: ViewGroup

    private var previousNavigationBarColor: Int = 0
    private var previousContentForeground: Drawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.hp_MonetDialogTheme)
        // Both values must be saved before the writes below, or onDestroy would put back the
        // replacements.
        previousNavigationBarColor = requireActivity().window.navigationBarColor
        previousContentForeground = requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content).foreground
        requireActivity().window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.hp_white)
       requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content).foreground = resources.getDrawable(R.drawable.hp_dim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v =
            inflater.inflate(
                R.layout.hp_monet_dialog_layout,
                container,
                false
            )
        // The !! throws if bind returns null for the inflated view.
        binding = DataBindingUtil.bind(v)!!
        // The cast needs the layout's root to be a ViewGroup.
        rootView = v as ViewGroup
        return v
    }

    override fun onStart() {
        super.onStart()
        // With no dialog, onStart returns early and bottomSheetBehavior stays unset, so reading it
        // throws.
        val dialog: Dialog = dialog ?: return
        bottomSheet = dialog.findViewById(R.id.design_bottom_sheet)
        // The !! throws if the dialog has no view with that id.
        bottomSheetBehavior =
            BottomSheetBehavior.from(bottomSheet!!)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // -1 lets the behavior compute the peek height automatically
        bottomSheetBehavior.peekHeight = -1
       dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onDestroy() {
        // The restore runs only while the fragment still has an activity.
        activity?.window?.let { window ->
            window.navigationBarColor = previousNavigationBarColor
            window.decorView.findViewById<ViewGroup>(android.R.id.content).foreground = previousContentForeground
        }
        super.onDestroy()
    }

    /**
     * Does nothing on state changes or slides.
     */
    class EmptyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}

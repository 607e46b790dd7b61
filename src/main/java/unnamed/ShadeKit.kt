package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Placeholder layouts ("shades") laid into a container, each under a tag so it can be taken away
 * again.
 */
class ShadeKit private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun create(context: Context) = ShadeKit(context)
    }

    private val shades = HashMap<Int, View>()

    /**
     * Lays layoutId into root (replacing an earlier shade of the same tag) and returns its binding.
     */
    fun showShade(root: ViewGroup, layoutId: Int, tag: Int): ViewDataBinding? {
        hideShade(tag)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, root, false)
        root.addView(binding.root)
        shades[tag] = binding.root
        return binding
    }

    fun hideShade(tag: Int) {
        val view = shades.remove(tag) ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }
}

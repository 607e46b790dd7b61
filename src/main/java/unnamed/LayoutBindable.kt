/*
 * Supplies a layout resource id and binds data into its ViewDataBinding.
 */
package unnamed

import androidx.databinding.ViewDataBinding

public interface LayoutBindable<out T: ViewDataBinding> {
    
    fun getLayoutId(): Int
    
    fun bind(binding: @UnsafeVariance T)
}

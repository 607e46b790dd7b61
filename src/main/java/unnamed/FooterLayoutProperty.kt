/*
 * Mutable property reference to mFooterLayout of one BaseFooterAdapter: get and set go through the
 * static getFooterLayout and setFooterLayout. The receiver must be a BaseFooterAdapter and set
 * needs a LinearLayout, or the casts throw.
 */
package unnamed

import android.widget.LinearLayout
import kotlin.jvm.internal.MutablePropertyReference0Impl

class FooterLayoutProperty(receiver: BaseFooterAdapter<*, *>?) :
    MutablePropertyReference0Impl(
        receiver,
        BaseFooterAdapter::class.java,
        "mFooterLayout",
        "getMFooterLayout()Landroid/widget/LinearLayout;",
        0
    ) {
    override fun get(): Any? {
        return BaseFooterAdapter.getFooterLayout(receiver as BaseFooterAdapter<*, *>)
    }

    override fun set(value: Any?) {
        BaseFooterAdapter.setFooterLayout(
            receiver as BaseFooterAdapter<*, *>,
            value as LinearLayout
        )
    }
}

package unnamed

import android.widget.LinearLayout
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to the mHeaderLayout property of the given instance
internal class HeaderLayoutProperty(target: iu0) : MutablePropertyReference0Impl(
  target, iu0::class.java, "mHeaderLayout", "getMHeaderLayout()Landroid/widget/LinearLayout;", 0
) {
  override fun get(): Any? {
    return (receiver as iu0).mHeaderLayout
  }

  /**
   * A value that is null or not a LinearLayout makes this cast throw.
   */
  override fun set(value: Any?) {
    (receiver as iu0).mHeaderLayout = value as LinearLayout
  }
}

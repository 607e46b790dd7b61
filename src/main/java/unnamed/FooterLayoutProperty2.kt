/*
 * Exposes the mFooterLayout property of an iu0 as a mutable property reference, with reads going
 * to iu0.e and writes to iu0.a.
 */
package unnamed

import android.widget.LinearLayout
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * 项目名称：hyper_piercer
 * 类描述：mFooterLayout属性引用
 */
class FooterLayoutProperty2(owner: iu0) : MutablePropertyReference0Impl(owner, iu0::class.java, "mFooterLayout", "getMFooterLayout()Landroid/widget/LinearLayout;", 0) {

    public override fun get(): Any? = iu0.e(receiver as iu0)

    override fun set(value: Any?) { iu0.a(receiver as iu0, value as LinearLayout) }
}

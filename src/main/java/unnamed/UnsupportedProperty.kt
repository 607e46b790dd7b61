package unnamed

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/**
 * A mutable property reference whose owner and accessors are not supported
 */
@SinceKotlin("1.1")
internal open class UnsupportedProperty() : MutablePropertyReference0() {
    /**
     * All three members delegate to unsupportedGet and add no behaviour of their own.
     */
    override fun getOwner(): KDeclarationContainer = unsupportedGet()
    override fun get(): Any? = unsupportedGet()
    override fun set(value: Any?): Unit = unsupportedGet()
}

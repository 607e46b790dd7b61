/*
 * Delegate that holds a non-null value set later; reading before the first set throws
 * IllegalStateException naming the property.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class NotNullProperty<T: Any>: ReadWriteProperty<Any?, T> {
    /**
     * Null means "never set"; setValue only accepts non-null values, so it cannot be unset again.
     */
    private var value: T? = null

    public override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}

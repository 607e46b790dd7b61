/*
 * Adds setValue to ReadOnlyProperty, so implementations can back delegated var properties on
 * receiver T.
 */
package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface ReadWriteAccessor<in T, V> : ReadOnlyProperty<T, V> {

    override fun getValue(thisRef: T, property: KProperty<*>): V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}

package unnamed

import android.os.Bundle
import java.lang.reflect.Method
import kotlin.reflect.KClass
import androidx.collection.ArrayMap as ArrayBackedMap
import androidx.navigation.NavArgs as BundleArgs

/**
 * One shared instance holds a reflected Method per BundleArgs subclass.
 */
object ReflectionCache {
    /** Reflected methods cached per class. */
    val methodCache = ArrayBackedMap<KClass<out BundleArgs>, Method>()

    /** Parameter types of a method taking a single [Bundle]. */
    val bundleParamTypes = arrayOf(Bundle::class.java)
}

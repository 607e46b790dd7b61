/*
 * Looks up the Java module name of a continuation's class through reflection, so the code still
 * runs on runtimes without the java.lang.Module API. The three Method handles are resolved once
 * and kept in a shared cache. If any lookup fails, a sentinel with all-null handles is cached
 * instead, and later calls return null.
 */
package unnamed

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal object ModuleNameResolver {

    class ModuleCache(
        @JvmField val getModuleMethod: Method?,
        @JvmField val getDescriptorMethod: Method?,
        @JvmField val nameMethod: Method?,
    )

    @JvmField
    var cache: ModuleCache? = null

    private val unavailable = ModuleCache(null, null, null)

    private fun buildCache(continuation: Continuation<*>): ModuleCache {
        return try {
            val classClass = Class::class.java
            val javaLangModuleClassName = "java.lang.Module"
            val javaLangModuleDescriptorClassName = "java.lang.module.ModuleDescriptor"

            val getModuleMethod = classClass.getDeclaredMethod("getModule")
            val javaLangModuleClass = continuation.javaClass.classLoader.loadClass(javaLangModuleClassName)
            val getDescriptorMethod = javaLangModuleClass.getDeclaredMethod("getDescriptor")
            val javaLangModuleDescriptorClass = continuation.javaClass.classLoader.loadClass(javaLangModuleDescriptorClassName)
            val nameMethod = javaLangModuleDescriptorClass.getDeclaredMethod("name")
            ModuleCache(getModuleMethod, getDescriptorMethod, nameMethod).also { cache = it }
        } catch (_: Exception) {
            unavailable.also { cache = it }
        }
    }

    fun getModuleName(continuation: Continuation<*>): String? {
        // The cache is read without synchronization, so concurrent first calls may each build it.
        val cache = cache ?: buildCache(continuation)
        if (cache === unavailable) return null
        val classModule = cache.getModuleMethod?.invoke(continuation.javaClass) ?: return null

        // Unnamed modules have no descriptor, so getDescriptor returns null and the lookup ends
        // with null here.
        val moduleDescriptor = cache.getDescriptorMethod?.invoke(classModule) ?: return null

        return cache.nameMethod?.invoke(moduleDescriptor) as? String
    }
}

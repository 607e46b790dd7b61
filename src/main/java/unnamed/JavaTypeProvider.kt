package unnamed

import java.lang.reflect.Type
import kotlin.reflect.KType

/**
 * 为 Kotlin [KType] 提供对应的 [java.lang.reflect.Type].
 *
 * 该接口要求 Kotlin 版本不低于 1.4.
 */
@SinceKotlin("1.4")
public interface JavaTypeProvider : KType {

    /**
     * 返回对应的 [java.lang.reflect.Type]，可能为 null.
     */
    public fun getJavaType(): Type?
}

/*
 * Serializable base for function objects with a fixed arity, whose toString is rendered by
 * Kotlin's Reflection helper.
 */
package unnamed

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class LambdaImpl<R>(override public val arity: Int) : FunctionBase<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}

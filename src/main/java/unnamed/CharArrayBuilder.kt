/*
 * Collects chars into a buffer of initialCapacity; build copies them into a new CharArray of
 * length size().
 */
package unnamed

import kotlin.jvm.internal.PrimitiveSpreadBuilder as ArrayBuilder

internal class CharArrayBuilder(initialCapacity: Int) : ArrayBuilder<CharArray>(initialCapacity) {
    private val buffer: CharArray = CharArray(initialCapacity)

    override fun CharArray.getSize(): Int = size

    fun build(): CharArray = toArray(buffer, CharArray(size()))

    fun append(element: Char) {
        // Past initialCapacity this throws ArrayIndexOutOfBoundsException.
        buffer[position++] = element
    }
}

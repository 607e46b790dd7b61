@file:JvmName("UnsignedValues")

package unnamed

/**
 * Kotlin's unsigned values for Java callers, which cannot name their mangled members.
 */
fun uByteAt(bytes: ByteArray, index: Int): Any = bytes[index].toUByte()

fun uShortAt(shorts: ShortArray, index: Int): Any = shorts[index].toUShort()

fun uIntAt(ints: IntArray, index: Int): Any = ints[index].toUInt()

fun uLongAt(longs: LongArray, index: Int): Any = longs[index].toULong()

fun uIntPlus(code: Any, index: Int): Int = ((code as UInt) + index.toUInt()).toInt()

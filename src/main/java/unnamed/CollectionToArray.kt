package unnamed

internal const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

internal val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * The size is only a hint, because the iterator decides how many elements get copied. A collection
 * that grows or shrinks during the copy still yields every element it iterated.
 */
internal inline fun toArrayImpl(
    collection: Collection<*>,
    empty: () -> Array<Any?>,
    alloc: (Int) -> Array<Any?>,
    trim: (Array<Any?>, Int) -> Array<Any?>
) : Array<Any?> {
    val size = collection.size
    if (size == 0) return empty()
    val it = collection.iterator()
    // The size was non-zero but the iterator is already empty, so the empty result is returned.
    if (!it.hasNext()) return empty()
    var result = alloc(size)
    var i = 0
    while (true) {
        result[i++] = it.next()
        // When the array is full, it is returned if the iterator is done. Otherwise it grows by
        // about half, so i = 10 gives (31 ushr 1) = 15.
        if (i >= result.size) {
            if (!it.hasNext()) return result
            // growing array heuristic using unsigned shift: divide by 2 (>> 1) and round up
            var newSize = ((i * 3 + 1) ushr 1)
            // i * 3 + 1 can overflow. In that case the size is capped at MAX_ARRAY_SIZE, and
            // needing more than that throws.
            if (newSize <= i) {
                // overflow - keep increasing the size until it breaks with OOME
                if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
                newSize = MAX_ARRAY_SIZE
            }
            result = result.copyOf(newSize)
        } else {
            // When there are fewer elements than slots, the array is trimmed to the count.
            if (!it.hasNext()) return trim(result, i)
        }
    }
}

/**
 * Returns an array containing all the elements of [collection].
 *
 * The returned array is _a copy_ of the collection's contents.
 * Changes made to the collection will not be reflected in the array, and vice versa.
 *
 * The caller of this method is free to modify the returned array.
 *
 * @return the array into which all elements of collection have been copied.
 */
@JvmName("toArray")
fun toArray(collection: Collection<*>): Array<Any?> =
    toArrayImpl(collection, { EMPTY_ARRAY }, { arrayOfNulls<Any?>(it) }) { result, size -> result.copyOf(size) }

/**
 * Returns an array containing all the elements of [collection].
 *
 * The returned array is _a copy_ of the collection's contents.
 * Changes made to the collection will not be reflected in the array, and vice versa.
 *
 * The caller of this method is free to modify the returned array.
 *
 * @param [array] the array into which the elements of the collection are to be stored,
 * if it is big enough; otherwise, a new array of the same runtime type is allocated for this purpose.
 * @return an array containing all the elements of [collection].
 * If the array ([array] parameter) is big enough to fit all the elements of the collection,
 * then the elements are stored in it, starting with index 0, and [array] itself is returned.
 *
 * If the array is not big enough, a new array is created.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("toArray")
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null array is rejected before the collection is read.
    if (array == null) throw NullPointerException()
    return toArrayImpl(
        collection,
        {
            // A null at index 0 marks that no elements were written.
            if (array.size > 0) array[0] = null
            array
        },
        { size ->
            if (size <= array.size) array
            else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
    ) { result, size ->
        if (result === array) {
            // The caller's array had spare room, so a null after the last element marks the end.
            // An exact fit is returned from the loop without one.
            array[size] = null
            array
        } else
            result.copyOf(size)
    }
}

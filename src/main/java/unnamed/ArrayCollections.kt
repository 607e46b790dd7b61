/*
 * Builds androidx ArraySet instances, either empty or presized and filled from the given values,
 * with duplicates collapsing.
 */
package unnamed

import androidx.collection.ArraySet as ArrayCollection

fun <T> arrayCollectionOf(): ArrayCollection<T> = ArrayCollection()

fun <T> arrayCollectionOf(vararg values: T): ArrayCollection<T> {
    val collection = ArrayCollection<T>(values.size)
    values.forEach {
        collection.add(it)
    }
    return collection
}

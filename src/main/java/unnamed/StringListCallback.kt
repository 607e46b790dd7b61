/*
 * Serializable callback, writable as a lambda, that receives a list of strings.
 */
package unnamed

import java.io.Serializable

fun interface StringListCallback : Serializable
{
    fun onResult(values: ArrayList<String>)
}

/*
 * Serializable callback that receives one string value.
 */
package unnamed

import java.io.Serializable

interface StringListener : Serializable {
    fun onValue(value: String)
}

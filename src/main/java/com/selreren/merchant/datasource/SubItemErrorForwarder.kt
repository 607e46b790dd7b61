/*
 * Forwards an item id and error message unchanged to the wrapped callback.
 */
package com.selreren.merchant.datasource

internal class SubItemErrorForwarder(private val onError: (Int, String) -> Unit) {
    operator fun invoke(mId: Int, errorMessage: String) {
        onError(mId, errorMessage)
    }
}

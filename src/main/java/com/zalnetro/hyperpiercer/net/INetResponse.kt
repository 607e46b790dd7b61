package com.zalnetro.hyperpiercer.net

/**
 * Envelope of every server response: a result code, the payload and a message.
 */
interface INetResponse<T> {
    fun code(): Int

    fun data(): T

    fun isSuccess(): Boolean

    fun msg(): String
}

/*
 * Generic network response envelope that exposes the code, payload and message through
 * INetResponse.
 */
package com.selreren.merchant.bean

import com.zalnetro.hyperpiercer.net.INetResponse

/**
 * 网络返回基础类data
 */
data class RootData<T>(val code: Int, val data: T, val msg: String) :
    INetResponse<T> {
    override fun code(): Int {
        return code
    }

    override fun data(): T {
        return data
    }

    /**
     * Only code 20000 counts as success; every other code is a failure.
     */
    override fun isSuccess(): Boolean {
        return code == 20000
    }

    override fun msg(): String {
        return msg
    }
}

package com.selreren.merchant.service

import unnamed.SpHelper

/**
 * Keeps the device's push token, as the messaging service reports it.
 */
class TokenManager private constructor() {

    companion object {
        private val shared = TokenManager()

        @JvmStatic
        fun getInstance(): TokenManager = shared
    }

    fun saveToken(token: String) {
        SpHelper.put("pushToken", token)
    }
}

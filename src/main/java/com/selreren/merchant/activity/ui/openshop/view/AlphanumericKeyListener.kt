/*
 * Key listener accepting only ASCII digits and letters of either case, and reporting a plain text
 * input type.
 */
package com.selreren.merchant.activity.ui.openshop.view

import android.text.InputType
import android.text.method.DigitsKeyListener

class AlphanumericKeyListener:DigitsKeyListener() {
    override fun getAcceptedChars(): CharArray {
        return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
    }

    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_TEXT
    }
}

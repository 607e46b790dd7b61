/*
 * Implements TextWatcher with all three callbacks empty, so attaching it to a field reacts to no
 * text change at all.
 */
package com.selreren.merchant.activity.ui.mine

import android.text.Editable
import android.text.TextWatcher

class EmptyTextWatcher : TextWatcher{
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}

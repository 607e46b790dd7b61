/*
 * Callback that reports the letter being touched, passed as a string.
 */
package com.selreren.pickcountrys

interface TouchingLetterChangedListener {
    fun onTouchingLetterChanged(s:String)
}

/*
 * Wraps one adapter row: a section title when isTitle is true, otherwise obj holds a Country.
 */
package com.selreren.pickcountrys

class ItemBean(val isTitle: Boolean, val obj: Any)

/*
 * Serializable supplier category record with a mutable selection flag.
 */
package com.selreren.merchant.bean.mall

import java.io.Serializable

data class SupplierSecondClass(
    val children: ArrayList<Any>,
    val goodsCount: Int,
    val icon: String,
    val id: String,
    val name: String,
    val supplierId: String,
    val visible: Boolean
) : Serializable {
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelect = false
}

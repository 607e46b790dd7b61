/*
 * Click callback receiving the adapter's full row list, the clicked view and the row position.
 */
package com.selreren.pickcountrys

import android.view.View
import java.util.ArrayList

interface ItemClickListener {

    fun onItemClickListener(data: ArrayList<ItemBean>,view:View, position: Int)

}

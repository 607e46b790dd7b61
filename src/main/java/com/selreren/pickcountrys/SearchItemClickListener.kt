/*
 * Same callback shape as ItemClickListener, but over a plain list of Country search results.
 */
package com.selreren.pickcountrys

import android.view.View
import java.util.ArrayList

interface SearchItemClickListener {

    fun onSearchItemClickListener(data: ArrayList<Country>,view:View, position: Int)

}

package com.selreren.pickcountrys

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of R.layout.item_country_item; the adapters look its views up by id.
 */
class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

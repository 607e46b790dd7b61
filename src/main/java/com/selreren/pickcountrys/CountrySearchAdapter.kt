/*
 * Shows search results as rows of flag, name and phone code, read from the list passed in. The
 * adapter keeps that list itself, not a copy, so changes to it appear after a notify call.
 */
package com.selreren.pickcountrys

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * Search results: countries only, no letter headers.
 */
class CountrySearchAdapter(private val datas: ArrayList<Country>, var isZh: Boolean) : RecyclerView.Adapter<CountryViewHolder>() {

    var itemClickListener: SearchItemClickListener? = null

    fun setOnItemClickListener(listener: SearchItemClickListener) {
        this.itemClickListener = listener
    }

    override fun getItemCount(): Int = datas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val contentView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_country_item, parent, false)
        return CountryViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = datas[position]
        val context = holder.itemView.context
        // Builds the drawable name from the lowercased locale; for example, locale "US" gives
        // flag_us. If no such drawable exists, getIdentifier returns 0 and the image is cleared.
        holder.itemView.findViewById<ImageView>(R.id.img).setImageResource(
            context.resources.getIdentifier("flag_" + country.locale.lowercase(), "drawable", context.packageName))
        holder.itemView.findViewById<TextView>(R.id.name).text = if (isZh) country.zh else country.en
        holder.itemView.findViewById<TextView>(R.id.code).text = country.code.toString()
        // bindingAdapterPosition is read at click time, so it stays correct after rows move, but
        // it can be RecyclerView.NO_POSITION. Clicks do nothing while itemClickListener is null.
        holder.itemView.setOnClickListener { v ->
            itemClickListener?.onSearchItemClickListener(datas, v, holder.bindingAdapterPosition)
        }
    }
}

/*
 * Binds a flat list of ItemBean rows to a RecyclerView: title rows show a section label on a grey
 * background, and the other rows show a Country with its flag, name and code. isZh picks Chinese
 * names and matching on the py field; otherwise English names are shown and matched. Row clicks
 * are forwarded to itemClickListener with the whole list and the row position. context is only
 * assigned in onCreateViewHolder, which RecyclerView calls before any bind.
 */
package com.selreren.pickcountrys

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * Describe: 国家租list适配器
 */
class CountryAdapter(private val datas: ArrayList<ItemBean>, var isZh: Boolean): RecyclerView.Adapter<CountryViewHolder>() {

    var itemClickListener: ItemClickListener? = null

    lateinit var context:Context

    /**
     * Scans rows in order and returns the index just before the first country whose py field
     * (case-insensitive) or en name (case-sensitive) starts with s's first character, or -1 if
     * none matches. With rows [title "A", Afghanistan], s "a" in Chinese mode gives 0, the title
     * row. An empty s, py or en string throws.
     */
    fun getPositionForSection(s: String):Int {
        for ((sectionIndex, bean) in datas.withIndex()){
            if(!bean.isTitle) {
                val country = bean.obj as Country
                if (isZh) {
                    val firstChar = Character.toLowerCase(country.py[0])
                    if (firstChar == s.toCharArray()[0].lowercaseChar()) {
                        return sectionIndex - 1
                    }
                } else {
                    val firstChar = country.en[0]
                    if (firstChar == s.toCharArray()[0]) {
                        return sectionIndex - 1
                    }
                }
            }
        }
        return -1
    }

    override fun getItemCount(): Int = datas.size

    fun setOnItemClickListener(listener:ItemClickListener) {
        this.itemClickListener = listener
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {


        val bean = datas[position] as ItemBean
        val contentView = holder.itemView
        val flag = contentView.findViewById<ImageView>(R.id.img)
        val name = contentView.findViewById<TextView>(R.id.name)
        val code = contentView.findViewById<TextView>(R.id.code)
        val line = contentView.findViewById<View>(R.id.line)
        if(bean.isTitle){
            flag.visibility = View.GONE
            code.visibility = View.GONE
            line.visibility = View.GONE
            // A title row's label is the toString of its obj.
            name.setText(bean.obj.toString())
            holder.itemView.setBackgroundColor(Color.parseColor("#f5f5f5"))
        }else {
            // Visibility and background are set in both branches because a recycled holder may
            // have shown the other row kind before.
            holder.itemView.setBackgroundColor(Color.WHITE)
            flag.visibility = View.VISIBLE
            code.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
            //赋值
            val country = bean.obj as Country
            // The flag drawable is looked up by the name "flag_" plus the lowercased locale;
            // getIdentifier returns 0 when no such drawable exists.
            flag.setImageResource(context.resources.getIdentifier("flag_" + country.locale.lowercase(), "drawable", context.packageName))
            if(isZh) {
                name.setText(country.zh)
            }else {
                name.setText(country.en)
            }
            code.setText(country.code.toString())
        }
        // The listener gets the position captured at bind time, not the holder's current position.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                itemClickListener?.onItemClickListener(datas,v,position)
            }
        })
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        context = parent.context
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.item_country_item, parent, false)
        return CountryViewHolder(contentView)
    }
}

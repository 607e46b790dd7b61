/*
 * Lets the user pick a country from a bundled JSON list, shown either as a sectioned list with a
 * letter side bar or as a filtered search list, and returns the choice to the caller. onCreate
 * runs initData, initView and initListener in that order: the adapters are built over lists that
 * initData has already filled, and the listeners refer to those adapters. listCountry is the
 * sorted source, groupCountry feeds the main list with title rows mixed in, and searchDatas is
 * changed in place by searching and focus changes. Picking a country sets RESULT_OK with code, en
 * and zh extras and finishes.
 */
package com.selreren.pickcountrys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.promeg.pinyinhelper.Pinyin
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_pick_country.*
import java.io.IOException
import java.util.Locale

class PickCountryActivity : AppCompatActivity() {
    /**
     * Set once in initData from the locale language; it decides whether pinyin or English names
     * drive sorting, grouping and search.
     */
    var isZh = false

    lateinit var adapter: CountryAdapter
    lateinit var searchAdapter: CountrySearchAdapter

    companion object{
        val CODE = 5001
    }

    var listCountry = arrayListOf<Country>()
    /**
     * The same list object is handed to CountrySearchAdapter, so it is cleared and refilled in
     * place, never reassigned.
     */
    var searchDatas = arrayListOf<Country>()
    var groupCountry = arrayListOf<ItemBean>()
    var saveGroupCountry = arrayListOf<ItemBean>()

    /**
     * Kept as a field so the side bar listener can scroll the main list through it.
     */
    val llm : LinearLayoutManager = LinearLayoutManager(this)

    private fun convertDpToPixel(dp: Float, context: Context): Float {
        val resources = context.resources
        val metrics = resources.displayMetrics
        return dp * (metrics.densityDpi / 160f)
    }

    /**
     * 根据字母查找拼音中包含该字母的列表
     */
    @SuppressLint("DefaultLocale")
    private fun findListFromChar(list: ArrayList<Country>, char: Char) : ArrayList<Country>{
        // Keeps the countries whose lowercase pinyin contains the letter anywhere; when isZh is
        // false the result is empty. Each call in refreshData narrows the list further, so the
        // letters "bx" keep pinyins containing both b and x, in any position.
        val tempList = arrayListOf<Country>()
        for(i in list){
            if (isZh){
                if (i.py!!.lowercase().indexOf(Character.toLowerCase(char), 0) != -1){
                    tempList.add(i)
                }
            }
        }
        return tempList
    }

    /**
     * 根据英文查找带有匹配的列表
     */
    @SuppressLint("DefaultLocale")
    private fun findListFromString(list: ArrayList<Country>, string: String) : ArrayList<Country>{
        // Keeps the countries whose lowercase English name contains the string, ordered by where
        // the match starts, so prefix matches come first. For "an", "Andorra" (index 0) comes
        // before "Canada" (index 1), and ties keep the input order.
        val tempList = arrayListOf<Country>()
        val sortList = arrayListOf<TempSort>()

        for (i in list){
            var index : Int
            if (i.en!!.lowercase().indexOf(string.lowercase(), 0).also { index = it } != -1){
                val temp = TempSort(index, i)
                sortList.add(temp)
            }
        }
        if (sortList.size > 0){
            // 按匹配位置排序
            sortList.sortWith(Comparator { o1, o2 -> o1.index.compareTo(o2.index) })
            for (i in sortList){
                tempList.add(i.country!!)
            }
        }
        return tempList
    }


    private fun initData(){
        // API 24 and above exposes a locale list, of which the first entry is used; older versions
        // have a single locale field.
        val locale : Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0)
        }else{
            resources.configuration.locale
        }

        if (locale.language == "zh"){
            isZh = true
        }
        try {
            // Reads the whole asset into one byte array and parses it as a list of Country.
            listCountry = Gson().fromJson(
                    assets.open("countrys.json").run {
                        val length: Int = available()
                        val array = ByteArray(length)
                        read(array)
                        close()
                        String(array)
                    },
                    object : TypeToken<ArrayList<Country>>() {}.type)
            if (isZh){
                for(i in listCountry){
                    // The pinyin of the Chinese name, with no separator, is stored on each Country
                    // for sorting, grouping and letter search.
                    i.py = Pinyin.toPinyin(i.zh,"")
                }
                // String.compareTo orders by character code, so the sort is case-sensitive.
                this.listCountry.sortWith(Comparator { o1, o2 -> o1.py!!.compareTo(o2.py!!) })
                // initGroupData needs listCountry sorted and non-empty, because it reads element
                // 0.
                initGroupData()
            }else{
                this.listCountry.sortWith(Comparator { o1, o2 -> o1.en!!.compareTo(o2.en!!) })
                initGroupData()
            }
            groupCountry.size
            saveGroupCountry.addAll(groupCountry)
            searchDatas.addAll(listCountry)
        }catch (e: IOException){
            e.printStackTrace()
        }

    }

    /**
     * Flattens the sorted list into rows, adding a title row whenever the first character changes.
     * Sorted English names Albania, Algeria, Belgium become title A, Albania, Algeria, title B,
     * Belgium. The comparison is exact, so 'a' and 'A' would get separate titles.
     */
    private fun initGroupData(){
        if (isZh){
            var char = this.listCountry[0].py!![0]
            groupCountry.add(ItemBean(true, char))
            for(i in this.listCountry){
                if (i.py!![0] != char){
                    char = i.py!![0]
                    this.groupCountry.add(ItemBean(true, char))
                    this.groupCountry.add(ItemBean(false, i))
                }else{
                    this.groupCountry.add(ItemBean(false, i))
                }
            }
        }else{
            var char = this.listCountry[0].en!![0]
            groupCountry.add(ItemBean(true, char))
            for(i in this.listCountry){
                if (i.en!![0] != char){
                    char = i.en!![0]
                    this.groupCountry.add(ItemBean(true, char))
                    this.groupCountry.add(ItemBean(false, i))
                }else{
                    this.groupCountry.add(ItemBean(false, i))
                }
            }
        }
    }




    private fun initListener(){
        // Submitting and typing both filter with the trimmed text; returning false leaves the
        // SearchView's default handling in place.
        search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                refreshData(query?.trim())
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                refreshData(newText?.trim())
                return false
            }

        })

        // On focus gain the search list starts empty, the side bar hides, and the search view's
        // start is pinned at the width of the toolbar's first child. On focus loss the full list
        // is restored, the constraint is cleared and the search results hide.
        search_view.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                searchDatas.clear()
                searchAdapter.notifyDataSetChanged()

                sideBar.visibility = View.GONE

                val child = toolbar.getChildAt(0)
                val w = child.width

                val set = ConstraintSet()
                set.clone(constraint_layout)
                set.connect(search_view.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START, w)
                set.applyTo(constraint_layout)
                search_recycler_view.visibility = View.VISIBLE
            }else{
                searchDatas.clear()
                searchDatas.addAll(listCountry)
                searchAdapter.notifyDataSetChanged()

                sideBar.visibility = View.VISIBLE

                val set = ConstraintSet()
                set.clone(constraint_layout)
                set.clear(search_view.id, ConstraintSet.START)
                set.applyTo(constraint_layout)
                search_recycler_view.visibility = View.GONE
            }
        }

        adapter.setOnItemClickListener(object : ItemClickListener{
            override fun onItemClickListener(data: ArrayList<ItemBean>, view: View, position: Int) {
                // Title rows do nothing when clicked; only country rows carry a Country in obj.
                if (!data[position].isTitle){
                    val country = data[position].obj as Country
                    val intent = Intent()
                    val bundle = Bundle()
                    // The caller reads the result from the extras "code", "en" and "zh".
                    bundle.putInt("code", country.code)
                    bundle.putString("en", country.en)
                    bundle.putString("zh", country.zh)

                    intent.putExtras(bundle)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }

        })

        searchAdapter.setOnItemClickListener(object : SearchItemClickListener{
            override fun onSearchItemClickListener(data: ArrayList<Country>, view: View, position: Int) {
                val country = data[position]
                val intent = Intent()
                val bundle = Bundle()
                bundle.putInt("code", country.code)
                bundle.putString("en", country.en)
                bundle.putString("zh", country.zh)

                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })

        sideBar.setTextDialog(textDialog)
        sideBar.setOnTouchingLetterChangedListener(object : TouchingLetterChangedListener{
            override fun onTouchingLetterChanged(s: String) {
                // A position of -1 means the letter has no section, so the list only scrolls when
                // a match is found; an offset of 0 puts the row at the top.
                val position = adapter.getPositionForSection(s)
                if (position != -1){
                    llm.scrollToPositionWithOffset(position, 0)
                }
            }
        })
    }

    private fun initView(){
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Both adapters hold references to the activity's lists, so later in-place changes become
        // visible after a notify call.
        searchAdapter = CountrySearchAdapter(searchDatas, isZh)
        search_recycler_view.layoutManager = LinearLayoutManager(this)
        search_recycler_view.adapter = searchAdapter

        adapter = CountryAdapter(groupCountry, isZh)
        recyclerView.layoutManager = llm
        recyclerView.adapter = adapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pick_country)

        initData()
        initView()
        initListener()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button finishes without a result, so the caller gets RESULT_CANCELED.
        if (item.itemId == android.R.id.home){
            this.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * An empty query clears the results. In Chinese mode, a query starting with a Chinese
     * character is matched as a substring of the Chinese name; otherwise each letter filters by
     * pinyin. In English mode the list is filtered by each growing prefix of the query ("c", then
     * "ch"), so the final order follows where the full query matches.
     */
    fun refreshData(str : String?){
        searchDatas.clear()
        // The filter functions return new lists, so narrowing tempList never changes listCountry.
        var tempList = listCountry
        var temp = ""
        if (str == ""){
            searchDatas.clear()
            searchAdapter.notifyDataSetChanged()
        }
        else{
            if (isZh){
                if (Pinyin.isChinese(str!!.toCharArray()[0])){
                    for (i in listCountry){
                        if (i.zh.indexOf(str, 0) != -1){
                            searchDatas.add(i)
                        }
                    }
                }else{
                    for(char in str.toCharArray()){
                        tempList = findListFromChar(tempList, char)
                    }
                    searchDatas.addAll(tempList)
                }

            }else{
                for(char in str!!){
                    temp += char
                    tempList = findListFromString(tempList, temp)
                }
                searchDatas.addAll(tempList)
            }
            // The adapter is notified after searchDatas has been filled in place.
            searchAdapter.notifyDataSetChanged()
        }


    }

}

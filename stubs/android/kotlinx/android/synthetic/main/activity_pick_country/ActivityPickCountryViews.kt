/*
 * Stand-in for the synthetic view properties that the kotlin-android-extensions compiler plugin
 * made for layout activity_pick_country (the plugin is gone from Kotlin): the views are looked up
 * by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_pick_country

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.R
import com.selreren.pickcountrys.SideBar

val Activity.constraint_layout: ConstraintLayout
    get() = findViewById(R.id.constraint_layout)
val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)
val Activity.search_view: SearchView
    get() = findViewById(R.id.search_view)
val Activity.recyclerView: RecyclerView
    get() = findViewById(R.id.recyclerView)
val Activity.search_recycler_view: RecyclerView
    get() = findViewById(R.id.search_recycler_view)
val Activity.sideBar: SideBar
    get() = findViewById(R.id.sideBar)
val Activity.textDialog: TextView
    get() = findViewById(R.id.textDialog)

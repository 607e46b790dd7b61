/*
 * Drives the country picker screen under Robolectric and checks what it lists, how it searches and
 * what it returns. Each test calls open first, which sets the shared field a that every helper
 * reads. names and tap run queued work through settle, then look only at the RecyclerView's
 * attached rows, using each row's name view. search types into the SearchView, and returned checks
 * that a tap finished the screen with its result. The third test runs under the zh qualifier, so
 * the same screen lists and searches Chinese names.
 */
package com.selreren.merchant.widgets

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.pickcountrys.PickCountryActivity
import com.selreren.pickcountrys.SideBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The country picker: A–Z side bar, search by English name and by pinyin, the tapped country
 * returned to the caller.
 */
class PickCountryTest : AppTest() {
    private lateinit var a: PickCountryActivity

    private fun open() {
        a = Robolectric.buildActivity(PickCountryActivity::class.java).setup().get()
    }

    private fun list(id: Int) = a.findViewById<RecyclerView>(id)

    /** Runs what the screen has queued (list layout, clicks). */
    private fun settle() = waitFor { true }

    /**
     * Reads only the rows attached now, so it sees what is on screen, not the whole adapter;
     * letter headers carry a name view too, hence "A" among the names.
     */
    private fun names(id: Int): List<String> {
        settle()
        val rv = list(id)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
    }

    /**
     * Clicks the first attached row whose name matches exactly; first throws if no such row is on
     * screen, which fails the test.
     */
    private fun tap(id: Int, name: String) {
        settle()
        val rv = list(id)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name).text == name }.performClick()
    }

    /**
     * Expands the SearchView so its text field is in use, then sets the text without submitting,
     * so only the text-change callback sees the query.
     */
    private fun search(query: String) {
        val searchView = a.findViewById<SearchView>(R.id.search_view)
        searchView.isIconified = false
        searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text).requestFocus()
        searchView.setQuery(query, false)
    }

    /**
     * Fails unless the screen is finishing with RESULT_OK; the extras must exist, and code, en and
     * zh are read from them.
     */
    private fun returned(): Triple<Int, String?, String?> {
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val extras = shadowOf(a).resultIntent.extras!!
        return Triple(extras.getInt("code"), extras.getString("en"), extras.getString("zh"))
    }

    private fun touchLetter(bar: SideBar, letter: Char, action: Int) {
        // Centre of the letter's row when the bar's height is split into 26 equal rows: for G,
        // index 6, on a 520 px bar y is 6.5 × 20 = 130.
        val y = ((letter - 'A') + 0.5f) * bar.height / 26
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width / 2f, y, 0))
    }

    @Test
    fun sideBarLetterJumpsToItsCountriesAndATapReturnsTheCountry() {
        open()
        assertEquals(listOf("A", "Austria", "B", "Brazil", "C", "China"), names(R.id.recyclerView).take(6))
        val bar = a.findViewById<SideBar>(R.id.sideBar)
        val dialog = a.findViewById<TextView>(R.id.textDialog)
        touchLetter(bar, 'G', MotionEvent.ACTION_DOWN)
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals("G", dialog.text)
        touchLetter(bar, 'G', MotionEvent.ACTION_UP)
        assertEquals(View.GONE, dialog.visibility)
        assertEquals(listOf("G", "Germany", "I", "Italy"), names(R.id.recyclerView).take(4))
        // After the jump the G header is the first visible item, with eight rows before it.
        assertEquals(8, (list(R.id.recyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        tap(R.id.recyclerView, "Japan")
        assertEquals(Triple(81, "Japan", "日本"), returned())
    }

    @Test
    fun englishSearchListsNamesContainingTheTextEarliestMatchFirst() {
        open()
        search("it")
        assertEquals(View.VISIBLE, list(R.id.search_recycler_view).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.sideBar).visibility)
        // Matching ignores case: Italy matches at index 0 and the other three at index 2, with the
        // ties in alphabetical order.
        assertEquals(listOf("Italy", "Switzerland", "United Kingdom", "United States"), names(R.id.search_recycler_view))
        // An empty query empties the results rather than listing every country.
        search("")
        assertEquals(emptyList<String>(), names(R.id.search_recycler_view))
        search("spa")
        tap(R.id.search_recycler_view, "Spain")
        assertEquals(Triple(34, "Spain", "西班牙"), returned())
    }

    @Test
    @Config(qualifiers = "zh")
    fun chineseListIsGroupedByPinyinAndSearchTakesPinyinLettersOrHanzi() {
        open()
        assertEquals(listOf("A", "奥地利", "B", "巴西", "D", "德国"), names(R.id.recyclerView).take(6))
        search("国")
        // The hanzi matches come in pinyin order: de, fa, mei, ying, zhong.
        assertEquals(listOf("德国", "法国", "美国", "英国", "中国"), names(R.id.search_recycler_view))
        // Letters match the pinyin initials, here y and d of yi-da-li.
        search("yd")
        assertEquals(listOf("意大利"), names(R.id.search_recycler_view))
        tap(R.id.search_recycler_view, "意大利")
        assertEquals(Triple(39, "Italy", "意大利"), returned())
    }
}

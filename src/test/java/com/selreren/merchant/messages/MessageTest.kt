/*
 * Tests that opening the messages screen from home lists the messages and brings the server's
 * unread count to zero, and that home's n0 turns GONE once they are read. Each test stores a
 * token, builds MallActivity and polls with waits of up to 30 s. The unread count is asked of the
 * server directly on the test thread.
 */
package com.selreren.merchant.messages

import android.view.View
import androidx.fragment.app.Fragment
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.home.HomeFragment
import com.selreren.merchant.activity.ui.home.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ApiHelper

/**
 * Read messages; the home badge of unread messages goes once they are read (the home
 * test covers the message strip).
 */
class MessageTest : AppTest() {

    /** Waits long enough for a busy machine. */
    private fun until(done: () -> Boolean) = waitFor(30000, done)

    private fun mall(): MallActivity {
        storeToken("tok-mario-3331234567")
        return Robolectric.buildActivity(MallActivity::class.java).setup().get()
    }

    private fun screen(a: MallActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The body's data is the count; !! fails on an empty body.
     */
    private fun unread(): Int = ApiHelper.api.getUnReadCount().execute().body()!!.data

    private fun home(a: MallActivity): HomeFragment {
        until { (screen(a) as? HomeFragment)?.view != null }
        return screen(a) as HomeFragment
    }

    @Test
    fun openingTheMessagesShowsThemAndMarksThemRead() {
        val a = mall()
        // One unread message before anything is opened, so the later drop to zero comes from the
        // messages screen.
        assertEquals(1, unread())
        home(a).binding.h0.performClick()
        until { screen(a) is MessageFragment && "Order confirmed" in texts(screen(a).requireView()) }
        val shown = texts(screen(a).requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Fresh Foods Srl", "New price list", "Casa Bevande SpA")))
        until { unread() == 0 }
    }

    @Test
    fun theHomeBadgeShowsUnreadMessagesUntilTheyAreRead() {
        val a = mall()
        val home = home(a)
        until { home.binding.n0.visibility == View.VISIBLE }
        home.binding.h0.performClick()
        until { screen(a) is MessageFragment && unread() == 0 }
        a.onBackPressedDispatcher.onBackPressed()
        // === requires the very same HomeFragment instance back on top, with n0 now GONE.
        until { screen(a) === home && home.binding.n0.visibility == View.GONE }
    }
}

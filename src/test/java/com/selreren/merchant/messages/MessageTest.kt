package com.selreren.merchant.messages

import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.selreren.merchant.AppTest
import com.selreren.merchant.R
import com.selreren.merchant.activity.MallActivity
import com.selreren.merchant.activity.ui.home.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.ApiHelper

/**
 * D1 read messages, D2 the unread count the home badge shows.
 */
class MessageTest : AppTest() {

    private fun mall(): MallActivity {
        storeToken("tok-mario-3331234567")
        return Robolectric.buildActivity(MallActivity::class.java).setup().get()
    }

    private fun screen(a: MallActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.hp_nav_host_fragment1)!!.childFragmentManager.primaryNavigationFragment!!

    private fun unread(): Int = ApiHelper.api.getUnReadCount().execute().body()!!.data

    @Test
    fun openingTheMessagesShowsThemAndMarksThemRead() {
        val a = mall()
        assertEquals(1, unread())
        a.findNavController(R.id.hp_nav_host_fragment1).navigate(R.id.messageFragment)
        waitFor { screen(a) is MessageFragment && "Order confirmed" in texts(screen(a).requireView()) }
        val shown = texts(screen(a).requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Fresh Foods Srl", "New price list", "Casa Bevande SpA")))
        waitFor { unread() == 0 }
    }
}

/*
 * Listens for ViewPager page events, but its scroll-state, scroll-offset and selection callbacks
 * all have empty bodies and do nothing.
 */
package com.selreren.merchant.activity.ui.home

import androidx.viewpager.widget.ViewPager

class PageChangeListener :ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {

    }
}

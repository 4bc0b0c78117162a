/*
 * Builds one equal-width TextView per title and ties them to a ViewPager2: a click opens that
 * page, and each page change recolours the titles so the selected one is pink and the rest grey.
 * setTabTitles must run before setViewPager, because click listeners are attached only to the
 * children present at that moment.
 */
package com.callenia.baselibrary.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of page titles over a ViewPager2: the current page's title is marked, and a title opens its
 * page.
 */
class ImagePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setTabTitles(titles: List<String>, textSizeSp: Float) {
        removeAllViews()
        titles.forEach { title ->
            addView(TextView(context).apply {
                text = title
                textSize = textSizeSp
                gravity = Gravity.CENTER
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setViewPager(viewPager: ViewPager2, initialPosition: Int) {
        for (i in 0 until childCount) {
            // Each listener captures its own i, so the third title opens page 2.
            getChildAt(i).setOnClickListener { viewPager.currentItem = i }
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // The jump skips smooth scrolling; select is also called directly so the marking does not
        // depend on the callback firing.
        viewPager.setCurrentItem(initialPosition, false)
        select(initialPosition)
    }

    private fun select(position: Int) {
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == position) Color.parseColor("#FF4C8C") else Color.parseColor("#999999"))
        }
    }
}

package com.callenia.baselibrary.view

import android.content.Context
import android.util.AttributeSet
import com.to.aboomy.pager2banner.Banner

/**
 * The photo banner of a user's profile page.
 */
class BannerCustomPersona @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Banner(context, attrs)

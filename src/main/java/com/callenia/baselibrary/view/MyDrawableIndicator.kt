package com.callenia.baselibrary.view

import android.content.Context
import com.youth.banner.indicator.DrawableIndicator

/** A banner's page dots drawn with two images: the other pages and the one on show. */
class MyDrawableIndicator(context: Context?, normalResId: Int, selectedResId: Int) :
    DrawableIndicator(context, normalResId, selectedResId)

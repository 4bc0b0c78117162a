package com.callenia.baselibrary.view

import android.content.Context
import com.youth.banner.indicator.DrawableIndicator

/** A banner's page dots drawn with the app's two images, normal and selected. */
class MyDrawableIndicator(context: Context?, normalDrawableRes: Int, selectedDrawableRes: Int) :
    DrawableIndicator(context, normalDrawableRes, selectedDrawableRes)

package com.callenia.baselibrary.view

import android.content.Context
import com.scwang.smart.refresh.header.ClassicsHeader

/** The pull-to-refresh header of the home lists. */
class ScrollHeaderView(context: Context) : ClassicsHeader(context)

package com.callenia.baselibrary.view

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The load-more footer of the home lists. */
class ScrollFooterView(context: Context) : ClassicsFooter(context)

package com.callenia.baselibrary.utils

import android.app.Application
import android.content.Context

/**
 * The application and its context, set by the application when it starts.
 */
class KBaseAgent {
    companion object {
        var application: Application? = null
        lateinit var context: Context
    }
}

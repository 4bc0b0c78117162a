package com.callenia.baselibrary.manager

import android.app.Dialog

/** Closes the app's dialogs. */
object DialogManger {
    /** Dismisses dialog when it shows; null or a closed dialog is left alone. */
    @JvmStatic
    fun dismiss(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}

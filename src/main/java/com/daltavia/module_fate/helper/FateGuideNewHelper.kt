package com.daltavia.module_fate.helper

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.callenia.baselibrary.utils.AppUtils

/**
 * The guide a new user sees once on the fate (home) page.
 */
object FateGuideNewHelper {
    private const val KEY_SHOWN = "fate_guide_new_shown"

    /**
     * Shows the guide the first time and calls onDone once it is closed; later calls go straight
     * to onDone.
     */
    fun showDialog(activity: Activity?, onDone: () -> Unit) {
        if (activity == null || AppUtils.isPageFinish(activity)) {
            onDone()
            return
        }
        val sp = activity.getSharedPreferences("fate_guide", Context.MODE_PRIVATE)
        if (sp.getBoolean(KEY_SHOWN, false)) {
            onDone()
            return
        }
        sp.edit().putBoolean(KEY_SHOWN, true).apply()
        AlertDialog.Builder(activity)
            .setTitle("欢迎来到缘分")
            .setMessage("这里每天为你推荐附近的有缘人，点击头像查看资料，点击打招呼即可开始聊天。")
            .setPositiveButton("我知道了", null)
            .setOnDismissListener { onDone() }
            .show()
    }
}

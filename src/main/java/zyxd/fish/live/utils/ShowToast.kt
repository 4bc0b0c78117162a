package zyxd.fish.live.utils

import android.content.Context

fun showToast(context: Context, msg: String?) {
    ToastUtil.show(context, msg)
}

@JvmName("showToastOn")
fun Context.showToast(msg: String?) {
    ToastUtil.show(this, msg)
}

/**
 * The toast of a page that was given both its context and its activity; the activity's context
 * shows it.
 */
fun showToast(context: Context?, activity: Context, msg: String?) {
    ToastUtil.show(activity, msg)
}

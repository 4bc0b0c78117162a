package zyxd.fish.live.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Facts about this installation of the app.
 */
class AppInfo {

    fun getLocalVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Whether this app's process is the one the user sees.
     */
    fun isAppForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processes = am.runningAppProcesses ?: return false
        return processes.any {
            it.pid == Process.myPid() && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}

package zyxd.fish.live.trakerpoint

import android.content.Context
import com.callenia.baselibrary.utils.ZyBaseAgent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Once-a-day tracking points: a point fires at most once per calendar day, and the day's record
 * is cleared when the day changes.
 */
object SensorsDataUtil {
    private const val FILE = "sensors_point"
    private const val KEY_DAY = "day"
    private const val STAY_MS = 3 * 60 * 1000L

    private val pending = HashMap<String, Runnable>()

    /** Clears the points recorded on an earlier day than the one of [time]. */
    fun isPointSpClear(context: Context, time: Long) {
        val sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        val day = dayOf(time)
        if (sp.getString(KEY_DAY, "") != day) {
            sp.edit().clear().putString(KEY_DAY, day).apply()
        }
    }

    /**
     * Tracks [key] once today after the user has stayed 3 minutes; calling it again while the
     * timer runs does not start another.
     */
    fun uploadPointTimer(key: String, desc: String, flag: Boolean) {
        val sp = ZyBaseAgent.getApplication().getSharedPreferences(FILE, Context.MODE_PRIVATE)
        if (sp.getBoolean(key, false) || pending.containsKey(key)) {
            return
        }
        val task = Runnable {
            pending.remove(key)
            sp.edit().putBoolean(key, true).apply()
            TrackerPoint.getInstance().track(key, desc, flag)
        }
        pending[key] = task
        ZyBaseAgent.HANDLER.postDelayed(task, STAY_MS)
    }

    private fun dayOf(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))
}

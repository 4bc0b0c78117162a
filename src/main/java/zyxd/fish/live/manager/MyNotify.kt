/*
 * Posts the app's notifications through one channel. Each message gets a new id from a counter, so
 * earlier messages stay in the shade. The call notification reuses the fixed CALL_ID, so it is
 * replaced or cancelled in place. manager creates the channel on API 26 and up before anything is
 * posted.
 */
package zyxd.fish.live.manager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.callenia.baselibrary.bean.ImMsgPushInfo
import com.callenia.baselibrary.utils.KBaseAgent
import com.syvadex.hl.R
import zyxd.fish.live.data.CacheData

/**
 * The app's notifications: new messages, and a call that is going on.
 */
object MyNotify {
    private const val CHANNEL = "message"
    private const val CALL_ID = 1
    /**
     * Message ids start above CALL_ID and grow by one per message, so a new message adds a
     * notification instead of replacing the call's or an older one.
     */
    private var nextId = 2

    fun showNotification(context: Context, info: ImMsgPushInfo) {
        notify(context, nextId++, info.title, info.content, false)
    }

    /** While a call goes on, its notification stays; it goes when the call ends. */
    fun checkCallState() {
        val context = KBaseAgent.context
        if (CacheData.iscall) {
            // Posting again under CALL_ID replaces the existing call notification rather than
            // adding a second one.
            notify(context, CALL_ID, context.getString(R.string.app_name), context.getString(R.string.call_ongoing), true)
        } else {
            manager(context).cancel(CALL_ID)
        }
    }

    /**
     * ongoing true keeps the notification pinned and not removed on tap; false lets a tap dismiss
     * it.
     */
    private fun notify(context: Context, id: Int, title: String, content: String, ongoing: Boolean) {
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.mipmap.app_icon)
            .setContentTitle(title)
            .setContentText(content)
            .setOngoing(ongoing)
            .setAutoCancel(!ongoing)
            .build()
        manager(context).notify(id, notification)
    }

    private fun manager(context: Context): NotificationManager {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating a missing one lets the builder's CHANNEL id
        // resolve, with CHANNEL as both its id and its name.
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
        }
        return manager
    }
}

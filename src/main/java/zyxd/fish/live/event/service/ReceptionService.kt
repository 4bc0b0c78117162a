/*
 * A started service that is never bound. It puts up an ongoing, high-importance notification for
 * an incoming call and moves itself to the foreground. The title is the caller's nick, and tapping
 * the notification starts AnswerActivity with every extra the service received. Each start
 * replaces the one notification with id 10.
 */
package zyxd.fish.live.event.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.syvadex.hl.R
import zyxd.fish.live.ui.activity.AnswerActivity

/**
 * Holds a call that came in while the app was in the background: a foreground notification with
 * the caller (extras user_nick, user_avatar, user_id, video_type) that opens the answer screen.
 */
class ReceptionService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives an empty title rather than null.
        val nick = intent?.getStringExtra("user_nick") ?: ""
        val answer = Intent(this, AnswerActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Copies all extras, so the answer screen gets the same keys the service was started
            // with.
            intent?.extras?.let { putExtras(it) }
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // extras for each new call. FLAG_IMMUTABLE supplies the mutability flag that newer Android
        // versions require.
        val open = PendingIntent.getActivity(this, 0, answer, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26. Creating the same channel again on each
        // start is allowed.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.mipmap.app_icon)
            .setContentTitle(nick)
            .setContentText(getString(R.string.call_incoming))
            .setContentIntent(open)
            .setOngoing(true)
            .build()
        startForeground(ID, notification)
        // The service is not restarted after being killed, because a restart would bring no call
        // intent.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL = "call"
        private const val ID = 10
    }
}

/*
 * Built from the fragment and its root view. It needs viewLifecycleOwner, so it must be built
 * after the view exists. Conversation loading is tied to the view's lifecycle: a refresh on each
 * resume and a release on destroy. The intimate badge is cleared on tap.
 */
package zyxd.fish.live.ui.fragment

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.syvadex.hl.R
import zyxd.fish.live.manager.ConversationFraHelper
import zyxd.fish.live.utils.MFGT

/**
 * The message page's list part: the conversation list (loaded again on every resume), the
 * conversation-management menu and the intimate-friends entry with its unread badge.
 */
class ChatTabFragmentDelegate(private val fragment: Fragment, root: View) {
    private val conversations = ConversationFraHelper(fragment, root)
    /**
     * Optional; without this view, badge updates do nothing.
     */
    private val intimateUnread: TextView? = root.findViewById(R.id.chatIntimateUnread)

    init {
        root.findViewById<View>(R.id.chatIntimateEntry)?.setOnClickListener {
            // Cleared before navigating, so returning shows no stale count.
            updateIntimateUnread(0)
            MFGT.gotoRelationActivity(fragment.context, 1)
        }
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> conversations.refresh()
                Lifecycle.Event.ON_DESTROY -> conversations.release()
                else -> Unit
            }
        })
    }

    /** The conversation-management menu. */
    fun clickMoreIcon() {
        // A detached fragment shows no menu.
        val context = fragment.context ?: return
        AlertDialog.Builder(context)
            .setItems(arrayOf(context.getString(R.string.chat_manage_read_all))) { _, _ -> conversations.markAllRead() }
            .setNegativeButton(R.string.chat_cancel, null)
            .show()
    }

    fun updateIntimateUnread(count: Long) {
        val badge = intimateUnread ?: return
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
        // E.g. 150 shows "99+", while 0 hides the badge.
        badge.text = if (count > 99) "99+" else count.toString()
    }
}

/*
 * Drives the conversation list of the logged-in IM user. Each refresh fetches up to PAGE
 * conversations from the IM SDK and converts them to plain beans. It saves them through
 * ConversationRepository, then shows the repository's rows in the current CacheData.sortType. New
 * messages and ConversationRefreshEve both trigger a refresh, and opening a row marks it read,
 * refreshes and starts the chat. The owner must call release, which detaches both listeners and
 * cancels the coroutine scope; after that, refresh and show do nothing.
 */
package zyxd.fish.live.manager

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenia.baselibrary.callback.CallbackInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltavia.pins_common.bean.IMConversationBean
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_conversation.bean.ConversationBean
import com.daltavia.pins_conversation.repository.ConversationRepository
import com.syvadex.hl.R
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zyxd.fish.imnewlib.init.IMNAgent
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.event.ConversationRefreshEve

/**
 * The message page's conversation list: the IM's conversations of the logged-in user with their
 * last message, time and unread count, in the order of the chosen sort type (CacheData.sortType).
 * Opening one marks it read. It reloads when a message arrives or ConversationRefreshEve is posted.
 */
class ConversationFraHelper(private val fragment: Fragment, root: View) {
    /**
     * The Main dispatcher makes show run on the UI thread. SupervisorJob keeps one failed load
     * from cancelling the scope for later loads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val repository = ConversationRepository()
    private val adapter = ConversationAdapter()
    /**
     * Optional. It is visible only when a load yields no rows.
     */
    private val emptyView: View? = root.findViewById(R.id.conversationEmpty)
    /**
     * Receives, after each show, the count of conversations whose last message is a call. When
     * null, no count is sent.
     */
    private var callRecordBack: CallbackInt? = null
    /**
     * The most recent save-and-show job. refresh cancels it before starting the next one.
     */
    private var loading: Job? = null
    /**
     * Set once by release. It is checked because SDK callbacks and posted runnables can still
     * arrive afterwards.
     */
    private var released = false

    private val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            // Posted to the root view, so the refresh runs on its UI thread.
            root.post { refresh() }
        }
    }

    init {
        // If the layout has no recycler, rows still load into the adapter but are not drawn.
        root.findViewById<RecyclerView>(R.id.conversationRecycler)?.let {
            it.layoutManager = LinearLayoutManager(root.context)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position -> open(adapter.getItem(position)) }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
        // Registers this object for onConversationRefresh. release must unregister it, or the bus
        // keeps holding the helper.
        EventBus.getDefault().register(this)
    }

    /** Gets the number of conversations whose last message is a call, after each load. */
    fun setCallRecordBack(callback: CallbackInt?) {
        callRecordBack = callback
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationRefresh(event: ConversationRefreshEve) {
        refresh()
    }

    fun refresh() {
        if (released) return
        // Captured before the async call, so rows are saved and loaded for the user who was logged
        // in when refresh began.
        val userId = CacheData.mUserId
        // With no IM login, the list is emptied and the call count reported is 0.
        if (V2TIMManager.getInstance().loginUser == null) {
            show(emptyList(), emptyList())
            return
        }
        // Asks only for the first page, from offset 0, of at most PAGE conversations.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                // Converted in the SDK callback, before launching, so the coroutine works only on
                // plain beans.
                val conversations = result.conversationList.map { toBean(it) }
                // Cancels the previous job, so an older result is not left to show after a newer
                // refresh has started.
                loading?.cancel()
                loading = scope.launch {
                    repository.save(conversations, userId)
                    // sortType is read when the job runs, so a changed order applies from the next
                    // refresh. The call count uses the raw IM list, not the sorted rows.
                    show(repository.load(userId, CacheData.sortType), conversations)
                }
            }

            override fun onError(code: Int, desc: String?) {
                // An SDK error empties the list instead of keeping the old rows.
                show(emptyList(), emptyList())
            }
        })
    }

    /** Marks every conversation read. */
    fun markAllRead() {
        // Takes the ids from the shown rows, marks each one, and refreshes without waiting for the
        // mark calls to answer.
        adapter.data.map { it.userId }.forEach { markRead(it) }
        refresh()
    }

    fun release() {
        released = true
        // A cancelled scope launches nothing more, so this helper cannot be started again.
        scope.cancel()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener)
        EventBus.getDefault().unregister(this)
    }

    private fun show(items: List<ConversationBean.Item>, conversations: List<IMConversationBean.Conversation>) {
        // Guards against a load that finishes after release.
        if (released) return
        adapter.setList(items)
        emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // For example, if 3 of 10 IM conversations contain a callType key in their custom data, 3
        // is reported. An empty list reports 0.
        callRecordBack?.onBack(conversations.count { isCall(it.lastMessage) })
    }

    private fun open(item: ConversationBean.Item) {
        markRead(item.userId)
        // The refresh starts right away; it does not wait for the mark's result.
        refresh()
        IMNAgent.startChatActivity(fragment.activity, item.userId, item.adapterData?.name, item.faceUrl, "消息列表")
    }

    private fun markRead(userId: String) {
        // Both outcomes are ignored, and nothing is retried.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * A plain text check on the custom data: true when it contains the quoted key "callType", as
     * in {"callType":1}. A null message or null data gives false.
     */
    private fun isCall(message: IMConversationBean.Conversation.LastMessage?): Boolean =
        message?.customData()?.contains("\"callType\"") == true

    private fun toBean(conversation: V2TIMConversation): IMConversationBean.Conversation {
        // Custom element bytes are decoded as UTF-8. A conversation with no last message keeps
        // last as null.
        val last = conversation.lastMessage?.let {
            IMConversationBean.Conversation.LastMessage(
                it.elemType, it.status, it.isSelf, it.isPeerRead, it.timestamp,
                it.textElem?.text, it.customElem?.data?.let { data -> String(data) }, it.cloudCustomData
            )
        }
        return IMConversationBean.Conversation(
            conversation.conversationID, conversation.userID, conversation.showName, conversation.faceUrl,
            conversation.unreadCount, conversation.isPinned, last
        )
    }

    private class ConversationAdapter :
        BaseQuickAdapter<ConversationBean.Item, BaseViewHolder>(R.layout.chat_item_conversation) {

        override fun convert(holder: BaseViewHolder, item: ConversationBean.Item) {
            // A row without adapterData returns early and binds nothing.
            val row = item.adapterData ?: return
            ImageLoaderUtils.loadCircleIcon(holder.getView(R.id.conversationAvatar), item.faceUrl)
            holder.setText(R.id.conversationName, row.name)
                .setText(R.id.conversationTime, row.lastMsgTime.orEmpty())
                .setText(R.id.conversationMsg, row.lastMsgText.orEmpty())
                .setTextColor(R.id.conversationMsg, row.lastMsgColor)
                .setGone(R.id.conversationFailed, !row.isSyncFailed)
            holder.itemView.setBackgroundColor(if (row.isPinned) Color.parseColor("#F7F7F7") else Color.WHITE)
            val unread = holder.getView<TextView>(R.id.conversationUnread)
            unread.visibility = if (row.unreadCount > 0) View.VISIBLE else View.GONE
            // A count above 99 shows as "99+" (150 shows that way). A count of 0 or less hides the
            // badge.
            unread.text = if (row.unreadCount > 99) "99+" else row.unreadCount.toString()
            val tips = holder.getView<TextView>(R.id.conversationTips)
            tips.visibility = if (row.tipsText.isNullOrEmpty()) View.GONE else View.VISIBLE
            tips.text = row.tipsText
            tips.setTextColor(row.tipsColor)
            val icon = holder.getView<ImageView>(R.id.conversationMsgIcon)
            // A Number is used as a drawable resource id, and a String is handed to the image
            // loader.
            when (val source = row.lastMsgIcon) {
                is Number -> icon.setImageResource(source.toInt())
                is String -> ImageLoaderUtils.loadIcon(icon, source)
            }
            // Any other value, null included, hides the icon.
            icon.visibility = if (row.lastMsgIcon is Number || row.lastMsgIcon is String) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * The most conversations a single refresh asks the SDK for.
         */
        private const val PAGE = 100
    }
}

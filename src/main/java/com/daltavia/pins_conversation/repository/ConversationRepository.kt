package com.daltavia.pins_conversation.repository

import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.pins_common.bean.IMConversationBean
import com.daltavia.pins_conversation.bean.ConversationBean
import com.daltavia.pins_conversation.db.ConversationEntity
import com.hjq.gson.factory.GsonFactory

/**
 * The conversation list of the logged-in user: stores what the IM reports and gives the rows in
 * the order the chosen sort type asks for.
 */
class ConversationRepository : BaseConversationRepository() {
    private val dao = ConversationDaoRepository.getInstance()

    /** The user's stored conversations become [conversations]. */
    suspend fun save(conversations: List<IMConversationBean.Conversation>, userId: Long) = onIo {
        val gson = GsonFactory.getSingletonGson()
        val previous = dao.query(userId).associateBy { it.conversationId }
        dao.replaceAll(conversations.map { conversation ->
            val id = conversation.conversationID()
            val known = previous[id]?.extra?.let {
                try {
                    gson.fromJson(it, ConversationBean.Item::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            val item = (known ?: ConversationBean.Item(id = id)).copy(
                userId = conversation.userID().orEmpty(),
                faceUrl = conversation.faceUrl(),
                lastFromSelf = conversation.lastMessage?.isSelf == true,
                adapterData = null
            )
            ConversationEntity(
                conversationId = id,
                extra = gson.toJson(item),
                extraIM = gson.toJson(IMConversationBean(conversation)),
                unreadCount = conversation.unreadCount()
            )
        }, userId)
    }

    /** The user's rows, sorted and filtered by [sortType] (see [sort]). */
    suspend fun load(userId: Long, sortType: Int): List<ConversationBean.Item> = onIo {
        ArmsUtils.getContext()
        sort(dao.query(userId).toConversationItems(), sortType)
    }

    suspend fun delete(conversationIds: Collection<String>, userId: Long) {
        deleteConversation(dao.query(userId).filter { it.conversationId in conversationIds })
    }

    companion object {

        /**
         * Pinned rows first, then by sort type: 1 latest message first, 2 closest (intimacy)
         * first, 3 online users first, 4 only those whose last message is the other side's (waiting
         * for my reply), 5 only those whose last message is mine (waiting for theirs). Ties go to
         * the latest message.
         */
        fun sort(items: List<ConversationBean.Item>, sortType: Int): List<ConversationBean.Item> {
            val shown = when (sortType) {
                4 -> items.filter { !it.lastFromSelf && it.adapterData?.lastMsgTimeN ?: 0L > 0L }
                5 -> items.filter { it.lastFromSelf }
                else -> items
            }
            val byTime = compareByDescending<ConversationBean.Item> { it.adapterData?.lastMsgTimeN ?: 0L }
            val order = when (sortType) {
                2 -> compareByDescending<ConversationBean.Item> { it.intimacy }.then(byTime)
                3 -> compareByDescending<ConversationBean.Item> { it.online }.then(byTime)
                else -> byTime
            }
            return shown.sortedWith(compareByDescending<ConversationBean.Item> { it.adapterData?.isPinned == true }.then(order))
        }
    }
}

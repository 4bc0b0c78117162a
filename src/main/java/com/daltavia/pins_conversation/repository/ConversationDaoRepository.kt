/*
 * Keeps conversations in memory, one insertion-ordered table per user keyed by conversation id,
 * behind a single lazily built instance whose methods are all synchronized on it.
 */
package com.daltavia.pins_conversation.repository

import com.daltavia.pins_conversation.db.ConversationEntity

/**
 * The stored conversations, per user, in the order they were written.
 */
class ConversationDaoRepository private constructor() {
    private val tables = HashMap<Long, LinkedHashMap<String, ConversationEntity>>()

    /** The user's conversations become exactly [list]. */
    @Synchronized
    fun replaceAll(list: List<ConversationEntity>, userId: Long) {
        val table = LinkedHashMap<String, ConversationEntity>()
        list.forEach {
            it.ownerId = userId
            // A repeated id keeps its first position but holds the later entity.
            table[it.conversationId] = it
        }
        tables[userId] = table
    }

    @Synchronized
    fun query(userId: Long): List<ConversationEntity> = tables[userId]?.values?.toList().orEmpty()

    @Synchronized
    fun delete(list: List<ConversationEntity>, userId: Long) {
        val table = tables[userId] ?: return
        list.forEach { table.remove(it.conversationId) }
    }

    companion object {
        private val dao by lazy { ConversationDaoRepository() }

        fun getInstance(): ConversationDaoRepository = dao
    }
}

/*
 * Turns stored conversation rows into display-ready list items and deletes rows from the database.
 * toConversationItems decodes two JSON columns per row. buildConversationItem then picks the
 * preview text, color and icon, plus an optional tips line, from the last message. It calls
 * loadNormalContent to add read-state prefixes and unread highlighting. Both helpers share the
 * lazy tag list, default color and parse helper, and the conversion must run off the main thread,
 * because it checks the looper and throws otherwise.
 */
package com.daltavia.pins_conversation.repository

import android.content.res.Resources
import android.graphics.Color
import android.os.Looper
import androidx.core.content.ContextCompat
import com.callenia.baselibrary.utils.CacheData
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.frame.utils.ktx.formatAsDisplayTime
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.base.BaseRepository
import com.daltavia.pins_common.bean.IMConversationBean
import com.daltavia.pins_conversation.R
import com.daltavia.pins_conversation.bean.ConversationBean
import com.daltavia.pins_conversation.bean.MessageCustomInfoBean
import com.daltavia.pins_conversation.bean.MessageFateAngelBean
import com.daltavia.pins_conversation.db.ConversationEntity
import com.daltavia.pins_conversation.helper.ConversationParseHelper
import com.daltavia.pins_conversation.utils.applyConversationIconScale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

abstract class BaseConversationRepository : BaseRepository() {
    private val parseHelper by lazy { ConversationParseHelper() }

    /**
     * Exact preview strings for media messages; loadNormalContent highlights a preview only when
     * it equals one of these.
     */
    private val updateTagList by lazy {
        listOf(
            "[动画表情]",
            "[语音]",
            "[图片]"
        )
    }

    /**
     * Default preview color, kept whenever no branch picks another.
     */
    private val lastMsgDefaultColor by lazy { Color.parseColor("#8E8E93") }

    /**
     * DB实体 转化成 会话子项
     */
    protected fun List<ConversationEntity>.toConversationItems(): List<ConversationBean.Item> {
        // check throws IllegalStateException on the main looper thread, since every row is
        // JSON-decoded here.
        check(Looper.myLooper() != Looper.getMainLooper()) { "请在子线程调用" }
        // A row is dropped rather than failing the list when either JSON column is null, empty or
        // unparseable, or when the decoded IM data has no conversation.
        return mapNotNull { entity ->
            val item: ConversationBean.Item? = entity.extra?.let { extra ->
                if (extra.isEmpty()) null else try {
                    GsonFactory.getSingletonGson().fromJson<ConversationBean.Item>(
                        extra,
                        object : TypeToken<ConversationBean.Item>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
            val imBean: IMConversationBean? = entity.extraIM?.let { extraIM ->
                if (extraIM.isEmpty()) null else try {
                    GsonFactory.getSingletonGson().fromJson<IMConversationBean>(
                        extraIM,
                        object : TypeToken<IMConversationBean>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }
            val conversation = imBean?.conversation
            if (item == null || conversation == null) return@mapNotNull null
            // The shown unread count comes from the database row, while the highlight rules below
            // read the count on the decoded IM conversation.
            buildConversationItem(item, conversation, entity.unreadCount)
        }
    }

    private fun buildConversationItem(
        item: ConversationBean.Item,
        imConversation: IMConversationBean.Conversation,
        unreadCount: Int
    ): ConversationBean.Item {
        val lastMessage = imConversation.lastMessage
        // Start from the helper's parsed preview; each branch below may replace text, color and
        // icon, and untouched values keep these starting values and the item's previous icon.
        var lastMsgText = parseHelper.parseConversation(imConversation)
        var lastMsgColor = lastMsgDefaultColor
        var lastMsgIcon: Any? = item.adapterData?.lastMsgIcon

        var tipsText: CharSequence? = null
        var tipsColor = 0

        // Checked before the broader FateAngel match, since this marker also contains that word
        // and would otherwise be parsed as JSON.
        if (lastMsgText?.contains("#FateAngelReplyTimeout") == true) {
            lastMsgIcon = R.mipmap.threexdjy_conversation_ic_bag2
            lastMsgColor = lastMsgDefaultColor
            lastMsgText = """回复消息得钻石奖励"""
        } else if (lastMsgText?.contains("FateAngel") == true) {
            // Here the preview text itself is treated as JSON; if it fails to parse or has no
            // body, text, color and icon stay as parsed.
            val fateAngelBean: MessageFateAngelBean? = if (lastMsgText.isNullOrEmpty()) null else try {
                GsonFactory.getSingletonGson().fromJson<MessageFateAngelBean>(
                    lastMsgText,
                    object : TypeToken<MessageFateAngelBean>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            val body = fateAngelBean?.body
            if (body != null) {
                val curtTips = body.shortTips
                // Type 2 only swaps in the short tips text; other types also choose an icon by
                // whether the time window is still open.
                if (body.type == 2) {
                    val pair = loadNormalContent(imConversation, curtTips, lastMessage, lastMsgColor)
                    lastMsgText = pair.first
                    lastMsgColor = pair.second
                } else {
                    // 单位秒
                    val timeLeft = (System.currentTimeMillis() - body.startTime) / 1000
                    if (timeLeft < body.expireTime) {
                        lastMsgIcon = body.icon
                        val pair = loadNormalContent(imConversation, curtTips, lastMessage, lastMsgColor)
                        lastMsgText = pair.first
                        lastMsgColor = pair.second
                        // Active entries with unread messages override the color loadNormalContent
                        // returned.
                        if (imConversation.unreadCount() > 0) lastMsgColor = Color.parseColor("#ff0000")
                    } else {
                        lastMsgIcon = body.ttlIcon
                        val pair = loadNormalContent(imConversation, curtTips, lastMessage, lastMsgColor)
                        lastMsgText = pair.first
                        lastMsgColor = pair.second
                    }
                }
            }
        } else if (lastMessage?.status() == 6) {
            lastMsgText = if (lastMessage.isSelf) {
                """您撤回了一条消息"""
            } else {
                """对方撤回了一条消息"""
            }
        } else {
            val customInfo = lastMessage?.cloudCustomData()
            // Elvis binds tighter than the comparison, so this reads 0 < (length or 0): true only
            // for non-empty cloud custom data.
            if (lastMessage != null && 0 < customInfo?.length ?: 0) {
                val customJson = lastMessage.cloudCustomData()
                val msgCustomInfo: MessageCustomInfoBean? = if (customJson.isNullOrEmpty()) null else try {
                    GsonFactory.getSingletonGson().fromJson<MessageCustomInfoBean>(
                        customJson,
                        object : TypeToken<MessageCustomInfoBean>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                if (msgCustomInfo != null) {
                    val prefix: String?
                    val suffix: String?
                    if (lastMessage.isSelf) {
                        prefix = msgCustomInfo.senderShortPrefix
                        suffix = msgCustomInfo.senderShortText
                    } else {
                        prefix = msgCustomInfo.receiverShortPrefix
                        suffix = msgCustomInfo.receiverShortText
                    }
                    if (!prefix.isNullOrEmpty() || !suffix.isNullOrEmpty()) {
                        val pair = loadNormalContent(
                            imConversation,
                            suffix?.takeIf { 0 < it.length } ?: lastMsgText,
                            lastMessage,
                            lastMsgColor
                        )
                        lastMsgText = pair.first
                        lastMsgColor = pair.second
                        val expireTime = msgCustomInfo.expireTime
                        // Expired only when expireTime is positive and already passed in epoch
                        // millis; null or 0 never expires.
                        val expired = expireTime?.let { time ->
                            0 < time && System.currentTimeMillis() > time
                        } == true
                        // The tips line is built only for a non-empty prefix; otherwise tipsText
                        // stays null and tipsColor 0.
                        if (prefix?.takeIf { 0 < it.length } != null) {
                            val iconSize: Int
                            // Each known iconType picks a live or expired drawable; unknown types
                            // yield 0, which is filtered out below, so the tips show text only.
                            val iconResId: Int = when (msgCustomInfo.iconType) {
                                1 -> { // 钻石 diamond
                                    iconSize = ArmsUtils.dp2px(16)
                                    if (!expired) R.mipmap.threexdjy_conversation_ic_diamond
                                    else R.mipmap.threexdjy_conversation_ic_diamond2
                                }
                                2 -> { // 时间 clocktime
                                    iconSize = ArmsUtils.dp2px(16)
                                    if (!expired) R.mipmap.threexdjy_conversation_ic_time
                                    else R.mipmap.threexdjy_conversation_ic_time2
                                }
                                3 -> { // 礼物 gift
                                    iconSize = applyConversationIconScale(ArmsUtils.dp2px(13))
                                    if (!expired) R.mipmap.threexdjy_conversation_ic_gift
                                    else R.mipmap.threexdjy_conversation_ic_gift2
                                }
                                4 -> { // 红包 redpacket
                                    iconSize = applyConversationIconScale(ArmsUtils.dp2px(16))
                                    if (!expired) R.mipmap.threexdjy_conversation_ic_bag
                                    else R.mipmap.threexdjy_conversation_ic_bag2
                                }
                                else -> {
                                    iconSize = ArmsUtils.dp2px(16)
                                    0
                                }
                            }
                            tipsText = parseHelper.buildTipsText(
                                prefix,
                                iconResId.takeIf { it != 0 }
                                    ?.let {
                                        // A missing resource gives a null drawable instead of an
                                        // exception.
                                        try {
                                            ContextCompat.getDrawable(
                                                ArmsUtils.context,
                                                it
                                            )
                                        } catch (e: Resources.NotFoundException) {
                                            null
                                        }
                                    },
                                iconSize
                            )
                            tipsColor =
                                if (!expired) Color.parseColor("#FF525B") else Color.parseColor("#8E8E93")
                        }
                    } else {
                        val pair = loadNormalContent(imConversation, lastMsgText, lastMessage, lastMsgColor)
                        lastMsgText = pair.first
                        lastMsgColor = pair.second
                    }
                } else {
                    val pair = loadNormalContent(imConversation, lastMsgText, lastMessage, lastMsgColor)
                    lastMsgText = pair.first
                    lastMsgColor = pair.second
                }
            } else {
                val pair = loadNormalContent(imConversation, lastMsgText, lastMessage, lastMsgColor)
                lastMsgText = pair.first
                lastMsgColor = pair.second
            }
        }

        val adapterData = ConversationBean.AdapterData(
            id = imConversation.conversationID(),
            name = imConversation.showName().orEmpty(),
            unreadCount = unreadCount,
            isPinned = imConversation.isPinned(),
            lastMsgText = lastMsgText,
            lastMsgColor = lastMsgColor,
            lastMsgTime = lastMessage?.timestamp()?.toDuration(DurationUnit.SECONDS)?.inWholeMilliseconds?.formatAsDisplayTime(),
            lastMsgTimeN = lastMessage?.timestamp() ?: 0L,
            isSyncFailed = parseHelper.isSendFailedMsg(lastMessage),
            lastMsgIcon = lastMsgIcon,

            tipsText = tipsText,
            tipsColor = tipsColor
        )
        // copy keeps every other field of the decoded item and replaces only adapterData.
        return item.copy(adapterData = adapterData)
    }

    /**
     * 加载正常内容
     */
    private fun loadNormalContent(
        imConversation: IMConversationBean.Conversation,
        content: String?,
        lastMessage: IMConversationBean.Conversation.LastMessage?,
        defaultColor: Int
    ): Pair<String?, Int> {
        var newContent = content
        var color = defaultColor
        // Own messages of elemType 1 or with a media tag get a read or delivered prefix, but only
        // for VIP or SVIP users.
        if (lastMessage?.isSelf == true && (lastMessage.elemType() == 1 || newContent == "[动画表情]" || newContent == "[语音]" || newContent == "[图片]")) {
            if (CacheData.isVip() || CacheData.isSVip()) {
                newContent =
                    "${if (lastMessage.isPeerRead()) "[已读]" else "[已送达]"}$newContent"
            }
        }
        // Compares the possibly prefixed text, so a tag that gained a read-state prefix no longer
        // matches and only specialTextColor can trigger the highlight; in both cases the unread
        // count must be above 0.
        if ((updateTagList.contains(newContent) || parseHelper.specialTextColor(lastMessage))
            && imConversation.unreadCount() > 0
        ) {
            color = Color.parseColor("#FF525B")
        }
        return Pair(newContent, color)
    }

    /**
     * 从数据库删除会话
     */
    suspend fun deleteConversation(list: List<ConversationEntity>?) {
        // Null or empty input returns without touching the database.
        if (list.isNullOrEmpty()) return
        // Deletion is scoped to the current account's user id.
        ConversationDaoRepository.getInstance().delete(list, AppAccountHelper.getUserId())
    }
}

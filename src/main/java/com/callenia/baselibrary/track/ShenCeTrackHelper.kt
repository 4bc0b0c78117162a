package com.callenia.baselibrary.track

import com.callenia.baselibrary.utils.LogUtil

/**
 * The Sensors Analytics (神策) events of the app. The SDK is not available here (its AAR holds no
 * classes), so each event is logged with its properties.
 */
object ShenCeTrackHelper {

    private fun track(event: String, vararg properties: Pair<String, Any?>) {
        LogUtil.d("神策事件：$event " + properties.joinToString { "${it.first}=${it.second}" })
    }

    /** A registration went through (true) or was given up (false). */
    fun active(success: Boolean) {
        track("Active", "is_success" to success)
    }

    /** The profile a new user submits when registering. */
    fun saveInformation(
        avatarUrl: String?, gender: String?, nickName: String?, birthday: String?,
        inviteCode: String?, active: Boolean?, desc: String?
    ) {
        track(
            "SaveInformation", "avatar" to avatarUrl, "gender" to gender, "nickname" to nickName,
            "birthday" to birthday, "invite_code" to inviteCode, "is_success" to active, "reason" to desc
        )
    }

    /** A real-name submission and its result; hasUpId and idCount tell the ID photos chosen. */
    fun realName(
        source: String?, name: String, cardNum: String, hasUpId: Boolean, idCount: Int,
        isSuccess: Boolean, reason: String
    ) {
        track(
            "RealName", "source" to source, "name" to name, "card_num" to cardNum, "has_up_id" to hasUpId,
            "id_count" to idCount, "is_success" to isSuccess, "reason" to reason
        )
    }

    /** The daily check-in succeeded; source is the page it was made on. */
    fun dailySign(source: String?) {
        track("DailySign", "source" to source)
    }

    private var homePageVisitTime = 0L

    fun setHomePageVisitTime(time: Long) {
        homePageVisitTime = time
    }

    /** The home page was left: how long it was on show. */
    fun home() {
        if (homePageVisitTime > 0) track("HomePageStay", "ms" to System.currentTimeMillis() - homePageVisitTime)
    }

    /** A live room was opened from source. */
    fun jumpToLiveRoom(source: String?) {
        track("JumpToLiveRoom", "source" to source)
    }

    /** A main function was used (e.g. the profile's like button). */
    fun mainFunction(name: String?) {
        track("MainFunction", "function" to name)
    }

    /** A user was followed on source. */
    fun follow(source: String?) {
        track("Follow", "source" to source)
    }
}

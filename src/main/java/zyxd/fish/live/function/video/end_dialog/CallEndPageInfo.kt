package zyxd.fish.live.function.video.end_dialog

import java.io.Serializable

/**
 * The server's summary of a call that ended (call/end), as the end dialog shows it: the other
 * user, when the call ended and how long it took, its fee in coins, and the ratings offered.
 */
data class CallEndPageInfo(
    val reportH5: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val callEndTime: String = "",
    val callDuration: String = "",
    val fee: Long = 0,
    val followed: Boolean = false,
    val tipDesc: String = "",
    val callEndReason: String? = null,
    val notGoldPay: Boolean = false,
    val evaluationInfoList: List<MappedCallEndEvaluation> = emptyList()
) : Serializable

/** The call the end dialog is about: its room, this user's gender (0 woman) and the other user. */
data class VideoCallEndDialogPayload(val roomId: String?, val gender: Int, val otherUserId: Long)

/** What the dialog shows for this user: the follow button, and the fee's title and value. */
data class CallEndDialogDisplayState(val showFollow: Boolean, val feeTitle: CharSequence, val feeValue: CharSequence) {
    companion object {
        /** A woman sees what the call cost him; a man what it cost himself. */
        fun create(gender: Int, info: CallEndPageInfo) =
            CallEndDialogDisplayState(!info.followed, if (gender == 0) "对方消费" else "本次消费", "${info.fee}金币")
    }
}

enum class CallEndEvaluationType { GREAT, OK, DISSATISFIED }

enum class CallEndEvaluationBeginResult { STARTED, ALREADY_SUBMITTED, INVALID }

/** A rating the server offers: its kind, the value sent back when chosen, and its title. */
data class MappedCallEndEvaluation(val type: CallEndEvaluationType, val value: String, val title: String) : Serializable

/** Reads the server's ratings: those of a known kind with a value, one a kind, in order. */
class CallEndEvaluationState {
    fun map(list: List<MappedCallEndEvaluation>?): List<MappedCallEndEvaluation> =
        list.orEmpty().filter { (it.type as CallEndEvaluationType?) != null && !it.value.isNullOrBlank() }.distinctBy { it.type }
}

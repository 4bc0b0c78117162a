/*
 * Runs the end dialog's follow and rating requests and exposes their outcomes as LiveData. follow
 * holds following at true while its request is out, clears it on either answer, then posts success
 * or the failure message. submitEvaluation records the value before sending, so a second call is
 * refused even while the first is in flight. It clears the value again on failure, so the user can
 * retry.
 */
package zyxd.fish.live.function.video.end_dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.callenia.baselibrary.bean.Follow
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestManager

/** The end dialog's requests: following the other user, and rating the call once. */
class CallEndPageViewModel : ViewModel() {
    /**
     * Also serves as the guard that stops follow from sending twice at once.
     */
    val following = MutableLiveData<Boolean>()
    val followSuccess = MutableLiveData<Unit>()
    val followFailed = MutableLiveData<String>()
    val evaluationFailed = MutableLiveData<String>()
    /** The rating sent, or null while none is. */
    var selectedEvaluation: String? = null
        private set

    fun follow(userId: Long) {
        // Skips if a request is already out, or if the id is 0 or negative.
        if (following.value == true || userId <= 0) return
        following.value = true
        RequestManager.request(RequestManager.service().follow(Follow(CacheData.mUserId, listOf(userId))), 0, object : RequestCallback {
            override fun onFail(msg: String, code: Int, type: Int) {
                following.value = false
                followFailed.value = msg
            }

            override fun onSuccess(data: Any?, msg: String, code: Int, type: Int) {
                following.value = false
                followSuccess.value = Unit
            }
        })
    }

    /** Sends the rating value for the call in roomId; a call is rated once. */
    fun submitEvaluation(roomId: String, value: String): CallEndEvaluationBeginResult {
        // A blank room or value returns INVALID without changing state.
        if (roomId.isBlank() || value.isBlank()) return CallEndEvaluationBeginResult.INVALID
        if (selectedEvaluation != null) return CallEndEvaluationBeginResult.ALREADY_SUBMITTED
        // Set before the request goes out, so a quick second tap gets ALREADY_SUBMITTED.
        selectedEvaluation = value
        // The keys a, b and c carry the current user id, the room and the chosen value.
        val body = mapOf<String, Any>("a" to CacheData.mUserId, "b" to roomId, "c" to value)
        RequestManager.request(RequestManager.service().evaluateCall(body), 0, object : RequestCallback {
            override fun onFail(msg: String, code: Int, type: Int) {
                // Clearing the value lets a later submitEvaluation send again.
                selectedEvaluation = null
                evaluationFailed.value = msg
            }

            // On success selectedEvaluation stays set, so the call counts as rated.
            override fun onSuccess(data: Any?, msg: String, code: Int, type: Int) = Unit
        })
        // STARTED only means the request was sent, not that it succeeded.
        return CallEndEvaluationBeginResult.STARTED
    }
}

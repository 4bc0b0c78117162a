/*
 * Every server call goes through the private request, which turns a RequestCallback into a
 * RequestBack with status 0 on success. giveFamilyGift stores the request and its event, then
 * sends; continueGiveFamilyGift sends the stored request again. Each success posts the event,
 * raises the count and restarts a 3000 ms timer. When the timer ends it clears the stored request,
 * so continuing does nothing until the next giveFamilyGift. Setting value on these MutableLiveData
 * needs the main thread.
 */
package zyxd.fish.live.ui.family

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.callenia.baselibrary.bean.CancelFollow
import com.callenia.baselibrary.bean.FamilyGiftItem
import com.callenia.baselibrary.bean.FamilyWishGiftInfoBean
import com.callenia.baselibrary.bean.Follow
import com.callenia.baselibrary.bean.GiveFamilyGiftReq
import com.callenia.baselibrary.bean.HttpResult
import com.callenia.baselibrary.callback.CallbackBoolean
import com.callenia.baselibrary.event.FamilyGiftEvent
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import zyxd.fish.live.callback.RequestCallback
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.utils.ToastUtil

/**
 * The family chat's gift requests: the panel's gifts, sending one and sending it again within the
 * combo's time (sendGiftTimes counts the sends, sendGiftEffectTimeProgress the time left, 100 to
 * 0), the wish gift behind a selected gift, blocking a member and following one.
 */
class FamilyChatPresenter {
    /** A request's end: status 0 with the answer, else the server's code and message. */
    fun interface RequestBack {
        /**
         * Failures pass RequestCallback's code as status and a null repo.
         */
        fun onBack(status: Int, desc: String, repo: Any?)
    }

    /**
     * Only successful sends count; it returns to 0 on a new gift or when the combo ends.
     */
    val sendGiftTimes = MutableLiveData(0)
    /**
     * Starts at 0, so it reads 0 until the first successful send.
     */
    val sendGiftEffectTimeProgress = MutableLiveData(0)
    val mLiveData4FamilyWishGiftInfo = MutableLiveData<FamilyWishGiftInfoBean?>()

    /** The gift and count of the last send, which a combo sends again. */
    var mSendGiftConfigPair: Pair<FamilyGiftItem, Int>? = null
        private set
    /**
     * Non-null only while a combo can go on.
     */
    private var lastReq: GiveFamilyGiftReq? = null
    private var lastEvent: FamilyGiftEvent? = null
    private var comboTimer: CountDownTimer? = null

    /**
     * A failed lookup posts null, so observers drop the previous gift's wish info instead of
     * keeping it.
     */
    fun onFamilyGiftSelected(userId: Long, item: FamilyGiftItem) {
        request(RequestManager.service().getFamilyWishGift(mapOf("a" to userId, "b" to item.a))) { status, _, repo ->
            updateWishGiftInfo(if (status == 0) repo as FamilyWishGiftInfoBean? else null)
        }
    }

    /**
     * A null familyId is sent as an empty string.
     */
    fun getFamilyGiftList(familyId: String?, back: RequestBack) =
        request(RequestManager.service().getFamilyGiftList(mapOf("a" to CacheData.mUserId, "b" to (familyId ?: ""))), back)

    fun giveFamilyGift(event: FamilyGiftEvent, item: FamilyGiftItem, num: Int, req: GiveFamilyGiftReq, back: RequestBack) {
        // Cancelled first so the old timer's onFinish cannot clear the lastReq set below.
        comboTimer?.cancel()
        sendGiftTimes.value = 0
        mSendGiftConfigPair = item to num
        lastReq = req
        lastEvent = event
        send(back)
    }

    /** Sends the last gift again while its combo lasts. */
    fun continueGiveFamilyGift(back: RequestBack) {
        // After the combo ends nothing is sent and back is never called.
        if (lastReq != null) send(back)
    }

    private fun send(back: RequestBack) {
        val req = lastReq ?: return
        request(RequestManager.service().giveFamilyGift(req)) { status, desc, repo ->
            if (status == 0) {
                // Posted once per success, so three sends post it three times.
                lastEvent?.let { EventBus.getDefault().post(it) }
                sendGiftTimes.value = (sendGiftTimes.value ?: 0) + 1
                startCombo()
            } else {
                // A failed first send drops the request. A failure mid-combo keeps it and leaves
                // the timer running, e.g. the count stays 2 and the combo is still open.
                if ((sendGiftTimes.value ?: 0) == 0) lastReq = null
                ToastUtil.showToast(desc)
            }
            // Called after the state changes, so back sees the new count.
            back.onBack(status, desc, repo)
        }
    }

    private fun startCombo() {
        comboTimer?.cancel()
        comboTimer = object : CountDownTimer(COMBO_MILLIS, 100) {
            override fun onTick(left: Long) {
                // E.g. 1500 ms left gives 1500 * 100 / 3000 = 50.
                sendGiftEffectTimeProgress.value = (left * 100 / COMBO_MILLIS).toInt()
            }

            override fun onFinish() {
                sendGiftEffectTimeProgress.value = 0
                sendGiftTimes.value = 0
                lastReq = null
            }
        }.start()
    }

    fun pullBlackUser(familyId: String, userId: Long, back: CallbackBoolean) {
        request(RequestManager.service().pullBlackFamilyUser(mapOf("a" to CacheData.mUserId, "b" to familyId, "c" to userId))) { status, desc, _ ->
            if (status != 0) ToastUtil.showToast(desc)
            back.onBack(status == 0)
        }
    }

    /** Follows userId, or stops following when liked; back hears the new state. */
    fun requestUpdateFollowStatus(activity: Activity?, liked: Boolean, userId: Long, back: (Boolean) -> Unit) {
        // When liked, the follow is cancelled; otherwise a follow is sent with a one-id list.
        val call = if (liked) RequestManager.service().cancelFollow(CancelFollow(CacheData.mUserId, userId))
        else RequestManager.service().follow(Follow(CacheData.mUserId, listOf(userId)))
        request(call) { status, desc, _ ->
            if (status == 0) back(!liked) else ToastUtil.showToast(desc)
        }
    }

    /** The combo count swells and settles. */
    fun playGiftDeliverScaleAnim(view: View?) {
        view ?: return
        // Set directly, so a call mid-animation restarts the effect from 1.3.
        view.scaleX = 1.3f
        view.scaleY = 1.3f
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()
    }

    fun updateWishGiftInfo(info: FamilyWishGiftInfoBean?) {
        mLiveData4FamilyWishGiftInfo.value = info
    }

    /**
     * Success maps to status 0 whatever code the callback carries.
     */
    private fun <T> request(call: Observable<HttpResult<T>>, back: RequestBack) {
        RequestManager.request(call, 0, object : RequestCallback {
            override fun onFail(msg: String, code: Int, type: Int) = back.onBack(code, msg, null)

            override fun onSuccess(data: Any?, msg: String, code: Int, type: Int) = back.onBack(0, msg, data)
        })
    }

    private companion object {
        const val COMBO_MILLIS = 3000L
    }
}

package zyxd.fish.live.ui.video

import android.content.Context
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the TRTC video-call engine, which can't run here: calls are signalled between the
 * users of this process and no sound or picture flows. A login needs a user id and a signature.
 * An invite rings the callee's listeners when the callee is logged in (now or later); events for a
 * user who is not logged in wait until they are.
 */
class TRTCCallingImpl(private val context: Context) : TRTCCalling {
    private var userId: String? = null
    private val listeners = CopyOnWriteArrayList<TRTCVideoCallListener>()

    init {
        engines.add(WeakReference(this))
    }

    override fun login(sdkAppId: Int, userId: String, userSig: String, callback: ITRTCVideoCall.ActionCallBack?) {
        if (userId.isEmpty() || userSig.isEmpty()) {
            callback?.onError(-1, "user id and signature are required")
            return
        }
        this.userId = userId
        callback?.onSuccess()
        deliver(userId)
    }

    override fun addListener(listener: TRTCVideoCallListener) {
        if (listener !in listeners) listeners.add(listener)
        userId?.let { deliver(it) }
    }

    override fun removeListener(listener: TRTCVideoCallListener) {
        listeners.remove(listener)
    }

    override fun destroy() {
        hangup()
        listeners.clear()
        userId = null
    }

    override fun call(userId: String, type: Int) {
        val me = this.userId
        if (me == null || userId.isEmpty() || userId == me) {
            listeners.forEach { it.onError(-1, if (me == null) "not logged in" else "invalid user") }
            return
        }
        if (calls.containsKey(me) || calls.containsKey(userId)) {
            listeners.forEach { it.onLineBusy(userId) }
            return
        }
        val call = Call(me, userId, type)
        calls[me] = call
        calls[userId] = call
        deliver(userId)
    }

    override fun accept() {
        val me = userId ?: return
        val call = calls[me] ?: return
        if (call.callee != me || call.accepted) return
        call.accepted = true
        joined(call.caller, me, call.type)
        joined(me, call.caller, call.type)
    }

    override fun reject() {
        val me = userId ?: return
        val call = calls[me] ?: return
        if (call.callee != me || call.accepted) return
        end(call)
        tell(call.caller) { it.onReject(me) }
    }

    override fun hangup() {
        val me = userId ?: return
        val call = calls[me] ?: return
        end(call)
        val other = call.other(me)
        when {
            call.accepted -> {
                tell(other) {
                    it.onUserLeave(me)
                    it.onCallEnd()
                }
                tell(me) { it.onCallEnd() }
            }
            call.caller == me -> if (call.rung) tell(other) { it.onCallingCancel() }
            else -> tell(call.caller) { it.onReject(me) }
        }
    }

    private class Call(val caller: String, val callee: String, val type: Int) {
        var rung = false
        var accepted = false

        fun other(user: String) = if (user == caller) callee else caller
    }

    /** The signalling between the users of this process: calls going on, and events not yet delivered. */
    private companion object {
        val calls = HashMap<String, Call>()
        val pending = HashMap<String, MutableList<(TRTCVideoCallListener) -> Unit>>()
        val engines = CopyOnWriteArrayList<WeakReference<TRTCCallingImpl>>()

        fun joined(user: String, other: String, type: Int) = tell(user) {
            it.onUserEnter(other)
            it.onUserAudioAvailable(other, true)
            if (type == TRTCCalling.TYPE_VIDEO_CALL) it.onUserVideoAvailable(other, true)
        }

        fun end(call: Call) {
            calls.remove(call.caller)
            calls.remove(call.callee)
        }

        fun tell(user: String, event: (TRTCVideoCallListener) -> Unit) {
            pending.getOrPut(user) { mutableListOf() }.add(event)
            deliver(user)
        }

        /** Hands user's waiting events, then an invite not yet rung, to the engine where user is logged in. */
        fun deliver(user: String) {
            val engine = engines.mapNotNull { it.get() }
                .firstOrNull { it.userId == user && it.listeners.isNotEmpty() } ?: return
            pending.remove(user)?.forEach { event -> engine.listeners.forEach(event) }
            val call = calls[user]
            if (call != null && call.callee == user && !call.rung) {
                call.rung = true
                engine.listeners.forEach { it.onInvited(call.caller, call.type) }
            }
        }
    }
}

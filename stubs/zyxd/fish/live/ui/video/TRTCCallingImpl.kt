package zyxd.fish.live.ui.video

import android.content.Context

/**
 * Stand-in for the TRTC video-call engine, which can't run here: it keeps who is logged in.
 * A login needs a user id and a signature.
 */
class TRTCCallingImpl(private val context: Context) : TRTCCalling {
    private var userId: String? = null
    private val listeners = mutableListOf<TRTCVideoCallListener>()

    override fun login(sdkAppId: Int, userId: String, userSig: String, callback: ITRTCVideoCall.ActionCallBack?) {
        if (userId.isEmpty() || userSig.isEmpty()) {
            callback?.onError(-1, "user id and signature are required")
            return
        }
        this.userId = userId
        callback?.onSuccess()
    }

    override fun addListener(listener: TRTCVideoCallListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    override fun removeListener(listener: TRTCVideoCallListener) {
        listeners.remove(listener)
    }

    override fun destroy() {
        listeners.clear()
        userId = null
    }
}

package com.daltavia.module_chatroom.micview.absview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.daltavia.pins_chatroom.bean.ChatRoomMicInfoBean
import com.daltavia.pins_chatroom.bean.ChatRoomMicUserInfoBean

/**
 * A seat of a chat room. The subclass gives its content (getContentView, a view), which is added
 * and handed to initView; the seat's number is the layout's android:tag.
 */
abstract class AbsChatRoomVideoSeatItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    protected val mSeatNum: Int = attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "tag")?.toIntOrNull() ?: 0

    init {
        val content = getContentView() as View
        addView(content)
        initView(context, content)
    }

    /** Shows the seat: its state and its user, or an empty seat for null. */
    fun setSeatViewData(data: ChatRoomMicInfoBean?) {
        handlerEmptySeatStatus(data == null)
        if (data == null) onEmptySeat() else setMicSeatData(data)
    }

    abstract fun getContentView(): Any

    abstract fun initView(context: Context, contentView: View)

    abstract fun setMicSeatData(micSeatInfo: ChatRoomMicInfoBean)

    abstract fun onEmptySeat()

    abstract fun setOnSeatItemClickListener(clickAction: (View) -> Unit)

    abstract fun updateUserInfo(userInfo: ChatRoomMicUserInfoBean)

    abstract fun handlerEmptySeatStatus(show: Boolean)

    abstract fun getAvatarCenterXYOnScreen(): Pair<Float, Float>

    abstract fun getAvatarWidthHeight(): Pair<Int, Int>

    abstract fun updateSeatRipple(show: Boolean)

    abstract fun updateSeatCounterStatus(show: Boolean)

    abstract fun updateSeatCounterValue(counter: Long)

    abstract fun updateSeatMuteMicStatus(isMuteMic: Boolean)

    abstract fun getSeatMuteStatus(): Boolean

    abstract fun getSeatLockStatus(): Boolean

    abstract fun updateSeatFaceEffects(effectsType: Int, effectsURL: String, resultURL: String)
}

/*
 * Shows one voice-room mic seat: getContentView inflates the binding, and initView then fills in
 * the seat number and the empty state. setMicSeatData sets the forbidden and locked flags from the
 * seat. updateUserInfo fills in the occupant's name, avatar, counter and role icon. The mute icon
 * depends on two flags: the seat's forbidden state and the user's own mute. The looping sound-wave
 * ripple and the one-shot face effects each play on their own SVGA views, and releaseResources,
 * also called on detach, stops them all.
 */
package com.daltavia.module_chatroom.micview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.callenia.baselibrary.extras.isNoEmpty
import com.callenia.baselibrary.manager.ChatResourceLoader
import com.callenia.baselibrary.svga.SvgaError
import com.callenia.baselibrary.svga.SvgaListener
import com.callenia.baselibrary.svga.SvgaManager
import com.callenia.baselibrary.svga.SvgaPlayOptions
import com.callenia.baselibrary.utils.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import com.daltavia.frame.utils.ktx.click
import com.daltavia.frame.utils.ktx.getCenterXYOnScreen
import com.daltavia.module_chatroom.R
import com.daltavia.module_chatroom.databinding.ThreexdjyChatroomVoiceRoomSeatItemViewBinding
import com.daltavia.module_chatroom.micview.absview.AbsChatRoomVideoSeatItemView
import com.daltavia.pins_chatroom.bean.ChatRoomMicInfoBean
import com.daltavia.pins_chatroom.bean.ChatRoomMicUserInfoBean
import com.daltavia.pins_chatroom.utils.ChatRoomUtils
import com.daltavia.pins_common.utils.ImageLoaderUtils

class ChatRoomVoiceRoomSeatItemView(context: Context, attrs: AttributeSet?) :
  AbsChatRoomVideoSeatItemView(context, attrs) {

  /**
   * Assigned only in getContentView, so every other method, initView included, must run after it
   * or the lateinit access throws.
   */
  private lateinit var mViewBinding: ThreexdjyChatroomVoiceRoomSeatItemViewBinding

  private val TAG = "ChatRoomVoiceRoomSeatItemView"

  // 是否禁麦
  private var isForbidVoice: Boolean = false

  // 是否静默话筒
  private var isMuteVoice: Boolean = false

  // 是否显示计数器
  private var showCounter = true

  // 麦位送礼光环动画
  private var isShowRippleAnim = false

  // 触发表情动画的最终结果URL
  private var micFaceResultUrl = ""

  // 是否锁麦
  private var isLockSeat = false

  private var needShowRippleWhenLoaded = false

  override fun getContentView(): Any {
    // Inflated without a parent; the root is handed back to the caller to attach.
    mViewBinding =
      ThreexdjyChatroomVoiceRoomSeatItemViewBinding.inflate(LayoutInflater.from(context))
    return mViewBinding.root
  }

  override fun initView(context: Context, contentView: View) {
    //设置麦位编号
    initSeatNum()

    // 设置麦位空状态 -- 显示麦位信息
    setSeatViewData(null)
  }

  override fun setMicSeatData(micSeatInfo: ChatRoomMicInfoBean) {
    // Only micStatus 1 forbids the seat and only posStatus 1 locks it; any other value clears the
    // flag, so a later update can undo either state.
    isForbidVoice = micSeatInfo.micStatus == 1
    updateMuteMicVisible()
    updateLockSeatStatus(micSeatInfo.posStatus == 1)
  }

  override fun onEmptySeat() {
  }

  private fun initSeatNum() {
    // mSeatNum comes from the base class; for example, seat 3 shows "3麦".
    mViewBinding.tvEmptySeatNum.text = "${mSeatNum}" + "麦"
  }

  override fun setOnSeatItemClickListener(clickAction: (View) -> Unit) {
    // All four views share the same action and the same 1000L argument, so both the empty-seat
    // parts and the occupied-seat parts react to a tap.
    mViewBinding.ivSeatIcon.click(1000L, clickAction)
    mViewBinding.tvEmptySeatNum.click(1000L, clickAction)
    mViewBinding.ivUserAvatar.click(1000L, clickAction)
    mViewBinding.llSeatUserInfo.click(1000L, clickAction)
  }

  override fun updateUserInfo(userInfo: ChatRoomMicUserInfoBean) {
    mViewBinding.tvUserName.text = userInfo.userName

    // load head box
    val label = if (userInfo.headBox.isNullOrBlank())
      ""
    else
      ChatResourceLoader.getIconCoverCircleSvga(userInfo.headBox ?: "", userInfo.sex)

    mViewBinding.ivUserAvatar.setAvatar(userInfo.userHeadImg, userInfo.sex, label)

    // update 计数器
    updateSeatCounterValue(userInfo.counter)

    // 用户角色
    userInfo.altLabel.let {
      // A null or empty altLabel hides the role icon, so a previous occupant's role does not stay
      // on screen.
      if (it != null && it.isNoEmpty()) {
        mViewBinding.ivUserRole.visibility = View.VISIBLE
        ImageLoaderUtils.loadIconNoBg(mViewBinding.ivUserRole, it)
      } else {
        mViewBinding.ivUserRole.visibility = View.GONE
      }
    }
  }

  override fun handlerEmptySeatStatus(show: Boolean) {
    // The empty container and the user container always take opposite visibilities.
    mViewBinding.llEmptySeat.visibility = if (show) View.VISIBLE else View.GONE
    mViewBinding.cosUserSeat.visibility = if (show) View.GONE else View.VISIBLE
  }

  override fun getAvatarCenterXYOnScreen(): Pair<Float, Float> {
    return mViewBinding.ivUserAvatar.getCenterXYOnScreen()
  }

  override fun getAvatarWidthHeight(): Pair<Int, Int> {
    return mViewBinding.ivUserAvatar.run { width to height }
  }

  override fun updateSeatRipple(show: Boolean) {
    // The ripple starts only when it is not already running, so repeated show calls do not restart
    // the loop. Hiding it releases the view and clears the flag, so the next show plays it again.
    if (show) {
      if (!isShowRippleAnim) {
        isShowRippleAnim = true
        needShowRippleWhenLoaded = true
        playSeatWave()
      }
    } else {
      needShowRippleWhenLoaded = false
      isShowRippleAnim = false
      SvgaManager.release(mViewBinding.svgaWave)
    }
    mViewBinding.svgaWave.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun playSeatWave() {
    SvgaManager.playAsset(
      context.applicationContext,
      mViewBinding.svgaWave,
      "chatroom_mic_sound_wave.svga",
      SvgaPlayOptions.loop(),
      object : SvgaListener {
        override fun onError(error: SvgaError) {
          // A cancelled request leaves the state alone. Any other error clears isShowRippleAnim
          // and hides the view, so a later updateSeatRipple(true) tries again.
          if (error != SvgaError.REQUEST_CANCELLED) {
            isShowRippleAnim = false
            mViewBinding.svgaWave.visibility = View.GONE
          }
        }
      }
    )
  }

  // 设置显示计数器
  override fun updateSeatCounterStatus(show: Boolean) {
    showCounter = show
    updateSeatCounterVisible()
  }

  // update 麦位计数器数值
  override fun updateSeatCounterValue(counter: Long) {
    mViewBinding.tvGiftValue.text = ChatRoomUtils.formatNumber(counter)
  }

  override fun updateSeatMuteMicStatus(isMuteMic: Boolean) {
    LogUtil.d(TAG, "当前的麦克风状态啊 麦位状态,isMuteMic：$isMuteMic")
    isMuteVoice = isMuteMic
    updateMuteMicVisible()
  }

  // 获取当前麦位的 麦克风静默状态
  override fun getSeatMuteStatus(): Boolean = isForbidVoice

  override fun getSeatLockStatus(): Boolean = isLockSeat

  private fun updateSeatCounterVisible() {
    mViewBinding.llGiftValue.visibility = if (showCounter) View.VISIBLE else View.GONE
  }

  // 麦位表情动画播放结束
  private fun onMicFaceEffectsFinished() {
    mViewBinding.svgaMicFace.visibility = View.GONE
    SvgaManager.release(mViewBinding.svgaMicFace)
    // An empty result URL ends the effect here. Otherwise the URL's extension picks the path:
    // "x.SVGA" plays once in svgaMicFaceEnd, and "x.png" is shown as an image for 1000 ms.
    if (micFaceResultUrl.isNotEmpty()) {
      if (micFaceResultUrl.endsWith(".svga", true)) {
        mViewBinding.ivMicFace.visibility = View.GONE
        mViewBinding.svgaMicFaceEnd.visibility = View.VISIBLE
        playMicFaceAnimation(mViewBinding.svgaMicFaceEnd, micFaceResultUrl) {
          mViewBinding.svgaMicFaceEnd.visibility = View.GONE
          SvgaManager.release(mViewBinding.svgaMicFaceEnd)
        }
      } else {
        mViewBinding.ivMicFace.visibility = View.VISIBLE
        mViewBinding.svgaMicFaceEnd.visibility = View.GONE
        ImageLoaderUtils.loadIconNoBg(mViewBinding.ivMicFace, micFaceResultUrl)
        mViewBinding.ivMicFace.postDelayed(
          { mViewBinding.ivMicFace.visibility = View.GONE },
          1000
        )
      }
    }
  }

  private fun releaseSvgaView(svgaView: SVGAImageView) {
    SvgaManager.release(svgaView)
    svgaView.visibility = View.GONE
  }

  // 麦克风静默标志，是否显示
  private fun updateMuteMicVisible() {
    // The icon shows if either the user muted or the seat is forbidden. Clearing one flag leaves
    // it visible while the other is still set.
    val visible = isMuteVoice || isForbidVoice
    mViewBinding.ivUserMicrophoneStatus.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun updateSeatFaceEffects(effectsType: Int, effectsURL: String, resultURL: String) {
    // Only type 1 is treated as a still image; any other value plays an SVGA. For type 1,
    // resultURL is ignored and micFaceResultUrl keeps its previous value.
    if (effectsType == 1) {
      // 图片表情 麦位显示图片，无动画
      SvgaManager.release(mViewBinding.svgaMicFace)
      mViewBinding.svgaMicFace.visibility = View.GONE
      mViewBinding.ivMicFace.visibility = View.VISIBLE
      ImageLoaderUtils.loadIconNoBg(mViewBinding.ivMicFace, effectsURL)
      mViewBinding.ivMicFace.postDelayed({ mViewBinding.ivMicFace.visibility = View.GONE }, 1000)
    } else {
      // 特殊表情播放
      playMicFaceAnimation(mViewBinding.svgaMicFace, effectsURL) {
        onMicFaceEffectsFinished()
      }
      mViewBinding.svgaMicFace.visibility = View.VISIBLE
      // onMicFaceEffectsFinished reads this when the first animation ends, to show the result.
      micFaceResultUrl = resultURL
    }
  }

  override fun onDetachedFromWindow() {
    // SVGA views and animation flags are released before the base class handles the detach.
    releaseResources()
    super.onDetachedFromWindow()
  }

  private fun updateLockSeatStatus(isLock: Boolean) {
    isLockSeat = isLock
    // An unlocked seat always goes back to the empty-seat icon.
    mViewBinding.ivSeatIcon.setImageResource(if (isLockSeat) R.mipmap.threexdjy_chatroom_seat_status_lock_ic else R.mipmap.threexdjy_chatroom_seat_status_empty_ic)
  }

  // 播放麦位面部表情动画
  private fun playMicFaceAnimation(
    view: SVGAImageView,
    url: String,
    onFinished: () -> Unit
  ) {
    // onFinished runs when playback completes and also after any error other than cancellation, so
    // a failed effect still moves on to the result step. A cancelled request runs nothing.
    val listener = object : SvgaListener {
      override fun onFinished() {
        onFinished.invoke()
      }

      override fun onError(error: SvgaError) {
        if (error != SvgaError.REQUEST_CANCELLED) {
          view.visibility = View.GONE
          onFinished.invoke()
        }
      }
    }

    if (url.startsWith("http://", ignoreCase = true) || url.startsWith(
        "https://",
        ignoreCase = true
      )
    ) {
      SvgaManager.playUrl(
        context.applicationContext,
        view,
        url,
        SvgaPlayOptions.once(),
        listener
      )
    } else {
      SvgaManager.playAsset(
        context.applicationContext,
        view,
        url,
        SvgaPlayOptions.once(),
        listener
      )
    }
  }

  /**
   * Public as well as run on detach. It resets both ripple flags so a later updateSeatRipple(true)
   * starts the wave again, then releases and hides all three SVGA views and clears the face image.
   */
  fun releaseResources() {
    needShowRippleWhenLoaded = false
    isShowRippleAnim = false
    releaseSvgaView(mViewBinding.svgaWave)
    releaseSvgaView(mViewBinding.svgaMicFace)
    releaseSvgaView(mViewBinding.svgaMicFaceEnd)
    mViewBinding.ivMicFace.setImageDrawable(null)
  }

  companion object
}

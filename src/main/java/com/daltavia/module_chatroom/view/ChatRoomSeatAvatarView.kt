package com.daltavia.module_chatroom.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.callenia.baselibrary.svga.SvgaManager
import com.callenia.baselibrary.svga.SvgaPlayOptions
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.opensource.svgaplayer.SVGAImageView
import com.syvadex.hl.R

/** A seat's avatar: the user's picture in a circle, the head frame's animation over it. */
class ChatRoomSeatAvatarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val avatar = ImageView(context)
    private val frame = SVGAImageView(context)

    init {
        addView(avatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** sex 0 a woman, 1 a man: the picture shown while none loads. */
    fun setAvatar(url: String?, sex: Int, headBoxSvga: String) {
        avatar.setImageResource(if (sex == 0) R.mipmap.threexdjy_default_girl_icon else R.mipmap.threexdjy_chatroom_seat_status_empty_ic)
        if (!url.isNullOrEmpty()) ImageLoaderUtils.loadCircleIcon(avatar, url)
        if (headBoxSvga.isEmpty()) SvgaManager.release(frame)
        else SvgaManager.playUrl(context.applicationContext, frame, headBoxSvga, SvgaPlayOptions.loop())
    }
}

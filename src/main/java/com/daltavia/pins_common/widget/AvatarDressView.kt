package com.daltavia.pins_common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** An avatar in a round crop with its dress-up frame over it. */
class AvatarDressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val avatar = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    private val frame = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    fun setAvatar(url: String, sex: Int, frameUrl: String, blur: Int) {
        Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(avatar)
        if (frameUrl.isEmpty()) frame.setImageDrawable(null) else Glide.with(this).load(frameUrl).into(frame)
    }
}

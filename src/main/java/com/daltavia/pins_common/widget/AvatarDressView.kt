/*
 * One FrameLayout stacks a circle-cropped avatar, an SVGA frame and an audit label. setAvatar
 * loads the picture through Glide. It blurs the picture with a render effect on Android 12 and up,
 * or with a Glide transform below that. The frame is decoded from its URL with completion
 * callbacks, and frameUrl lets only the latest call's frame show.
 */
package com.daltavia.pins_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import jp.wasabeef.glide.transformations.BlurTransformation

/** A round avatar in its dress-up frame (an SVGA), marked while the avatar is under review. */
class AvatarDressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val avatar = ImageView(context)
    private val frame = SVGAImageView(context)
    /**
     * This holds the frame URL of the latest setAvatar. Callbacks from an earlier call compare
     * against it and quit. So with calls for a then b, a's late result does not replace b.
     */
    private var frameUrl = ""
    private val audit = TextView(context).apply {
        text = "审核中"
        textSize = 10f
        setTextColor(0xFFFFFFFF.toInt())
        setBackgroundColor(0x99000000.toInt())
        visibility = View.GONE
    }

    /**
     * The views are added in this order so the frame draws over the avatar and the label draws
     * over both.
     */
    init {
        addView(avatar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(audit, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL))
    }

    /** The avatar (blurred when isBlur), with the frame at frameSvgaUrl, none when it is "". */
    fun setAvatar(url: String, sex: Int, frameSvgaUrl: String, isBlur: Boolean = false) {
        // Below Android 12 there is no render effect, so the picture itself is blurred.
        val options = if (isBlur && android.os.Build.VERSION.SDK_INT < 31) RequestOptions().transform(BlurTransformation(25), CircleCrop()) else RequestOptions.circleCropTransform()
        Glide.with(avatar).load(url).apply(options).into(avatar)
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            // The effect is cleared to null when not blurred, so a view reused for another avatar
            // drops an earlier blur.
            avatar.setRenderEffect(if (isBlur) android.graphics.RenderEffect.createBlurEffect(20f, 20f, android.graphics.Shader.TileMode.CLAMP) else null)
        }
        // This is set before decoding, so an empty URL also silences any decode still pending.
        frameUrl = frameSvgaUrl
        if (frameSvgaUrl.isEmpty()) {
            frame.visibility = View.GONE
        } else {
            frame.visibility = View.VISIBLE
            // java.net.URL throws MalformedURLException for a string that is not a URL, and the
            // exception leaves setAvatar.
            SVGAParser(context).decodeFromURL(java.net.URL(frameSvgaUrl), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: com.opensource.svgaplayer.SVGAVideoEntity) {
                    if (frameUrl != frameSvgaUrl) return
                    frame.setVideoItem(videoItem)
                    frame.startAnimation()
                }

                override fun onError() {
                    if (frameUrl != frameSvgaUrl) return
                    frame.visibility = View.GONE
                }
            })
        }
    }

    /** As above, blurred when blur is not 0. */
    fun setAvatar(url: String, sex: Int, frameSvgaUrl: String, blur: Int) = setAvatar(url, sex, frameSvgaUrl, blur != 0)

    fun updateAvatarAuditState(underAudit: Boolean) {
        audit.visibility = if (underAudit) View.VISIBLE else View.GONE
    }
}

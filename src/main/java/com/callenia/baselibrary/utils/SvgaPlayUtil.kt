package com.callenia.baselibrary.utils

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays an SVGA animation of the app's assets in a loop; the view shows placeholderResId until it
 * runs, and keeps it when the animation cannot be read.
 */
object SvgaPlayUtil {
    private val playing = HashSet<SVGAImageView>()

    fun playLoop(view: SVGAImageView, assetName: String, placeholderResId: Int) {
        view.setImageResource(placeholderResId)
        SVGAParser(view.context).decodeFromAssets(assetName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.loops = 0
                view.setVideoItem(videoItem)
                view.startAnimation()
                playing.add(view)
            }

            override fun onError() {
            }
        })
    }

    /** Stops every animation started here. */
    @JvmStatic
    fun clear() {
        playing.forEach { it.stopAnimation() }
        playing.clear()
    }
}

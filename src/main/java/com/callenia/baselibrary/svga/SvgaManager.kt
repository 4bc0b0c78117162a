package com.callenia.baselibrary.svga

import android.content.Context
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * Plays SVGA animations from a url into a view, and stops them.
 */
object SvgaManager {

    fun playUrl(context: Context, view: SVGAImageView, url: String, options: SvgaPlayOptions) {
        view.tag = url
        SVGAParser(context).decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // A view released or rebound to another url meanwhile keeps what it shows now.
                if (view.tag != url) return
                view.loops = options.loops
                view.setVideoItem(videoItem)
                view.startAnimation()
            }

            override fun onError() {
            }
        })
    }

    fun release(view: SVGAImageView) {
        view.tag = null
        view.stopAnimation(true)
    }
}

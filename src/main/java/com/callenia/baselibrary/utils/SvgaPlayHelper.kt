/*
 * Decodes an SVGA file from the app's assets and, once parsing completes, makes the view visible
 * and plays the animation a single time. The callback hides the view when playback finishes, and a
 * parse error hides it too.
 */
package com.callenia.baselibrary.utils

import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Plays an SVGA animation of the app's assets once in a view, which shows while it plays.
 */
class SvgaPlayHelper {

    fun play(view: SVGAImageView?, assetName: String) {
        // A null view makes the call do nothing.
        if (view == null) return
        SVGAParser(view.context).decodeFromAssets(assetName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.visibility = View.VISIBLE
                view.loops = 1
                // The view drops its last frame when the animation stops.
                view.clearsAfterStop = true
                view.callback = object : SVGACallback {
                    override fun onPause() {
                    }

                    override fun onFinished() {
                        view.visibility = View.GONE
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
                view.setVideoItem(videoItem)
                view.startAnimation()
            }

            override fun onError() {
                view.visibility = View.GONE
            }
        })
    }
}

package com.callenia.baselibrary.svga

import android.content.Context
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.WeakHashMap

/** Why an animation did not play: it could not be loaded, or a newer request or a release took its view. */
enum class SvgaError { LOAD_FAILED, REQUEST_CANCELLED }

/** Hears how an animation played. */
interface SvgaListener {
    fun onFinished() {}

    fun onError(error: SvgaError) {}
}

/** How often an animation plays: loops 0 is for ever. */
class SvgaPlayOptions private constructor(val loops: Int) {
    companion object {
        fun loop() = SvgaPlayOptions(0)

        fun once() = SvgaPlayOptions(1)
    }
}

/**
 * Plays SVGA animations of the app's assets or of the web in views. A view plays the latest
 * request for it: an earlier one still loading, or one released, reports REQUEST_CANCELLED.
 */
object SvgaManager {
    private val requests = WeakHashMap<SVGAImageView, Any>()

    fun playAsset(context: Context, view: SVGAImageView, assetName: String, options: SvgaPlayOptions, listener: SvgaListener) =
        play(view, options, listener) { SVGAParser(context).decodeFromAssets(assetName, it) }

    fun playUrl(context: Context, view: SVGAImageView, url: String, options: SvgaPlayOptions, listener: SvgaListener? = null) =
        play(view, options, listener) { done ->
            runCatching { URL(url) }.onSuccess { SVGAParser(context).decodeFromURL(it, done) }.onFailure { done.onError() }
        }

    /** Stops the view's animation; a request still loading for it reports REQUEST_CANCELLED. */
    fun release(view: SVGAImageView) {
        requests.remove(view)
        view.stopAnimation(true)
    }

    private fun play(view: SVGAImageView, options: SvgaPlayOptions, listener: SvgaListener?, load: (SVGAParser.ParseCompletion) -> Unit) {
        val request = Any()
        requests[view] = request
        load(object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (requests[view] !== request) return listener?.onError(SvgaError.REQUEST_CANCELLED) ?: Unit
                view.loops = options.loops
                view.callback = object : SVGACallback {
                    override fun onPause() {}

                    override fun onFinished() {
                        listener?.onFinished()
                    }

                    override fun onRepeat() {}

                    override fun onStep(frame: Int, percentage: Double) {}
                }
                view.setVideoItem(videoItem)
                view.startAnimation()
            }

            override fun onError() {
                listener?.onError(if (requests[view] === request) SvgaError.LOAD_FAILED else SvgaError.REQUEST_CANCELLED)
            }
        })
    }
}

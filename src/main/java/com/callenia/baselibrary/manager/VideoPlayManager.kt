package com.callenia.baselibrary.manager

import android.view.View
import android.widget.ImageView
import com.callenia.baselibrary.view.FixedTextureVideoView2

/**
 * Plays a card's video in its video view at the card's size; the cover hides once the video runs.
 */
class VideoPlayManager {

    fun startPlayVideoBySize(view: FixedTextureVideoView2, cover: ImageView?, url: String?, width: Int, height: Int, withSound: Boolean) {
        if (url.isNullOrEmpty()) return
        view.setFixedSize(width, height)
        view.visibility = View.VISIBLE
        view.setVolume(if (withSound) 1f else 0f)
        view.setLooping(true)
        view.setOnPreparedListener { cover?.visibility = View.INVISIBLE }
        view.setVideoPath(url)
        view.start()
    }
}

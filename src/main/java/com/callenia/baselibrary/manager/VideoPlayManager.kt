package com.callenia.baselibrary.manager

import android.view.View
import android.widget.ImageView
import com.callenia.baselibrary.bean.VideoPlayInfo
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.callenia.baselibrary.view.FixedTextureVideoView2
import zyxd.fish.live.ui.view.MyVideoDialog

/**
 * Plays a card's video in its video view at the card's size, the cover hiding once the video runs;
 * or a list's videos full screen, one at a time.
 */
class VideoPlayManager {
    private var dialog: MyVideoDialog? = null

    /** Plays videoUrl full screen on the page in front; info and coverUrl tell whose it is. */
    fun openVideoPage(info: VideoPlayInfo?, videoUrl: String?, coverUrl: String?, source: String?) {
        val activity = ZyBaseAgent.getActivity()
        if (AppUtils.isPageFinish(activity)) return
        destroy()
        dialog = MyVideoDialog(activity, videoUrl, 0).also { it.show() }
    }

    fun destroy() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }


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

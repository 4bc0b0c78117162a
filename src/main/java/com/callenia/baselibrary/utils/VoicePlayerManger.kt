package com.callenia.baselibrary.utils

import com.callenia.baselibrary.manager.MediaVoiceManager

/**
 * Plays a voice signature, handed on to the app's voice player.
 */
object VoicePlayerManger {
    fun startPlay(url: String) = MediaVoiceManager.playVoice(url) { }

    @JvmStatic
    fun stopPlay() = MediaVoiceManager.stopVoice()
}

package com.callenia.baselibrary.utils

/**
 * Counts the seconds of a voice as it plays: onTick hears 1, 2, ... up to seconds, a second apart.
 * A new count ends the one before.
 */
object CountDownUtil {
    private var tick: Runnable? = null

    fun start(seconds: Int, onTick: (Int) -> Unit) {
        tick?.let { ZyBaseAgent.HANDLER.removeCallbacks(it) }
        var passed = 0
        val next = object : Runnable {
            override fun run() {
                passed++
                onTick(passed)
                if (passed < seconds) ZyBaseAgent.HANDLER.postDelayed(this, 1000) else tick = null
            }
        }
        tick = next
        ZyBaseAgent.HANDLER.postDelayed(next, 1000)
    }
}

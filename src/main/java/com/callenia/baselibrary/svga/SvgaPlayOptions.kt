package com.callenia.baselibrary.svga

/**
 * How an SVGA animation plays: loops times, 0 for ever.
 */
class SvgaPlayOptions private constructor(val loops: Int) {
    companion object {
        fun loop() = SvgaPlayOptions(0)
        fun once() = SvgaPlayOptions(1)
    }
}

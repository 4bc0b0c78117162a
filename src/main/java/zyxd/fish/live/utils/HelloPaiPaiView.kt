package zyxd.fish.live.utils

/** Hears that a greeting (hello) or a pat went out. */
interface HelloPaiPaiView {
    fun refreshHello()

    fun refreshPaiPai()
}

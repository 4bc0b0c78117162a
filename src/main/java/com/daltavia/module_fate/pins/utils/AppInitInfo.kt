package com.daltavia.module_fate.pins.utils

import zyxd.fish.live.utils.AppInit

/**
 * The start configuration as the fate module reads it.
 */
object AppInitInfo {
    fun isOpenLive(): Boolean = AppInit.isOpenLive()
}

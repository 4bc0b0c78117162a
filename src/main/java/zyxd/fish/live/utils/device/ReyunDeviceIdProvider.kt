package zyxd.fish.live.utils.device

import android.content.Context

/** Gives the Reyun SDK the application it is started with. */
internal interface ReyunDeviceIdProvider {
    val applicationContext: Context
}

package zyxd.fish.live.utils.device

import android.app.Application
import com.callenia.baselibrary.utils.CacheDataUtils
import com.reyun.tracking.sdk.InitParameters
import com.reyun.tracking.sdk.Tracking
import zyxd.fish.live.manager.InitConfig

/**
 * Initialises the Reyun tracking SDK with the app id from InitConfig.
 * Throws if the provider does not hold an Application context.
 */
internal class ReyunInitAction(
    private val provider: ReyunDeviceIdProvider,
) : () -> Unit {

    override fun invoke() {
        val app = provider.applicationContext as? Application
            ?: throw IllegalStateException("Reyun requires Application context")

        val reyunAppId = InitConfig.getReYunAppId()

        Tracking.setDebugMode(false)
        // preInit runs before initWithKeyAndChannelId.
        Tracking.preInit(app, reyunAppId)

        CacheDataUtils.setReRunKey(reyunAppId)
        // This channel string is repeated below for the SDK parameters; the cached key and the SDK
        // channel stay equal only if both change together.
        CacheDataUtils.setChannelKey("benditcl_vivo_new")

        val param = InitParameters().apply {
            appKey = reyunAppId
            channelId = "benditcl_vivo_new"
        }
        Tracking.initWithKeyAndChannelId(app, param)
    }
}

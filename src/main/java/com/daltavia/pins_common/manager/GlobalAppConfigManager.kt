package com.daltavia.pins_common.manager

import com.daltavia.pins_common.interf.IAccountState

/**
 * What the app hands the modules: here, whom to tell when the user logs in.
 */
object GlobalAppConfigManager {
    val appConfig = AppConfig()
}

class AppConfig {
    /** Told when a user logs in or registers; null while no module listens. */
    var accountStateManager: IAccountState? = null
}

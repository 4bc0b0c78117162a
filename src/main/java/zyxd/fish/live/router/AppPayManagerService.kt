/*
 * Implements IPayManagerService with an empty body; members keep the interface's defaults.
 */
package zyxd.fish.live.router

import com.daltavia.pins_common.router.service.IPayManagerService

class AppPayManagerService : IPayManagerService

package zyxd.fish.live.router

import com.daltavia.pins_common.router.service.IAppService

class AppModuleService : IAppService

package com.daltavia.pins_common.router.service

/** What the app module does for the other modules. */
interface IAppService

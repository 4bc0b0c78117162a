package com.daltavia.pins_common.router.service

/** Services the app module offers the others at start. */
interface IAppInitService

package com.daltavia.pins_common.router.service

/** The payment service. */
interface IPayManagerService

package com.daltavia.pins_common.router.service

/** The goddess module's service. */
interface IGoddessService

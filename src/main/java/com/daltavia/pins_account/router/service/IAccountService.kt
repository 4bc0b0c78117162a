package com.daltavia.pins_account.router.service

/** The account module's service. */
interface IAccountService

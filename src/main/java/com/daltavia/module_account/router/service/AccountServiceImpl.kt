/*
 * Implements IAccountService with an empty body, so every member comes from the interface.
 */
package com.daltavia.module_account.router.service

import com.daltavia.pins_account.router.service.IAccountService

class AccountServiceImpl : IAccountService

/*
 * Declares GoddessService as an IGoddessService that adds no members of its own.
 */
package com.daltavia.module_goddess.router.service

import com.daltavia.pins_common.router.service.IGoddessService

class GoddessService : IGoddessService

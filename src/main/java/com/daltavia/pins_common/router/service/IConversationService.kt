package com.daltavia.pins_common.router.service

/** The conversation list's service. */
interface IConversationService

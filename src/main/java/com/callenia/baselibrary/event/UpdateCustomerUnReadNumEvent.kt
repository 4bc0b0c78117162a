package com.callenia.baselibrary.event

/** The customer service's unread count changed. */
class UpdateCustomerUnReadNumEvent

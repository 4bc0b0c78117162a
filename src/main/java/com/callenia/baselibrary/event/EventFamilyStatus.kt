package com.callenia.baselibrary.event

/** The user joined or left a family. */
class EventFamilyStatus

package com.callenia.baselibrary.event

/** The mine tab was tapped. */
class MineClickEvent

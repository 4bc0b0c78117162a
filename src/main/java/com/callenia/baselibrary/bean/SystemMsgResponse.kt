package com.callenia.baselibrary.bean

/** The system messages' state (only its callback exists so far). */
class SystemMsgResponse

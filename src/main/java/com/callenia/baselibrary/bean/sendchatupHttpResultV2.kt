package com.callenia.baselibrary.bean

class sendchatupHttpResultV2

package com.callenia.baselibrary.bean

class sendchatupHttpResult

package com.callenia.baselibrary.bean

class GoogleIAPCallBack

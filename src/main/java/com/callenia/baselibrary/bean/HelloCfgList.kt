package com.callenia.baselibrary.bean

class HelloCfgList

package com.callenia.baselibrary.bean

class HelloContentListV2

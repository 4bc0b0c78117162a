package com.callenia.baselibrary.bean

class HelloContentList

package com.callenia.baselibrary.bean

class Test2

package com.callenia.baselibrary.bean

class refreshHello

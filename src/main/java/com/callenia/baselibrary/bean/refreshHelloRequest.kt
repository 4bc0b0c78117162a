package com.callenia.baselibrary.bean

class refreshHelloRequest

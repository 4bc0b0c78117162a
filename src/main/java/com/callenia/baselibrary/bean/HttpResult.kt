package com.callenia.baselibrary.bean

class HttpResult<T>

package com.callenia.baselibrary.bean

class H5menuResult

package com.callenia.baselibrary.bean

class likeDynamicRequest

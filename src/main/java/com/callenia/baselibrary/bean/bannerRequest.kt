package com.callenia.baselibrary.bean

class bannerRequest

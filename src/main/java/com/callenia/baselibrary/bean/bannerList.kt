package com.callenia.baselibrary.bean

class bannerList

package com.callenia.baselibrary.bean

class HomeTopInfoRes

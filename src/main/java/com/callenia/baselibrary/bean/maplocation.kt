package com.callenia.baselibrary.bean

class maplocation

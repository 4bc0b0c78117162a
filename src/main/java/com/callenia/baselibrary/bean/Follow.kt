package com.callenia.baselibrary.bean

class Follow

package com.callenia.baselibrary.bean

class ImSig

package com.callenia.baselibrary.bean

class JumpInfo

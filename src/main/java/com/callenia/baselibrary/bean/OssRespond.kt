package com.callenia.baselibrary.bean

class OssRespond

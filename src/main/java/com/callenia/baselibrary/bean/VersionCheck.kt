package com.callenia.baselibrary.bean

class VersionCheck

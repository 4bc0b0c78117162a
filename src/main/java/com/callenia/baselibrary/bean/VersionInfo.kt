package com.callenia.baselibrary.bean

class VersionInfo

package com.callenia.baselibrary.bean

class TaskInfo

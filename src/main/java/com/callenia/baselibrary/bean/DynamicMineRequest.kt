package com.callenia.baselibrary.bean

class DynamicMineRequest

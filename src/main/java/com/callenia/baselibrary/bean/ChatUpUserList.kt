package com.callenia.baselibrary.bean

class ChatUpUserList

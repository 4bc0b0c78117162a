package com.callenia.baselibrary.bean

class LoginRequest

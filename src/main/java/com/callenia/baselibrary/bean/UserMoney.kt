package com.callenia.baselibrary.bean

/** The user's purse (only its callback exists so far). */
class UserMoney

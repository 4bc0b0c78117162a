package com.callenia.baselibrary.bean

class Location

package com.callenia.baselibrary.bean

class PersonaDynamicRespondList

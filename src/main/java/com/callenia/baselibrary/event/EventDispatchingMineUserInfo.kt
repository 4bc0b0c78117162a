package com.callenia.baselibrary.event

import com.callenia.baselibrary.bean.UserInfo

/** The user's own profile, as loaded. */
class EventDispatchingMineUserInfo(val info: UserInfo)

package zyxd.fish.live.utils

import com.callenia.baselibrary.bean.UserInfo

/** The user's own profile as last loaded. */
object MyUserInfoInit {
    var info: UserInfo? = null
}

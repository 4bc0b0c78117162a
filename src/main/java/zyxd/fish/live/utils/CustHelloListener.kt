/*
 * A one-method callback that hands its implementer a string id together with a UserHelloContentVo.
 */
package zyxd.fish.live.utils

import com.callenia.baselibrary.bean.UserHelloContentVo

interface CustHelloListener {
    fun SendMessage(id: String, userHelloContentVo: UserHelloContentVo)
}

package zyxd.fish.live.utils

import com.callenia.baselibrary.bean.CashRedPackageRepo
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager

/**
 * The new user's cash red packet offer, asked for once when the home page creates the helper.
 */
class CashRedPackageHelper {
    /** True once the server has answered, whatever the answer. */
    var hasInit = false
        private set

    /** Null when there is no offer or the request failed. */
    var cashRedPackageInfo: CashRedPackageRepo? = null
        private set

    init {
        RequestManager.getCashRedPackageInfo(CacheData.mUserId, object : RequestBack() {
            override fun onSuccess(data: Any?, msg: String?, code: Int, type: Int) {
                cashRedPackageInfo = data as? CashRedPackageRepo
                hasInit = true
            }

            override fun onFail(msg: String?, code: Int, type: Int) {
                hasInit = true
            }
        })
    }
}

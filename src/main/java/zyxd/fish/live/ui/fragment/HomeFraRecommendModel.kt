/*
 * Fetches one page of online recommended users through the Retrofit ApiService and hands the raw
 * result or error to RequestBase's parseCallback. Duplicate requests are suppressed per page key.
 */
package zyxd.fish.live.ui.fragment

import com.callenia.baselibrary.bean.RequestOnlineUserBean
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.RequestDataBack
import com.callenia.baselibrary.utils.http.RequestBase
import com.callenia.baselibrary.utils.http.function.RetryWithDelay
import com.callenia.baselibrary.utils.http.SchedulerUtils

import zyxd.fish.live.api.ApiService
import zyxd.fish.live.net.RetrofitManager

/**
 * @Description 推荐用户列表数据层
 */
class HomeFraRecommendModel : RequestBase() {
    private val TAG = "HomeFraRecommendModel_"
    private val apiService: ApiService by lazy { RetrofitManager.service }

    fun loadUserData(
        pageNum: Int,
        pageSize: Int,
        ageIdList: List<*>,
        isReFresh: Boolean,
        resultBack: RequestDataBack
    ) {
        // The key includes the page number. Different pages can be in flight together, but a
        // repeat request for the same page returns early in isRequesting.
        val requestName = methName + pageNum
        if (isRequesting(requestName, resultBack)) {
            return
        }
        val bean = RequestOnlineUserBean(AppUtils.getUserId(), pageSize, pageNum, ageIdList, isReFresh)
        // The request runs with SchedulerUtils.ioToMain and is retried per RetryWithDelay. The
        // second, trailing lambda is the error handler. Both paths report under the same
        // requestName.
        val disposable = apiService!!.getOnlineUsers(bean)
            .compose(SchedulerUtils.ioToMain())
            .retryWhen(RetryWithDelay())
            .subscribe(
                { s -> parseCallback(s, requestName, null, 0, true, null) }
            )
            { e -> parseCallback(null, requestName, null, 0, true, e) }
        // The subscription is stored under the same key that isRequesting checks.
        addDisposable(disposable, requestName)
    }

}

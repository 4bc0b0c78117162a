/*
 * Loads the home feed users for one tab and turns them into rows of one, two or three users, as
 * set by lineCount, each row a HomeUserInfo that is pushed into the view. refresh first shows the
 * cached first-page response, then requests page 1. On success it rebuilds the rows, inserts a
 * banner row, caches the response under a tab- and gender-specific key and chains loadMore for
 * page 2. loadMore appends later pages. userIdMap is shared by all pages so a user is shown only
 * once, and it is cleared whenever the rows are rebuilt from page 1 or from the cache.
 */
package zyxd.fish.live.ui.fragment

import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.callenia.baselibrary.bean.HomeUserInfo
import com.callenia.baselibrary.bean.banner as BannerInfo
import com.callenia.baselibrary.bean.OnlineUserInfo
import com.callenia.baselibrary.bean.RespondOnlineUserList
import com.callenia.baselibrary.callback.CallbackThreeParams
import com.callenia.baselibrary.em.AppUiType
import com.callenia.baselibrary.event.EventHomeDataRefresh
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.BannerLocation
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.EntranceIconHelper
import com.callenia.baselibrary.utils.EntrancePresenter
import com.callenia.baselibrary.utils.HomePageIndex
import com.callenia.baselibrary.utils.RequestDataBack
import com.callenia.baselibrary.utils.SpKey
import com.callenia.baselibrary.utils.SpUtils2
import com.callenia.baselibrary.utils.ToastUtil
import com.google.gson.Gson

import org.greenrobot.eventbus.EventBus

import zyxd.fish.imnewlib.manager.IntimacyRaiseHelper
import zyxd.fish.live.data.HomePageData
import zyxd.fish.live.manager.InitConfig
import zyxd.fish.live.utils.DataUtil

/**
 * 首页推荐数据
 */
class HomeFraRecommendPre(private var view: HomeFraRecommendView?, private var lineCount: Int, private val tabId: Int) {

    /**
     * 日志标识
     */
    private val tag = "HomeFraRecommendPre_"

    /**
     * Created on first use; every page request, and the release in onDestroy, goes through this
     * one instance.
     */
    private val model: HomeFraRecommendModel by lazy { HomeFraRecommendModel() }

    //年龄筛选条件
    private var ageIdList: MutableList<Int> = ArrayList()

    /**
     * Snapshot of the age filter last sent with page 1; refresh compares it with ageIdList to
     * decide the firstPage flag.
     */
    private var ageIdListLast: MutableList<Int> = mutableListOf()

    /**
     * Rows shown by the view, each a HomeUserInfo: type 0 for users, type 2 for the banner. The
     * pack methods cast the last element to HomeUserInfo to top up a partly filled row.
     */
    var userDataList: MutableList<Any> = ArrayList()
        private set

    /**
     * Stays 0 until a page-1 response arrives, and loadMore does nothing while it is 0.
     */
    var nextPage = 0

    var currentPage = 0

    var totalPage = 0

    private var bannerDataList: List<BannerInfo> = ArrayList()

    /**
     * Ids of users already placed in rows; filterExistUser skips any id in here, so duplicates are
     * dropped across pages and within one batch.
     */
    private val userIdMap: HashSet<Long> = HashSet()

    var hasData = false

    var hasTvWall = false

    var hasBanner = false

    /**
     * loadBanner reads this flag: when no banner list exists and this is true, it stops waiting
     * and refreshes without a banner.
     */
    var hasReceiverBannerData = false

    var hasInitBanner = false

    /**
     * Makes initAfterUserData run only after the first successful page-1 response of this
     * presenter.
     */
    private var hasInitAfterData = false

    //加载顶部banner
    fun loadBanner() {
        // If no list is ready and no banner data was received yet, only a banner update is
        // requested and refresh is not called here, so the first load waits for banner data.
        if (!hasInitBanner) {
            val list = bannerHelper.homeTopBanner
            if (list != null) {
                hasInitBanner = true
                bannerDataList = list
                refresh()
            } else if (!hasReceiverBannerData) {
                bannerHelper.updateData(BannerLocation.HOME_TOP)
            } else {
                hasInitBanner = true
                refresh()
            }
        }
    }

    private val bannerPresenter by lazy {
        EntrancePresenter()
    }

    private val bannerHelper by lazy {
        EntranceIconHelper(bannerPresenter)
    }

    /**
     * 获取首页推荐用户本地缓存信息
     */
    fun getCache(): RespondOnlineUserList? {
        // An empty stored string means nothing is cached, and null is returned.
        val cache = SpUtils2.getString(getCacheKey(), "")
        if (TextUtils.isEmpty(cache)) {
            return null
        }

        try {
            // Set before parsing, so it stays true even if Gson throws and null is returned.
            hasData = true
            return Gson().fromJson(cache, RespondOnlineUserList::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    //刷新
    fun refresh() {
        // The cache is used only while no rows exist, so the first screen shows cached users
        // before the network answers.
        if (userDataList.isEmpty()) {
            val respondOnlineUserList = getCache()
            // 先使用缓存数据
            if (respondOnlineUserList != null) {
                userIdMap.clear()
                userDataList = splitData(respondOnlineUserList.a!!)
                view?.refresh(userDataList)
            }
        }

        var firstPage = false

        // Example: last sent [1,2], now [1,3] gives firstPage true and a new snapshot. A filter of
        // a different size leaves the flag false and the snapshot unchanged.
        if (ageIdList.isNotEmpty()) {
            if (ageIdListLast.isEmpty()) {
                ageIdListLast.addAll(ageIdList)
                firstPage = true
            } else if (ageIdList.size == ageIdListLast.size) {
                if (ageIdList.any {
                        !ageIdListLast.contains(it)
                    }) {
                    ageIdListLast.clear()
                    ageIdListLast.addAll(ageIdList)
                    firstPage = true
                }
            }
        }
        // refresh always asks for page 1; nextPage and totalPage are set from the response.
        model.loadUserData(1, tabId, ageIdList, firstPage, object : RequestDataBack {
            override fun onSuccess(respond: Any?, name: String?, msg: String?, code: Int, originCode: Int?, extra: Any?, type: Int) {
                hasTvWall = false
                hasBanner = false
                // Rows are dropped before any check, so an error code leaves userDataList empty.
                userDataList.clear()
                if (code != 0) {
                    hasData = false
                    //数据更新异常
                    EventBus.getDefault().post(EventHomeDataRefresh(tabId, true, code))
                    return
                }
                // A null or wrongly typed response posts the "no data" event but does not return,
                // so a banner row can still be inserted and the view refreshed.
                if (null == respond || respond !is RespondOnlineUserList) {
                    hasData = false
                    //数据更新成功，但没数据
                    EventBus.getDefault().post(EventHomeDataRefresh(tabId, false))
                }

                if (null != respond && respond is RespondOnlineUserList) {
                    val data = respond
                    val list = data.a
                    if (list == null || list.size <= 0) {
                        EventBus.getDefault().post(EventHomeDataRefresh(tabId, false))
                        return
                    }
                    hasData = true
                    val userList = if (data.i) {
                        DataUtil.randomUserData(list)
                    } else {
                        list
                    }

                    // Example: c = 1 and d = 5 give nextPage 2, so loadMore can continue up to
                    // page 5.
                    totalPage = data.d
                    currentPage = data.c
                    nextPage = currentPage + 1

                    // Cleared so page 1 is not filtered against users from the cached rows.
                    userIdMap.clear()

                    val infoList = splitData(userList)
                    if (infoList.isNotEmpty()) {
                        userDataList.addAll(infoList)
                    }
                }

                // The banner goes after the fourth row (third for UI10), or at the end when there
                // are fewer rows. Example: 2 user rows give index 2, so the banner becomes the
                // last row.
                if (InitConfig.UI_TYPE != AppUiType.UI10) {
                    if (bannerDataList.isNotEmpty()) {
                        hasBanner = true
                        val bannerIndex = if (userDataList.size > 4) {
                            4
                        } else {
                            userDataList.size
                        }
                        val info = HomeUserInfo(null, null, null, bannerDataList, 2)
                        userDataList.add(bannerIndex, info)
                    }
                } else {
                    if (bannerDataList.isNotEmpty()) {
                        hasBanner = true
                        val bannerIndex = if (userDataList.size > 3) {
                            3
                        } else {
                            userDataList.size
                        }
                        val info = HomeUserInfo(null, null, null, bannerDataList, 2)
                        userDataList.add(bannerIndex, info)
                    }
                }
                view?.refresh(userDataList)

                if (null != respond && respond is RespondOnlineUserList) {
                    // The raw response is stored, so getCache can rebuild the rows with the
                    // current lineCount.
                    SpUtils2.putString(getCacheKey(), Gson().toJson(respond))
                }

                if (!hasInitAfterData) {
                    hasInitAfterData = true
                    initAfterUserData()
                }

                // The server message is shown as a toast only while the nearby top tab is
                // selected; otherwise it is kept in Constants.localTips.
                if (Constants.clickTopIndex == HomePageIndex.NEARBY) { //首页附近
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(msg)
                    }
                } else {
                    Constants.localTips = msg
                }

                // Right after page 1, page 2 is requested without waiting for a scroll.
                if (currentPage == 1) {
                    loadMore()
                    initOtherData()
                }
            }

            override fun onFail(msg: String?, code: Int, extra: Any?, type: Int) {
                // With no rows, the error event lets the page show its failure state; with rows,
                // the existing ones are shown again.
                if (userDataList == null || userDataList.isEmpty()) {
                    // 没有数据
                    EventBus.getDefault().post(
                        EventHomeDataRefresh(
                            tabId,
                            true,
                            code
                        )
                    )
                } else {
                    view?.refresh(userDataList)
                }
                ToastUtil.showToast(msg)
            }
        })
    }

    private fun initOtherData() {
        IntimacyRaiseHelper.init()
    }

    fun loadMore() {
        // nextPage is 0 before any page-1 success. Example: totalPage 3 and nextPage 4 stop here.
        if (nextPage == 0) {
            return
        }

        if (nextPage > totalPage) {
            return
        }

        // Later pages always send firstPage false.
        model.loadUserData(nextPage, tabId, ageIdList, false, object : RequestDataBack {
            override fun onSuccess(
                respond: Any?, name: String?, msg: String?, code: Int, originCode: Int?, extra: Any?, type: Int
            ) {
                if (null == respond) {
                    return
                }
                if (respond !is RespondOnlineUserList) {
                    return
                }

                val resp = respond

                // Unlike refresh, every later page goes through DataUtil.randomUserData without
                // checking resp.i.
                val userList = DataUtil.randomUserData(resp.a)

                // Paging state is updated before splitData, so a loadMore chained from
                // filterExistUser asks for the following page.
                totalPage = resp.d
                currentPage = resp.c
                nextPage = currentPage + 1

                val infoList = splitData(userList)
                // Happens when every user was a duplicate or was used to fill the previous last
                // row; in the first case filterExistUser has already started the next page.
                if (infoList.isEmpty()) {
                    // 无数据不刷新
                    return
                }

                userDataList.addAll(infoList)

                // Only the new rows are passed; a completed previous row was already reported
                // through view.update.
                view?.loadMore(infoList)
            }

            override fun onFail(msg: String?, code: Int, extra: Any?, type: Int) {

            }
        })
    }

    /**
     * 已处于哪个tab区分首页数据缓存
     */
    private fun getCacheKey(): SpKey {
        // Gender 0 picks the first key of each pair. Tabs 2 and 4 share keys, and any other tab
        // uses KEY_HOME_RECOMMEND.
        var curKey = SpKey.KEY_HOME_RECOMMEND
        when (tabId) {
            1 -> {
                curKey = if (AppUtils.getMyGender() == 0) SpKey.KEY_HOMER_FOUND else SpKey.KEY_HOME_RECOMMEND
            }

            2, 4 -> {
                curKey = if (AppUtils.getMyGender() == 0) SpKey.KEY_HOME_LOCAL else SpKey.KEY_HOME_ACTIVITY
            }
            3 -> {
                curKey = if (AppUtils.getMyGender() == 0) SpKey.KEY_HOME_NEWCOMER_GIRL else SpKey.KEY_HOME_NEWCOMER_BOY
            }
            else -> {

            }
        }
        return curKey
    }

    /**
     * userList 用户数据
     */
    private fun splitData(userList: List<Any>?): MutableList<Any> {
        // A lineCount other than 1, 2 or 3 yields no rows.
        var list: MutableList<Any> = ArrayList()
        when (lineCount) {
            1 -> {
                list = packageUserInfoOne(userList)
            }

            2 -> {
                list = packageUserInfoTwo(userList)
            }

            3 -> {
                list = packageUserInfoThree(userList)
            }
        }
        return list
    }

    /**
     * 一行一个
     */
    private fun packageUserInfoOne(res: List<Any>?): MutableList<Any> {
        var resultList: MutableList<Any> = ArrayList()
        if (res == null || res.isEmpty()) {
            return resultList
        }

        val cacheData = filterExistUser(res)
        if (cacheData.isNullOrEmpty()) {
            return resultList
        }

        for (info in cacheData) {
            val homeUserInfo = HomeUserInfo(info, null, null, null, 0)
            resultList.add(homeUserInfo)
        }

        return resultList
    }

    /**
     * 一行两个
     */
    private fun packageUserInfoTwo(res: List<Any>?): MutableList<Any> {
        val resultList: MutableList<Any> = ArrayList()
        if (res == null || res.isEmpty()) {
            return resultList
        }

        val list = filterExistUser(res)
        if (list.isNullOrEmpty()) {
            return resultList
        }

        val infoCount = list.size

        // Bound taken from the unfiltered input; list.size, which is never larger, is the check
        // that ends the loop.
        val intervalCount = res.size - 1

        //需要处理上一页最后一行只有一个数据的情况
        if (userDataList.size > 0) {
            val lastLine = userDataList[userDataList.size - 1]
            val homeInfo = lastLine as HomeUserInfo
            val leftInfo = homeInfo.b
            if (homeInfo.a != null && leftInfo == null) {
                //如果上一行只有一个数据
                homeInfo.b = list[0]
                list.removeAt(0) //移走第一个
                view?.update(userDataList.size - 1)
            }
        }

        if (list.size == 0) {
            return resultList
        }

        // Example: 5 users and no open row give rows (0,1), (2,3), (4,none), which is three rows;
        // the break ends the loop before i reaches list.size.
        for (i in 0..list.size) {
            val leftIndex = i * 2

            val rightIndex = leftIndex + 1

            if (leftIndex > intervalCount || leftIndex >= list.size) {
                break
            }

            var userLeftInfo: OnlineUserInfo? = null

            if (leftIndex < list.size) {
                userLeftInfo = list[leftIndex]
            }

            var userRightInfo: OnlineUserInfo? = null

            if (rightIndex <= intervalCount && rightIndex < list.size) {
                //防止只有一个结果时数组越界，或者最后一个为空时
                userRightInfo = list[rightIndex]
            }

            val info = HomeUserInfo(userLeftInfo, userRightInfo, null, null, 0)
            resultList.add(info)
        }

        return resultList
    }

    /**
     * 一行三个
     */
    private fun packageUserInfoThree(res: List<Any>?): MutableList<Any> {
        val resultList: MutableList<Any> = ArrayList()
        if (res == null || res.isEmpty()) {
            return resultList
        }

        val list = filterExistUser(res)
        if (list.isNullOrEmpty()) {
            return resultList
        }

        val infoCount = list.size

        val intervalCount = res.size - 1

        //需要处理上一页最后一行没有排满的情况
        if (userDataList.size > 0) {
            val lastLine = userDataList[userDataList.size - 1]
            val homeInfo = lastLine as HomeUserInfo
            val leftInfo = homeInfo.b
            val middle = homeInfo.c
            if (homeInfo.a != null && leftInfo == null) {
                //如果上一行只有一个数据
                if (list.size > 0) {
                    homeInfo.b = list[0]
                    list.removeAt(0) //移走第一个
                    view?.update(userDataList.size - 1)
                }
            }
            if (homeInfo.a != null && middle == null) {
                if (list.size > 0) {
                    homeInfo.c = list[0]
                    list.removeAt(0) //移走第一个
                    view?.update(userDataList.size - 1)
                }
            }
        }

        if (list.size == 0) {
            return resultList
        }

        // Example: 7 users give rows (0,1,2), (3,4,5), (6,none,none).
        for (i in 0..list.size) {
            val leftIndex = i * 3

            val middleIndex = leftIndex + 1

            val rightIndex = middleIndex + 1

            if (leftIndex > intervalCount || leftIndex >= list.size) {
                break
            }

            var userLeftInfo: OnlineUserInfo? = null

            if (leftIndex < list.size) {
                userLeftInfo = list[leftIndex]
            }

            var userMiddleInfo: OnlineUserInfo? = null

            if (middleIndex <= intervalCount && middleIndex < list.size) {
                //防止只有一个结果时数组越界，或者最后一个为空时
                userMiddleInfo = list[middleIndex]
            }

            var userRightInfo: OnlineUserInfo? = null

            if (rightIndex <= intervalCount && rightIndex < list.size) {
                userRightInfo = list[rightIndex]
            }

            val info = HomeUserInfo(userLeftInfo, userMiddleInfo, userRightInfo, null, 0)
            resultList.add(info)
        }

        return resultList
    }

    /**
     * 过滤本地缓存的数据，-----过滤已经存在的用户
     */
    private fun filterExistUser(data: List<Any>): MutableList<OnlineUserInfo>? {
        // Returning null makes the pack methods return an empty list.
        if (data.isNullOrEmpty()) {
            return null
        }

        val intInterval = data.size - 1
        val temp = ArrayList<OnlineUserInfo>()

        // Order is kept and the first occurrence of an id wins; every kept id is recorded at once,
        // so later pages skip it.
        for (index in 0..intInterval) {
            val cacheUser = data[index] as OnlineUserInfo
            val cacheId: Long = cacheUser.a
            if (!userIdMap.contains(cacheId)) {
                temp.add(cacheUser)
                userIdMap.add(cacheId)
            }
        }

        // 所有的用户已经加载过滤不进行展示的情况，进行主动翻页。尝试看看可以获取到新的用户数据
        if (temp.size == 0) {
            if (nextPage <= totalPage) {
                loadMore()
            }
            return null
        }

        return temp
    }

    fun updateRefreshIcon(curr: RecyclerView, tid: Int, state1: Int) {
        view?.updateRefreshIcon(curr, tid, state1)
    }

    /**
     * Only users whose gender is not 0, on tabs 1 and 3, get an age filter.
     */
    fun filterUserByAge() {
        if (AppUtils.getMyGender() == 0) {
            return
        }
        if (tabId != 1 && tabId != 3) {
            return
        }

        // The new filter replaces the old one completely; an empty or null list clears it, and the
        // view is asked to refresh automatically.
        val callback = CallbackThreeParams { list, _, _ ->
            ageIdList.clear()
            if (list != null && list.size > 0) {
                ageIdList.addAll(list)
            }
            view?.autoRefresh()
        }

        if (tabId == 1) {
            HomeFraParentManager.setScreenAgeCallbackRecommend(callback)
        } else {
            HomeFraParentManager.setScreenAgeCallbackNewcomer(callback)
        }
    }


    fun initAfterUserData() {
        val page = HomePageData.getPage()
        // Returns early when AppUtils.isPageFinish reports the page as finished, so initHtmlInfo
        // is not called on it.
        if (AppUtils.isPageFinish(page)) {
            return
        }
        page.presenter.initHtmlInfo()
    }

    /**
     * Releases the request model and the banner presenter; the view reference is kept as it is.
     */
    fun onDestroy() {
        model.onDestroy()
        bannerPresenter.onDestroy()
    }
}

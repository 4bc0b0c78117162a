package zyxd.fish.live.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.bean.TopicSquareData
import com.daltavia.module_riches.activity.RechargeCenterActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.ui.activity.AlbumActivity
import zyxd.fish.live.ui.activity.AnswerActivity
import zyxd.fish.live.ui.activity.CallActivity
import zyxd.fish.live.ui.activity.HomeActivity
import zyxd.fish.live.ui.activity.EditMyInfoPage
import zyxd.fish.live.ui.activity.PersonaHomePage
import zyxd.fish.live.ui.activity.RelationActivity
import zyxd.fish.live.ui.activity.ReportActivity
import zyxd.fish.live.ui.activity.SearchActivity
import zyxd.fish.live.ui.activity.TopicDetailsActivity
import zyxd.fish.live.ui.activity.TopicSquareActivity
import zyxd.fish.live.ui.activity.VideoCoverActivity
import zyxd.fish.live.ui.activity.VisualSettingActivity
import zyxd.fish.live.ui.activity.WebAgentActivity

/**
 * Opens the app's screens.
 */
object MFGT {

    /**
     * Opens the live room roomId. Live rooms are not part of this version (AppInit.isOpenLive), so
     * the user is told so.
     */
    fun gotoLiveActivity(context: Context?, roomId: Long, source: Int) {
        if (context != null) ToastUtil.showToast("直播暂未开放")
    }

    /**
     * The dating, family and live-list pages of the home tab's top menu are not part of this
     * version either, so the user is told so.
     */
    fun gotoDatingHighFra(activity: Activity?) = notInThisVersion(activity)

    fun gotoDatingActiveFra(activity: Activity?) = notInThisVersion(activity)

    fun gotoDatingDiscountFra(activity: Activity?) = notInThisVersion(activity)

    fun gotoFamilyPlazaActivity(activity: Activity?, source: String) = notInThisVersion(activity)

    fun gotoFamilyChatActivityCheck(activity: Activity?, familyId: String, from: Int) = notInThisVersion(activity)

    fun gotoLiveListFra(activity: Activity?) = notInThisVersion(activity)

    fun gotoFamilyMemberListAt(activity: Activity?, familyId: String?, from: Int) = notInThisVersion(activity)

    private fun notInThisVersion(activity: Activity?) {
        if (activity != null) ToastUtil.showToast("该功能暂未开放")
    }

    /** The recharge page, opened from source (a label of where it was tapped). */
    fun gotoEtcActivity(source: String) = gotoEtcActivity(com.callenia.baselibrary.utils.ZyBaseAgent.getActivity())

    /** The agreements and rules pages: 1 privacy, 2 user agreement, ... (WebAgentActivity's web_type). */
    fun gotoWebAgentActivity(context: Context, type: Int) {
        context.startActivity(Intent(context, WebAgentActivity::class.java).putExtra("web_type", type))
    }

    fun gotoWebAgentActivity(context: Context, url: String) {
        context.startActivity(Intent(context, WebAgentActivity::class.java).putExtra("web_type", 6).putExtra("inviteUrl", url))
    }

    fun gotoAnswerActivity(context: Context, avatar: String?, nick: String?, sponsor: String?, callType: Int, gender: Int) {
        context.startActivity(
            Intent(context, AnswerActivity::class.java)
                .putExtra("user_avatar", avatar)
                .putExtra("user_nick", nick)
                .putExtra("user_id", sponsor)
                .putExtra("video_type", callType)
                .putExtra("gender", gender)
        )
    }

    fun gotoHomeActivity(context: Context) {
        context.startActivity(Intent(context, HomeActivity::class.java))
    }

    /** The recharge page. */
    fun gotoEtcActivity(context: Context?) {
        context?.startActivity(Intent(context, RechargeCenterActivity::class.java))
    }

    fun gotoSearchActivity(activity: Activity) {
        activity.startActivity(Intent(activity, SearchActivity::class.java))
    }

    @JvmOverloads
    fun gotoUserInfoActivity(activity: Activity?, userId: Long, source: String = "") {
        activity?.startActivity(Intent(activity, PersonaHomePage::class.java).putExtra("userId", userId).putExtra("source", source))
    }

    /** The profile page, opened from the family (fromFamily). */
    fun gotoUserInfoActivity(activity: Activity?, userId: Long, source: String, fromFamily: Boolean) = gotoUserInfoActivity(activity, userId, source)

    /** The user's own profile page. */
    fun goToPersonaHomePage3Own(activity: Activity?, userId: Long) = gotoUserInfoActivity(activity, userId)

    /** The page that edits the user's profile; finish closes the page that opens it. */
    fun gotoEditActivity(activity: Activity?, finish: Boolean) {
        AppUtils.startActivity(activity, EditMyInfoPage::class.java, finish)
    }

    /** The user's own photo album. */
    fun gotoMyAlbumActivity(activity: Activity?) {
        activity?.startActivity(Intent(activity, AlbumActivity::class.java).putExtra("userId", CacheData.mUserId))
    }

    fun goToSelfIntroductionAt(activity: Activity?, text: String?, image: String?) = gotoEditActivity(activity, false)

    fun gotoVideoCoverAt(activity: Activity?) {
        activity?.startActivity(Intent(activity, VideoCoverActivity::class.java))
    }

    /** 1 friends, 2 likes, 3 fans. */
    fun gotoRelationActivity(context: Context?, type: Int) {
        context?.startActivity(Intent(context, RelationActivity::class.java).putExtra("type", type))
    }

    fun gotoVisualSettingActivity(context: Context?) {
        context?.startActivity(Intent(context, VisualSettingActivity::class.java))
    }

    /** Places a call: type 2 video, else voice; price per minute, the other's sex. */
    fun gotoCallActivity(context: Context, avatar: String?, nick: String?, otherId: Long, type: Int, price: Long, sex: Int, source: String) {
        context.startActivity(
            Intent(context, CallActivity::class.java)
                .putExtra("user_avatar", avatar)
                .putExtra("user_nick", nick)
                .putExtra("user_id", otherId)
                .putExtra("video_type", type)
                .putExtra("price", price)
                .putExtra("gender", sex)
                .putExtra("source", source)
        )
    }

    fun gotoReportActivity(context: Context, otherId: Long, nick: String?, avatar: String?) {
        context.startActivity(
            Intent(context, ReportActivity::class.java)
                .putExtra("userId", otherId)
                .putExtra("nickName", nick)
                .putExtra("avatar", avatar)
        )
    }

    /** The topics' square. */
    fun gotoTopicSquareAt(activity: Activity?) {
        activity?.startActivity(Intent(activity, TopicSquareActivity::class.java))
    }

    /** A topic's page. */
    fun gotoTopicDetailsAt(activity: Activity, data: TopicSquareData) {
        activity.startActivity(Intent(activity, TopicDetailsActivity::class.java).putExtra("topic", data))
    }
}

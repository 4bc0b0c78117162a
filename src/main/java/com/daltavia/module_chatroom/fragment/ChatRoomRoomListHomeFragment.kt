/*
 * Runs the chat room list home screen: a tab strip bound to a ViewPager2 of room lists, a red
 * envelope entrance, a search button with a one-time guide bubble, and a recommended-room dialog.
 * All data comes through ChatRoomRedEnvelopesViewModel LiveData observed in
 * observeRedEnvelopesData. initData asks for tab titles, and each onResume asks for red envelope
 * counts and a recommendation, plus titles when the screen was left longer than
 * REFRESH_BUFFER_TIME. The shared Constants.leaveChatRoomListTime stamp is set in onPause, read
 * and reset to 0 in onResume, and cleared on destroy or on a family status event.
 */
package com.daltavia.module_chatroom.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.callenia.baselibrary.bean.ChatRoomLabelMain
import com.callenia.baselibrary.em.AppUiType
import com.callenia.baselibrary.event.EventFamilyStatus
import com.callenia.baselibrary.extras.postDelay
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.ConfigValue
import zyxd.fish.live.manager.InitConfig
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.MMKVCommonKey
import com.callenia.baselibrary.utils.MMKVCommonUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.therouter.TheRouter
import com.daltavia.frame.utils.ktx.click
import com.daltavia.module_chatroom.databinding.ThreexdjyChatroomFragmentChatRoomRoomListHomeBinding
import com.daltavia.module_chatroom.dialog.ChatRoomHomeRecommendDialog
import com.daltavia.module_chatroom.router.ChatRoomRouter
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_chatroom.router.ChatRoomPinsRouter
import com.daltavia.pins_chatroom.viewmodel.ChatRoomRedEnvelopesViewModel
import com.daltavia.pins_common.base.BaseFragment
import com.daltavia.pins_common.router.service.IChatRoomService
import com.daltavia.pins_mine.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatRoomRoomListHomeFragment : BaseFragment() {
    private lateinit var mBinding: ThreexdjyChatroomFragmentChatRoomRoomListHomeBinding
    private val redEnvelopesViewModel by viewModels<ChatRoomRedEnvelopesViewModel>()
    private var mSource = ""
    /**
     * Keeps scheduleSearchGuide to one post per fragment instance, since initTabLayout runs again
     * for every tab result.
     */
    private var hasScheduleSearchGuide = false
    private var mTabLayoutMediator: TabLayoutMediator? = null
    /**
     * Stops the scroll listener from being added again each time tabs are rebuilt.
     */
    private var hasAddedTabScrollListener = false

    companion object {
        private const val INTENT_SOURCE_KEY = "intent_open_source"
        /**
         * The fromType values come back in the result; only RED_ENVELOPES_FROM_CLICK leads to
         * opening a room, and RED_ENVELOPES_FROM is the entry value passed when it does.
         */
        private const val RED_ENVELOPES_FROM_AUTO = 0
        private const val RED_ENVELOPES_FROM_CLICK = 1
        private const val RED_ENVELOPES_FROM = 11
        // Leaving the list longer than this reloads the tab titles as well
        private const val REFRESH_BUFFER_TIME = 300000L

        /**
         * The source goes into the arguments Bundle, so it is kept when the fragment is
         * re-created; initArgs reads it back.
         */
        fun newInstance(source : String): ChatRoomRoomListHomeFragment {
            val fragment = ChatRoomRoomListHomeFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_SOURCE_KEY, source)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun lazyLoad() {

    }

    override fun useEventBus() = true

    override fun onCreateContentView(): Any {
        mBinding = ThreexdjyChatroomFragmentChatRoomRoomListHomeBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initArgs()
        registerViewClick()
        initRedEnvelopesEntrance()
        observeRedEnvelopesData()
    }

    private fun initArgs() {
        arguments?.let {
            // If the key is absent, the current empty default is kept.
            mSource = it.getString(INTENT_SOURCE_KEY,mSource)
        }
    }

    /**
     * Selects the last tab whose checked flag is true, or tab 0 if none is; for example, flags
     * [false, true, true] give index 2.
     */
    private fun initTabLayout(tabList: List<ChatRoomLabelMain>) {
        var index = 0
        for (i in tabList.indices) {
            if (tabList[i].checked) {
                index = i
            }
        }
        // The old mediator is detached before the new adapter is set, so only one mediator drives
        // the tabs.
        mTabLayoutMediator?.detach()
        mBinding.viewPager2.adapter = RoomListTabAdapter(tabList, childFragmentManager, lifecycle)
        // Swiping is off, so pages change only when a tab is selected.
        mBinding.viewPager2.isUserInputEnabled = false
        val tabLayoutMediator =
            TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
                tab.text = tabList[position].name
            }
        tabLayoutMediator.attach()
        mTabLayoutMediator = tabLayoutMediator
        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(index))
        updateGradientMask()
        if (!hasAddedTabScrollListener) {
            hasAddedTabScrollListener = true
            mBinding.tabLayout.viewTreeObserver.addOnScrollChangedListener {
                updateGradientMask()
            }
        }
        // Called after the tabs exist; it returns at once after the first call or once the guide
        // has been dismissed.
        scheduleSearchGuide()
    }

    /**
     * Shows the right mask while more tabs lie off-screen to the right and the left mask once the
     * strip is scrolled from its start; UI19 and UI21 skip this, so their masks keep the layout's
     * visibility.
     */
    private fun updateGradientMask() {
        if (InitConfig.UI_TYPE == AppUiType.UI19 || InitConfig.UI_TYPE == AppUiType.UI21) return
        val canScrollRight = mBinding.tabLayout.canScrollHorizontally(1)
        val canScrollLeft = mBinding.tabLayout.canScrollHorizontally(-1)
        mBinding.rightGradientMask.visibility = if (canScrollRight) View.VISIBLE else View.GONE
        mBinding.leftGradientMask.visibility = if (canScrollLeft) View.VISIBLE else View.GONE
    }

    /**
     * Does nothing for tabs without a custom view; selected tabs become bold 18dp, others normal
     * 16dp in grey.
     */
    private fun onTabStatusChange(tab: TabLayout.Tab,isChange : Boolean) {
        val customView = tab.customView
        if (customView != null) {
            val textView = customView.findViewById<TextView>(R.id.tvTabTitle)
            if(isChange){
                textView.setTextColor(AppUtils.getColor(R.color.transparent_10_black))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            }else{
                textView.setTextColor(AppUtils.getColor(R.color.color_AEAEB2))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            }

        }
    }

    override fun initData() {
        redEnvelopesViewModel.getRoomTitle()
    }

    private fun registerViewClick() {
        mBinding.btnServerRank.setOnClickListener {
            ChatRoomRouter.launchChatRoomFullServerRankActivity("全服榜单跳转")
        }
        mBinding.ivChatRoomListSearch.click {
            // Opening search also dismisses the guide, which records it as seen.
            if (mBinding.tvChatRoomSearchGuide.isVisible) {
                hideSearchGuide()
            }
            ChatRoomRouter.launchChatRoomSearchActivity("聊天室搜索跳转")
        }
        mBinding.tvChatRoomSearchGuide.setOnClickListener {
            hideSearchGuide()
        }
    }

    private fun initRedEnvelopesEntrance() {
        mBinding.viewGetRedEntrance.setRedEntranceVisible(true)
        mBinding.viewGetRedEntrance.setOnRedEntranceClickListener {
            handleRedEnvelopesEntranceClick(RED_ENVELOPES_FROM_CLICK)
        }
    }

    /**
     * A non-positive user id sends no request, so the entrance count is not updated.
     */
    private fun handleRedEnvelopesEntranceClick(fromType: Int) {
        val userId = AppAccountHelper.getUserId()
        if (userId > 0) {
            redEnvelopesViewModel.getRedEnvelopesRoom(userId, fromType)
        }
    }

    private fun hideSearchGuide() {
        // After this, hasShownSearchGuide returns true and the guide is never scheduled again.
        MMKVCommonUtils.putBoolean(MMKVCommonKey.IS_SHOW_CHAT_ROOM_SEARCH_GUIDE, true)
        mBinding.tvChatRoomSearchGuide.isVisible = false
    }

    private fun observeRedEnvelopesData() {
        redEnvelopesViewModel.redEnvelopesRoomIdResult.observe(this) { resultBean ->
            val roomId = resultBean.roomId
            val unopenRoomCount = resultBean.unopenRoomCount
            // The unread count is updated for every result, whether automatic or from a click.
            mBinding.viewGetRedEntrance.updateUnReadCount(unopenRoomCount)
            // Only a click with a positive room id opens a room; automatic refreshes from onResume
            // never do.
            if (resultBean.fromType == RED_ENVELOPES_FROM_CLICK && roomId > 0) {
                activity?.let {
                    ChatRoomPinsRouter.launchChatRoomActivity(
                        it,
                        roomId,
                        RED_ENVELOPES_FROM,
                        "房间列表抢红包入口"
                    )
                }
            }
        }
        redEnvelopesViewModel.mChatRoomTabResult.observe(this) {
            // An empty label list is ignored, so the current tabs stay.
            if (it.labelMainList.isNotEmpty()) {
                initTabLayout(it.labelMainList)
            }
        }
        redEnvelopesViewModel.mRecommendRoomInfoResult.observe(this) {
            // Without the chat room service, the observer returns and shows no dialog.
            val minimized =
                TheRouter.get(IChatRoomService::class.java)?.isMinimizeRoom ?: return@observe
            // The dialog appears only when no room is minimized and the create-room dialog flag is
            // off.
            if (!minimized && !Constants.isShowCreateChatRoomDialog) {
                val chatRoomHomeRecommendDialog =
                    ChatRoomHomeRecommendDialog.newInstance(it, "")
                chatRoomHomeRecommendDialog.show(childFragmentManager, "")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // handleAutoRefresh on the next resume measures the time away from this stamp.
        Constants.leaveChatRoomListTime = System.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        handleRedEnvelopesEntranceClick(RED_ENVELOPES_FROM_AUTO)
        handleAutoRefresh()
        // After 200 ms, if child pages exist but none is resumed, the selected tab is set again as
        // the current item without animation.
        postDelay(200){
            val fragments = childFragmentManager.fragments
            // Returns early if there are no child fragments yet, for example before the first tab
            // result.
            if(fragments.isNullOrEmpty()){
                return@postDelay
            }
            var flag = false
            fragments.forEach {
                if(it.isResumed){
                    flag = true
                }
            }

            if(!flag){
                val selectedTabPosition = mBinding.tabLayout.selectedTabPosition
                mBinding.viewPager2.setCurrentItem(selectedTabPosition,false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Zero means no leave time, so the next instance's first resume counts as a fresh visit.
        Constants.leaveChatRoomListTime = 0
    }

    /**
     * With a stamp of 0 (first resume, or after a family event), only the recommendation is
     * fetched. For example, leaving at T and returning at T+400000 ms exceeds 300000, so titles
     * reload too; returning at T+60000 fetches only the recommendation. Each branch resets the
     * stamp, so a later onResume without an onPause in between is treated as a fresh visit.
     */
    private fun handleAutoRefresh() {
        if (Constants.leaveChatRoomListTime == 0L) {
            redEnvelopesViewModel.getRecommendRoomInfo()
            return
        }
        if (System.currentTimeMillis() - Constants.leaveChatRoomListTime > REFRESH_BUFFER_TIME) {
            Constants.leaveChatRoomListTime = 0
            redEnvelopesViewModel.getRoomTitle()
            redEnvelopesViewModel.getRecommendRoomInfo()
        } else {
            Constants.leaveChatRoomListTime = 0
            redEnvelopesViewModel.getRecommendRoomInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveFamilyStatusEvent(event: EventFamilyStatus) {
        Constants.leaveChatRoomListTime = 0L
        redEnvelopesViewModel.getRoomTitle()
        redEnvelopesViewModel.getRecommendRoomInfo()
    }

    private fun hasShownSearchGuide(): Boolean {
        return MMKVCommonUtils.getBoolean(MMKVCommonKey.IS_SHOW_CHAT_ROOM_SEARCH_GUIDE, false)
    }

    private fun scheduleSearchGuide() {
        // The persisted flag is read here and again when the delay ends, so dismissal within the
        // 5000 ms window stops the guide.
        if (hasScheduleSearchGuide || hasShownSearchGuide()) return
        hasScheduleSearchGuide = true
        mBinding.root.postDelayed({
            // The guide appears only if the fragment is still resumed after 5000 ms.
            if (isResumed && !hasShownSearchGuide()) {
                mBinding.tvChatRoomSearchGuide.isVisible = true
            }
        }, 5000)
    }
}

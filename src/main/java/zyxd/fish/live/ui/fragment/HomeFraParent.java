/*
 * Hosts the home screen: a collapsing app bar with a resizing spacer, a ViewPager2 of child pages,
 * pull-to-refresh, and banners and entry icons driven by EventBus events. Most view work goes to a
 * HomeFraParentHelper that is created lazily on the first onResume or initView and registered with
 * HomeFraParentManager. onResume and onPause forward the lifecycle to that helper, the page timer,
 * TvWallData and the first HomeFraWellChosen among the child fragments. The subscribers run on the
 * main thread, look views up through getView and return early when the view is gone.
 */
package zyxd.fish.live.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.baselibrary.adapter.OperationAdapter;
import com.callenia.baselibrary.base.BaseSimpleFragment;
import com.callenia.baselibrary.bean.CompleteRepo;
import com.callenia.baselibrary.bean.FamilyTabInfo;
import com.callenia.baselibrary.bean.IndexTabTipsRepo;
import com.callenia.baselibrary.bean.switchConfigRes;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.event.EventBannerInfo;
import com.callenia.baselibrary.event.EventHomeFamily;
import com.callenia.baselibrary.event.EventHomeTopTitle;
import com.callenia.baselibrary.event.FamilyDissEvent;
import com.callenia.baselibrary.event.HomeClickEvent;
import com.callenia.baselibrary.eventbus.EventRechargeSuccess;
import com.callenia.baselibrary.track.ShenCeTrackHelper;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.BannerLocation;
import com.callenia.baselibrary.utils.CacheData;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.EntranceIconHelper;
import com.callenia.baselibrary.utils.EntrancePresenter;
import com.callenia.baselibrary.utils.GlideEnum;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.RequestDataBack;
import com.callenia.baselibrary.utils.SpKey;
import com.callenia.baselibrary.utils.SpUtils2;
import com.callenia.baselibrary.utils.SvgaPlayUtil;
import com.callenia.baselibrary.utils.VoicePlayerManger;
import com.callenia.baselibrary.view.IndicatorViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;
import com.syvadex.hl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zyxd.fish.live.data.HomeFraParentData;
import zyxd.fish.live.data.HomePageData;
import zyxd.fish.live.data.TvWallData;
import zyxd.fish.live.dialog.GuideNewPeopleDialog;
import zyxd.fish.live.event.EventRefreshHome;
import zyxd.fish.live.manager.HomePageTimer;
import zyxd.fish.live.mvp.contract.CompleteInfoView;
import zyxd.fish.live.mvp.presenter.CompleteInfoPre;
import zyxd.fish.live.mvp.presenter.GuideDialogPre;
import zyxd.fish.live.ui.activity.HomePagePresenter;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.HomeInit;
import zyxd.fish.live.utils.HomeInitHelper;
import zyxd.fish.live.wellchosen.HomeFraWellChosen;

/**
 * Description:首页主fragment
 */

public class HomeFraParent extends BaseSimpleFragment implements CompleteInfoView {
    private final String TAG = "HomeFraParent_";
    private ViewPager2 viewPager2;
    private SmartRefreshLayout refreshLayout;
    /**
     * Null until initHelper first runs from onResume or initView.
     */
    private HomeFraParentHelper helper;
    /**
     * Built with this fragment as its view, so its results come back through setCompleteInfo.
     */
    private CompleteInfoPre completeInfoPre = new CompleteInfoPre(this);
    private GuideDialogPre guideDialogPre = new GuideDialogPre();
    private EntrancePresenter entrancePresenter = new EntrancePresenter();   //首页入口icon
    /**
     * Built from entrancePresenter, so it must stay declared after that field; the gift-bag
     * adapter and helper share it.
     */
    private EntranceIconHelper entranceIconHelper = new EntranceIconHelper(entrancePresenter);  //首页入口icon
    private AppBarLayout appbar;
    private View viewSafeBarSpace;
    private IndicatorViewCustom indicatorView;
    /**
     * Handed to OperationAdapter by reference, so it is cleared and refilled in place to keep the
     * adapter's data in step.
     */
    private List giftBagDataList = new ArrayList<>();
    /**
     * Created and attached on the first gift-bag event that gets past the empty check, then
     * reused.
     */
    private OperationAdapter operationAdapter;

    public HomeFraParent() {
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.threexdjy_activity_total_fragment;
    }

    @Override
    public void initViews(View view) {
        // Requests the profile completion percentage; the answer arrives later in setCompleteInfo.
        completeInfoPre.profilePercentage();  //个人信息完善结果
    if(view!=null)AppUtil.initTabLayout((TabLayout) view.findViewById(R.id.chat_tab));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        // The refresh indicator closes after a fixed 1200 ms whether or not the reload has
        // finished.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            doRefreshAction();
            refreshlayout.finishRefresh(1200);
        });
        appbar = view.findViewById(R.id.appbar);
        viewSafeBarSpace = view.findViewById(R.id.viewSafeBarSpace);
        initAppBar();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Reloads the top area through the helper and asks other home pages to refresh through
     * EventRefreshHome.
     */
    private void doRefreshAction() {
        helper.loadTopView(getActivity(), getView());
        EventBus.getDefault().post(new EventRefreshHome());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must come before the helper calls below, since the helper is created here on the first
        // resume.
        initHelper();
        LogUtil.logLogic(TAG, "HomeFraParent lifecycle onResume");
        HomePageTimer.onResume(1);
        helper.initView(getActivity(), getView());
        helper.randomQuickCallVideoNum(getActivity(), getView());
        // Builds the pager only once; later resumes skip that block because viewPager2 is already
        // set.
        initView(getView());

        AppUtil.updateMineUserInfo();  //页面返回刷新个人信息
        helper.autoHelloSwitchRefresh(getActivity(), getView()); // 自动打招呼开关状态切换
        helper.updateTvBannerView(getActivity(), getView()); //更新banner、tv墙、新人流水等各种信息
        helper.refreshNotifyOnlineView(); //更新有新消息的用户在线状态

        DynamicSquareManager.onPause();
        DynamicLikeManager.onPause();
        TvWallData.setPause(false, 7);
        ShenCeTrackHelper.INSTANCE.setHomePageVisitTime(System.currentTimeMillis());
        if (helper != null) {
            helper.onResume();
            helper.loadTopView(getActivity(), getView());
            // Passes 1 here, while initHelper passes 0 when the helper is first created.
            helper.initGiftBagEntrance(entranceIconHelper, 1);
        }
        // Only the first HomeFraWellChosen in the list is resumed; the loop returns as soon as it
        // finds one.
        List<Fragment> list = HomeFraParentData.getFragmentList();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Fragment fragment = list.get(i);
                if (fragment instanceof HomeFraWellChosen) {
                    ((HomeFraWellChosen) fragment).onResume();
                    return;
                }
            }
        }

    }

    /**
     * Before registering a new helper it recycles whatever HomeFraParentManager held, so only this
     * instance is set there.
     */
    private void initHelper() {
        if (helper == null) {
            HomeFraParentManager.recycle();
            helper = new HomeFraParentHelper();
            HomeFraParentManager.setHelper(helper);
            helper.initGiftBagEntrance(entranceIconHelper, 0);
        }

    }

    /**
     * layoutParams is fetched once and changed in place on each offset change, then set back to
     * the spacer.
     */
    private void initAppBar() {
        if (appbar != null) {
            ViewGroup.LayoutParams layoutParams = viewSafeBarSpace.getLayoutParams();
            // 4dp in pixels, the unit the spacer height is scaled from.
            float space = AppUtils.dip2px(4.0f);
            appbar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener) (appBarLayout, i) -> {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // The division is done in float, so ratio moves smoothly from 0.5 to 1.5 as the bar
                // collapses. The spacer shows once ratio passes 0.8. For example, if 4dp is 12px,
                // the spacer is 12 * (1.5 + 3) = 54px tall when fully collapsed and 0 below 0.8.
                // With a zero range the ratio is not a number and the spacer stays 0.
                float ratio = (float) Math.abs(i) / totalScrollRange + 0.5f;
                float compatSpace = space * (ratio + 3);
                if (ratio > 0.8f) {
                    layoutParams.height = (int) compatSpace;
                } else {
                    layoutParams.height = 0;
                }
                viewSafeBarSpace.setLayoutParams(layoutParams);
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logLogic(TAG, "HomeFraParent lifecycle onPause");
        ShenCeTrackHelper.INSTANCE.home();
        HomePageTimer.onPause();//统计首页时间计算器状态
        // Stops SVGA animations and voice playback so nothing keeps playing while the home page is
        // hidden.
        SvgaPlayUtil.clear();
        VoicePlayerManger.stopPlay();
        TvWallData.setPause(true, 8);
        if (helper != null) {
            helper.onPause();
        }
        // Same rule as onResume: only the first HomeFraWellChosen is paused.
        List<Fragment> fragmentList = HomeFraParentData.getFragmentList();
        if (fragmentList != null && fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (fragment instanceof HomeFraWellChosen) {
                    ((HomeFraWellChosen) fragment).onPause();
                    return;
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the completion presenter when the fragment is destroyed.
        completeInfoPre.onDestroy();
    }


    /**
     * Accepts null and falls back to getView; with no view at all it does nothing.
     */
    public void initView(View view) {
        if (view == null) {
            view = getView();
            if (view == null) return;
        }
        initHelper();
        // viewPager2 acts as a first-run flag, so search, fragment list, config, tips and tags
        // load once per instance; if resetTopTitle has already set the pager, this block is
        // skipped.
        if (viewPager2 == null) {
            viewPager2 = view.findViewById(R.id.total_fragment_view_pager);
            helper.initSearch(view);

            helper.loadFragmentList(getActivity(), view, viewPager2);
            helper.updateHomeConfigInfo(getActivity(), view);
            helper.completeInfoRewardsTips(getActivity(), view);
            helper.loadTopView(getActivity(), getView());
            helper.initSwitchConfig(getActivity(), view);
            helper.videoCard(getActivity(), view);
            helper.firstRechargeTag(getActivity(), view);
            requestIndexTabTips();
        }
    }

    @Override
    public void checkDataResult() {
        super.checkDataResult();
        // Forwards to the selected child page only when the bottom tab is one of the listed home
        // pages; other tabs do nothing here.
        switch (Constants.clickBottomIndex) {
            case RECOMMEND:
            case FOUND:
            case NEARBY:
            case ACTIVITY:
            case NEWCOMER_BOY:
            case NEWCOMER_GIRL:
                if (helper != null) {
                    int index = helper.getCheckFraPosition();
                    List<Fragment> fragmentList = HomeFraParentData.getFragmentList();
                    // The index is checked against the list size before get, so a position past
                    // the end is skipped.
                    if (fragmentList != null && fragmentList.size() > 0 && index < fragmentList.size()) {
                        Fragment fragment = fragmentList.get(index);
                        if (fragment instanceof BaseSimpleFragment) {
                            ((BaseSimpleFragment) fragment).checkDataResult();
                        }
                    }
                }

                break;
        }
    }

    /**
     * 个人信息完善结果
     */
    @Override
    public void setCompleteInfo(CompleteRepo infoRepo) {
        View view = getView();
        if (view == null) return;
        // Redraws the home reminder row through the presenter; returns if the view is already
        // gone.
        completeInfoPre.setCompleteInfoHome(null, view.findViewById(R.id.remindLlHome), getActivity(), true);
    }

    /**
     * EventBus 更新个人信息完善比例
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void completeEvent(String info) {
        // Only the string event "updateCompleteInfo" starts a new percentage request; other string
        // events are ignored.
        if ("updateCompleteInfo".equals(info)) {
            completeInfoPre.profilePercentage();
        }
    }

    /**
     * 首次充值赠送-通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void firstRechargeSuccess(EventRechargeSuccess success) {
        HomeInitHelper homeInitHelper = HomePageData.getHomeInitHelper();
        // Does nothing until the home init helper exists and reports that it has finished its
        // first load.
        if (homeInitHelper == null || !homeInitHelper.getHasInit()) return;
        homeInitHelper.get(new RequestDataBack() {
            @Override
            public void onSuccess(Object result, String t, String msg, int successCode, Integer type, Object e, int loadType) {
                // Any result that is not a switchConfigRes is dropped before being applied.
                if (result == null || !(result instanceof switchConfigRes)) return;
                switchConfigRes res = (switchConfigRes) result;
                HomeInit.initData(res, null);
                View view = getView();
                if (view == null) return;
                ImageView imageView = view.findViewById(R.id.firstRechargeIv);
                if (imageView == null) return;
                helper.firstRechargeTag(getActivity(), getView());
                // getY decides whether the first-recharge badge is shown or hidden.
                if (res.getY()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg, int failCode, Object e, int loadType) {

            }
        });
    }

    /**
     * 修改顶部标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetTopTitle(EventHomeTopTitle title) {
        // Only title events of type 1 are handled here.
        if (title.getType() != 1) return;
        if (helper != null) {
            View view = getView();
            if (view != null) {
                // Looks the pager up if initView has not set it yet.
                if (viewPager2 == null) {
                    viewPager2 = view.findViewById(R.id.total_fragment_view_pager);
                }
                if (viewPager2 != null) {
                    helper.resetTopTitle(view, viewPager2);
                }
            }
        }
    }

    /**
     * Asks the home presenter, if one exists, to reload the family entry at the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void familyUpdateReceive(FamilyDissEvent event) {
        HomePagePresenter presenter = HomePageData.getPresenter();
        if (presenter != null) {
            presenter.updateTopFamily();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void familyEnter(EventHomeFamily family) {
        // The family id is saved before any view check, so it is stored even when the view is
        // gone; a null info stores an empty string.
        FamilyTabInfo info = family.getInfo();
        if (info != null) {
            String familyId = info.getA();
            SpUtils2.INSTANCE.putString(SpKey.KEY_FAMILY_ID, familyId);
        } else {
            SpUtils2.INSTANCE.putString(SpKey.KEY_FAMILY_ID, "");
        }
        View v = getView();
        if (v == null) return;
        ImageView iconView = v.findViewById(AppUtils.getViewId("homeEntrance2Icon"));
        if (iconView == null) return;
        if (info == null) {
            iconView.setVisibility(View.GONE);
            return;
        }
        View view = v.findViewById(AppUtils.getViewId("homeEntrance2Parent"));
        if (view == null) {
            iconView.setVisibility(View.GONE);
            return;
        }
        // The parent's tag decides the icon: only FamilyPlazaActivity or FamilyChatActivity keep
        // it and set showHomeFamilyEnter to true; any other tag hides it and sets the flag to
        // false.
        Object obj = view.getTag();
        if (obj == null) {
            iconView.setVisibility(View.GONE);
            return;
        }
        String tag = obj.toString();
        if (TextUtils.isEmpty(tag)) {
            iconView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.equals("FamilyPlazaActivity", tag) || TextUtils.equals("FamilyChatActivity", tag)) {
            Constants.showHomeFamilyEnter = true;
            // For example, tag FamilyChatActivity with an empty id from getA leaves
            // showHomeFamilyEnter true but hides the icon.
            if (TextUtils.isEmpty(info.getA())) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.VISIBLE);
                GlideUtilNew.loadRound(iconView, info.getC(), GlideEnum.ALL, 4);
            }
        } else {
            Constants.showHomeFamilyEnter = false;
            iconView.setVisibility(View.GONE);
        }
    }


    /**
     * 首页每次弹起通知弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeClickEvent(HomeClickEvent event) {
        if (event == null) return;
        // Events flagged by isRepetition do not request the tips again.
        if (!event.isRepetition()) {
            requestIndexTabTips();
        }
    }

    /**
     * 弹窗 请求接口
     */
    public void requestIndexTabTips() {
        // Skipped entirely when the cached sex value is 1.
        if (CacheData.INSTANCE.getMSex() == 1) {
            return;
        }
        guideDialogPre.getIndexTabTips((code, msg, data) -> {
            if (data == null) return;
            // data is cast without a type check once it is non-null.
            IndexTabTipsRepo res = (IndexTabTipsRepo) data;
            // The guide dialog shows only when getC().getA() holds at least one entry; the two
            // task views below are updated either way.
            if (res.getC() != null && res.getC().getA() != null && res.getC().getA().size() > 0) {
                GuideNewPeopleDialog dialog = GuideNewPeopleDialog.Companion.newInstance(res, new CallbackInt() {
                    @Override
                    public void onBack(int type) {

                    }
                });
                dialog.show(getFragmentManager(), "");
            }
            // getB feeds the one-yuan task view and getA the completion tip bar.
            helper.initOneYuanTasksEncounter(getActivity(), getView(), res.getB());
            helper.initCompleteInfoTasksView(getActivity(), getView(), res.getA());//首页 完善资料完成提示条码
        });
    }

    /**
     * 首页领取权益角标
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveGiftBagEntranceData(EventBannerInfo ev) {
        // Ignores banner events for any location other than the home gift-bag entrance.
        if (ev.getType() != BannerLocation.GIFT_BAG_ENTRANCE_HOME) return;
        View view = getView();
        if (view == null) return;
        Banner operationBannerView = view.findViewById(R.id.operationBannerHome);
        if (operationBannerView == null) return;
        List infoList = ev.getInfo();
        // When both the old list and the new info are empty, the banner is hidden and nothing else
        // changes.
        if ((giftBagDataList == null || giftBagDataList.size() == 0)
                && (infoList == null || infoList.size() == 0)) {
            operationBannerView.setVisibility(View.GONE);
            return;
        }
        if (giftBagDataList != null) {
            // The list is emptied in place; notifying with a count of 0 reports no changed items.
            giftBagDataList.clear();
            if (operationAdapter != null) {
                operationAdapter.notifyItemRangeChanged(0, 0);
            }
        }
        if (giftBagDataList == null) {
            giftBagDataList = new ArrayList();
        }

        if (infoList == null || infoList.size() == 0) {
            operationBannerView.setVisibility(View.GONE);
        } else {
            giftBagDataList.addAll(infoList);
            operationBannerView.setVisibility(View.VISIBLE);
        }

        if (indicatorView == null) {
            indicatorView = new IndicatorViewCustom(getContext());
        }
        // The adapter holds giftBagDataList by reference, so later events only refill the list.
        if (operationAdapter == null) {
            operationAdapter = new OperationAdapter(R.layout.threexdjy_base_operation_home_layout, giftBagDataList, entranceIconHelper, 0);
            operationBannerView.setAdapter(operationAdapter);
        }

        indicatorView.setIndicatorColor(Color.parseColor("#CCCCCC"));
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#AA52F5"));
        indicatorView.getParams().bottomMargin = 0;
        indicatorView.setIndicatorRadius(2.5f);
        indicatorView.setIndicatorSpacing(2.0f);

        // Indicator and auto-play every 3000 ms only with two or more items; for example, 3
        // entries rotate every 3 seconds, while a single entry stays still.
        if (giftBagDataList.size() > 1) {
            operationBannerView.setIndicator(indicatorView);
            operationBannerView.setAutoPlay(true);
            operationBannerView.setAutoTurningTime(3000);
        } else {
            operationBannerView.setAutoPlay(false);
        }
        operationBannerView.setEnabled(true);
        // Redraws every current item; for example, 3 entries notify positions 0 to 2.
        if (operationAdapter != null) {
            operationAdapter.notifyItemRangeChanged(0, giftBagDataList.size());
        }
    }

    /**
     * 使用EventBus
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 不保存状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }
}

/*
 * Drives the home screen's top area and its floating entrances. The tab list from HomeTopIndexData
 * becomes one fragment per tab in a ViewPager2 and up to four custom title slots. The checked flag
 * (C == 1) on the shared tab objects is kept in step whether the user clicks a title, swipes a
 * page or the cached list is reloaded. Entrances such as the online-notify badge, quick hello,
 * video match, newcomer gift, first recharge and the video card are shown according to gender, UI
 * type and switch config, and several retry every 2000 ms until that config exists. initView must
 * run first, because later callbacks reach the activity, the container and the badge only through
 * weak references that recycle clears.
 */
package zyxd.fish.live.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.baselibrary.bean.FirstRechargeTaskInfo;
import com.callenia.baselibrary.bean.HomeTabObject;
import com.callenia.baselibrary.bean.HomeTabObjectList;
import com.callenia.baselibrary.bean.HomeTopInfo;
import com.callenia.baselibrary.bean.HomeTopInfoRes;
import com.callenia.baselibrary.bean.HtmlInfo;
import com.callenia.baselibrary.bean.IndexTabCompleteInfoRepo;
import com.callenia.baselibrary.bean.IndexTabOneYuanRepo;
import com.callenia.baselibrary.bean.LoveStoryEnterInfoDetail;
import com.callenia.baselibrary.bean.LoveStoryEnterInfoRespond;
import com.callenia.baselibrary.bean.QuickAccostUserResult;
import com.callenia.baselibrary.bean.switchConfigRes;
import com.callenia.baselibrary.callback.Callback;
import com.callenia.baselibrary.callback.CallbackThreeParams;
import com.callenia.baselibrary.em.AppUiType;
import com.callenia.baselibrary.event.EventBannerJumpPage;
import com.callenia.baselibrary.trakerpoint.EventReportEm;
import com.callenia.baselibrary.trakerpoint.ServerReportUtil;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.BannerLocation;
import com.callenia.baselibrary.utils.CacheData3;
import com.callenia.baselibrary.utils.CacheDataManager;
import com.callenia.baselibrary.utils.ConfigValue;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.EntranceIconHelper;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.HomePageIndex;
import com.callenia.baselibrary.utils.PermissionAgent;
import com.callenia.baselibrary.utils.SpKey;
import com.callenia.baselibrary.utils.SpUtils2;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.daltavia.module_fate.helper.HomeTopMenuStyleHelper;
import com.daltavia.pins_appconfig.helper.GlobalHtmlHelper;
import com.syvadex.hl.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import zyxd.fish.live.adapter.MyPagerAdapter;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.data.HomeFraParentData;
import zyxd.fish.live.data.HomePageData;
import zyxd.fish.live.data.HomeTopIndexData;
import zyxd.fish.live.data.TvWallHelper;
import zyxd.fish.live.manager.DailySignHelper;
import zyxd.fish.live.manager.HomePageManager2;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.manager.SiftDialogManager;
import zyxd.fish.live.manager.YuanFenGirlNew;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.ui.activity.Accost_AideActivity;
import zyxd.fish.live.ui.activity.CallMatchActivity;
import zyxd.fish.live.ui.activity.DailyRewardActivity;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.HomePagePresenter;
import zyxd.fish.live.ui.activity.LoveStoryEnterData;
import zyxd.fish.live.ui.activity.LoveStoryHomeWeb;
import zyxd.fish.live.ui.fragment.dating.DatingFraHigh;
import zyxd.fish.live.ui.view.CompleteInfoTasksView;
import zyxd.fish.live.ui.view.HomeOneYuanTasksView;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.HomeInit;
import zyxd.fish.live.utils.HomeInitHelper;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;
import zyxd.fish.live.wellchosen.HomeFraWellChosen;

public class HomeFraParentHelper {
    private final String TAG = "HomeFraParentHelper_";

    /**
     * Weak references filled by initView so the helper does not keep the home activity and its
     * root view alive. They are read through getActivity and getView, which return null once the
     * references are cleared or collected.
     */
    private WeakReference homePageRef;
    private WeakReference homeViewRef;

    /**
     * Tears the helper down. It drops the sift callbacks, removes the pending online-notify poll
     * from ZyBaseAgent.HANDLER and clears every weak reference and the tab data. Afterwards
     * getActivity, getView and getNotifyView return null, so quickHellToBoy, initQuickCallVideo,
     * refreshNotifyOnlineView and the poll runnable do nothing until initView is called again.
     */
    public void recycle() {
        refreshCallbackNewcomer = null;
        refreshCallbackLocal = null;
        refreshCallbackRecommend = null;
        screenAgeCallbackNewcomer = null;
        screenAgeCallbackRecommend = null;

        // Removing the runnable matters because each successful poll re-posts it. Without this, a
        // pending post could still start another request after the page is gone.
        if (notifyOnlineTask != null) {
            ZyBaseAgent.HANDLER.removeCallbacks(notifyOnlineTask);
            notifyOnlineTask = null;
        }
        if (notifyViewRef != null) {
            notifyViewRef.clear();
            notifyViewRef = null;
        }
        // topIndexData is also the list that click and page-change handlers mutate. Recycling it
        // makes those handlers and resetTopTitle return early.
        if (topIndexData != null) {
            topIndexData.recycle();
            topIndexData = null;
        }

        if (homePageRef != null) {
            homePageRef.clear();
            homePageRef = null;
        }

        if (homeViewRef != null) {
            homeViewRef.clear();
            homeViewRef = null;
        }
    }

    /**
     * Holds the current tab list. It is created lazily by loadFragmentList or updateScreenAgeView.
     * Its HomeTabObjectList is mutated in place to record which tab is checked, using C == 1 for
     * the checked tab and 0 for the others.
     */
    private HomeTopIndexData topIndexData;

    private Callback refreshCallbackNewcomer;
    private Callback refreshCallbackLocal;
    private Callback refreshCallbackRecommend;

    /**
     * Supplied by the pages behind tab ids 1 and 3. showScreenAgeDialog calls the matching
     * callback only when SiftDialogManager reports that the filter for that tab changed.
     */
    private CallbackThreeParams screenAgeCallbackNewcomer;
    private CallbackThreeParams screenAgeCallbackRecommend;


    public void setScreenAgeCallbackRecommend(CallbackThreeParams screenAgeCallbackRecommend) {
        this.screenAgeCallbackRecommend = screenAgeCallbackRecommend;
    }

    public void setScreenAgeCallbackNewcomer(CallbackThreeParams screenAgeCallbackNewcomer) {
        this.screenAgeCallbackNewcomer = screenAgeCallbackNewcomer;
    }


    /**
     * The badge frame inside the container, held weakly. refreshNotifyOnlineView writes the unread
     * count into it.
     */
    private WeakReference notifyViewRef;
    /**
     * The single poll runnable posted on ZyBaseAgent.HANDLER. It is replaced in initNotifyOnline,
     * re-posted by each successful response after the server's interval, and removed in recycle.
     */
    private Runnable notifyOnlineTask;

    public HomeFraParentHelper() {
    }

    /**
     * Swaps the three weak references for new ones: the given activity, its container and the
     * badge frame found inside that container. Any earlier references are cleared first, so
     * calling this again simply retargets the helper.
     */
    public void initView(Activity activity, View homeContainView) {
        if (notifyViewRef != null) {
            notifyViewRef.clear();
            notifyViewRef = null;
        }

        if (homePageRef != null) {
            homePageRef.clear();
            homePageRef = null;
        }

        if (homeViewRef != null) {
            homeViewRef.clear();
            homeViewRef = null;
        }

        FrameLayout view = homeContainView.findViewById(R.id.home_online_unReadNotify_bg);
        this.notifyViewRef = new WeakReference(view);
        this.homePageRef = new WeakReference(activity);
        this.homeViewRef = new WeakReference(homeContainView);
    }


    /**
     * 按配置 开关展示相关
     *
     * @param activity
     * @param homeContainView
     */
    public void initSwitchConfig(Activity activity, View homeContainView) {
        // The entrances depend on the switch config. Until HomeInit has it, this checks again
        // every 2000 ms and stops only when the home page is finished. Example: if the config
        // arrives 5 s in, checks run at 0, 2, 4 and 6 s, and the entrances are built at 6 s.
        if (HomeInit.getInitInfo() != null) {
            initHomeEntrance(activity, homeContainView);
        } else {
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!AppUtils.isPageFinish(HomePageData.getPage())) {
                        initSwitchConfig(activity, homeContainView);
                    }
                }
            }, 2000);
        }
    }

    public void updateHomeConfigInfo(Activity activity, View homeContainerView) {

    }

    /**
     * Each step below checks its own gender, UI-type and config conditions. This method only
     * guards against a missing container and fixes the order of the steps.
     */
    private void initHomeEntrance(Activity activity, View homeContainerView) {
        if (homeContainerView == null) {
            return;
        }
        initEnterParentView(homeContainerView);
        initNotifyOnline(homeContainerView);
        quickHellToBoy();
        initQuickCallVideo();
        initNewcomerRewards(activity, homeContainerView);
    }


    /**
     * UI9 样式下调整入口容器的底部边距
     *
     * @param homeContainerView
     */
    private void initEnterParentView(View homeContainerView) {
        // Applies only to the UI9 style. The gender value picks which of the two entrance
        // containers gets a 78 dp bottom margin, converted to pixels by AppUtils.dip2px.
        if (InitConfig.UI_TYPE == AppUiType.UI9) {
            LinearLayout container;
            if (AppUtils.getMyGender() == 1) {
                container = homeContainerView.findViewById(R.id.homeFraParentEnterViewBoy);
            } else {
                container = homeContainerView.findViewById(R.id.homeFraParentEnterViewGirl);
            }
            if (container != null) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
                layoutParams.bottomMargin = AppUtils.dip2px(78);
                container.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * Builds the pager asynchronously. getHomeTab calls back with the tab list, and the lambda
     * turns each tab id into a fragment, installs the adapter, then draws titles, the sift entry
     * and the tab indicator. A null pager or list, a finishing or destroyed activity, or an empty
     * list stops the build and leaves the pager untouched.
     */
    public void loadFragmentList(FragmentActivity activity, View homeContainerView, ViewPager2 homeViewPager2) {
        if (topIndexData == null) {
            topIndexData = new HomeTopIndexData();
        }

        topIndexData.getHomeTab(tabList -> {
            if (homeViewPager2 == null) {
                return;
            }

            if (tabList == null) {
                return;
            }

            // The shared fragment list is cleared before the activity check, so a late callback on
            // a dead activity still empties it.
            HomeFraParentData.resetFragmentList();

            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (tabList.getA() == null || tabList.getA().size() <= 0) {
                return;
            }

            // first is true only for the first entry of the list, because it flips after every
            // entry whether or not its id matched a case. Example: with ids [7, 1], id 7 adds
            // nothing and HomeFraFoundRecommend still gets first = false.
            boolean first = true;

            for (HomeTabObject tabObject : tabList.getA()) {
                int id = tabObject.getA();
                // Maps tab ids to pages. Id 1 becomes the recommend fragment. Ids 2 and 4 share
                // HomeFraLocalActive, which receives the id. Id 3 becomes the newcomer fragment, 5
                // the well-chosen fragment and 6 DatingFraHigh. Any other id adds no page, so page
                // positions can differ from positions in the tab list.
                switch (id) {
                    case 1:
                        HomeFraParentData.addFragment(new HomeFraFoundRecommend(id, first));
                        break;
                    case 2:
                    case 4:
                        HomeFraParentData.addFragment(new HomeFraLocalActive(id, first));
                        break;
                    case 3:
                        HomeFraParentData.addFragment(new HomeFraNewComer2(id, first));
                        break;
                    case 5:
                        HomeFraParentData.addFragment(new HomeFraWellChosen());
                        break;
                    case 6:
                        HomeFraParentData.addFragment(new DatingFraHigh(0));
                        break;
                    default:
                        break;
                }
                first = false;
            }

            List pagerFragmentList = HomeFraParentData.getFragmentList();
            if (pagerFragmentList.size() == 0) {
                return;
            }

            // An offscreen limit of 4 keeps up to four pages on each side of the current one
            // alive, so switching between the home tabs does not recreate fragments.
            MyPagerAdapter adapter = new MyPagerAdapter(activity, pagerFragmentList);
            homeViewPager2.setAdapter(adapter);
            homeViewPager2.setUserInputEnabled(true);
            homeViewPager2.setOffscreenPageLimit(4);
            // Passing from = 1 lets loadTopTitle move the pager to whichever tab the server marked
            // as checked.
            loadTopTitle(homeContainerView, homeViewPager2, tabList, 1);
            initScreenAgeView(activity, homeContainerView, tabList);
            TabLayout tableContainer = homeContainerView.findViewById(R.id.chat_tab);
            // Must come after setAdapter, because initTabLayout returns at once while the pager
            // has no adapter.
            initTabLayout(activity, homeContainerView, tableContainer, homeViewPager2, tabList);
        });
    }

    /**
     * The last position reported by onPageSelected. It stays 0 until the pager reports a page.
     */
    public int getCheckFraPosition() {
        return checkFraPosition;
    }

    /**
     * 重新选择页面
     *
     * @param homeContainView
     * @param homeViewPager2
     */
    public void resetTopTitle(View homeContainView, ViewPager2 homeViewPager2) {
        // Reloads titles from the cached top list in CacheDataManager while keeping the current
        // selection. It finds the id whose C is 1 in the current list and marks that id, and only
        // that id, as checked in the cached list. It then stores the cached list in topIndexData
        // and redraws with from = 4, which moves the pager. If no tab was checked, checkTabId
        // stays 0 and every cached tab ends up unchecked.
        if (topIndexData == null) {
            return;
        }

        HomeTabObjectList tabObjectList = topIndexData.getHomeTabObjectList();
        if (tabObjectList == null) {
            return;
        }

        HomeTabObjectList topList = CacheDataManager.getHomeTopIndex();
        if (topList == null) {
            return;
        }

        List<HomeTabObject> topObjectLists = tabObjectList.getA();
        if (topObjectLists == null || topObjectLists.size() == 0) {
            return;
        }

        //记住原先选择的页面
        int checkTabId = 0;
        for (HomeTabObject tabObject : topObjectLists) {
            if (tabObject.getC() == 1) {
                checkTabId = tabObject.getA();
                break;
            }
        }

        List<HomeTabObject> tabList = topList.getA();
        if (tabList == null || tabList.size() == 0) {
            return;
        }

        Iterator<HomeTabObject> iterator = tabList.iterator();
        while (iterator.hasNext()) {
            HomeTabObject tabObject = iterator.next();
            if (tabObject.getA() == checkTabId) {
                tabObject.setC(1);
            } else {
                tabObject.setC(0);
            }
        }
        topIndexData.reset(topList);
        loadTopTitle(homeContainView, homeViewPager2, topList, 4);
    }

    /**
     * Written by onPageSelected and read through getCheckFraPosition.
     */
    public int checkFraPosition = 0;

    /**
     * 展示首页顶部标签标题
     *
     * @param tabList
     */
    public void loadTopTitle(View homeContainerView, ViewPager2 homeViewPager2, HomeTabObjectList tabList, int from) {
        // Draws at most the first four tabs into four fixed slots. Each slot has an unchecked
        // label, a checked label inside a parent view, and a background image. Callers pass from =
        // 1 (initial load), 2 (onPageSelected), 3 (clickTopTitle) or 4 (resetTopTitle). Only from
        // = 2 skips moving the pager.
        if (homeViewPager2 == null) return;

        List<HomeTabObject> tabListInfo = tabList.getA();
        if (tabListInfo == null || tabListInfo.size() == 0) {
            return;
        }

        View homeTopTable = homeContainerView.findViewById(R.id.homeTopTable);
        if (homeTopTable == null) {
            return;
        }
        List<TextView> unCheckTextList = new ArrayList<>(3);
        unCheckTextList.add(homeTopTable.findViewById(R.id.homeTableOneUncheck));
        unCheckTextList.add(homeTopTable.findViewById(R.id.homeTableTwoUnCheck));
        unCheckTextList.add(homeTopTable.findViewById(R.id.homeTableThreeUnCheck));
        unCheckTextList.add(homeTopTable.findViewById(R.id.homeTableFourUnCheck));

        List<TextView> checkTextList = new ArrayList<>(3);
        checkTextList.add(homeTopTable.findViewById(R.id.homeTableOneCheck));
        checkTextList.add(homeTopTable.findViewById(R.id.homeTableTwoCheck));
        checkTextList.add(homeTopTable.findViewById(R.id.homeThreeThreeCheck));
        checkTextList.add(homeTopTable.findViewById(R.id.homeFourCheck));

        List<View> checkParentList = new ArrayList<>(3);
        checkParentList.add(homeTopTable.findViewById(R.id.homeTableOneCheckParent));
        checkParentList.add(homeTopTable.findViewById(R.id.homeTableTwoCheckParent));
        checkParentList.add(homeTopTable.findViewById(R.id.homeTableThreeCheckParent));
        checkParentList.add(homeTopTable.findViewById(R.id.homeTableFourCheckParent));

        List<ImageView> checkBgList = new ArrayList<>();
        checkBgList.add(homeTopTable.findViewById(R.id.homeTopTableCheckBg1));
        checkBgList.add(homeTopTable.findViewById(R.id.homeTopTableCheckBg2));
        checkBgList.add(homeTopTable.findViewById(R.id.homeTopTableCheckBg3));
        checkBgList.add(homeTopTable.findViewById(R.id.homeTopTableCheckBg4));

        // Sizes are applied in dip and the colours go through Color.parseColor. The colour strings
        // must be in a form it accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        float tabTitleSizeCheckHome = HomeFraParentData.getTabTitleSizeCheckHome();
        float tabTitleSizeUnCheckHome = HomeFraParentData.getTabTitleSizeUnCheckHome();

        String tabTitleColorCheck = HomeFraParentData.getTabTitleColorCheck();
        String tabTitleColorUnCheck = HomeFraParentData.getTabTitleColorUnCheck();

        // The four view lists are indexed by i, so the bound of 4 keeps the lookups in range. Tabs
        // after the fourth still get pager pages but have no title slot.
        for (int i = 0; i < tabListInfo.size() && i < 4; i++) {
            HomeTabObject tabObject = tabListInfo.get(i);
            if (tabObject == null) {
                continue;
            }
            int id = tabObject.getA();
            int state = tabObject.getC();
            String title = tabObject.getB();
            TextView checkTV = checkTextList.get(i);
            View checkparent = checkParentList.get(i);
            TextView unCheckTV = unCheckTextList.get(i);
            ImageView bg = checkBgList.get(i);

            checkTV.setText(title);
            unCheckTV.setText(title);
            // The click listener reads the id from this tag, so it does not depend on the slot
            // index i.
            unCheckTV.setTag(Integer.valueOf(id));


            checkTV.setTextColor(Color.parseColor(tabTitleColorCheck));
            unCheckTV.setTextColor(Color.parseColor(tabTitleColorUnCheck));

            checkTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabTitleSizeCheckHome);
            unCheckTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tabTitleSizeUnCheckHome);

            checkTV.setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));

            // The checked label is always bold. The unchecked label is bold only in the UI2 and
            // UI10 styles.
            switch (InitConfig.UI_TYPE) {
                case UI2:
                case UI10:
                    unCheckTV.setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.BOLD));
                    break;
                default:
                    unCheckTV.setTypeface(Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL));
                    break;
            }

            // A checked tab hides its unchecked label and shows the checked parent. It also
            // records its id in HomeFraParentData, then refreshes the sift entry and the page
            // background for that id. Unchecked tabs show the plain label and hide both the parent
            // and the background image.
            if (state == 1) {
                unCheckTV.setVisibility(View.GONE);
                checkparent.setVisibility(View.VISIBLE);
                // With from = 2 the redraw comes from onPageSelected, so the pager is already on
                // this page and is not moved again. setCurrentItem(i, false) jumps without a
                // scroll animation.
                if (from != 2) {
                    homeViewPager2.setCurrentItem(i, false);
                }
                HomeFraParentData.setCheckTabId(id);
                updateScreenAgeView(homeContainerView);
                initPageBg(HomePageData.getPage(), id);
                updateEmptyView(id);
            } else {
                unCheckTV.setVisibility(View.VISIBLE);
                checkparent.setVisibility(View.GONE);
                bg.setVisibility(View.GONE);
            }


            // Clicking a label sets Constants.isClickNearFra to true only for tab id 2. The click
            // is applied to topIndexData's list, not to the tabList argument, because that is the
            // list that page changes and later redraws read.
            unCheckTV.setOnClickListener(v -> {
                int typeId = (int) v.getTag();
                if (typeId == 2) {
                    Constants.isClickNearFra = true;
                } else {
                    Constants.isClickNearFra = false;
                }


                if (topIndexData != null && topIndexData.getHomeTabObjectList() != null) {
                    clickTopTitle(homeContainerView, homeViewPager2, topIndexData.getHomeTabObjectList(), typeId);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });
        }
    }


    /**
     * Marks only the tab with fragId as checked, mutating topTabList in place, then redraws with
     * from = 3 so loadTopTitle moves the pager to that tab. If no tab has fragId, every tab
     * becomes unchecked and the redraw moves nothing. initPageBg runs here for the match and again
     * inside loadTopTitle.
     */
    public void clickTopTitle(View homeContainerView, ViewPager2 homeViewPager2, HomeTabObjectList topTabList, int fragId) {
        List<HomeTabObject> tabList = topTabList.getA();
        if (tabList == null) {
            return;
        }

        for (HomeTabObject object : tabList) {
            if (object.getA() == fragId) {
                object.setC(1);
                initPageBg(HomePageData.getPage(), fragId);
                updateEmptyView(fragId);
            } else {
                object.setC(0);
            }
        }
        loadTopTitle(homeContainerView, homeViewPager2, topTabList, 3);
    }

    /**
     * @param homeView
     */
    public void initSearch(View homeView) {
        // The search icon is hidden first, so it stays hidden when OPEN_SEARCH is off. The click
        // looks up the foreground activity from ZyBaseAgent when it happens, not when the view is
        // set up.
        ImageView searchBar = homeView.findViewById(R.id.homeSearch);
        searchBar.setVisibility(View.GONE);

        if (InitConfig.OPEN_SEARCH) {
            searchBar.setVisibility(View.VISIBLE);
            searchBar.setOnClickListener(v -> {
                Activity activity = ZyBaseAgent.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    MFGT.INSTANCE.gotoSearchActivity(activity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    /**
     * 筛选菜单
     *
     * @param activity
     * @param homeContainView
     */
    public void initScreenAgeView(Activity activity, View homeContainView, HomeTabObjectList homeTabObjectList) {
        // Starts the sift entry hidden; updateScreenAgeView shows it only when the tab data
        // allows. A click opens the sift dialog only while the captured activity is not finishing.
        LinearLayout siftContainer = homeContainView.findViewById(R.id.siftTitleParent);
        siftContainer.setVisibility(View.GONE);
        updateScreenAgeView(homeContainView);
        siftContainer.setOnClickListener(v -> {
            if (activity != null && !activity.isFinishing()) {
                showScreenAgeDialog(activity, homeContainView);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Shows the sift entry only when topIndexData.showScreenAge() is true, and even then hides it
     * on tabs 2 and 4. The label's look comes from the saved state of the current tab: tab 1 uses
     * the recommend state, tab 3 the newcomer state, and any other tab stays at 0. State 0 gives
     * the default title, icon and colour; 1 or 2 gives the filtered look. Any other value leaves
     * the previous text and icon as they were.
     */
    public void updateScreenAgeView(View homeContainView) {
        if (topIndexData == null) {
            topIndexData = new HomeTopIndexData();
        }
        // Returning here does not touch visibility, so the entry keeps whatever state it had,
        // which is hidden when it comes through initScreenAgeView.
        if (!topIndexData.showScreenAge()) {
            return;
        }
        LinearLayout siftContainer = homeContainView.findViewById(R.id.siftTitleParent);
        int tabId = HomeFraParentData.getCheckTabId();
        if (tabId == 2 || tabId == 4) {
            siftContainer.setVisibility(View.GONE);
        } else {
            siftContainer.setVisibility(View.VISIBLE);
        }
        tabId = HomeFraParentData.getCheckTabId();
        TextView siftTitle = homeContainView.findViewById(R.id.siftTitle);
        ImageView siftIcon = homeContainView.findViewById(R.id.siftIcon);

        int state = 0;
        if (tabId == 1) {
            state = HomeFraParentData.getScreenAgeCheckStateRecommend();
        }
        if (tabId == 3) {
            state = HomeFraParentData.getScreenAgeCheckStateNewcomer();
        }

        if (state == 0) {
            siftTitle.setText("缘分筛选");
            siftIcon.setBackgroundResource(R.mipmap.threexdjy_sift_icon_2);
            siftTitle.setTextColor(ZyBaseAgent.getApplication().getColor(R.color.main_color_default));
        }

        if (state == 1 || state == 2) {
            siftTitle.setText("已筛选");
            siftIcon.setBackgroundResource(R.mipmap.threexdjy_sift_icon_check_2);
            siftTitle.setTextColor(ZyBaseAgent.getApplication().getColor(R.color.main_color));
        }
    }

    /**
     * Opens the sift dialog for the tab recorded as checked. The result callback always saves the
     * new state for tab 1 or 3. It forwards path, state and tab id to the page callback only when
     * SiftDialogManager reports a change for that tab, and then redraws the sift label.
     */
    public void showScreenAgeDialog(Activity activity, View homeContainView) {
        int tabId = HomeFraParentData.getCheckTabId();
        SiftDialogManager.show(activity, tabId, (path, state, checkTabId) -> {
            if (checkTabId == 1) {
                HomeFraParentData.setScreenAgeCheckStateRecommend(state);
                if (SiftDialogManager.isIsChangeTab1()) {
                    if (screenAgeCallbackRecommend != null) {
                        screenAgeCallbackRecommend.onBack(path, state, checkTabId);
                    }
                }
            }
            if (checkTabId == 3) {
                HomeFraParentData.setScreenAgeCheckStateNewcomer(state);
                if (SiftDialogManager.isIsChangeTab3()) {
                    if (screenAgeCallbackNewcomer != null) {
                        screenAgeCallbackNewcomer.onBack(path, state, checkTabId);
                    }
                }

            }
            updateScreenAgeView(homeContainView);
        });
    }

    /**
     * 新用户 礼物 处理
     */
    public void initNewcomerRewards(Activity activity, View homeRootView) {
        // Waits until HomeInitHelper reports it has initialised, checking again every 2000 ms
        // while the home page is alive. After that, the gift icon appears only when HomeInit
        // allows the newcomer gift and the config exists. Its image comes from getB1.
        HomeInitHelper homeInitHelper = HomePageData.getHomeInitHelper();
        if (homeInitHelper == null || !homeInitHelper.getHasInit()) {
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!AppUtils.isPageFinish(HomePageData.getPage())) {
                        initNewcomerRewards(activity, homeRootView);
                    }
                }
            }, 2000);
            return;
        }
        if (!HomeInit.showNewComerGift()) {
            return;
        }
        switchConfigRes initInfo = HomeInit.getInitInfo();
        if (initInfo == null) {
            return;
        }
        ImageView imageView = homeRootView.findViewById(R.id.home_new_daily);
        imageView.setVisibility(View.VISIBLE);
        GlideUtilNew.load(imageView, initInfo.getB1());
        // Caches the home activity before opening DailyRewardActivity. The new page is started
        // from ZyBaseAgent.getActivity() at click time, not from the captured activity.
        imageView.setOnClickListener(v -> {
            ZyBaseAgent.cacheHomeActivity(activity);
            AppUtils.startActivity(ZyBaseAgent.getActivity(), DailyRewardActivity.class, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * 处理未读通知
     */
    public void initNotifyOnline(View homeContainerView) {
        // Skipped for gender value 1 or when the online notify is switched off. The icon opens
        // Accost_AideActivity. If the badge reference is missing, initView is called with
        // HomePageData's page, which also retargets the activity and view references.
        if (AppUtils.getMyGender() == 1) {
            return;
        }
        if (!HomeInit.showOnlineNotify()) {
            return;
        }

        Activity activity = HomePageData.getPage();
        if (activity == null) return;

        FrameLayout iconView = homeContainerView.findViewById(R.id.home_online_notify);
        iconView.setVisibility(View.VISIBLE);
        if (notifyViewRef == null) {
            initView(activity, homeContainerView);
        }
        refreshNotifyOnlineView();
        iconView.setOnClickListener(v -> {
            AppUtils.startActivity(activity, Accost_AideActivity.class, false);
            AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_OnlineNotification_Female_InHomepage");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Any earlier poll runnable is removed before the new one is created. Repeated calls
        // therefore replace the pending chain instead of adding a second one.
        if (notifyOnlineTask != null) {
            ZyBaseAgent.HANDLER.removeCallbacks(notifyOnlineTask);
            notifyOnlineTask = null;
        }

        // Each run first checks the page through the weak reference, so the chain ends once the
        // page is finished or recycled. The request itself is started on a new thread.
        notifyOnlineTask = new Runnable() {
            @Override
            public void run() {

                if (AppUtils.isPageFinish(getActivity())) {
                    return;
                }
                new Thread(() -> requestNotifyOnline()).start();

            }
        };
        // The first poll is posted with no delay. Later polls are scheduled by requestNotifyOnline
        // using the interval from the server.
        ZyBaseAgent.HANDLER.post(notifyOnlineTask);
    }

    /**
     * One poll round. Failures do nothing, so a failed request ends the polling chain until
     * initNotifyOnline runs again. A success with a QuickAccostUserResult is handled on a worker
     * thread: it reschedules the poll, updates the accost cache and then posts a badge refresh.
     */
    public void requestNotifyOnline() {
        RequestManager.getQuickAccostUser(new RequestBack() {
            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
            }

            @Override
            public void onSuccess(Object o, String msg, int code, int reqCode) {
                super.onSuccess(o, msg, code, reqCode);
                if (o == null) {
                    return;
                }
                if (!(o instanceof QuickAccostUserResult)) {
                    return;
                }

                new Thread(() -> {
                    QuickAccostUserResult info = (QuickAccostUserResult) o;
                    int time = info.getD();
                    // The next poll waits the server's interval, given in seconds. Example: D = 30
                    // saves 30 and posts notifyOnlineTask after 30000 ms. A D of 0 or less
                    // schedules nothing, which stops polling.
                    if (time > 0) {
                        HomeFraParentData.setNotifyIntervalTime(time);
                        ZyBaseAgent.HANDLER.postDelayed(notifyOnlineTask, time * 1000);
                    }

                    // A non-empty user list adds 1 to the accost count for the whole response,
                    // however many users it holds. The response is appended to the accost message
                    // cache as JSON followed by a comma.
                    if (info.getC().size() > 0) {
                        CacheData.INSTANCE.setAccost_num(CacheData.INSTANCE.getAccost_num() + 1);
                        CacheData.INSTANCE.setAccost_msg(CacheData.INSTANCE.getAccost_msg() + new Gson().toJson(info) + ",");
                        AppUtil.getAccostAide50Data();
                    }

                    // The badge is refreshed by posting to ZyBaseAgent.HANDLER rather than from
                    // the worker thread that updated the count.
                    ZyBaseAgent.HANDLER.post(() -> {
                        refreshNotifyOnlineView();
                    });
                }).start();
            }
        });
    }


    /**
     * Returns null before initView, after recycle, or once the badge view has been collected.
     */
    private FrameLayout getNotifyView() {
        if (notifyViewRef != null) {
            FrameLayout parent = (FrameLayout) notifyViewRef.get();
            return parent;
        }
        return null;
    }

    /**
     * Returns null not only when the reference is empty but also when AppUtils.isPageFinish
     * reports the activity as finished. Callers can therefore treat null as "page gone".
     */
    private Activity getActivity() {
        if (homePageRef != null) {
            Activity activity = (Activity) homePageRef.get();
            if (AppUtils.isPageFinish(activity)) {
                return null;
            }
            return activity;
        }
        return null;
    }

    private View getView() {
        if (homeViewRef != null) {
            View view = (View) homeViewRef.get();
            return view;
        }
        return null;
    }


    /**
     * Shows the badge only when the cached accost count is above 0, with the text formatted by
     * AppUtils.getUnReadNum. Otherwise it writes "0" and hides the badge. It does nothing when
     * there is no badge reference.
     */
    public void refreshNotifyOnlineView() {
        FrameLayout iconView = getNotifyView();
        if (iconView == null) return;
        TextView notifyText = iconView.findViewById(R.id.home_online_unReadNotify_num);
        int num = CacheData.INSTANCE.getAccost_num();

        if (num > 0) {
            iconView.setVisibility(View.VISIBLE);
            String unRead = AppUtils.getUnReadNum(num);
            notifyText.setText(unRead);
        } else {
            notifyText.setText(String.valueOf(0));
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * 快速撩男生
     */
    public void quickHellToBoy() {
        // Skipped for gender value 1, when quick hello is switched off, or when the page is
        // finished. The view work runs through runOnUiThread, and the container comes from the
        // weak reference at that moment.
        if (AppUtils.getMyGender() == 1) {
            return;
        }

        if (!HomeInit.showQuickHello()) {
            return;
        }

        Activity activity = getActivity();
        if (AppUtils.isPageFinish(activity)) {
            return;
        }

        activity.runOnUiThread(() -> {
            View parentView = getView();
            if (parentView == null) return;
            View helloView = parentView.findViewById(R.id.home_hello);
            helloView.setVisibility(View.VISIBLE);
            // Each click resets the page's quick-hello loader and then loads it again, provided
            // the home page is alive and has a loader.
            helloView.setOnClickListener(view -> {
                AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_Sayhello_InHomepage_Female");
                HomeActivity page = HomePageData.getPage();
                if (!AppUtils.isPageFinish(page)) {
                    YuanFenGirlNew girl = page.getQuickHelloGirl();
                    if (girl != null) {
                        girl.reset();
                        girl.load();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        });
    }


    /**
     * 显示快速视频聊天入口
     */

    public void initQuickCallVideo() {
        // Skipped for gender value 0, in the UI10 style, or when quick video is switched off.
        // Inside runOnUiThread the activity is fetched again because the page may have finished
        // before the runnable ran. It is then cast to FragmentActivity, which the home page must
        // be.
        if (AppUtils.getMyGender() == 0) {
            return;
        }

        if (InitConfig.UI_TYPE == AppUiType.UI10) {
            return;
        }

        if (!HomeInit.showQuickCallVideo()) {
            return;
        }

        Activity activticy = getActivity();
        if (AppUtils.isPageFinish(activticy)) {
            return;
        }
        activticy.runOnUiThread(() -> {
            Activity quickCallActivity = getActivity();
            if (AppUtils.isPageFinish(quickCallActivity)) {
                return;
            }
            clickQuickCallVideo((FragmentActivity) quickCallActivity, getView());
            randomQuickCallVideoNum(quickCallActivity, getView());
        });
    }

    /**
     * Shows the video match button. The click re-checks the captured activity before starting the
     * match flow.
     */
    public void clickQuickCallVideo(FragmentActivity activity, View homeContainView) {
        if (homeContainView == null) {
            return;
        }

        if (AppUtils.isPageFinish(activity)) {
            return;
        }

        RelativeLayout videoMatch = homeContainView.findViewById(R.id.video_match_btn);
        videoMatch.setVisibility(View.VISIBLE);
        videoMatch.setOnClickListener(v -> {
            if (!AppUtils.isPageFinish(activity)) {
                startQuickCallVideo(activity);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Logs the click first, then refuses with a toast while a call is active or being answered. It
     * continues only when AppUtils.updateViewTime(3000) returns true. After that, both camera and
     * microphone permissions are requested, and only state 1 opens CallMatchActivity with type 2.
     */
    public void startQuickCallVideo(FragmentActivity activity) {
        AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_VideoDate");
        if (CacheData.INSTANCE.getIscall() || CacheData.INSTANCE.getIsanswer()) {
            ToastUtil.showToast("您正在通话中");
            return;
        }

        boolean isCallMatch = AppUtils.updateViewTime(3000);
        if (isCallMatch) {
            PermissionAgent.checkRequest2(activity, state -> {
                if (state == 1) {
                    Intent intent = new Intent(activity, CallMatchActivity.class);
                    intent.putExtra("type", 2);
                    activity.startActivity(intent);
                }
            }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * 模拟通话人数
     *
     * @param activity
     * @param homeContainView
     */
    public void randomQuickCallVideoNum(Activity activity, View homeContainView) {
        // Repeats the gates of initQuickCallVideo because it is public and can be called on its
        // own. It shows a walking count: the stored number plus AppUtils.randomNumber(-50, 50),
        // saved back so the next call starts from it. Example: stored 1000 and a draw of -20 gives
        // 980. Nothing here bounds the value.
        if (AppUtils.getMyGender() == 0) {
            return;
        }

        if (InitConfig.UI_TYPE == AppUiType.UI10) {
            return;
        }

        if (!HomeInit.showQuickCallVideo()) {
            return;
        }

        if (homeContainView == null) {
            return;
        }

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        int random_number = HomeFraParentData.getQuickCallVideoRandomNum();
        random_number = random_number + AppUtils.randomNumber(-50, 50);
        HomeFraParentData.setQuickCallVideoRandomNum(random_number);
        TextView tv = homeContainView.findViewById(R.id.video_match_num);
        tv.setText(random_number + "人玩");
    }

    public void autoHelloSwitchRefresh(Activity app, View homeContainView) {
    }


    /**
     * 按界面样式加载电视墙
     *
     * @param activity
     * @param homeContainView
     */
    public void updateTvBannerView(Activity activity, View homeContainView) {
        // Picks the container and layout for the current UI style and inflates without attaching.
        // It then replaces the container's children with the new wall, so repeated calls do not
        // stack walls, and finally hooks up the TV wall data.
        if (homeContainView == null) {
            return;
        }
        LinearLayout llTvWallContainer = getWallContainerByUIStyle(homeContainView);
        View wallView = LayoutInflater.from(activity).inflate(getWallLayoutByUIStyle(), llTvWallContainer, false);

        llTvWallContainer.removeAllViews();
        llTvWallContainer.addView(wallView);
        loadBannerScreen(activity, homeContainView);
    }


    /**
     * UI5 and UI6 have their own wall layouts; every other style uses the default layout.
     */
    private int getWallLayoutByUIStyle() {
        AppUiType uiType = InitConfig.UI_TYPE;
        if (uiType == AppUiType.UI5) {
            return R.layout.threexdjy_eview_home_fra_tv_wall_view;
        } else if (uiType == AppUiType.UI6) {
            return R.layout.threexdjy_fview_home_fra_tv_wall_view;
        }
        return R.layout.threexdjy_home_fra_tv_wall_view;
    }

    /**
     * UI3, UI4, UI5, UI10 and UI11 put the wall in the bottom container; all other styles use the
     * top one.
     */
    private LinearLayout getWallContainerByUIStyle(View homeContainerView) {
        LinearLayout container;
        AppUiType uiType = InitConfig.UI_TYPE;
        switch (uiType) {
            case UI5:
            case UI3:
            case UI4:
                container = homeContainerView.findViewById(R.id.llTvWallContainerBottom);
                break;
            case UI10:
            case UI11:
                container = homeContainerView.findViewById(R.id.llTvWallContainerBottom);
                break;
            default:
                container = homeContainerView.findViewById(R.id.llTvWallContainerTop);
        }
        return container;
    }

    /**
     * The wall parent starts hidden. TvWallHelper receives it with the argument 10, and its result
     * callback redraws the wall whenever TV info arrives. Any exception is printed and swallowed,
     * which leaves the wall hidden. If HomePageData has no helper, nothing else happens.
     */
    private void loadBannerScreen(Activity activity, View homeContainView) {
        if (homeContainView == null) {
            return;
        }
        View wallParent = homeContainView.findViewById(R.id.homeFraUserTvWallParent);
        wallParent.setVisibility(View.GONE);
        try {
            wallParent.setVisibility(View.GONE);
            TvWallHelper tvWallHelper = HomePageData.getTvWallHelper();
            if (tvWallHelper != null) {
                tvWallHelper.addView(wallParent, 10);
                tvWallHelper.setOnGetTvResInfoResultCallback(item -> {
                    tvWallHelper.refresh(wallParent);
                    return null;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 首充按钮
     *
     * @param app
     * @param homeContainView
     */
    public void firstRechargeTag(Activity app, View homeContainView) {
        // Skipped for gender value 0. Until HomeInitHelper has initialised, this checks again
        // every 2000 ms, and each retry passes HomePageData's current page instead of the original
        // activity.
        if (AppUtils.getMyGender() == 0) return;

        HomeInitHelper homeInitHelper = HomePageData.getHomeInitHelper();
        if (homeInitHelper == null || !homeInitHelper.getHasInit()) {
            ZyBaseAgent.HANDLER.postDelayed(() -> {
                HomeActivity page = HomePageData.getPage();
                if (!AppUtils.isPageFinish(page)) {
                    firstRechargeTag(page, homeContainView);
                }
            }, 2000);
        } else {
            loadFirstRechargeTag(app, homeContainView);
        }
    }

    /**
     * 加载首充按钮
     *
     * @param app
     * @param homeContainView
     */
    private void loadFirstRechargeTag(Activity app, View homeContainView) {
        // The button is hidden before any check, so every early return leaves it hidden: recharge
        // rollback, missing config, or a config flag Y of false. Only when all three pass is it
        // shown.
        ImageView firstRechargeBt = homeContainView.findViewById(R.id.firstRechargeIv);
        if (firstRechargeBt == null) return;
        firstRechargeBt.setVisibility(View.GONE);
        if (ConfigValue.isRollBackRecharge()) {
            return;
        }

        switchConfigRes info = HomeInit.getInitInfo();
        if (info == null) {
            return;
        }
        if (!info.getY()) {
            return;
        }
        firstRechargeBt.setVisibility(View.VISIBLE);
        // The click is always logged. If native first recharge is on and a presenter exists, the
        // presenter shows the offer; otherwise the page's web helper shows it. Every branch
        // reports the click to analytics before it returns.
        firstRechargeBt.setOnClickListener(v -> {
            AppUtils.trackEvent("click_firstRecharge_inHP");

            HomeActivity page = HomePageData.getPage();
            if (AppUtils.isPageFinish(page)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (ConfigValue.isNativeRechargeFist()) {
                HomePagePresenter presenter = HomePageData.getPresenter();
                if (presenter != null) {
                    presenter.showRechargeFirst(0, "首页首充礼包");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }

            page.getRechargeWebHelper().show(0, "首页首充礼包");

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }


    /**
     * Same wait-and-retry pattern as firstRechargeTag, but with no gender gate.
     */
    public void videoCard(Activity app, View homeContainView) {
        HomeInitHelper homeInitHelper = HomePageData.getHomeInitHelper();
        if (homeInitHelper == null || !homeInitHelper.getHasInit()) {
            ZyBaseAgent.HANDLER.postDelayed(() -> {
                HomeActivity page = HomePageData.getPage();
                if (!AppUtils.isPageFinish(page)) {
                    videoCard(page, homeContainView);
                }
            }, 2000);
        } else {
            loadVideoCard(app, homeContainView);
        }
    }


    /**
     * The card is hidden by default. It is shown only when the config has task info and the user
     * has not closed it today. Closing stores today's yyyy-MM-dd string, so it stays hidden for
     * the rest of that day: the same string compares equal on reopening the same day, and the next
     * day's string differs, so the card shows again.
     */
    private void loadVideoCard(Activity activity, View homeContainView) {
        ImageView cardImage = homeContainView.findViewById(R.id.videoCardIcon);
        if (cardImage == null) return;
        View parent = homeContainView.findViewById(R.id.videoCardParent);
        parent.setVisibility(View.GONE);
        switchConfigRes info = HomeInit.getInitInfo();
        if (info == null) return;


        FirstRechargeTaskInfo taskInfo = info.getZ();
        if (taskInfo == null) return;
        String now = AppUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd");
        String expire = SpUtils2.INSTANCE.getString(SpKey.KEY_CLOSE_VIDEO_CARD, "");
        if (TextUtils.equals(now, expire)) return;
        parent.setVisibility(View.VISIBLE);

        TextView title = homeContainView.findViewById(R.id.videoCardTitle);
        TextView subTitle = homeContainView.findViewById(R.id.videoCardSubTitle);
        TextView bt = homeContainView.findViewById(R.id.videoCardBt);
        ImageView closeIV = homeContainView.findViewById(R.id.videoCardCloseIv);

        title.setText(taskInfo.getA());
        subTitle.setText(taskInfo.getB());

        String img = taskInfo.getC();
        // An empty image URL falls back to a bundled picture; otherwise Glide loads the URL.
        if (TextUtils.isEmpty(img)) {
            cardImage.setBackgroundResource(R.mipmap.threexdjy_videocard);
        } else {
            GlideUtilNew.load(cardImage, img);
        }

        bt.setText(taskInfo.getD());

        bt.setOnClickListener(v -> {
            MFGT.INSTANCE.gotoDatingDiscountFra(activity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        closeIV.setOnClickListener(v -> {
            parent.setVisibility(View.GONE);
            SpUtils2.INSTANCE.putString(SpKey.KEY_CLOSE_VIDEO_CARD, now);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * 页面背景不同颜色的处理
     *
     * @param activity
     */
    public void initPageBg(Activity activity, int checkTabId) {
        // Maps the tab id and the gender value to a page index for the background. Example: gender
        // 1 with tab 4 gives NEARBY, while gender 0 with tab 4 gives ACTIVITY. An unknown id keeps
        // the default: ACTIVITY for gender 0, RECOMMEND otherwise. The result is stored in both
        // HomeFraParentData and HomePageData before HomePageManager2 repaints the background.
        if (activity == null) return;
        HomePageIndex pageIndex;
        if (AppUtils.getMyGender() == 0) {
            pageIndex = HomePageIndex.ACTIVITY;
        } else {
            pageIndex = HomePageIndex.RECOMMEND;
        }
        switch (checkTabId) {
            case 1:
                if (AppUtils.getMyGender() == 0) {
                    pageIndex = HomePageIndex.FOUND;
                } else {
                    pageIndex = HomePageIndex.RECOMMEND;
                }
                break;
            case 2:
            case 4:
                if (AppUtils.getMyGender() == 0) {
                    pageIndex = HomePageIndex.ACTIVITY;
                } else {
                    pageIndex = HomePageIndex.NEARBY;
                }
                break;
            case 3:
                if (AppUtils.getMyGender() == 0) {
                    pageIndex = HomePageIndex.NEWCOMER_BOY;
                } else {
                    pageIndex = HomePageIndex.NEWCOMER_GIRL;
                }
                break;

        }
        HomeFraParentData.setPageIndex(pageIndex);
        HomePageData.setCurrentPageIndex(pageIndex);
        new HomePageManager2().updatePgeBg(activity, pageIndex);
    }

    /**
     * Returns when the pager has no adapter. Otherwise it registers the page-change handler and
     * attaches the TabLayout with one tab per tab object.
     */
    public void initTabLayout(Activity activity, View homeContainerView, TabLayout tabLayout, ViewPager2 homeViewPager2,
            HomeTabObjectList tabList) {
        if (homeViewPager2.getAdapter() == null) {
            return;
        }
        homeViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The position is recorded for getCheckFraPosition and Constants.HOME_PAGE_INDEX
                // before the tab checks. A swipe updates these even when the tab data is missing.
                checkFraPosition = position;
                Constants.HOME_PAGE_INDEX = position;
                AppUtils.checkDataResult(HomeFraParentData.getFragmentList(), position);
                if (topIndexData == null) {
                    return;
                }
                HomeTabObjectList tabObjectList = topIndexData.getHomeTabObjectList();
                if (tabObjectList == null) {
                    return;
                }
                List<HomeTabObject> tabObjects = tabObjectList.getA();
                if (tabObjects == null) {
                    return;
                }
                // The page position is used directly as an index into the tab objects, so this
                // relies on the list order matching the pager order. Positions beyond the list are
                // ignored.
                if (position < tabObjects.size()) {
                    HomeTabObject checkObject = tabObjects.get(position);
                    checkObject.setC(1);
                    // Sets Constants.clickTopIndex from the tab id, using gender for ids 1 and 3.
                    // Id 2 also reports the nearby uv and pv events for the matching gender.
                    switch (checkObject.getA()) {
                        case 1:
                            if (AppUtils.getMyGender() == 1) {
                                Constants.clickTopIndex = HomePageIndex.RECOMMEND;
                            } else {
                                Constants.clickTopIndex = HomePageIndex.FOUND;
                            }
                            break;
                        case 2:
                            Constants.clickTopIndex = HomePageIndex.NEARBY;
                            if (AppUtils.getMyGender() == 0) {
                                ServerReportUtil.getInstance()
                                        .setReportEvent(EventReportEm.click_nearby_Female_inHomePage_uv.getEventID());
                                ServerReportUtil.getInstance()
                                        .setReportEvent(EventReportEm.click_nearby_Female_inHomePage_pv.getEventID());
                            } else {
                                ServerReportUtil.getInstance()
                                        .setReportEvent(EventReportEm.click_nearby_Male_inHomePage_uv.getEventID());
                                ServerReportUtil.getInstance()
                                        .setReportEvent(EventReportEm.click_nearby_Male_inHomePage_pv.getEventID());
                            }
                            break;
                        case 3:
                            if (AppUtils.getMyGender() == 1) {
                                Constants.clickTopIndex = HomePageIndex.NEWCOMER_GIRL;
                            } else {
                                Constants.clickTopIndex = HomePageIndex.NEWCOMER_BOY;
                            }
                            break;
                        case 4:
                            Constants.clickTopIndex = HomePageIndex.ACTIVITY;
                            break;
                        case 5:
                            Constants.clickTopIndex = HomePageIndex.VIDEO;
                            break;
                        case 6:
                            Constants.clickTopIndex = HomePageIndex.HOME_HIGH_BEAUTY;
                            break;
                        default:
                            break;
                    }
                    // Every tab except the selected id is unchecked, then the titles are redrawn
                    // with from = 2 so the pager is not moved again.
                    for (HomeTabObject tabObject : tabObjectList.getA()) {
                        if (tabObject.getA() != checkObject.getA()) {
                            tabObject.setC(0);
                        }
                        loadTopTitle(homeContainerView, homeViewPager2, tabObjectList, 2);
                    }
                }
            }
        });
        if (topIndexData == null) {
            return;
        }
        HomeTabObjectList homeTabObjectList = topIndexData.getHomeTabObjectList();
        if (homeTabObjectList == null) {
            return;
        }
        if (homeTabObjectList.getA() != null) {
            // The tab count passed on is the size of the whole tab list, including ids that did
            // not produce a page.
            setTabLayoutMediator(activity, homeContainerView, tabLayout, homeViewPager2, homeTabObjectList.getA().size());
        }
    }

    /**
     * The TabLayout is used only for its sliding indicator. Each tab gets a placeholder title in
     * transparent text, so the title lengths set the tab widths that the indicator follows. The
     * title set depends on the UI style, and the number of titles is capped at both 4 and
     * tabCount.
     */
    private void setTabLayoutMediator(Activity activity, View homeContainerView, TabLayout tabLayout,
            ViewPager2 homeViewPager2, int tabCount) {
        List<String> titleList = new ArrayList<>();
        HomeFraParentData.getTabTitleIndicatorColor();
        ImageView tabPlaceholder = homeContainerView.findViewById(R.id.ivTabPlaceholder);
        // 占位标题，只用于撑开标签宽度，文字为透明色
        String[] titles;
        switch (InitConfig.UI_TYPE) {
            case UI2:
            case UI9:
                titles = new String[]{"消息啊aaa", "消息", "消息啊", "消息啊"};
                break;
            default:
                titles = new String[]{"消息啊", "消息", "消息啊a", "消息啊a"};
                break;
        }
        updateTabIndicator(tabLayout, tabPlaceholder);
        for (int i = 0; i < titles.length; i++) {
            if (i < tabCount) {
                titleList.add(titles[i]);
            }
        }
        String[] tabTitles = titleList.toArray(new String[0]);
        // attach() creates one tab per adapter item and keeps selection in sync with the pager.
        // Positions past the placeholder titles get no custom view.
        new TabLayoutMediator(tabLayout, homeViewPager2, (tab, position) -> {
            if (position < tabTitles.length) {
                TextView titleView = new TextView(activity);
                titleView.setText(tabTitles[position]);
                titleView.setTextColor(Color.parseColor("#00000000"));
                tab.setCustomView(titleView);
            }
        }).attach();
        // The selection listener only reports the tab selection to analytics; page switching comes
        // from the mediator.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Works only when both the tab layout and the placeholder image exist. An indicator value of 0
     * makes the indicator a transparent drawable. Otherwise AppUtils.getLocalDrawable resolves the
     * value. If it finds a drawable, that drawable is used for both the indicator and the
     * placeholder; if not, the value is applied as an indicator colour.
     */
    private void updateTabIndicator(TabLayout tabLayout, ImageView tabPlaceholder) {
        if (tabLayout != null && tabPlaceholder != null) {
            int indicatorColor = HomeFraParentData.getTabTitleIndicatorColor();
            if (indicatorColor == 0) {
                tabLayout.setSelectedTabIndicator(new ColorDrawable(0));
            } else {
                Drawable indicatorDrawable = AppUtils.getLocalDrawable(indicatorColor);
                if (indicatorDrawable != null) {
                    tabLayout.setSelectedTabIndicator(indicatorDrawable);
                    tabPlaceholder.setImageDrawable(indicatorDrawable);
                } else {
                    tabLayout.setSelectedTabIndicatorColor(indicatorColor);
                }
            }
        }
    }


    public void loadTopView(FragmentActivity activity, View homeContainView) {
        getHomeTopInfo(homeContainView);
    }


    /**
     * A single helper is reused for every top-menu load. Each load replaces its item click
     * listener.
     */
    private HomeTopMenuStyleHelper menuStyleHelper = new HomeTopMenuStyleHelper();

    /**
     * Requests the banner and menu data. A success with a HomeTopInfoRes draws both only if the
     * page is still alive when the response arrives; failures are ignored.
     */
    private void getHomeTopInfo(View homeContainView) {
        RequestManager.getHomeTopInfo(new RequestBack() {
            @Override
            public void onSuccess(Object o, String msg, int code, int reqCode) {
                super.onSuccess(o, msg, code, reqCode);
                if (!(o instanceof HomeTopInfoRes)) return;
                HomeTopInfoRes topInfoRes = (HomeTopInfoRes) o;
                Activity pageActivity = getActivity();
                if (pageActivity != null) {
                    loadTopBannerInfo(homeContainView, topInfoRes, (FragmentActivity) pageActivity);
                    loadTopMenuInfo(homeContainView, topInfoRes, (FragmentActivity) pageActivity);
                }
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
            }
        });
    }

    /**
     * A banner whose image string contains "svga" anywhere is played as an SVGA animation; any
     * other image is loaded with Glide. Either way, a tap posts an EventBannerJumpPage carrying
     * the banner on the EventBus, the banner frame is shown and the safe-area spacer is hidden.
     * With no banner, the reverse happens.
     */
    private void loadTopBannerInfo(View homeContainView, HomeTopInfoRes topInfoRes, FragmentActivity pageActivity) {
        if (pageActivity == null) return;
        if (homeContainView == null) return;
        ImageView topImage = homeContainView.findViewById(R.id.ivTopBanner);
        SVGAImageView topSVGA = homeContainView.findViewById(R.id.svgaTopBanner);
        FrameLayout topBannerView = homeContainView.findViewById(R.id.flTopBanner);
        View safeView = homeContainView.findViewById(R.id.bannerSafeTop);

        if (topImage == null) {
            return;
        }
        if (topInfoRes.getB() != null) {
            String img = topInfoRes.getB().getImg();
            if (img.contains("svga")) {
                AppUtils.playGiftAnimation(topImage.getContext(), topSVGA, img);
                topSVGA.setVisibility(View.VISIBLE);
                topImage.setVisibility(View.GONE);
                topSVGA.setOnClickListener(v -> {
                    EventBannerJumpPage event = new EventBannerJumpPage(topInfoRes.getB());
                    EventBus.getDefault().post(event);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                GlideUtilNew.loadNoBg(topImage, img);
                topSVGA.setVisibility(View.GONE);
                topImage.setVisibility(View.VISIBLE);
                topImage.setOnClickListener(v -> {
                    EventBannerJumpPage event = new EventBannerJumpPage(topInfoRes.getB());
                    EventBus.getDefault().post(event);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            topBannerView.setVisibility(View.VISIBLE);
            safeView.setVisibility(View.GONE);
        } else {
            topImage.setVisibility(View.GONE);
            topSVGA.setVisibility(View.GONE);
            topBannerView.setVisibility(View.GONE);
            safeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the menu items to menuStyleHelper, which lays out the list and indicators. Taps come
     * back through the listener and go to executeTopInfo with the captured activity.
     */
    private void loadTopMenuInfo(View homeContainView, HomeTopInfoRes topInfoRes, FragmentActivity pageActivity) {
        if (pageActivity == null) return;
        if (homeContainView == null) return;
        RecyclerView rvMenuList = homeContainView.findViewById(R.id.rvMenu);
        LinearLayout indicatorsContainer = homeContainView.findViewById(R.id.indicatorsContainer);
        if (rvMenuList == null) return;
        menuStyleHelper.handleMenuStyle(rvMenuList, indicatorsContainer, topInfoRes.getA());
        menuStyleHelper.setOnItemMenuClickLister(new Function1<HomeTopInfo, Unit>() {
            @Override
            public Unit invoke(HomeTopInfo info) {
                executeTopInfo(pageActivity, info);
                return null;
            }
        });
    }

    /**
     * Runs a menu item by its key string from getC. Any key containing "http" opens a web page
     * titled with getD; this check runs before the name checks, so a URL that happens to contain
     * one of the names still opens as a web page. The other keys must match exactly, and unknown
     * keys do nothing.
     */
    private void executeTopInfo(FragmentActivity activity, HomeTopInfo info) {
        String key = info.getC();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (key == null) {
            return;
        }

        if (key.contains("http")) {
            AppUtil.jumpToMyWebPage(activity, key, info.getD(), false);
            return;
        }

        if ("CallMatchActivity".equals(key)) {
            startQuickCallVideo(activity);
            return;
        }

        if ("LoveStoryHomeWeb".equals(key)) {
            loadLoveStory(activity);
            return;
        }

        if ("DailyRewardActivity".equals(key)) {
            startDailyPage(activity);
            return;
        }

        if ("RechargePageTwo".equals(key)) {
            MFGT.INSTANCE.gotoEtcActivity("首页顶部卡片：首充福利");
            return;
        }

        // If the goddess page URL is not cached yet, it is fetched with initHtmlInfo first and the
        // page opens from that request's callback.
        if ("HighQualityWeb".equals(key)) {
            if (TextUtils.isEmpty(CacheData.INSTANCE.getQualityGoddessUrl())) {
                initHtmlInfo(activity, () -> {
                    AppUtil.jumpToGoddessWebView(activity);
                });
            } else {
                AppUtil.jumpToGoddessWebView(activity);
            }
            return;
        }

        if ("InviteFriendWeb".equals(key)) {
            openInvitePage(activity);
            return;
        }

        if ("CustomerWeb".equals(key)) {
            AppUtil.startCustomerWeb();
            return;
        }

        if ("DatingFraHigh".equals(key)) {
            MFGT.INSTANCE.gotoDatingHighFra(activity);
            return;
        }

        if ("DatingFraHot".equals(key)) {
            MFGT.INSTANCE.gotoDatingActiveFra(activity);
            return;
        }

        if ("DatingFraDiscount".equals(key)) {
            MFGT.INSTANCE.gotoDatingDiscountFra(activity);
            return;
        }

        if ("FamilyPlazaActivity".equals(key)) {
            MFGT.INSTANCE.gotoFamilyPlazaActivity(activity, "首页顶部卡片");
            return;
        }

        // Opens the family chat only when a family id is stored in preferences; otherwise the tap
        // does nothing.
        if ("FamilyChatActivity".equals(key)) {
            String familyId = SpUtils2.INSTANCE.getString(SpKey.KEY_FAMILY_ID, "");
            if (!TextUtils.isEmpty(familyId)) {
                MFGT.INSTANCE.gotoFamilyChatActivityCheck(activity, familyId, 1);
            }
            return;
        }

        if ("LiveListFragment".equals(key)) {
            //直播列表
            MFGT.INSTANCE.gotoLiveListFra(activity);
            return;
        }

        if ("WishWallWeb".equals(key)) {
            //心愿墙
            startWishWallWeb(activity);
        }
    }

    /**
     * Asks for both location permissions and continues only on state 1 with a presenter. If a
     * location report has already succeeded, it reports again without waiting and opens the
     * wish-wall URL at once. Otherwise it saves the success flag when the report callback fires
     * and opens the page then. An empty URL opens nothing.
     */
    private static void startWishWallWeb(Activity activity) {
        PermissionAgent.checkRequest2((FragmentActivity) activity, state -> {
            if (state == 1) {
                HomePagePresenter presenter = HomePageData.getPresenter();
                if (presenter != null) {
                    boolean isReportLocationSuccess = SpUtils2.INSTANCE.getBoolean(SpKey.KEY_REPORT_LOCATION, false);
                    if (isReportLocationSuccess) {
                        presenter.reportLocation3(null);
                        String wishWallUrl = GlobalHtmlHelper.INSTANCE.getWishWallUrl();
                        if (!TextUtils.isEmpty(wishWallUrl)) {
                            AppUtils.jumpToMyWebPage(activity, wishWallUrl, "心愿墙", false);
                        }
                    } else {
                        presenter.reportLocation3(() -> {
                            SpUtils2.INSTANCE.putBoolean(SpKey.KEY_REPORT_LOCATION, true);
                            String wishWallUrl = GlobalHtmlHelper.INSTANCE.getWishWallUrl();
                            if (!TextUtils.isEmpty(wishWallUrl)) {
                                AppUtils.jumpToMyWebPage(activity, wishWallUrl, "心愿墙", false);
                            }
                        });
                    }
                }
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Needs the storage permissions. If the invite URL is already cached it opens directly;
     * otherwise initHtmlInfo fetches it and the page opens in the callback.
     */
    private void openInvitePage(FragmentActivity activity) {
        PermissionAgent.checkRequest2(activity, state -> {
            if (state == 1) {
                String path = CacheData.INSTANCE.getInviteUrlPath();
                if (TextUtils.isEmpty(path)) {
                    initHtmlInfo(activity, new Callback() {
                        @Override
                        public void callback() {
                            AppUtils.jumpToMyWebPage(activity, CacheData.INSTANCE.getInviteUrlPath(), "邀请有奖", false);
                        }
                    });
                } else {
                    AppUtils.jumpToMyWebPage(activity, path, "邀请有奖", false);
                }
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * On success, caches the invite URL and the goddess URL, then runs the callback. The invite
     * URL is the returned base with the user id and gender added as query parameters, for example
     * base + "?userId=42&sex=1". A failure or a response of another type never runs the callback,
     * so the waiting jump is dropped.
     */
    private void initHtmlInfo(Activity activity, Callback callback) {
        RequestManager.getHtmlUrl(AppUtils.getUserId(), new RequestBack() {
            @Override
            public void onSuccess(Object o, String msg, int code, int reqCode) {
                super.onSuccess(o, msg, code, reqCode);
                if (!(o instanceof HtmlInfo)) return;
                HtmlInfo info = (HtmlInfo) o;
                String inviteUrl = info.getInviteH5() + "?userId=" + AppUtils.getUserId() + "&sex=" + AppUtils.getMyGender();
                CacheData.INSTANCE.setInviteUrlPath(inviteUrl);
                CacheData.INSTANCE.setQualityGoddessUrl(info.getSuperUserV2());
                if (callback != null) {
                    callback.callback();
                }
            }
        });

    }

    /**
     * Opens the daily reward page only when the sign helper reports result 1, and caches the home
     * activity first. Without a helper nothing happens.
     */
    private void startDailyPage(Activity activity) {
        DailySignHelper dailyHelper = HomePageData.getDailySign();
        if (dailyHelper != null) {
            dailyHelper.request(result -> {
                if (result == 1) {
                    ZyBaseAgent.cacheHomeActivity(activity);
                    AppUtils.startActivity(activity, DailyRewardActivity.class, false);
                }
            });
        }
    }


    /**
     * Uses only the first entry of the love-story response. Its getN value is stored as the share
     * URL before LoveStoryHomeWeb opens. A missing, wrongly typed or empty response opens nothing.
     */
    private void loadLoveStory(Activity activity) {
        LoveStoryEnterData.getData(o -> {
            if (o == null) {
                return;
            }
            if (!(o instanceof LoveStoryEnterInfoRespond)) {
                return;
            }

            LoveStoryEnterInfoRespond loveStoryEnterinfo = (LoveStoryEnterInfoRespond) o;
            if (loveStoryEnterinfo.getB() == null || loveStoryEnterinfo.getB().size() == 0) {
                return;
            }

            LoveStoryEnterInfoDetail detailObject = loveStoryEnterinfo.getB().get(0);
            if (detailObject == null) {
                return;
            }
            CacheData3.INSTANCE.setShareLoveHomeUrl(detailObject.getN());
            AppUtils.startActivity(activity, LoveStoryHomeWeb.class, false);
            AppUtils.trackEvent(ZyBaseAgent.getApplication(), "click_lovestoryBT_inDynamicPage");
        });


    }


    /**
     * 加载一元
     */
    public void initOneYuanTasksEncounter(Activity activity, View homeContainView, IndexTabOneYuanRepo indexTabOneYuanRepo) {
        // Passes the one-yuan task data to its view. Nothing happens when the container, the
        // activity or the view is missing.
        if (homeContainView == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        HomeOneYuanTasksView oneYuanView = homeContainView.findViewById(R.id.homeOneYuanTasksView);
        if (oneYuanView == null) return;
        oneYuanView.updateView(indexTabOneYuanRepo);
    }

    /**
     * 加载任务
     */
    public void initCompleteInfoTasksView(Activity activity, View homeContainView, IndexTabCompleteInfoRepo indexTabCompleteInfoRepo) {
        if (homeContainView == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        CompleteInfoTasksView completeInfoTasksView = homeContainView.findViewById(R.id.homeCompleteInfoTasksView);
        if (completeInfoTasksView == null) return;
        LinearLayout tipsView = homeContainView.findViewById(R.id.homeFraParentEnterViewGirl);
        completeInfoTasksView.updateView(tipsView, indexTabCompleteInfoRepo);
    }

    public void completeInfoRewardsTips(Activity activity, View homeContainView) {
    }

    /**
     * Id 0 initialises the entrance helper with a one-item list holding the home gift-bag
     * location. Any other id only refreshes that location's data.
     */
    public void initGiftBagEntrance(EntranceIconHelper entranceIconHelper, int id) {
        if (id == 0) {
            List list = new ArrayList<>();
            list.add(BannerLocation.GIFT_BAG_ENTRANCE_HOME);
            entranceIconHelper.init(list);
        } else {
            entranceIconHelper.updateData(BannerLocation.GIFT_BAG_ENTRANCE_HOME);
        }
    }

    public void updateEmptyView(int checkTabId) {

    }

    public void onPause() {
    }

    public void onResume() {

    }
}

package zyxd.fish.live.data;

import androidx.fragment.app.Fragment;

import com.callenia.baselibrary.utils.HomePageIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of the home tab of another version (HomeFraParent): its pages, the look of its top
 * titles, the tab chosen, the age filter's state per tab, and its counters.
 */
public class HomeFraParentData {
    private static final List<Fragment> fragmentList = new ArrayList<>();
    private static int checkTabId;
    private static int screenAgeCheckStateRecommend;
    private static int screenAgeCheckStateNewcomer;
    private static int notifyIntervalTime;
    private static int quickCallVideoRandomNum = 1000;
    private static HomePageIndex pageIndex = HomePageIndex.RECOMMEND;

    public static List<Fragment> getFragmentList() {
        return fragmentList;
    }

    public static void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    public static void resetFragmentList() {
        fragmentList.clear();
    }

    /** The top titles' sizes (dp) and colours, chosen and not. */
    public static float getTabTitleSizeCheckHome() {
        return 20f;
    }

    public static float getTabTitleSizeUnCheckHome() {
        return 16f;
    }

    public static String getTabTitleColorCheck() {
        return "#333333";
    }

    public static String getTabTitleColorUnCheck() {
        return "#999999";
    }

    /** The drawable under the chosen title; 0 for none. */
    public static int getTabTitleIndicatorColor() {
        return 0;
    }

    public static int getCheckTabId() {
        return checkTabId;
    }

    public static void setCheckTabId(int tabId) {
        checkTabId = tabId;
    }

    /** The age filter's state per tab: 0 not filtered, 1 or 2 filtered. */
    public static int getScreenAgeCheckStateRecommend() {
        return screenAgeCheckStateRecommend;
    }

    public static void setScreenAgeCheckStateRecommend(int state) {
        screenAgeCheckStateRecommend = state;
    }

    public static int getScreenAgeCheckStateNewcomer() {
        return screenAgeCheckStateNewcomer;
    }

    public static void setScreenAgeCheckStateNewcomer(int state) {
        screenAgeCheckStateNewcomer = state;
    }

    /** Seconds between two looks for new greetings, as the server last asked. */
    public static int getNotifyIntervalTime() {
        return notifyIntervalTime;
    }

    public static void setNotifyIntervalTime(int seconds) {
        notifyIntervalTime = seconds;
    }

    /** The number of players the video-date button shows. */
    public static int getQuickCallVideoRandomNum() {
        return quickCallVideoRandomNum;
    }

    public static void setQuickCallVideoRandomNum(int num) {
        quickCallVideoRandomNum = num;
    }

    public static HomePageIndex getPageIndex() {
        return pageIndex;
    }

    public static void setPageIndex(HomePageIndex index) {
        pageIndex = index;
    }
}

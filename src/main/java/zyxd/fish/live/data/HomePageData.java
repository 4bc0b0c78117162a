/*
 * Holds the home screen's shared state in static fields: per-UI-type tab labels, label colours,
 * icon resource ids, animation file names and page background values, all built once by the static
 * initializer from InitConfig.UI_TYPE, plus runtime items such as the pager adapter, the fragment
 * list, the current tab and a soft reference to the live HomeActivity. The label, icon and
 * animation lists are parallel, so index i in each describes the same bottom tab. The background
 * lookups fall back to -1 for keys with no entry. The helper and presenter accessors near the end
 * all go through getPage, so they return null until cacheHomePage has stored a live page, and
 * again once that page is finishing or collected. recycle clears the fragment list, the adapter
 * and three of the callbacks, but leaves the configuration and the cached page alone.
 */
package zyxd.fish.live.data;

import android.graphics.Color;

import androidx.fragment.app.Fragment;

import com.callenia.baselibrary.callback.Callback;
import com.callenia.baselibrary.manager.HomePageFloatScreenHelper;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.HomePageIndex;
import com.syvadex.hl.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zyxd.fish.live.adapter.MyPagerAdapter;
import zyxd.fish.live.manager.DailySignHelper;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.mvp.presenter.GuideDialogPre;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.HomePagePresenter;
import zyxd.fish.live.ui.family.FamilyHomePresenter;
import zyxd.fish.live.utils.CashRedPackageHelper;
import zyxd.fish.live.utils.HomeInitHelper;

/**
 * Holds the home screen's state in static members, so values outlive any single HomeActivity instance
 * and are shared by all callers. Being abstract, it is never instantiated, and all access goes
 * through the static methods.
 */
public abstract class HomePageData {

    /**
     * This class only reads this callback and clears it in recycle, so it is null whenever nothing
     * outside has filled it or recycle has run since.
     */
    private static Callback newcomerCallback;

    private static Callback recommendCallback;

    private static Callback nearbyCallback;

    private static Callback notifyCallback;

    /**
     * recycle does not clear this or notifyCallback, so both survive a home page teardown, unlike
     * the recommend, nearby and newcomer callbacks.
     */
    private static Callback finishHomePageCallback;

    /**
     * This flag is reset to false both by recycle and by setCurrentPageIndex, so selecting any tab
     * through setCurrentPageIndex cancels a pending true value.
     */
    private static boolean clickHomeTab;
    /**
     * Label colours are kept as "#RRGGBB" or "#AARRGGBB" strings rather than ints; the static
     * initializer sets a default for every UI type, and the setters below may replace them at
     * runtime.
     */
    private static String bottomMenuNameColorCheck;
    private static String bottomMenuNameColorUnCheck;

    /**
     * Held through a SoftReference so this cache alone does not keep a HomeActivity alive. The garbage
     * collector may clear it under memory pressure, after which getPage returns null.
     */
    private static SoftReference pageRef;

    /**
     * Null until setCurrentPageIndex is first called, and recycle does not reset it.
     */
    private static HomePageIndex currentPageIndex;

    /**
     * Elements are cast to Fragment in resetFragmentList, so anything added to this list through
     * the reference returned by getFragmentList must also be a Fragment, or that cast throws
     * ClassCastException.
     */
    private static final List fragmentList = new ArrayList<>();

    /**
     * Every list here holds five entries in tab order when filled, except the animation list,
     * which stays empty for UI types outside the first case of its switch.
     */
    private static final List bottomMenuSvgaList = new ArrayList<>(5);
    private static final List bottomResIdListCheck = new ArrayList<>(5);
    private static final List bottomResIdListUncheck = new ArrayList<>(5);

    /**
     * Reset to null by recycle, so getPagerAdapter returns null between teardown and the next
     * setPagerAdapter call.
     */
    private static MyPagerAdapter pagerAdapter;

    private static Runnable refreshUnReadViewTask;

    /**
     * Keyed by HomePageIndex, but each value is an int that is either a drawable resource id or an
     * ARGB colour from Color.parseColor, depending on UI type and key, so a caller must know which
     * kind it will get for the current UI type.
     */
    private static final Map pageBgResIdMapTop = new HashMap<>();

    /**
     * Same key set and mixed id/colour values as the top map, looked up through
     * getPageBgTopResIdMapBottom; entries of -1 and 0 are stored as given.
     */
    private static final Map pageBgTopResIdMapBottom = new HashMap<>();

    /**
     * Every UI type except YL, HBM and MGD stores -1 for all four keys here, which is also what
     * getPageBgResIdMapBottom returns for a missing key.
     */
    private static final Map pageBgResIdMapBottom = new HashMap<>();
    /**
     * The five tab labels in display order; the same index addresses the matching icon and
     * animation entries.
     */
    private static final List bottomMenuNameList = new ArrayList<>(5);
    private static String bottomTabBgUrl;
    /**
     * Both lists start empty and nothing in this class fills them; the getters hand out the live
     * lists, so callers fill and read them in place.
     */
    private static List bottomIconListUncheck = new ArrayList<>(), bottomIconListCheck = new ArrayList<>();

    // Bottom menu and page background configuration per UI type
    static {
        // The static initializer runs once when the class is first loaded, so InitConfig.UI_TYPE
        // must already hold its final value by then; a later change to UI_TYPE is not picked up.
        switch (InitConfig.UI_TYPE) {
            case FISH: {
                bottomMenuNameColorCheck = "#BC37BC";
                bottomMenuNameColorUnCheck = "#999999";
                break;
            }
            case QPLH: {
                bottomMenuNameColorCheck = "#FF6301";
                bottomMenuNameColorUnCheck = "#000000";
                break;
            }
            case QUAN_MEI: {
                // Eight-digit strings are read as alpha first, so "#ffff4c8c" is fully opaque and
                // "#e6000000" is black with alpha 0xE6, about 90 percent opaque.
                bottomMenuNameColorCheck = "#ffff4c8c";
                bottomMenuNameColorUnCheck = "#e6000000";
                break;
            }
            case YDD: {
                bottomMenuNameColorCheck = "#A15DF6";
                bottomMenuNameColorUnCheck = "#B4B4B4";
                break;
            }
            case XTT: {
                bottomMenuNameColorCheck = "#7255EF";
                bottomMenuNameColorUnCheck = "#D2D2DD";
                break;
            }
            case YL: {
                bottomMenuNameColorCheck = "#FF0000";
                bottomMenuNameColorUnCheck = "#8E8E93";
                break;
            }
            case ZZT: {
                bottomMenuNameColorCheck = "#24ABD8";
                bottomMenuNameColorUnCheck = "#AAAEB7";
                break;
            }
            case BT: {
                bottomMenuNameColorCheck = "#FF1F1926";
                bottomMenuNameColorUnCheck = "#FFA092AB";
                break;
            }
            case WP: {
                bottomMenuNameColorCheck = "#FF3075";
                bottomMenuNameColorUnCheck = "#26191D";
                break;
            }
            case GJG: {
                bottomMenuNameColorCheck = "#0B0B0B";
                bottomMenuNameColorUnCheck = "#848484";
                break;
            }
            case HBM: {
                bottomMenuNameColorCheck = "#3EA5FF";
                bottomMenuNameColorUnCheck = "#C4CCD5";
                break;
            }
            case EMM: {
                bottomMenuNameColorCheck = "#FF7CA0";
                bottomMenuNameColorUnCheck = "#000000";
                break;
            }
            case MGD: {
                bottomMenuNameColorCheck = "#FF33A7";
                bottomMenuNameColorUnCheck = "#8E8E93";
                break;
            }
            case HFG: {
                bottomMenuNameColorCheck = "#00D2D2";
                bottomMenuNameColorUnCheck = "#D2D2DD";
                break;
            }
            case DZ: {
                bottomMenuNameColorCheck = "#D2E2FF";
                bottomMenuNameColorUnCheck = "#6D6786";
                break;
            }
            case KKZB: {
                bottomMenuNameColorCheck = "#FF7EA8";
                bottomMenuNameColorUnCheck = "#BBBBBB";
                break;
            }
            case JDY: {
                bottomMenuNameColorCheck = "#A35EF7";
                bottomMenuNameColorUnCheck = "#D1CDD7";
                break;
            }
            case TLIA: {
                bottomMenuNameColorCheck = "#FF6228";
                bottomMenuNameColorUnCheck = "#D2D2DD";
                break;
            }
            default: {
                bottomMenuNameColorCheck = "#FF1A76";
                bottomMenuNameColorUnCheck = "#1C1C1E";
                break;
            }
        }
        // Every branch adds exactly five labels, so getBottomMenuNameList always returns five
        // entries whatever the UI type.
        switch (InitConfig.UI_TYPE) {
            case FISH:
            case XTT:
            case ZZT:
            case BT:
            case WP:
            case GJG:
            case EMM:
            case HFG:
            case TLIA:{
                bottomMenuNameList.add("缘分");
                bottomMenuNameList.add("动态");
                bottomMenuNameList.add("娱乐");
                bottomMenuNameList.add("聊天");
                bottomMenuNameList.add("我的");
                break;
            }
            case QUAN_MEI:{
                bottomMenuNameList.add("缘分");
                bottomMenuNameList.add("广场");
                bottomMenuNameList.add("娱乐");
                bottomMenuNameList.add("聊天");
                bottomMenuNameList.add("我的");
                break;
            }
            case YDD:{
                bottomMenuNameList.add("首页");
                bottomMenuNameList.add("朋友圈");
                bottomMenuNameList.add("娱乐");
                bottomMenuNameList.add("消息");
                bottomMenuNameList.add("我的");
                break;
            }
            case DZ:{
                bottomMenuNameList.add("首页");
                bottomMenuNameList.add("发现");
                bottomMenuNameList.add("娱乐");
                bottomMenuNameList.add("聊天");
                bottomMenuNameList.add("我的");
                break;
            }
            case KKZB:{
                bottomMenuNameList.add("缘分");
                bottomMenuNameList.add("发现");
                bottomMenuNameList.add("娱乐");
                bottomMenuNameList.add("消息");
                bottomMenuNameList.add("我的");
                break;
            }
            default: {
                bottomMenuNameList.add("缘分");
                bottomMenuNameList.add("动态");
                bottomMenuNameList.add("娱乐");
                bottomMenuNameList.add("消息");
                bottomMenuNameList.add("我的");
                break;
            }
        }
        // FISH resolves its unchecked icons by name at runtime through AppUtils.getImageId, while
        // every other UI type uses compiled R.mipmap ids; both paths add five entries in the same
        // tab order.
        switch (InitConfig.UI_TYPE) {
            case FISH: {
                bottomResIdListUncheck.add(AppUtils.getImageId("threexdjy_a_home_page_bt_home_uncheck"));
                bottomResIdListUncheck.add(AppUtils.getImageId("threexdjy_a_home_page_bt_dynamic_uncheck"));
                bottomResIdListUncheck.add(AppUtils.getImageId("threexdjy_a_home_page_bt_live_uncheck"));
                bottomResIdListUncheck.add(AppUtils.getImageId("threexdjy_a_home_page_bt_chat_uncheck"));
                bottomResIdListUncheck.add(AppUtils.getImageId("threexdjy_a_home_page_bt_mine_uncheck"));
                break;
            }
            default: {
                bottomResIdListUncheck.add(R.mipmap.threexdjy_home_page_bt_home_uncheck);
                bottomResIdListUncheck.add(R.mipmap.threexdjy_home_page_bt_dynamic_uncheck);
                bottomResIdListUncheck.add(R.mipmap.threexdjy_home_page_bt_live_uncheck);
                bottomResIdListUncheck.add(R.mipmap.threexdjy_home_page_bt_chat_uncheck);
                bottomResIdListUncheck.add(R.mipmap.threexdjy_home_page_bt_mine_uncheck);
                break;
            }
        }

        // Only FISH, QPLH, QUAN_MEI, ZZT and XBSJ_F get animation file names; for all other UI
        // types bottomMenuSvgaList stays empty while the checked icon list still gets its five
        // ids, so the two lists are not always the same length.
        switch (InitConfig.UI_TYPE) {
            case FISH:
            case QPLH:
            case QUAN_MEI:
            case ZZT:
            case XBSJ_F:{
                bottomMenuSvgaList.add("home_page_bt_animation_home.svga");
                bottomMenuSvgaList.add("home_page_bt_animation_dynamic.svga");
                bottomMenuSvgaList.add("home_page_bt_animation_live.svga");
                bottomMenuSvgaList.add("home_page_bt_animation_chat.svga");
                bottomMenuSvgaList.add("home_page_bt_animation_mine.svga");
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_home_check);
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_dynamic_check);
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_live_check);
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_chat_check);
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_mine_check);
                break;
            }
            // Identical to the checked icons of the case above, so the UI types differ here only
            // in whether the animation list is filled.
            default: {
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_home_check);
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_dynamic_check);
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_live_check);
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_chat_check);
                bottomResIdListCheck.add(R.mipmap.threexdjy_home_page_bt_mine_check);
                break;
            }
        }
        // Only DYNAMIC, CHAT, MINE and DATING receive entries; any other HomePageIndex is absent
        // and getPageBgResIdMapTop returns -1 for it.
        switch (InitConfig.UI_TYPE) {
            case YDD:
            case XTT:
            case TLIA:
            case WP:
            case GJG:
            case EMM:
            case HFG:
            case DZ:{
                pageBgResIdMapTop.put(HomePageIndex.DYNAMIC, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.CHAT, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.MINE, AppUtils.getImageId("threexdjy_my_bg_top_view"));
                pageBgResIdMapTop.put(HomePageIndex.DATING, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                break;
            }
            case FISH: {
                pageBgResIdMapTop.put(HomePageIndex.DYNAMIC, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.CHAT, R.mipmap.threexdjy_home_page_bg_top_chat);
                // Color.parseColor("#FFFFFF") yields 0xFFFFFFFF, which as a Java int equals -1,
                // the same value getPageBgResIdMapTop returns for a missing key.
                pageBgResIdMapTop.put(HomePageIndex.MINE, Color.parseColor("#FFFFFF"));
                pageBgResIdMapTop.put(HomePageIndex.DATING, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                break;
            }
            case ZZT: {
                pageBgResIdMapTop.put(HomePageIndex.DYNAMIC, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.CHAT, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.MINE, Color.parseColor("#F7F8FA"));
                pageBgResIdMapTop.put(HomePageIndex.DATING, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                break;
            }
            case BT: {
                pageBgResIdMapTop.put(HomePageIndex.DYNAMIC, R.mipmap.threexdjy_home_page_bg_top_recommend);
                pageBgResIdMapTop.put(HomePageIndex.CHAT, R.mipmap.threexdjy_home_page_bg_top_chat);
                pageBgResIdMapTop.put(HomePageIndex.MINE, Color.parseColor("#F5F0FF"));
                pageBgResIdMapTop.put(HomePageIndex.DATING, R.mipmap.threexdjy_live_page_top_bg);
                break;
            }
            case HBM: {
                pageBgResIdMapTop.put(HomePageIndex.DYNAMIC, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.CHAT, R.mipmap.threexdjy_home_page_bg_top_recommend);
                pageBgResIdMapTop.put(HomePageIndex.MINE, R.mipmap.threexdjy_home_page_bg_top_recommend);
                pageBgResIdMapTop.put(HomePageIndex.DATING, R.mipmap.threexdjy_home_page_bg_top_recommend);
                break;
            }
            case MGD: {
                pageBgResIdMapTop.put(HomePageIndex.DYNAMIC, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.CHAT, R.mipmap.threexdjy_home_page_bg_top_chat);
                pageBgResIdMapTop.put(HomePageIndex.MINE, AppUtils.getImageId("threexdjy_my_bg_top_view"));
                pageBgResIdMapTop.put(HomePageIndex.DATING, R.mipmap.threexdjy_home_page_bg_top_chat);
                break;
            }
            case KKZB: {
                pageBgResIdMapTop.put(HomePageIndex.DYNAMIC, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.CHAT, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.MINE, Color.parseColor("#FFFFFF"));
                pageBgResIdMapTop.put(HomePageIndex.DATING, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                break;
            }
            default: {
                pageBgResIdMapTop.put(HomePageIndex.DYNAMIC, R.mipmap.threexdjy_home_page_bg_top_dynamic);
                pageBgResIdMapTop.put(HomePageIndex.CHAT, R.mipmap.threexdjy_home_page_bg_top_chat);
                pageBgResIdMapTop.put(HomePageIndex.MINE, AppUtils.getImageId("threexdjy_my_bg_top_view"));
                pageBgResIdMapTop.put(HomePageIndex.DATING, R.mipmap.threexdjy_live_page_top_bg);
                break;
            }
        }
        // Values in this switch mix three kinds: -1, 0 and ARGB colours, plus an image id looked
        // up by name for MINE in the WP, GJG, EMM, TLIA and MGD branches; the getter returns
        // whichever was stored without telling them apart.
        switch (InitConfig.UI_TYPE) {
            case FISH:
            case KKZB:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, 0);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F5F5F5"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case QPLH:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, Color.parseColor("#F6F6F6"));
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F8F8F8"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case QUAN_MEI: {
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, 0);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F7F7F7"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case YDD:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, 0);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F6F6F6"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case XTT:
            case HFG:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F8F8F8"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case YL:
            case HBM:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, Color.parseColor("#F4F4F4"));
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, 0);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F6F6F6"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, Color.parseColor("#F6F6F6"));
                break;
            }
            case ZZT:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F7F8FA"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case BT:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F5F0FF"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case WP:
            case GJG:
            case EMM:
            case TLIA:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, AppUtils.getImageId("threexdjy_my_bg_bottom_view"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case MGD:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, Color.parseColor("#F4F4F4"));
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, AppUtils.getImageId("threexdjy_my_bg_bottom_view"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
            case DZ:{
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, Color.parseColor("#0A0B14"));
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, Color.parseColor("#0A0B14"));
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#0A0B14"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, Color.parseColor("#0A0B14"));
                break;
            }
            case JDY: {
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, Color.parseColor("#F3F4F7"));
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F3F4F7"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, Color.parseColor("#F3F4F7"));
                break;
            }
            default: {
                pageBgTopResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgTopResIdMapBottom.put(HomePageIndex.CHAT, 0);
                pageBgTopResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F8F9FB"));
                pageBgTopResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
        }
        // Only YL, HBM and MGD store colours here; the default gives all four keys -1.
        switch (InitConfig.UI_TYPE) {
            case YL:
            case HBM:
            case MGD:{
                pageBgResIdMapBottom.put(HomePageIndex.DYNAMIC, Color.parseColor("#F4F4F4"));
                pageBgResIdMapBottom.put(HomePageIndex.CHAT, Color.parseColor("#F6F6F6"));
                pageBgResIdMapBottom.put(HomePageIndex.MINE, Color.parseColor("#F6F6F6"));
                pageBgResIdMapBottom.put(HomePageIndex.DATING, Color.parseColor("#F6F6F6"));
                break;
            }
            default:{
                pageBgResIdMapBottom.put(HomePageIndex.DYNAMIC, -1);
                pageBgResIdMapBottom.put(HomePageIndex.CHAT, -1);
                pageBgResIdMapBottom.put(HomePageIndex.MINE, -1);
                pageBgResIdMapBottom.put(HomePageIndex.DATING, -1);
                break;
            }
        }

    }

    /**
     * Null until setBottomTabBgUrl is called; nothing in this class sets it otherwise.
     */
    public static String getBottomTabBgUrl(){
        return bottomTabBgUrl;
    }

    public static void setBottomTabBgUrl(String url){
        bottomTabBgUrl = url;
    }

    /**
     * Returns the live list rather than a copy, so changes made by a caller are seen by every
     * other caller.
     */
    public static List getBottomIconListUncheck(){
        return bottomIconListUncheck;
    }
    public static List getBottomIconListCheck(){
        return bottomIconListCheck;
    }

    /**
     * Clears only the state bound to one home page instance: the click flag, the adapter, the
     * fragments (each gets onDestroy first) and the recommend, nearby and newcomer callbacks. The
     * notify and finish callbacks, the cached page reference, the current index and all UI-type
     * configuration are kept, so the next home page reuses them.
     */
    public static void recycle() {
        clickHomeTab = false;
        pagerAdapter = null;
        resetFragmentList();
        recommendCallback = null;
        nearbyCallback = null;
        newcomerCallback = null;
    }

    public static Callback getFinishHomePageCallback() {
        return finishHomePageCallback;
    }

    public static Callback getNotifyCallback() {
        return notifyCallback;
    }

    /**
     * setCurrentPageIndex sets this back to false, so a true value set here lasts only until the
     * next tab change through that method.
     */
    public static void setClickHomeTab(boolean clickHomeTab) {
        HomePageData.clickHomeTab = clickHomeTab;
    }

    public static String getBottomMenuNameColorCheck() {
        return bottomMenuNameColorCheck;
    }
    /**
     * Overrides the colour chosen by the static initializer for the rest of the process; nothing
     * here restores the UI-type default.
     */
    public static void setBottomMenuNameColorCheck(String color) {bottomMenuNameColorCheck = color; }
    public static void setBottomMenuNameColorUnCheck(String color) {bottomMenuNameColorUnCheck = color; }
    public static String getBottomMenuNameColorUnCheck() {
        return bottomMenuNameColorUnCheck;
    }

    /**
     * Returns the cached activity only when the soft reference is set and AppUtils.isPageFinish
     * reports the page as not finishing; if the reference was never set, was cleared by the
     * collector, or the page is finishing, the result is null.
     */
    public static HomeActivity getPage() {
        if (pageRef != null) {
            HomeActivity page = (HomeActivity) pageRef.get();
            // The reference can hold a finishing activity because cacheHomePage does not check the
            // page it stores, so this test is what keeps a finishing page from being returned.
            if (!AppUtils.isPageFinish(page))
                return page;
        }
        return null;
    }

    /**
     * Clearing the old reference first means a replaced HomeActivity can no longer be reached through
     * that reference object, even if something else still holds it. Passing null makes getPage
     * return null.
     */
    public static void cacheHomePage(HomeActivity homePage) {
        if (pageRef != null)
            pageRef.clear();
        pageRef = new SoftReference(homePage);
    }

    public static HomePageIndex getCurrentPageIndex() {
        return currentPageIndex;
    }

    /**
     * Changing the tab always clears clickHomeTab before storing the new index, so a value set
     * through setClickHomeTab never carries over to the next tab change.
     */
    public static void setCurrentPageIndex(HomePageIndex currentPageIndex) {
        clickHomeTab = false;
        HomePageData.currentPageIndex = currentPageIndex;
    }

    /**
     * Returns the stored int only when the key is present and its value is non-null; otherwise -1.
     * Example: under FISH, MINE maps to Color.parseColor("#FFFFFF"), whose int value is also -1,
     * so that result looks the same as a missing key.
     */
    public static int getPageBgResIdMapTop(HomePageIndex index) {
        if (pageBgResIdMapTop.containsKey(index)) {
            Object obj = pageBgResIdMapTop.get(index);
            if (obj != null)
                return (int) obj;
        }
        return -1;
    }

    /**
     * Same lookup and -1 fallback as getPageBgResIdMapTop, on the bottom-of-top map; under FISH or
     * KKZB, CHAT returns the stored 0 while DYNAMIC returns the stored -1.
     */
    public static int getPageBgTopResIdMapBottom(HomePageIndex index) {
        if (pageBgTopResIdMapBottom.containsKey(index)) {
            Object obj = pageBgTopResIdMapBottom.get(index);
            if (obj != null)
                return (int) obj;
        }
        return -1;
    }

    /**
     * Empty for UI types outside the animation case of the static initializer, so callers that
     * index it by tab position must check its size first.
     */
    public static List getBottomMenuSvgaList() {
        return bottomMenuSvgaList;
    }

    public static List getBottomMenuNameList() {
        return bottomMenuNameList;
    }

    public static List getBottomResIdListUncheck() {
        return bottomResIdListUncheck;
    }

    public static List getBottomResIdListCheck() {
        return bottomResIdListCheck;
    }

    /**
     * Hands out the live list, so adding or removing through it changes what resetFragmentList
     * will destroy.
     */
    public static List getFragmentList() {
        return fragmentList;
    }

    /**
     * Fragments accumulate in call order, and no duplicate check is made, so adding the same
     * fragment twice makes resetFragmentList call onDestroy on it twice.
     */
    public static void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    /**
     * Calls onDestroy directly on each fragment and then empties the list; on an empty list it
     * does nothing.
     */
    public static void resetFragmentList() {
        if (fragmentList.size() > 0) {
            // The enhanced for loop iterates the list itself, so an onDestroy that adds to or
            // removes from fragmentList would throw ConcurrentModificationException.
            for (Object fragment : fragmentList) {
                ((Fragment) fragment).onDestroy();
            }
            // Clearing after the loop, not inside it, keeps the iteration valid; afterwards
            // getFragmentList returns an empty list until addFragment is called again.
            fragmentList.clear();
        }
    }

    /**
     * Null until setPagerAdapter is called and again after recycle.
     */
    public static MyPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Overwrites any earlier adapter without touching it; fragments stay in fragmentList
     * regardless.
     */
    public static void setPagerAdapter(MyPagerAdapter pagerAdapter) {
        HomePageData.pagerAdapter = pagerAdapter;
    }

    /**
     * This class only reads the task, so the result is null unless the field has been set
     * elsewhere.
     */
    public static Runnable getRefreshUnReadViewTask() {
        return refreshUnReadViewTask;
    }

    /**
     * Reset to null by recycle, so callers must null-check after a home page teardown.
     */
    public static Callback getRecommendCallback() {
        return recommendCallback;
    }

    public static Callback getNearbyCallback() {
        return nearbyCallback;
    }

    public static Callback getNewcomerCallback() {
        return newcomerCallback;
    }

    /**
     * Same lookup and -1 fallback as the other background getters; for every UI type except YL,
     * HBM and MGD all four keys store -1, so the result is -1 for any key.
     */
    public static int getPageBgResIdMapBottom(HomePageIndex index) {
        if (pageBgResIdMapBottom.containsKey(index)) {
            Object obj = pageBgResIdMapBottom.get(index);
            if (obj != null)
                return (int) obj;
        }
        return -1;
    }

    /**
     * getPage already returns null for a finishing page; the second isPageFinish check repeats
     * that test on the returned value before the activity is used. The result is null whenever no
     * live HomeActivity is cached.
     */
    public static TvWallHelper getTvWallHelper() {
        HomeActivity homePage = getPage();
        if (!AppUtils.isPageFinish(homePage))
            return homePage.getTvWallHelper();
        return null;
    }

    /**
     * Resolves the presenter from the currently cached HomeActivity each time, so a presenter held
     * by a caller belongs to whichever activity was live when it was fetched.
     */
    public static HomePagePresenter getPresenter() {
        HomeActivity homePage = getPage();
        if (!AppUtils.isPageFinish(homePage))
            return homePage.getPresenter();
        return null;
    }

    /**
     * Follows the same getPage-then-check pattern as getTvWallHelper and returns null when no live
     * home page is cached.
     */
    public static HomeInitHelper getHomeInitHelper() {
        HomeActivity homePage = getPage();
        if (!AppUtils.isPageFinish(homePage))
            return homePage.getHomeInitHelper();
        return null;
    }

    /**
     * Follows the same getPage-then-check pattern and returns null when no live home page is
     * cached.
     */
    public static HomePageFloatScreenHelper getFloatScreenHelper() {
        HomeActivity homePage = getPage();
        if (!AppUtils.isPageFinish(homePage))
            return homePage.getFloatScreenHelper();
        return null;
    }

    /**
     * Follows the same getPage-then-check pattern and returns null when no live home page is
     * cached.
     */
    public static DailySignHelper getDailySign() {
        HomeActivity homePage = getPage();
        if (!AppUtils.isPageFinish(homePage))
            return homePage.getDailySignHelper();
        return null;
    }

    /**
     * Follows the same getPage-then-check pattern and returns null when no live home page is
     * cached.
     */
    public static CashRedPackageHelper getCashRedPackageHelper() {
        HomeActivity homePage = getPage();
        if (!AppUtils.isPageFinish(homePage))
            return homePage.getCashRedPackageHelper();
        return null;
    }

    /**
     * Follows the same getPage-then-check pattern and returns null when no live home page is
     * cached.
     */
    public static GuideDialogPre getGuidePre() {
        HomeActivity homePage = getPage();
        if (!AppUtils.isPageFinish(homePage))
            return homePage.getGuideDialogPre();
        return null;
    }

    /**
     * Follows the same getPage-then-check pattern and returns null when no live home page is
     * cached.
     */
    public static FamilyHomePresenter getFamilyPresenter() {
        HomeActivity homePage = getPage();
        if (!AppUtils.isPageFinish(homePage))
            return homePage.getFamilyPresenter();
        return null;
    }

}

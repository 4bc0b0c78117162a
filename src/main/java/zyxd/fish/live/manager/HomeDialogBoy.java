/*
 * Runs the home-page dialogs for male users as one chain of callbacks, where each step opens one
 * dialog through HomeDialogManager and starts the next step when that dialog reports back. The
 * order is newbie gift, then family activity, then one of two branches. If
 * InitConfig.showOpenLocationRemind() is true, the chain goes straight to the comeback gift.
 * Otherwise it goes through location permission and the HTML task dialog before the comeback gift.
 * Daily hello and the advertisement follow. Every step sets the shared
 * HomeDialogData.showingDialog flag before it opens its dialog and clears it in that dialog's
 * callback.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.callenia.baselibrary.bean.switchConfigRes;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.ConfigValue;
import com.callenia.baselibrary.utils.SpKey;
import com.callenia.baselibrary.utils.SpUtils2;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.data.HomePageData;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.HomePagePresenter;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.HomeInit;
import zyxd.fish.live.utils.HomeInitHelper;
import zyxd.fish.live.web.HtmlTaskDialogWeb;

/**
 * 首页弹窗流程 - 男性
 * 1. 新人大礼包
 * 2. 家族活动弹窗
 * 3. 打开定位
 * 4. HTML 任务弹窗
 * 5. 重回好礼
 * 6. 每日问候弹窗
 * 7. 广告弹窗
 */
public abstract class HomeDialogBoy {

    /**
     * 新人大礼包弹窗
     *
     * @param activity Activity
     */
    public static void showNewbieGiftDialog(Activity activity) {
        // The flag is raised before the dialog opens and cleared in the callback before the next
        // step raises it again, so it stays true while any step of the chain is on screen.
        HomeDialogData.showingDialog = true;
        HomeDialogManager.checkAndShowNewbieGiftDialog(activity, "HomeDialogBoy", () -> {
            HomeDialogData.showingDialog = false;
            showFamilyActivityDialog(activity);
        });
    }

    /**
     * 家族活动弹窗
     *
     * @param activity Activity
     */
    public static void showFamilyActivityDialog(Activity activity) {
        HomeDialogData.showingDialog = true;
        HomeDialogManager.checkAndShowFamilyActivityDialog(activity, "HomeDialogBoy", () -> {
            HomeDialogData.showingDialog = false;
            // When this returns true, the location and HTML steps are skipped and the chain jumps
            // to the comeback gift.
            if (InitConfig.showOpenLocationRemind()) {
                showReComebackGift(activity);
            } else {
                applyPermissionLocation(activity);
            }
        });
    }

    /**
     * 显示重回好礼
     *
     * @param activity Activity
     */
    public static void showReComebackGift(Activity activity) {
        HomeDialogData.showingDialog = true;
        // The result is not inspected, so the chain moves to daily hello whatever this dialog
        // reports.
        new HomeDialogManager().reComebackGift(activity, result -> {
            HomeDialogData.showingDialog = false;
            showDailyHello(activity);
        });
    }

    /**
     * 每日问候弹窗
     *
     * @param activity Activity
     */
    public static void showDailyHello(Activity activity) {
        HomeDialogData.showingDialog = true;
        new HomeDialogManager().showDailyHello(activity, result -> {
            HomeDialogData.showingDialog = false;
            advertisement(activity);
        });
    }

    /**
     * 广告弹窗
     *
     * @param activity Activity
     */
    private static void advertisement(Activity activity) {
        HomeDialogData.showingDialog = true;
        // Last step of the male chain: its callback only clears the flag and starts nothing
        // further.
        new HomeDialogManager().advertisement(activity, result -> HomeDialogData.showingDialog = false);
    }

    /**
     * 申请权限-定位
     *
     * @param activity Activity
     */
    public static void applyPermissionLocation(Activity activity) {
        HomeDialogData.showingDialog = true;
        new HomeDialogManager().applyPermissionLocation(result -> {
            HomeDialogData.showingDialog = false;
            // The location is reported only for result 0 with auto-check enabled; any other result
            // skips reporting.
            if (result == 0 && ConfigValue.autoCheckLocation()) {
                HomePagePresenter presenter = HomePageData.getPresenter();
                if (presenter != null) {
                    presenter.reportLocation();
                }
            }
            // The HTML step follows whatever the permission result was.
            showHtmlWebDialog();
        });
    }

    /**
     * 显示 html 动态配置
     */
    private static void showHtmlWebDialog() {
        // Today's date in "yyyy-MM-dd" form is compared with the stored value; equal strings mean
        // the web dialog is skipped today.
        String date = AppUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd");
        String content = SpUtils2.INSTANCE.getString(SpKey.KEY_WEB_DIALOG_HOME, "");
        if (TextUtils.equals(date, content)) {
            showReComebackGift(HomePageData.getPage());
            return;
        }
        HomeInitHelper homeInitHelper = HomePageData.getHomeInitHelper();
        switchConfigRes initInfo = HomeInit.getInitInfo();
        // The dialog needs both an initialized home helper and loaded init info; until then the
        // method re-runs itself every 2 seconds (see the else branch).
        if (homeInitHelper != null && homeInitHelper.getHasInit() && initInfo != null) {
            String url = initInfo.getA1();
            // An empty value from getA1 means no page to show, so the chain continues at once.
            if (TextUtils.isEmpty(url)) {
                showReComebackGift(HomePageData.getPage());
                return;
            }
            HomeActivity activity = HomePageData.getPage();
            if (!AppUtils.isPageFinish(activity)) {
                HtmlTaskDialogWeb web = activity.getHtmlTaskHelper();
                web.initWebView(url);
                // Closing the web dialog resumes the chain with the current home page rather than
                // any earlier activity.
                web.setCloseCallback(() -> showReComebackGift(HomePageData.getPage()));
                // The web view is initialized first and shown one second later.
                ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        web.show("", url);
                    }
                }, 1000L);
            } else {
                // While the home page is finishing, the whole check is retried after 2 seconds,
                // re-reading the date and init state each time.
                ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showHtmlWebDialog();
                    }
                }, 2000L);
            }
        } else {
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showHtmlWebDialog();
                }
            }, 2000L);
        }
    }
}

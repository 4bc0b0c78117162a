/*
 * Runs the home-page dialogs for female users as a chain of callbacks, each step starting the next
 * one when its dialog reports back. It goes through newbie gift, family activity, cash red packet,
 * location permission and floating-window permission. Then come the HTML task dialog, real-person
 * verification and, depending on results, real-name and phone verification plus the new-user
 * guide. It ends with the advertisement and speed match dialogs. Steps that depend on home or
 * red-packet data not yet loaded poll themselves every 2 seconds through ZyBaseAgent.HANDLER. The
 * steps that open dialogs raise the shared HomeDialogData.showingDialog flag while their dialog is
 * up.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.callenia.baselibrary.bean.CashRedPackageRepo;
import com.callenia.baselibrary.bean.switchConfigRes;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.helper.SwitchHelper;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.ConfigValue;
import com.callenia.baselibrary.utils.SpKey;
import com.callenia.baselibrary.utils.SpUtils2;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.daltavia.module_fate.helper.FateGuideNewHelper;

import zyxd.fish.live.data.HomePageData;
import zyxd.fish.live.dialog.RedPackageDialog;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.HomePagePresenter;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.CashRedPackageHelper;
import zyxd.fish.live.utils.HomeInit;
import zyxd.fish.live.utils.HomeInitHelper;
import zyxd.fish.live.web.HtmlTaskDialogWeb;

/**
 * 首页弹窗流程 - 女性
 * 1. 新人大礼包
 * 2. 家族活动弹窗
 * 3. 新人现金红包
 * 4. 打开定位
 * 5. 悬浮窗权限
 * 6. html 弹窗
 * 7. 真人认证
 * 8. 实名认证
 * 9. 手机认证
 * 10.新人引导
 * 11.广告弹窗
 * 12.极速推荐
 */
public abstract class HomeDialogGirl {

    /**
     * 新人大礼包弹窗
     * @param activity Activity
     */
    public static void showNewbieGiftDialog(Activity activity) {
        // The flag is cleared inside the callback before the next step sets it again, so it reads
        // true while a dialog of this chain is showing.
        HomeDialogData.showingDialog = true;
        HomeDialogManager.checkAndShowNewbieGiftDialog(activity, "HomeDialogGirl", () -> {
            HomeDialogData.showingDialog = false;
            showNewUserRedPacketDialog(activity);
        });
    }

    /**
     * 家族活动弹窗，关闭后显示新人红包弹窗
     *
     * @param activity Activity
     */
    public static void showNewUserRedPacketDialog(Activity activity) {
        HomeDialogData.showingDialog = true;
        // Despite the method name, this step shows the family activity dialog; the red packet
        // comes only after it closes.
        HomeDialogManager.checkAndShowFamilyActivityDialog(activity, "HomeDialogGirl", () -> {
             HomeDialogData.showingDialog = false;
            showNewUserRedPacketDialogInternal( activity);
        });

    }

    /**
     * 新人红包弹窗
     *
     * @param activity Activity
     */
    private static void showNewUserRedPacketDialogInternal(Activity activity) {
        // Any NullPointerException thrown by the lookups below lands in the catch, which moves the
        // chain on to location permission.
        try {
            HomeInitHelper homeInitHelper = HomePageData.getHomeInitHelper();
            // A missing or uninitialized home helper means the data is not ready yet, so the same
            // method is retried in 2 seconds until it is.
            if (homeInitHelper == null) {
                ZyBaseAgent.HANDLER.postDelayed(() -> {
                    showNewUserRedPacketDialogInternal(activity);
                }, 2000L);
                return;
            }
            if(!homeInitHelper.getHasInit()) {
                ZyBaseAgent.HANDLER.postDelayed(() -> {
                    showNewUserRedPacketDialogInternal(activity);
                }, 2000L);
                return;
            }
            // With no home init data, the method returns without starting any later step, so the
            // chain stops here.
            if (SwitchHelper.INSTANCE.getHomeInit() == null) {
                return;
            }
            // When getIsGetWindowInfo is false, the red packet is skipped and the chain goes on to
            // location permission.
            if (!SwitchHelper.INSTANCE.getIsGetWindowInfo()) {
                applyPermissionLocation(activity);
                return;
            }
            String date = AppUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd");
            String content = SpUtils2.INSTANCE.getString(SpKey.KEY_NEW_USER_RED_PACKET, "");
            // A stored value equal to today's "yyyy-MM-dd" string means the red packet was already
            // shown today, so it is skipped.
            if (TextUtils.equals(date, content)) {
                applyPermissionLocation(activity);
                return;
            }
            CashRedPackageHelper cashRedPackageHelper = HomePageData.getCashRedPackageHelper();
            // The red-packet helper must be present and initialized; otherwise the method polls
            // again after 2 seconds.
            if (cashRedPackageHelper == null || !cashRedPackageHelper.getHasInit()) {
                ZyBaseAgent.HANDLER.postDelayed(() -> {
                    showNewUserRedPacketDialogInternal(activity);
                }, 2000L);
                return;
            }
            CashRedPackageRepo data = cashRedPackageHelper.getCashRedPackageInfo();
            if (data == null) {
                applyPermissionLocation(activity);
                return;
            }
            // The dialog is shown only when getA() is true; a null repo or false skips to location
            // permission.
            if (!data.getA()) {
                applyPermissionLocation(activity);
                return;
            }
            // Today's date is saved before showing, so a later run on the same day stops at the
            // date check above.
            SpUtils2.INSTANCE.putString(SpKey.KEY_NEW_USER_RED_PACKET, AppUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd"));
            RedPackageDialog dialog = RedPackageDialog.Companion.newInstance(data, result -> {
                // Only result 0 continues to location permission; any other result ends the chain
                // at this dialog.
                if (result == 0) {
                    applyPermissionLocation(activity);
                }
            });
            // The activity must be a FragmentActivity; a failed cast is a ClassCastException,
            // which the NullPointerException catch does not handle.
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "RedPackageDialog");
        } catch (NullPointerException e) {
            applyPermissionLocation(activity);
        }
    }

    /**
     * 申请权限-定位
     */
    public static void applyPermissionLocation(Activity activity) {
        HomeDialogData.showingDialog = true;
        new HomeDialogManager().applyPermissionLocation(result -> {
            HomeDialogData.showingDialog = false;
            // Result 0 reports the location only when auto-check is enabled.
            if (result == 0) {
                if (ConfigValue.autoCheckLocation()) {
                    HomePagePresenter presenter = HomePageData.getPresenter();
                    if (presenter != null) {
                        presenter.reportLocation();
                    }
                }
            } else {
                // For any other result, the stored flag defaults to true. The first such result
                // just sets it to false without reporting, and each later one reports the
                // location.
                boolean isOpen = SpUtils2.INSTANCE.getBoolean(SpKey.KEY_IS_FIRST_UP_LOCATION, true);
                if (isOpen) {
                    SpUtils2.INSTANCE.putBoolean(SpKey.KEY_IS_FIRST_UP_LOCATION, false);
                } else {
                    HomePagePresenter presenter = HomePageData.getPresenter();
                    if (presenter != null) {
                        presenter.reportLocation();
                    }
                }
            }
            // The floating-window step runs after every location result.
            applyPermissionWindowFloat(activity);
        });
    }

    /**
     * 申请权限-悬浮窗
     *
     * @param activity Activity
     */
    public static void applyPermissionWindowFloat(Activity activity) {
        HomeDialogData.showingDialog = true;
        new HomeDialogManager().applyPermissionWindowFloat(activity, result -> {
            HomeDialogData.showingDialog = false;
            showHtmlWebDialog();
        });
    }

    /**
     * 显示 html
     */
    private static void showHtmlWebDialog() {
        // The HTML dialog is skipped for the rest of the day once the stored value equals today's
        // date string.
        String date = AppUtil.getDate(System.currentTimeMillis(), "yyyy-MM-dd");
        String content = SpUtils2.INSTANCE.getString(SpKey.KEY_WEB_DIALOG_HOME, "");
        if (TextUtils.equals(date, content)) {
            verifyRealPerson(HomePageData.getPage());
            return;
        }
        HomeInitHelper homeInitHelper = HomePageData.getHomeInitHelper();
        switchConfigRes initInfo = HomeInit.getInitInfo();
        // This waits for the initialized home helper and init info, retrying every 2 seconds
        // through the else branch below.
        if (homeInitHelper != null && homeInitHelper.getHasInit() && initInfo != null) {
            String url = initInfo.getA1();
            // An empty getA1 value skips straight to real-person verification.
            if (TextUtils.isEmpty(url)) {
                verifyRealPerson(HomePageData.getPage());
                return;
            }
            HomeActivity activity = HomePageData.getPage();
            if (!AppUtils.isPageFinish(activity)) {
                HtmlTaskDialogWeb web = activity.getHtmlTaskHelper();
                web.initWebView(url);
                // Closing the web dialog continues the chain at real-person verification on the
                // current home page.
                web.setCloseCallback(() -> {
                    verifyRealPerson(HomePageData.getPage());
                });
                // The web view is initialized first and shown after a one-second delay.
                ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        web.show("", url);
                    }
                }, 1000L);
            } else {
                // While the home page is finishing, the check is retried after 2 seconds.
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

    /**
     * 真人认证
     *
     * @param activity Activity
     */
    public static void verifyRealPerson(Activity activity) {
        HomeDialogData.showingDialog = true;
        new HomeDialogManager().verifyRealPerson(activity, result -> {
            HomeDialogData.showingDialog = false;
            // Result 3 leads on to real-name verification; any other result jumps to the
            // advertisement, skipping the phone and guide steps.
            if (result == 3) {
                verifyRealName(activity);
            } else {
                advertisement(activity);
            }
        });
    }

    /**
     * 实名认证
     *
     * @param activity Activity
     */
    public static void verifyRealName(Activity activity) {
        HomeDialogData.showingDialog = true;
        new HomeDialogManager().verifyRealName(activity, result -> {
            HomeDialogData.showingDialog = false;
            // Result 4 leads on to phone verification; any other result goes to the advertisement.
            if (result == 4) {
                verifyPhone(activity);
            } else {
                advertisement(activity);
            }
        });
    }

    /**
     * 手机认证
     *
     * @param activity Activity
     */
    public static void verifyPhone(Activity activity) {
        HomeDialogData.showingDialog = true;
        new HomeDialogManager().verifyPhone(activity, result -> {
            HomeDialogData.showingDialog = false;
            // The new-user guide follows the phone step whatever its result.
            guideNewPeople(activity);
        });
    }

    /**
     * 新人引导
     *
     * @param activity Activity
     */
    private static void guideNewPeople(Activity activity) {
        HomeDialogData.showingDialog = true;
        FateGuideNewHelper.INSTANCE.showDialog(activity, () -> {
            HomeDialogData.showingDialog = false;
            advertisement(activity);
            // The callback has to return a value, so it returns null after starting the
            // advertisement step.
            return null;
        });
    }

    /**
     * 广告弹窗
     *
     * @param activity Activity
     */
    private static void advertisement(Activity activity) {
        HomeDialogData.showingDialog = true;
        new HomeDialogManager().advertisement(activity, result -> {
            HomeDialogData.showingDialog = false;
            // The speed match dialog follows the advertisement whatever its result.
            showSpeedMatchDialog();
        });
    }

    /**
     * 极速推荐弹窗
     */
    private static void showSpeedMatchDialog() {
        // Final step: it neither sets showingDialog nor starts anything from its callback, so the
        // chain ends here.
        HomeDialogManager.showSpeedMatchDialog(new CallbackInt() {

            @Override
            public void onBack(int data) {

            }
        });

    }
}

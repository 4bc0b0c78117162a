/*
 * Drives the login screen. It registers the activity on EventBus and runs base initialisation,
 * sends an already logged-in user to the home page or back to an unfinished registration or
 * verification page, and wires the login buttons. The WeChat and phone buttons first pass an
 * agreement check and a server-ready check. The agreement tick is stored in
 * CacheData.hasSelectAgreement; the checkbox view, the agreement dialog and startLogin all read or
 * write it. Accepting the agreement (or having accepted it before) leads to checkPermission, which
 * requests runtime permissions and then starts the SDK and the tracking agent.
 */
package zyxd.fish.live.manager.uievent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.callenia.baselibrary.track.TrackAgent;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.LogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.utils.IMFunc;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

import zyxd.fish.live.App;
import zyxd.fish.live.R;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.manager.InitSdkPlat;
import zyxd.fish.live.request.RequestHomeIndexTab;
import zyxd.fish.live.ui.activity.GenderActivity;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.IconActivity;
import zyxd.fish.live.ui.activity.MyVerifyPage;
import zyxd.fish.live.ui.activity.NickNameActivity;
import zyxd.fish.live.ui.activity.PhoneLoginThree;
import zyxd.fish.live.ui.view.AgreementDialog;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;

public class LoginEvent {

    /**
     * EventBus throws when the registered object declares no subscriber methods, so the activity
     * passed here must have at least one.
     */
    public static void initOnCreate(AppCompatActivity activity) {
        EventBus.getDefault().register(activity);
        boolean isLogin = CacheData.INSTANCE.isLogin();
        //初始化基础项
        InitConfig.init(activity, isLogin);
    }

    /**
     * Returns true only when the cached login flag is set, the user id is non-zero and the account
     * is non-empty. In that case it also fires the home tab request and starts HomeActivity before
     * returning. In every other case it returns false without navigating.
     */
    public static boolean isLogin(Activity activity) {
        if (CacheData.INSTANCE.isLogin()) {
            long userId = CacheData.INSTANCE.getMUserId();
            String account = CacheData.INSTANCE.getAccount();
            if (userId != 0 && !TextUtils.isEmpty(account)) {
                RequestHomeIndexTab.getInstance().request(userId, null);
                startHome(activity);
                return true;
            }
        }
        return false;
    }

    /**
     * The extra is attached only when non-empty, so HomeActivity sees no "tuisong" key when there
     * is no push or brand marker.
     */
    private static void startHome(Activity activity) {
        String startHomeInfo = getStartHomeInfo(activity);
        Intent intent = new Intent(activity, HomeActivity.class);
        if (!TextUtils.isEmpty(startHomeInfo)) {
            intent.putExtra("tuisong", startHomeInfo);
        }
        AppUtils.startActivity(activity, intent, true);
    }

    /**
     * The result is the "extKey" extra of the launching intent if present. Otherwise it is "vivo"
     * on vivo-branded devices, and otherwise whatever the lookup gave. It can be null when the
     * intent has extras without extKey on another brand; startHome tolerates this because
     * TextUtils.isEmpty treats null as empty.
     */
    private static String getStartHomeInfo(Activity activity) {
        String toChatUserId = "";
        Intent intent = activity.getIntent();
        if (intent != null && intent.getExtras() != null) {
            // 消息推送信息
            toChatUserId = intent.getStringExtra("extKey");
        }

        if (TextUtils.isEmpty(toChatUserId)) {
            // vivo设备没有推送信息时标记为vivo
            if (IMFunc.isBrandVivo()) {
                toChatUserId = "vivo";
            }
        }
        return toChatUserId;
    }

    /**
     * Returns true only when it has opened a page. An empty account or a set
     * Constants.fromMyVerify returns false at once. For verifyType 1, a recorded registration page
     * is resumed, or IconActivity opens while verifyState is not 1. Example: verifyType 1, no
     * recorded page and verifyState 1 falls through to verifyByOld. Any other verifyType goes
     * straight to verifyByOld.
     */
    public static boolean isVerifyIng(Activity activity) {
        //判断页面位置
        String account = CacheData.INSTANCE.getAccount();
        if (TextUtils.isEmpty(account)) {
            return false;
        }
        if (Constants.fromMyVerify) {
            return false;
        }

        int verifyState = CacheData.INSTANCE.getRealNameVerifyState();
        int verifyType = CacheData.INSTANCE.getVerifyType();
        if (verifyType == 1) {
            //按照注册顺序返回
            String registerPage = CacheData.INSTANCE.getRegisterPage();
            if ("GenderPage".equals(registerPage)) {
                AppUtils.startActivity(activity, GenderActivity.class, false);
                return true;
            } else if ("NickNamePage".equals(registerPage)) {
                AppUtils.startActivity(activity, NickNameActivity.class, false);
                return true;
            } else if ("IconPage".equals(registerPage)) {
                AppUtils.startActivity(activity, IconActivity.class, false);
                return true;
            } else {
                if (verifyState != 1) {
                    //==========待验证
                    AppUtils.startActivity(activity, IconActivity.class, false);
                    return true;
                }
            }
        }

        //以前验证方法
        return verifyByOld(activity, verifyState);
    }

    /**
     * Returns false only when both the real-name state and the video state equal 1. Otherwise it
     * resumes the recorded registration page, or falls back to MyVerifyPage, and returns true.
     */
    private static boolean verifyByOld(Activity activity, int verifyState) {
        int videoVerifyState = CacheData.INSTANCE.getVideoVerifyState();
        if (verifyState == 1 && videoVerifyState == 1) {// 全部认证成功
            return false;
        }
        //按照注册顺序返回
        String registerPage = CacheData.INSTANCE.getRegisterPage();
        if ("GenderPage".equals(registerPage)) {
            AppUtils.startActivity(activity, GenderActivity.class, false);
            return true;
        } else if ("NickNamePage".equals(registerPage)) {
            AppUtils.startActivity(activity, NickNameActivity.class, false);
            return true;
        } else if ("IconPage".equals(registerPage)) {
            AppUtils.startActivity(activity, IconActivity.class, false);
            return true;
        }

        AppUtils.startActivity(activity, MyVerifyPage.class, false);
        return true;
    }

    /**
     * type is passed through to startLogin: 1 logs in with WeChat, anything else logs in by phone.
     */
    public static void initLoginBt(Activity activity, View button, View view, int type) {
        button.setOnClickListener(v -> startLogin(activity, type));
        if (view != null) {
            // Shows the pressed overlay on finger down and hides it on finger up. Returning false
            // leaves the event unconsumed, so the click listener still fires.
            button.setOnTouchListener((view1, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setVisibility(View.GONE);
                        break;
                }
                return false;
            });
        }
    }

    /**
     * Login proceeds when the config turns off the agreement requirement or the user has ticked
     * the box. WeChat login also needs the WeChat client installed; otherwise a toast is shown and
     * nothing else happens.
     */
    private static void startLogin(Activity activity, int type) {

        // type 1 微信登陆  2手机号登录
        // true 勾选用户协议    false 未勾选用户协议
        if (!InitConfig.showAgreeDialog() || CacheData.INSTANCE.getHasSelectAgreement()) {
            if (type == 1) {
                if (!App.mWxApi.isWXAppInstalled()) {
                    ToastUtil.show(activity, "您还未安装微信客户端!");
                    return;
                }
            }
            checkServer(activity, type);
        } else {
            ToastUtil.show(activity, "请先勾选同意隐私协议!");
        }
    }

    /**
     * The chosen login starts only when InitConfig reports state 1; any other state ends the tap
     * with no visible effect.
     */
    private static void checkServer(Activity activity, int type) {
        InitConfig.isInit(activity, state -> {
            if(state == 1){
                if (type == 1) {
                    loginByWx();
                } else {
                    loginByPhone(activity);
                }
            }
        });
    }

    /**
     * Sends a WeChat authorisation request with the user-info scope. Any exception is printed and
     * swallowed, so a failed send leaves the screen unchanged.
     */
    private static void loginByWx() {
        try {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            App.mWxApi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loginByPhone(Activity activity) {
        AppUtils.startActivity(activity, PhoneLoginThree.class, false);
    }

    /**
     * Hides the tick box when the agreement is not required. Otherwise it shows the cached state,
     * and each tap on the container toggles it.
     */
    public static void initAgreementView(LinearLayout linearLayout, ImageView imageView) {
        if (!InitConfig.showAgreeDialog()) {
            imageView.setVisibility(View.GONE);
            return;
        }

        boolean b = CacheData.INSTANCE.getHasSelectAgreement();
        imageView.setVisibility(View.VISIBLE);
        updateAgreementView(imageView, b);
        linearLayout.setOnClickListener(v -> {
            // The state is re-read from CacheData on every tap rather than taken from b, so the
            // toggle reflects changes made by showAgreementDialog after setup.
            boolean b1 = CacheData.INSTANCE.getHasSelectAgreement();
            b1 = !b1;
            updateAgreementView(imageView, b1);
            CacheData.INSTANCE.setHasSelectAgreement(b1);
        });
    }

    /**
     * Every call also persists the value, so callers that only want to redraw the icon still
     * change the stored agreement state.
     */
    private static void updateAgreementView(ImageView imageView, boolean b) {

        LogUtil.d("是否已经勾选协议：" + b);

        CacheData.INSTANCE.setHasSelectAgreement(b);
        if (b) {
            imageView.setBackgroundResource(R.mipmap.login_check_icon);
        } else {
            imageView.setBackgroundResource(R.mipmap.login_uncheck_icon);
        }
    }

    /**
     * If the user accepted earlier, it skips the dialog, requests permissions and ticks the box.
     * In the dialog, index 0 means accept; any other index opens the web page for that index and
     * leaves the dialog open.
     */
    public static void showAgreementDialog(final Activity activity) {
        if (CacheData.INSTANCE.isAgree()) {
            checkPermission(activity);
            // The activity must contain a view with id loginAgreeSelect; otherwise null reaches
            // updateAgreementView and setBackgroundResource fails.
            updateAgreementView((ImageView) activity.findViewById(R.id.loginAgreeSelect), true);
            return;
        }
        final AgreementDialog dialog = new AgreementDialog(activity);
        dialog.show();
        dialog.setCallback((AgreementDialog.Callback) index -> {
            if (index == 0) {
                checkPermission(activity);
                CacheData.INSTANCE.setAgree(true);
                // On accept, the box is ticked only when InitConfig.autoCheckAgree allows it;
                // otherwise the user still has to tick it by hand before logging in.
                if (InitConfig.autoCheckAgree()) {
                    updateAgreementView((ImageView) activity.findViewById(R.id.loginAgreeSelect), true);
                }
                dialog.dismiss();
            } else {
                MFGT.INSTANCE.gotoWebAgentActivity(activity, index);
            }
        });
    }

    /**
     * When isChangeOnePermission is on, only the first call shows the permission prompt, because
     * it sets the stored flag; later calls initialise the SDK and tracking directly. When the
     * option is off, every call prompts.
     */
    public static void checkPermission(Activity activity) {
        if (InitConfig.isChangeOnePermission()) {
            if (CacheData.INSTANCE.getPermissionLoginStatus()) {
                InitSdkPlat.INSTANCE.init(activity, 0);
                //直接启动第三方
                TrackAgent.init(activity.getApplication(), InitConfig.getReYunAppId(), "benditcl_vivo_new");
                return;
            } else {
                CacheData.INSTANCE.setPermissionLoginStatus(true);
            }
        }
        // The cast requires the activity to be a FragmentActivity, which RxPermissions needs.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        // requestEach emits one result per permission, so the subscriber body runs once for each
        // of the seven permissions listed.
        rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE, Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,  Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(permission -> {
            // All three branches make the same calls, so the SDK and tracking start whatever the
            // grant result, once per emitted permission.
            if (permission.granted) {
                // `permission.name` is granted !
                //初始化sdk
                InitSdkPlat.INSTANCE.init(activity, 0);
                //直接启动第三方
                TrackAgent.init(activity.getApplication(), InitConfig.getReYunAppId(), "benditcl_vivo_new");
            } else if (permission.shouldShowRequestPermissionRationale) {
                // Denied permission without ask never again
                //初始化sdk
                InitSdkPlat.INSTANCE.init(activity, 0);
                //直接启动第三方
                TrackAgent.init(activity.getApplication(), InitConfig.getReYunAppId(), "benditcl_vivo_new");
            } else {
                // Denied permission with ask never again
                //初始化sdk
                InitSdkPlat.INSTANCE.init(activity, 0);
                //直接启动第三方
                TrackAgent.init(activity.getApplication(), InitConfig.getReYunAppId(), "benditcl_vivo_new");
            }
        });
    }

    /**
     * type selects which agreement page the web activity opens, as in the dialog callback.
     */
    public static void setAgreementListener(Activity activity, View view, int type) {
        //用户协议
        view.setOnClickListener(v -> MFGT.INSTANCE.gotoWebAgentActivity(activity, type));
    }
}

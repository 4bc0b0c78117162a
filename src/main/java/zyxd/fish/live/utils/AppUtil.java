package zyxd.fish.live.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callenia.baselibrary.bean.HtmlInfo;
import com.callenia.baselibrary.bean.LoginRequest;
import com.callenia.baselibrary.bean.UserInfo;
import com.callenia.baselibrary.bean.bannerList;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.dialog.AlertDialog;
import com.callenia.baselibrary.event.EventDispatchingMineUserInfo;
import com.callenia.baselibrary.utils.AppUtils;
import zyxd.fish.live.ui.activity.VerifyCentrePage;
import com.callenia.baselibrary.utils.Cache;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.SystemUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import org.greenrobot.eventbus.EventBus;

import zyxd.fish.imnewlib.init.IMNAgent;
import zyxd.fish.live.R;
import zyxd.fish.live.callback.CallBackObj;
import zyxd.fish.live.callback.EventCallback;
import zyxd.fish.live.callback.EventType;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.LoginManger;
import zyxd.fish.live.request.RequestHtml;
import zyxd.fish.live.request.RequestUserInfo;
import zyxd.fish.live.ui.activity.GenderActivity;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.RealNameVerifyWomanActivity;
import zyxd.fish.live.ui.view.FixedTextureVideoView;
import zyxd.fish.live.utils.device.DeviceIdLoginResolver;

public class AppUtil {
    private static final String CHANNEL = "benditcl_vivo_new";

    /**
     * The number in s, or 0 when s holds none.
     */
    public static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int toInt(String s) {
        return (int) toLong(s);
    }

    public static String toString(long value) {
        return String.valueOf(value);
    }

    public static Context getContext() {
        return ZyBaseAgent.getApplication();
    }

    /**
     * Records an analytics event. The analytics SDKs are stand-ins here, so the event is logged.
     */
    public static void trackEvent(Context context, String event) {
        LogUtil.d("埋点事件：" + event);
    }

    public static void showToast(Context context, String msg) {
        ToastUtil.show(context, msg);
    }

    public static String getEditText(EditText et) {
        return AppUtils.getEditText(et);
    }

    public static String getDate(long millis, String pattern) {
        return SystemUtil.getDate(millis, pattern);
    }

    public static int getStatusBarHeight(Context context) {
        return AppUtils.getStatusBarHeight(context instanceof Activity ? (Activity) context : null);
    }

    public static boolean isActivityRunning(Activity activity) {
        return !AppUtils.isPageFinish(activity);
    }

    /**
     * Fills the page's top bar (topViewTitle, topViewBack): the title, a bgColor background unless
     * 0, white title and back arrow when light. Back reports TOP_VIEW_BACK to callback, or closes
     * the page when there is none.
     */
    public static void initBackView(Activity activity, String title, int bgColor, boolean light, EventCallback callback) {
        if (activity == null) {
            return;
        }
        TextView titleView = activity.findViewById(R.id.topViewTitle);
        View back = activity.findViewById(R.id.topViewBack);
        if (titleView != null) {
            titleView.setText(title);
            if (light) {
                titleView.setTextColor(Color.WHITE);
            }
            if (bgColor != 0 && titleView.getParent() instanceof View) {
                ((View) titleView.getParent()).setBackgroundColor(bgColor);
            }
        }
        if (back == null) {
            return;
        }
        if (light && back instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) back;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ImageView) {
                    ((ImageView) group.getChildAt(i)).setColorFilter(Color.WHITE);
                }
            }
        }
        back.setOnClickListener(v -> {
            if (callback != null) {
                callback.callback(EventType.TOP_VIEW_BACK);
            } else {
                activity.finish();
            }
        });
    }

    /**
     * Builds the login request of an account: loginType 1 phone (account = the phone number, code
     * = the SMS code), 2 WeChat; a user id and no code log in again a user the server knows.
     */
    public static void getLoginRequest(Context context, int loginType, String account, String code, long userId, CallBackObj callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        LoginRequest request = new LoginRequest();
        request.setA(loginType);
        request.setB(account == null ? "" : account);
        request.setC(code == null ? "" : code);
        request.setD(userId);
        request.setE(DeviceIdLoginResolver.resolve(CacheData.INSTANCE.getDeviceId(), androidId));
        request.setF(CHANNEL);
        request.setG(new AppInfo().getLocalVersionName(context));
        if (callback != null) {
            callback.back(request);
        }
    }

    /**
     * Turns the anti-cheat data collection (NetEase WatchMan) on or off for a scene. The SDK is a
     * stand-in here, so the switch is only logged.
     */
    /** The anti-cheat token of a scene; YiDun's service is not here, so it is empty. */
    public static String getWatchManToken(int scene) {
        return "";
    }

    public static void setWatchManSwitch(boolean on, int scene) {
        LogUtil.d("WatchMan 采集开关：" + on + " 场景：" + scene);
    }

    /**
     * Asks a user leaving registration whether to stay: callback gets 0 for stay, 1 for leave.
     */
    public static void isShowSecondStay(Activity activity, int gender, CallbackInt callback) {
        if (AppUtils.isPageFinish(activity)) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setContentView(R.layout.dialog_register_stay)
                .setCancelable(true)
                .create();
        dialog.getView(R.id.registerStayWait).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onBack(0);
            }
        });
        dialog.getView(R.id.registerStayQuit).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onBack(1);
            }
        });
        dialog.show();
    }

    /**
     * Remembers whether the home page has advertisements for women to show.
     */
    public static void updateIsShowAdvertiseWoman(Context context, bannerList banners) {
        Cache.getInstance(context).save("showAdvertiseWoman", hasBanner(banners));
    }

    /**
     * Remembers whether the home page has advertisements for men to show.
     */
    public static void updateIsShowAdvertiseMan(Context context, bannerList banners) {
        Cache.getInstance(context).save("showAdvertiseMan", hasBanner(banners));
    }

    public static boolean isShowAdvertiseWoman(Context context) {
        return Cache.getInstance(context).get("showAdvertiseWoman", false);
    }

    public static boolean isShowAdvertiseMan(Context context) {
        return Cache.getInstance(context).get("showAdvertiseMan", false);
    }

    private static boolean hasBanner(bannerList banners) {
        return banners != null && banners.getC() != null && !banners.getC().isEmpty();
    }

    /**
     * Remembers whether the woman still has to be asked to verify herself as a real person.
     */
    public static void updateIsVerifyGirl(Activity activity, boolean show) {
        CacheData.INSTANCE.setShowVerifyGirlDialog(show);
    }

    /**
     * The highest a home-list cover may sit, relative to the area under the top bar, before it
     * counts as scrolled out at the top: half of it above the area.
     */
    public static int getHomeTopOutY(View view) {
        return view == null ? 0 : -view.getHeight() / 2;
    }

    /**
     * The lowest a home-list cover may sit before it counts as scrolled out at the bottom: half of
     * it below the area between the top bar and the bottom menu.
     */
    public static int getHomeBottomOutY(View view) {
        if (view == null) {
            return 0;
        }
        int area = AppUtils.getHeightPx(view.getContext()) - AppUtils.dip2px(54)
                - AppUtils.getStatusBarHeight(ZyBaseAgent.getActivity()) - AppUtils.dip2px(56);
        return area - view.getHeight() / 2;
    }

    /**
     * Plays url in the view, heightPx high; started gets 1 once the first frame can show.
     */
    public static void playVideo(FixedTextureVideoView videoView, int heightPx, String url, MsgCallback started, long userId) {
        if (videoView == null || TextUtils.isEmpty(url)) {
            return;
        }
        LogUtil.d("视频状态：播放 " + userId + " " + url);
        videoView.setFixedSize(videoView.getWidth(), heightPx);
        videoView.setVideoPath(getUrlPath(videoView.getContext(), url));
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            videoView.start();
            if (started != null) {
                started.onUpdate(1);
            }
        });
    }

    /**
     * The full address of a file: a path is put after the file host.
     */
    public static String getUrlPath(Context context, String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return DataUtil.getSourceDomain(context) + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Copies text and says so with toast. */
    public static void copyData(Activity activity, String text, String toast) {
        if (activity == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.show(activity, toast);
    }

    /** What getRemarkName hands back: the remark, or null for none. */
    public interface RemarkBack {
        void back(String remark);
    }

    /** The remark the user gave userId; this version keeps none, so back hears null. */
    public static void getRemarkName(long userId, String nickName, RemarkBack back) {
        back.back(null);
    }

    /** Shows name in tv, in the SVIP colour for an SVIP, the VIP one for a VIP, plainColor otherwise. */
    public static void setNickName(String name, TextView tv, boolean vip, boolean svip, String plainColor) {
        tv.setText(name);
        tv.setTextColor(Color.parseColor(svip ? "#AE69FC" : vip ? "#F0BB30" : plainColor));
    }

    public static void setNickName(String name, TextView tv, boolean vip, boolean svip, boolean bold) {
        setNickName(name, tv, vip, svip, 0, bold);
    }

    public static void copyData(Activity activity, String text) {
        copyData(activity, text, "复制成功");
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setNickName(String name, TextView nameTv, boolean isVip, boolean isSVip) {
        setNickName(name, nameTv, isVip, isSVip, 0, false);
    }

    public static void setNickName(String name, TextView nameTv, boolean isVip, boolean isSVip, int maxEms) {
        setNickName(name, nameTv, isVip, isSVip, maxEms, false);
    }

    /**
     * Shows a nickname, at most maxEms wide (0 for no limit) and bold when asked, in the VIP style
     * for a VIP or SVIP.
     */
    public static void setNickName(String name, TextView nameTv, boolean isVip, boolean isSVip, int maxEms, boolean bold) {
        if (nameTv == null) {
            return;
        }
        nameTv.setText(name);
        if (maxEms > 0) {
            nameTv.setSingleLine();
            nameTv.setMaxEms(maxEms);
            nameTv.setEllipsize(TextUtils.TruncateAt.END);
        }
        nameTv.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        nameTv.getPaint().setShader(null);
        if (isVip || isSVip) {
            AppUtils.setTextViewStyles(nameTv);
        }
    }

    /** Opens the chat with userId from the page on show. */
    public static void startChatActivity(long userId, String nickName, String avatar, String source) {
        zyxd.fish.imnewlib.init.IMNAgent.startChatActivity(ZyBaseAgent.getActivity(), String.valueOf(userId), nickName, avatar, source);
    }

    /** Loads the user's own profile and hands it to the mine page (EventDispatchingMineUserInfo). */
    public static void updateMineUserInfo() {
        RequestUserInfo.getInstance().request(ZyBaseAgent.getActivity(), CacheData.INSTANCE.getMUserId(), new RequestCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                MyUserInfoInit.INSTANCE.setInfo((UserInfo) data);
                EventBus.getDefault().post(new EventDispatchingMineUserInfo((UserInfo) data));
            }

            @Override
            public void onFail(String msg, int code, int type) {
                LogUtil.d("我的资料加载失败：" + code + " " + msg);
            }
        });
    }

    /**
     * Shows the name in the VIP style for a VIP, in the plain one otherwise.
     */
    public static void setVipNickName(boolean isVip, String name, TextView nameTv, TextView vipNameTv) {
        TextView shown = isVip ? vipNameTv : nameTv;
        TextView hidden = isVip ? nameTv : vipNameTv;
        if (hidden != null) {
            hidden.setVisibility(View.GONE);
        }
        if (shown == null) {
            return;
        }
        shown.setText(name);
        shown.setVisibility(View.VISIBLE);
        if (isVip) {
            AppUtils.setTextViewStyles(shown);
        }
    }

    /**
     * After a login: a new account (k 1) goes on to registration, any other to the home screen.
     */
    public static void loginAfterLogic(Activity activity, long userId, int k) {
        if (k == 1) {
            AppUtils.startActivity(activity, GenderActivity.class, false);
        } else {
            CacheData.INSTANCE.setLogin(true);
            AppUtils.startActivity(activity, HomeActivity.class, false);
        }
    }

    /** Shows or hides the home screen's say-hello box. */
    public static void updateSayHello(Activity activity, boolean show) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).updateSayHello(show);
        }
    }

    /** Shows the home tab's reward-task tip while the reward task is not done. */
    public static void showRewardTaskTip(Activity activity) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).showRewardTaskTip(!DataUtil.hasCompleteRewardTask(activity), false);
        }
    }

    /** The height of the status bar and the page's top bar, where the page's content starts. */
    public static int getTopHeight(Activity activity) {
        View topBar = activity.findViewById(R.id.topViewParent);
        return AppUtils.getStatusBarHeight(activity) + (topBar == null ? 0 : topBar.getHeight());
    }

    /** Opens a web page of the app over activity. */
    public static void jumpToMyWebPage(Activity activity, String url, String title, boolean share) {
        if (activity != null && !TextUtils.isEmpty(url)) {
            MFGT.INSTANCE.gotoWebAgentActivity(activity, url);
        }
    }

    /** The high-quality goddess page, once its address is loaded. */
    public static void jumpToGoddessWebView(Activity activity) {
        jumpToMyWebPage(activity, CacheData.INSTANCE.getQualityGoddessUrl(), "优质女神", false);
    }

    public static void initTabLayout(com.google.android.material.tabs.TabLayout tabLayout) {
        if (tabLayout != null) {
            tabLayout.setTabRippleColor(null);
        }
    }

    /** Keeps the greetings' record (CacheData.accost_msg) to the last 50 polls. */
    public static void getAccostAide50Data() {
        String msg = CacheData.INSTANCE.getAccost_msg();
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String json = "[" + (msg.endsWith(",") ? msg.substring(0, msg.length() - 1) : msg) + "]";
        com.google.gson.JsonArray polls = com.google.gson.JsonParser.parseString(json).getAsJsonArray();
        if (polls.size() <= 50) {
            return;
        }
        StringBuilder kept = new StringBuilder();
        for (int i = polls.size() - 50; i < polls.size(); i++) {
            kept.append(polls.get(i)).append(',');
        }
        CacheData.INSTANCE.setAccost_msg(kept.toString());
    }

    /** The customer service: the help centre's web page. */
    public static void startCustomerWeb(Activity activity) {
        HtmlInfo info = RequestHtml.getInstance().getData();
        if (activity != null && info != null && !TextUtils.isEmpty(info.getHelpCenter())) {
            MFGT.INSTANCE.gotoWebAgentActivity(activity, info.getHelpCenter());
        }
    }

    /** The customer service over the page in front. */
    public static void startCustomerWeb() {
        startCustomerWeb(ZyBaseAgent.getActivity());
    }

    /** A woman's real-name verification; fromActivity is the page that opens it, source where the user started. */
    public static void goToRealNameVerifyWoman(Activity activity, String fromActivity, String source) {
        activity.startActivity(new Intent(activity, RealNameVerifyWomanActivity.class)
                .putExtra("fromActivity", fromActivity).putExtra("source", source));
    }

    /** The real-person verification, over the page in front. */
    public static void startRealPersonPage() {
        Activity activity = ZyBaseAgent.getActivity();
        if (activity != null) {
            LoginManger.startActivity(activity, 3, false);
        }
    }

    /** The id of the view named name. */
    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** A man's real-name verification, on the verification centre. */
    public static void goToRealNameVerifyMan(Activity activity, String fromActivity, String source, boolean finish, String extra) {
        AppUtils.startActivity(activity, VerifyCentrePage.class, finish);
    }
}

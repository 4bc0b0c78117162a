/*
 * Shows the signed-in user's own profile screen: a header with avatar, name, ID and badges, a row
 * of counters, a grid of feature tabs, and entry buttons that open other screens. On each onResume
 * the user record is fetched. A success updates the header and counters, writes settings into
 * CacheData and Constants, rebuilds the ordered tabMap from sex and server flags, and then fetches
 * the page links that fill helpUrl and coverurl. Tabs are laid out only after their container has
 * been measured, four per row, and each tab's icon resource id doubles as its click tag. onClick
 * dispatches first on that tag and then on the clicked view's id.
 */
package zyxd.fish.live.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.callenia.baselibrary.bean.HtmlInfo;
import com.callenia.baselibrary.bean.UserInfo;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.GlideUtil;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

import zyxd.fish.live.R;
import zyxd.fish.live.base.BaseFragment;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.EditDataManager;
import zyxd.fish.live.manager.GuardianManager;
import zyxd.fish.live.manager.LoginManger;
import zyxd.fish.live.manager.TaskManager;
import zyxd.fish.live.request.RequestHtml;
import zyxd.fish.live.request.RequestUserInfo;
import zyxd.fish.live.ui.activity.BeautyActivity;
import zyxd.fish.live.ui.activity.CustomHelloActivity;
import zyxd.fish.live.ui.activity.DailyRewardActivity;
import zyxd.fish.live.ui.activity.DynamicMinePage;
import zyxd.fish.live.ui.activity.EditMyInfoPage;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.activity.MyInComeActivity;
import zyxd.fish.live.ui.activity.SetContactInformationActivity;
import zyxd.fish.live.ui.activity.SettingActivity;
import zyxd.fish.live.ui.activity.VideoCoverActivity;
import zyxd.fish.live.ui.activity.VipMemberCenterActivity;
import zyxd.fish.live.ui.view.AutomaticLineLayoutTwo;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.utils.DialogUtil;
import zyxd.fish.live.utils.ImUtils;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.web.CommonWeb;
import zyxd.fish.live.web.MyWebPage;

/**
 * 我的Fragment页面
 */
public class MineFragment2 extends BaseFragment implements View.OnClickListener {
    /**
     * Help center address built by requestHtml with the sex appended. It is null until that
     * request first succeeds, and the help tab passes whatever value it holds at click time.
     */
    private String helpUrl;
    /**
     * Video cover address from the same page-link response, handed to VideoCoverActivity as the
     * "coverurl" extra. It is null before the first success.
     */
    private String coverurl;
    /**
     * Maps each tab label to its icon resource id. LinkedHashMap keeps insertion order, which
     * becomes the display order in loadTabItem. Each initTab call replaces it with a new map, and
     * putting a label that already exists keeps that label's first position.
     */
    private LinkedHashMap<String, Integer> tabMap;

    /**
     * Builds a fresh instance that carries the number under "cid" in its arguments; the instance
     * this is called on is left untouched.
     */
    public MineFragment2 getFragment(int number) {
        MineFragment2 fragment = new MineFragment2();
        Bundle args = new Bundle();
        args.putInt("cid", number);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Click listeners are attached first. The header is then filled from the cached avatar and
        // nickname with the VIP and super-user badges hidden, so something shows before the
        // network reply arrives.
        initClick();
        loadUserBaseInfo(getMAvatar(), getMNick(), false, false);
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, so the user record, and after it the page links,
        // are fetched again each time rather than once.
        super.onResume();
        LogUtil.d("返回我的页面 onResume");
        // 刷新用户信息数据
        requestUserInfo();
        //初始化打招呼数据
        AppUtil.updateSayHello(getActivity(), Constants.sayHelloShow);
    }

    private void initClick() {
        // Returns quietly when the fragment has no view yet; in that case no listeners are
        // attached and the buttons stay inert.
        View view = getView();
        if (view == null) {
            return;
        }
        // 编辑资料
        view.findViewById(R.id.mineUpdateInfoClick).setOnClickListener(this);
        // Copy-ID button; onClick copies the cached user id as text.
        view.findViewById(R.id.mineCopyClick).setOnClickListener(this);
        // 通讯
        view.findViewById(R.id.mineFriendsClick).setOnClickListener(this);
        // 喜欢
        view.findViewById(R.id.mineLickClick).setOnClickListener(this);
        // 粉丝
        view.findViewById(R.id.mineFansClick).setOnClickListener(this);
        // 充值
        view.findViewById(R.id.mineRechargeClick).setOnClickListener(this);
        // 收入
        view.findViewById(com.syvadex.hl.R.id.mineIncomeClick).setOnClickListener(this);
        // 动态
        view.findViewById(R.id.mineDynamicClick).setOnClickListener(this);
    }


    /**
     * Fetches the current user's record. On success the steps run in this order: the UI and caches
     * are updated, then page links are requested, then edit-profile data is initialised. A failure
     * only logs, so the screen keeps whatever it showed before.
     */
    public void requestUserInfo() {
        RequestUserInfo.getInstance().request(getActivity(), getMUserId(), new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int dataCount) {
                LogUtil.d("用户信息 onFail:" + msg + code + dataCount);
            }

            @Override
            public void onSuccess(Object object, String msg, int code, int dataCount) {
                LogUtil.d("用户信息 onSuccess:" + object);
                if (object != null) {
                    // The success payload is expected to be a UserInfo; the cast relies on that
                    // for any non-null object.
                    UserInfo userInfo = (UserInfo) object;
                    LogUtil.d("用户信息:" + userInfo.toString());
                    // 更新界面信息
                    initUserInfo(userInfo);
                    // 请求页面链接，存储帮助中心和视频封面链接
                    requestHtml();
                    // 初始化编辑资料数据
                    EditDataManager.getInstance().init(getActivity(), getMUserId());
                }
            }
        });
    }

    /**
     * Fills the header. In a normal pass it runs twice: once from initView with cached values and
     * both flags false, then from initUserInfo with server values, which overwrite the first. It
     * does nothing when the view is gone, for example when a reply arrives after the view was
     * destroyed.
     */
    private void loadUserBaseInfo(String icon, String nickName, boolean isVip, boolean isSuperUser) {
        View view = getView();
        if (view == null) {
            return;
        }
        ImageView userIconIv = view.findViewById(R.id.mineUserIcon);
        GlideUtil.loadRoundIv(getContext(), userIconIv, icon);

        ImageView vipIcon = view.findViewById(R.id.mineUserVipIcon);
        if (isVip) {
            vipIcon.setVisibility(View.VISIBLE);
        } else {
            vipIcon.setVisibility(View.GONE);
        }
        // Both name views go to AppUtil.setVipNickName together with the VIP flag, which decides
        // how the nickname appears in them.
        updateName(view, isVip, nickName);

        TextView ID = view.findViewById(R.id.mineUserId);
        // The ID line uses the cached user id from the base class, not a field of the fetched
        // record.
        ID.setText("ID:" + getMUserId());

        // Badge container shown only when isSuperUser is true and hidden otherwise.
        RelativeLayout otherView = view.findViewById(R.id.mineExcellentIcon);
        if (isSuperUser) {
            otherView.setVisibility(View.VISIBLE);
        } else {
            otherView.setVisibility(View.GONE);
        }
    }

    private void updateName(View view, boolean isVip, String name) {
        TextView usname = view.findViewById(R.id.mineUserName);
        TextView userName = view.findViewById(R.id.mineUserVipName);
        AppUtil.setVipNickName(isVip, name, usname, userName);
    }

    /**
     * Applies a fetched record. VIP state is pushed to ImUtils as 1 or 0, the tab grid and cached
     * settings are refreshed, and the resolved name is cached. Because getUserName falls back to
     * the cached nickname, a record with an empty name leaves the previous nickname in place.
     * Counters and header are then redrawn from the same record.
     */
    private void initUserInfo(UserInfo info) {
        if (info.isVip()) {
            ImUtils.INSTANCE.updateVip(1);
        } else {
            ImUtils.INSTANCE.updateVip(0);
        }
        // 初始化入口开关
        initTab(info);
        // 缓存信息
        cacheInfo(info);
        // 缓存昵称
        CacheData.INSTANCE.setMNick(getUserName(info));
        // 初始化其它界面信息
        initInfo(info);
        // 用户头像和昵称
        loadUserBaseInfo(getIconUrl(info), getUserName(info), info.isVip(), info.isSuperUser());
    }

    /**
     * Writes the record's numbers into the counter views with String.valueOf, so zero shows as
     * "0". The verify icon is shown only when getR() returns exactly 1; any other value hides it.
     * Returns early when there is no view.
     */
    private void initInfo(UserInfo info) {
        View view = getView();
        if (view == null) {
            return;
        }
        // 认证
        ((ImageView) view.findViewById(R.id.mineVerifyIcon)).setVisibility(info.getR() == 1 ? View.VISIBLE : View.GONE);
        // 财富值
        ((TextView) view.findViewById(R.id.mineRichesLv)).setText(String.valueOf(info.getV()));
        // 魅力值
        ((TextView) view.findViewById(R.id.mineCharmLv)).setText(String.valueOf(info.getCharmLev()));
        // 朋友
        ((TextView) view.findViewById(R.id.mineFriends)).setText(String.valueOf(info.getT()));
        // 喜欢
        ((TextView) view.findViewById(R.id.mineLike)).setText(String.valueOf(info.getH()));
        // 粉丝
        ((TextView) view.findViewById(R.id.mineFans)).setText(String.valueOf(info.getG()));
        // 金币
        ((TextView) view.findViewById(R.id.mineCoins)).setText(String.valueOf(info.getS()));
        // 钻石
        ((TextView) view.findViewById(R.id.mineDiamond)).setText(String.valueOf(info.getIncome()));
        // 编辑资料信息
        initEditIcon(info, view);

    }

    /**
     * 初始化编辑资料信息
     *
     * @param info 用户信息
     * @param view 我的界面 view
     */
    private void initEditIcon(UserInfo info, View view) {
        // Chooses which profile-completion prompt to show, checking the voice signature first. An
        // empty voice signature shows the sliding banner with the voice background. Otherwise, an
        // empty getL(), a getL() containing "default.png", or an empty getE() shows the banner
        // with the basic-info background. Only when all of these are filled does the stateThree
        // image show and the banner hide.
        FrameLayout moveParent = view.findViewById(R.id.moveParent);
        ImageView moveView = view.findViewById(R.id.moveView);
        ImageView stateThree = view.findViewById(R.id.mineEditIconThree);
        ImageView stateTwo = view.findViewById(R.id.mineEditIconTwo);
        // Both views are hidden first, so a repeated call starts from a known state before a
        // branch turns one of them on.
        stateThree.setVisibility(View.GONE);
        moveParent.setVisibility(View.GONE);
        if (TextUtils.isEmpty(info.getVoiceSign())) {
            stateThree.setVisibility(View.GONE);
            moveParent.setVisibility(View.VISIBLE);
            stateTwo.setBackgroundResource(R.mipmap.complete_voice_bg);
            showMoveShadow(moveView, moveParent);
        } else {
            String icon = info.getL();
            // 头像和昵称
            if (TextUtils.isEmpty(icon) || icon.contains("default.png") || TextUtils.isEmpty(info.getE())) {
                stateThree.setVisibility(View.GONE);
                moveParent.setVisibility(View.VISIBLE);
                stateTwo.setBackgroundResource(R.mipmap.complete_base_bg);
                showMoveShadow(moveView, moveParent);
            } else {
                stateThree.setVisibility(View.VISIBLE);
                moveParent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Animates a sliding highlight across the banner. The parent's width is known only after
     * layout, so the first listener waits for moveParent, then a second waits for moveView, and
     * each removes itself so it runs once. For example, a 600 px wide parent makes moveView slide
     * 600 px to the right over 2000 ms, jump back, and repeat without end.
     */
    private void showMoveShadow(ImageView moveView, FrameLayout moveParent) {
        // 获取moveParent宽度
        moveParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Read inside the callback because getWidth returns 0 before the first layout
                // pass.
                int pLeft = moveParent.getWidth();
                moveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        moveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // 摁钮的坐标
                        int[] location = new int[2];
                        // The screen position is only logged; the animation uses absolute offsets
                        // from the view's own place.
                        moveView.getLocationOnScreen(location);
                        int x = location[0];
                        int y = location[1];
                        // 平移动画
                        TranslateAnimation animation = new TranslateAnimation(
                                0, pLeft, 0, 0);
                        animation.setDuration(2000);
                        // 设置无限次循环
                        animation.setRepeatCount(Animation.INFINITE);
                        // 每次重复从头开始
                        animation.setRepeatMode(Animation.RESTART);
                        moveView.startAnimation(animation);
                        LogUtil.d("当前view的坐标：" + x + "," + y);
                    }
                });

            }
        });
    }


    /**
     * Stores settings from the record: pricing values through AppUtils, and charm level, contacts
     * and VIP data in CacheData. The greeting, location and level switches go into static
     * Constants fields. All of these are overwritten on every successful fetch.
     */
    private void cacheInfo(UserInfo info) {
        AppUtils.cacheVoicePri(getContext(), info.getN());
        AppUtils.cacheVideoPri(getContext(), info.getM());
        // 魅力等级
        CacheData.INSTANCE.setUserCharmLevel(info.getCharmLev());
        // 是否同步打招呼内容
        Constants.sayHelloSwitch = info.isSyncHelloMsg();
        // 打招呼设置
        Constants.sayHelloAuthSwitch = info.getAuthHello();
        // 是否显示位置
        Constants.locationSwitch = info.getShowLocation();
        // 是否隐藏用户的等级标识
        Constants.richCharmSwitch = info.getHideLev();

        LogUtil.d("我的-用户设置的联系方式-手机号：" + info.getPhoneNum() + "微信号：" + info.getWechatId());
        // Null contact fields are stored as an empty string, so from here CacheData never receives
        // null for the phone number or WeChat id.
        if (info.getPhoneNum() == null) {
            CacheData.INSTANCE.setSetPhoneNumber("");
        } else {
            CacheData.INSTANCE.setSetPhoneNumber(info.getPhoneNum());
        }
        if (info.getWechatId() == null) {
            CacheData.INSTANCE.setSetWeChatId("");
        } else {
            CacheData.INSTANCE.setSetWeChatId(info.getWechatId());
        }
        CacheData.INSTANCE.setVip(info.isVip());
        CacheData.INSTANCE.setVipExpirationTime(info.getVipTimestamp());
        if (info.isVip()) {
            ImUtils.INSTANCE.updateVip(1);
        } else {
            ImUtils.INSTANCE.updateVip(0);
        }
        // Runs last, after the charm level is cached, and sets the level-click switch from the
        // same record.
        initRichCharClickSwitch(info);
    }

    /**
     * Sets whether the level badge is clickable against the threshold from getHideLevCfg(). For
     * sex 0 the threshold is compared with getCharmLev(); for any other sex value it is compared
     * with getV(). Reaching the threshold counts: with a threshold of 5, level 5 gives true and
     * level 4 gives false.
     */
    private void initRichCharClickSwitch(UserInfo info) {
        int sex = getMSex();
        if (sex == 0) {
            // 女
            Constants.richCharmLvClickLv = info.getHideLevCfg();
            if (info.getCharmLev() >= Constants.richCharmLvClickLv) {
                // 达到开关标准，支持点击
                Constants.richCharmLvClick = true;
            } else {
                // 小于开关标准，不支持点击
                Constants.richCharmLvClick = false;
            }
        } else {
            // 男
            Constants.richCharmLvClickLv = info.getHideLevCfg();
            if (info.getV() >= Constants.richCharmLvClickLv) {
                // 达到开关标准，支持点击
                Constants.richCharmLvClick = true;
            } else {
                // 小于开关标准，不支持点击
                Constants.richCharmLvClick = false;
            }
        }
    }

    /**
     * Resolves the avatar address by fallback: getL() if it is non-empty, else getX(), else the
     * cached avatar from the base class. The cached avatar is returned only when both record
     * fields are null or empty.
     */
    private String getIconUrl(UserInfo info) {
        String icon = info.getL();
        if (TextUtils.isEmpty(icon)) {
            icon = info.getX();
            if (TextUtils.isEmpty(icon)) {
                icon = getMAvatar();
            }
        }
        return icon;
    }

    /**
     * Returns getA() unless it is null or empty, in which case the cached nickname is used.
     */
    private String getUserName(UserInfo info) {
        String name = info.getA();
        if (TextUtils.isEmpty(name)) {
            return getMNick();
        }
        return name;
    }

    /**
     * Sex 0 builds the girl tab set and any other value builds the boy set. loadTab then draws
     * whichever map was just built.
     */
    private void initTab(UserInfo info) {
        if (getMSex() == 0) {
            initGirlTab(info);
        } else {
            initBoyTab(info);
        }
        loadTab(info);
    }

    /**
     * Builds the boy set in this order: VIP and daily reward when enabled, invite when flagged,
     * help, settings, then the contact and price entries when their switches are 1. Capacity 4 is
     * only a starting size; with every switch on, the map grows to seven entries.
     */
    private void initBoyTab(UserInfo info) {
        int number = 4;
        tabMap = new LinkedHashMap<>(number);
        // VIP
        initVipTag(info);
        // 奖励
        initRewardTag(info);
        // 邀请有奖
        initInviteTag(info);
        // 帮助中心
        tabMap.put("帮助中心", R.mipmap.mine_help_icon);
        // 设置
        tabMap.put("设置", R.mipmap.mine_setting_icon);
        initSetContactInformationTag(info);
        initSetPriceSettingTag(info);
    }

    /**
     * Builds the girl set. Video cover, verify, price, beauty, guardian, help, settings and the
     * custom greeting are always present. VIP, daily reward, invite and contact are added between
     * them when their flags allow. Capacity 9 is a starting size; with every flag on, the map
     * holds twelve entries.
     */
    private void initGirlTab(UserInfo info) {
        int number = 9;
        tabMap = new LinkedHashMap<>(number);
        // 视频封面
        tabMap.put("视频封面", R.mipmap.mine_video_page);
        // VIP
        initVipTag(info);
        // 我要认证
        tabMap.put("我要认证", R.mipmap.mine_verify_icon);
        // 奖励
        initRewardTag(info);
        // 收费设置
        tabMap.put("收费设置", R.mipmap.mine_charge_icon);
        // 美颜设置
        tabMap.put("美颜设置", R.mipmap.mine_beauty_icon);
        // 邀请有奖
        initInviteTag(info);
        initSetContactInformationTag(info);
        // 守护榜
        tabMap.put("守护榜", R.mipmap.mine_guard_icon);
        // 帮助中心
        tabMap.put("帮助中心", R.mipmap.mine_help_icon);
        // 设置
        tabMap.put("设置", R.mipmap.mine_setting_icon);
    }

    /**
     * The invite tab is added only when getInviteTag() is exactly 1.
     */
    private void initInviteTag(UserInfo info) {
        if (info.getInviteTag() == 1) {
            // 邀请有奖
            tabMap.put("邀请有奖", R.mipmap.mine_invite_icon);
        }
    }

    /**
     * The daily reward tab follows isShowTaskMenu(). The custom greeting tab depends only on sex
     * 0, so it is always added on the girl path and never on the boy path, whatever the flags.
     */
    private void initRewardTag(UserInfo info) {
        // 每日奖励
        if (info.isShowTaskMenu()) {
            // 显示每日奖励，true=开始显示 false=不显示每日奖励
            tabMap.put("每日奖励", R.mipmap.mine_rewards_icon);
        }
        // 自动打招呼功能
        if (getMSex() == 0) {
            tabMap.put("自定义招呼", R.mipmap.say_hello_auto_icon);
        }

    }

    /**
     * Only a value of exactly 1 adds the VIP tab; the value is logged first either way.
     */
    private void initVipTag(UserInfo info) {
        LogUtil.d("VIP 入口开关-" + info.getVipInOff());
        if (info.getVipInOff() == 1) {
            // vip特权
            tabMap.put("VIP特权", R.mipmap.mine_vip_page);
        }
    }

    /**
     * Same rule for the contact tab: it is added only when getWechatInOff() is exactly 1.
     */
    private void initSetContactInformationTag(UserInfo info) {
        LogUtil.d("设置联系方式入口开关-" + info.getWechatInOff());
        if (info.getWechatInOff() == 1) {
            // 设置联系方式
            tabMap.put("设置联系方式", R.mipmap.mine_set_contact_information_page);
        }
    }

    /**
     * Called only from the boy set, since the girl set always puts the price tab. Both use the
     * same label, so a repeated put would keep the first position.
     */
    private void initSetPriceSettingTag(UserInfo info) {
        LogUtil.d("收费设置入口开关-" + info.getChatPriceInOff());
        if (info.getChatPriceInOff() == 1) {
            // 收费设置
            tabMap.put("收费设置", R.mipmap.mine_charge_icon);
        }
    }

    /**
     * Decides whether to rebuild the tab grid. It returns when there is no view, no application
     * context or no map. Only sizes are compared, so a new map with the same number of entries
     * leaves the existing tabs and their labels as they are. When a rebuild is needed, the root is
     * cleared and the build waits for the next layout pass.
     */
    private void loadTab(UserInfo info) {
        View view = getView();
        if (view == null) {
            return;
        }
        Context context = ZyBaseAgent.getApplication();
        if (context == null) {
            return;
        }
        if (tabMap == null) {
            return;
        }
        LinearLayout tabRootView = view.findViewById(R.id.mineTabContainerList);
        // Compares the map size with the root's direct child count.
        if (tabMap.size() == tabRootView.getChildCount()) {
            return;
        }
        // After a build, the first child is the AutomaticLineLayoutTwo added by loadTabItem, with
        // one view per tab. The daily reward and VIP tabs in it are refreshed in place before the
        // size check below.
        View childView = tabRootView.getChildAt(0);
        if (childView != null) {
            ViewGroup vG = (ViewGroup) childView;
            int childCount = vG.getChildCount();
            for (int num = 0; num < childCount; ++num) {
                View contentView = vG.getChildAt(num);
                if (contentView == null) {
                    continue;
                }
                TextView nameTv = contentView.findViewById(R.id.mineTabName);
                // Tabs are identified by their displayed label, so the strings compared here must
                // match the map keys exactly.
                String name = AppUtils.getStringByTv(nameTv);
                LogUtil.d("每日奖励更新");
                if ("每日奖励".equals(name)) {
                    // 每日奖励
                    LogUtil.d("更新每日奖励");
                    updateMineTab(contentView, info);
                } else if ("VIP特权".equals(name)) {
                    // VIP特权
                    updateVipTab(contentView, info);
                }
            }
            if (tabMap.size() == childCount) {
                return;
            }
        }
        // Clearing before the deferred build leaves no old tabs beside the new ones.
        tabRootView.removeAllViews();
        tabRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                tabRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The width is read after layout and divided by 4 for each tab's width. For
                // example, 1080 px gives 270 px per tab, and the remainder of an uneven width goes
                // unused.
                int parentWidth = tabRootView.getMeasuredWidth();//获取宽度
                int pWidth = parentWidth / 4;// 一行四个
                // 加载 tab项
                loadTabItem(context, info, tabRootView, pWidth);
            }
        });
    }

    /**
     * Inflates one item per map entry, in map order, into a single AutomaticLineLayoutTwo, with
     * each item sized to pWidth. That wrapper is then added to the root. Entries with an empty
     * label are skipped.
     */
    private void loadTabItem(Context context,
                             UserInfo info,
                             LinearLayout tabRootView,
                             int pWidth) {
        AutomaticLineLayoutTwo autoLayoutView = new AutomaticLineLayoutTwo(context);
        for (String name : tabMap.keySet()) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            View contentView = View.inflate(context, R.layout.mine_fragment_tab_item_view, null);
            //  tab容器
            RelativeLayout container = contentView.findViewById(R.id.mineTabContainer);
            // 设置 tab容器的 mine_fragment_tab_item_view.xml 宽度
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(pWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            rp.width = pWidth;
            container.setLayoutParams(rp);
            // tab 图标
            ImageView tabIcon = contentView.findViewById(R.id.mineTabIcon);
            // Unboxes the stored icon resource id; the same id becomes the click tag below.
            int id = tabMap.get(name);
            tabIcon.setImageResource(id);
            // 每日奖励
            if ("每日奖励".equals(name)) {
                updateMineTab(contentView, info);
            } else if ("VIP特权".equals(name)) {
                // VIP特权
                updateVipTab(contentView, info);
            }
            // For sex 0, the greeting tab also triggers getPageLocation, which places the reminder
            // dialog next to its icon.
            if ("自定义招呼".equals(name) && getMSex() == 0) {
                getPageLocation(tabIcon, pWidth);
            }

            TextView tabName = contentView.findViewById(R.id.mineTabName);
            tabName.setWidth(pWidth);
            tabName.setText(name);
            TextView subTitle = contentView.findViewById(R.id.mineTabNameSubtitle);
            subTitle.setWidth(pWidth);
            // onClick reads this tag to tell which tab was tapped, so two labels that share an
            // icon id would act the same.
            container.setTag(id);
            container.setOnClickListener(this);
            autoLayoutView.addView(contentView);
        }
        tabRootView.addView(autoLayoutView);
    }

    /**
     * Shows the corner badge and subtitle on the VIP tab. For a VIP the subtitle holds the
     * remaining days, for example 3 gives "（剩余3天到期）"; otherwise it shows fixed contact-exchange
     * text.
     */
    private void updateVipTab(View contentView, UserInfo info) {
        LogUtil.d("更新vip特权推荐角标");
        ImageView sub = contentView.findViewById(R.id.mineTabSub);
        sub.setVisibility(View.VISIBLE);
        TextView subTitle = contentView.findViewById(R.id.mineTabNameSubtitle);
        subTitle.setVisibility(View.VISIBLE);
        if (info.isVip()) {
            subTitle.setText("（剩余" + info.getVipTimeoutDays() + "天到期）");
        } else {
            subTitle.setText("（交换联系方式）");
        }
    }

    /**
     * Caches the reward flag through DataUtil, then toggles the tab's red dot. It calls
     * HomeActivity.updateMineRedCircle with false when a reward is waiting and with true when none
     * is. The hide branch does nothing when there is no activity, while the show branch still sets
     * the dot.
     */
    private void updateMineTab(View contentView, UserInfo info) {
        DataUtil.cacheHasTaskComplete(getContext(), info.isHaveTaskReward());
        LogUtil.d("每日奖励更新 Tab" + info.isHaveTaskReward());
        if (info.isHaveTaskReward()) {
            View reddotView = contentView.findViewById(R.id.mineTabRemind);
            LogUtil.d("每日奖励更新显示");
            reddotView.setVisibility(View.VISIBLE);
            // 底部tab的每日奖励红点展示
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof HomeActivity) {
                ((HomeActivity) activity).updateMineRedCircle(false);
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                View reddotView = contentView.findViewById(R.id.mineTabRemind);
                reddotView.setVisibility(View.GONE);
                LogUtil.d("每日奖励更新隐藏");
                // 底部tab的每日奖励红点隐藏
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).updateMineRedCircle(true);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Tab containers carry their icon resource id as tag, so the first switch handles tab
        // taps. The second switch then matches fixed entry views by id. Both switches run for
        // every click.
        Object object = v.getTag();
        LogUtil.d("点击：" + object);
        if (object instanceof Integer) {
            int tag = (int) object;
            switch (tag) {
                case R.mipmap.mine_vip_page:
                    // VIP
                    LogUtil.d("点击：VIP 特权");
                    CacheData.INSTANCE.setRechargeVipSuccess(false);
                    AppUtils.startActivity(getActivity(), VipMemberCenterActivity.class, false);
                    // The analytics event name depends on sex: 0 logs the female event and any
                    // other value logs the male one.
                    if (getMSex() == 0) {
                        AppUtil.trackEvent(getWeakContext(), "click_VIP_InMyPage_Female");
                    } else {
                        AppUtil.trackEvent(getWeakContext(), "click_VIP_InMyPage_Male");
                    }
                    break;
                case R.mipmap.mine_verify_icon:
                    // 认证
                    LoginManger.startActivity(getActivity(), 12, false);
                    break;
                case R.mipmap.mine_help_icon:
                    // 帮助中心
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put(CommonWeb.WEB_TITLE, "帮助中心");
                    // Passes helpUrl as it stands, which is still null if requestHtml has not yet
                    // succeeded.
                    map.put(CommonWeb.WEB_URL, helpUrl);
                    AppUtils.startActivity(getActivity(), MyWebPage.class, map, false);
                    break;
                case R.mipmap.mine_setting_icon:
                    // 设置
                    // 缓存fragment
                    ZyBaseAgent.cacheHomeActivity(getActivity());
                    AppUtils.startActivity(getActivity(), SettingActivity.class, false);
                    break;
                case R.mipmap.mine_rewards_icon:
                    // 奖励
                    LogUtil.d("点击：奖励");
                    // The activity is cached with ZyBaseAgent before the task request, as it is
                    // for settings and income.
                    ZyBaseAgent.cacheHomeActivity(getActivity());
                    startTaskPage();
                    break;
                case R.mipmap.mine_charge_icon:
                    // 设置收费
                    MFGT.INSTANCE.gotoVisualSettingActivity(getWeakContext());
                    // Only sex 1 logs this event; sex 0 and any other value log nothing for this
                    // tab.
                    if (getMSex() == 1) {
                        AppUtil.trackEvent(getWeakContext(), "click_ChargeSetting_InMyPage_Male");
                    }
                    break;
                case R.mipmap.mine_set_contact_information_page:
                    // 设置联系方式
                    LogUtil.d("点击：设置联系方式");
                    AppUtils.startActivity(getActivity(), SetContactInformationActivity.class, false);
                    if (getMSex() == 0) {
                        AppUtil.trackEvent(getWeakContext(), "click_SetContactDetails_InMyPage_Female");
                    } else {
                        AppUtil.trackEvent(getWeakContext(), "click_SetContactDetails_InMyPage_Male");
                    }
                    break;
                case R.mipmap.mine_beauty_icon:
                    // 美颜设置，需相机权限
                    openBeauty();
                    break;
                case R.mipmap.mine_invite_icon:
                    // 邀请有奖
                    startInvitePage();
                    break;
                case R.mipmap.mine_guard_icon:
                    // 守护榜
                    GuardianManager.getInstance()
                            .start(getActivity(), getMUserId(), getMNick());
                    break;
                case R.mipmap.mine_video_page:
                    // 视频封面界面
                    AppUtil.trackEvent(getContext(), "click_VideoCover_InMyPage");
                    // The cover address goes as an extra and is null if the page links have not
                    // loaded yet.
                    Intent intent = new Intent(getActivity(), VideoCoverActivity.class);
                    intent.putExtra("coverurl", coverurl);
                    startActivity(intent);
                    break;
                case R.mipmap.say_hello_auto_icon:
                    // 自定义招呼界面
                    LogUtil.d("点击：自动打招呼");
                    AppUtil.trackEvent(getWeakContext(), "click_CustomSalutation_InMyPage");
                    AppUtils.startActivity(getActivity(), CustomHelloActivity.class, false);
                    break;
            }
        }
        // Fixed entry views are matched by view id; tab containers use R.id.mineTabContainer,
        // which no case here matches.
        switch (v.getId()) {
            case R.id.mineCopyClick:
                // 复制ID
                AppUtil.copyData(getActivity(), String.valueOf(getMUserId()));
                break;
            case R.id.mineUpdateInfoClick:
                // 编辑资料
                Intent intent = new Intent(getActivity(), EditMyInfoPage.class);
                // Passes the cached avatar from the base class rather than the address resolved
                // from the latest record.
                intent.putExtra("userIcon", getMAvatar());
                AppUtils.startActivity(getActivity(), intent, false);
                break;
            case R.id.mineFriendsClick:
                // 通讯
                MFGT.INSTANCE.gotoRelationActivity(getContext(), 1);
                break;
            case R.id.mineLickClick:
                // 喜欢
                MFGT.INSTANCE.gotoRelationActivity(getContext(), 2);
                break;
            case R.id.mineFansClick:
                // 粉丝
                MFGT.INSTANCE.gotoRelationActivity(getContext(), 3);
                break;
            case R.id.mineRechargeClick:
                // 充值
                AppUtil.trackEvent(getWeakContext(), "click_RechargeBT_inMyPage");
                MFGT.INSTANCE.gotoEtcActivity(getContext());
                break;
            // Opens the income page only when RequestHtml already holds a non-empty income
            // address. That address is copied into CacheData first, and an empty one makes the tap
            // do nothing.
            case com.syvadex.hl.R.id.mineIncomeClick:
                //收入页面
                if (!TextUtils.isEmpty(RequestHtml.getInstance().getIncomeUrl())) {
                    // 缓存fragment
                    ZyBaseAgent.cacheHomeActivity(getActivity());
                    CacheData.INSTANCE.setIncomeUrl(RequestHtml.getInstance().getIncomeUrl());
                    AppUtils.startActivity(getActivity(), MyInComeActivity.class, false);
                }
                break;
            case R.id.mineDynamicClick:
                // 动态
                AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_Moments_InMyPage");
                // Starts from ZyBaseAgent's current activity rather than from getActivity().
                AppUtils.startActivity(ZyBaseAgent.getActivity(), DynamicMinePage.class, false);
                break;

        }
    }

    /**
     * While the "iswindow" flag in the "kotlin_demo_file" preferences is true, shows a toast that
     * a call is in progress instead of opening the beauty screen. Otherwise it asks for camera
     * permission and starts BeautyActivity from the grant callback. A missing flag reads as false.
     */
    private void openBeauty() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        boolean iswindow = context.getSharedPreferences("kotlin_demo_file", Context.MODE_PRIVATE).getBoolean("iswindow", false);
        if (iswindow) {
            AppUtil.showToast(getActivity(), "正在通话中，请稍后再试");
        } else {
            // The permission check needs an activity; when there is none, the tap does nothing.
            if (getActivity() != null) {
                PermissionXUtil.check(getActivity(), () -> {
                    AppUtils.startActivity(getActivity(), BeautyActivity.class, false);
                }, "android.permission.CAMERA");
            }
        }
    }

    /**
     * Once the icon is laid out, shows the reminder dialog beside the greeting tab, unless
     * CacheData reports it was already shown. The x coordinate is shifted left by a third of the
     * icon width plus 4, and the status bar height is removed from y. For example, x 540, width
     * 90, y 1000 and a status bar of 72 give 506 and 928.
     */
    private void getPageLocation(View view, int pWidth) {
        if (CacheData.INSTANCE.getShowRemindDialog()) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                int w = view.getMeasuredWidth();
                // 状态栏的值
                int statusBarHeight = AppUtil.getStatusBarHeight(getContext());
                // 去掉状态栏后的纵坐标
                int s = y - statusBarHeight;
                LogUtil.d("菜单位置坐标：" + x + ";" + y);
                DialogUtil.showMineRemind(getActivity(), (x - (w / 3 + 4)), s, pWidth);
            }
        });
    }

    /**
     * Loads page links, and only optionCode 1 reads the data. The help address gets "?sex=" plus
     * the sex, so sex 0 turns H into "H?sex=0". The cover address is stored both in the field and
     * in CacheData.
     */
    private void requestHtml() {
        RequestHtml.getInstance().request(getActivity(), getMUserId(), new MsgCallback() {
            @Override
            public void onUpdate(int optionCode) {
                if (optionCode == 1) {
                    HtmlInfo info = RequestHtml.getInstance().getData();
                    if (info != null) {
                        // Rebuilt on each successful response, so it always carries the sex read
                        // at that time.
                        helpUrl = info.getHelpCenter() + "?sex=" + getMSex();
                        coverurl = info.getVideoConver();
                        CacheData.INSTANCE.setVideoConverUrl(info.getVideoConver());
                        LogUtil.d("邀请链接:" + helpUrl + "封面链接：" + info.getVideoConver() + "---存储链接-" + CacheData.INSTANCE.getVideoConverUrl());
                    }
                }
            }
        });
    }


    /**
     * Logs a sex-specific event, then requests task data. DailyRewardActivity opens only when the
     * callback reports optionCode 1; any other code leaves the tap without navigation.
     */
    private void startTaskPage() {
        if (getMSex() == 0) {
            AppUtil.trackEvent(getContext(), "click_DailyReward_Female");
        } else {
            AppUtil.trackEvent(getContext(), "click_DailyReward_Male");
        }
        TaskManager.request(getActivity(), getMUserId(), new MsgCallback() {
            @Override
            public void onUpdate(int optionCode) {
                if (optionCode == 1) {
                    // 启动每日奖励界面
                    AppUtils.startActivity(getActivity(), DailyRewardActivity.class, false);
                }
            }
        });
    }

    /**
     * Uses the page links RequestHtml already holds without requesting them, so with none cached
     * the tap does nothing. The query adds user id and sex to the invite address, for example user
     * 123 and sex 1 give "?userId=123&sex=1".
     */
    private void startInvitePage() {
        HtmlInfo info = RequestHtml.getInstance().getData();
        if (info != null) {
            HashMap<String, Object> map = new HashMap<>(2);
            String inviteH5 = info.getInviteH5();
            LogUtil.d("邀请的链接:" + inviteH5);
            map.put(CommonWeb.WEB_TITLE, "邀请拿奖励");
            map.put(CommonWeb.WEB_URL, inviteH5 + "?userId=" + getMUserId() + "&sex=" + getMSex());
            AppUtils.startActivity(getActivity(), MyWebPage.class, map, false);
        }
    }

    /**
     * Returns mine_fragment_layout, where the view ids looked up in this class are expected to
     * exist.
     */
    @Override
    public int attachLayoutRes() {
        return R.layout.mine_fragment_layout;
    }

    /**
     * Left empty; loading here is driven by initView and onResume.
     */
    @Override
    public void lazyLoad() {

    }
}

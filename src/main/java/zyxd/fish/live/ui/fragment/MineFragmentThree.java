/*
 * Builds the "mine" profile screen: the header with avatar, name, ID and counters, and five groups
 * of tappable tabs that open other pages. onResume fetches the user's info each time the fragment
 * resumes. On success it caches settings, fills the header and rebuilds every tab group, then
 * fetches the page-link data that the help-center and video-cover tabs read later. The tab groups
 * reuse child views already present in the layout: each group fills its first N children in order
 * and hides the rest. Because both requests are asynchronous, every view lookup first checks that
 * the fragment still has a view.
 */
package zyxd.fish.live.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.callenia.baselibrary.bean.HtmlInfo;
import com.callenia.baselibrary.bean.UserInfo;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.GlideUtil;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import zyxd.fish.live.R;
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
import zyxd.fish.live.ui.activity.MyInComeActivity;
import zyxd.fish.live.ui.activity.SetContactInformationActivity;
import zyxd.fish.live.ui.activity.SettingActivity;
import zyxd.fish.live.ui.activity.VideoCoverActivity;
import zyxd.fish.live.ui.activity.VipMemberCenterActivity;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.ImUtils;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.web.CommonWeb;
import zyxd.fish.live.web.MyWebPage;

public class MineFragmentThree extends Fragment implements View.OnClickListener {
    /**
     * Help-center URL built in requestHtml; it stays null until that request has succeeded at
     * least once, so an early tap on the help tab passes null to the web page.
     */
    private String helpUrl;
    /**
     * Video-cover URL passed to the cover page; it is also filled only by a successful
     * requestHtml.
     */
    private String coverurl;
    private LinkedHashMap<String, Integer> tabMap;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.d("热门：初始化 onViewCreated1");
        // Inflating with a null root means the root's layout parameters from XML are not applied
        // until the fragment manager attaches the view.
        return inflater.inflate(R.layout.mine_fragment_layout_two, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("热门：初始化 onViewCreated");
        // Both init methods call getView(), which only returns the view once onCreateView has
        // returned, so they must run here and not earlier.
        initClick();
        initTopView();
    }

    // 初始化顶部
    private void initTopView() {
        if (getView() == null) {
            return;
        }
        // The activity is made to draw behind the status bar, so the spacer view below is sized to
        // the status-bar height to keep content from sitting under it.
        AppUtils.setTransBg(getActivity());
        LinearLayout topStatuesBar = getView().findViewById(R.id.topStatuesBar);
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) topStatuesBar.getLayoutParams();
        layoutParam.height = AppUtils.getStatusBarHeight(getActivity());
        topStatuesBar.setLayoutParams(layoutParam);
    }

    private void initClick() {
        View view = getView();
        if (view == null) {
            return;
        }
        view.findViewById(R.id.mineUpdateInfoClick).setOnClickListener(this);
        view.findViewById(R.id.mineCopyClick).setOnClickListener(this);
        view.findViewById(R.id.mineFriendsClick).setOnClickListener(this);
        view.findViewById(R.id.mineLickClick).setOnClickListener(this);
        view.findViewById(R.id.mineFansClick).setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // The three relation entries open the same activity and differ only in the int passed to
        // it: 1 for friends, 2 for likes, 3 for fans.
        switch (view.getId()) {
            case R.id.mineUpdateInfoClick:  // 修改个人信息
                Intent intent = new Intent(getActivity(), EditMyInfoPage.class);
                // The editor receives the avatar cached in CacheData, not the one from the latest
                // response; initUserInfo only refreshes the cached nickname.
                intent.putExtra("userIcon", CacheData.INSTANCE.getMAvatar());
                AppUtils.startActivity(getActivity(), intent, false);
                break;

            case R.id.mineCopyClick:    // 复制ID
                AppUtil.copyData(getActivity(), String.valueOf(CacheData.INSTANCE.getMUserId()));
                break;

            case R.id.mineFriendsClick: // 我的好友
                MFGT.INSTANCE.gotoRelationActivity(getContext(), 1);
                break;

            case R.id.mineLickClick:    // 我的喜欢
                MFGT.INSTANCE.gotoRelationActivity(getContext(), 2);
                break;

            case R.id.mineFansClick:    // 我的粉丝
                MFGT.INSTANCE.gotoRelationActivity(getContext(), 3);
                break;

            default:
                break;
        }
    }

    /**
     * Called on every onResume, so the header and tabs are rebuilt each time the user comes back
     * to this screen.
     */
    public void requestUserInfo() {
        RequestUserInfo.getInstance().request(getActivity(), CacheData.INSTANCE.getMUserId(), new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int cbDataType) {
                LogUtil.d("用户信息 onFail:" + msg + code + cbDataType);
            }

            @Override
            public void onSuccess(Object model, String msg, int code, int cbDataType) {
                LogUtil.d("用户信息 onSuccess:" + model);
                // A null model is ignored and the screen keeps showing whatever the previous
                // successful load left on it.
                if (model != null) {
                    UserInfo info = (UserInfo) model;
                    LogUtil.d("用户信息:" + info.toString());
                    initUserInfo(info);
                    // The link request is chained after the user-info success, so helpUrl and
                    // coverurl are only refreshed when the user info itself loaded.
                    requestHtml();
                    EditDataManager.getInstance().init(getActivity(), CacheData.INSTANCE.getMUserId());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        requestUserInfo();
        // Runs on every resume independently of the user-info request, passing the current global
        // flag.
        AppUtil.updateSayHello(getActivity(), Constants.sayHelloShow);
    }

    // 加载基础用户信息
    private void loadUserBaseInfo(String icon, String name, boolean isVip, boolean showExcell) {
        // Returns early if the view is gone, which can happen because this runs from a network
        // callback after the fragment may have been torn down.
        View view = getView();
        if (view == null) {
            return;
        }
        ImageView userIcon = view.findViewById(R.id.mineUserIcon);
        GlideUtil.loadRoundRectangle(getContext(), userIcon, icon, AppUtils.dip2px(8));

        ImageView userVipIcon = view.findViewById(R.id.mineUserVipIcon);
        if (isVip) {
            userVipIcon.setVisibility(View.VISIBLE);
        } else {
            userVipIcon.setVisibility(View.GONE);
        }
        // Nickname display is handed to AppUtil together with both the plain and the VIP name
        // views, so the VIP flag decides how the name is styled.
        updateName(view, isVip, name);

        TextView userId = view.findViewById(R.id.mineUserId);
        userId.setText("ID:" + CacheData.INSTANCE.getMUserId());

        // The excellence badge follows info.isSuperUser(), passed in by initUserInfo as
        // showExcell.
        RelativeLayout mineExcellentIcon = view.findViewById(R.id.mineExcellentIcon);
        if (showExcell) {
            mineExcellentIcon.setVisibility(View.VISIBLE);
        } else {
            mineExcellentIcon.setVisibility(View.GONE);
        }
    }

    // 更新昵称
    private void updateName(View view, boolean isVip, String nickName) {
        AppUtil.setVipNickName(isVip, nickName, view.findViewById(R.id.mineUserName), view.findViewById(R.id.mineUserVipName));
    }

    /**
     * Order matters here: cacheInfo writes the global switches first, then the nickname is cached
     * before initInfo builds the tabs whose click handlers read it, for example the guardian
     * board, which passes CacheData's nickname.
     */
    private void initUserInfo(UserInfo info) {
        if (info.isVip() == true) {
            ImUtils.INSTANCE.updateVip(1);
        } else {
            ImUtils.INSTANCE.updateVip(0);
        }
        cacheInfo(info);

        // getUserName falls back to the cached nickname when the response has none, so an empty
        // response name leaves the cache unchanged instead of blanking it.
        CacheData.INSTANCE.setMNick(getUserName(info));

        initInfo(info);
        // 设置头像及昵称
        loadUserBaseInfo(getIconUrl(info), getUserName(info), info.isVip(), info.isSuperUser());
    }

    /**
     * Fills the counters and badges, then rebuilds all five tab groups in a fixed order.
     */
    private void initInfo(UserInfo info) {
        View view = getView();
        if (view == null)
            return;

        ImageView mineVerifyIcon = view.findViewById(R.id.mineVerifyIcon);
        // The verify badge is shown only when getR() returns exactly 1; any other value hides it.
        mineVerifyIcon.setVisibility(info.getR() == 1 ? View.VISIBLE : View.GONE);
        TextView mineRichesLv = view.findViewById(R.id.mineRichesLv);
        // Counters are shown via String.valueOf, so the raw numbers appear without formatting.
        mineRichesLv.setText(String.valueOf(info.getV()));

        TextView mineCharmLv = view.findViewById(R.id.mineCharmLv);
        mineCharmLv.setText(String.valueOf(info.getCharmLev()));

        TextView mineFriends = view.findViewById(R.id.mineFriends);
        mineFriends.setText(String.valueOf(info.getT()));

        TextView mineLike = view.findViewById(R.id.mineLike);
        mineLike.setText(String.valueOf(info.getH()));

        TextView mineFans = view.findViewById(R.id.mineFans);
        mineFans.setText(String.valueOf(info.getG()));
        initEditIcon(info, view);

        loadContainerOne(view, info);
        loadContainerTwo(view, info);
        loadContainerThree(view, info);
        loadContainerFour(view, info);
        loadContainerFive(view, info);
    }

    /**
     * Always builds exactly two tabs, recharge and income, with their amount text shown beside
     * each title.
     */
    private void loadContainerOne(View view, UserInfo info) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("充值", info.getS() + "金币");
        data.put("收益", info.getIncome() + "钻石");
        List<Integer> icon = new ArrayList<>();
        icon.add(R.mipmap.mine_charge_icon);
        icon.add(R.mipmap.mine_income_icon);


        // This group does not call hideUnusedTabs, so it relies on the layout holding exactly the
        // children it fills.
        LinearLayout mineTabParentOne = view.findViewById(R.id.mineTabParentOne);
        // Index i starts at -1 and is incremented first, so the first key maps to child 0 and to
        // icon 0; the LinkedHashMap keeps insertion order, which keeps keys and the parallel icon
        // list aligned.
        int i = -1;
        for (String key : data.keySet()) {
            i++;
            initTabData(mineTabParentOne, info, data, icon, i, key);
        }
    }

    /**
     * Every put is paired with an icon add so the map and the list stay the same length and order.
     * With sex 0, VIP switch 1 and the task menu enabled, the result is five entries at indices 0
     * to 4; with sex 1, VIP switch 0 and no task menu it is one entry, and children 1 onward are
     * hidden.
     */
    private void loadContainerTwo(View view, UserInfo info) {
        List<Integer> icon = new ArrayList<>();
        // tab数据
        Map<String, String> data = new LinkedHashMap<>();
        data.put("我的动态", "发布动态");
        icon.add(R.mipmap.mine_dynamic);
        // A sex value of 0 is treated as female, which adds the video-cover tab and, further down,
        // the verification tab.
        if (CacheData.INSTANCE.getMSex() == 0) {    // 女性
            data.put("视频封面", "");
            icon.add(R.mipmap.mine_video_page);
        }
        // The VIP tab appears only when getVipInOff() is 1; its subtitle is the VIP text from the
        // response for VIP users and a fixed prompt for everyone else.
        if (info.getVipInOff() == 1) {
            if (info.isVip()) {
                data.put("VIP特权", info.getVip());
            } else {
                data.put("VIP特权", "(交换联系方式)");
            }
            icon.add(R.mipmap.mine_vip_page);
        }
        if (CacheData.INSTANCE.getMSex() == 0) {// 女性
            data.put("我要认证", "");
            icon.add(R.mipmap.mine_verify_icon);
        }
        if (info.isShowTaskMenu()) {
            data.put("每日奖励", "");
            icon.add(R.mipmap.mine_rewards_icon);
        }

        LinearLayout mineTabParentTwo = view.findViewById(R.id.mineTabParentTwo);
        // Hiding starts at the number of entries, so children left visible from an earlier, larger
        // build are hidden before the current ones are filled.
        hideUnusedTabs(mineTabParentTwo, data.size());
        int i = -1;
        for (String key : data.keySet()) {
            i++;
            initTabData(mineTabParentTwo, info, data, icon, i, key);
        }
    }

    /**
     * Holds at most the invite tab; when getInviteTag() is not 1 the map is empty, hideUnusedTabs
     * starts at 0 and the whole group is hidden.
     */
    private void loadContainerThree(View view, UserInfo info) {
        List<Integer> icon = new ArrayList<>();
        // tab数据
        Map<String, String> data = new LinkedHashMap<>();
        if (info.getInviteTag() == 1) {
            data.put("邀请有奖", "");
            icon.add(R.mipmap.mine_invite_icon);
        }

        LinearLayout mineTabParentThree = view.findViewById(R.id.mineTabParentThree);
        hideUnusedTabs(mineTabParentThree, data.size());
        int i = -1;
        for (String key : data.keySet()) {
            i++;
            initTabData(mineTabParentThree, info, data, icon, i, key);
        }
    }

    /**
     * Both tabs in this group are shown only for sex 0, otherwise the group is fully hidden.
     */
    private void loadContainerFour(View view, UserInfo info) {
        List<Integer> icon = new ArrayList<>();
        // tab数据
        Map<String, String> data = new LinkedHashMap<>();
        if (CacheData.INSTANCE.getMSex() == 0) {
            data.put("自定义招呼", "");
            data.put("守护榜", "");
            icon.add(R.mipmap.say_hello_auto_icon);
            icon.add(R.mipmap.mine_guard_icon);
        }

        LinearLayout mineTabParentFour = view.findViewById(R.id.mineTabParentFour);
        hideUnusedTabs(mineTabParentFour, data.size());
        int i = -1;
        for (String key : data.keySet()) {
            i++;
            initTabData(mineTabParentFour, info, data, icon, i, key);
        }
    }

    /**
     * The help and settings tabs are always added last, so this group has between two and five
     * entries; the layout must hold at least as many children as the largest case, because
     * initTabData casts getChildAt(i) without a null check.
     */
    private void loadContainerFive(View view, UserInfo info) {
        List<Integer> icon = new ArrayList<>();
        // tab数据
        Map<String, String> data = new LinkedHashMap<>();
        if (info.getChatPriceInOff() == 1) {
            data.put("收费设置", "");
            icon.add(R.mipmap.mine_charge_icon);
        }
        if (CacheData.INSTANCE.getMSex() == 0) {    // 女性
            data.put("美颜设置", "");
            icon.add(R.mipmap.mine_beauty_icon);
        }
        if (info.getWechatInOff() == 1) {
            data.put("设置联系方式", "");
            icon.add(R.mipmap.mine_set_contact_information_page);
        }
        // 帮助中心
        data.put("帮助中心", "");
        icon.add(R.mipmap.mine_help_icon);

        // 设置
        data.put("设置", "");
        icon.add(R.mipmap.mine_setting_icon);
        // The local variable keeps another group's name but refers to the fifth group's parent.
        LinearLayout mineTabParentFour = view.findViewById(R.id.mineTabParentFive);
        hideUnusedTabs(mineTabParentFour, data.size());
        int i = -1;
        for (String key : data.keySet()) {
            i++;
            initTabData(mineTabParentFour, info, data, icon, i, key);
        }
    }

    /**
     * Hides every child from index used to the end. If used is equal to or larger than the child
     * count, the loop does nothing.
     */
    private void hideUnusedTabs(LinearLayout parent, int used) {
        for (int j = used; j < parent.getChildCount(); j++) {
            parent.getChildAt(j).setVisibility(View.GONE);
        }
    }

    // 初始化分类数据
    private void initTabData(LinearLayout parent, UserInfo info, Map<String, String> data, List<Integer> icon, int i, String key) {
        // The cast assumes every child of a tab group is a FrameLayout containing the tab title,
        // icon and content views.
        FrameLayout child = (FrameLayout) parent.getChildAt(i);
        // The child is made visible explicitly because an earlier build may have hidden it with
        // hideUnusedTabs.
        child.setVisibility(View.VISIBLE);

        TextView mineTabTitle = child.findViewById(R.id.mineTabTitle);
        ImageView mineTabIcon = child.findViewById(R.id.mineTabIcon);
        TextView mineTabContent = child.findViewById(R.id.mineTabContent);
        // The icon is taken by the same index as the child, which is only correct while the data
        // map and icon list were filled in the same order.
        mineTabIcon.setBackgroundResource(icon.get(i));
        mineTabTitle.setText(key);
        mineTabContent.setText(data.get(key));

        // Only the dynamics tab gets red subtitle text here.
        if ("我的动态".equals(key)) {
            mineTabContent.setTextColor(Color.parseColor("#FF0000"));
        }
        ImageView mineTabRemindIconTwo = child.findViewById(R.id.mineTabRemindIconTwo);
        // The small reminder icon is shown only on the VIP tab and hidden on the others when that
        // view exists in the child.
        if ("VIP特权".equals(key)) {
            mineTabRemindIconTwo.setVisibility(View.VISIBLE);
        } else if (mineTabRemindIconTwo != null) {
            mineTabRemindIconTwo.setVisibility(View.GONE);
        }

        View mineTabRightCircle = child.findViewById(R.id.mineTabRightCircle);
        // The red dot on the daily-reward tab follows isHaveTaskReward(), so it is refreshed on
        // every resume.
        if ("每日奖励".equals(key)) {
            if (info.isHaveTaskReward()) {
                mineTabRightCircle.setVisibility(View.VISIBLE);
            } else {
                mineTabRightCircle.setVisibility(View.GONE);
            }
        } else if (mineTabRightCircle != null) {
            mineTabRightCircle.setVisibility(View.GONE);
        }


        // The click handler is bound on every rebuild and replaces the listener the child had
        // before, so a reused child always acts on its current title.
        doTabClick(child, key);
    }

    // 点击事件
    private void doTabClick(FrameLayout child, String content) {
        // Dispatch is by the tab's title string, so each case label must match the exact key used
        // when the tab maps were built; a key with no matching case does nothing when tapped.
        child.setOnClickListener(v -> {
            switch (content) {
                case "充值": // 充值
                    AppUtil.trackEvent(getContext(), "click_RechargeBT_inMyPage");
                    MFGT.INSTANCE.gotoEtcActivity(getContext());
                    break;
                case "收益":   // 收益
                    // The income page opens only once the link request has produced an income URL;
                    // before that the tap is ignored.
                    if (!TextUtils.isEmpty(RequestHtml.getInstance().getIncomeUrl())) {
                        ZyBaseAgent.cacheHomeActivity(getActivity());
                        CacheData.INSTANCE.setIncomeUrl(RequestHtml.getInstance().getIncomeUrl());
                        AppUtils.startActivity(getActivity(), MyInComeActivity.class, false);
                    }
                    break;
                case "我的动态":    // 我的动态
                    AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_Moments_InMyPage");
                    AppUtils.startActivity(ZyBaseAgent.getActivity(), DynamicMinePage.class, false);
                    break;
                case "视频封面": // 视频封面
                    AppUtil.trackEvent(getContext(), "click_VideoCover_InMyPage");
                    Intent intent = new Intent(getActivity(), VideoCoverActivity.class);
                    // coverurl may still be null here if requestHtml has not yet succeeded.
                    intent.putExtra("coverurl", coverurl);
                    startActivity(intent);
                    break;

                case "VIP特权":     // VIP特权
                    // The VIP-recharge success flag is cleared before opening the member center,
                    // so a success flag read later reflects only this visit.
                    CacheData.INSTANCE.setRechargeVipSuccess(false);
                    AppUtils.startActivity(getActivity(), VipMemberCenterActivity.class, false);
                    if (CacheData.INSTANCE.getMSex() == 0) {
                        AppUtil.trackEvent(getContext(), "click_VIP_InMyPage_Female");
                    } else {
                        AppUtil.trackEvent(getContext(), "click_VIP_InMyPage_Male");
                    }
                    break;

                // The verification page is opened through LoginManger with code 12.
                case "我要认证":
                    // 我要认证
                    LoginManger.startActivity(getActivity(), 12, false);
                    break;

                case "每日奖励":    // 每日奖励
                    LogUtil.d("点击：奖励");
                    // The current activity is cached before the task request, and the reward page
                    // opens only if that request reports code 1.
                    ZyBaseAgent.cacheHomeActivity(getActivity());
                    startTaskPage();
                    break;

                case "邀请有奖":    // 邀请有奖
                    startInvitePage();
                    break;

                case "自定义招呼":  // 自定义招呼
                    LogUtil.d("点击：自动打招呼");

                    AppUtil.trackEvent(getContext(), "click_CustomSalutation_InMyPage");
                    AppUtils.startActivity(getActivity(), CustomHelloActivity.class, false);

                    break;

                case "守护榜":  // 守护榜
                    // Uses the nickname cached by initUserInfo, which falls back to the previous
                    // cached value when the response has none.
                    GuardianManager.getInstance().start(getActivity(), CacheData.INSTANCE.getMUserId(), CacheData.INSTANCE.getMNick());
                    break;

                case "收费设置": // 收费设置
                    MFGT.INSTANCE.gotoVisualSettingActivity(getContext());
                    // The charge-settings page opens for everyone, but the click is tracked only
                    // when sex is 1.
                    if (CacheData.INSTANCE.getMSex() == 1) {
                        AppUtil.trackEvent(getContext(), "click_ChargeSetting_InMyPage_Male");
                    }
                    break;
                case "美颜设置": // 美颜设置
                    openBeauty();
                    break;
                case "设置联系方式": // 设置联系方式
                    AppUtils.startActivity(getActivity(), SetContactInformationActivity.class, false);
                    if (CacheData.INSTANCE.getMSex() == 0) {
                        AppUtil.trackEvent(getContext(), "click_SetContactDetails_InMyPage_Female");
                    } else {
                        AppUtil.trackEvent(getContext(), "click_SetContactDetails_InMyPage_Male");
                    }
                    break;
                case "帮助中心": // 帮助中心
                    // Capacity 2 fits the two entries, title and URL, that the web page reads.
                    HashMap<String, Object> data = new HashMap<>(2);
                    data.put(CommonWeb.WEB_TITLE, "帮助中心");
                    data.put(CommonWeb.WEB_URL, helpUrl);
                    AppUtils.startActivity(getActivity(), MyWebPage.class, data, false);
                    break;
                case "设置": // 设置
                    ZyBaseAgent.cacheHomeActivity(getActivity());
                    AppUtils.startActivity(getActivity(), SettingActivity.class, false);
                    break;

                default:
                    break;
            }
        });
    }

    // 初始化编辑区域
    private void initEditIcon(UserInfo info, View view) {
        // Chooses between a "complete your profile" banner with a moving highlight and a third
        // edit icon, based on how complete the profile is.
        FrameLayout moveParent = view.findViewById(R.id.moveParent);
        ImageView moveView = view.findViewById(R.id.moveView);
        ImageView editIconThree = view.findViewById(R.id.mineEditIconThree);
        ImageView mineEditIconTwo = view.findViewById(R.id.mineEditIconTwo);

        // Both views are hidden first so that a refresh always starts from the same state before
        // one branch turns a view back on.
        editIconThree.setVisibility(View.GONE);
        moveParent.setVisibility(View.GONE);

        // 没有录音
        if (TextUtils.isEmpty(info.getVoiceSign())) {
            // A missing voice signature takes priority: the voice prompt background is shown even
            // if the avatar is also missing.
            editIconThree.setVisibility(View.GONE);
            moveParent.setVisibility(View.VISIBLE);
            mineEditIconTwo.setBackgroundResource(R.mipmap.complete_voice_bg);
            showMoveShadow(moveView, moveParent);
            return;
        }
        String userIcon = info.getL();
        // The base-info prompt is used when the avatar value is empty, still points at a path
        // containing "default.png", or getE() is empty.
        if (TextUtils.isEmpty(userIcon) || userIcon.contains("default.png") || TextUtils.isEmpty(info.getE())) {
            editIconThree.setVisibility(View.GONE);
            moveParent.setVisibility(View.VISIBLE);
            mineEditIconTwo.setBackgroundResource(R.mipmap.complete_base_bg);
            showMoveShadow(moveView, moveParent);
            return;
        }

        // Reached only when the voice signature, the avatar and getE() are all filled; the banner
        // is hidden and the third edit icon shown.
        editIconThree.setVisibility(View.VISIBLE);
        moveParent.setVisibility(View.GONE);


    }

    // 显示移动的阴影
    private void showMoveShadow(ImageView moveView, FrameLayout moveParent) {
        // Widths are zero until layout has run, so the animation is set up from global-layout
        // callbacks instead of directly.
        moveParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Each listener removes itself first so the setup runs only once per call, even
                // though global layout fires repeatedly.
                moveParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The parent's width sets the slide distance; for a 300 px wide parent the
                // highlight moves from 0 to 300 px.
                int parentWidth = moveParent.getWidth();

                // A second listener waits for the moving view's own layout before reading its
                // screen position.
                moveView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        moveView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // The screen coordinates are only used in the log line below; the
                        // animation is relative and does not depend on them.
                        int[] location = new int[2];
                        moveView.getLocationOnScreen(location);
                        int x = location[0]; // X坐标
                        int y = location[1]; // Y坐标

                        // Slides horizontally by the parent width with no vertical movement.
                        TranslateAnimation translate = new TranslateAnimation(0, parentWidth, 0, 0);
                        translate.setDuration(2000);
                        // Repeats forever, restarting from the left edge each 2000 ms cycle, until
                        // the view's animation is cleared or replaced.
                        translate.setRepeatCount(Animation.INFINITE);
                        translate.setRepeatMode(Animation.RESTART);
                        moveView.startAnimation(translate);

                        LogUtil.d("当前view的坐标：" + x + "," + y);
                    }
                });
            }
        });

    }

    // 缓存个人信息
    private void cacheInfo(UserInfo info) {
        // Stores the voice and video price values from the response through AppUtils helpers.
        AppUtils.cacheVoicePri(getContext(), info.getN());
        AppUtils.cacheVideoPri(getContext(), info.getM());
        CacheData.INSTANCE.setUserCharmLevel(info.getCharmLev());
        // These assignments write global static switches on Constants, so other screens read the
        // values from the latest profile load.
        Constants.sayHelloSwitch = info.isSyncHelloMsg();
        Constants.sayHelloAuthSwitch = info.getAuthHello();
        Constants.locationSwitch = info.getShowLocation();
        Constants.richCharmSwitch = info.getHideLev();

        LogUtil.d("我的-用户设置的联系方式-手机号：" + info.getPhoneNum() + "微信号：" + info.getWechatId());
        // A null phone number or WeChat ID is stored as an empty string, so readers of CacheData
        // never get null for these two fields.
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

        // The VIP flag and expiry timestamp are cached together so both come from the same
        // response.
        CacheData.INSTANCE.setVip(info.isVip());
        CacheData.INSTANCE.setVipExpirationTime(info.getVipTimestamp());
        if (info.isVip() == true) {
            ImUtils.INSTANCE.updateVip(1);
        } else {
            ImUtils.INSTANCE.updateVip(0);
        }
    }

    // 取头像
    private String getIconUrl(UserInfo info) {
        // Avatar fallback chain: getL() first, then getX() if that is empty, then the cached
        // avatar; the result is empty only if all three are empty.
        String userIcon = info.getL();
        if (TextUtils.isEmpty(userIcon)) {
            userIcon = info.getX();
        }
        if (TextUtils.isEmpty(userIcon)) {
            userIcon = CacheData.INSTANCE.getMAvatar();
        }
        return userIcon;
    }

    // 取昵称
    private String getUserName(UserInfo info) {
        // An empty or null name from the response falls back to the cached nickname.
        String getA = info.getA();
        String nickName = TextUtils.isEmpty(getA) ? CacheData.INSTANCE.getMNick() : getA;
        return nickName;
    }

    // 打开美颜
    private void openBeauty() {
        // Returns silently when the fragment is no longer attached, since there is no context to
        // read preferences from.
        Context c = getContext();
        if (c == null) {
            return;
        }

        // Reads a flag from a private preferences file shared with other parts of the app.
        SharedPreferences sp = c.getSharedPreferences("kotlin_demo_file",
                Context.MODE_PRIVATE);

        // When the flag is true the beauty page is blocked and a toast says a call is in progress;
        // the flag defaults to false when missing.
        boolean iswindow = sp.getBoolean("iswindow", false);
        if (iswindow) {
            AppUtil.showToast(getActivity(), "正在通话中，请稍后再试");
        } else {
            if (getActivity() != null) {
                // The beauty page opens only from the success callback of the camera permission
                // check; a denied permission leaves the user on this screen.
                PermissionXUtil.check(getActivity(), new OnRequestCallback() {
                    @Override
                    public void requestSuccess() {
                        AppUtils.startActivity(getActivity(), BeautyActivity.class, false);
                    }
                }, Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * Fetches page links for this user; the shared RequestHtml instance keeps the result, which
     * the income and invite tabs read directly.
     */
    private void requestHtml() {
        RequestHtml.getInstance().request(getActivity(), CacheData.INSTANCE.getMUserId(), new MsgCallback() {
            @Override
            public void onUpdate(int code) {
                // Only code 1 counts as success; any other code leaves helpUrl and coverurl
                // unchanged.
                if (code == 1) {
                    HtmlInfo info = RequestHtml.getInstance().getData();
                    if (info != null) {
                        // The user's sex is appended as a query parameter; for sex 0 the URL
                        // becomes the help-center link followed by "?sex=0".
                        helpUrl = info.getHelpCenter() + "?sex=" + CacheData.INSTANCE.getMSex();
                        // The cover URL is kept both in this fragment and in CacheData.
                        coverurl = info.getVideoConver();
                        CacheData.INSTANCE.setVideoConverUrl(info.getVideoConver());
                        LogUtil.d("邀请链接:" + helpUrl + "封面链接：" + info.getVideoConver() + "---存储链接-" + CacheData.INSTANCE.getVideoConverUrl());
                    }
                }
            }
        });
    }

    /**
     * The tracking event name depends on sex: 0 is logged as female, any other value as male.
     */
    private void startTaskPage() {
        if (CacheData.INSTANCE.getMSex() == 0) {
            AppUtil.trackEvent(getContext(), "click_DailyReward_Female");
        } else {
            AppUtil.trackEvent(getContext(), "click_DailyReward_Male");
        }
        TaskManager.request(getActivity(), CacheData.INSTANCE.getMUserId(), new MsgCallback() {
            @Override
            public void onUpdate(int code) {
                // The reward page opens only after the task request reports code 1; failures give
                // no feedback here.
                if (code == 1) {
                    AppUtils.startActivity(getActivity(), DailyRewardActivity.class, false);
                }
            }
        });
    }

    private void startInvitePage() {
        // Uses the cached link data instead of requesting it; if no link request has succeeded
        // yet, the tap does nothing.
        HtmlInfo info = RequestHtml.getInstance().getData();
        if (info != null) {
            HashMap<String, Object> data = new HashMap<>(2);
            String inviteH5 = info.getInviteH5();
            LogUtil.d("邀请的链接:" + inviteH5);
            data.put(CommonWeb.WEB_TITLE, "邀请拿奖励");
            // The URL is built by concatenation; for user 123 with sex 1 it becomes the invite
            // link followed by "?userId=123&sex=1".
            data.put(CommonWeb.WEB_URL, inviteH5 + "?userId=" + CacheData.INSTANCE.getMUserId() + "&sex=" + CacheData.INSTANCE.getMSex());
            AppUtils.startActivity(getActivity(), MyWebPage.class, data, false);
        }
    }


}

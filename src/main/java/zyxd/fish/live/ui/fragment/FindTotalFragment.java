/*
 * Hosts the discovery screen: a top tab row whose tabs come from TopTableManager, and a ViewPager2
 * with swiping disabled that holds at most one FindFragment, one CityFragment and one
 * NewPersonFragment. initView asks TopTableManager for the tabs, and its callback does the rest.
 * It builds the child list once, in an order that puts the default tab's child at pager index 0,
 * then maps the tab id (1 hot, 2 or 4 nearby, 3 newcomers) to the stored child index, loads the
 * matching TV banner and switches page. Side features share the same view: a quick video-match
 * button, say-hello controls driven by static Constants switches, a timed reward-task tip, and a
 * location permission flow that uploads coordinates at most once per 30 minutes per instance.
 * onDestroy drops the children, pager and adapter and resets the indices and flags, so a later
 * initView rebuilds from scratch.
 */
package zyxd.fish.live.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.baselibrary.bean.QuickMatchCfg;
import com.callenia.baselibrary.bean.SayHelloInfo;
import com.callenia.baselibrary.bean.Test;
import com.callenia.baselibrary.bean.UserInfo;
import com.callenia.baselibrary.loading.MyLoadViewManager;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Cache;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.opensource.svgaplayer.SVGAImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.qcloud.tim.uikit.utils.BackgroundTasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import zyxd.fish.live.R;
import zyxd.fish.live.adapter.MyPagerAdapter;
import zyxd.fish.live.base.BaseFragment;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.manager.TopTableManager;
import zyxd.fish.live.manager.TvBannerManager;
import zyxd.fish.live.mvp.presenter.FindPresenter;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestUserInfo;
import zyxd.fish.live.ui.activity.CallMatchActivity;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.utils.DialogHelper;
import zyxd.fish.live.utils.LocationUtils;
import zyxd.fish.live.utils.ToastUtil;

public class FindTotalFragment extends BaseFragment {
    private SVGAImageView match_svg1, match_svg2;
    /**
     * Pager position of each child kind, assigned when that child is added to fragments. -1 means
     * that kind has not been created yet, and recycleRes restores it.
     */
    private int findIndex = -1, cityIndex = -1, newPersonIndex = -1;
    private TextView video_match_num;
    /**
     * True until the nearby tab is first handled by the tab callback. That first selection skips
     * the location permission check, and later selections run it. Only recycleRes sets it back to
     * true.
     */
    private boolean isInit = true;
    private ViewPager2 viewPager2;
    private MyPagerAdapter adapter;
    /**
     * Position in TopTableManager's tab row of the tab last reported by its callback. It is -1
     * until then, and onResume reruns initView while it stays -1.
     */
    private int currentTab = -1;
    private ImageView sayHelloIv;
    private ImageView imgRewardTaskTip;
    /**
     * Children in pager order. recycleRes clears and nulls the list, and initGirlFragment
     * recreates it when it is null.
     */
    private List<Fragment> fragments = new ArrayList<>(3);
    private CityFragment cityFragment;
    private FindFragment findFragment;
    private NewPersonFragment newPersonFragment;
    /**
     * isFirst is shared by the tab callback and onResume, and whichever sees it true first clears
     * it. isLoadTv becomes true once any tab has been handled, which lets onResume reload the
     * banner.
     */
    private boolean isFirst = true, isLoadTv;
    /**
     * Banner type passed to TvBannerManager: 1 hot, 2 nearby, 3 newcomers. onResume reloads the
     * banner with the last value.
     */
    private int tabIndex = 1;
    /**
     * Wall-clock time in ms when the last location upload was started. 0 means none has been
     * started yet.
     */
    private long uploadLocationTime;
    private boolean isShow = false;
    private int lastPosition = -1;
    /**
     * Displayed player count. Each onResume moves it by a random step from getNum, so it drifts
     * from 3999 and is never reset.
     */
    int match_num = 3999;
    /**
     * Keeps only one permanently-denied location dialog open at a time. The dialog's callback
     * clears it.
     */
    private boolean showDialog = false;

    /**
     * Builds a separate new instance with the id stored under the "cid" argument key. Because this
     * is an instance method, it needs an existing FindTotalFragment to call it, and it leaves that
     * instance unchanged.
     */
    public FindTotalFragment getFragment(int cid) {
        FindTotalFragment totalFragment = new FindTotalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        totalFragment.setArguments(bundle);
        return totalFragment;
    }

    /**
     * Makes the status bar transparent and sizes the topStatuesBar spacer to the status bar
     * height, so the content below starts under the bar. The cast requires topStatuesBar to sit
     * inside a LinearLayout.
     */
    private void initTopView() {
        View v = getView();
        if (v != null) {
            AppUtils.setTransBg(getActivity());
            LinearLayout topStatuesBar = v.findViewById(R.id.topStatuesBar);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topStatuesBar.getLayoutParams();
            layoutParams.height = AppUtils.getStatusBarHeight(getActivity());
            topStatuesBar.setLayoutParams(layoutParams);
        }
    }

    private void initLayout(View view) {
        LinearLayout topTabParent = view.findViewById(R.id.topTabParent);
        // Cleared first because initView can run again from onResume. Inflating again without
        // clearing would stack a second tab row.
        topTabParent.removeAllViews();
        //两个标签  热门  附近
        @SuppressLint("InflateParams")
        View topTabView = View.inflate(getContext(), R.layout.top_table_layout_two, null);
        if (topTabView != null) {
            // The view is inflated with a null root, so the layout's own root params are ignored
            // and the parent supplies default params when the view is added.
            topTabParent.addView(topTabView);
        }
    }

    /**
     * Resets isFirst and currentTab, looks up the match views, starts the say-hello fetch and asks
     * TopTableManager for the tab row. All pager setup waits for that callback. The quick-match
     * request starts at the same time and does not depend on the callback.
     */
    @Override
    public void initView() {
        View v = getView();
        if (v != null) {
            initLayout(v);
            initTopView();
            if (!isShow) {
                isShow = true;
            }
            match_svg1 = v.findViewById(R.id.match_svg1);
            video_match_num = v.findViewById(R.id.video_match_num);
            isFirst = true;
            currentTab = -1;
            initHello();
            // The lambda parameter shadows the field, which is why the field is written through
            // FindTotalFragment.this. Everything here runs on each report from TopTableManager. On
            // a later report initGirlFragment adds nothing for kinds whose child already exists.
            TopTableManager.getInstance().request(getView(), getMUserId(), getMSex(), currentTab -> {
                LogUtil.d("导航栏 tab 加载默认标签:" + currentTab);
                FindTotalFragment.this.currentTab = currentTab;
                initGirlFragment(currentTab);
                int tabId = TopTableManager.getInstance().getTabId(currentTab);
                // Stays at pager index 0 when the tab id is none of 1 to 4. Example: tabs hot,
                // nearby, newcomers with default position 1 give cityIndex 0, findIndex 1 and
                // newPersonIndex 2, so the nearby tab shows page 0.
                int index = 0;
//                热门
                if (tabId == 1) {
                    index = findIndex;
                    isLoadTv = true;
                    tabIndex = 1;
                    LogUtil.d("标签页：加载热门");
                    TvBannerManager.getInstance().load(v.findViewById(R.id.tvBannerParent), 1);
                }
//                同城  附近
                if (tabId == 2 || tabId == 4) {
                    index = cityIndex;
                    // Skips the permission prompt the first time the nearby tab is handled in this
                    // instance or after recycleRes, because isInit is cleared right after.
                    if (!isInit) {
                        checkLocation();
                    }
                    isInit = false;
                    isLoadTv = true;
                    tabIndex = 2;
                    LogUtil.d("标签页：加载同城");
                    TvBannerManager.getInstance().load(v.findViewById(R.id.tvBannerParent), 2);
                }
//                新人
                if (tabId == 3) {
                    index = newPersonIndex;
                    LogUtil.d("标签页：加载新人");
                    // The event is tracked only when getMSex() is 1 and this is not the first
                    // report after initView.
                    if (getMSex() == 1 && !isFirst) {
                        AppUtil.trackEvent(getContext(), "click_NewTab_InHomepage_Male");
                    }
                    isLoadTv = true;
                    tabIndex = 3;
                    TvBannerManager.getInstance().load(v.findViewById(R.id.tvBannerParent), 3);
                }
                // The first report only consumes isFirst and leaves the loading view alone. Later
                // reports close it before the page switch.
                if (isFirst) {
                    isFirst = false;
                } else {
                    MyLoadViewManager.getInstance().close();
                }
                changeViewPager(index);
            });
            matchCallDialog();
        }

    }

    /**
     * Does nothing when getMSex() is 1. The home_hello view is looked up once and cached. Each
     * call sets its visibility and installs a fresh click listener. That listener tracks the event
     * and sends onUpdate(1) to this call's callback, which may be null.
     */
    public void updateSayHello(boolean isShow, MsgCallback callback) {
        if (getMSex() == 1) {
            return;
        }
        if (sayHelloIv == null) {
            View v = getView();
            if (v != null) {
                sayHelloIv = v.findViewById(R.id.home_hello);
            }
        }
        if (sayHelloIv != null) {
            if (isShow) {
                sayHelloIv.setVisibility(View.VISIBLE);
            } else {
                sayHelloIv.setVisibility(View.GONE);
            }
            sayHelloIv.setOnClickListener(v -> {
                AppUtil.trackEvent(getContext(), "click_Sayhello_InHomepage_Female");
                if (callback != null) {
                    callback.onUpdate(1);
                }
            });
        }

    }


    //是否展示每日任务奖励icon
    public void showRewardTaskTip(boolean isShow, boolean isClick) {
        // A false isShow makes the tip visible, with the icon chosen by getMSex() (0 takes
        // reward_task_tip_woman_icon), and hides it again after 5000 ms. Both the timed hide and a
        // click store show_reward_task_tip as true in Cache.
        LogUtil.d("是否展示每日任务奖励 FindTotalFragment:-" + isShow + "-" + isClick);
        if (imgRewardTaskTip == null) {
            View v = getView();
            if (v != null) {
                imgRewardTaskTip = v.findViewById(R.id.imgRewardTaskTip);
            }
        }
        if (imgRewardTaskTip != null) {
            // A Timer is created only when isShow is false. The isClick branch below can therefore
            // cancel only a timer made in this same call.
            Timer timer = !isShow ? new Timer() : null;

            if (!isShow) {
                LogUtil.d("是否展示每日任务奖励 show");
                if (getMSex() == 0) {
                    imgRewardTaskTip.setImageResource(R.mipmap.reward_task_tip_woman_icon);
                } else {
                    imgRewardTaskTip.setImageResource(R.mipmap.reward_task_tip_icon);
                }
                imgRewardTaskTip.setVisibility(View.VISIBLE);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the Timer's own thread, so the hide and the cache
                        // write are posted to the UI thread through BackgroundTasks. Cancelling
                        // afterwards ends that timer thread, because its single task has already
                        // fired.
                        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.d("是否展示每日任务奖励 5s 隐藏");
                                Cache.getInstance(getContext()).save("show_reward_task_tip", true);
                                if (imgRewardTaskTip != null) {
                                    imgRewardTaskTip.setVisibility(View.GONE);
                                }
                                if (timer != null) {
                                    timer.cancel();
                                }
                            }
                        });
                    }
                }, 5000);
            }
            // A click hides the tip at once and records it as shown, whatever isShow was.
            if (isClick) {
                LogUtil.d("是否展示每日任务奖励 点击销毁隐藏");
                Cache.getInstance(getContext()).save("show_reward_task_tip", true);
                if (imgRewardTaskTip != null) {
                    imgRewardTaskTip.setVisibility(View.GONE);
                }
                if (timer != null) {
                    timer.cancel();
                }
            }
        }

    }

    /**
     * Fetches the quick-match config for this user. Only when getC() is true is the button shown
     * and getA() and getB() cached through DataUtil. No onFail is overridden, so a failed request
     * leaves the button untouched.
     */
    private void matchCallDialog() {
        new FindPresenter().getMatch(new Test(getMUserId()), new RequestBack() {
            @Override
            public void onSuccess(Object object, String msg, int type, int sub) {
                super.onSuccess(object, msg, type, sub);
                // The result is cast without a check, so the request must deliver a QuickMatchCfg
                // or a ClassCastException is thrown here.
                QuickMatchCfg entity = (QuickMatchCfg) object;
                LogUtil.d("速配显示结果:" + entity.toString());
                if (entity.getC()) {
                    showMatchButton();
                    DataUtil.cacheOrderTimeOut(getContext(), entity.getA());
                    DataUtil.cacheGrabbingOrderTimeOut(getContext(), entity.getB());
                }
            }
        });
    }

    /**
     * Returns early when the view is gone, since this is reached from a request callback that can
     * complete after the view is destroyed.
     */
    private void showMatchButton() {
        View v = getView();
        if (v == null) {
            return;
        }
        LinearLayout video_match_btn = v.findViewById(R.id.video_match_btn);
        // Visible only when getMSex() is 1. Any other value hides the button even though the
        // config enabled it.
        if (getMSex() == 1) {
            video_match_btn.setVisibility(View.VISIBLE);
        } else {
            video_match_btn.setVisibility(View.GONE);
        }
        video_match_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An active or pending call shows a toast instead of opening the match screen.
                // Otherwise CallMatchActivity starts only when AppUtils.updateViewTime(3000)
                // returns true. The click event is tracked in every case.
                if (getIscall() || getIsanswer()) {
                    ToastUtil.showToast("您正在通话中");
                } else {
                    if (AppUtils.updateViewTime(3000)) {
                        Intent intent = new Intent(getActivity(), CallMatchActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                }
                AppUtil.trackEvent(getContext(), "click_VideoDate");
            }
        });
    }

    //    根据不同布局切换viewpager fragment
    private void initGirlFragment(int postion) {
        // Recreates the list after recycleRes has nulled it.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }

        // postion is the default tab's position. Each branch orders the children so that this
        // tab's child lands at pager index 0. Positions other than 0, 1 and 2 add no child.
        switch (postion) {
            case 0:
                initIndexOne(postion);
                break;
            case 1:
                initIndexTwo(postion);
                break;
            case 2:
                initIndexThree(postion);
                break;
        }
        // The adapter and pager are set up once, until recycleRes nulls them, and both use this
        // same fragments list object. Swiping is disabled, so pages change only through
        // changeViewPager.
        if (adapter == null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                adapter = new MyPagerAdapter(activity, fragments);
            }

        }
        if (viewPager2 == null) {
            View v = getView();
            if (v != null) {
                viewPager2 = v.findViewById(R.id.total_fragment_view_pager);
                viewPager2.setAdapter(adapter);
                viewPager2.setUserInputEnabled(false);
            }

        }

    }

    //    标签顺序1 2 3
    private void initIndexOne(int postion) {
        // With default position 0, children follow tab order 0, 1, 2, so each pager index equals
        // its tab position. A tab whose kind already has a child adds nothing. For example, tab
        // ids 1, 2, 4 yield only two children, with findIndex 0 and cityIndex 1.
        if (postion == 0) {
            int index = TopTableManager.getInstance().getTabId(0);
//                热门
            if (index == 1) {
                if (findFragment == null) {
                    findIndex = 0;
                    LogUtil.d("添加标题的标签：热门-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }
//                附近
            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 0;
                    LogUtil.d("添加标题的标签：同城2-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
//                新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 0;
                    LogUtil.d("添加标题的标签：新人2-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }

            }
            // Indices here are fixed by block order, not by list size: whatever child the second
            // tab creates is recorded at 1.
            index = TopTableManager.getInstance().getTabId(1);
//                热门
            if (index == 1) {
                if (findFragment == null) {
                    findIndex = 1;
                    LogUtil.d("添加标题的标签：热门-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }
//                附近
            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 1;
                    LogUtil.d("添加标题的标签：同城-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
//                新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 1;
                    LogUtil.d("添加标题的标签：新人-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }

            }


            // Last tab examined, so any child it creates is recorded at 2.
            index = TopTableManager.getInstance().getTabId(2);
//                热门
            if (index == 1) {
                if (findFragment == null) {
                    findIndex = 2;
                    LogUtil.d("添加标题的标签：热门-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }
//                同城
            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 2;
                    LogUtil.d("添加标题的标签：同城2-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
//                新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 2;
                    LogUtil.d("添加标题的标签：新人2-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }

            }

        }

    }

    //    标签顺序2 1 3
    private void initIndexTwo(int postion) {
        // With default position 1, children follow tab order 1, 0, 2. Tab 1's child gets index 0,
        // tab 0's child gets 1 and tab 2's child stays at 2.
        if (postion == 1) {
            int index = TopTableManager.getInstance().getTabId(1);
            if (index == 1) {
//                热门
                if (findFragment == null) {
                    findIndex = 0;
                    LogUtil.d("添加标题的标签：热门-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }

            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 0;
                    LogUtil.d("添加标题的标签：同城2-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
//            新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 0;
                    LogUtil.d("添加标题的标签：新人2-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }
            }

            // Tab 0 comes second in this order, so its child gets index 1.
            index = TopTableManager.getInstance().getTabId(0);
//                    热门
            if (index == 1) {
                if (findFragment == null) {
                    findIndex = 1;
                    LogUtil.d("添加标题的标签：热门-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }

            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 1;
                    LogUtil.d("添加标题的标签：同城2-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
//                    新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 1;
                    LogUtil.d("添加标题的标签：新人-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }
            }


            index = TopTableManager.getInstance().getTabId(2);
//                    热门
            if (index == 1) {
                if (findFragment == null) {
                    findIndex = 2;
                    LogUtil.d("添加标题的标签：热门2-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }

            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 2;
                    LogUtil.d("添加标题的标签：同城2-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
//                    新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 2;
                    LogUtil.d("添加标题的标签：新人2-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }

            }
        }

    }

    //    标签顺序3 1 2
    private void initIndexThree(int postion) {
        // With default position 2, children follow tab order 2, 0, 1. Tab 2's child gets index 0,
        // tab 0's child gets 1 and tab 1's child gets 2.
        if (postion == 2) {
            int index = TopTableManager.getInstance().getTabId(2);
//                    热门
            if (index == 1) {
                if (findFragment == null) {
                    findIndex = 0;
                    LogUtil.d("添加标题的标签：热门-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }

            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 0;
                    LogUtil.d("添加标题的标签：同城2-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
//                    新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 0;
                    LogUtil.d("添加标题的标签：新人2-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }

            }
            index = TopTableManager.getInstance().getTabId(0);
//                    热门
            if (index == 1) {
                if (findFragment == null) {
                    findIndex = 1;
                    LogUtil.d("添加标题的标签：热门-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }

            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 1;
                    LogUtil.d("添加标题的标签：同城-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
//                    新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 1;
                    LogUtil.d("添加标题的标签：新人2-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }
            }

            // Tab 1 comes last in this order, so its child gets index 2.
            index = TopTableManager.getInstance().getTabId(1);
//                    热门
            if (index == 1) {
                if (findFragment == null) {
                    findIndex = 2;
                    LogUtil.d("添加标题的标签：热门2-" + findIndex);
                    findFragment = new FindFragment().getFragment(findIndex);
                    fragments.add(findFragment);
                }
            }

            if (index == 2 || index == 4) {
                if (cityFragment == null) {
                    cityIndex = 2;
                    LogUtil.d("添加标题的标签：同城2-" + cityIndex);
                    cityFragment = new CityFragment().getFragment(cityIndex);
                    fragments.add(cityFragment);
                }
            }
            //                    新人
            if (index == 3) {
                if (newPersonFragment == null) {
                    newPersonIndex = 2;
                    LogUtil.d("添加标题的标签：新人2-" + newPersonIndex);
                    newPersonFragment = new NewPersonFragment().getFragment(newPersonIndex);
                    fragments.add(newPersonFragment);
                }
            }
        }
    }


    /**
     * Jumps without animation. It does nothing before the pager exists or after recycleRes.
     */
    private void changeViewPager(int current) {
        if (viewPager2 != null) {
            viewPager2.setCurrentItem(current, false);
        }
    }

    /**
     * Asks the nearby child to reload its data. It does nothing while that child has not been
     * created.
     */
    public void loadNearData() {
        if (cityFragment != null) {
            cityFragment.loadData();
        }
    }

    /**
     * Empty; this fragment's loading is driven by initView, the tab callback and onResume.
     */
    @Override
    public void lazyLoad() {
    }


    /**
     * Calls requestOnLineUser("home") on the child behind the current tab. Nothing happens if that
     * child has not been created or the tab id matches no kind.
     */
    public void refreshData() {
        int index = TopTableManager.getInstance().getTabId(currentTab);
        //热门
        if (index == 1) {
            if (findFragment != null) {
                findFragment.requestOnLineUser("home");
            }
        }
//                附近
        if (index == 2 || index == 4) {
            if (cityFragment != null) {
                cityFragment.requestOnLineUser("home");
            }
        }
//                新人
        if (index == 3) {
            if (newPersonFragment != null) {
                newPersonFragment.requestOnLineUser("home");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the animation start is guarded by the view check.
        if (getView() != null) {
            match_svg1.startAnimation();
        }
        // getNum(50, -50) returns -50 to 48, so the count moves by a small random step on each
        // resume. For example, 3999 becomes 4011 after a step of 12.
        match_num += getNum(50, -50);
        video_match_num.setText(match_num + "人玩");
        TopTableManager.getInstance().hideSearch();
        LogUtil.d("导航栏 tab total onResume:" + currentTab + " isFirst:" + isFirst);
        // The first resume after initView only consumes isFirst, unless the tab callback consumed
        // it already. Later resumes refresh the say-hello prompt and rerun initView if no tab
        // report has arrived yet.
        if (isFirst) {
            isFirst = false;
        } else {
            sayHelloLogic();
            if (currentTab == -1) {
                LogUtil.d("导航栏 tab total onResume2:" + currentTab);
                initView();
            }
        }

        AppUtil.updateSayHello(getActivity(), Constants.sayHelloShow);
        AppUtil.updateIsVerifyGirl(getActivity(), CacheData.INSTANCE.getShowVerifyGirlDialog());
//        tab切换返回数据 当展示tab 是 type 展示内容
        if (isLoadTv) {
            View v = getView();
            if (v != null) {
                TvBannerManager.getInstance().load(v.findViewById(R.id.tvBannerParent), tabIndex);
            }

        }

    }

    /**
     * Returns a uniform value in [end, start - 2]. nextInt(start - end - 1) gives 0 to start - end
     * - 2, which is then shifted by end. For (50, -50) the bound is 99, giving -50 to 48. A
     * non-positive start returns 0. start - end must exceed 1, or nextInt throws
     * IllegalArgumentException.
     */
    private int getNum(int start, int end) {
        if (start > 0) {
            return (new Random().nextInt(start - end - 1) + end);
        }
        return 0;
    }

    /**
     * When InitConfig.isChangeOnePermission() is true, the prompt runs at most once. A CacheData
     * flag, set before asking, gates it. Otherwise the prompt runs on every call.
     */
    private void checkLocation() {
        if (InitConfig.isChangeOnePermission()) {
            if (CacheData.INSTANCE.getPermissionFindTotalStatus()) {
                return;
            }
            CacheData.INSTANCE.setPermissionFindTotalStatus(true);
        }

        if (getActivity() == null) {
            return;
        }
        LogUtil.d("推荐到的校验 1");
        // requestEach emits once per requested permission, so this subscriber can run twice, once
        // for fine and once for coarse location. If both are granted, uploadLocation and
        // loadNearData each run twice, and the 30-minute throttle drops the second upload if the
        // first one started.
        new RxPermissions(getActivity()).requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(permission -> {
            if (permission.granted) {
                LogUtil.d("推荐到的校验 2");
                // 用户已经同意该权限
                uploadLocation();
                loadNearData();
                return;
            } else if (permission.shouldShowRequestPermissionRationale) {
                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
            } else {
                LogUtil.d("推荐到的校验 3");
                // 用户拒绝了该权限，并且选中『不再询问』
                if (!showDialog) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        showDialog = true;
                        //进入到手机设置界面自定义需要的权限
                        new DialogHelper().openLocation(activity, type -> showDialog = false);
                        return;
                    }
                }
            }
            // Reached only after a denial that still allows asking again, or when a dialog is
            // already open, or when there is no activity.
            LogUtil.d("推荐到的校验 4");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 101 reruns the permission check when the user returns.
        if (requestCode == 101) {
            checkLocation();
        }
    }

    /**
     * Skipped when getMSex() is 1. On success it copies four settings from the fetched UserInfo
     * into static Constants fields, which sayHelloLogic and its update request read, and then
     * refreshes the prompt. A failure only logs, leaving earlier Constants values in place.
     */
    private void initHello() {
        if (getMSex() == 1) {
            return;
        }
        RequestUserInfo.getInstance().request(getActivity(), getMUserId(), new RequestBack() {
            @Override
            public void onFail(String msg, int type, int sub) {
                super.onFail(msg, type, sub);
                LogUtil.d("更新打招呼开关失败1:" + msg);
            }

            @Override
            public void onSuccess(Object object, String msg, int type, int sub) {
                super.onSuccess(object, msg, type, sub);
                UserInfo entity = (UserInfo) object;
                LogUtil.d("更新打招呼开关1:" + entity.getAuthHello());
                Constants.sayHelloSwitch = entity.isSyncHelloMsg();
                Constants.sayHelloAuthSwitch = entity.getAuthHello();
                Constants.locationSwitch = entity.getShowLocation();
                Constants.richCharmSwitch = entity.getHideLev();
                sayHelloLogic();
            }
        });

    }

    /**
     * Shows the auto-greeting prompt unless sayHelloAuthSwitch is 0. A click sends the cached
     * sayHelloSwitch, locationSwitch and richCharmSwitch, with a literal 0 in the third slot. Only
     * after the request succeeds does it set sayHelloSwitch to true and hide the prompt. A failure
     * only logs.
     */
    private void sayHelloLogic() {
        if (getMSex() == 1) {
            return;
        }
        View v = getView();
        if (v == null) {
            return;
        }
        ImageView findHelloBt = v.findViewById(R.id.findHelloBt);
        LinearLayout findHelloContainer = v.findViewById(R.id.findHelloContainer);
        if (Constants.sayHelloAuthSwitch == 0) {
            findHelloContainer.setVisibility(View.GONE);
        } else {
            findHelloContainer.setVisibility(View.VISIBLE);
            findHelloBt.setOnClickListener(v1 -> {
                AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_TurnOnAutomaticGreeting_InHP");
                new FindPresenter().updateSayHello(new SayHelloInfo(getMUserId(), Constants.sayHelloSwitch, 0, Constants.locationSwitch, Constants.richCharmSwitch), new RequestBack() {
                    @Override
                    public void onFail(String msg, int type, int sub) {
                        super.onFail(msg, type, sub);
                        LogUtil.d("更新打招呼开关失败:" + msg);
                    }

                    @Override
                    public void onSuccess(Object entity, String msg, int type, int sub) {
                        super.onSuccess(entity, msg, type, sub);
                        Constants.sayHelloSwitch = true;
                        LogUtil.d("更新打招呼开关:" + Constants.sayHelloSwitch);
                        findHelloContainer.setVisibility(View.GONE);
                    }
                });
            });
        }
    }

    /**
     * Throttled to one upload per 30 * 60 * 1000 = 1,800,000 ms. After an upload started at time
     * T, a call at T plus 10 minutes returns at once and a call at T plus 31 minutes proceeds. A
     * null location returns without touching uploadLocationTime, so the next call tries again.
     */
    private void uploadLocation() {
        if (uploadLocationTime != 0 && System.currentTimeMillis() - uploadLocationTime < 30 * 60 * 1000) {
            return;
        }
        LocationUtils locationUtils = new LocationUtils(getContext());
        Location location = locationUtils.showLocation();
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            // Rechecks the 30-minute window after the location lookup, before the new time is
            // stamped.
            if (uploadLocationTime != 0) {
                if (System.currentTimeMillis() - uploadLocationTime < 30 * 60 * 1000) {
                    return;
                }
                uploadLocationTime = 0;
            }
            // Stamped before the request is sent, so even an upload whose request fails starts a
            // new 30-minute window.
            uploadLocationTime = System.currentTimeMillis();
            // Coordinates are sent as the decimal strings that String.valueOf produces.
            String lon = String.valueOf(longitude);
            String lat = String.valueOf(latitude);
            com.callenia.baselibrary.bean.Location l = new com.callenia.baselibrary.bean.Location(getMUserId(), lon, lat);
            LogUtil.d("地址，经度：" + longitude + " 维度:" + latitude);
            new FindPresenter().uploadLocation(getActivity(), l);
        }
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.activity_total_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recycleRes();
    }

    /**
     * Clears and nulls the child list and nulls each cached child, the pager, the adapter and the
     * svga, say-hello and reward-tip views. It then restores the three indices and isFirst,
     * currentTab and isInit, so a later initView builds a fresh adapter and child set. tabIndex,
     * isLoadTv, uploadLocationTime, match_num and showDialog keep their values.
     */
    private void recycleRes() {
        LogUtil.d("销毁homeActivity fineTotal");
        if (fragments != null) {
            // The list is emptied before the field is nulled, so any holder of the same list
            // object, such as the adapter built from it, also sees it empty.
            fragments.clear();
            fragments = null;
        }

        if (cityFragment != null) {
            cityFragment = null;
        }

        if (findFragment != null) {
            findFragment = null;
        }

        if (newPersonFragment != null) {
            newPersonFragment = null;
        }

        if (viewPager2 != null) {
            viewPager2 = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (match_svg1 != null) {
            match_svg1 = null;
        }
        if (match_svg2 != null) {
            match_svg2 = null;
        }
        if (sayHelloIv != null) {
            sayHelloIv = null;
        }

        findIndex = -1;
        cityIndex = -1;
        newPersonIndex = -1;
        isFirst = true;
        currentTab = -1;
        isInit = true;
        if (imgRewardTaskTip != null) {
            imgRewardTaskTip = null;
        }

    }

}

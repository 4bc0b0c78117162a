/*
 * Shows a paged list of online users in a RecyclerView inside a SmartRefreshLayout, taking page 1
 * from preloaded data or the network and appending later pages on pull-up. initView sets up the
 * refresh layout and list, then doNetWork starts the first load and a location upload. Every
 * response goes through initOnLineUserData, which stores totalPage, replaces or extends the shared
 * onlineUsers list, advances currentPage and hands the list to an adapter chosen by getMSex.
 * currentPage names the next page to ask for, and the refresh, load-more, filter and scroll-icon
 * logic all read it. The empty view, footer text and refresh icon follow the showBg, isNoMore and
 * refreshShow flags.
 */
package zyxd.fish.live.ui.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.OnlineUserInfo;
import com.callenia.baselibrary.bean.RequestOnlineUserBean;
import com.callenia.baselibrary.bean.RespondOnlineUserList;
import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.loading.MyLoadViewManager;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.GlideUtil;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.SystemUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.adapter.FindBoyApter;
import zyxd.fish.live.adapter.NewPersonGirlAdapter;
import zyxd.fish.live.base.BaseFragment;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.manager.TaskManager;
import zyxd.fish.live.manager.TopTableManager;
import zyxd.fish.live.mvp.presenter.FindPresenter;
import zyxd.fish.live.request.RequestHomeIndexTab;
import zyxd.fish.live.request.RequestOnlineThree;
import zyxd.fish.live.request.RequestUserInfo;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.utils.LocationUtils;

public class NewPersonFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private NewPersonGirlAdapter girlAdapter;
    private FindBoyApter boysAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page count from the last response (getD). It is 0 until a response arrives, so a pull-up
     * before that finds 1 > 0 and sets isNoMore.
     */
    private int totalPage = 0;
    /**
     * Next page to request, not the last one shown: a successful page-1 load leaves it at 2.
     * Pull-to-refresh, the home refresh, requestBanner and onDestroy reset it to 1.
     */
    private int currentPage = 1;
    private boolean hasInitTask = false;
    /**
     * Set once paging passes totalPage; MyFooter reads it to force the no-more text.
     * Pull-to-refresh and onDestroy clear it.
     */
    private boolean isNoMore = false;
    private TextView clickRefreshIcon;
    private boolean refreshShow;//刷新icon 是否显示
    private boolean isInit;
    /**
     * True from doNetWork until the first adapter update, which uses it to post
     * TaskManager.updateChat once.
     */
    private boolean init = false;
    private String msgBg;
    private boolean showBg = false;//是否展示空视图
    /**
     * Tab id sent with every online-user request and used to look up this tab's title for the
     * empty message.
     */
    private int tabId = 3;
    /**
     * One list shared with the attached adapter. It is cleared and refilled in place and never
     * reassigned, so notifyDataSetChanged sees the new contents.
     */
    private List<OnlineUserInfo> onlineUsers = new ArrayList<OnlineUserInfo>();
    private List<banner> mBannerList = new ArrayList<>();

    @Override
    public void initView() {
        AppUtil.showRewardTaskTip(getActivity());
        LogUtil.d("导航栏 tab3 initView");
        // Clearing first means the coming page-1 load starts from an empty list. onResume calls
        // initView again whenever this list is empty.
        if (onlineUsers != null) {
            onlineUsers.clear();
        }
        // Both setup steps run before doNetWork, so the first response finds the views and
        // listeners in place.
        initRefresh();
        initRecycler();
        doNetWork();
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * 创建fragment
     */
    public NewPersonFragment getFragment(int cid) {
        NewPersonFragment newPersonFragment = new NewPersonFragment();
        //动态传参
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        newPersonFragment.setArguments(bundle);
        return newPersonFragment;
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        LogUtil.d("导航栏 tab3 initRecycler");
        // Each setup method returns early if the fragment's view does not exist yet; doGirlAdapter
        // runs them again in that case.
        View view = getView();
        if (view == null) {
            return;
        }
        if (clickRefreshIcon == null) {
            clickRefreshIcon = view.findViewById(com.syvadex.hl.R.id.homeClickRefresh);
        }
        if (recyclerView == null) {
            recyclerView = view.findViewById(R.id.homeFragmentRecycler);
        }
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(ZyBaseAgent.getActivity(), RecyclerView.VERTICAL, false));
        // The scroll listener and the icon's click handler are attached only on API 23 and above,
        // where View.OnScrollChangeListener exists; below that the icon gets no handlers.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At the top of the list the icon is hidden.
                    if (!recyclerView.canScrollVertically(-1)) {
                        clickRefreshIcon.setVisibility(View.GONE);
                    } else {
                        // currentPage > 2 means at least pages 1 and 2 have loaded. refreshShow
                        // stops each show or hide from repeating, and the sign of oldScrollY
                        // chooses between them.
                        if (currentPage > 2) {
                            if (!refreshShow && oldScrollY > 0) {
                                refreshShow = true;
                                clickRefreshIcon.setVisibility(View.VISIBLE);
                            }
                        }
                        if (refreshShow && oldScrollY < 0) {
                            refreshShow = false;
                            clickRefreshIcon.setVisibility(View.GONE);
                        }
                    }
                }
            });
            clickRefreshIcon.setOnClickListener(v -> {
                AppUtil.trackEvent(getContext(),"click_Refresh_InHomePage");
                // The "home" source scrolls back to the top and starts a page-1 reload.
                requestOnLineUser("home");
            });
        }
    }


    /**
     * 初始化SmartRefreshLayout实现下拉刷新和加载更多
     */
    private void initRefresh() {
        LogUtil.d("导航栏 tab3 initRefresh");
        View view = getView();
        if (view == null) {
            return;
        }
        if (refreshLayout == null) {
            refreshLayout = view.findViewById(R.id.homeFragmentRefresh);
        }
        //添加刷新事件监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Paging is reset before the request so that initOnLineUserData takes the page-1
                // branch and rebuilds the list and adapters.
                currentPage = 1;
                isNoMore = false;
                updateByOnRefresh();
                // The header closes after 1000 ms, whether or not the response has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        //添加加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer closes after 500 ms even before the request is sent; the list updates
                // later, when the response comes.
                refreshLayout.finishLoadMore(500);
                LogUtil.d("当前下拉的页码数:" + currentPage + " 总页码：" + totalPage);
                // Only asks for more while currentPage is not past totalPage. Otherwise isNoMore is
                // set, and MyFooter then shows the no-more text in every state.
                if (currentPage <= totalPage) {
                    requestOnLineUser("onLoadMore");
                } else {
                    isNoMore = true;
                    LogUtil.d("首页数据 没有更多了");
                }
            }
        });
        // Width -1 is match_parent in the header's layout params; the height is 150.
        refreshLayout.setRefreshHeader(new MyHeader(getContext()), -1, 150);//-1 宽度
        refreshLayout.setRefreshFooter(new MyFooter(getContext()));
    }


    private void doNetWork() {
        // Marks the first load so that the adapter step posts TaskManager.updateChat once.
        init = true;
        requestBanner();
        uploadLocation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("导航栏 tab3 onPause");
        // Leaving the tab hides the search through TopTableManager.
        TopTableManager.getInstance().hideSearch();
    }

    /**
     * 下拉刷新更新数据
     */
    private void updateByOnRefresh() {
        requestOnLineUser("onRefresh");
    }

    /**
     * 请求首页在线用户
     * //source: home init
     * //onRefresh onLoadMore
     * //onFilter
     */
    public void requestOnLineUser(String source) {
        LogUtil.d("导航栏 tab3 requestOnLineUser:" + source);
        // Only "home" resets paging here. Every other source asks for currentPage as it stands;
        // onRefresh and requestBanner set it to 1 beforehand.
        if ("home".equals(source)) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
                // autoRefresh calls onRefresh, which sends the page-1 request itself.
                if (refreshLayout != null && refreshLayout.autoRefresh()) {
                    return;
                }
            }
            // Reached when the list view is absent or autoRefresh returned false, so the request
            // below loads page 1 directly.
            currentPage = 1;
        }
        // The request carries the user id, tabId and the page number as read at this moment.
        RequestOnlineUserBean requestBean = new RequestOnlineUserBean(getMUserId(), tabId, currentPage);

        RequestOnlineThree.getInstance().request(getContext(), requestBean, new RequestCallback() {
            @Override
            public void onFail(String msg, int requestCode, int responseCode) {
                LogUtil.d("导航栏 tab3 在线用户加载失败");
                // showEmptyBg shows the view only when the list is empty, and the error text below
                // then replaces its default message. If users are already loaded, the failure
                // leaves the list as it is.
                showEmptyBg();
                msgBg = "网络加载异常，请重试~";
                View view = getView();
                if (view != null && showBg) {
                    TextView homeEmptyBgMsg = view.findViewById(R.id.homeEmptyBgMsg);
                    homeEmptyBgMsg.setText(msgBg);
                }
            }

            @Override
            public void onSuccess(Object obj, String message, int requestCode, int responseCode) {
                LogUtil.d("导航栏 tab3 在线用户加载成功：" + obj.toString());
                // Responses of any other type are ignored.
                if (obj instanceof RespondOnlineUserList) {
                    if (currentPage == 1) {
                        MyLoadViewManager.getInstance().close();
                    }
                    RespondOnlineUserList respondOnlineUserList = (RespondOnlineUserList) obj;
                    updateActivityData(respondOnlineUserList);
                    // At this point currentPage is still the page just fetched, so the image cache
                    // is cleared on pages 1, 10, 20 and so on.
                    if (currentPage == 1 || currentPage % 10 == 0) {//主界面获取数据完毕后，调用一次清除内存操作
                        GlideUtil.clear(getContext());
                    }
                    // initOnLineUserData advances currentPage after this call.
                    initOnLineUserData(respondOnlineUserList);
                }
            }
        });
    }

    /**
     * 是否弹认证弹框，以及更新打招呼
     */
    private void updateActivityData(RespondOnlineUserList respondOnlineUserList) {
        //女嘉宾：弹出强制认证弹框
        if (getMSex() == 0) {
            LogUtil.d("findFragment-是否弹认证弹框-"+respondOnlineUserList.getF());
            AppUtil.updateIsVerifyGirl(getActivity(), respondOnlineUserList.getF());
        }
        // The greeting data is taken only from page 1, while the verification flag is passed on
        // for every page.
        if (currentPage == 1) {
            if (getMSex() == 0) {
                AppUtil.updateSayHello(getActivity(), respondOnlineUserList.getE());
            }
        }
    }

    private void initUserInfo(String source) {
        // Only the "home" and "init" sources fetch user info. Success moves on to initTask; a
        // failure does nothing.
        if ("home".equals(source) || "init".equals(source)) {
            RequestUserInfo.getInstance().request(getActivity(), getMUserId(), new RequestCallback() {
                @Override
                public void onSuccess(Object userInfo, String message, int requestCode, int responseCode) {
                    initTask();
                }

                @Override
                public void onFail(String msg, int requestCode, int responseCode) {
                }
            });
        }
    }

    private void initTask() {
        // hasInitTask is set only when TaskManager reports 1, so until then every call sends the
        // task request again.
        if (hasInitTask) {
            return;
        }
        // Read before the request, so the callback uses the value from the time of the call.
        boolean todayIsShow = RequestUserInfo.getInstance().todayIsShowSignDialog();
        LogUtil.d("首页展示签到弹框 NewPersonFragment:" + todayIsShow);
        TaskManager.request(getActivity(), getMUserId(), new MsgCallback() {
            @Override
            public void onUpdate(int response) {
                if (response == 1) {
                    hasInitTask = true;
                    // New users get the gift pack. Other users see the sign-in dialog only when
                    // todayIsShow is true.
                    if (TaskManager.isShowGift()) {
                        //新注册用户，逐级展示
                        TaskManager.showNewUserGifPack(getActivity());
                    } else {
                        //非新用户，只展示签到
                        if (todayIsShow) {
                            TaskManager.showSignDialog(getActivity(), getMUserId(), null);
                        }
                    }
                }
            }
        });
    }

    private void requestBanner() {
        // Page 1 is set so that the preloaded or fetched response takes the replace branch in
        // initOnLineUserData.
        currentPage = 1;
        initOnLineUserData();
    }

    /**
     * 初始化在线用户数据，尝试读取首页预加在成功的数据，如果没有则直接请求网络
     */
    private void initOnLineUserData() {
        // Data preloaded by RequestOnlineThree is used when present, which skips the network for
        // page 1.
        RespondOnlineUserList responseString = RequestOnlineThree.getInstance().getData();
        if (responseString != null) {
            LogUtil.d("导航栏 tab3 加载预加载成功的在线用户数据");
            initOnLineUserData(responseString);
        } else {
            LogUtil.d("导航栏 tab3 开始加载在线用户");
            requestOnLineUser("init");
        }
    }


    private void initOnLineUserData(RespondOnlineUserList respondOnlineUserList) {
        LogUtil.d("导航栏 tab3 初始化在线数据");
        // totalPage is refreshed from every response, so any page can change the page count.
        totalPage = respondOnlineUserList.getD();
        LogUtil.d("当前下拉的页码数2:" + currentPage + " 总页码：" + totalPage);
        LogUtil.d("当前页面：" + currentPage + " total:" + totalPage + " 在线用户:" + respondOnlineUserList.getA().size());
        // Page 1 drops the old list and both adapters, so the next adapter step builds a new one.
        // It calls DataUtil.clearUserSet3 before passing the users to checkUserState3, whose
        // result is not used here; page 1 keeps every user it received.
        if (currentPage == 1) {
            onlineUsers.clear();
            girlAdapter = null;//释放内存
            boysAdapter = null;//释放内存
            DataUtil.clearUserSet3();
            onlineUsers.addAll(respondOnlineUserList.getA());
            DataUtil.checkUserState3(respondOnlineUserList.getA());
        } else {
            // Later pages keep only the users that checkUserState3 returns.
            List<OnlineUserInfo> check = DataUtil.checkUserState3(respondOnlineUserList.getA());
            if (check != null && check.size() > 0) {
                onlineUsers.addAll(check);
            } else {
                // If nothing is left, the empty page is skipped: currentPage moves on and the next
                // page is requested with "onFilter", or paging ends once it passes totalPage. For
                // example, if page 2 comes back empty after filtering and totalPage is 3, page 3
                // is requested. The return skips the normal increment and the adapter update.
                currentPage += 1;
                if (currentPage <= totalPage) {
                    requestOnLineUser("onFilter");
                } else {
                    isNoMore = true;
                    LogUtil.d("首页数据 没有更多了");
                }
                return;
            }
        }
        LogUtil.d("首页数据 开始加载数据size：" + onlineUsers.size());
        // Once a page is applied, currentPage points at the next one; for example, 1 becomes 2.
        currentPage++;
        showEmptyBg();
        // A value of 0 drives FindBoyApter and 1 drives NewPersonGirlAdapter; any other value
        // updates no adapter.
        switch (getMSex()) {
            case 0:
                doBoyAdapter();
                break;
            case 1:
                doGirlAdapter();
                break;
        }
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.home_fragment_cotainer_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("导航栏 tab3 onResume");
        ZyBaseAgent.cacheActivity((HomeActivity) getActivity());
        TopTableManager.getInstance().updateOne(1);
        // An empty list, for example after a failed first load, runs the whole initView sequence
        // again.
        int size = onlineUsers != null ? onlineUsers.size() : 0;
        if (size == 0) {
            initView();
        }
        LogUtil.d("tab1 onResume:" + size + " isInt:" + isInit);
        isInit = false;
        // Existing adapters receive the follow state stored in Constants.personFollowState, so
        // their rows match that value when the tab resumes.
        if (girlAdapter != null) {
            LogUtil.d("关注状态,更新中:" + Constants.personFollowState);
            girlAdapter.updateFollowView(Constants.personFollowState);
        }
        if (boysAdapter != null) {
            boysAdapter.updateFollowView(Constants.personFollowState);
        }
    }

    private void showEmptyBg() {
        // The empty view is shown when there are no users. It is hidden again once at least
        // one user is loaded.
        if (onlineUsers == null || onlineUsers.size() <= 0) {
            View view = getView();
            if (view == null) {
                return;
            }
            showBg = true;
            ImageView homeEmptyBg = view.findViewById(R.id.homeEmptyBg);
            homeEmptyBg.setBackgroundResource(R.mipmap.no_msg_bg_one);
            homeEmptyBg.setVisibility(View.VISIBLE);

            TextView homeEmptyBgMsg = view.findViewById(R.id.homeEmptyBgMsg);
            homeEmptyBgMsg.setVisibility(View.VISIBLE);

            // The message names this tab's title and suggests the first non-empty title among tabs
            // 1, 2 and 4, checked in that order.
            String tagName = RequestHomeIndexTab.getInstance().getTitle(tabId);
            String tagTwo = RequestHomeIndexTab.getInstance().getTitle(1);

            if (TextUtils.isEmpty(tagTwo)) {
                tagTwo = RequestHomeIndexTab.getInstance().getTitle(2);
                if (TextUtils.isEmpty(tagTwo)) {
                    tagTwo = RequestHomeIndexTab.getInstance().getTitle(4);
                }
            }

            // A getMSex of 1 gets the wording for female guests; any other value gets the wording
            // for male guests.
            if (getMSex() == 1) {
                msgBg = "还没有找到" + tagName + "的女嘉宾哦，先看看" + tagTwo + "吧~";
            } else {
                msgBg = "还没有找到" + tagName + "的男嘉宾哦，先看看" + tagTwo + "吧~";
            }
            homeEmptyBgMsg.setText(msgBg);
        }

        // showBg makes the hide run only once after the view was shown.
        if (onlineUsers != null && onlineUsers.size() >= 1 && showBg) {
            showBg = false;
            View view = getView();
            if (view == null) {
                return;
            }
            ImageView homeEmptyBg = view.findViewById(R.id.homeEmptyBg);
            homeEmptyBg.setVisibility(View.GONE);
            TextView homeEmptyBgMsg = view.findViewById(R.id.homeEmptyBgMsg);
            homeEmptyBgMsg.setVisibility(View.GONE);
        }
    }

    private void doBoyAdapter() {
        // The adapter is built once per page-1 cycle; later pages only call notifyDataSetChanged
        // on the existing one.
        if (boysAdapter == null) {
            boysAdapter = new FindBoyApter(onlineUsers, 3);
            if (recyclerView != null) {
                recyclerView.setAdapter(boysAdapter);
            }
        }
        boysAdapter.notifyDataSetChanged();
        // Only the first load after doNetWork posts TaskManager.updateChat, 2000 ms later, on
        // ZyBaseAgent.HANDLER.
        if (init) {
            init = false;
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TaskManager.updateChat(getActivity());
                }
            }, 2000);
        }
    }

    private void doGirlAdapter() {
        LogUtil.d("首页数据 加载1");
        if (girlAdapter == null) {
            girlAdapter = new NewPersonGirlAdapter(onlineUsers);
            if (recyclerView != null) {
                LogUtil.d("首页数据1 setAdapter");
                recyclerView.setAdapter(girlAdapter);
            } else {
                LogUtil.d("首页数据1 recyclerView==null");
                initRefresh();
                initRecycler();
                if (recyclerView != null) {
                    recyclerView.setAdapter(girlAdapter);
                }
            }
        }
        girlAdapter.notifyDataSetChanged();
        // The same one-shot chat update as in doBoyAdapter.
        if (init) {
            init = false;
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TaskManager.updateChat(getActivity());
                }
            }, 2000);
        }
    }

    private void uploadLocation() {
        // Only a non-null location is sent. The coordinates go as strings, with the user id,
        // through FindPresenter.
        LocationUtils locationUtils = new LocationUtils(getContext());
        Location location = locationUtils.showLocation();
        if (location != null) {
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            com.callenia.baselibrary.bean.Location data = new com.callenia.baselibrary.bean.Location(getMUserId(),
                    String.valueOf(longitude), String.valueOf(latitude));
            LogUtil.d("地址，经度：" + longitude + " 维度:" + latitude);
            FindPresenter findPresenter = new FindPresenter();
            findPresenter.uploadLocation(getActivity(), data);
        }
    }

    private void scrollListener() {
        // When getMSex is 0, no listener is added.
        if (getMSex() == 0) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        linearLayoutManager.findFirstVisibleItemPosition();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("销毁homeActivity newPersonFra");
        // Paging and flags return to their start values, and the view and adapter references are
        // dropped. onlineUsers keeps its contents until initView clears it.
        isInit = false;
        totalPage = 0;
        currentPage = 1;
        if (recyclerView != null) {
            recyclerView = null;
        }
        if (girlAdapter != null) {
            girlAdapter = null;
        }
        if (boysAdapter != null) {
            boysAdapter = null;
        }
        isNoMore = false;
        if (clickRefreshIcon != null) {
            clickRefreshIcon = null;
        }
        refreshShow = false;
        init = false;//是否是初始化，用于数据判断
        showBg = false;
        if (refreshLayout != null) {
            refreshLayout = null;
        }
    }

    //SmartRefreshLayout自定义HeaderView
    private class MyHeader extends ClassicsHeader {

        public MyHeader(Context context) {
            super(context);
        }

        public MyHeader(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            // The title is set after the superclass call, so these labels replace the superclass's
            // own.
            super.onFinish(refreshLayout, success);
            if (success) {
                mTitleText.setText("刷新完成");
            } else {
                mTitleText.setText("刷新失败");
            }
            String date = SystemUtil.getDate(mLastTime.getTime(), "MM-dd HH:mm");
            mLastUpdateText.setText("上次更新 " + date);
            // 500 is the delay in ms before the header retracts.
            return 500;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            super.onStateChanged(refreshLayout, oldState, newState);
            LogUtil.d("滑动状态header：" + oldState + " " + newState);
            // Every state change rewrites the last-update time from mLastTime, in MM-dd HH:mm
            // form.
            String date = SystemUtil.getDate(mLastTime.getTime(), "MM-dd HH:mm");
            mLastUpdateText.setText("上次更新 " + date);
            // States without a case keep whatever title the superclass set.
            switch (newState) {
                case None:
                    break;
                case PullDownToRefresh:
                    mTitleText.setText("下拉可以刷新");
                    break;
                case PullDownCanceled:
                    break;
                case PullUpToLoad:
                    break;
                case PullUpCanceled:
                    break;
                case ReleaseToLoad:
                    break;
                case ReleaseToRefresh:
                    mTitleText.setText("释放立即刷新");
                    break;
                case Refreshing:
                    mTitleText.setText("正在刷新...");
                    break;
                case Loading:
                    mTitleText.setText("正在加载...");
                    break;
                case ReleaseToTwoLevel:
                    mTitleText.setText("释放进入二楼");
                    break;
                case LoadFinish:
                    mTitleText.setText("刷新完成");
                    break;
                case RefreshReleased:
                    mTitleText.setText("正在刷新...");
                    break;
                default:
                    break;
            }
        }
    }

    //SmartRefreshLayout自定义FooterView
    private class MyFooter extends ClassicsFooter {

        public MyFooter(Context context) {
            super(context);
        }

        public MyFooter(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // Returning true reports that this footer handles the no-more state itself.
            super.setNoMoreData(noMoreData);
            if (noMoreData) {
                mTitleText.setText("没有更多数据了");
            } else {
                mTitleText.setText("上拉加载更多");
            }
            return true;
        }

        @Override
        public int onFinish(RefreshLayout refreshLayout, boolean success) {
            super.onFinish(refreshLayout, success);
            if (success) {
                mTitleText.setText("加载完成");
            } else {
                mTitleText.setText("加载失败");
            }
            // isNoMore overrides the success or failure text.
            if (isNoMore) {
                mTitleText.setText("没有更多数据了");
            }
            return 500;
        }

        @Override
        public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
            super.onStateChanged(refreshLayout, oldState, newState);
            // The early return skips the per-state labels below.
            if (isNoMore) {
                mTitleText.setText("没有更多数据了");
                return;
            }
            LogUtil.d("滑动状态footer：" + oldState + " " + newState);
            switch (newState) {
                case None:
                    break;
                case PullDownToRefresh:
                    break;
                case PullDownCanceled:
                    break;
                case PullUpToLoad:
                    mTitleText.setText("上拉加载更多");
                    break;
                case PullUpCanceled:
                    break;
                case ReleaseToLoad:
                    mTitleText.setText("释放立即加载");
                    break;
                case ReleaseToRefresh:
                    break;
                case Refreshing:
                    mTitleText.setText("正在刷新...");
                    break;
                case Loading:
                case LoadReleased:
                    mTitleText.setText("正在加载...");
                    break;
                case ReleaseToTwoLevel:
                    break;
                case RefreshFinish:
                    break;
                case RefreshReleased:
                    break;
                case LoadFinish:
                    mTitleText.setText("加载完成");
                    break;
                default:
                    break;
            }
        }
    }

}

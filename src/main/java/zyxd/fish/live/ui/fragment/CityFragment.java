/*
 * Shows a paged list of online users in a RecyclerView inside a SmartRefreshLayout, and auto-plays
 * one video card among the visible rows. initView sets up the refresh layout and list, then
 * doNetWork loads page 1, using a response RequestOnlineTwo already holds if there is one. Every
 * response goes through initOnLineUserData, which fills the shared onlineUsers list and advances
 * currentPage. The same onlineUsers instance backs whichever adapter getMSex() selects, so updates
 * mutate it in place and then call notifyDataSetChanged. When getMSex() is not 0, an idle-scroll
 * listener picks the first visible card with a video, and weak references track the view that is
 * playing.
 */
package zyxd.fish.live.ui.fragment;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.adapter.FindBoyApter;
import zyxd.fish.live.adapter.FindGirlAdapter2;
import zyxd.fish.live.base.BaseFragment;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.manager.TaskManager;
import zyxd.fish.live.manager.TopTableManager;
import zyxd.fish.live.mvp.presenter.FindPresenter;
import zyxd.fish.live.request.RequestBanner;
import zyxd.fish.live.request.RequestHomeIndexTab;
import zyxd.fish.live.request.RequestLocation;
import zyxd.fish.live.request.RequestOnlineTwo;
import zyxd.fish.live.request.RequestUserInfo;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.view.FixedTextureVideoView;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.utils.LocationUtils;

public class CityFragment extends BaseFragment {
    /**
     * currentPage is the next page to send, starting at 1. totalPage is overwritten by each
     * response's getD(). tabId is set to 4 when getMSex() is 0 and to 2 otherwise, and showEmptyBg
     * also reads it.
     */
    private int totalPage = 0, currentPage = 1, tabId;
    /**
     * Becomes true only when the task callback reports from == 1. After that, initTask shows no
     * more dialogs.
     */
    private boolean hasInitTask = false;
    private int dataSize = 0;
    /**
     * Set by doNetWork. The first adapter update clears it and schedules TaskManager.updateChat,
     * so that call runs once per doNetWork.
     */
    private boolean init = false;
    /**
     * True while the empty-state image and text are shown, so showEmptyBg hides them only once.
     */
    private boolean showBg;
    /**
     * Read by MyFooter to show the "no more data" text. It is set when load-more or filtering goes
     * past totalPage, and cleared on pull-down refresh.
     */
    private boolean isNoMore = false;
    /**
     * Index in onlineUsers of the card chosen to play, or -1 after an idle scroll finds no
     * playable video.
     */
    private int playPosition = 0;
    /**
     * The adapters keep this exact instance, so it is cleared and appended to in place and never
     * reassigned.
     */
    private List<OnlineUserInfo> onlineUsers = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private TextView clickRefreshIcon;
    private FindGirlAdapter2 nearAdapter;
    private FindBoyApter boysAdapter;
    private RecyclerView recyclerView;
    /**
     * Set by cacheVideo and cleared by closeVideo and onDestroy. Together with ivRef, it points at
     * the single playing video and its cover image.
     */
    private WeakReference<FixedTextureVideoView> videoRef; //用于弱引用内存泄漏问题
    private WeakReference<ImageView> ivRef; //用于弱引用内存泄漏问题
    private String msgBg;
    private boolean refreshShow; // 刷新按钮显示
    private List<banner> mBannerList = new ArrayList<>();

    @Override
    public void initView() {
        LogUtil.d("导航栏 tab2 initView");
        AppUtil.showRewardTaskTip(getActivity());
        initRefresh();
        initRecycler();
        doNetWork();
    }

    @Override
    public int attachLayoutRes() {
        return R.layout.home_fragment_cotainer_layout;
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Returns a new instance rather than configuring this one. The id is stored in its arguments
     * under "cid".
     */
    public CityFragment getFragment(int cid) {
        CityFragment fragment = new CityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initRecycler() {
        // Everything below needs the inflated view, so before onCreateView this method does
        // nothing.
        View view = getView();
        if (view != null) {
            LogUtil.d("导航栏 tab2 initRecycler");
            clickRefreshIcon = view.findViewById(com.syvadex.hl.R.id.homeClickRefresh);

            if (recyclerView != view.findViewById(R.id.homeFragmentRecycler)) {
                recyclerView = view.findViewById(R.id.homeFragmentRecycler);
                // The video scroll listener is added only when a new RecyclerView is looked
                // up, so calling initView again does not stack listeners.
                scrollListener();
            }
            recyclerView.setNestedScrollingEnabled(true);
            // A new LinearLayoutManager is set on every call. The scroll listener's instanceof
            // LinearLayoutManager check depends on it.
            LinearLayoutManager recycleLayout = new LinearLayoutManager(ZyBaseAgent.getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(recycleLayout);
            // After a new view is inflated, an adapter that survived from before is attached
            // again. The boys adapter is tried first.
            if (recyclerView.getAdapter() == null) {
                if (boysAdapter != null) {
                    recyclerView.setAdapter(boysAdapter);
                } else if (nearAdapter != null) {
                    recyclerView.setAdapter(nearAdapter);
                }
            }
            // View.OnScrollChangeListener exists only from API 23. Below that, the refresh button
            // gets neither its show/hide logic nor its click handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // At the very top, where the list cannot scroll up, the button is always
                        // hidden and the direction checks are skipped.
                        if (!recyclerView.canScrollVertically(-1)) {
                            clickRefreshIcon.setVisibility(View.GONE);
                            return;
                        }
                        // currentPage > 2 means at least two pages were accepted. For example,
                        // after pages 1 and 2 it is 3. refreshShow keeps the button from being set
                        // visible again on every scroll event.
                        if (currentPage > 2 && oldScrollY > 0 && !refreshShow) { // 向下滑动
                            refreshShow = true;
                            clickRefreshIcon.setVisibility(View.VISIBLE);
                        }
                        if (oldScrollY < 0 && refreshShow) { // 上滑 并且已经展示再隐藏
                            refreshShow = false;
                            clickRefreshIcon.setVisibility(View.GONE);
                        }
                    }
                });
                // A tap goes through the "home" path, which scrolls to the top and restarts at
                // page 1.
                clickRefreshIcon.setOnClickListener(view1 -> {
                    AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_Refresh_InHomePage");
                    requestOnLineUser("home");
                });
            }
        }
    }

    private void initRefresh() {
        LogUtil.d("导航栏 tab2 initRefresh");
        View view = getView();
        if (view != null) {
            refreshLayout = view.findViewById(R.id.homeFragmentRefresh);
            // A pull-down resets paging and stops both the cached video and the adapter's video
            // before page 1 is requested. Otherwise a stale player could keep running over rebuilt
            // rows.
            refreshLayout.setOnRefreshListener(refreshLayout -> {// 下拉
                currentPage = 1;
                isNoMore = false;
                closeVideo();
                if (nearAdapter != null) {
                    nearAdapter.closeVideo();
                }
                updateByOnRefresh();
                // Closes the header after 1 s whether or not the response has arrived yet.
                refreshLayout.finishRefresh(1000);
            });
            refreshLayout.setOnLoadMoreListener(refreshLayout -> {// 上拉
                // The footer is closed after 500 ms right away. Whether a request is made is
                // decided afterwards.
                refreshLayout.finishLoadMore(500);
                LogUtil.d("当前下拉的页码数:" + currentPage + " 总页码：" + totalPage);
                // With totalPage 3, accepting page 3 makes currentPage 4. The next pull then fails
                // this check and marks isNoMore.
                if (currentPage <= totalPage) {
                    requestOnLineUser("onLoadMore");
                } else {
                    isNoMore = true;
                    LogUtil.d("首页数据 没有更多了");
                }
            });
            Application application = ZyBaseAgent.getApplication();
            // The custom header and footer are installed only when an Application is available.
            // Otherwise the layout keeps its own defaults.
            if (application != null) {
                MyHeader header = new MyHeader(application);
                refreshLayout.setRefreshHeader(header, -1, 150);
                refreshLayout.setRefreshFooter(new MyFooter(application));
            }
        }
    }

    private void doNetWork() {
        LogUtil.d("导航栏 tab2 doNetWork");
        // Setting init before the first load makes the first adapter fill schedule
        // TaskManager.updateChat.
        init = true;
        requestBanner();
        uploadLocation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    //下拉刷新
    private void updateByOnRefresh() {
        requestOnLineUser("onRefresh");
    }

    //在线用户
    public void requestOnLineUser(String from) {
        LogUtil.d("导航栏 tab2 requestOnLineUser:" + from);
        // "home" scrolls to the top and resets to page 1. Every other caller requests whatever
        // currentPage already holds.
        if ("home".equals(from)) {
            if (recyclerView != null) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                recyclerView.smoothScrollToPosition(0);
            }
            currentPage = 1;
        }
        tabId = 2;
        if (getMSex() == 0) {
            tabId = 4;
        }
        RequestOnlineUserBean onlineUser = new RequestOnlineUserBean(getMUserId(), tabId, currentPage);
        // Captures the page that was sent. If currentPage changed before the reply, the reply is
        // dropped. For example, a pull-down resets to 1 while page 3 is in flight, and the page 3
        // reply is then not appended.
        final int requestPage = currentPage;
        RequestOnlineTwo.getInstance().request(getContext(), onlineUser, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int type) {
                LogUtil.d("导航栏 tab2 数据加载失败:" + msg);
                // showEmptyBg acts only when the list is empty. In that case its text is then
                // replaced by the network error message.
                showEmptyBg();
                msgBg = "网络加载异常，请重试~";
                View failView = CityFragment.this.getView();
                if (failView != null && onlineUsers.isEmpty()) {
                    TextView emptyBgMsg = failView.findViewById(R.id.homeEmptyBgMsg);
                    emptyBgMsg.setText(msgBg);
                }
            }

            @Override
            public void onSuccess(Object object, String objectStr, int from, int type) {
                LogUtil.d("导航栏 tab2 数据加载成功:" + object.toString());
                if (requestPage != currentPage) {
                    return;
                }
                if (object instanceof RespondOnlineUserList) {
                    if (currentPage == 1) {
                        // The loading view is closed only for the first page.
                        MyLoadViewManager.getInstance().close();
                    }
                    RespondOnlineUserList respondOnlineUserList = (RespondOnlineUserList) object;
                    updateActivityData(respondOnlineUserList);
                    // The Glide cache is cleared on page 1 and on every tenth page (10, 20, …)
                    // before the new rows are added.
                    if (currentPage == 1 || currentPage % 10 == 0) {
                        GlideUtil.clear(getContext());
                    }
                    initOnLineUserData(respondOnlineUserList);
                }
            }
        });
    }

    //更新活动数据
    private void updateActivityData(final RespondOnlineUserList value) {
        // This runs before initOnLineUserData advances currentPage, so currentPage is still the
        // page just received. Both updates happen only when getMSex() is 0, and the say-hello
        // state only on page 1.
        if (getMSex() == 0) {
            LogUtil.d("cityFragment-是否弹认证弹框-" + value.getF());
            AppUtil.updateIsVerifyGirl(getActivity(), value.getF());
        }
        //刷新第一页数据时更新打招呼状态
        if (currentPage == 1) {
            if (getMSex() == 0) {
                AppUtil.updateSayHello(getActivity(), value.getE());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("导航栏 tab2 onPause:");
        // Hides the top table's search whenever this tab leaves the foreground.
        TopTableManager.getInstance().hideSearch();
    }

    private void initUserInfo(String requestType) {
        // Runs only for "home" or "init". Success moves on to initTask, and failures are ignored.
        if ("home".equals(requestType) || "init".equals(requestType)) {
            RequestUserInfo.getInstance().request(getActivity(), getMUserId(), new RequestCallback() {
                @Override
                public void onSuccess(Object object, String objectStr, int from, int type) {
                    initTask();
                }

                @Override
                public void onFail(String msg, int code, int type) {
                }
            });
        }
    }

    private void initTask() {
        // Once hasInitTask is set, no dialog is shown again. If the callback never reports from ==
        // 1, later calls try again.
        if (hasInitTask) {
            return;
        }
        // Read before the request and captured by the callback, so the sign-in decision uses the
        // state at call time.
        boolean todayIsShowSignDialog = RequestUserInfo.getInstance().todayIsShowSignDialog();
        LogUtil.d("首页展示签到弹框 CityFragment:" + todayIsShowSignDialog);
        TaskManager.request(getActivity(), getMUserId(), new MsgCallback() {
            @Override
            public void onUpdate(int from) {//请求了任务的弹窗
                if (from == 1) {
                    hasInitTask = true;
                    // The new-user gift pack takes precedence. The sign-in dialog is shown only
                    // when there is no gift and today's flag is set.
                    if (TaskManager.isShowGift()) {
                        TaskManager.showNewUserGifPack(CityFragment.this.getActivity());
                    } else {
                        if (todayIsShowSignDialog) {
                            TaskManager.showSignDialog(CityFragment.this.getActivity(), CityFragment.this.getMUserId(), null);
                        }
                    }
                }
            }
        });
    }

    private void requestBanner() {
        // Resets to page 1 before loading, so the first list load never continues an earlier page
        // count.
        currentPage = 1;
        RequestBanner.getInstance().getDataList();
        initOnLineUserData();
    }

    //在线用户
    private void initOnLineUserData() {
        // A response that RequestOnlineTwo already holds is used directly, which avoids a network
        // round trip. Only when it has none is page 1 requested with "init".
        RespondOnlineUserList bean = RequestOnlineTwo.getInstance().getData();
        if (bean != null) {
            LogUtil.d("导航栏 tab2 加载预加载成功的在线用户");
            initOnLineUserData(bean);
        } else {
            LogUtil.d("导航栏 tab2 请求在线用户：");
            requestOnLineUser("init");
        }
    }

    /**
     * currentPage holds the next page to request. It goes up by one after each accepted page, so
     * after page 1 it is 2. Load-more continues only while it is not past totalPage.
     */
    private void initOnLineUserData(RespondOnlineUserList data) {
        totalPage = data.getD();
        LogUtil.d("当前下拉的页码数2:" + currentPage + " 总页码：" + totalPage);
        LogUtil.d("tab 2当前页面：" + currentPage + " total:" + totalPage + " 在线用户:" + data.getA().size());
        List<OnlineUserInfo> users;
        // Page 1 replaces the list and resets DataUtil's user set before checkUserState2 sees the
        // new users. All page-1 users are kept no matter what that call returns.
        if (currentPage == 1) {
            onlineUsers.clear();
            DataUtil.clearUserSet2();
            onlineUsers.addAll(data.getA());
            DataUtil.checkUserState2(data.getA());
        } else {
            // Later pages keep only what checkUserState2 returns. If a page filters down to
            // nothing, the next page is requested at once without redrawing, until totalPage is
            // passed.
            users = DataUtil.checkUserState2(data.getA());
            if (users != null && users.size() > 0) {
                onlineUsers.addAll(users);
            } else {
                // For example, currentPage 3 with page 3 filtered down to nothing becomes 4. Page
                // 4 is then requested if 4 <= totalPage.
                currentPage++;
                if (currentPage <= totalPage) {
                    requestOnLineUser("onFilter");
                } else {
                    isNoMore = true;
                    LogUtil.d("首页数据 没有更多了");
                }
                return;
            }
        }
        // Only pages that add users reach here, so currentPage always points at the next page to
        // fetch.
        currentPage++;
        if (onlineUsers != null) {
            dataSize = onlineUsers.size();
        }
        // getMSex() picks the adapter. The choice must match the one tabId and scrollListener
        // make.
        if (getMSex() == 0) {
            doBoyAdapter();
        } else {
            doGirlAdapter();
        }
        // Runs after every accepted page, so the empty state is hidden as soon as rows exist.
        showEmptyBg();
    }

    /**
     * 显示空列表提示
     */
    private void showEmptyBg() {
        // The empty state appears when the list is empty. It is hidden again once at least one
        // user is loaded.
        if (onlineUsers == null || onlineUsers.size() <= 0) {
            View view = getView();
            if (view != null) {
                showBg = true;
                ImageView ivEmptyBg = view.findViewById(R.id.homeEmptyBg);
                ivEmptyBg.setBackgroundResource(R.mipmap.no_location_bg_one);
                ivEmptyBg.setVisibility(View.VISIBLE);
                TextView emptyBgMsg = view.findViewById(R.id.homeEmptyBgMsg);
                emptyBgMsg.setVisibility(View.VISIBLE);
                // The missing-list title comes from the current tabId. The suggested alternative
                // comes from tab 1, or from tab 3 when tab 1 has no title.
                String title = RequestHomeIndexTab.getInstance().getTitle(tabId);
                String title2 = RequestHomeIndexTab.getInstance().getTitle(1);
                if (TextUtils.isEmpty(title2)) {
                    title2 = RequestHomeIndexTab.getInstance().getTitle(3);
                }
                // The wording differs only by getMSex() == 1 against any other value.
                if (getMSex() == 1) {
                    msgBg = "还没有找到" + title + "的女嘉宾哦，先看看" + title2 + "吧~";
                } else {
                    msgBg = "还没有找到" + title + "的男嘉宾哦，先看看" + title2 + "吧~";
                }
                emptyBgMsg.setText(msgBg);
            }
        }
        if (onlineUsers != null && (onlineUsers.size() >= 1) && showBg) {
            showBg = false;
            View view = getView();
            if (view != null) {
                ImageView ivEmptyBg = view.findViewById(R.id.homeEmptyBg);
                ivEmptyBg.setVisibility(View.GONE);
                TextView emptyBgMsg = view.findViewById(R.id.homeEmptyBgMsg);
                emptyBgMsg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the host is a HomeActivity. Any other host makes it throw.
        ZyBaseAgent.cacheActivity((HomeActivity) getActivity());
        TopTableManager.getInstance().updateTwo(2);
        int size = 0;
        if (onlineUsers != null) {
            size = onlineUsers.size();
        }
        // A list with zero or one user counts as not loaded, and loadData retries.
        if (size <= 1) {
            loadData();
        }
        LogUtil.d("tab2 onResume");
        if (nearAdapter != null) {
            // Both adapters redraw follow buttons from the shared Constants.personFollowState
            // after returning from other screens.
            nearAdapter.updateFollowView(Constants.personFollowState);
        }
        if (null != boysAdapter) {
            boysAdapter.updateFollowView(Constants.personFollowState);
        }
    }

    /**
     * size is captured before the location request. In the callback, 0 users rebuilds everything
     * through initView and 1 user refreshes through "home". Without an Application, nothing is
     * requested.
     */
    public void loadData() {
        if (onlineUsers != null) {
            int size = onlineUsers.size();
            if (size <= 1) {
                Application application = ZyBaseAgent.getApplication();
                if (application == null) {
                    return;
                }
                RequestLocation.getInstance().request(application, getMUserId(), location -> {
                    if (size == 0) {
                        //这里是重新加载数据
                        initView();
                    } else {
                        requestOnLineUser("home");
                    }
                });
            }
        }
    }

    private void doBoyAdapter() {
        // The adapter is created once around the shared list. If the recycler is not ready yet,
        // initRecycler attaches it later.
        if (null == boysAdapter) {
            boysAdapter = new FindBoyApter(onlineUsers, 2);
            if (recyclerView != null) {
                recyclerView.setAdapter(boysAdapter);
            }
        }
        boysAdapter.notifyDataSetChanged();
        if (init) {
            init = false;
            // Posted to the shared main handler two seconds after the first fill, and only while
            // init is still set.
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TaskManager.updateChat(getActivity());
                }
            }, 2000);
        }
    }

    private void doGirlAdapter() {
        // This is the adapter that scrollListener uses for playVideo2, so the video path assumes
        // this branch was taken.
        if (nearAdapter == null) {
            nearAdapter = new FindGirlAdapter2(onlineUsers, 2);
            LogUtil.d("首页数据 tab2 new NearAdapter");
            if (recyclerView != null) {
                LogUtil.d("首页数据 tab2 setAdapter");
                recyclerView.setAdapter(nearAdapter);
            } else {
                LogUtil.d("首页数据 recyclerView==null");
            }
        }
        LogUtil.d("首页数据 tab2 notifyDataSetChanged");
        nearAdapter.notifyDataSetChanged();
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
        Application application = ZyBaseAgent.getApplication();
        if (application == null) {
            return;
        }
        LocationUtils locationUtils = new LocationUtils(application);
        // Nothing is uploaded when no location is available or the activity is no longer running.
        Location mLocation = locationUtils.showLocation();
        if (mLocation != null) {
            double longitude = mLocation.getLongitude();
            double latitude = mLocation.getLatitude();
            // Longitude and latitude are sent as their String.valueOf text.
            com.callenia.baselibrary.bean.Location location = new com.callenia.baselibrary.bean.Location(getMUserId(), String.valueOf(longitude), String.valueOf(latitude));
            LogUtil.d("地址，经度：" + longitude + " 维度:" + latitude);
            FindPresenter findPresenter = new FindPresenter();
            FragmentActivity activity = getActivity();
            if (AppUtil.isActivityRunning(activity)) {
                findPresenter.uploadLocation(activity, location);
            }
        }
    }

    //缓存视频（保持在内存）
    private void cacheVideo(FixedTextureVideoView videoView, ImageView ivPage) {
        LogUtil.d("视频状态：缓存标记视频");
        // Both old references are cleared before the new ones are made, so at most one video and
        // cover pair is tracked. Being weak, they can be collected, and the getters then return
        // null.
        if (videoRef != null) {
            videoRef.clear();
            videoRef = null;
        }
        videoRef = new WeakReference<>(videoView);
        if (ivRef != null) {
            ivRef.clear();
            ivRef = null;
        }
        ivRef = new WeakReference<>(ivPage);
    }

    /**
     * Returns null if nothing was cached or the view was already collected.
     */
    private ImageView getIvPage() {
        if (ivRef != null) {
            return ivRef.get();
        }
        return null;
    }

    private FixedTextureVideoView getVideo() {
        if (videoRef != null) {
            return videoRef.get();
        }
        return null;
    }

    /**
     * 关闭视频
     */
    private void closeVideo() {
        LogUtil.d("视频状态：清理缓存的视频");
        // The video is paused, hidden and stopped before its reference is dropped. The cover image
        // is shown again even when the video reference is already gone.
        FixedTextureVideoView video = getVideo();
        if (video != null) {
            if (video.isPlaying()) {
                video.pause();
            }
            video.setVisibility(View.GONE);
            video.stopPlayback();
            if (videoRef != null) {
                videoRef.clear();
                videoRef = null;
            }
        }
        ImageView ivPage = getIvPage();
        if (ivPage != null) {
            ivPage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ====== 滚动监听，处理多个视频播放问题
     */
    private void scrollListener() {
        // Returns without adding a listener when getMSex() is 0, so only the nearAdapter list gets
        // video handling.
        if (getMSex() == 0) return;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Work happens only when scrolling settles. Videos do not start or stop during a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    //获取第一个可见view的位置
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    //获取最后一个可见view的位置
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    LogUtil.d("当前可见项目:" + firstItemPosition + " " + lastItemPosition);

                    // The loop is inclusive, so it covers every visible row. getChildAt(i) indexes
                    // the attached children in the same order.
                    int itemCount = lastItemPosition - firstItemPosition;
                    boolean existPlay = false;
                    for (int i = 0; i <= itemCount; i++) {
                        // currentPosition is the 1-based adapter row: first visible row plus i
                        // plus 1.
                        int currentPosition = firstItemPosition + i + 1;

                        //获取第i个view
                        ViewGroup viewGroup = (ViewGroup) linearLayoutManager.getChildAt(i);
                        if (viewGroup == null) continue;
                        LinearLayout parentLayout = viewGroup.findViewById(R.id.homeGirlParentLeft);
                        ImageView ivPage = parentLayout.findViewById(R.id.homeGirlIcon);
                        if (ivPage == null) continue;

                        // 减去状态栏和标题栏的高度
                        int titleBarHeight = ScreenUtil.getPxByDp(54.0F) + AppUtil.getStatusBarHeight(ZyBaseAgent.getActivity());
                        int[] location = new int[2];
                        ivPage.getLocationOnScreen(location);
                        int locationY = location[1] - titleBarHeight;
                        int outTop = AppUtil.getHomeTopOutY(ivPage);
                        dataSize = onlineUsers.size();
                        // Each row shows two users, left and right. Row n (1-based) maps to left
                        // index (n-1)*2 and right index (n-1)*2+1. For example, currentPosition 2
                        // gives indexes 2 and 3.
                        int realPosition = (currentPosition - 1) * 2;
                        int index = realPosition + 1;
                        int type = 1;//显示模版
                        String videoUrl = null;
                        long uid = 0;
                        // The left user's video is preferred. If it is empty and a right user
                        // exists, the right one is used and type 2 switches to the right-hand
                        // views.
                        if (realPosition < dataSize && onlineUsers != null) {
                            OnlineUserInfo info = onlineUsers.get(realPosition);
                            uid = info.getA();
                            videoUrl = info.getQ();
                            if (TextUtils.isEmpty(videoUrl) && index < dataSize) {
                                info = onlineUsers.get(index);
                                uid = info.getA();
                                videoUrl = info.getQ();
                                if (TextUtils.isEmpty(videoUrl)) {
                                    continue;
                                }
                                type = 2;
                                realPosition = index;
                            }
                        }

                        // Skips users with no video, including the literal text "null".
                        if (TextUtils.isEmpty(videoUrl) || "null".equals(videoUrl)) {
                            continue;
                        }

                        FixedTextureVideoView videoView = parentLayout.findViewById(R.id.homeGirlVideoView);
                        if (type == 2) {
                            parentLayout = viewGroup.findViewById(R.id.homeGirlParentRight);
                            videoView = parentLayout.findViewById(R.id.homeGirlVideoView);
                            ivPage = parentLayout.findViewById(R.id.homeGirlIcon);
                        }
                        LogUtil.d("视频状态:正在校验第" + realPosition + "项，正在播放第：" + playPosition + "项");
                        int outY = AppUtil.getHomeBottomOutY(ivPage);
                        if (videoView == null) continue;//视频控件未找到
                        LogUtil.d("视频状态：currentPosition:" + currentPosition + " locationY:" + locationY + " outTop:" + outTop + " outY:" + outY);
                        // outTop comes from the left icon and outY from the chosen icon. A card
                        // above the top limit or below the bottom limit is stopped and shows its
                        // cover. Otherwise it may play.
                        if (locationY < outTop) {
                            LogUtil.d("视频状态:视频1/2滑出顶部");
                            if (videoView.isPlaying()) {
                                videoView.pause();
                                videoView.stopPlayback();
                            }
                            videoView.setVisibility(View.GONE);
                            ivPage.setVisibility(View.VISIBLE);
                        } else if (locationY > outY) {
                            LogUtil.d("视频状态:视频1/2滑出底部");
                            if (videoView.isPlaying()) {
                                videoView.pause();
                                videoView.stopPlayback();
                            }
                            videoView.setVisibility(View.GONE);
                            ivPage.setVisibility(View.VISIBLE);
                        } else {
                            // Only the first eligible card in the loop plays. Any later one inside
                            // the limits is stopped.
                            if (existPlay) {
                                if (videoView.isPlaying()) {
                                    videoView.pause();
                                }
                                videoView.stopPlayback();
                                videoView.setVisibility(View.GONE);
                                ivPage.setVisibility(View.VISIBLE);
                                continue;
                            }
                            // A card that is already playing is left alone and counts as the one
                            // playing.
                            if (videoView.isPlaying()) {
                                LogUtil.d("视频状态:正在播放视频:" + playPosition);
                                existPlay = true;
                                continue;
                            }
                            existPlay = true;
                            LogUtil.d("视频状态:开始加载播放视频");
                            // The earlier cached video is stopped first, so only one player runs.
                            // Then the new pair is cached and its index recorded.
                            closeVideo();
                            cacheVideo(videoView, ivPage);
                            playPosition = realPosition;
                            videoView.setVisibility(View.VISIBLE);
                            ImageView finalIvPage = ivPage;
                            // The cover stays visible until the adapter's callback reports
                            // playback, which avoids a blank frame.
                            nearAdapter.playVideo2(videoView, videoUrl, new MsgCallback() {
                                @Override
                                public void onUpdate(int posIntern) {
                                    finalIvPage.setVisibility(View.GONE);
                                }
                            }, uid);
                        }
                    }

                    //停止视频播放
                    if (!existPlay) {
                        LogUtil.d("视频状态：当前可见页面没有视频");
                        playPosition = -1;
                        closeVideo();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Resets the paging and view-state fields and drops view and adapter references, so a
        // later initView starts fresh. onlineUsers and hasInitTask are left as they are.
        super.onDestroy();
        LogUtil.d("销毁homeActivity cityFra");
        totalPage = 0;
        currentPage = 1;
        refreshShow = false;
        if (recyclerView != null) {
            recyclerView = null;
        }
        if (nearAdapter != null) {
            nearAdapter = null;
        }
        showBg = false;
        init = false;
        if (boysAdapter != null) {
            boysAdapter = null;
        }
        isNoMore = false;
        if (clickRefreshIcon != null) {
            clickRefreshIcon = null;
        }
        playPosition = 0;
        if (ivRef != null) {
            ivRef.clear();
            ivRef = null;
        }
        if (videoRef != null) {
            videoRef.clear();
            videoRef = null;
        }
        if (refreshLayout != null) {
            refreshLayout = null;
        }
    }

    //region 下拉刷新
    private class MyHeader extends ClassicsHeader {
        public MyHeader(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyHeader(Context context) {
            super(context);
        }

        @Override
        public int onFinish(RefreshLayout layout, boolean success) {
            // Sets the success or failure title and the last-update time formatted "MM-dd HH:mm".
            // Returns 500, the delay before the header closes.
            super.onFinish(layout, success);
            if (success) {
                mTitleText.setText("刷新完成");
            } else {
                mTitleText.setText("刷新失败");
            }
            final String time = SystemUtil.getDate(mLastTime.getTime(), "MM-dd HH:mm");
            mLastUpdateText.setText("上次更新 " + time);
            return 500;
        }

        @Override
        public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            super.onStateChanged(layout, oldState, newState);
            // The last-update time is refreshed on every state change, before the state's own
            // title is set.
            final String time = SystemUtil.getDate(mLastTime.getTime(), "MM-dd HH:mm");
            mLastUpdateText.setText("上次更新 " + time);
            switch (newState) {
                case PullDownToRefresh:
                    mTitleText.setText("下拉可以刷新");
                    break;
                case Refreshing:
                case RefreshReleased:
                    mTitleText.setText("正在刷新...");
                    break;
                case ReleaseToTwoLevel:
                    mTitleText.setText("释放进入二楼");
                    break;
                case ReleaseToRefresh:
                    mTitleText.setText("释放立即刷新");
                    break;
                case LoadFinish:
                    mTitleText.setText("刷新完成");
                    break;
                case Loading:
                    mTitleText.setText("正在加载...");
                    break;
                default:
                    break;
            }
        }


    }
    //endregion

    //region 上拉加载
    private class MyFooter extends ClassicsFooter {
        public MyFooter(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public MyFooter(Context context) {
            super(context);
        }

        @Override
        public int onFinish(RefreshLayout layout, boolean success) {
            super.onFinish(layout, success);
            if (success) {
                mTitleText.setText("加载完成");
            } else {
                mTitleText.setText("加载失败");
            }
            // isNoMore overrides the success or failure text set just above.
            if (isNoMore) {
                mTitleText.setText("没有更多数据了");
            }
            return 500;
        }

        @Override
        public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            super.onStateChanged(layout, oldState, newState);
            // While isNoMore is set, every state change keeps showing "no more data" and skips the
            // per-state text.
            if (isNoMore) {
                mTitleText.setText("没有更多数据了");
                return;
            }
            LogUtil.d("滑动状态footer：" + oldState + " " + newState);
            switch (newState) {
                case PullUpToLoad:
                    mTitleText.setText("上拉加载更多");
                    break;
                case Loading:
                case LoadReleased:
                    mTitleText.setText("正在加载...");
                    break;
                case ReleaseToLoad:
                    mTitleText.setText("释放立即加载");
                    break;
                case Refreshing:
                    mTitleText.setText("正在刷新...");
                    break;
                case LoadFinish:
                    mTitleText.setText("加载完成");
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            // Returns true after setting the text, whichever way the flag is set.
            super.setNoMoreData(noMoreData);
            if (noMoreData) {
                mTitleText.setText("没有更多数据了");
            } else {
                mTitleText.setText("上拉加载更多");
            }
            return true;
        }
    }
    //endregion


}

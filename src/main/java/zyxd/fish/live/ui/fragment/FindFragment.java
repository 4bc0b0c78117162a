/*
 * Shows a paged list of online users in a RecyclerView inside a SmartRefreshLayout, and for
 * non-zero sex values autoplays one video among the visible rows. onViewCreated runs initView,
 * which wires up the refresh layout and the list, then starts loading through requestBanner and
 * uploads the device location. Each page goes through initOnLineUserData(result), which fills the
 * shared onlineUsers list, advances currentPage and updates the boy or girl adapter, chosen by
 * CacheData's sex value. currentPage always holds the next page to ask for, and totalPage comes
 * from the last response. The playing video and its cover image are held by weak references so a
 * refresh, a scroll or closeVideo can stop it.
 */
package zyxd.fish.live.ui.fragment;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.adapter.FindBoyApter;
import zyxd.fish.live.adapter.FindGirlAdapter2;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.TaskManager;
import zyxd.fish.live.manager.TopTableManager;
import zyxd.fish.live.mvp.presenter.FindPresenter;
import zyxd.fish.live.request.RequestHomeIndexTab;
import zyxd.fish.live.request.RequestOnlineOne;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.view.FixedTextureVideoView;
import zyxd.fish.live.ui.view.RefreshFooter;
import zyxd.fish.live.ui.view.RefreshHeader;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.utils.LocationUtils;

public class FindFragment extends Fragment {
    /**
     * currentPage is the page the next request will ask for, not the last one shown. Example: page
     * 1 arrives with getD() = 3, so totalPage = 3 and currentPage becomes 2. Load-more then asks
     * for pages 2 and 3, and after page 3 currentPage is 4, which is past totalPage, so the footer
     * shows no-more.
     */
    private int totalPage = 0, currentPage = 1;
    private RecyclerView recyclerView;
    private FindGirlAdapter2 girlAdapter;
    private FindBoyApter boysAdapter;
    /**
     * Lets the scroll callback change the refresh button's visibility only when its state actually
     * changes.
     */
    private boolean refreshShow;
    private SmartRefreshLayout refreshLayout;
    private TextView clickRefreshIcon;
    /**
     * Passed to both adapters. A new page-1 load clears and refills this same instance; it is only
     * replaced when it is null.
     */
    private List<OnlineUserInfo> onlineUsers = new ArrayList<>();
    private List<banner> mBannerList = new ArrayList<>();
    /**
     * Index in onlineUsers of the user whose video was last started, and -1 after a scroll pass
     * that found no playable video.
     */
    private int playPosition = 0;
    /**
     * Set by cacheVideo and read by closeVideo. These references don't keep the item views alive,
     * so get() can return null once a view is gone.
     */
    private WeakReference<ImageView> ivRef;
    private WeakReference<FixedTextureVideoView> videoRef;
    /**
     * Recomputed from onlineUsers after each accepted page and on every scroll check, so it is
     * never the source of truth.
     */
    private int dataSize = 0;
    /**
     * Set by doNetWork and consumed by the first adapter update after it, so
     * TaskManager.updateChat is posted once per doNetWork call.
     */
    private boolean init = false;
    /**
     * True while the empty background is showing. showEmptyBg only hides the background when this
     * is set.
     */
    private boolean showBg = false;
    private String msgBg;
    /**
     * Stays true from onViewCreated until the next onResume, so that first resume does not run
     * initView a second time.
     */
    private boolean isInit;

    /**
     * Static, so it is shared by every instance. It is only logged and reset here.
     */
    private static boolean isInitView;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d("热门：初始化 onViewCreated1");
        // With a null parent, the root's layout_ attributes from the XML are not turned into
        // layout params here.
        View view = inflater.inflate(R.layout.home_fragment_cotainer_layout, null);
        return view;
    }

    /**
     * initView runs here rather than in onCreateView because initRefresh and initRecycler find
     * their views through getView(), which returns null until onCreateView has returned.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("热门：初始化 onViewCreated");
        isInit = true;
        initView();
    }

    /**
     * Order matters: the refresh layout and RecyclerView must be looked up before doNetWork,
     * because cached data can reach the adapters synchronously and doBoyAdapter only attaches its
     * adapter when recyclerView is non-null.
     */
    public void initView() {
        LogUtil.d("热门：初始化 isInitView:" + isInitView);
        AppUtil.showRewardTaskTip(getActivity());
        LogUtil.d("热门：初始化");
        if (onlineUsers != null) {
            onlineUsers.clear();
        }
        initRefresh();
        initRecycler();
        doNetWork();
    }

    /**
     * Builds a separate new instance with position stored under "cid" in its arguments. The
     * instance this is called on is not changed.
     */
    public FindFragment getFragment(int position) {
        FindFragment findFragment = new FindFragment();
        Bundle b = new Bundle();
        b.putInt("cid", position);
        findFragment.setArguments(b);
        return findFragment;
    }


    /**
     * Does nothing when the fragment has no view. scrollListener runs before the layout manager is
     * set; it adds the video listener only when the sex value is non-zero.
     */
    private void initRecycler() {
        View view = getView();
        if (view != null) {
            clickRefreshIcon = null;
            clickRefreshIcon = view.findViewById(R.id.homeClickRefresh);
            recyclerView = null;
            recyclerView = view.findViewById(R.id.homeFragmentRecycler);
            scrollListener();
            recyclerView.setNestedScrollingEnabled(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ZyBaseAgent.getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // View.setOnScrollChangeListener only exists from API 23, so on older devices this
            // code never shows the refresh button or gives it a click handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(@NonNull View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // canScrollVertically(-1) is false when the list is already at the top, so
                        // the button is hidden there.
                        boolean crollUp = recyclerView.canScrollVertically(-1);
                        if (!crollUp) {
                            clickRefreshIcon.setVisibility(View.GONE);
                            return;
                        }
                        // The button can appear only once at least two pages have been accepted.
                        // After page 1, currentPage is 2 and no button shows; after page 2 it is
                        // 3.
                        if (currentPage > 2) {
                            if (oldScrollY > 0 && !refreshShow) {
                                refreshShow = true;
                                clickRefreshIcon.setVisibility(View.VISIBLE);
                            }
                        }
                        if (oldScrollY < 0) {
                            if (refreshShow) {
                                refreshShow = false;
                                clickRefreshIcon.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // Sends requestOnLineUser down its "home" path, which scrolls back to the top and
                // reloads from page 1.
                clickRefreshIcon.setOnClickListener(view1 -> {
                    AppUtil.trackEvent(getContext(), "click_Refresh_InHomePage");
                    requestOnLineUser("home");
                });
            }
        }
    }

    private RefreshHeader header;
    private RefreshFooter footer;

    private void initRefresh() {
        LogUtil.d("热门：initRefresh");
        View view = getView();
        if (view != null) {
            refreshLayout = null;
            refreshLayout = view.findViewById(R.id.homeFragmentRefresh);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A pull-down resets paging to the first page and clears the footer's no-more
                    // state. It stops any video, in this fragment and in the girl adapter, before
                    // reloading.
                    currentPage = 1;
                    if (footer != null) {
                        footer.setNoMore(false);
                    }
                    closeVideo();
                    if (girlAdapter != null) {
                        girlAdapter.closeVideo();
                    }
                    updateByOnRefresh();
                    // Ends the header animation after 1000 ms whether or not the request has
                    // finished.
                    refreshLayout.finishRefresh(1 * 1000);
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // The footer animation ends after 500 ms on its own; the page request below
                    // runs separately.
                    refreshLayout.finishLoadMore(500);
                    LogUtil.d("热门，加载更多:" + currentPage + " 总页码：" + totalPage);
                    // currentPage is the next page, so load-more runs while it is not past
                    // totalPage. Otherwise the footer switches to the no-more state.
                    if (currentPage <= totalPage) {
                        requestOnLineUser("onLoadMore");
                    } else {
                        if (footer != null) {
                            footer.setNoMore(true);
                        }
                        LogUtil.d("热门， 没有更多了");
                    }
                }
            });
            // Header and footer are created once and kept across later initRefresh calls, from
            // onResume or doGirlAdapter, until recycleRes clears them.
            if (header == null) {
                header = new RefreshHeader(getContext());
                refreshLayout.setRefreshHeader(header, ViewGroup.LayoutParams.MATCH_PARENT, 150);
            }
            if (footer == null) {
                footer = new RefreshFooter(getContext());
                refreshLayout.setRefreshFooter(footer);
            }
        }
    }


    /**
     * The location upload does not wait for the list load; both start here, one after the other.
     */
    private void doNetWork() {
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
        LogUtil.d("当前网络回调 onStart");
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("热门， onPause");
        // Leaving the tab hides the search in the shared top bar.
        TopTableManager.getInstance().hideSearch();
    }

    private void updateByOnRefresh() {
        LogUtil.d("热门， updateByOnRefresh");
        requestOnLineUser("onRefresh");
    }

    /**
     * The from tag is only logged, except for "home". That path tries autoRefresh first and
     * returns early when it starts a refresh. If autoRefresh returns false, or recyclerView is
     * null, it resets to page 1 and requests here.
     */
    public void requestOnLineUser(String from) {
        LogUtil.d("热门， requestOnLineUser：" + from);
        // Any loading overlay is closed before every request, whatever its source.
        MyLoadViewManager.getInstance().close();
        if ("home".equals(from)) {
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(0);
                // autoRefresh calls onRefresh, which sends the page-1 request itself.
                if (refreshLayout != null && refreshLayout.autoRefresh()) {
                    return;
                }
            }
            currentPage = 1;
        }
        // The page number sent is currentPage as it is now. It only moves forward in
        // initOnLineUserData, after a response is accepted.
        RequestOnlineUserBean requestBean =
                new RequestOnlineUserBean(CacheData.INSTANCE.getMUserId(), 1, currentPage);
        RequestOnlineOne.getInstance().request(getContext(), requestBean, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int requestId) {
                // Failure leaves currentPage unchanged, so the next load-more asks for the same
                // page again. When the list is empty, the network-error text replaces the message
                // that showEmptyBg just set. When users are already shown, nothing visible
                // changes.
                LogUtil.d("热门， 加载失败：" + currentPage);
                showEmptyBg();
                msgBg = "网络加载异常，请重试~";
                View view = getView();
                if (view != null && (onlineUsers == null || onlineUsers.isEmpty())) {
                    TextView emptyMsg = view.findViewById(R.id.homeEmptyBgMsg);
                    emptyMsg.setText(msgBg);
                }
            }

            @Override
            public void onSuccess(Object result, String msg, int code, int requestId) {
                // Results that are not a RespondOnlineUserList are ignored. Here currentPage still
                // equals the page that was requested.
                LogUtil.d("热门， 加载成功：" + currentPage + " ;" + result.toString());
                if (result instanceof RespondOnlineUserList) {
                    if (currentPage == 1) {
                        MyLoadViewManager.getInstance().close();
                    }
                    RespondOnlineUserList respondBean = (RespondOnlineUserList) result;
                    updateActivityData(respondBean);
                    // The Glide cache is cleared on page 1 and on every tenth page, for example
                    // pages 10 and 20.
                    if (currentPage == 1 || currentPage % 10 == 0) {
                        GlideUtil.clear(getContext());
                    }
                    initOnLineUserData(respondBean);
                }
            }
        });
    }

    /**
     * Runs only when the sex value is 0. The verify flag from getF() is applied on every page, and
     * the say-hello value from getE() only on page 1.
     */
    private void updateActivityData(RespondOnlineUserList respondOnlineUserList) {
        if (CacheData.INSTANCE.getMSex() == 0) {
            LogUtil.d("findFragment-是否弹认证弹框-" + respondOnlineUserList.getF());
            AppUtil.updateIsVerifyGirl(getActivity(), respondOnlineUserList.getF());
        }
        if (currentPage == 1) {
            if (CacheData.INSTANCE.getMSex() == 0) {
                AppUtil.updateSayHello(getActivity(), respondOnlineUserList.getE());
            }
        }
    }


    /**
     * Forces a first-page load, so the data handled next replaces the list instead of adding to
     * it.
     */
    private void requestBanner() {
        currentPage = 1;
        initOnLineUserData();
    }


    /**
     * Uses the response the RequestOnlineOne singleton already holds, if there is one, so the list
     * can fill without a network round trip. Otherwise it requests page 1, tagged "init".
     */
    private void initOnLineUserData() {
        final RespondOnlineUserList res = RequestOnlineOne.getInstance().getData();
        if (res != null) {
            LogUtil.d("热门， 开始加载预加载成功的数据：" + res.getA().size());
            initOnLineUserData(res);
        } else {
            LogUtil.d("热门， 开始请求加载");
            requestOnLineUser("init");
        }
    }

    /**
     * 处理用户列表数据
     */
    private void initOnLineUserData(RespondOnlineUserList result) {
        // totalPage is taken from every response, so the last page accepted decides where
        // load-more stops.
        LogUtil.d("热门， 开始解析数据");
        totalPage = result.getD();
        LogUtil.d("热门， 开始加载,currentPage:" + currentPage + " totalPage:" + totalPage + " size:" + result.getA().size());
        if (currentPage == 1) {
            if (onlineUsers != null) {
                onlineUsers.clear();
            }
            if (onlineUsers == null) {
                onlineUsers = new ArrayList<>();
            }
            // Dropping the adapters makes doBoyAdapter and doGirlAdapter build new ones and set
            // them on the RecyclerView again, which happens on every page-1 load.
            girlAdapter = null;
            boysAdapter = null;
            girlAdapter = null;
            // Page 1 resets DataUtil's user set and adds every returned user. It ignores the list
            // checkUserState1 returns, unlike later pages.
            DataUtil.clearUserSet1();
            onlineUsers.addAll(result.getA());
            DataUtil.checkUserState1(result.getA());
        }
        else {
            // Later pages only append the users that checkUserState1 returns. If none are left,
            // the next page is requested at once, and this repeats until currentPage passes
            // totalPage.
            List<OnlineUserInfo> users = DataUtil.checkUserState1(result.getA());
            if (users != null && users.size() > 0) {
                onlineUsers.addAll(users);
            } else {
                currentPage++;
                if (currentPage <= totalPage) {
                    requestOnLineUser("onFilter");
                } else {
                    if (footer != null) {
                        footer.setNoMore(true);
                    }
                    LogUtil.d("首页数据 没有更多了");
                }
                return;
            }
        }
        // Example: page 1 brings 20 users with getD() = 5, so totalPage = 5, currentPage becomes 2
        // and dataSize becomes 20.
        currentPage++;
        dataSize = onlineUsers.size();
        LogUtil.d("热门， 开始加载界面：" + dataSize);
        showEmptyBg();
        // A sex value other than 0 or 1 updates neither adapter, so the list data changes but
        // nothing is shown.
        switch (CacheData.INSTANCE.getMSex()) {
            case 0:
                LogUtil.d("热门， 加载男用户数据");
                doBoyAdapter();
                break;
            case 1:
                LogUtil.d("热门， 加载女用户数据");
                doGirlAdapter();
                break;
        }
    }

    /**
     * The cast to HomeActivity throws ClassCastException if this fragment is hosted by any other
     * activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("导航栏 tab1 onResume");
        ZyBaseAgent.cacheActivity((HomeActivity) getActivity());
        TopTableManager.getInstance().updateOne(1);
        int size = 0;
        if (onlineUsers != null) {
            size = onlineUsers.size();
        }
        // An empty list on a later resume reloads everything through initView, including the refresh setup
        // and the location upload.
        if (size == 0 && !isInit) {
            initView();
        }
        LogUtil.d("tab1 onResume:" + size + " isInt:" + isInit);
        // Cleared after the check, so only the first resume after onViewCreated is skipped.
        isInit = false;

        // Every resume pushes the follow state from Constants.personFollowState into whichever
        // adapter exists.
        if (girlAdapter != null) {
            girlAdapter.updateFollowView(Constants.personFollowState);
        }
        if (boysAdapter != null) {
            boysAdapter.updateFollowView(Constants.personFollowState);
        }
    }

    /**
     * 当返回数据总数为 0 时显示
     */
    private void showEmptyBg() {
        // The two checks are independent. An empty or null list shows the background, and a
        // non-empty list hides it only when showBg says it is showing.
        if (onlineUsers == null || onlineUsers.size() <= 0) {
            View view = getView();
            if (view != null) {
                showBg = true;
                ImageView emptyBg = view.findViewById(R.id.homeEmptyBg);
                emptyBg.setBackgroundResource(R.mipmap.no_msg_bg_one);
                emptyBg.setVisibility(View.VISIBLE);
                TextView emptyMsg = view.findViewById(R.id.homeEmptyBgMsg);
                emptyMsg.setVisibility(View.VISIBLE);
                // The text uses tab title 1 and the first non-empty title among 2, 3 and 4.
                // Example: title 2 empty and title 3 "X" gives nearBy = "X". If all three are
                // empty, nearBy is whatever title 4 returned.
                String kilometre = RequestHomeIndexTab.getInstance().getTitle(1);
                String nearBy = RequestHomeIndexTab.getInstance().getTitle(2);
                if (TextUtils.isEmpty(nearBy)) {
                    nearBy = RequestHomeIndexTab.getInstance().getTitle(3);
                    if (TextUtils.isEmpty(nearBy)) {
                        nearBy = RequestHomeIndexTab.getInstance().getTitle(4);
                    }
                }
                if (CacheData.INSTANCE.getMSex() == 1) {
                    msgBg = "还没有找到" + kilometre + "的女嘉宾哦，先看看" + nearBy + "吧~";
                } else {
                    msgBg = "还没有找到" + kilometre + "的男嘉宾哦，先看看" + nearBy + "吧~";
                }
                emptyMsg.setText(msgBg);
            }
        }
        // Hiding needs at least one user.
        if (onlineUsers != null && onlineUsers.size() >= 1 && showBg) {
            showBg = false;
            View view = getView();
            if (view != null) {
                ImageView emptyBg = view.findViewById(R.id.homeEmptyBg);
                emptyBg.setVisibility(View.GONE);
                TextView emptyMsg = view.findViewById(R.id.homeEmptyBgMsg);
                emptyMsg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The adapter is built only after a page-1 reset; later pages just notify it. When
     * recyclerView is null, the adapter is created but not set on any view here.
     */
    private void doBoyAdapter() {
        if (boysAdapter == null) {
            boysAdapter = new FindBoyApter(onlineUsers, 1);
            if (recyclerView != null) {
                recyclerView.setAdapter(boysAdapter);
            }
        }
        // Called for every accepted page, so appended users show up through a full data-set
        // refresh.
        boysAdapter.notifyDataSetChanged();
        // The posted task reads getActivity() when it runs, 2000 ms later, so it gets null if the
        // fragment has been detached by then.
        if (init) {
            init = false;
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TaskManager.updateChat(getActivity());
                }
            }, 2 * 1000);
        }
    }

    /**
     * Unlike the boy path, a missing RecyclerView makes this method look the views up again before
     * attaching the new adapter.
     */
    private void doGirlAdapter() {
        LogUtil.d("首页数据 加载1");
        if (girlAdapter == null) {
            girlAdapter = new FindGirlAdapter2(onlineUsers, 1);
            if (recyclerView != null) {
                LogUtil.d("首页数据1 setAdapter");
                recyclerView.setAdapter(girlAdapter);
            } else {
                LogUtil.d("首页数据1 recyclerView==null");
                // This only finds the views if getView() is non-null by now; otherwise the adapter
                // is left unattached.
                initRefresh();
                initRecycler();
                if (recyclerView != null) {
                    recyclerView.setAdapter(girlAdapter);
                }
            }
        }
        girlAdapter.notifyDataSetChanged();

        if (init) {
            init = false;
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TaskManager.updateChat(getActivity());
                }
            }, 2 * 1000);
        }
    }

    /**
     * 上传位置
     */
    private void uploadLocation() {
        // Uploads only when LocationUtils returns a location. Coordinates are sent as
        // String.valueOf text, so 121.5 becomes "121.5". With no location, nothing is sent and
        // there is no retry here.
        double jingdu;
        double weidu;
        LocationUtils locationUtils = new LocationUtils(getContext());
        Location location = locationUtils.showLocation();
        if (location != null) {
            jingdu = location.getLongitude();
            weidu = location.getLatitude();
            com.callenia.baselibrary.bean.Location location1 =
                    new com.callenia.baselibrary.bean.Location(CacheData.INSTANCE.getMUserId(), String.valueOf(jingdu), String.valueOf(weidu));
            LogUtil.d("地址，经度：" + jingdu + " 维度:" + weidu);
            FindPresenter findPresenter = new FindPresenter();
            findPresenter.uploadLocation(getActivity(), location1);
        }
    }


    /**
     * Replaces both references but does not stop the video they pointed to. The scroll listener
     * calls closeVideo first for that.
     */
    private void cacheVideo(FixedTextureVideoView video, ImageView ivPage) {
        LogUtil.d("视频状态：缓存标记视频");
        if (videoRef != null) {
            videoRef.clear();
            videoRef = null;
        }
        videoRef = new WeakReference<>(video);
        if (ivRef != null) {
            ivRef.clear();
            ivRef = null;
        }
        this.ivRef = new WeakReference<>(ivPage);
    }

    /**
     * Returns null if no cover was cached, the reference was cleared, or the view was collected.
     */
    private ImageView getIvPage() {
        ImageView iv = null;
        if (ivRef != null) {
            iv = ivRef.get();
        }
        return iv;
    }

    /**
     * Returns null under the same conditions as getIvPage.
     */
    private FixedTextureVideoView getVideo() {
        FixedTextureVideoView video = null;
        if (videoRef != null) {
            video = videoRef.get();
        }
        return video;
    }

    /**
     * 关闭视频
     */
    private void closeVideo() {
        // Pauses the video if it is playing, hides it, stops playback and forgets it. The cached
        // cover image is made visible again, but its reference is kept.
        LogUtil.d("视频状态：清理缓存的视频");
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
        ImageView iv = getIvPage();
        if (iv != null) {
            iv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Installed only for a non-zero sex value, which is the case where the girl adapter's layout
     * ids looked up below are used. Each time scrolling stops, it walks the visible rows and lets
     * at most one video play.
     */
    private void scrollListener() {
        if (CacheData.INSTANCE.getMSex() == 0) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a stop in the idle state triggers the check, so videos are not started or
                // stopped during a fling or a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linear.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linear.findLastVisibleItemPosition();
                    LogUtil.d("当前可见项目:" + firstVisibleItemPosition + " " + lastVisibleItemPosition);
                    boolean findPlayAble = false;
                    // sum + 1 is the number of visible rows. Example: positions 3 to 5 give sum =
                    // 2 and three passes, for children 0 to 2.
                    int sum = lastVisibleItemPosition - firstVisibleItemPosition;
                    for (int i = 0; i <= sum; i++) {
                        // The increment happens before use, so within a pass
                        // firstVisibleItemPosition is the row's position plus 1. For row 3,
                        // indexOne becomes (4 - 1) * 2 = 6 and indexTwo 7.
                        firstVisibleItemPosition++;
                        ViewGroup itemView = (ViewGroup) linear.getChildAt(i);
                        if (itemView == null) {
                            continue;
                        }
                        LinearLayout llLeft = itemView.findViewById(R.id.homeGirlParentLeft);
                        ImageView ivPage = llLeft.findViewById(R.id.homeGirlIcon);
                        if (ivPage == null) {
                            continue;
                        }
                        int topHeight;
                        // 54 dp plus the status bar height is subtracted, so locationY is measured
                        // from below that top area. It is always taken from the left cover image.
                        topHeight = ScreenUtil.getPxByDp(54.0f) + AppUtil.getStatusBarHeight(ZyBaseAgent.getActivity());
                        int[] location = new int[2];
                        ivPage.getLocationOnScreen(location);
                        int locationY = location[1] - topHeight;
                        int outTop = AppUtil.getHomeTopOutY(ivPage);
                        dataSize = onlineUsers.size();
                        // each row holds two users
                        int indexOne = (firstVisibleItemPosition - 1) * 2;
                        int indexTwo = indexOne + 1;
                        LogUtil.d("当前可见项目:" + dataSize + " indexOne:" + indexOne + " indexTwo:" + indexTwo);
                        long userId;
                        String imgUrl;
                        int itemCount;
                        // The left user is preferred. If their URL from getQ() is empty, the right
                        // user is tried, with itemCount 2. A row with no usable URL, or a row past
                        // the end of the list, is skipped.
                        if (indexOne < dataSize && onlineUsers != null) {
                            OnlineUserInfo data = onlineUsers.get(indexOne);
                            userId = data.getA();
                            imgUrl = data.getQ();
                            if (TextUtils.isEmpty(imgUrl) && indexTwo < dataSize) {
                                data = onlineUsers.get(indexTwo);
                                userId = data.getA();
                                imgUrl = data.getQ();
                                if (TextUtils.isEmpty(imgUrl)) {
                                    continue;
                                }
                                itemCount = 2;
                            } else {
                                itemCount = 1;
                            }
                        } else {
                            userId = 0;
                            imgUrl = null;
                            itemCount = 1;
                        }
                        // The literal text "null" counts as no video, just like an empty URL.
                        if (TextUtils.isEmpty(imgUrl) || "null".equals(imgUrl)) {
                            continue;
                        }
                        FixedTextureVideoView video;
                        video = llLeft.findViewById(R.id.homeGirlVideoView);
                        // When the right user was chosen, the right video view and cover are used,
                        // and indexOne moves to indexTwo so that playPosition records the right
                        // user.
                        if (itemCount == 2) {
                            LinearLayout llRight = itemView.findViewById(R.id.homeGirlParentRight);
                            video = llRight.findViewById(R.id.homeGirlVideoView);
                            ivPage = llRight.findViewById(R.id.homeGirlIcon);
                            indexOne = indexTwo;
                        }
                        LogUtil.d("视频状态:正在校验第" + indexOne + "项，正在播放第：" + playPosition + "项");
                        int bottomTopY = AppUtil.getHomeBottomOutY(ivPage);
                        if (video != null) {
                            LogUtil.d("视频状态：currentPosition:" + firstVisibleItemPosition
                                    + " locationY:" + locationY + " outTop:" + outTop
                                    + " outBottom: outY:" + bottomTopY);
                            // A video past the top limit or below the bottom limit is stopped, and
                            // its cover is shown.
                            if (locationY < outTop) {
                                LogUtil.d("视频状态:视频1/2滑出顶部");
                                if (video.isPlaying()) {
                                    video.pause();
                                    video.stopPlayback();
                                }
                                video.setVisibility(View.GONE);
                                ivPage.setVisibility(View.VISIBLE);
                            } else if (locationY > bottomTopY) {
                                LogUtil.d("视频状态:视频1/2滑出底部");
                                if (video.isPlaying()) {
                                    video.pause();
                                    video.stopPlayback();
                                }
                                video.setVisibility(View.GONE);
                                ivPage.setVisibility(View.VISIBLE);
                            } else {
                                // After one video in range has been claimed in this pass, any
                                // later in-range video is stopped. The topmost in-range row wins.
                                if (findPlayAble) {
                                    if (video.isPlaying()) {
                                        video.pause();
                                    }
                                    video.stopPlayback();
                                    video.setVisibility(View.GONE);
                                    ivPage.setVisibility(View.VISIBLE);
                                } else {
                                    if (video.isPlaying()) {
                                        LogUtil.d("视频状态:正在播放视频:" + playPosition);
                                    } else {
                                        LogUtil.d("视频状态:开始加载播放视频");
                                        // The earlier video is closed before the new one is
                                        // cached, because cacheVideo alone would drop it while it
                                        // keeps playing.
                                        closeVideo();
                                        cacheVideo(video, ivPage);
                                        playPosition = indexOne;
                                        video.setVisibility(View.VISIBLE);
                                        if (girlAdapter != null) {
                                            ImageView coverView = ivPage;
                                            // The cover stays visible until the adapter calls
                                            // back, so the image shows until playback reports in.
                                            // Without girlAdapter, the view is shown but nothing
                                            // is started.
                                            girlAdapter.playVideo2(video, imgUrl, (posit) -> {
                                                if (coverView != null) {
                                                    coverView.setVisibility(View.GONE);
                                                }
                                            }, userId);
                                        }
                                    }
                                    findPlayAble = true;
                                }
                            }
                        }
                    }
                    // If no visible row could play, playPosition becomes -1 and any cached video
                    // is stopped.
                    if (!findPlayAble) {
                        LogUtil.d("视频状态：当前可见页面没有视频");
                        playPosition = -1;
                        closeVideo();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    /**
     * Resources are reset in onDestroy, not in onDestroyView, so view references stay set between
     * those two callbacks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recycleRes();
    }

    /**
     * 清理界面UI资源
     */
    private void recycleRes() {
        // Returns every field to its starting value, and also resets the static isInitView for all
        // instances. The video reference is only cleared here; the video is not stopped.
        LogUtil.d("FindFragment onDestroy");
        isInitView = false;
        msgBg = null;
        dataSize = 0;
        init = false;
        showBg = false;
        header = null;
        footer = null;
        isInit = false;
        totalPage = 0;
        currentPage = 1;
        playPosition = 0;
        recyclerView = null;
        girlAdapter = null;
        boysAdapter = null;
        refreshShow = false;
        refreshLayout = null;
        clickRefreshIcon = null;
        if (ivRef != null) {
            ivRef.clear();
            ivRef = null;
        }
        if (videoRef != null) {
            videoRef.clear();
            videoRef = null;
        }
    }


}

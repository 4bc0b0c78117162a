/*
 * Shows one user's posted moments in a paged vertical list with pull-to-refresh and load-more, and
 * auto-plays an inline video when scrolling settles. initView reads the target user from the
 * intent, builds the list and refresh layout, then calls request, whose success result goes to
 * initDynamic to merge the page into dataList and create or refresh the adapter. currentPage and
 * totalPage are shared between the refresh listeners and initDynamic, and each non-empty page
 * moves currentPage one past the page the server reported. The idle-scroll scan picks the row to
 * play, tracked in playPosition and isPlayVideo, while playMyVideo and closeVideo swap the active
 * video view held through weak references. Like actions reach the HomePresenter through onUpdate,
 * and the other presenter callbacks are empty.
 */
package zyxd.fish.live.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.ChatUpUserList;
import com.callenia.baselibrary.bean.HelloCfgList;
import com.callenia.baselibrary.bean.ImSig;
import com.callenia.baselibrary.bean.PersonaDynamicRespond;
import com.callenia.baselibrary.bean.PersonaDynamicRespondList;
import com.callenia.baselibrary.bean.VersionInfo;
import com.callenia.baselibrary.bean.bannerList;
import com.callenia.baselibrary.bean.likeDynamicRequest;
import com.callenia.baselibrary.bean.refreshHello;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.adapter.DynamicPersonAdapter;
import zyxd.fish.live.base.BaseActivity;
import zyxd.fish.live.callback.MyVideoCallback;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.callback.ZanCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.MyVideoManager;
import zyxd.fish.live.mvp.contract.HomeContract;
import zyxd.fish.live.mvp.presenter.HomePresenter;
import zyxd.fish.live.request.RequestPersonaDynamic;
import zyxd.fish.live.ui.view.FixedTextureVideoView;
import zyxd.fish.live.ui.view.MyVideoDialog;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.ui.view.RefreshFooter;

public class DynamicPersonPage extends BaseActivity implements ZanCallback, HomeContract.View {
    private long userId;
    /**
     * Page count taken from the response's getC; load-more keeps requesting while currentPage does
     * not exceed it.
     */
    private int totalPage = 0;
    /**
     * Page number sent with the next request; starts at 1 and is reset to 1 by pull-to-refresh.
     */
    private int currentPage = 1;
    /**
     * The same list object is handed to the adapter constructor, so every clear or addAll here is
     * followed by notifyDataSetChanged.
     */
    private List<PersonaDynamicRespond> dataList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DynamicPersonAdapter adapter;

    /**
     * Weak references to the video view and cover container now in use; closeVideo clears and
     * nulls both.
     */
    private WeakReference<FixedTextureVideoView> videoRef;    //视频播放
    private WeakReference<FrameLayout> videoBgContainerRef;
    private HomePresenter homePresenter;
    /**
     * Adapter position of the row whose video was last started, or -1 when none is tracked.
     */
    private int playPosition = -1; //当前视频位置
    /**
     * Reset at the start of each idle scan and set by playMyVideo, so later rows in the same scan
     * stop instead of starting a second video.
     */
    private boolean isPlayVideo;

    @Override
    protected int attachLayoutRes() {
        return R.layout.persona_dynamic_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTitle();
        initRecycleView();
        initRefreshLayout();
        request();
        // onUpdate sends like requests through this presenter.
        homePresenter = new HomePresenter();
        homePresenter.attachView(this);
    }

    private void initTitle() {
        // 显示标题
        String title = "";
        // 获取传入的Intent对象
        Intent intent = getIntent();
        if (intent != null) {
            // 读取Intent中传递的数据
            userId = intent.getLongExtra("userId", 0);
            title = intent.getStringExtra("nickName");
        }
        // An empty nickname shows a loading placeholder title; the back action just finishes the
        // screen.
        AppUtil.initBackView(this, TextUtils.isEmpty(title) ? "加载中..." : title + "的动态", 0, true, type -> {
            finish();
        });
    }

    /**
     * 初始化列表
     */
    private void initRecycleView() {
        // Guard makes a repeated call a no-op instead of re-binding the list.
        if (recyclerView != null) {
            return;
        }
        recyclerView = findViewById(com.syvadex.hl.R.id.dynamicPersonaRecycler);
        recyclerView.setNestedScrollingEnabled(true);
        // The scroll listener only reacts to a LinearLayoutManager, so this type is required for
        // auto-play.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ZyBaseAgent.getActivity(), RecyclerView.VERTICAL, false);// 最后一个参数表示是否反转
        recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * 初始化下拉加载更多
     */
    private void initRefreshLayout() {
        if (refreshLayout != null) {
            return;
        }
        // The same footer instance is captured by both listeners below to switch its no-more
        // state.
        RefreshFooter refreshFooter = new RefreshFooter(this);
        refreshFooter.setNoMore(false);
        refreshLayout = findViewById(com.syvadex.hl.R.id.dynamicPersonaRefresh);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes initDynamic clear the old items when the first page comes
            // back.
            currentPage = 1;
            request();
            refreshFooter.setNoMore(false);
            // The refresh animation ends after a fixed delay, not when the response arrives.
            refreshLayout.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(500);
            LogUtil.d("当前下拉的页码数:" + currentPage + " 总页码：" + totalPage);
            // Example: after page 1 with totalPage 3, currentPage is 2, so pages 2 and 3 load;
            // after page 3 it is 4 and the footer shows no more.
            if (currentPage <= totalPage) {
                refreshFooter.setNoMore(false);
                request();
            } else {
                refreshFooter.setNoMore(true);
                LogUtil.d("首页数据 没有更多了");
            }
        });

        // Needs recyclerView, so initRecycleView must run before this method.
        scrollListener();

        refreshFooter.setNoMore(false);
        refreshLayout.setRefreshFooter(refreshFooter);

    }

    private void request() {
        // Sends the logged-in user's id, the viewed user's id and the page number.
        RequestPersonaDynamic.getInstance().request(CacheData.INSTANCE.getMUserId(), userId, currentPage, new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int paramInt) {
                // Failure is only logged; page state and the list stay as they were.
                LogUtil.d("动态数据:" + msg);
            }

            @Override
            public void onSuccess(Object o, String msg, int code, int paramInt) {
                // The success payload is cast directly, so any other type would throw here.
                PersonaDynamicRespondList vo = (PersonaDynamicRespondList) o;
                initDynamic(vo);
            }
        });
    }

    private void initDynamic(PersonaDynamicRespondList data) {
        totalPage = data.getC();
        currentPage = data.getB();
        List<PersonaDynamicRespond> dynamicList = data.getA();
        // An empty page on a refresh clears stale rows; the empty background shows only when
        // nothing is listed at all.
        if (dynamicList.size() == 0) {
            if (currentPage == 1 && dataList.size() > 0) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            if (dataList.size() == 0) {
                //当前用户无动态
                View findViewById = findViewById(R.id.dynamicPersonaBg);
                findViewById.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (currentPage == 1) {
            dataList.clear();
        }
        findViewById(R.id.dynamicPersonaBg).setVisibility(View.GONE);
        // Advances past the returned page, e.g. response page 2 makes the next request ask for
        // page 3.
        currentPage++;
        dataList.addAll(dynamicList);
        // The adapter is created on the first non-empty page only, so it stays null until then.
        if (adapter == null) {
            adapter = new DynamicPersonAdapter(dataList, userId, CacheData.INSTANCE.getMOssPath(), getVideoCallback(), this, DynamicPersonPage.this);
            recyclerView.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    private MyVideoCallback getVideoCallback() {
        // This callback is given to the adapter and to MyVideoManager; both route a video tap to
        // playVideo.
        return (bg, itemUrl, position) -> playVideo(bg, itemUrl, position);
    }

    /**
     * 播放视频
     */
    private void playVideo(FixedTextureVideoView bg, String itemUrl, int position) {
        // Logs a tracking event, then opens the dialog with the URL and position of the tapped
        // item.
        AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_ViewV_InUserMomentsList");
        new MyVideoDialog(DynamicPersonPage.this, itemUrl, position).show();
    }

    private void scrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // The scan runs only once scrolling stops, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        int firstPosition = linearManager.findFirstVisibleItemPosition();
                        int lastPosition = linearManager.findLastVisibleItemPosition();
                        int range = lastPosition - firstPosition;
                        boolean checkFlag = false;
                        // Starts one before the first visible position and is incremented each
                        // pass, so child i maps to position firstPosition + i.
                        int pos = firstPosition - 1;    //定位当前的position
                        LogUtil.d("视频状态 min:" + firstPosition + " max:" + lastPosition);
                        isPlayVideo = false;
                        for (int i = 0; i <= range; i++) {
                            FixedTextureVideoView childView = null;
                            int heightPx = AppUtils.getHeightPx(DynamicPersonPage.this);
                            pos++;
                            ViewGroup layoutParent = (ViewGroup) linearManager.getChildAt(i);
                            if (layoutParent == null) {
                                LogUtil.d("视频状态 当前视图等于1 nuLL" + pos);
                                continue;
                            }
                            FixedTextureVideoView findViewById = layoutParent.findViewById(R.id.dynamicPersonVideoIv);
                            childView = findViewById;
                            if (childView != null) {
                                checkFlag = true;
                                // A row counts as visible while its top lies between minus half
                                // its height and the screen height less the top bar and half its
                                // height. Example: row 600, screen 2000, top bar 200 gives a
                                // viewTop range of -300 to 1500.
                                int minimumContentHeight = -(layoutParent.getMeasuredHeight() / 2);
                                int[] location = new int[2];
                                layoutParent.getLocationOnScreen(location);
                                int viewTop = location[1] - AppUtil.getTopHeight(DynamicPersonPage.this);
                                int maximumViewTop = heightPx - AppUtil.getTopHeight(DynamicPersonPage.this) - layoutParent.getMeasuredHeight() / 2;
                                LogUtil.d("视频状态位置：" + viewTop + " 最大位置：" + maximumViewTop + " 高：");
                                if (viewTop < minimumContentHeight || viewTop > maximumViewTop) {    //当前视图是不可见状态
                                    // An off-screen row that was the tracked one also releases the
                                    // shared video view and resets the state.
                                    if (playPosition == pos) {  //如果当前正在播放 就关闭掉当前视频
                                        playPosition = -1;
                                        isPlayVideo = false;
                                        closeVideo();
                                    }
                                    // 关闭当前显示的不可见的视频
                                    adapter.stopVideo(pos);
                                    continue;
                                }
                                // If the adapter already reports this row as playing, nothing else
                                // in view is changed.
                                if (adapter.isPlayIng(pos)) {
                                    LogUtil.d("视频状态 第一项视频正在播放");
                                    break;
                                }
                                if (pos == playPosition) {  //当前视频正在播放着
                                    isPlayVideo = true;
                                    childView.setVisibility(View.VISIBLE);
                                    LogUtil.d("视频状态：视频正在播放");
                                    adapter.setPlayVideoPosition(playPosition);
                                    break;
                                }
                                // Reached after playMyVideo has started a row earlier in this
                                // scan, so only the first qualifying row plays.
                                if (isPlayVideo) {
                                    LogUtil.d("视频状态：视频已经加载播放");
                                    adapter.setPlayVideoPosition(playPosition);
                                    break;
                                }
                                // Skips positions the list no longer holds, e.g. after a refresh
                                // shrank it.
                                if (dataList == null || pos >= dataList.size()) {
                                    continue;
                                }
                                PersonaDynamicRespond videoData = dataList.get(pos);
                                if (videoData == null) {
                                    continue;
                                }
                                playPosition = pos;
                                LogUtil.d("视频状态：加载播放新视频");
                                adapter.setPlayVideoPosition(playPosition);
                                // Video width and height come from the adapter's getVideoSize
                                // pair.
                                playMyVideo(layoutParent, childView, videoData, adapter.getVideoSize()[0], adapter.getVideoSize()[1]);
                            } else {
                                LogUtil.d("视频状态 当前视图等于2 nuLL" + pos);
                            }
                        }
                        // No visible row had a video view, so any tracked video is stopped and the
                        // state cleared.
                        if (!checkFlag) {
                            playPosition = -1;
                            isPlayVideo = false;
                            closeVideo();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 关闭视频
     */
    private void closeVideo() {
        // Pauses, stops and hides the tracked video, then shows its cover again; does nothing when
        // no reference is held.
        if (videoRef != null) {
            FixedTextureVideoView videoView = videoRef.get();
            if (videoView != null) {
                isPlayVideo = false;
                videoView.pause();
                videoView.stopPlayback();
                videoView.setVisibility(View.GONE);
            }
            videoRef.clear();
            videoRef = null;
        }

        if (videoBgContainerRef != null) {
            FrameLayout container = videoBgContainerRef.get();
            if (container != null) {
                container.setVisibility(View.VISIBLE);
            }
            videoBgContainerRef.clear();
            videoBgContainerRef = null;
        }
    }

    /**
     * 播放当前滑动可见的视频
     */
    private void playMyVideo(View bg, final FixedTextureVideoView videoView, final PersonaDynamicRespond data, int videoWidth, int videoHeight) {
        // The previous video is closed first so its references can be replaced.
        closeVideo();
        isPlayVideo = true;
        // 开始执行视频操作
        FrameLayout videoBgContainer = bg.findViewById(R.id.dynamicPersonVideoBgContainer);
        if (videoBgContainer != null) {
            videoBgContainerRef = new WeakReference<>(videoBgContainer);
        }
        videoRef = new WeakReference<>(videoView);
        // With no proxy, the method returns after storing the references, leaving isPlayVideo true
        // without starting playback.
        if (MyVideoManager.getInstance().getProxy(this) == null) {
            return;
        }
        // Uses the first entry of getD, so it assumes that list holds at least one entry.
        String dynamicData = data.getD().get(0);
        String dynamicPic = getPicUrl(dynamicData);
        LogUtil.d("可见的第一个视图:" + dynamicPic);
        //根据播放位置 播放当前视频
        MyVideoManager.getInstance().playVideo2(this, videoView, dynamicPic, getVideoCallback(), videoWidth, videoHeight, videoBgContainer);
    }

    /**
     * 获取动态背景图
     */
    private String getPicUrl(String picUrl) {
        String dynamicPic;
        // Prefers the cached OSS path as prefix and falls back to the app's source domain when it
        // is empty.
        if (TextUtils.isEmpty(CacheData.INSTANCE.getMOssPath())) {
            dynamicPic = DataUtil.getSourceDomain(ZyBaseAgent.getApplication()) + picUrl;
        } else {
            dynamicPic = CacheData.INSTANCE.getMOssPath() + picUrl;
        }
        LogUtil.d("加载的图片哈哈哈:" + dynamicPic);
        return dynamicPic;
    }

    @Override
    public void onUpdate(Long userId, String item, int type) {
        // Sends the logged-in user's id with the item and type; the userId argument is not used.
        homePresenter.getlikeDynamic(new likeDynamicRequest(CacheData.INSTANCE.getMUserId(), item, type));
    }

    /**
     * These HomeContract.View callbacks are empty; even the like result in getlikeDynamicSuccess
     * is ignored.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void start() {

    }

    @Override
    public void showError(int errorCode, int callbackCode, String msg) {

    }

    @Override
    public void getImSigSuccess(ImSig data) {

    }

    @Override
    public void startUpdate(String version) {

    }

    @Override
    public void getVersionInfoSuccess(VersionInfo data) {

    }

    @Override
    public void uploadHeartFail() {

    }

    @Override
    public void uploadHeartSuccess(int follow, boolean boo) {

    }

    @Override
    public void followSuccess() {

    }

    @Override
    public void getVersionInfoSuccess2(VersionInfo data) {

    }

    @Override
    public void getImSigSuccess2(ImSig data) {

    }

    @Override
    public void getChatUpListSuccess(ChatUpUserList data) {

    }

    @Override
    public void sendChatUpListSuccess(refreshHello like) {

    }

    @Override
    public void getChatUpListSuccess2(ChatUpUserList data) {

    }

    @Override
    public void sendChatUpListV2Success(refreshHello like) {

    }

    @Override
    public void getrefreshHelloSuccess(refreshHello like) {

    }

    @Override
    public void getbannerListSuccess(bannerList data, int status) {

    }

    @Override
    public void getrefreshVideoEffectSuccess(refreshHello like) {

    }

    @Override
    public void getHelloCfgSuccess(HelloCfgList data) {

    }

    @Override
    public void getHelloCfgV2Success(HelloCfgList data) {

    }

    @Override
    public void getVideoEffectCfgSuccess(HelloCfgList data) {

    }

    @Override
    public void getlikeDynamicSuccess(refreshHello like) {

    }

    @Override
    public void getdynamicPlazaSuccess(PersonaDynamicRespondList vo) {

    }
}

/*
 * Drives a RecyclerView feed of PersonaDynamicRespond posts: an optional header row picked from
 * InitConfig.UI_TYPE and flag, the post rows, an optional targeted-recommendation row placed among
 * them, and one trailing spacer row. getItemCount recomputes dataSize and
 * targetedRecommendAdapterPosition, and getItemViewType reads both. onBindViewHolder subtracts the
 * header and card offsets to reach a list index, then runs one loader per part of the post. List
 * and card changes reach RecyclerView through runAdapterUpdate on the main thread. Asynchronous
 * results check released and view tags before touching views, and release() tears everything down
 * so getItemCount then returns 0.
 */
package zyxd.fish.live.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.callenia.baselibrary.bean.DynamicCommentRequest;
import com.callenia.baselibrary.bean.DynamicDetailTopicInfo;
import com.callenia.baselibrary.bean.LoveStoryEnterInfoDetail;
import com.callenia.baselibrary.bean.LoveStoryEnterInfoRespond;
import com.callenia.baselibrary.bean.PersonaDynamicRespond;
import com.callenia.baselibrary.bean.TopicSquareData;
import com.callenia.baselibrary.bean.TopicSquareList;
import com.callenia.baselibrary.bean.VideoPlayInfo;
import com.callenia.baselibrary.bean.likeDynamicRequest;
import com.callenia.baselibrary.callback.CallbackInt;
import com.callenia.baselibrary.em.AppUiType;
import com.callenia.baselibrary.helper.SwitchHelper;
import com.callenia.baselibrary.manager.VideoPlayManager;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.BannerLocation;
import com.callenia.baselibrary.utils.CacheData3;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.KBaseAgent;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.SoftKeyBoardHelper;
import com.callenia.baselibrary.utils.SoundPoolUtils;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.callenia.baselibrary.utils.decorate.SpaceItemDecoration;
import com.callenia.baselibrary.view.MyDrawableIndicator;
import com.callenia.baselibrary.widget.round.RoundFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.daltavia.pins_common.utils.ImageLoaderUtils;
import com.daltavia.pins_imbase.bean.TargetedRecommendBean;
import com.youth.banner.Banner;
import com.syvadex.hl.R;
import com.zhpan.bannerview.BannerViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.BannerInitData;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.CallManager;
import zyxd.fish.live.manager.CommentInputManager;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestDeleteDynamic;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.ui.activity.DynamicDetailPage;
import zyxd.fish.live.ui.activity.DynamicDetailPageData;
import zyxd.fish.live.ui.activity.DynamicSelfPageData;
import zyxd.fish.live.ui.activity.LoveStoryEnterData;
import zyxd.fish.live.ui.activity.LoveStoryHomeWeb;
import zyxd.fish.live.ui.activity.PersonaHomePageData;
import zyxd.fish.live.ui.view.FixedTextureVideoView;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DepthPageTransformer2;
import zyxd.fish.live.utils.DialogHelper;
import zyxd.fish.live.utils.HelloPaiPaiPre;
import zyxd.fish.live.utils.HomeInit;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;

/**
 * Each row is a VH and its kind is one of the int constants below. The same adapter serves several
 * screens, told apart by flag, and most loaders branch on both flag and InitConfig.UI_TYPE. A
 * change made for one screen or UI type therefore has to be checked against every other branch of
 * the same switch.
 */
public class DynamicTabAdapter extends RecyclerView.Adapter {
    /**
     * Held weakly so the adapter does not keep the screen alive; handlers call get() and stop when
     * it yields null. release() clears and nulls it, so handlers that call get() directly assume
     * release() has not run yet.
     */
    private WeakReference activityRef;
    /**
     * The adapter's own copy of the posts. The constructor and updateData copy the caller's list,
     * so outside edits have no effect until updateData is called again. release() sets it to null.
     */
    private List dynamicDataList;
    /**
     * Filled by the showBanner() callback, cleared and refilled in place on later results, and
     * handed by reference to HomeBannerAdapter in loadBanner.
     */
    private List bannerDataList;
    /**
     * Total row count from the last getItemCount(). getItemViewType treats dataSize - 1 as the
     * bottom spacer, so it must match the current data. Example: one header, three posts and no
     * card give 1 + 3 + 1 = 5, with the spacer at position 4.
     */
    private int dataSize = 0;
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    private final int DYNAMIC = 1;
    private final int BANNER = 2;
    private final int LOVE_STORY = 3;
    private final int TOPIC = 4;
    private final int BOTTOM = 5;
    private final int LOVE_STORY_UI10 = 6;
    private final int TARGETED_RECOMMEND = 7;
    private RecyclerView recyclerView;
    /**
     * hasInitBanner makes showBanner() start the banner request once until release() resets it;
     * hasBanner stays false until that request returns a non-empty list.
     */
    private boolean hasInitBanner;
    private boolean hasBanner;
    /**
     * Host view supplied by the screen. For flags 1 and 2 the comment bar is found under it, and
     * for flag 5 the like controls are read from it instead of from the row.
     */
    private View parentView;
    /**
     * Input box of the comment bar, found in clickComment; sendComment reads the text from it.
     */
    private EditText commentInput;
    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Created on the first inline comment and then reused. Most click handlers check isShow()
     * first and, if the keyboard is open, only close it, so a tap while typing dismisses the
     * keyboard instead of acting.
     */
    private SoftKeyBoardHelper keyboardHelper;
    /**
     * One-shot switch: while true, the next loadContent() call returns without touching the text
     * and resets it to false.
     */
    private boolean isDetailUpdate;
    /**
     * Prefix joined in front of every photo, video and cover path before loading; filled lazily
     * from CacheData on the first post bind while it is empty.
     */
    private String ossPath;
    private DynamicSelfPageData selfPageData;
    /**
     * itemView of the last bound bottom spacer row; updateBottomView changes its height while the
     * comment bar is open.
     */
    private View bottomView;
    /**
     * Banner instances kept so release(), onPause() and onResume() can stop, restart or destroy
     * them.
     */
    private Banner homeBanner;
    private Banner bannerLoveStory;
    /**
     * Pixel sizes shared by all instances, converted from dp on the first getSizeInfo() call; a
     * size113 of 0 means they are not computed yet.
     */
    private static int size113, size160, size200, size284;
    /**
     * Created in the constructor and destroyed in release(); clickVideo opens the player page
     * through it and does nothing once it is null.
     */
    private VideoPlayManager videoPageManager;// 视频播放
    private final String TAG = "DynamicTabAdapter_";
    // 1：动态广场，2：动态喜好界面，3：动态个人界面, 4:动态好友界面, 5:动态详情界面, 6:动态详情页弹窗, 7:互动通知
    private int flag;
    /**
     * Non-null once the non-UI14 love story banner has been built; loadLoveStory returns early
     * while it is set, so that banner is built once per adapter until release().
     */
    private LoveStoryBannerAdapter loveStoryBannerAdapter;
    /**
     * UI14 love story state. The fetched list is cached so later binds skip the request, and
     * currentLoveIndexUi14 holds the selected story as a list index, not a pager page, for the
     * more link.
     */
    private List loveStoryListUi14;
    private DyLoveImgAdapter loveStoryUi14BannerAdapter;
    private BannerViewPager loveStoryUi14Banner;
    /**
     * Page callback registered on the UI14 banner, stored next to the banner so both can be
     * dropped on rebind and in release().
     */
    private ViewPager2.OnPageChangeCallback loveStoryUi14PageCallback;
    private int currentLoveIndexUi14 = 0;
    /**
     * Sends the pat and accost requests for paiYiPai and sendHello.
     */
    private HelloPaiPaiPre helloPaiPaiPre = new HelloPaiPaiPre();
    /**
     * Sent to the detail page as an extra. In loadHello a value of 1 hides the greeting on the
     * detail screen, and in loadName it chooses the UI19 name colour.
     */
    private int familyType = 0;
    /**
     * Main-looper handler that runAdapterUpdate uses to switch threads or retry; release() removes
     * everything still queued on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean hasInit = false;
    /**
     * Set by release() and cleared by the constructor. getItemCount, binding and every
     * asynchronous callback check it first so nothing runs against nulled fields.
     */
    private boolean released = false;

    /**
     * Recommendation card data from setTargetedRecommend. targetedRecommendPosition is the post
     * index where the card goes; targetedRecommendAdapterPosition is the resulting row, recomputed
     * in getItemCount and -1 while no card is shown.
     */
    private TargetedRecommendBean targetedRecommendBean;
    private int targetedRecommendPosition = -1;
    private int targetedRecommendAdapterPosition = -1;

    /**
     * Holds the row view. getUserView is a findViewById on it and returns null when the row's
     * layout lacks that id, which is why loaders that share ids across layouts test for null.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private View view;
        private Banner banner;

        public VH(View v) {
            super(v);
            view = v;
            banner = view.findViewById(R.id.home_banner);
        }

        public View getUserView(int id) {
            return view.findViewById(id);
        }
    }

    /**
     * RecyclerView calls the raw-typed overload, which forwards to the VH version. The cast holds
     * because onCreateViewHolder returns a VH for every view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position);
    }

    /**
     * Same bridge for recycling, so the VH overload can clear tags and stop videos.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onViewRecycled((VH) holder);
    }

    /**
     * recycleRes() runs release() on the new instance first. That resets every field and sets
     * released to true, so the next line must clear released again, or getItemCount would report 0
     * and every bind would return at once.
     */
    public DynamicTabAdapter(Activity activity, View parentView, RecyclerView recyclerView, List list, int flag, int familyType) {
        recycleRes();
        released = false;

        activityRef = new WeakReference(activity);
        this.parentView = parentView;
        this.recyclerView = recyclerView;

        // A null list becomes an empty one, so dynamicDataList is non-null from here until
        // release().
        if (list == null) {
            dynamicDataList = new ArrayList();
        } else {
            dynamicDataList = new ArrayList(list);
        }

        // A fresh player manager each time, since release() destroyed and nulled any earlier one.
        videoPageManager = new VideoPlayManager();

        this.flag = flag;
        this.familyType = familyType;
    }

    /**
     * Only clickDelete reads this: after a successful delete it calls delete() on it with the
     * post's getA() value.
     */
    public void setSelfPageData(DynamicSelfPageData pageData) {
        selfPageData = pageData;
    }

    /**
     * Copies the incoming list on the calling thread, then swaps it in and runs a full
     * notifyDataSetChanged on the main thread through runAdapterUpdate. A null list clears the
     * feed. With flag 2 an empty list makes getItemCount return 0; on other flags the header and
     * spacer remain.
     */
    public void updateData(List list) {
        final List newList = list == null ? new ArrayList() : new ArrayList(list);

        runAdapterUpdate(() -> {
            dynamicDataList = newList;
            notifyDataSetChanged();
        });
    }

    /**
     * Runs task on the main thread at a moment when RecyclerView accepts change notifications.
     * From another thread it posts the task. On the main thread it runs at once, unless
     * recyclerView is in a layout pass, in which case it reposts itself and checks again on a
     * later turn. Once released is set the task is dropped, and release() also removes anything
     * still queued.
     */
    private void runAdapterUpdate(Runnable task) {
        Runnable safeTask = () -> {
            if (released) {
                return;
            }

            if (recyclerView != null && recyclerView.isComputingLayout()) {
                mainHandler.post(() -> runAdapterUpdate(task));
                return;
            }

            task.run();
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            safeTask.run();
        } else {
            mainHandler.post(safeTask);
        }
    }

    /**
     * Alias that simply calls release().
     */
    public void recycleRes() {
        release();
    }

    /**
     * Tears the adapter down. The guard makes a repeat call a no-op once the references are gone.
     * released is set before anything else so callbacks that arrive during or after teardown
     * return early. Banners are stopped before being destroyed, cached data, positions and flag
     * are reset, and the video manager is destroyed last.
     */
    public void release() {
        if (released && activityRef == null && recyclerView == null) {
            return;
        }

        released = true;
        // Drops queued runAdapterUpdate tasks, including retries still waiting for a layout pass
        // to end.
        mainHandler.removeCallbacksAndMessages(null);
        isDetailUpdate = false;

        if (keyboardHelper != null) {
            keyboardHelper.close();
            keyboardHelper = null;
        }

        if (homeBanner != null) {
            homeBanner.stop();
            homeBanner.destroy();
            homeBanner = null;
        }

        if (bannerLoveStory != null) {
            bannerLoveStory.stop();
            bannerLoveStory.destroy();
            bannerLoveStory = null;
        }

        if (loveStoryUi14Banner != null && loveStoryUi14PageCallback != null) {
            loveStoryUi14Banner.registerOnPageChangeCallback(null);
            loveStoryUi14Banner.onDestroy();
        }
        loveStoryUi14Banner = null;
        loveStoryUi14PageCallback = null;

        // Checked so release() does not remove a different adapter that the RecyclerView has been
        // given since.
        if (recyclerView != null && recyclerView.getAdapter() == this) {
            recyclerView.setAdapter(null);
        }

        parentView = null;
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }

        recyclerView = null;
        dataSize = 0;
        hasInitBanner = false;
        hasBanner = false;
        loveStoryBannerAdapter = null;
        loveStoryListUi14 = null;
        loveStoryUi14BannerAdapter = null;
        commentInput = null;
        dynamicDataList = null;
        bannerDataList = null;
        homeBannerAdapter = null;
        bottomView = null;
        targetedRecommendBean = null;
        targetedRecommendPosition = -1;
        targetedRecommendAdapterPosition = -1;
        LogUtil.d(TAG, "动态最后一项加载啊啊  recycleRes BOTTOM");
        // With flag 0 the flag filters no longer exclude headers, but getItemCount already returns
        // 0 because released is set.
        flag = 0;

        if (videoPageManager != null) {
            videoPageManager.destroy();
            videoPageManager = null;
        }
    }

    /**
     * Row kind for a position. Only position 0 can be a header, and it is chosen in the same order
     * getItemCount counts it, so the two methods must stay in step. Then comes the card row, then
     * the last row (dataSize - 1) as the spacer; every other row is a post. Both
     * targetedRecommendAdapterPosition and dataSize come from the most recent getItemCount().
     */
    public int getItemViewType(int position) {
        switch (InitConfig.UI_TYPE) {
            case UI9:
            case UI15:
            case UI16:
                // showBanner() may start the banner request on its first call and answer false;
                // the refresh after the result arrives queries the view type again.
                if (0 == position) {
                    if (showBanner()) {
                        return BANNER;
                    }
                }
                break;
            case UI10:
            case UI18:
                if (0 == position) {
                    // UI10 and UI18 merge the topic and love story entries into one header; a
                    // banner is used only when neither is enabled.
                    if (showTopicEnter() || showLoveStory()) {
                        return LOVE_STORY_UI10;
                    }

                    if (showBanner()) {
                        return BANNER;
                    }
                }
                break;
            default:
                // Default priority is topic entry, then love story, then banner; only the first
                // that applies becomes the header.
                if (0 == position) {
                    if (showTopicEnter()) {
                        return TOPIC;
                    }
                    // 恋爱故事
                    if (showLoveStory()) {
                        return LOVE_STORY;
                    }

                    // banner
                    if (showBanner()) {
                        return BANNER;
                    }
                }
                break;
        }

        // Example: one header, three posts and the card at post index 1 put the card at row 1 + 1
        // = 2, posts at rows 1, 3 and 4, and the spacer at 5.
        if (position == targetedRecommendAdapterPosition) {
            return TARGETED_RECOMMEND;
        }

        // 最后一项为底部占位
        if (position == dataSize - 1) {
            LogUtil.d(TAG, "动态最后一项加载啊啊  getItemViewType");
            return BOTTOM;
        }

        return DYNAMIC;
    }

    /**
     * Recomputes the row count and, as a side effect, dataSize and
     * targetedRecommendAdapterPosition. The rows are at most one header, every post, the card if
     * shown, and one bottom spacer. Returns 0 after release(), and also for flag 2 with no posts,
     * so that screen shows nothing at all.
     */
    public int getItemCount() {
        if (released) {
            return 0;
        }

        if (flag == 2 && (dynamicDataList == null || dynamicDataList.size() == 0)) {
            return 0;
        }

        // Both values are reset before counting so a removed header or card leaves no stale
        // position behind.
        dataSize = 0;
        targetedRecommendAdapterPosition = -1;
        switch (InitConfig.UI_TYPE) {
            case UI9:
            case UI15:
            case UI16:
                // banner
                if (showBanner()) {
                    dataSize++;
                }
                break;
            case UI10:
            case UI18:
                if (showTopicEnter() || showLoveStory()) {
                    dataSize++;
                } else if (showBanner()) {
                    dataSize++;
                }
                break;
            default:
                if (showTopicEnter()) {
                    dataSize++;
                } else if (showLoveStory()) {
                    dataSize++;
                } else if (showBanner()) {
                    dataSize++;
                }
                break;
        }

        // With a null list only the header, if any, is counted, and no spacer is added.
        if (dynamicDataList != null) {
            boolean showTargetedRecommend = showTargetedRecommend();
            if (showTargetedRecommend) {
                // The card's row is the header count plus its post index, taken before the posts
                // are added to dataSize.
                int recommendPosition = getActualTargetedRecommendPosition();
                targetedRecommendAdapterPosition = dataSize + recommendPosition;
            }

            // The +1 is the bottom spacer and the card adds one more. Example: no header, 4 posts
            // and the card at index 2 give card row 2 and dataSize 4 + 1 + 1 = 6.
            dataSize += dynamicDataList.size() + 1;
            if (showTargetedRecommend) {
                dataSize++;
            }
        }

        return dataSize;
    }

    /**
     * The card appears only on flag 1, with a bean, a non-negative index and a list present.
     */
    private boolean showTargetedRecommend() {
        return flag == 1 && targetedRecommendBean != null && targetedRecommendPosition >= 0 && dynamicDataList != null;
    }

    /**
     * Clamps the requested index to the list size, so an index past the posts places the card
     * after the last post and before the spacer. Example: index 10 with 3 posts gives 3.
     */
    private int getActualTargetedRecommendPosition() {
        return Math.min(targetedRecommendPosition, dynamicDataList.size());
    }

    /**
     * Silently ignored unless flag is 1, bean is non-null and position is at least 0. The
     * assignment and full refresh happen together on the main thread, so getItemCount sees the new
     * card at the next layout.
     */
    public void setTargetedRecommend(TargetedRecommendBean bean, int position) {
        if (flag != 1 || bean == null || position < 0) {
            return;
        }

        runAdapterUpdate(() -> {
            targetedRecommendBean = bean;
            targetedRecommendPosition = position;
            notifyDataSetChanged();
        });
    }

    /**
     * Inflates one layout per view type, using the application context from KBaseAgent rather than
     * the activity. For UI14 the love story header layout is looked up by name through
     * AppUtils.getLayoutId; the other layouts use R ids directly.
     */
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = KBaseAgent.Companion.getContext().getApplicationContext();
        if (viewType == BANNER) {
            View v = LayoutInflater.from(context).inflate(R.layout.threexdjy_banner_dynamic, parent, false);
            return new VH(v);
        }

        if (viewType == LOVE_STORY) {
            View v;
            if (InitConfig.UI_TYPE == AppUiType.UI14) {
                v = LayoutInflater.from(context).inflate(AppUtils.getLayoutId("threexdjy_banner_love_story_enter_ui14"), parent, false);
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.threexdjy_banner_love_story_enter, parent, false);
            }
            return new VH(v);
        } else if (viewType == TOPIC) {
            View v = LayoutInflater.from(context).inflate(R.layout.threexdjy_banner_love_and_topic_enter, parent, false);
            // The topic header background is resolved by image name for UI6, UI17 and UI21 and
            // comes from the fixed drawable otherwise.
            switch (InitConfig.UI_TYPE) {
                case UI6:
                case UI17:
                case UI21:
                    v.findViewById(R.id.dynamicTopBg).setBackgroundResource(AppUtils.getImageId("threexdjy_bg_dynamic_topic"));
                    break;
                default:
                    v.findViewById(R.id.dynamicTopBg).setBackgroundResource(R.drawable.threexdjy_bg_dynamic_topic);
                    break;
            }
            return new VH(v);
        }

        if (viewType == LOVE_STORY_UI10) {
            View v = LayoutInflater.from(context).inflate(R.layout.threexdjy_banner_love_and_topic_enter_ui10, parent, false);
            return new VH(v);
        }

        if (viewType == TARGETED_RECOMMEND) {
            View v = LayoutInflater.from(context).inflate(R.layout.threexdjy_item_dynamic_targeted_recommend, parent, false);
            return new VH(v);
        }

        if (viewType == BOTTOM) {
            LogUtil.d(TAG, "动态最后一项加载啊啊  onCreateViewHolder BOTTOM");

            // UI9, UI15 and UI16 use the second spacer layout on flags 1 and 2; every other case
            // leaves the switch and gets the first spacer layout.
            switch (InitConfig.UI_TYPE) {
                case UI9:
                case UI15:
                case UI16:
                    if (flag == 2 || flag == 1) {
                        View v = LayoutInflater.from(context).inflate(R.layout.threexdjy_dynamic_tab_item_view_bottom_empty2, parent, false);
                        return new VH(v);
                    }
                    break;
            }

            View v = LayoutInflater.from(context).inflate(R.layout.threexdjy_dynamic_tab_item_view_bottom_empty, parent, false);
            return new VH(v);
        }

        View v;
        // The post layout depends on the UI type; the loaders look up the same ids in each
        // variant, and some ids may be absent, hence their null checks.
        switch (InitConfig.UI_TYPE) {
            case UI2:
            case UI10:
                v = LayoutInflater.from(context).inflate(R.layout.threexdjy_dynamic_tab_item_view_parent_ui2, parent, false);
                break;
            case UI9:
            case UI15:
            case UI16:
                v = LayoutInflater.from(context).inflate(R.layout.threexdjy_dynamic_tab_item_view_parent_ui9, parent, false);
                break;
            default:
                v = LayoutInflater.from(context).inflate(R.layout.threexdjy_dynamic_tab_item_view_parent, parent, false);
                break;
        }

        return new VH(v);
    }

    /**
     * Binds one row. The switch mirrors getItemViewType: position 0 loads whichever header applies
     * and returns, otherwise one is subtracted for the header. The card offset is removed next,
     * leaving an index into dynamicDataList. An index inside the list binds a post; anything else
     * is the bottom spacer, whose view is kept in bottomView.
     */
    public void onBindViewHolder(VH holder, int pos) {
        if (released) {
            return;
        }

        int position = pos;

        switch (InitConfig.UI_TYPE) {
            case UI9:
            case UI15:
            case UI16:
                if (showBanner()) {
                    if (position == 0) {
                        loadBanner(holder);
                        return;
                    }
                    position--;
                }
                break;
            case UI10:
            case UI18:
                if (showTopicEnter() || showLoveStory()) {
                    if (position == 0) {
                        loadTopicEnterUI10(holder);
                        return;
                    }
                    position--;
                } else {
                    if (showBanner()) {
                        if (position == 0) {
                            loadBanner(holder);
                            return;
                        }
                        position--;
                    }
                }
                break;
            default:
                if (showTopicEnter()) {
                    if (position == 0) {
                        loadTopicEnter(holder);
                        return;
                    }
                    position--;
                } else {
                    if (showLoveStory()) {
                        if (position == 0) {
                            loadLoveStory(holder);
                            return;
                        }
                        position--;
                    } else {
                        if (showBanner()) {
                            if (position == 0) {
                                loadBanner(holder);
                                return;
                            }
                            position--;
                        }
                    }
                }
                break;
        }

        // Example: with a header and the card at index 1, adapter position 3 becomes 2 after the
        // header, and since 2 > 1 it becomes post index 1. Position 2 becomes 1 and binds the
        // card.
        if (showTargetedRecommend()) {
            int recommendPosition = getActualTargetedRecommendPosition();
            if (position == recommendPosition) {
                // The card row stores the bean as its plain tag, not under dynamicTabViewParent,
                // so isHolderBoundTo never matches it.
                holder.itemView.setTag(targetedRecommendBean);
                loadTargetedRecommend(holder);
                return;
            }
            if (position > recommendPosition) {
                position--;
            }
        }

        // Must be filled before loadPhoto and loadVideo, which prepend it to every path.
        if (TextUtils.isEmpty(ossPath)) {
            ossPath = CacheData.INSTANCE.getMOssPath();
        }

        int size = dynamicDataList == null ? 0 : dynamicDataList.size();
        LogUtil.d(TAG, "动态最后一项加载啊啊  onBindViewHolder position:" + position + "_size:" + size);
        // A null entry leaves the row as it was last bound; no loader runs.
        if (position >= 0 && position < size) {
            PersonaDynamicRespond dynamicBean = (PersonaDynamicRespond) dynamicDataList.get(position);
            if (dynamicBean == null) {
                return;
            }

            // The tag under dynamicTabViewParent holds getA() of the bound post. Delayed and
            // asynchronous work compares it through isHolderBoundTo, and onViewRecycled clears it.
            holder.itemView.setTag(R.id.dynamicTabViewParent, dynamicBean.getA());

            // 头像
            loadIcon(holder, dynamicBean);

            // 在线状态
            loadOnlineState(holder, dynamicBean);

            // 名字
            loadName(holder, dynamicBean);

            // 年龄和性别
            loadAge(holder, dynamicBean);

            // 真人
            loadRealPersonIcon(holder, dynamicBean);

            // 官方标识
            loadOfficialIcon(holder, dynamicBean);

            // 置顶标识
            loadTopIcon(holder, dynamicBean);

            // 展示话题
            loadTopic(holder, dynamicBean);
            // 打招呼-女拍一拍 男搭讪
            loadHello(holder, dynamicBean);

            // 发表时间
            loadPublicTime(holder, dynamicBean);

            // 阅读数
            loadReadCount(holder, dynamicBean);

            // 显示动态地址
            loadAddress(holder, dynamicBean);

            // 具体动态内容
            loadContent(holder, dynamicBean);
            // 具体动态图片
            loadPhoto(holder, dynamicBean);
            // 具体动态视频
            loadVideo(holder, dynamicBean);

            // 绑定动态数据
            binderData(holder, dynamicBean);

            // 点击头像进入个人主页动作
            clickToPersonaHome(holder, dynamicBean);
            // 点赞
            loadLikeCount(holder, dynamicBean);

            // 单个动态删除操作
            deleteDynamic(holder, dynamicBean);

            // 评论权限
            commentPermission(holder, dynamicBean);
            // 评论
            loadComment(holder, dynamicBean);

            // 动态 分割线
            loadSplitLine(holder);

            // 其它点击空白区域
            otherViewClick(holder, dynamicBean);

            // Among the loaders above, order matters only for loadContent, which isDetailUpdate
            // may skip once; the others each set their own views.
            updateReview(holder, dynamicBean);
            return;
        } else {
            // Reached for the spacer row, and also whenever the counted rows and the list size
            // disagree.
            LogUtil.d(TAG, "动态最后一项加载啊啊  onBindViewHolder BOTTOM");
            bottomView = holder.itemView;
        }
    }

    /**
     * Fills the card from the first entry of getRecommendUserVoList(); later entries are not
     * shown. With no bean or an empty list the card keeps its inflated state and gets no
     * listeners.
     */
    private void loadTargetedRecommend(VH holder) {
        if (targetedRecommendBean == null || targetedRecommendBean.getRecommendUserVoList() == null || targetedRecommendBean.getRecommendUserVoList().isEmpty()) {
            return;
        }

        List<TargetedRecommendBean.RecommendUser> userList = targetedRecommendBean.getRecommendUserVoList();
        TargetedRecommendBean.RecommendUser recommendUser = userList.get(0);

        String avatar = recommendUser.getAvatar() == null ? "" : recommendUser.getAvatar();

        ImageView ivAvatar = (ImageView) holder.getUserView(R.id.ivTargetedRecommendAvatar);
        ImageLoaderUtils.INSTANCE.loadAvatar(ivAvatar, avatar, 0, 0, 0, 0, AppUtils.dip2px(8));
        // Tapping the avatar opens the album on that single image, unless the keyboard is open, in
        // which case it only closes it, or the avatar string is empty.
        ivAvatar.setOnClickListener(view -> {
            if (keyboardHelper != null && keyboardHelper.isShow()) {
                keyboardHelper.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (TextUtils.isEmpty(avatar)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            List photoList = new ArrayList(1);
            photoList.add(avatar);
            AppUtils.openAlbum(photoList, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        TextView tvTitle = (TextView) holder.getUserView(R.id.tvTargetedRecommendTitle);
        TextView tvContent = (TextView) holder.getUserView(R.id.tvTargetedRecommendContent);
        TextView tvName = (TextView) holder.getUserView(R.id.tvTargetedRecommendName);
        TextView tvAge = (TextView) holder.getUserView(R.id.tvTargetedRecommendAge);

        tvTitle.setText(recommendUser.getTitle());
        tvContent.setText(recommendUser.getContent());
        tvName.setText(recommendUser.getName());
        tvAge.setText("" + recommendUser.getAge());
        tvName.setVisibility(!TextUtils.isEmpty(recommendUser.getName()) ? View.VISIBLE : View.GONE);
        // Age shows only when it is above 0, and the name only when it is non-empty.
        tvAge.setVisibility(recommendUser.getAge() > 0 ? View.VISIBLE : View.GONE);

        View llTags = holder.getUserView(R.id.llTargetedRecommendTags);
        TextView tvHometown = (TextView) holder.getUserView(R.id.tvTargetedRecommendHometown);
        TextView tvHeight = (TextView) holder.getUserView(R.id.tvTargetedRecommendHeight);
        TextView tvCharacter = (TextView) holder.getUserView(R.id.tvTargetedRecommendCharacter);
        View viewHometownDivider = holder.getUserView(R.id.viewTargetedRecommendHometownDivider);
        View viewHeightDivider = holder.getUserView(R.id.viewTargetedRecommendHeightDivider);

        boolean hasHometown = !TextUtils.isEmpty(recommendUser.getHometown());
        boolean hasHeight = !TextUtils.isEmpty(recommendUser.getHeight());
        boolean hasCharacter = !TextUtils.isEmpty(recommendUser.getCharacter());

        tvHometown.setText(recommendUser.getHometown());
        tvHometown.setVisibility(hasHometown ? View.VISIBLE : View.GONE);
        tvHeight.setText(recommendUser.getHeight());
        tvHeight.setVisibility(hasHeight ? View.VISIBLE : View.GONE);
        tvCharacter.setText(recommendUser.getCharacter());
        tvCharacter.setVisibility(hasCharacter ? View.VISIBLE : View.GONE);

        // Dividers sit only between shown tags. Example: hometown and character present, height
        // missing: the hometown divider shows because hometown && character holds, the height
        // divider hides because height is false, and the tag row shows.
        viewHometownDivider.setVisibility(hasHometown && (hasHeight || hasCharacter) ? View.VISIBLE : View.GONE);
        viewHeightDivider.setVisibility(hasHeight && hasCharacter ? View.VISIBLE : View.GONE);
        llTags.setVisibility(hasHometown || hasHeight || hasCharacter ? View.VISIBLE : View.GONE);

        // CallManager needs an AppCompatActivity; without one the tap is only tracked.
        holder.getUserView(R.id.llTargetedRecommendCall).setOnClickListener(view -> {
            Activity activity = activityRef == null ? null : (Activity) activityRef.get();
            if (!(activity instanceof AppCompatActivity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            new CallManager().callVideo((AppCompatActivity) activity, recommendUser.getUserId(), "动态广场定向推荐");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Flags 3, 4 and 5 never get a topic header; on other flags HomeInit decides.
     */
    public boolean showTopicEnter() {
        if (flag == 3 || flag == 4 || flag == 5) {
            return false;
        }

        return HomeInit.showTopicEnter();
    }

    /**
     * Decides whether the banner header exists. On flags other than 3, 4 and 5 the first call
     * starts BannerInitData.getBannerInfo and returns false. The callback stores the list, sets
     * hasBanner and triggers a full refresh, after which getItemCount and getItemViewType count
     * the header. Because getItemCount calls this method, the first layout starts the request.
     */
    public boolean showBanner() {
        if (flag != 3 && flag != 4 && flag != 5) {
            if (!hasInitBanner) {
                hasBanner = false;
                hasInitBanner = true;
                BannerInitData.getBannerInfo(BannerLocation.DYNAMIC, list -> {
                    if (released) {
                        return;
                    }

                    if (list != null && list.size() > 0) {
                        hasBanner = true;
                        if (bannerDataList == null) {
                            bannerDataList = new ArrayList();
                        } else {
                            bannerDataList.clear();
                        }

                        bannerDataList.addAll(list);
                    } else {
                        hasBanner = false;
                    }

                    // The refresh runs even when the list is empty, so a header counted earlier is
                    // removed.
                    runAdapterUpdate(() -> notifyDataSetChanged());
                });
            }
            return hasBanner;
        }

        return false;
    }

    /**
     * Flags 3, 4 and 5 never show the love story header; on other flags HomeInit decides.
     */
    public boolean showLoveStory() {
        if (flag == 3 || flag == 4 || flag == 5) {
            return false;
        }

        return HomeInit.showLoveStory();
    }

    /**
     * Builds the auto-looping banner on the first bind that has data and starts it. Later binds,
     * even on another holder, reuse it because homeBannerAdapter is already set. Nothing happens
     * before the banner list arrives, and any exception during setup is printed and otherwise
     * ignored.
     */
    public void loadBanner(VH holder) {
        if (released) {
            return;
        }

        if (bannerDataList == null || bannerDataList.size() == 0) {
            return;
        }

        try {
            if (homeBannerAdapter == null) {
                homeBanner = (Banner) holder.getUserView(R.id.bannerDynamic);
                homeBannerAdapter = new HomeBannerAdapter(bannerDataList, 3);
                homeBanner.setIndicator(new MyDrawableIndicator(ZyBaseAgent.getApplication(), R.mipmap.threexdjy_banner_normal, R.mipmap.threexdjy_banner_selected));
                homeBanner.isAutoLoop(true);
                homeBanner.setBannerRound(AppUtils.dip2px(5));
                homeBanner.setIndicatorGravity(2);
                homeBanner.setAdapter(homeBannerAdapter);
                homeBanner.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the spacer row's height in pixels. clickComment passes the screen height while the
     * comment bar is open, and the keyboard callback passes 0 to shrink it again. Does nothing
     * before a spacer has been bound, and expects the row's params to be MarginLayoutParams.
     */
    private void updateBottomView(final int height) {
        if (bottomView == null) {
            return;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomView.getLayoutParams();
        params.height = height;

        bottomView.setLayoutParams(params);
    }

    /**
     * Fills the love story header from LoveStoryEnterData. UI14 goes to its own pager. UI19 and
     * UI20 show one random entry with two avatars and its text; other UI types build a banner
     * adapter over the whole list. A result after release(), a null or wrong-typed result, or an
     * empty list is ignored.
     */
    public void loadLoveStory(VH holder) {
        if (InitConfig.UI_TYPE == AppUiType.UI14) {
            loadLoveStoryUi14(holder);
            return;
        }

        if (null != loveStoryBannerAdapter) {
            return;
        }

        LoveStoryEnterData.getData(bean -> {
            if (released) {
                return;
            }

            if (bean == null) {
                return;
            }

            if (!(bean instanceof LoveStoryEnterInfoRespond)) {
                return;
            }

            List<LoveStoryEnterInfoDetail> list = ((LoveStoryEnterInfoRespond) bean).getB();
            if (list == null || list.size() == 0) {
                return;
            }

            switch (InitConfig.UI_TYPE) {
                case UI19:
                case UI20:
                    View loveStoryBg = holder.getUserView(R.id.loveStoryBg);
                    if (null != loveStoryBg) {
                        loveStoryBg.setVisibility(View.GONE);
                    }

                    // The index comes from AppUtils.getRandomNumber(list.size()), and any value
                    // outside the list falls back to entry 0. Avatars use BannerInitData's cached
                    // bitmaps when present and load through Glide otherwise.
                    int random = AppUtils.toInt(AppUtils.getRandomNumber(list.size()));
                    LoveStoryEnterInfoDetail itemBean = list.get(random < list.size() ? random : 0);

                    Bitmap bitmapMale = BannerInitData.getLoveStoryImage(itemBean.getB());
                    Bitmap bitmapFemale = BannerInitData.getLoveStoryImage(itemBean.getC());

                    ImageView ivMale = (ImageView) holder.getUserView(R.id.loveStoryEnterIconSmall1);
                    ImageView ivFemale = (ImageView) holder.getUserView(R.id.loveStoryEnterIconSmall2);

                    if (null != ivMale) {
                        if (null != bitmapMale) {
                            ivMale.setImageBitmap(bitmapMale);
                        } else {
                            GlideUtilNew.loadCircle(ivMale, itemBean.getB());
                        }
                    }
                    if (null != ivFemale) {
                        if (null != bitmapFemale) {
                            ivFemale.setImageBitmap(bitmapFemale);
                        } else {
                            GlideUtilNew.loadCircle(ivFemale, itemBean.getC());
                        }
                    }

                    TextView tvContent = (TextView) holder.getUserView(R.id.loveStoryEnterContent);
                    if (null != tvContent) {
                        tvContent.setText(itemBean.getH());
                        ViewParent viewParent = tvContent.getParent();
                        if (viewParent instanceof ViewGroup) {
                            ((ViewGroup) viewParent).setOnClickListener(v -> {
                                // Tapping the text's parent stores the entry's share URL and opens
                                // the love story web page. In this branch loveStoryBannerAdapter
                                // stays null, so each bind of the header fetches the data again.
                                CacheData3.INSTANCE.setShareLoveHomeUrl(itemBean.getN());
                                AppUtils.startActivity(ZyBaseAgent.getActivity(), LoveStoryHomeWeb.class, false);
                                AppUtils.trackEvent(ZyBaseAgent.getApplication(), "click_lovestoryBT_inDynamicPage");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    }
                    break;
                default:
                    // Checked again inside the callback because another bind may have built the
                    // banner while this request was pending.
                    if (loveStoryBannerAdapter != null) {
                        return;
                    }

                    bannerLoveStory = (Banner) holder.getUserView(R.id.bannerLoveStory);
                    loveStoryBannerAdapter = new LoveStoryBannerAdapter(list);
                    bannerLoveStory.isAutoLoop(false);
                    bannerLoveStory.setAdapter(loveStoryBannerAdapter, true);
                    bannerLoveStory.setBannerRound(AppUtils.dip2px(10));
                    break;
            }
        });
    }

    /**
     * Topic header for default UI types. The love story part is shown and loaded when HomeInit
     * enables it and hidden otherwise; then the hot topic list is requested. Both requests run on
     * every bind of the header.
     */
    public void loadTopicEnter(VH holder) {
        View loveBg = holder.getUserView(R.id.loveStoryBg);
        if (HomeInit.showLoveStory()) {
            if (loveBg != null) {
                loveBg.setVisibility(View.VISIBLE);
            }
            loadLoveStory(holder);
        } else {
            if (loveBg != null) {
                loveBg.setVisibility(View.GONE);
            }
        }

        requestTopicHot(holder);
    }

    /**
     * Requests the first topic page and fills the header's RecyclerView. The callback checks
     * released, that activityRef still exists and that the holder is still bound to this adapter
     * before touching any view. A null result hides the list; a non-null result of another type
     * changes nothing.
     */
    public void requestTopicHot(VH holder) {
        RecyclerView topicEnterRl = (RecyclerView) holder.getUserView(R.id.topicEnterRl);
        RequestManager.topicList(1, new RequestBack() {
            public void onSuccess(Object result, String msg, int code, int requestCode) {
                super.onSuccess(result, msg, code, requestCode);
                if (released || activityRef == null) {
                    return;
                }

                if (holder.getBindingAdapter() != DynamicTabAdapter.this) {
                    return;
                }

                if (result == null) {
                    topicEnterRl.setVisibility(View.GONE);
                    return;
                }

                if (result instanceof TopicSquareList) {
                    TopicSquareList respond = (TopicSquareList) result;
                    if (respond.getA() != null && respond.getA().size() > 0) {
                        if (topicEnterRl == null) {
                            topicEnterRl.setVisibility(View.GONE);
                            return;
                        }

                        topicEnterRl.setVisibility(View.VISIBLE);

                        Activity activity = (Activity) activityRef.get();
                        if (activity == null) {
                            return;
                        }

                        int spaceStart = AppUtil.dip2px(activity, 14);
                        int spaceEnd = AppUtil.dip2px(activity, 10);

                        // UI13, UI19 and UI20 lay topics out in one vertical column; other types
                        // use a two-column grid.
                        AppUiType uiType = InitConfig.UI_TYPE;
                        switch (uiType) {
                            case UI13:
                            case UI19:
                            case UI20:
                                topicEnterRl.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                break;
                            default:
                                topicEnterRl.setLayoutManager(new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false));
                                break;
                        }
                        topicEnterRl.setNestedScrollingEnabled(false);
                        topicEnterRl.setAdapter(new TopicEnterAdapter(respond.getA()));
                        topicEnterRl.setHasFixedSize(true);

                        // Decoration is added only when none exists, because the same RecyclerView
                        // gets here again on rebind and each call would otherwise stack more
                        // spacing.
                        if (topicEnterRl.getItemDecorationCount() == 0) {
                            if (uiType != AppUiType.UI13) {
                                topicEnterRl.addItemDecoration(new SpaceItemDecoration(spaceStart, spaceEnd));
                            } else {
                                topicEnterRl.addItemDecoration(new SpaceItemDecoration(0, AppUtil.dip2px(activity, 18)));
                            }
                        }

                        // For UI12, UI13, UI14, UI19 and UI20 a more link, looked up by name,
                        // opens the topic square.
                        switch (uiType) {
                            case UI13:
                            case UI19:
                            case UI20:
                            case UI12:
                            case UI14:
                                View topicTitleMore = holder.getUserView(AppUtils.getViewId("topicTitleMore"));
                                if (respond.getA() != null && !respond.getA().isEmpty()) {
                                    topicTitleMore.setVisibility(View.VISIBLE);
                                    topicTitleMore.setOnClickListener(v -> {
                                        MFGT.INSTANCE.gotoTopicSquareAt(ZyBaseAgent.getActivity());
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                                break;
                            default:
                                break;
                        }

                        // UI14 also shows a background view, looked up by name, while topics
                        // exist.
                        if (uiType == AppUiType.UI14) {
                            View dynamicTopicBg = holder.getUserView(AppUtils.getViewId("dynamicTopicBg"));
                            if (respond.getA() != null && !respond.getA().isEmpty()) {
                                dynamicTopicBg.setVisibility(View.VISIBLE);
                            } else {
                                dynamicTopicBg.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        topicEnterRl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    // 头像
    public void loadIcon(VH holder, final PersonaDynamicRespond bean) {
        // Passes getK() to the icon loader: the circular loader for UI12, UI13, UI14 and UI16, the
        // plain one otherwise. Nothing loads when getK() is empty, so a reused row keeps its
        // earlier image; any exception is printed and ignored.
        if (holder == null || bean == null) {
            return;
        }

        try {
            ImageView icon = (ImageView) holder.getUserView(R.id.dynamicTabUserIcon);
            if (icon != null && !TextUtils.isEmpty(bean.getK())) {
                switch (InitConfig.UI_TYPE) {
                    case UI13:
                    case UI12:
                    case UI14:
                    case UI16:
                        GlideUtilNew.loadCircleIcon(icon, bean.getK());
                        break;
                    default:
                        GlideUtilNew.loadIcon(icon, bean.getK());
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 在线状态
    public void loadOnlineState(VH holder, final PersonaDynamicRespond bean) {
        // The online dot shows only when getM() equals the text "在线" exactly; clickVideo instead
        // tests whether getM() contains that text.
        View onlineState = (View) holder.getUserView(R.id.dynamicTabOnlineIcon);
        if (onlineState == null) {
            return;
        }

        if (TextUtils.equals("在线", bean.getM())) {
            onlineState.setVisibility(View.VISIBLE);
        } else {
            onlineState.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the author's profile from the avatar; flag 3 gets no listener. Before navigating it
     * registers a profile callback that clears the accost state on this bean, refreshes the list
     * and unregisters itself through onDestroy(). The callback reaches the adapter through a weak
     * reference, so a pending callback does not keep it alive.
     */
    public void clickToPersonaHome(VH holder, PersonaDynamicRespond bean) {
        // 个人主页-不能再跳转到个人主页
        if (flag == 3) {
            return;
        }

        holder.getUserView(R.id.dynamicTabUserIcon).setOnClickListener(view -> {
            if (keyboardHelper != null && keyboardHelper.isShow()) {
                keyboardHelper.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            WeakReference<DynamicTabAdapter> weakReference = new WeakReference<>(this);
            PersonaHomePageData.setHomeCallback(params -> {
                bean.setAccost(false);
                DynamicTabAdapter adapter = weakReference.get();
                if (adapter != null) {
                    adapter.refreshRespond(bean);
                }
                PersonaHomePageData.onDestroy();
            });

            // The profile callback is registered before this check, so it stays registered even
            // when the activity is gone.
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            AppUtil.trackEvent(activity, "click_UserInfo_InMomentsTab");
            MFGT.INSTANCE.gotoUserInfoActivity(activity, bean.getP(), getSource());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Maps flag to the source label sent with profile, greeting, chat and video actions; a flag
     * outside 1 to 7 yields an empty string.
     */
    private String getSource() {
        String source = "";
        switch (flag) {
            case 1:
                source = "动态广场";
                break;
            case 2:
                source = "动态喜好";
                break;
            case 3:
                source = "动态个人主页";
                break;
            case 4:
                source = "动态好友主页";
                break;
            case 5:
                source = "动态详情页";
                break;
            case 6:
                source = "动态详情页弹窗";
                break;
            case 7:
                source = "互动通知";
                break;
        }
        return source;
    }

    /**
     * Formats getL() with AppUtils.splitDate(…, 5) and passes it to AppUtil.setNickName together
     * with getU() and getR(); only UI19 with familyType 0 also passes an explicit white colour.
     */
    public void loadName(VH holder, PersonaDynamicRespond bean) {
        TextView userName = (TextView) holder.getUserView(R.id.dynamicTabUserName);

        String name = AppUtils.splitDate(bean.getL(), 5);
        if (InitConfig.UI_TYPE == AppUiType.UI19) {
            if (familyType == 0) {
                // UI19 名字白色显示
                AppUtil.setNickName(name, userName, bean.getU(), bean.getR(), "#FFFFFFFF");
            } else {
                AppUtil.setNickName(name, userName, bean.getU(), bean.getR());
            }
        } else {
            AppUtil.setNickName(name, userName, bean.getU(), bean.getR());
        }
    }

    // 年龄和性别
    public void loadAge(VH holder, PersonaDynamicRespond bean) {
        // The age badge hides for posts where getT() or getS() is true, the same values that drive
        // the top and official marks. UI14 shows the badge background with empty text.
        TextView age = (TextView) holder.getUserView(R.id.dynamicTabUserAge);
        if (age == null) {
            return;
        }

        if (bean.getT() || bean.getS()) {
            age.setVisibility(View.GONE);
        } else {
            age.setVisibility(View.VISIBLE);
            age.setText(InitConfig.UI_TYPE == AppUiType.UI14 ? "" : String.valueOf(bean.getW()));
            loadAgeBg(bean.getW1(), age);
        }
    }

    /**
     * Picks the badge from the value passed in: 0 uses the first icon and a per-UI text colour,
     * any other value the second icon. UI types without a case keep the TextView's current colour.
     */
    private void loadAgeBg(int gender, TextView age) {
        if (age == null) {
            return;
        }

        if (gender == 0) {
            age.setBackgroundResource(R.mipmap.threexdjy_sex_icon_0);
            switch (InitConfig.UI_TYPE) {
                case UI15:
                    age.setTextColor(Color.parseColor("#F970B2"));
                    break;
                case UI16:
                    age.setTextColor(Color.parseColor("#FF5CAD"));
                    break;
                case UI12:
                case UI13:
                    age.setTextColor(Color.parseColor("#FF57AE"));
                    break;
                case UI1:
                case UI11:
                    age.setTextColor(Color.parseColor("#FF6DDF"));
                    break;
                default:
                    break;
            }
        } else {
            age.setBackgroundResource(R.mipmap.threexdjy_sex_icon_1);
            switch (InitConfig.UI_TYPE) {
                case UI15:
                    age.setTextColor(Color.parseColor("#0F99FE"));
                    break;
                case UI16:
                    age.setTextColor(Color.parseColor("#668CFF"));
                    break;
                case UI12:
                case UI13:
                    age.setTextColor(Color.parseColor("#5674FF"));
                    break;
                case UI1:
                case UI11:
                    age.setTextColor(Color.parseColor("#508BFF"));
                    break;
                default:
                    break;
            }
        }
    }

    // 真人
    public void loadRealPersonIcon(VH holder, PersonaDynamicRespond bean) {
        // Reset to hidden first because rows are reused. It shows only when the viewer's gender is
        // 1, getX() is true and neither getT() nor getS() is set; UI5 uses its own image.
        ImageView trueIcon = (ImageView) holder.getUserView(R.id.dynamicTabRealPersonIcon);
        if (bean.getT() || bean.getS()) {
            trueIcon.setVisibility(View.GONE);
        } else {
            trueIcon.setVisibility(View.GONE);
            if (AppUtils.getMyGender() == 1) {
                if (bean.getX()) {
                    switch (InitConfig.UI_TYPE) {
                        case UI5:
                            trueIcon.setImageResource(R.mipmap.threexdjy_my_icon_true_ui5);
                            break;
                        default:
                            trueIcon.setImageResource(R.mipmap.threexdjy_my_icon_true);
                            break;
                    }
                    trueIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // 官方标识
    public void loadOfficialIcon(VH holder, PersonaDynamicRespond bean) {
        // Reset to hidden first because rows are reused, then shown while getS() is true.
        ImageView officialIcon = (ImageView) holder.getUserView(R.id.dynamicTabOfficialIcon);
        if (officialIcon == null) {
            return;
        }

        officialIcon.setVisibility(View.GONE);
        if (bean.getS()) {
            officialIcon.setVisibility(View.VISIBLE);
        }
    }

    // 置顶标识
    public void loadTopIcon(VH holder, PersonaDynamicRespond bean) {
        // Reset to hidden first because rows are reused, then shown while getT() is true.
        TextView onTopIcon = (TextView) holder.getUserView(R.id.dynamicTabOnTopIcon);
        if (onTopIcon == null) {
            return;
        }

        onTopIcon.setVisibility(View.GONE);
        if (bean.getT()) {
            onTopIcon.setVisibility(View.VISIBLE);
        }
    }

    // 打招呼
    public void loadHello(VH holder, final PersonaDynamicRespond bean) {
        // Sets up the greeting control. Flags 3 and 4 hide it; flag 5 hides it when familyType is
        // 1 or the detail page's user is the viewer. Otherwise viewer gender 0 gets the pat
        // action, and other viewers get accost while getAccost() is true and private chat once it
        // is false. UI11, UI12 and UI13 use the helloParent pill with their own text, colours and
        // icon; other types use the single icon.
        ImageView dynamicTabHelloIcon = (ImageView) holder.getUserView(R.id.dynamicTabHelloIcon);
        RoundFrameLayout helloParent = (RoundFrameLayout) holder.getUserView(R.id.dynamicTabHelloParent);

        if (flag == 3 || flag == 4) {
            dynamicTabHelloIcon.setVisibility(View.GONE);
            if (null != helloParent) {
                helloParent.setVisibility(View.GONE);
            }
            return;
        }

        if (flag == 5) {
            if (familyType == 1) {
                dynamicTabHelloIcon.setVisibility(View.GONE);
                if (null != helloParent) {
                    helloParent.setVisibility(View.GONE);
                }
                return;
            } else {
                Long userId = DynamicDetailPageData.getUserId();
                if (userId == AppUtils.getUserId()) {
                    dynamicTabHelloIcon.setVisibility(View.GONE);
                    if (null != helloParent) {
                        helloParent.setVisibility(View.GONE);
                    }
                    return;
                }
            }
        }
        // helloParent may be missing from the row layout, hence its null checks; the icon view is
        // expected to be present.
        if (AppUtils.getMyGender() == 0) {// 女
            switch (InitConfig.UI_TYPE) {
                case UI12:
                    dynamicTabHelloIcon.setVisibility(View.GONE);
                    if (null != helloParent) {
                        helloParent.setVisibility(View.VISIBLE);

                        TextView tvSayHello = helloParent.findViewById(R.id.homeFraUserHelloName);
                        tvSayHello.setText("拍一拍");

                        ImageView ivSayHello = helloParent.findViewById(R.id.homeFraUserHelloIv);
                        ivSayHello.setBackgroundResource(AppUtils.getImageId("threexdjy_common_hello_ic_male"));
                    }
                    break;
                case UI11:
                    dynamicTabHelloIcon.setVisibility(View.GONE);
                    if (null != helloParent) {
                        helloParent.setVisibility(View.VISIBLE);

                        TextView tvSayHello = helloParent.findViewById(R.id.homeFraUserHelloName);
                        tvSayHello.setText("拍一拍");
                        tvSayHello.setTextColor(Color.parseColor("#FF7134"));

                        helloParent.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#33FFDC5E"), Color.parseColor("#33FF7134")});

                        ImageView ivSayHello = helloParent.findViewById(R.id.homeFraUserHelloIv);
                        ivSayHello.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_dashan_love_icon"));

                    }
                    break;
                case UI13:
                    dynamicTabHelloIcon.setVisibility(View.GONE);
                    if (null != helloParent) {
                        helloParent.setVisibility(View.VISIBLE);

                        TextView tvSayHello = helloParent.findViewById(R.id.homeFraUserHelloName);
                        tvSayHello.setText("拍一拍");
                        tvSayHello.setTextColor(Color.parseColor("#0B0B0B"));

                        helloParent.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFB92B"), Color.parseColor("#F9D441")});

                        ImageView ivSayHello = helloParent.findViewById(R.id.homeFraUserHelloIv);
                        ivSayHello.setBackgroundResource(AppUtils.getImageId("threexdjy_common_hello_ic_male"));

                    }
                    break;
                default:
                    dynamicTabHelloIcon.setVisibility(View.VISIBLE);
                    dynamicTabHelloIcon.setImageResource(R.mipmap.threexdjy_home_dynamic_paipai);
                    break;
            }
        } else {// 男
            if (bean.getAccost()) {
                switch (InitConfig.UI_TYPE) {
                    case UI12:
                        dynamicTabHelloIcon.setVisibility(View.GONE);
                        if (null != helloParent) {
                            helloParent.setVisibility(View.VISIBLE);

                            TextView tvSayHello = helloParent.findViewById(R.id.homeFraUserHelloName);
                            tvSayHello.setText("搭讪");

                            ImageView ivSayHello = helloParent.findViewById(R.id.homeFraUserHelloIv);
                            ivSayHello.setBackgroundResource(AppUtils.getImageId("threexdjy_common_hello_ic_female"));
                        }
                        break;
                    case UI11:
                        dynamicTabHelloIcon.setVisibility(View.GONE);
                        if (null != helloParent) {
                            helloParent.setVisibility(View.VISIBLE);

                            TextView tvSayHello = helloParent.findViewById(R.id.homeFraUserHelloName);
                            tvSayHello.setText("搭讪");
                            tvSayHello.setTextColor(Color.parseColor("#FF7134"));

                            helloParent.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#33FFDC5E"), Color.parseColor("#33FF7134")});

                            ImageView ivSayHello = helloParent.findViewById(R.id.homeFraUserHelloIv);
                            ivSayHello.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_dashan_love_icon"));

                        }
                        break;
                    case UI13:
                        dynamicTabHelloIcon.setVisibility(View.GONE);
                        if (null != helloParent) {
                            helloParent.setVisibility(View.VISIBLE);

                            TextView tvSayHello = helloParent.findViewById(R.id.homeFraUserHelloName);
                            tvSayHello.setText("搭讪");
                            tvSayHello.setTextColor(Color.parseColor("#0B0B0B"));

                            helloParent.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#FFB92B"), Color.parseColor("#F9D441")});

                            ImageView ivSayHello = helloParent.findViewById(R.id.homeFraUserHelloIv);
                            ivSayHello.setBackgroundResource(AppUtils.getImageId("threexdjy_common_hello_ic_female"));

                        }
                        break;
                    case UI19:
                        if (null != helloParent) {
                            helloParent.setVisibility(View.GONE);
                        }
                        dynamicTabHelloIcon.setVisibility(View.VISIBLE);
                        dynamicTabHelloIcon.setImageResource(R.mipmap.threexdjy_ui_4_home_dynamic_dashan);
                        break;
                    default:
                        dynamicTabHelloIcon.setVisibility(View.VISIBLE);
                        dynamicTabHelloIcon.setImageResource(R.mipmap.threexdjy_home_dynamic_dashan);
                        break;
                }
            } else {
                switch (InitConfig.UI_TYPE) {
                    case UI12:
                        dynamicTabHelloIcon.setVisibility(View.GONE);
                        if (null != helloParent) {
                            helloParent.setVisibility(View.VISIBLE);

                            TextView tvPrivateChat = helloParent.findViewById(R.id.homeFraUserHelloName);
                            tvPrivateChat.setText("私聊");

                            ImageView ivPrivateChat = helloParent.findViewById(R.id.homeFraUserHelloIv);
                            ivPrivateChat.setBackgroundResource(AppUtils.getImageId("threexdjy_common_chat_ic_ui12"));
                        }
                        break;
                    case UI11:
                        dynamicTabHelloIcon.setVisibility(View.GONE);
                        if (null != helloParent) {
                            helloParent.setVisibility(View.VISIBLE);

                            TextView tvPrivateChat = helloParent.findViewById(R.id.homeFraUserHelloName);
                            tvPrivateChat.setText("私聊");

                            // In this branch a missing activity returns before the click listeners
                            // at the end of the method are set.
                            if ((Activity) activityRef.get() == null) {
                                return;
                            }

                            tvPrivateChat.setTextColor(AppUtils.getColor(R.color.white));
                            helloParent.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#ff6ddf"), Color.parseColor("#763dd2")});

                            ImageView ivChat = helloParent.findViewById(R.id.homeFraUserHelloIv);
                            ivChat.setBackgroundResource(AppUtils.getImageId("threexdjy_eleven_chat_icon"));

                        }
                        break;
                    case UI13:
                        dynamicTabHelloIcon.setVisibility(View.GONE);
                        if (null != helloParent) {
                            helloParent.setVisibility(View.VISIBLE);

                            TextView tvPrivateChat = helloParent.findViewById(R.id.homeFraUserHelloName);
                            tvPrivateChat.setText("私聊");
                            tvPrivateChat.setTextColor(Color.parseColor("#F7CE28"));

                            helloParent.getDelegate().setBackgroundColors(new int[]{Color.parseColor("#0B0B0B"), Color.parseColor("#0B0B0B")});

                            ImageView ivPrivateChat = helloParent.findViewById(R.id.homeFraUserHelloIv);
                            ivPrivateChat.setBackgroundResource(AppUtils.getImageId("threexdjy_common_chat_ic_ui12"));


                        }
                        break;
                    default:
                        if (null != helloParent) {
                            helloParent.setVisibility(View.GONE);
                        }
                        dynamicTabHelloIcon.setVisibility(View.VISIBLE);
                        dynamicTabHelloIcon.setImageResource(R.mipmap.threexdjy_home_dynamic_msg);
                        break;
                }
            }
        }

        // Both views get a listener so whichever the UI shows responds; both pass the same icon so
        // clickHello can throttle it and update it.
        if (null != helloParent) {
            helloParent.setOnClickListener(view -> {
                if (bean != null) {
                    clickHello(holder, bean, dynamicTabHelloIcon);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        dynamicTabHelloIcon.setOnClickListener(view -> {
            if (bean != null) {
                clickHello(holder, bean, dynamicTabHelloIcon);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * A tap while the keyboard is open only closes it. Otherwise the icon goes to
     * AppUtils.setViewClickableTime with 1000; then a viewer of gender 0 sends a pat, and other
     * viewers send an accost while getAccost() is true or open a chat once it is false.
     */
    public void clickHello(VH holder, PersonaDynamicRespond bean, ImageView icon) {
        if (keyboardHelper != null && keyboardHelper.isShow()) {
            keyboardHelper.close();
            return;
        }

        AppUtils.setViewClickableTime(icon, 1000);

        // 拍拍一下&&回复
        if (AppUtils.getMyGender() == 0) { // 女
            paiYiPai(bean);
        } else { // 男——搭讪或私聊
            if (bean.getAccost()) {
                sendHello(holder, bean, icon);
            } else {
                startChat(bean);
            }
        }
    }

    /**
     * Sends an accost through helloPaiPaiPre. On code 0 the bean switches to chat mode, loadHello
     * rebinds the same holder, and the icon is also set to the message image; any other code
     * changes nothing.
     */
    private void sendHello(VH holder, final PersonaDynamicRespond bean, ImageView icon) {
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        AppUtil.trackEvent(activity, "click_SayHiBT_InMoment_Male");
        helloPaiPaiPre.helloBack(bean.getP(), bean.getL(), getSource(), (code, desc, o) -> {
            if (code == 0) {
                bean.setAccost(false);
                loadHello(holder, bean);
                icon.setImageResource(R.mipmap.threexdjy_home_dynamic_msg);
            }
        });
    }

    /**
     * Stops with a tip when CacheData's getMSex() equals the post's getW1(); otherwise tracks the
     * tap and opens chat with getP(), getL(), getK() and the source label.
     */
    private void startChat(PersonaDynamicRespond bean) {
        if (CacheData.INSTANCE.getMSex() == bean.getW1()) {
            ToastUtil.showToast(AppUtils.getString(R.string.family_chat_tip));
            return;
        }

        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        AppUtil.trackEvent(activity, "click_PrivateChatBT_InMoment_Male");
        AppUtil.startChatActivity(bean.getP(), bean.getL(), bean.getK(), getSource());
    }

    /**
     * Sends a pat; on code 0 the device vibrates through SoundPoolUtils.
     */
    private void paiYiPai(PersonaDynamicRespond bean) {
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        AppUtil.trackEvent(activity, "click_PatBT_InMoment_Female");
        helloPaiPaiPre.paiPaiBack(bean.getP(), bean.getL(), getSource(), (code, desc, o) -> {
            if (code == 0) {
                if (activity != null) {
                    SoundPoolUtils.getInstance(false, true).startVibratorWave();
                }
            }
        });
    }

    // 发表时间
    public void loadPublicTime(VH holder, PersonaDynamicRespond bean) {
        // For UI2, UI6, UI17 and UI21 the time is hidden here and loadLikeCount writes it into the
        // first like text instead. Elsewhere getTimeDesc() replaces getO() only while
        // SwitchHelper.showUnreadMsg() is on and the description is non-empty.
        TextView publicTime = (TextView) holder.getUserView(R.id.dynamicTabPublicTime);
        switch (InitConfig.UI_TYPE) {
            case UI2:
            case UI6:
            case UI17:
            case UI21:
                publicTime.setVisibility(View.GONE);
                break;
            default:
                String userMsg = bean.getTimeDesc();
                if ((!SwitchHelper.INSTANCE.showUnreadMsg() || TextUtils.isEmpty(userMsg))) {
                    publicTime.setText(bean.getO());
                } else {
                    publicTime.setText(userMsg);
                }
                break;
        }
    }

    // 阅读数
    public void loadReadCount(VH holder, PersonaDynamicRespond bean) {
        // Read count. UI10 on flags other than 5, 6 and 7 uses the second counter and shows "0"
        // for an empty value, or on flag 3 while getF() is 0. Other UI types hide the second
        // counter and use the first, which is hidden on flag 3 while getF() is 0.
        View readLl = (View) holder.getUserView(R.id.dynamicReadLl);
        View readParent = (View) holder.getUserView(R.id.dynamicTabReadParent);
        TextView readCount2 = (TextView) holder.getUserView(R.id.dynamicTabReadCount2);

        switch (InitConfig.UI_TYPE) {
            case UI10:
                if (flag == 5 || flag == 6 || flag == 7) {
                    loadReadTxt(holder, bean);
                } else {
                    readLl.setVisibility(View.GONE);
                    readParent.setVisibility(View.VISIBLE);
                    String readStr = bean.getI();
                    if (flag == 3 && bean.getF() == 0) {
                        readStr = "0";
                    }
                    readCount2.setText(TextUtils.isEmpty(readStr) ? "0" : readStr);
                }

                break;
            default:
                readParent.setVisibility(View.GONE);
                if (flag == 3) {
                    if (bean.getF() == 0) {
                        readLl.setVisibility(View.GONE);
                    } else {
                        loadReadTxt(holder, bean);
                    }
                } else {
                    loadReadTxt(holder, bean);
                }

                break;
        }
    }

    /**
     * Shows the read row with getI() followed by the read label, or hides it when getI() is empty.
     */
    private void loadReadTxt(VH holder, PersonaDynamicRespond bean) {
        if (holder == null || bean == null) {
            return;
        }

        View readLl = (View) holder.getUserView(R.id.dynamicReadLl);
        TextView readCount = (TextView) holder.getUserView(R.id.dynamicTabReadCount);
        if (TextUtils.isEmpty(bean.getI())) {
            readLl.setVisibility(View.GONE);
        } else {
            readLl.setVisibility(View.VISIBLE);
            readCount.setText(bean.getI() + "阅读");
        }
    }

    // 显示动态地址
    public void loadAddress(VH holder, PersonaDynamicRespond bean) {
        // UI1 and UI10 hide this row, and loadTopic shows getV() in the topic line for them
        // instead. Other types show getV() here when it is non-empty.
        View readLl = (View) holder.getUserView(R.id.dynamicTabAddressLl);
        TextView addressTxt = (TextView) holder.getUserView(R.id.dynamicTabAddress);

        switch (InitConfig.UI_TYPE) {
            case UI1:
            case UI10:
                readLl.setVisibility(View.GONE);
                break;
            default:
                if (!TextUtils.isEmpty(bean.getV())) {
                    readLl.setVisibility(View.VISIBLE);
                    addressTxt.setText(bean.getV());
                } else {
                    readLl.setVisibility(View.GONE);
                }
                break;
        }
    }

    // 具体动态内容
    public void loadContent(VH holder, PersonaDynamicRespond bean) {
        // Skipped once after setDetailUpdate(true), leaving the text as it was; the switch resets
        // here, so only the next bound post is skipped.
        if (isDetailUpdate) {
            isDetailUpdate = false;
            return;
        }

        TextView content = (TextView) holder.getUserView(R.id.dynamicTabContent);
        TextView contentMore = (TextView) holder.getUserView(R.id.dynamicTabContentMore);
        View contentParent = (View) holder.getUserView(R.id.dynamicTabContentParent);

        contentMore.setVisibility(View.GONE);

        // The text is getA2() placed before getC() when getA2() is non-empty.
        String text = bean.getC();
        String a2 = bean.getA2();
        if (!TextUtils.isEmpty(a2)) {
            text = a2 + text;
        }
        content.setText(text);
        if (!TextUtils.isEmpty(text)) {
            contentParent.setVisibility(View.VISIBLE);
            // The check waits 200 ms so the TextView has a layout. By then the row may have been
            // recycled, so it first confirms the holder still shows this post. A positive ellipsis
            // count on the last line means the text was cut off, and only then does the expand
            // link appear.
            content.postDelayed(() -> {
                if (released) {
                    return;
                }

                if (!isHolderBoundTo(holder, bean)) {
                    return;
                }

                Layout layout = content.getLayout();
                if (layout == null) {
                    return;
                }

                int lines = layout.getEllipsisCount(content.getLineCount() - 1);
                if (lines <= 0) { // 内容没有被省略
                    return;
                }

                clickReadAllContent(content, contentMore);
            }, 200);
        } else {
            contentParent.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the expand link toggle the text. Its tag holds the state, 0 collapsed and 1 expanded:
     * expanding lifts the line limit, collapsing sets it back to 5. The first tap expands because
     * the tag starts at 0, and the link's starting text comes from the layout.
     */
    public void clickReadAllContent(TextView content, TextView contentMore) {
        contentMore.setTag(0);
        contentMore.setVisibility(View.VISIBLE);

        contentMore.setOnClickListener(v -> {
            if (keyboardHelper != null && keyboardHelper.isShow()) {
                keyboardHelper.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            int countMore = (int) v.getTag();
            if (countMore == 0) {
                contentMore.setTag(1);
                contentMore.setText("收起>");
                content.setMaxLines(Integer.MAX_VALUE);
            } else {
                contentMore.setTag(0);
                contentMore.setText("<全文");
                content.setMaxLines(5);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 具体动态图片
    public void loadPhoto(VH holder, PersonaDynamicRespond bean) {
        View photoParent = (View) holder.getUserView(R.id.dynamicTabPictureContainer);
        List ossPhotoPath = bean.getD();
        // 类型 3:视频
        // 非视频类型且有图片
        if (bean.getB() != 3 && ossPhotoPath != null && !ossPhotoPath.isEmpty()) {
            // Photo grid for posts whose getB() is not 3 and whose getD() list is non-empty. All
            // three containers are reset first, including their binding tags, so late size
            // callbacks from an earlier bind are ignored. The count then picks one: 1 uses the
            // single-image line, 2 or 4 the two-column grid, 3 and 5 to 9 the three-column grid. A
            // count above 9 matches no case, so every container stays hidden.
            photoParent.setVisibility(View.VISIBLE);

            LinearLayout photoContainer1 = (LinearLayout) holder.getUserView(R.id.dynamicTabPictureContainer1);
            LinearLayout photoContainer2 = (LinearLayout) holder.getUserView(R.id.dynamicTabPictureContainer2);
            LinearLayout photoContainer3 = (LinearLayout) holder.getUserView(R.id.dynamicTabPictureContainer3);

            photoContainer1.setTag(R.id.dynamicTabViewParent, null);
            photoContainer2.setTag(R.id.dynamicTabViewParent, null);
            photoContainer3.setTag(R.id.dynamicTabViewParent, null);

            photoContainer1.setTag(0);
            photoContainer2.setTag(0);
            photoContainer3.setTag(0);

            photoContainer1.setVisibility(View.GONE);
            photoContainer2.setVisibility(View.GONE);
            photoContainer3.setVisibility(View.GONE);
            int photoSize = ossPhotoPath.size();
            switch (photoSize) {
                case 1: // 1张照片
                    loadLineOne(photoContainer1, bean);
                    break;
                case 2: // 2张照片
                case 4: // 4张照片
                    loadLineTwo(photoContainer2, ossPhotoPath, bean, photoSize);
                    photoContainer2.setVisibility(View.VISIBLE);
                    break;
                case 3: // 3张照片
                case 5: // 5张照片
                case 6: // 6张照片
                case 7: // 7张照片
                case 8: // 8张照片
                case 9: // 9张照片
                    loadLineThree(photoContainer3, ossPhotoPath, bean, photoSize);
                    photoContainer3.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            photoParent.setVisibility(View.GONE);
        }
    }

    // 是否开启了高斯模糊
    private boolean isOpenGaoSi(PersonaDynamicRespond bean) {
        // True on flag 3 for a post whose getF() is 0 while SwitchHelper enables the blur icon;
        // photos then load blurred and taps show the review toast instead of opening.
        return (flag == 3 && bean != null && 0 == bean.getF() && SwitchHelper.INSTANCE.showSafeBlurIcon());
    }

    // 加载动态图片
    private void loadDynamicImage(ImageView imageView, String path, PersonaDynamicRespond bean) {
        // Loads blurred through ImageLoaderUtils when isOpenGaoSi is true, and plain through Glide
        // otherwise.
        if (isOpenGaoSi(bean)) {
            ImageLoaderUtils.INSTANCE.loadBlurIcon(imageView, path, 15, 5, false, R.mipmap.threexdjy_iv_bg_round_default, AppUtils.dip2px(9));
        } else {
            //加载原始图片
            GlideUtilNew.load(imageView, path);
        }
    }

    /**
     * Single photo. The container is tagged with getA() so the asynchronous size callback can
     * check it still belongs to this post. When getZ() and getA1() are both non-zero the shape
     * comes from calculateScale; otherwise the first image is fetched to measure it and the layout
     * waits for that result. The container is made visible before the result arrives.
     */
    private void loadLineOne(LinearLayout photoContainer, PersonaDynamicRespond bean) {
        List ossPhotoPath = bean.getD();

        photoContainer.setTag(R.id.dynamicTabViewParent, bean.getA());
        photoContainer.setVisibility(View.GONE);
        // 视频类型或没有图片
        if (bean.getB() == 3 || ossPhotoPath == null || ossPhotoPath.size() == 0) {
            return;
        }

        int z = bean.getZ();
        int a1 = bean.getA1();
        if (z != 0 && a1 != 0) {
            int scale = calculateScale(bean);
            startLoadLineOne(photoContainer, bean, scale, ossPhotoPath);
        } else {
            String url = (String) ossPhotoPath.get(0);
            GlideUtilNew.loadPicture(url, (str, width, height) -> {
                if (!isViewBoundTo(photoContainer, bean)) {
                    return;
                }
                int scale = AppUtils.calculatePictureScale(width, height);
                startLoadLineOne(photoContainer, bean, scale, ossPhotoPath);
            });
        }

        photoContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The container holds one child per shape, and child i shows when i + 1 equals scale, so 1, 2
     * and 3 pick the first, second and third child. Only the first path is used. getSizeInfo is
     * called here so the shared pixel sizes are filled.
     */
    private void startLoadLineOne(LinearLayout photoContainer, PersonaDynamicRespond bean, int scale, List ossPhotoPath) {
        getSizeInfo(scale);

        for (int i = 0; i < photoContainer.getChildCount(); i++) {
            View photo = photoContainer.getChildAt(i);
            if (photo == null) {
                continue;
            }

            photo.setVisibility(View.GONE);
            ImageView photoIv = photo.findViewById(R.id.dynamicTabUserPicture);
            if (i + 1 == scale) {
                photoIv.setVisibility(View.VISIBLE);
                String path = ossPath + (String) ossPhotoPath.get(0);

                //加载原始图片
                loadDynamicImage(photoIv, path, bean);

                photo.setVisibility(View.VISIBLE);
                // 点击
                clickPhoto(photoIv, ossPhotoPath, 0, bean);
            }
        }
    }

    /**
     * Converts a shape to width and height in pixels. Example: scale 2 gives 284 dp by 200 dp,
     * scale 1 a 160 dp square, scale 3 113 dp by 160 dp.
     */
    private int[] getSizeInfo(int scale) {
        if (size113 == 0) {
            size113 = AppUtils.dip2px(113);
            size160 = AppUtils.dip2px(160);
            size200 = AppUtils.dip2px(200);
            size284 = AppUtils.dip2px(284);
        }

        int width = 113, height = 160;
        switch (scale) {
            case 1:
                width = size160;
                height = width;
                break;
            case 2:
                width = size284;
                height = size200;
                break;
            case 3:
                width = size113;
                height = size160;
                break;
        }
        return new int[]{width, height};
    }

    /**
     * Two-column grid: one row for 2 photos, two rows for 4. The image views of every row are
     * gathered in row order and hidden, then the first size of them are shown. Example with 4
     * photos and two rows of two: slots 0 to 3 fill both rows. Tapping slot i opens the album at
     * photo i.
     */
    private void loadLineTwo(LinearLayout photoContainer, final List ossPhotoPath2, PersonaDynamicRespond bean, int size) {
        int n = 1;
        if (size == 4) {// 4张照片
            n = 2;
        }

        List<ImageView> allPhotoIv = new ArrayList<>();

        for (int i = 0; i < photoContainer.getChildCount(); i++) {
            LinearLayout line = (LinearLayout) photoContainer.getChildAt(i);
            if (i < n) {
                line.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
            }
            for (int j = 0; j < line.getChildCount(); j++) {
                View photo = line.getChildAt(j);
                ImageView photoIv = ((View) photo).findViewById(R.id.dynamicTabUserPicture);
                photoIv.setVisibility(View.GONE);

                allPhotoIv.add(photoIv);
            }
        }
        for (int i = 0; i < allPhotoIv.size(); i++) {
            ImageView photoIv = allPhotoIv.get(i);
            if (i < ossPhotoPath2.size()) {
                photoIv.setVisibility(View.VISIBLE);
                String path = ossPath + (String) ossPhotoPath2.get(i);
                //加载原始图片
                loadDynamicImage(photoIv, path, bean);
                clickPhoto(photoIv, ossPhotoPath2, i, bean);
            }
        }
    }

    /**
     * Three-column grid: one row for 3 photos, two rows for 5 or 6, three rows for 7 to 9. Unused
     * slots are INVISIBLE rather than GONE, so they keep their width and the grid stays aligned.
     * Example with 5 photos: two rows give six slots and the sixth stays invisible.
     */
    private void loadLineThree(LinearLayout photoContainer, final List ossPhotoPath, PersonaDynamicRespond bean, int size) {
        int n = 1;
        if (size == 5 || size == 6) {// 5、6张照片
            n = 2;
        } else if (size == 7 || size == 8 || size == 9) {// 7~9张照片
            n = 3;
        }

        List<ImageView> allPhotoIv = new ArrayList<>();

        for (int i = 0; i < photoContainer.getChildCount(); i++) {
            LinearLayout line = (LinearLayout) photoContainer.getChildAt(i);
            if (i < n) { // 显示
                line.setVisibility(View.VISIBLE);
            } else { // 隐藏
                line.setVisibility(View.GONE);
            }
            for (int j = 0; j < line.getChildCount(); j++) {
                View photo = line.getChildAt(j);
                ImageView photoIv = ((View) photo).findViewById(R.id.dynamicTabUserPicture);
                photoIv.setVisibility(View.INVISIBLE);

                allPhotoIv.add(photoIv);
            }
        }
        for (int i = 0; i < allPhotoIv.size(); i++) {
            ImageView photoIv = allPhotoIv.get(i);
            if (i < ossPhotoPath.size()) {
                photoIv.setVisibility(View.VISIBLE);
                String path = ossPath + (String) ossPhotoPath.get(i);
                //加载原始图片
                loadDynamicImage(photoIv, path, bean);
                clickPhoto(photoIv, ossPhotoPath, i, bean);
            }
        }
    }

    // 图片点击事件
    public void clickPhoto(ImageView photoIv, final List ossPhotoPath2, int position, PersonaDynamicRespond bean) {
        // Opens the album at the tapped index. The keyboard-open and blur cases stop first, and
        // each path ends with the tracking call. The album receives the getD() paths as stored,
        // without the ossPath prefix used for the thumbnails.
        photoIv.setOnClickListener(v -> {
            if (keyboardHelper != null && keyboardHelper.isShow()) {
                keyboardHelper.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            //如果审核中
            if (isOpenGaoSi(bean)) {
                //提示框
                ToastUtil.showToast("正在审核中");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (ossPhotoPath2 != null && ossPhotoPath2.size() > 0) {
                AppUtils.openAlbum(ossPhotoPath2, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 具体动态视频-图片
    public void loadVideo(VH holder, PersonaDynamicRespond bean) {
        // Video cover for posts whose getB() is 3 with non-empty getD() and getG(). The shape
        // follows the single-photo rule: calculateScale from getZ() and getA1(), or the cover's
        // measured size. Here the asynchronous result is checked against the whole row with
        // isHolderBoundTo.
        LinearLayout videoLine = (LinearLayout) holder.getUserView(R.id.dynamicTabVideoContainer);
        videoLine.setTag(R.id.dynamicTabViewParent, bean.getA());

        List ossPhotoPath = bean.getD(); // 视频路径
        List ossPhotoPath2 = bean.getG(); // 视频封面
        videoLine.setVisibility(View.GONE);
        // 非视频类型
        if (bean.getB() != 3 || ossPhotoPath == null || ossPhotoPath.size() == 0 || ossPhotoPath2 == null || ossPhotoPath2.size() == 0) {
            return;
        }

        int z = bean.getZ();
        int a1 = bean.getA1();
        if (z != 0 && a1 != 0) {
            int n = calculateScale(bean);
            // 设置视频封面
            startLoadVideo(bean, videoLine, ossPhotoPath, ossPhotoPath2, n);
        } else {
            // 视频封面
            String url = (String) ossPhotoPath2.get(0);
            GlideUtilNew.loadPicture(url, (s, w, h) -> {
                if (!isHolderBoundTo(holder, bean)) {
                    return;
                }
                int n = AppUtils.calculatePictureScale(w, h);
                // 设置视频封面
                startLoadVideo(bean, videoLine, ossPhotoPath, ossPhotoPath2, n);
            });
        }

        videoLine.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the child whose index plus one equals n and stops playback in every other child. In
     * blur mode the player is stopped and hidden and the cover becomes the tap target; otherwise
     * the player view is. The first video path and first cover go to clickVideo, and if no child
     * matched, clickIv stays null and clickVideo does nothing.
     */
    private void startLoadVideo(PersonaDynamicRespond bean, LinearLayout videoLine, List ossPhotoPath, List ossPhotoPath2, int n) {
        View clickIv = null;
        for (int i = 0; i < videoLine.getChildCount(); i++) {
            View photo = videoLine.getChildAt(i);
            if (photo != null) {
                photo.setVisibility(View.GONE);
                ImageView pageView = (ImageView) photo.findViewById(R.id.dynamicTabVideoPage);
                ImageView videoIcon = (ImageView) photo.findViewById(R.id.dynamicTabVideoPlayIcon);
                FixedTextureVideoView textureView = (FixedTextureVideoView) photo.findViewById(R.id.dynamicTabVideoView);
                View clickView = textureView;

                if (i + 1 == n) {
                    // 显示封面和播放图标
                    pageView.setVisibility(View.VISIBLE);
                    videoIcon.setVisibility(View.VISIBLE);

                    // 审核中只显示模糊封面，点击封面
                    if (isOpenGaoSi(bean)) {
                        stopVideo(textureView);
                        textureView.setVisibility(View.INVISIBLE);
                        clickView = pageView;
                    } else {
                        textureView.setVisibility(View.VISIBLE);
                    }

                    // 设置视频封面
                    String url = ossPath + (String) ossPhotoPath2.get(0);
                    loadDynamicImage(pageView, url, bean);

                    photo.setVisibility(View.VISIBLE);
                    clickIv = clickView;
                } else {
                    stopVideo(textureView);
                }
            }
        }

        // 设置视频
        clickVideo(bean, clickIv, (String) ossPhotoPath.get(0), (String) ossPhotoPath2.get(0));
    }

    /**
     * Pauses a playing view, then stops playback; a null view is ignored.
     */
    private void stopVideo(FixedTextureVideoView textureVideoView) {
        if (textureVideoView == null) {
            return;
        }

        if (textureVideoView.isPlaying()) {
            textureVideoView.pause();
        }
        textureVideoView.stopPlayback();
    }

    /**
     * True only if the row's tag still holds this post's getA() and the holder is still bound to
     * this adapter; delayed work uses it to skip rows that were recycled or rebound.
     */
    private boolean isHolderBoundTo(VH holder, PersonaDynamicRespond bean) {
        if (released || holder == null || bean == null) {
            return false;
        }

        Object tag = holder.itemView.getTag(R.id.dynamicTabViewParent);
        String id = tag instanceof String ? (String) tag : null;
        return TextUtils.equals(bean.getA(), id) && holder.getBindingAdapter() == DynamicTabAdapter.this;
    }

    /**
     * Like isHolderBoundTo but on one view's tag, without the adapter check.
     */
    private boolean isViewBoundTo(View view, PersonaDynamicRespond bean) {
        if (released || view == null || bean == null) {
            return false;
        }

        Object tag = view.getTag(R.id.dynamicTabViewParent);
        String id = tag instanceof String ? (String) tag : null;
        return TextUtils.equals(bean.getA(), id);
    }

    /**
     * Refreshes the whole list on the main thread; the bean only has to be non-null, and its
     * position is not looked up.
     */
    private void refreshRespond(PersonaDynamicRespond bean) {
        if (released || bean == null) {
            return;
        }

        runAdapterUpdate(() -> notifyDataSetChanged());
    }

    /**
     * Clears the binding tags on the row and its photo containers so late callbacks for the old
     * post are ignored, and stops every video view in the row. Header and spacer rows lack these
     * ids, which is why each lookup is null-checked.
     */
    public void onViewRecycled(VH holder) {
        holder.itemView.setTag(R.id.dynamicTabViewParent, null);
        holder.itemView.clearAnimation();

        LinearLayout videoLine = (LinearLayout) holder.getUserView(R.id.dynamicTabVideoContainer);
        if (videoLine != null) {
            for (int i = 0; i < videoLine.getChildCount(); i++) {
                View photo = videoLine.getChildAt(i);
                if (photo == null) {
                    continue;
                }

                FixedTextureVideoView textureView = (FixedTextureVideoView) photo.findViewById(R.id.dynamicTabVideoView);
                stopVideo(textureView);
            }
        }

        LinearLayout photoContainer1 = (LinearLayout) holder.getUserView(R.id.dynamicTabPictureContainer1);
        LinearLayout photoContainer2 = (LinearLayout) holder.getUserView(R.id.dynamicTabPictureContainer2);
        LinearLayout photoContainer3 = (LinearLayout) holder.getUserView(R.id.dynamicTabPictureContainer3);
        if (photoContainer1 != null) {
            photoContainer1.setTag(R.id.dynamicTabViewParent, null);
        }
        if (photoContainer2 != null) {
            photoContainer2.setTag(R.id.dynamicTabViewParent, null);
        }
        if (photoContainer3 != null) {
            photoContainer3.setTag(R.id.dynamicTabViewParent, null);
        }

        super.onViewRecycled(holder);
    }

    // 视频点击事件
    public void clickVideo(PersonaDynamicRespond bean, View view, String path, String ossPhotoPath2) {
        // Opens the player page for this post. The keyboard-open and blur cases stop first, and
        // the page opens only while the current activity is not finishing and the player manager
        // still exists. Online state here is a contains test on getM(), looser than the exact
        // match behind the online dot, and both URL arguments receive the same path.
        if (view == null) {
            return;
        }

        view.setOnClickListener(v -> {
            if (keyboardHelper != null && keyboardHelper.isShow()) {
                keyboardHelper.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            //如果是审核中
            if (isOpenGaoSi(bean)) {
                //提示框
                ToastUtil.showToast("正在审核中");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!AppUtils.isPageFinish(ZyBaseAgent.getActivity()) && videoPageManager != null && bean != null) {
                String onlineState = bean.getM();
                boolean v_isonline = !TextUtils.isEmpty(onlineState) && onlineState != null && onlineState.contains("在线");
                VideoPlayInfo chatVideo = new VideoPlayInfo(bean.getP(),
                        bean.getK(), bean.getL(), v_isonline, bean.getQ(),
                        path, path, true, 0, bean.getW1(), false, "", "");

                chatVideo.setM(bean.getZ());
                chatVideo.setN(bean.getA1());

                videoPageManager.openVideoPage(chatVideo, path, ossPhotoPath2, getSource());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private int calculateScale(PersonaDynamicRespond bean) {
        int z = bean.getZ();
        int a1 = bean.getA1();

        // Picks the shape from getZ() and getA1(): 2 when the first exceeds the second by a ratio
        // of at least 1.2, 3 when the second exceeds the first by at least 1.2, 1 in between, and
        // 3 when either is 0. Examples: 1080 and 720 give 1.5, so 2; 720 and 1080 give 3; 1000 and
        // 900 give 1.11, so 1.
        int n = 3;
        if (z != 0 && a1 != 0) {
            n = 1;
            // 宽>高
            if (z > a1) {
                // 宽/高 >= 1.2
                if ((float) z / a1 >= 1.2) {
                    n = 2;
                } else {
                    n = 1;
                }
            }
            // 高/宽 >= 1.2
            if (a1 > z) {
                if ((float) a1 / z >= 1.2) {
                    n = 3;
                }
            }
        }
        return n;
    }

    // 发布的话题
    public void loadTopic(VH holder, PersonaDynamicRespond bean) {
        // UI1 and UI10 show the topic line when there are topics or a getV() value, placing getV()
        // in the second address view. Other types show the line only when there are topics and
        // keep that view hidden.
        FlexboxLayout topicParent = (FlexboxLayout) holder.getUserView(R.id.dynamicTabTopicFl);
        TextView topicAddress = (TextView) holder.getUserView(R.id.dynamicTabAddress2);

        List<DynamicDetailTopicInfo> topicList = bean.getA3();
        switch (InitConfig.UI_TYPE) {
            case UI10:
            case UI1:
                if ((topicList != null && !topicList.isEmpty()) || !TextUtils.isEmpty(bean.getV())) {

                    topicParent.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(bean.getV())) {
                        topicAddress.setVisibility(View.VISIBLE);
                        topicAddress.setText(bean.getV());
                    } else {
                        topicAddress.setVisibility(View.GONE);
                    }

                    loadTopicView(holder, bean);
                } else {
                    topicParent.setVisibility(View.GONE);
                    topicAddress.setVisibility(View.GONE);
                    return;
                }
                break;
            default:
                topicAddress.setVisibility(View.GONE);

                if (topicList == null || topicList.isEmpty()) {
                    topicParent.setVisibility(View.GONE);
                    return;
                }

                topicParent.setVisibility(View.VISIBLE);
                loadTopicView(holder, bean);
                break;
        }
    }

    /**
     * The container has a fixed set of child views reused in order: child i shows topic i, extra
     * children are hidden, and topics beyond the child count are not shown. Tapping a topic builds
     * TopicSquareData from its fields and opens the topic detail page.
     */
    private void loadTopicView(VH holder, PersonaDynamicRespond bean) {
        FlexboxLayout topicContainer = (FlexboxLayout) holder.getUserView(R.id.dynamicTabTopicContainer);
        List<DynamicDetailTopicInfo> topicList = bean.getA3();
        if (topicList == null || topicList.isEmpty()) {
            topicContainer.setVisibility(View.GONE);
            return;
        } else {
            topicContainer.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < topicContainer.getChildCount(); i++) {
            View photo = topicContainer.getChildAt(i);
            photo.setVisibility(View.GONE);

            if (i >= topicList.size()) {
                continue;
            }

            DynamicDetailTopicInfo topicBean = topicList.get(i);
            String text = topicBean.getB();

            photo.setVisibility(View.VISIBLE);
            TextView photoTv = photo.findViewById(R.id.dynamicTabTopicContent);
            photoTv.setText(text);

            View videoIcon = photo.findViewById(R.id.dynamicTopicLl);
            videoIcon.setOnClickListener(v -> {
                TopicSquareData squareData = new TopicSquareData(topicBean.getA(), text, topicBean.getC(), topicBean.getD(), topicBean.getE(), topicBean.getF(), "", 0);
                Activity act = (Activity) activityRef.get();
                if (act == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                MFGT.INSTANCE.gotoTopicDetailsAt(act, squareData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    // 点赞
    public void loadLikeCount(VH holder, PersonaDynamicRespond bean) {
        // Like controls. On the detail page (flag 5) the row's own like area is hidden and the one
        // under parentView is used. UI2, UI6, UI17 and UI21 hide the first slot's icon and put the
        // post time in its text, while the second slot carries the like state; other UI types use
        // the first slot.
        View likeParent;
        if (flag == 5) {
            likeParent = parentView;

            View likeP = (View) holder.getUserView(R.id.dynamicTabLikeCommentParent);
            likeP.setVisibility(View.GONE);
        } else {
            likeParent = (View) holder.getUserView(R.id.dynamicTabLikeCommentParent);
            likeParent.setVisibility(View.VISIBLE);
        }

        ImageView likeIcon = (ImageView) likeParent.findViewById(R.id.dynamicTabLikeIcon);
        TextView likeCount = (TextView) likeParent.findViewById(R.id.dynamicTabLikeCount);
        View likeCountLl = (View) likeParent.findViewById(R.id.dynamicTabLikeParent);

        if (flag == 5) {
            if (likeIcon == null || likeCount == null) {
                return;
            }

            // 更新点赞
            updateLikeState(likeIcon, likeCount, bean);
            clickLike(likeCountLl, likeIcon, likeCount, bean);
            return;
        }

        ImageView likeIcon2 = (ImageView) likeParent.findViewById(R.id.dynamicTabLikeIcon2);
        TextView likeCount2 = (TextView) likeParent.findViewById(R.id.dynamicTabLikeCount2);
        View likeCountLl2 = (View) likeParent.findViewById(R.id.dynamicTabLikeParent2);
        switch (InitConfig.UI_TYPE) {
            case UI2:
            case UI6:
            case UI17:
            case UI21:
                if (likeIcon2 == null || likeCount2 == null) {
                    return;
                }
                likeIcon.setVisibility(View.GONE);
                String userMsg = bean.getTimeDesc();
                if ((!SwitchHelper.INSTANCE.showUnreadMsg() || TextUtils.isEmpty(userMsg))) {
                    likeCount.setText(bean.getO());
                } else {
                    likeCount.setText(userMsg);
                }
                likeCountLl2.setVisibility(View.VISIBLE);

                // 更新点赞
                updateLikeState(likeIcon2, likeCount2, bean);
                clickLike(likeCountLl2, likeIcon2, likeCount2, bean);
                break;
            default:
                if (likeIcon == null || likeCount == null) {
                    return;
                }
                // 更新点赞
                updateLikeState(likeIcon, likeCount, bean);
                clickLike(likeCountLl, likeIcon, likeCount, bean);
                break;
        }
    }

    /**
     * Sends a tap on to clickLikeIcon unless the keyboard is open, in which case the tap only
     * closes it.
     */
    private void clickLike(View likeCountLl, ImageView likeIcon, TextView likeCount, PersonaDynamicRespond bean) {
        likeCountLl.setOnClickListener(v -> {
            if (keyboardHelper != null && keyboardHelper.isShow()) {
                keyboardHelper.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            clickLikeIcon(likeIcon, likeCount, bean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 点赞
    public void clickLikeIcon(ImageView likeIv, TextView likeCount, PersonaDynamicRespond bean) {
        // Toggles the like on the server: type 2 when getN() is already true, 1 otherwise. A
        // failure shows the server's message and leaves local state unchanged.
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        AppUtil.trackEvent(activity, "click_Thumbs-upBT_InMomentsTab");

        // type=2，取消点赞；type=1,点赞
        final int type = bean.getN() ? 2 : 1;
        // The flag value at click time is kept for the callback.
        final int flag2 = flag;
        RequestManager.dynamicLike(new likeDynamicRequest(AppUtils.getUserId(), bean.getA(), type), new RequestBack() {
            public void onFail(String msg, int code, int requestCode) {
                super.onFail(msg, code, requestCode);
                ToastUtil.showToast(msg);
            }

            public void onSuccess(Object result, String msg, int code, int requestCode) {
                super.onSuccess(result, msg, code, requestCode);
                if (released) {
                    return;
                }

                // Local state flips only after success; the count string is then adjusted whenever
                // AppUtils.stringToInt does not return -1. Example: "12" becomes "13" on like and
                // "11" on unlike. A count containing "w" is left as it is, but the list still
                // refreshes.
                if (bean.getN()) {
                    bean.setN(false);
                } else {
                    bean.setN(true);
                }

                String likeCountStr = bean.getH();
                int likeCountInt = AppUtils.stringToInt(likeCountStr);
                if (likeCountInt != -1) {
                    if (bean.getN()) {
                        likeCountStr = String.valueOf(likeCountInt + 1);
                    } else {
                        likeCountStr = String.valueOf(likeCountInt - 1);
                    }
                    bean.setH(likeCountStr);

                    refreshRespond(bean);
                }
                if (!TextUtils.isEmpty(likeCountStr) && likeCountStr.contains("w")) {
                    refreshRespond(bean);
                }

                // The scale pop runs only on a like, and only while the icon is still attached,
                // since the refresh may have rebound the row.
                if (bean.getN() && likeIv.isAttachedToWindow()) {
                    AnimatorSet animSet = new AnimatorSet();
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(likeIv, "scaleX", 1, 1.3f, 1);
                    ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(likeIv, "scaleY", 1, 1.3f, 1);
                    animSet.play(objectAnimator).with(objectAnimator2);
                    animSet.setDuration(800);
                    animSet.start();
                }

                // On the detail page the detail data is reloaded so that screen shows the new
                // state.
                if (flag2 == 5) {
                    DynamicDetailPageData.load(AppUtils.getUserId(), bean.getA());
                }
            }
        });
    }

    /**
     * Writes the count and picks the liked or unliked icon from getN(). UI13 keeps its text colour
     * in both states, UI20 has its own liked colour and UI19 its own unliked colour.
     */
    private void updateLikeState(ImageView likeIcon, TextView likeCount, PersonaDynamicRespond bean) {
        likeCount.setText(bean.getH());

        if (bean.getN()) { // 已点赞
            likeIcon.setBackgroundResource(R.mipmap.threexdjy_like_dynamic_icon);

            switch (InitConfig.UI_TYPE) {
                case UI13:
                    break;
                case UI20:
                    likeCount.setTextColor(Color.parseColor("#F41E9B"));
                    break;
                default:
                    likeCount.setTextColor(AppUtils.getColor(R.color.main_color));
                    break;
            }
        } else {
            likeIcon.setBackgroundResource(R.mipmap.threexdjy_unlike_dynamic_icon);

            switch (InitConfig.UI_TYPE) {
                case UI13:
                    break;
                case UI19:
                    likeCount.setTextColor(Color.parseColor("#4DFFFFFF"));
                    break;
                default:
                    likeCount.setTextColor(AppUtils.getColor(R.color.main_color_default));
                    break;
            }
        }
    }

    // 评论
    public void loadComment(VH holder, final PersonaDynamicRespond bean) {
        // Comment count and tap. Flag 5 finds the controls in the activity rather than the row,
        // and a tap there calls the detail comment callback with 1. Elsewhere a tap while the
        // keyboard is open only closes it; otherwise clickComment runs with the row line's screen
        // position.
        final int count = bean.getJ();

        ImageView commentIcon;
        TextView commentCount;
        View commentLl;

        if (flag == 5) {// 只有动态详情才这么用
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                return;
            }

            commentCount = (TextView) activity.findViewById(R.id.dynamicTabCommentCount);
            commentIcon = (ImageView) activity.findViewById(R.id.dynamicTabCommentIcon);
            commentLl = (View) activity.findViewById(R.id.dynamicTabCommentParent);
        } else {
            commentCount = (TextView) holder.getUserView(R.id.dynamicTabCommentCount);
            commentIcon = (ImageView) holder.getUserView(R.id.dynamicTabCommentIcon);
            commentLl = (View) holder.getUserView(R.id.dynamicTabCommentParent);
        }
        if (commentIcon == null || commentCount == null) {
            return;
        }

        commentCount.setText(String.valueOf(count));

        commentLl.setOnClickListener(v -> {
            if (flag == 5) {
                CallbackInt callback = DynamicDetailPageData.getDynamicCommentCallback();
                if (callback != null) {
                    callback.onBack(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            View line = (View) holder.getUserView(R.id.dynamicTabLine);

            int[] location = new int[2];
            line.getLocationOnScreen(location);
            int yTitle = location[1];

            if (keyboardHelper != null && keyboardHelper.isShow()) {
                keyboardHelper.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            clickComment(holder, bean, count, yTitle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void clickComment(VH holder, PersonaDynamicRespond bean, int count, int yTitle) {
        // 有评论数量时进入详情
        if (count > 0 && flag != 5) {
            // A post that already has comments opens the detail page, with a callback that copies
            // back the like string, comment count and like state and refreshes the list; the
            // callback holds the adapter weakly.
            WeakReference<DynamicTabAdapter> weakReference = new WeakReference<>(this);
            DynamicDetailPageData.setLikeCommentBack((count2, like, isLike) -> {
                bean.setH(like);
                bean.setJ(count2);
                bean.setN(isLike);

                DynamicTabAdapter adapter = weakReference.get();
                if (adapter != null) {
                    adapter.refreshRespond(bean);
                }
            });
            startDynamicDetail(bean);
            return;
        }

        // Otherwise the inline comment bar opens, found under parentView for flags 1 and 2 and in
        // the activity for other flags.
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        View parent = null;
        if (flag == 2 || flag == 1) {
            parent = parentView.findViewById(R.id.dynamicCommentInputParent);
        } else {
            parent = activity.findViewById(R.id.dynamicCommentInputParent);
        }
        if (parent == null) {
            return;
        }

        // The spacer grows to the screen height while the bar is open and shrinks to 0 when the
        // keyboard callback reports state 3.
        int titleMaxHeight = AppUtils.getHeightPx(activity);
        updateBottomView(titleMaxHeight);
        parent.setVisibility(View.VISIBLE);

        commentInput = parent.findViewById(R.id.dynamicCommentInput);

        View line = (View) holder.getUserView(R.id.dynamicTabLine);

        // A new CommentInputManager on each tap, sharing the one keyboard helper; state 1 from its
        // callback sends the comment.
        CommentInputManager manager = new CommentInputManager();
        if (keyboardHelper == null) {
            keyboardHelper = new SoftKeyBoardHelper();
        }
        manager.init(activity, parentView, recyclerView, line, 0, 0,
                "期待你的热评...", bean.getA(), "",
                true, flag, keyboardHelper);

        manager.setCallback((content, state) -> {
            if (state == 1) {
                sendComment(holder, activity, commentInput, bean);
            }
        });

        manager.setKeyBoardCallback(state -> {
            if (state == 3) {
                updateBottomView(0);
            }
        });
    }

    /**
     * Posts the input text for this post. On success the local comment count rises by one, the
     * list refreshes and the keyboard closes; when the request code is 5 the detail data also
     * reloads.
     */
    private void sendComment(VH holder, Activity activity, EditText commentInput, PersonaDynamicRespond bean) {
        String content = AppUtils.getEditText(commentInput);
        DynamicCommentRequest request = new DynamicCommentRequest(AppUtils.getUserId(), bean.getA(), null, content);
        RequestManager.commitComment(request, new RequestBack() {
            @Override
            public void onSuccess(Object result, String msg, int code, int requestCode) {
                super.onSuccess(result, msg, code, requestCode);
                if (released) {
                    return;
                }

                bean.setJ(bean.getJ() + 1);
                refreshRespond(bean);

                if (keyboardHelper != null) {
                    keyboardHelper.close();
                }

                if (requestCode == 5) {
                    DynamicDetailPageData.load(bean.getP(), bean.getA());
                }
            }
        });
    }

    /**
     * Opens the detail page with getA(), getP(), the bean itself and familyType as extras.
     */
    public void startDynamicDetail(PersonaDynamicRespond bean) {
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, DynamicDetailPage.class);
        intent.putExtra("dynamicId", bean.getA());
        intent.putExtra("dynamicUserId", bean.getP());
        intent.putExtra("dynamicUserInfo", bean);
        intent.putExtra("familyType", familyType);
        AppUtils.startActivity(activity, intent, false);
    }

    // 动态数据绑定到条目
    public void binderData(VH holder, PersonaDynamicRespond bean) {
        // Stores the bean as the plain tag of the row's parent layout; this is separate from the
        // keyed tag that onBindViewHolder sets on itemView.
        LinearLayout itemParent = (LinearLayout) holder.getUserView(R.id.dynamicTabViewParent);
        itemParent.setTag(bean);
    }

    // 动态删除功能
    public void deleteDynamic(VH holder, PersonaDynamicRespond bean) {
        // 个人主页才能删除动态
        if (flag != 3) {
            return;
        }

        // Only flag 3 reaches this point, so only that screen shows the delete icon and sets its
        // listener; a tap while the keyboard is open only closes it.
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        ImageView deleteIv = (ImageView) holder.getUserView(R.id.dynamicTabDeleteIv);
        deleteIv.setVisibility(View.VISIBLE);
        deleteIv.setOnClickListener(v -> {
            if (keyboardHelper != null && keyboardHelper.isShow()) {
                keyboardHelper.close();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            clickDelete(bean);

            AppUtil.trackEvent(activity, "click_DeleteMoments_InMyMomentsList");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Asks for confirmation; dialog tag 1 confirms and any other value cancels. On success a toast
     * shows and selfPageData, when set, deletes the post by getA(); the adapter's own list is not
     * changed here.
     */
    private void clickDelete(PersonaDynamicRespond bean) {
        Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        // 显示删除弹窗
        new DialogHelper().deleteDynamic(activity, tag -> {
            if (tag != 1) {
                return;
            }

            RequestDeleteDynamic requestDelete = new RequestDeleteDynamic();
            requestDelete.request(AppUtils.getUserId(), bean.getA(), new RequestCallback() {
                @Override
                public void onFail(String msg, int code, int requestCode) {
                    AppUtil.showToast(ZyBaseAgent.getActivity(), "删除失败，请重试");
                }

                @Override
                public void onSuccess(Object result, String msg, int code, int requestCode) {
                    AppUtil.showToast(ZyBaseAgent.getActivity(), "删除成功");

                    if (selfPageData != null) {
                        selfPageData.delete(bean.getA());
                    }
                }
            });
        });
    }

    // 谁可以评论配置
    public void commentPermission(VH holder, PersonaDynamicRespond bean) {
        // Flag 3 only: shows the comment-permission row, with the private label when getA4() is 1
        // and the public label otherwise.
        if (flag != 3) {
            return;
        }

        TextView commentPermission = (TextView) holder.getUserView(R.id.dynamicTabCommentPermissionTv);
        holder.getUserView(R.id.dynamicTabCommentLl).setVisibility(View.VISIBLE);
        int a4 = bean.getA4();
        if (a4 == 1) {
            commentPermission.setText("私密评论");
        } else {
            commentPermission.setText("公开评论");
        }
    }

    // 分割线
    public void loadSplitLine(VH holder) {
        // Separator lines. UI19 and UI20 make the main line transparent without changing
        // visibility. Otherwise the detail page uses the second line and other flags the first,
        // coloured transparent for flags 1 and 2 in UI2, UI9, UI15 and UI16 and light grey
        // elsewhere. UI9, UI15 and UI16 also show an extra line on flags 1 and 2.
        View line = (View) holder.getUserView(R.id.dynamicTabLine);
        View line2 = (View) holder.getUserView(R.id.dynamicTabLine2);

        AppUiType uiType = InitConfig.UI_TYPE;
        if (uiType == AppUiType.UI19 || uiType == AppUiType.UI20) {
            line.setBackgroundColor(AppUtils.getColor(R.color.transparent));
        } else {
            if (flag == 5) {
                line.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);

                if (ZyBaseAgent.getActivity() != null) {
                    switch (uiType) {
                        case UI9:
                        case UI15:
                        case UI16:
                        case UI2:
                        case UI19:
                            if (flag == 1 || flag == 2) {
                                line.setBackgroundColor(AppUtils.getColor(R.color.transparent));
                            } else {
                                line.setBackgroundColor(AppUtils.getColor(R.color.color_F2F2F7));
                            }
                            break;
                        default:
                            line.setBackgroundColor(AppUtils.getColor(R.color.color_F2F2F7));
                            break;
                    }
                }
            }
        }

        switch (uiType) {
            case UI9:
            case UI15:
            case UI16:
                View lineUI9 = (View) holder.getUserView(R.id.dynamicTabLineUI9);
                if (flag == 1 || flag == 2) {
                    lineUI9.setVisibility(View.VISIBLE);
                } else {
                    lineUI9.setVisibility(View.GONE);
                }
                break;
        }
    }

    // 其它点击空白页面
    public void otherViewClick(VH holder, PersonaDynamicRespond bean) {
        // A tap on empty space in the row opens the post detail. It does nothing on the detail
        // page, and a blurred post shows the review toast. Off flag 3 a tap with the keyboard open
        // only closes it, and otherwise a profile callback is registered as in clickToPersonaHome.
        // The like and comment callback then copies results back into the bean before the detail
        // page opens.
        View clickView = (View) holder.getUserView(R.id.dynamicTabClickView);
        clickView.setOnClickListener(view -> {
            if (flag == 5) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            //如果是审核中
            if (isOpenGaoSi(bean)) {
                // 提示框
                ToastUtil.showToast("正在审核中");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            if (flag != 3) {
                if (keyboardHelper != null && keyboardHelper.isShow()) {
                    keyboardHelper.close();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                WeakReference<DynamicTabAdapter> weakReference = new WeakReference<>(this);
                PersonaHomePageData.setHomeCallback(params -> {
                    bean.setAccost(false);
                    DynamicTabAdapter adapter = weakReference.get();
                    if (adapter != null) {
                        adapter.refreshRespond(bean);
                    }
                    PersonaHomePageData.onDestroy();
                });
            }

            WeakReference<DynamicTabAdapter> weakReference = new WeakReference<>(this);
            DynamicDetailPageData.setLikeCommentBack((count, like, isLike) -> {
                bean.setH(like);
                bean.setJ(count);
                bean.setN(isLike);

                DynamicTabAdapter adapter = weakReference.get();
                if (adapter != null) {
                    adapter.refreshRespond(bean);
                }
            });
            startDynamicDetail(bean);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Flag 3 only: the review mark shows while getF() is 0, the same condition isOpenGaoSi uses
     * apart from its switch.
     */
    public void updateReview(VH holder, PersonaDynamicRespond bean) {
        if (flag != 3) {
            return;
        }

        View reviewIcon = holder.getUserView(R.id.dynamicReview);
        if (bean.getF() == 0) {
            reviewIcon.setVisibility(View.VISIBLE);
        } else {
            reviewIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Arms the one-shot skip in loadContent for the next bound post.
     */
    public void setDetailUpdate(boolean isDetail) {
        isDetailUpdate = isDetail;
    }

    /**
     * Combined header for UI10 and UI18: each half is shown and loaded only when HomeInit enables
     * it, and the topic title opens the topic square.
     */
    public void loadTopicEnterUI10(VH holder) {
        View loveBg = holder.getUserView(R.id.loveStoryBgUI10);
        if (HomeInit.showLoveStory()) {
            loveBg.setVisibility(View.VISIBLE);
            loadLoveUi10(holder);
        } else {
            loveBg.setVisibility(View.GONE);
        }

        View topicBg = holder.getUserView(R.id.dyTopicTitleBg);
        if (HomeInit.showTopicEnter()) {
            topicBg.setVisibility(View.VISIBLE);
            topicBg.setOnClickListener(v -> {
                MFGT.INSTANCE.gotoTopicSquareAt(ZyBaseAgent.getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            loadTopicUI10(holder);
        } else {
            topicBg.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the UI10 love story pager with three images, taking getJ() of each entry or getI()
     * when that is empty. One entry is repeated three times, two entries give first, second,
     * second, and three or more use the first three. Tapping the area opens the first entry's
     * page, and with no entries the pager is created over an empty list.
     */
    public void loadLoveUi10(VH holder) {
        List imgUrlList = new ArrayList();

        LoveStoryEnterData.getData(bean -> {
            if (released) {
                return;
            }

            if (bean == null) {
                return;
            }

            if (!(bean instanceof LoveStoryEnterInfoRespond)) {
                return;
            }

            List<LoveStoryEnterInfoDetail> list = ((LoveStoryEnterInfoRespond) bean).getB();
            if (list != null && list.size() > 0) {
                if (list.size() == 1) {
                    String imgUrl = list.get(0).getJ();
                    if (TextUtils.isEmpty(imgUrl)) {
                        imgUrl = list.get(0).getI();
                    }
                    imgUrlList.add(imgUrl);
                    imgUrlList.add(imgUrl);
                    imgUrlList.add(imgUrl);
                } else if (list.size() == 2) {
                    String imgUrl = list.get(0).getJ();
                    if (TextUtils.isEmpty(imgUrl)) {
                        imgUrl = list.get(0).getI();
                    }
                    String imgUrl2 = list.get(1).getJ();
                    if (TextUtils.isEmpty(imgUrl2)) {
                        imgUrl2 = list.get(1).getI();
                    }
                    imgUrlList.add(imgUrl);
                    imgUrlList.add(imgUrl2);
                    imgUrlList.add(imgUrl2);
                } else {
                    String imgUrl = list.get(0).getJ();
                    if (TextUtils.isEmpty(imgUrl)) {
                        imgUrl = list.get(0).getI();
                    }
                    String imgUrl2 = list.get(1).getJ();
                    if (TextUtils.isEmpty(imgUrl2)) {
                        imgUrl2 = list.get(1).getI();
                    }
                    String imgUrl3 = list.get(2).getJ();
                    if (TextUtils.isEmpty(imgUrl3)) {
                        imgUrl3 = list.get(2).getI();
                    }
                    imgUrlList.add(imgUrl);
                    imgUrlList.add(imgUrl2);
                    imgUrlList.add(imgUrl3);
                }

                holder.getUserView(R.id.loveStoryBgUI10).setOnClickListener(v -> {
                    CacheData3.INSTANCE.setShareLoveHomeUrl(list.get(0).getN());
                    AppUtils.startActivity(ZyBaseAgent.getActivity(), LoveStoryHomeWeb.class, false);
                    AppUtils.trackEvent(ZyBaseAgent.getApplication(), "click_lovestoryBT_inDynamicPage");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            ((BannerViewPager) holder.getUserView(R.id.dyLoveBannerVp)).setAdapter(new DyLoveImgAdapter())
                    .setRevealWidth(AppUtils.dip2px(13), AppUtils.dip2px(13))
                    .setPageStyle(4, 0.4f)
                    .setScrollDuration(500)
                    .setRoundCorner(8)
                    .setIndicatorVisibility(View.GONE)
                    .create(imgUrlList);
        });
    }

    /**
     * Horizontal topic strip for the combined UI10 and UI18 header; it follows requestTopicHot but
     * has no holder-binding check and adds no decorations.
     */
    public void loadTopicUI10(VH holder) {
        RecyclerView topicEnterRl = (RecyclerView) holder.getUserView(R.id.topicEnterRlUI10);
        RequestManager.topicList(1, new RequestBack() {
            public void onSuccess(Object result, String msg, int code, int requestCode) {
                super.onSuccess(result, msg, code, requestCode);
                if (released || activityRef == null) {
                    return;
                }
                if (result == null) {
                    topicEnterRl.setVisibility(View.GONE);
                    return;
                }

                if (result instanceof TopicSquareList) {
                    TopicSquareList respond = (TopicSquareList) result;
                    if (respond.getA() == null || respond.getA().size() == 0) {
                        topicEnterRl.setVisibility(View.GONE);
                        return;
                    }

                    if (topicEnterRl == null) {
                        topicEnterRl.setVisibility(View.GONE);
                        return;
                    }

                    Activity act = (Activity) activityRef.get();
                    if (act == null) {
                        return;
                    }

                    topicEnterRl.setVisibility(View.VISIBLE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(act, RecyclerView.HORIZONTAL, false);
                    topicEnterRl.setNestedScrollingEnabled(false);
                    topicEnterRl.setLayoutManager(layoutManager);
                    topicEnterRl.setAdapter(new TopicEnterAdapterUi10(respond.getA()));
                    topicEnterRl.setHasFixedSize(true);
                }
            }
        });
    }

    /**
     * Stops the love story banner and removes its page transformer while the screen is paused.
     */
    public void onPause() {
        if (bannerLoveStory != null) {
            bannerLoveStory.isAutoLoop(false);
            bannerLoveStory.stop();

            ViewPager2 viewPager2 = bannerLoveStory.getViewPager2();
            viewPager2.setPageTransformer(null);
        }
    }

    /**
     * Restarts auto-loop and installs a new DepthPageTransformer2; the transformer is cleared
     * first so only the new one applies.
     */
    public void onResume() {
        if (bannerLoveStory != null) {
            bannerLoveStory.isAutoLoop(true);
            bannerLoveStory.start();

            ViewPager2 viewPager2 = bannerLoveStory.getViewPager2();
            viewPager2.setPageTransformer(null);
            viewPager2.setPageTransformer(new DepthPageTransformer2(viewPager2));
        }
    }

    /**
     * UI14 love story. A cached list rebinds at the saved index with no request; otherwise the
     * data is fetched and the index starts at 0.
     */
    private void loadLoveStoryUi14(VH holder) {
        if (loveStoryListUi14 != null && !loveStoryListUi14.isEmpty()) {
            bindLoveStoryUi14(holder, loveStoryListUi14, currentLoveIndexUi14);
            return;
        }

        LoveStoryEnterData.getData(bean -> {
            if (!(bean instanceof LoveStoryEnterInfoRespond)) {
                return;
            }

            List<LoveStoryEnterInfoDetail> list = ((LoveStoryEnterInfoRespond) bean).getB();
            if (list == null || list.isEmpty()) {
                return;
            }

            loveStoryListUi14 = list;
            currentLoveIndexUi14 = 0;
            bindLoveStoryUi14(holder, list, 0);
        });
    }

    /**
     * Builds the UI14 looping pager from each entry's getJ() or getI(), skipping empty URLs, with
     * a new adapter on every call and the pager moved to position without animation. The left
     * panel shows the selected entry. The looping pager reports raw page numbers, so the callback
     * reduces them modulo the list size; for example page 7 with 3 stories gives index 1.
     */
    private void bindLoveStoryUi14(VH holder, List list, int position) {
        BannerViewPager loveBanner = (BannerViewPager) holder.getUserView(AppUtils.getViewId("dyLoveBannerVpUi14"));
        if (loveBanner == null || list == null || list.isEmpty()) {
            return;
        }

        List imgUrlList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            LoveStoryEnterInfoDetail detail = (LoveStoryEnterInfoDetail) list.get(i);
            String imgUrl = detail.getJ();
            if (TextUtils.isEmpty(imgUrl)) {
                imgUrl = detail.getI();
            }

            if (!TextUtils.isEmpty(imgUrl)) {
                imgUrlList.add(imgUrl);
            }
        }
        if (imgUrlList.isEmpty()) {
            return;
        }

        loveStoryUi14BannerAdapter = new DyLoveImgAdapter(6, true);
        loveStoryUi14BannerAdapter.setCurrentPosition(position);
        loveBanner.setAdapter(loveStoryUi14BannerAdapter)
                .setRevealWidth(AppUtils.dip2px(43), AppUtils.dip2px(54))
                .setPageStyle(2)
                .setScrollDuration(500)
                .setIndicatorVisibility(View.GONE)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setRoundCorner(6)
                .create(imgUrlList);
        loveBanner.setCurrentItem(position, false);
        updateLoveStoryLeftUi14(holder, list, position);

        if (loveStoryUi14Banner != null && loveStoryUi14PageCallback != null) {
            loveStoryUi14Banner.registerOnPageChangeCallback(null);
        }

        loveStoryUi14Banner = loveBanner;
        loveStoryUi14PageCallback = new ViewPager2.OnPageChangeCallback() {
            public void onPageSelected(int position) {
                if (released || list.isEmpty()) {
                    return;
                }

                int bannerPosition = position % list.size();
                currentLoveIndexUi14 = bannerPosition;
                if (loveStoryUi14BannerAdapter != null) {
                    loveStoryUi14BannerAdapter.setCurrentPosition(bannerPosition);
                }
                updateLoveStoryLeftUi14(holder, list, bannerPosition);
            }
        };
        loveBanner.registerOnPageChangeCallback(loveStoryUi14PageCallback);

        // Page taps map back to an entry with the same modulo and open that entry's love story
        // page.
        loveBanner.setOnPageClickListener((v, position2) -> {
            if (released || list.isEmpty()) {
                return;
            }

            LoveStoryEnterInfoDetail detail = (LoveStoryEnterInfoDetail) list.get(position2 % list.size());
            CacheData3.INSTANCE.setShareLoveHomeUrl(detail.getN());
            AppUtils.startActivity(ZyBaseAgent.getActivity(), LoveStoryHomeWeb.class, false);
        });

        View moreView = (View) holder.getUserView(AppUtils.getViewId("loveStoryMore"));
        // The more link opens the story last selected through the page callback.
        moreView.setOnClickListener(v -> {
            LoveStoryEnterInfoDetail detail = (LoveStoryEnterInfoDetail) list.get(currentLoveIndexUi14);
            CacheData3.INSTANCE.setShareLoveHomeUrl(detail.getN());
            AppUtils.startActivity(ZyBaseAgent.getActivity(), LoveStoryHomeWeb.class, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Shows the avatars, text and progress of one entry and ignores positions outside the list.
     * Any '#' in the progress text is removed before display.
     */
    private void updateLoveStoryLeftUi14(VH holder, List list, int position) {
        if (list == null || list.isEmpty() || position < 0 || position >= list.size()) {
            return;
        }

        LoveStoryEnterInfoDetail detail = (LoveStoryEnterInfoDetail) list.get(position);
        ImageView ivMale = (ImageView) holder.getUserView(R.id.loveStoryEnterIconSmall1);
        ImageView ivFemale = (ImageView) holder.getUserView(R.id.loveStoryEnterIconSmall2);
        TextView tvContent = (TextView) holder.getUserView(R.id.loveStoryEnterContent);
        TextView tvProgress = (TextView) holder.getUserView(R.id.loveStoryEnterProgress);
        if (ivMale != null) {
            GlideUtilNew.loadCircle(ivMale, detail.getB());
        }
        if (ivFemale != null) {
            GlideUtilNew.loadCircle(ivFemale, detail.getC());
        }
        if (tvContent != null) {
            tvContent.setText(detail.getH());
        }
        if (tvProgress != null) {
            String progress = detail.getG();
            if (!TextUtils.isEmpty(progress) && progress.contains("#")) {
                progress = progress.replace("#", "");
            }
            tvProgress.setText(progress);
        }
    }
}

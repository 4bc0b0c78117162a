/*
 * Builds the home screen's top tab bar from a HomeTabObjectList and keeps the selected tab in step
 * with a MsgCallback. The list comes from RequestHomeIndexTab's cache when it has one, otherwise
 * from a request. request() first resets state through recycleRes(); loadView() then refills the
 * static list of tab ids, binds titles into up to three slots of selected and unselected
 * TextViews, and picks the starting tab. Clicks on unselected titles come back through onClick().
 * Tab views are held only through WeakReferences, which clear() and recycleRes() drop. The
 * singleton also places a one-time reminder image under a given icon and passes bottom-bar
 * animation on to HomeEvent.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callenia.baselibrary.bean.HomeTabObject;
import com.callenia.baselibrary.bean.HomeTabObjectList;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Cache;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.manager.uievent.HomeEvent;
import zyxd.fish.live.request.RequestHomeIndexTab;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.MFGT;

/**
 * Implements OnClickListener so this one instance handles clicks on every unselected tab title;
 * the clicked slot index arrives as the view's tag.
 */
public class TopTableManager implements View.OnClickListener {

    private TopTableManager() {
    }

    private static TopTableManager ourInstance;

    /**
     * Creates the instance lazily on the first call; all callers then share the tab ids, the
     * selection and the view references held here.
     */
    public static TopTableManager getInstance() {
        //单例
        if (null == ourInstance) {
            synchronized (TopTableManager.class) {
                ourInstance = new TopTableManager();
            }
        }
        return ourInstance;
    }

    /**
     * Number of tabs from the last load. It is 1 before any load and after recycleRes(), and 0 if
     * the loaded list was empty. It counts every tab, even though only three slots get views.
     */
    private int tabSize = 1;

    /**
     * 获取标签数
     */
    public int getTabSize() {
        return tabSize;
    }

    /**
     * 获取指定位置的标签
     *
     * @return 标签 id，位置无效时返回 -1
     */
    public int getTabId(int p) {
        // Reads the static id list, which recycleRes() does not clear, so ids from the previous
        // load stay readable until loadView() rebuilds them. Example: with ids for two tabs, p = 1
        // returns the second id and p = 2 returns -1.
        if (null != tabList && tabList.size() > 0 && (p >= 0 && p < tabList.size())) {
            return tabList.get(p);
        }
        return -1;
    }

    private MsgCallback callback;

    private WeakReference<FrameLayout> containerRef;

    private WeakReference<ImageView> gifRef;
    private WeakReference<ImageView> searchRef;
    /**
     * Index of the selected slot. -1 means none is chosen yet, which lets loadView() adopt the
     * first tab whose getC() is 1.
     */
    private int currentPosition = -1;
    /**
     * One trio per slot: the selected title, the unselected title and the selected title's
     * container. Slot k maps to tab index k for k = 0, 1 and 2.
     */
    private WeakReference<RelativeLayout> checkParentOneRef;
    private WeakReference<TextView> checkOneRef;
    private WeakReference<TextView> unCheckOneRef;
    private WeakReference<TextView> checkTwoRef;
    private WeakReference<TextView> unCheckTwoRef;
    private WeakReference<RelativeLayout> checkParentTwoRef;
    private WeakReference<TextView> checkThreeRef;
    private WeakReference<TextView> unCheckThreeRef;
    private WeakReference<RelativeLayout> checkParentThreeRef;

    /**
     * Static, so it survives recycleRes(); resetTableList() replaces it with a fresh empty list
     * instead of reusing the old one.
     */
    private static List<Integer> tabList = new ArrayList<>(); // 标签 id 列表

    private void resetTableList() {
        if (null != tabList) {
            tabList.clear();
            tabList = null;
        }
        tabList = new ArrayList<>();
    }

    /**
     * Resets everything first so currentPosition is -1 and loadView() can pick the flagged tab. It
     * then uses the cached tab list if RequestHomeIndexTab has one, and otherwise fetches it with
     * tabVerDate.
     */
    public void request(final View view, long tabVerDate, final int sex, final MsgCallback msgCallback) {
        recycleRes();
        // 注意：点亮的标签时选中的，未点亮标题为真实的导航栏标签
        final HomeTabObjectList o = RequestHomeIndexTab.getInstance().getTabList();
        if (null != o) {
            LogUtil.d(TAG + "加载缓存的标签信息");
            // loadView() clears and refills the id list again from the same list, so this fill is
            // repeated there.
            resetTableList();
            List<HomeTabObject> list = o.getA();
            for (HomeTabObject data : list) {
                tabList.add(data.getA());
            }
            loadView(view, o, sex, msgCallback);
            return;
        }

        // Only reached when no cached list exists.
        RequestHomeIndexTab.getInstance().request(tabVerDate, new RequestCallback() {
            @Override
            public void onFail(String msg, int source, int code) {
                // On failure only a log is written: loadView() does not run, so tabSize stays at
                // the 1 set by recycleRes() and msgCallback is never called.
                LogUtil.d(TAG + "加载请求成功的标签失败");
            }

            @Override
            public void onSuccess(Object data, String msg, int source, int code) {
                LogUtil.d(TAG + "加载请求成功的标签信息");
                // The result is cast to HomeTabObjectList; any other object type would throw
                // ClassCastException here.
                loadView(view, (HomeTabObjectList) data, sex, msgCallback);
            }
        });
    }

    private final String TAG = "TopTableManager_";

    /**
     * Binds the tab titles into the layout under view, marks the selection and reports it through
     * msgCallback. An empty tab list returns right after clear(), leaving tabSize 0 and nothing
     * bound.
     */
    private void loadView(final View view, final HomeTabObjectList t, final int sex, final MsgCallback msgCallback) {
        clear();
        List<HomeTabObject> list = t.getA(); // 获取所有标签
        tabSize = list.size();
        if (tabSize <= 0) {
            return;
        }
        resetTableList();
        for (HomeTabObject data : list) {
            tabList.add(data.getA());
        }
        callback = msgCallback;
        containerRef = new WeakReference<>(view.findViewById(R.id.homeTopTable));
        for (int i = 0; i < list.size(); i++) {
            TextView checkText = null;
            TextView unCheckText = null;

            HomeTabObject object = list.get(i);
            String title = object.getB();
            // Only the first flagged tab wins, because currentPosition is no longer -1 after it.
            // If no tab is flagged, it stays -1 and every slot shows as unselected. Example: flags
            // 0, 1, 1 select index 1.
            if (1 == object.getC() && -1 == currentPosition) {
                currentPosition = i;
                LogUtil.d(TAG + "选中的标题：" + title);
            }
            // Tabs past index 2 have no slot, so both texts stay null and the block below skips
            // them.
            switch (i) {
                case 0:
                    checkText = view.findViewById(R.id.homeTableOneCheck);
                    unCheckText = view.findViewById(R.id.homeTableOneUncheck);
                    checkOneRef = new WeakReference<>(checkText);
                    unCheckOneRef = new WeakReference<>(unCheckText);
                    checkParentOneRef = new WeakReference<>(view.findViewById(R.id.homeTableOneCheckParent));
                    break;
                case 1:
                    checkText = view.findViewById(R.id.homeTableTwoCheck);
                    unCheckText = view.findViewById(R.id.homeTableTwoUnCheck);
                    checkTwoRef = new WeakReference<>(checkText);
                    unCheckTwoRef = new WeakReference<>(unCheckText);
                    checkParentTwoRef = new WeakReference<>(view.findViewById(R.id.homeTableTwoCheckParent));
                    break;
                case 2:
                    checkText = view.findViewById(R.id.homeThreeThreeCheck);
                    unCheckText = view.findViewById(R.id.homeTableThreeUnCheck);
                    checkThreeRef = new WeakReference<>(checkText);
                    unCheckThreeRef = new WeakReference<>(unCheckText);
                    checkParentThreeRef = new WeakReference<>(view.findViewById(R.id.homeTableThreeCheckParent));
                    break;
            }

            if (null != checkText && null != unCheckText) {
                checkText.setText(title);
                unCheckText.setText(title);
                // The tag carries the slot index that onClick() reads back. Only the unselected
                // text gets the listener, so the selected title is not clickable through this
                // class.
                unCheckText.setTag(i);
                unCheckText.setOnClickListener(this);
            }
        }
        // Runs once, after every slot is bound, so the starting selection is applied to all slots
        // together.
        updateTabView();

        // activity may be null; the recharge click handler checks it before use.
        Activity activity = ZyBaseAgent.getActivity();
        initSearch(activity, view);
        initRechargeIcon(activity, view, sex);

        // Called after the views are updated, and passes -1 when no tab was flagged.
        if (null != msgCallback) {
            msgCallback.onUpdate(currentPosition);
        }
    }

    /**
     * The selected slot is shown through updateCheck() and every other slot through
     * updateUnCheck(), so each bound slot ends up showing one title.
     */
    private void updateTabView() {
        updateCheck();
        updateUnCheck();
    }

    /**
     * A currentPosition of -1 or above 2 matches no case, so no slot is shown as selected.
     */
    private void updateCheck() {
        switch (currentPosition) {
            case 0:
                startUpdateCheck(checkOneRef, unCheckOneRef, checkParentOneRef);
                break;
            case 1:
                startUpdateCheck(checkTwoRef, unCheckTwoRef, checkParentTwoRef);
                break;
            case 2:
                startUpdateCheck(checkThreeRef, unCheckThreeRef, checkParentThreeRef);
                break;
        }
    }

    /**
     * Slots whose references are null, such as slots with no tab, pass through
     * startUpdateUnCheck() unchanged because of its null checks.
     */
    private void updateUnCheck() {
        if (currentPosition != 0) {
            startUpdateUnCheck(checkOneRef, unCheckOneRef, checkParentOneRef);
        }
        if (currentPosition != 1) {
            startUpdateUnCheck(checkTwoRef, unCheckTwoRef, checkParentTwoRef);
        }
        if (currentPosition != 2) {
            startUpdateUnCheck(checkThreeRef, unCheckThreeRef, checkParentThreeRef);
        }
    }

    /**
     * Each reference and the view it points to are checked separately, because the reference may
     * have been cleared or the view collected.
     */
    private void startUpdateCheck(WeakReference<TextView> checkRef, WeakReference<TextView> unCheckRef, WeakReference<RelativeLayout> parentRef) {
        if (null != checkRef) {
            TextView checkView = checkRef.get();
            if (null != checkView) {
                checkView.setVisibility(View.VISIBLE);
            }
        }
        if (null != unCheckRef) {
            TextView unCheckView = unCheckRef.get();
            if (null != unCheckView) {
                unCheckView.setVisibility(View.GONE);
            }
        }
        if (null != parentRef) {
            RelativeLayout parent = parentRef.get();
            if (null != parent) {
                parent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Mirror of startUpdateCheck(): it hides the selected title and its container and shows the
     * unselected title.
     */
    private void startUpdateUnCheck(WeakReference<TextView> checkRef, WeakReference<TextView> unCheckRef, WeakReference<RelativeLayout> parentRef) {
        if (null != checkRef) {
            TextView checkView = checkRef.get();
            if (null != checkView) {
                checkView.setVisibility(View.GONE);
            }
        }
        if (null != unCheckRef) {
            TextView unCheckView = unCheckRef.get();
            if (null != unCheckView) {
                unCheckView.setVisibility(View.VISIBLE);
            }
        }
        if (null != parentRef) {
            RelativeLayout parent = parentRef.get();
            if (null != parent) {
                parent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 充值图标
     */
    private void initRechargeIcon(Activity activity, View view, int sex) {
        // When sex is 0 the icon is hidden and gifRef is not stored, so hideSearch() later has no
        // icon to show.
        if (sex == 0) {
            // 隐藏
            ImageView gifImg = view.findViewById(R.id.topRightIcon);
            gifImg.setVisibility(View.GONE);
            return;
        }
        ImageView gifImg = view.findViewById(R.id.topRightIcon);
        gifRef = new WeakReference<>(gifImg);
        gifImg.setVisibility(View.VISIBLE);
        // The lambda keeps the activity from load time. It records the click event and opens the
        // screen through MFGT only when that activity was non-null.
        gifImg.setOnClickListener(v -> {
            if (null != activity) {
                AppUtil.trackEvent(activity, "click_RechargeBT_inHomepage");
                MFGT.INSTANCE.gotoEtcActivity(activity);
            }
        });
    }

    private int count = 0;

    /**
     * 隐藏搜索图标
     */
    public void hideSearch() {
        // Shows the recharge icon and hides the search icon, each only when its reference still
        // resolves to a view.
        count = 0;
        if (null != gifRef) {
            ImageView icon = gifRef.get();
            if (null != icon) {
                icon.setVisibility(View.VISIBLE);
            }
        }
        if (null != searchRef) {
            ImageView icon = searchRef.get();
            if (null != icon) {
                icon.setVisibility(View.GONE);
            }
        }
    }

    private void initSearch(Activity activity, View view) {
        view.findViewById(R.id.homeSwitch).setOnClickListener(v -> {
        });
    }

    private void handleSearchClick(Activity activity, ImageView gifImg, ImageView searchImg, View v) {
        count = 0;
        MFGT.INSTANCE.gotoSearchActivity(activity);
        gifImg.setVisibility(View.VISIBLE);
        searchImg.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // Only views tagged with an Integer, as set in loadView(), change the selection. The new
        // index goes to the stored callback after the views are updated.
        Object tag = v.getTag();
        if (null != tag && tag instanceof Integer) {
            int p = (int) tag;
            currentPosition = p;
            LogUtil.d("导航栏 tab 当前点击的标签:" + p);
            updateTabView();
            if (null != callback) {
                callback.onUpdate(currentPosition);
            }
        }
    }

    public void updateOne(int i) {

    }

    public void updateTwo(int i) {

    }

    // tab 点击埋点
    private void track(int type) {
        // type 1 records the recommend-tab event; any other value records the nearby-tab event.
        if (type == 1) {
            AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_RecommendTab");
        } else {
            AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_RealNearbyTab");
        }
    }

    public void hidden() {

    }

    public void show() {

    }

    /**
     * Drops view references before loadView() binds them again. Unlike recycleRes(), it leaves
     * callback, currentPosition and tabSize as they are.
     */
    private void clear() {
        if (null != checkOneRef) {
            checkOneRef.clear();
            checkOneRef = null;
        }

        if (null != checkTwoRef) {
            checkTwoRef.clear();
            checkTwoRef = null;
        }

        if (null != unCheckTwoRef) {
            unCheckTwoRef.clear();
            unCheckTwoRef = null;
        }

        if (null != unCheckOneRef) {
            unCheckOneRef.clear();
            unCheckOneRef = null;
        }

        if (null != checkParentTwoRef) {
            checkParentTwoRef.clear();
            checkParentTwoRef = null;
        }

        if (null != checkParentOneRef) {
            checkParentOneRef.clear();
            checkParentOneRef = null;
        }

        if (null != containerRef) {
            containerRef.clear();
            containerRef = null;
        }

        if (null != gifRef) {
            gifRef.clear();
            gifRef = null;
        }

        if (null != searchRef) {
            searchRef.clear();
            searchRef = null;
        }
    }

    /**
     * Shows remindImg once, for users whose sex is not 1. The "showRemindTab" flag is saved before
     * the image is shown, so later calls return early. The image's horizontal position is worked
     * out after mine is laid out, because its screen position and width are not known before
     * layout.
     */
    public void showRemindUploadPage(Context context, ImageView mine, ImageView remindImg, int sex) {
        if (sex == 1) {
            return;
        }
        boolean isShowRemind = Cache.getInstance(context).get("showRemindTab", false);
        if (isShowRemind) {
            return;
        }
        Cache.getInstance(context).save("showRemindTab", true);
        remindImg.setVisibility(View.VISIBLE);
        ViewTreeObserver observer = mine.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtil.d("设置高度差2");
                // The listener removes itself first so the positioning runs once, not on every
                // later layout pass.
                mine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                mine.getLocationOnScreen(location);
                int x = location[0];
                int width = mine.getMeasuredWidth();
                // Example: mine at x = 600 with width 80, and 3 dp = 9 px, gives a center of 609 +
                // 40 = 649.
                int pos = x + AppUtils.dip2px(3f);
                calculateRemindPosition(remindImg, pos + width / 2);
            }
        };
        observer.addOnGlobalLayoutListener(listener);
    }

    /**
     * Waits for remindImg's own layout to read its width, then sets its left margin so the point
     * three quarters across the image sits at center. Its layout params must be
     * FrameLayout.LayoutParams, or the cast fails.
     */
    private void calculateRemindPosition(ImageView remindImg, int center) {
        ViewTreeObserver remindObserver = remindImg.getViewTreeObserver();
        remindObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                remindImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int[] location = new int[2];
                remindImg.getLocationOnScreen(location);
                int mWidth = remindImg.getMeasuredWidth();
                // The division runs first: width 100 gives 100 / 4 * 3 = 75, so with center 649
                // the left margin is 574. Width 102 also gives 75.
                int mLeft = center - mWidth / 4 * 3;
                LogUtil.d("设置高度差");
                FrameLayout.LayoutParams mFrame = (FrameLayout.LayoutParams) remindImg.getLayoutParams();
                mFrame.leftMargin = mLeft;
                remindImg.setLayoutParams(mFrame);
            }
        });
    }

    /**
     * view must be an SVGAImageView; otherwise the cast throws before HomeEvent is called.
     */
    public void playAnimation(View view, int i) {
        HomeEvent.updateBottomState((SVGAImageView) view, i);

    }

    // 回收资源
    public void recycleRes() {
        // Returns the manager to its unloaded state: tabSize 1, no callback, no selection, and
        // every view reference cleared, including the third slot. The static tab id list is kept,
        // so getTabId() still answers until the next load.
        tabSize = 1;
        if (callback != null) {
            callback = null;
        }
        currentPosition = -1;
        if (null != gifRef) {
            gifRef.clear();
            gifRef = null;
        }
        if (null != searchRef) {
            searchRef.clear();
            searchRef = null;
        }
        if (null != containerRef) {
            containerRef.clear();
            containerRef = null;
        }
        if (null != checkParentOneRef) {
            checkParentOneRef.clear();
            checkParentOneRef = null;
        }
        if (null != checkParentTwoRef) {
            checkParentTwoRef.clear();
            checkParentTwoRef = null;
        }
        if (null != checkParentThreeRef) {
            checkParentThreeRef.clear();
            checkParentThreeRef = null;
        }
        if (null != checkThreeRef) {
            checkThreeRef.clear();
            checkThreeRef = null;
        }
        if (null != checkTwoRef) {
            checkTwoRef.clear();
            checkTwoRef = null;
        }
        if (null != checkOneRef) {
            checkOneRef.clear();
            checkOneRef = null;
        }
        if (null != unCheckThreeRef) {
            unCheckThreeRef.clear();
            unCheckThreeRef = null;
        }
        if (null != unCheckTwoRef) {
            unCheckTwoRef.clear();
            unCheckTwoRef = null;
        }
        if (null != unCheckOneRef) {
            unCheckOneRef.clear();
            unCheckOneRef = null;
        }
    }

}

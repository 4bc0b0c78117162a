/*
 * Shows a bottom dialog where the user picks a gift from three tabs (hot, official, backpack),
 * picks a count and sends it to one family member through FamilyChatPresenter, with a member
 * profile card, a combo-send panel and a wish-gift banner around it. show() tears down any
 * previous panel, starts a new session id, builds the dialog and calls initView, which fills
 * totalGiftList per tab, pages it through FamilyGiftDataManager and wires FamilyGiftBanner,
 * FamilyGiftAdapter and the indicators. A send runs through sendGift, sendGiftRequest and
 * handleSendGiftResult and, for backpack gifts, refreshFamilyGiftList, which reloads stock and
 * rebuilds the pages. Asynchronous callbacks carry the session id captured at show time and do
 * nothing once recycle() has invalidated it or the activity is finishing. LiveData observers are
 * tied to the activity lifecycle, so recycle() removes them explicitly.
 */
package zyxd.fish.live.ui.family.gift;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callenia.baselibrary.bean.FamilyGiftInfo;
import com.callenia.baselibrary.bean.FamilyGiftItem;
import com.callenia.baselibrary.bean.FamilyMemberItem;
import com.callenia.baselibrary.bean.FamilyUserDataInfoRepo;
import com.callenia.baselibrary.bean.FamilyWishGiftInfoBean;
import com.callenia.baselibrary.bean.GiveFamilyGiftRepo;
import com.callenia.baselibrary.bean.GiveFamilyGiftReq;
import com.callenia.baselibrary.callback.CallbackFamilyGift;
import com.callenia.baselibrary.dialog.AlertDialog;
import com.callenia.baselibrary.event.FamilyGiftEvent;
import com.callenia.baselibrary.event.FamilyScollBottomEvent;
import com.callenia.baselibrary.manager.ChatResourceLoader;
import com.callenia.baselibrary.manager.LayoutManagerUtil;
import com.callenia.baselibrary.present.RedPointPresent;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.CacheData;
import com.callenia.baselibrary.utils.ClickHelper;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.view.MyCircleProgressView;
import com.callenia.baselibrary.view.RedPointView;
import com.callenia.baselibrary.widget.round.RoundLinearLayout;
import com.callenia.baselibrary.widget.round.RoundTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.daltavia.frame.utils.ActivityUtils;
import com.daltavia.pins_common.utils.ImageLoaderUtils;
import com.syvadex.hl.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;

import zyxd.fish.imnewlib.gift.IMGiftBannerIndicator;
import zyxd.fish.imnewlib.gift.IMGiftIndicatorView;
import zyxd.fish.imnewlib.init.IMNAgent;
import zyxd.fish.imnewlib.util.IMNIndicatorView;
import zyxd.fish.live.adapter.TogetherAdapter;
import zyxd.fish.live.ui.family.FamilyChatPresenter;
import zyxd.fish.live.ui.family.FamilyDialog;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.utils.DialogUtil;
import zyxd.fish.live.utils.GiftAnimListener;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;
import zyxd.fish.live.web.HtmlTaskDialogWeb;

/**
 * Implements RedPointView so the RedPointPresent created in show() can report the backpack red-dot
 * count back through updateRedPointView.
 */
public class FamilyGiftAgent implements RedPointView {
    private final String TAG = "家族礼物面板_";
    private FamilyGiftBanner familyGiftBanner;
    private FamilyGiftAdapter familyGiftAdapter;
    private IMNIndicatorView indicator;
    FamilyUserDataInfoRepo mFamilyUserDataInfoRepo;
    private String mFamilyId;
    /**
     * tabStartPosition is the flattened page index where the selected tab begins; tabIndex is the
     * tab last reported by a page change or set by a refresh, in titleList order (hot, official,
     * backpack). refreshFamilyGiftList uses both when it rebuilds pages.
     */
    private int tabStartPosition, tabIndex;
    /**
     * Id returned by panelSession.begin() for the panel now shown; lambdas copy it so results
     * meant for an earlier panel can be recognised and dropped.
     */
    private long activeSessionId;
    private final FamilyGiftPanelSession panelSession = new FamilyGiftPanelSession();
    /**
     * Receives each successful send result; show() carries it over its own recycle() call, but a
     * recycle() triggered by dismissal clears it.
     */
    public CallbackFamilyGift familyGiftCallBack;
    AlertDialog dialog;
    /**
     * One list per tab, in the order hot, official, backpack; an empty tab holds one placeholder
     * item so it still gets a page.
     */
    List totalGiftList = new ArrayList();
    /**
     * Paged form of totalGiftList, built by FamilyGiftDataManager.init with 8 per page and rebuilt
     * whenever totalGiftList changes.
     */
    List giftDataList = new ArrayList<>();
    /**
     * Gift selected last in the grid, or the placeholder for a preselected id; it decides whether
     * the count resets on a new selection, is cleared when its backpack item vanishes, and
     * supplies the wish-gift link.
     */
    private FamilyGiftItem lastGiftItem;
    /**
     * Coin balance shown in the panel, overwritten by list and send responses; sendGift checks
     * regular gifts against it.
     */
    private long totalCoins = 0L;
    /**
     * Drops send taps that come less than 800 ms after the previous one.
     */
    private ClickHelper clickHelper = new ClickHelper();

    private FamilyChatPresenter mPresenter;
    /**
     * 0 means the receiver can be changed from the member list, which shows the add-user row; any
     * other value hides that row and makes updateAddUser ignore new members.
     */
    private int mGiftType = 0;
    /**
     * Receiver user id; a value of 0 or below makes sendGiftRequest send the user to the member
     * list instead of sending.
     */
    private long mReceiverGiftId = 0L;
    private String mReceiverGiftName = "";
    private String mReceiverGiftHead = "";

    /**
     * Combo panel stub and its child views, looked up once on first inflate and all nulled by
     * recycleGiftDeliverView.
     */
    private ViewStub mViewStubDeliver;
    private View mGiftDeliveringView; //连击送礼面板
    private LinearLayout mLlGiftTimeContainer;
    private ImageView mIvmGiftIcon;
    private TextView mTvmGiftDeliverNum;
    private SVGAImageView mSvgaGiftDeliverBeat;
    private MyCircleProgressView mPbGiftDeliverProgress;

    /**
     * Kept so removePanelObservers can detach them; they observe with the activity as lifecycle
     * owner and would otherwise keep receiving values after the dialog is gone.
     */
    private Observer sendGiftTimesObserver;
    private Observer sendGiftProgressObserver;
    private RedPointPresent redPointPresent;
    /**
     * Starts true so recycle() before the first show() does nothing; show() sets it false after
     * its own recycle().
     */
    private boolean isRecycled = true;

    public FamilyGiftAgent() {
    }

    /**
     * Tears the panel down in dependency order. The session is invalidated first so callbacks
     * still in flight fail isSessionActive. Observers are removed and the combo panel released
     * while mPresenter is still set, because removePanelObservers and recycleGiftDeliverView both
     * read it before it is nulled further down. A second call returns at once through isRecycled.
     */
    public void recycle() {
        if (isRecycled) {
            return;
        }
        panelSession.invalidate(activeSessionId);
        isRecycled = true;
        removePanelObservers();
        if (familyGiftAdapter != null) {
            familyGiftAdapter.recycle();
            familyGiftAdapter = null;
        }
        // The adapter is detached from both the banner and its ViewPager2 so the pager stops
        // holding the old gift pages.
        if (familyGiftBanner != null && familyGiftBanner.getViewPager2() != null) {
            familyGiftBanner.setAdapter(null);
            familyGiftBanner.getViewPager2().setAdapter(null);
        }
        familyGiftBanner = null;
        indicator = null;
        dialog = null;
        mContext = null;
        familyGiftCallBack = null;
        recycleGiftDeliverView();
        if (totalGiftList != null) {
            totalGiftList.clear();
        }
        if (giftDataList != null) {
            giftDataList.clear();
        }
        mFamilyId = null;
        mFamilyUserDataInfoRepo = null;
        mReceiverGiftName = "";
        mReceiverGiftHead = "";
        lastGiftItem = null;
        mPresenter = null;
        if (redPointPresent != null) {
            redPointPresent.onDestroy();
            redPointPresent = null;
        }
    }

    /**
     * True between show() and recycle() while the host activity is neither finishing nor
     * destroyed; observer handlers check this before touching dialog views.
     */
    private boolean isPanelActive() {
        return !isRecycled && mContext != null && !mContext.isFinishing() && !mContext.isDestroyed();
    }

    /**
     * A callback is current only if its captured id is still the active session and the panel
     * itself is live; a result from a panel replaced by a later show() fails the first test even
     * though a panel is active.
     */
    private boolean isSessionActive(long sessionId) {
        return panelSession.isActive(sessionId) && isPanelActive();
    }

    /**
     * Used by the dialog dismiss listener, which can run after show() has begun a new session;
     * only the panel that owns the dismissed dialog is torn down.
     */
    private void recycle(long sessionId) {
        if (panelSession.isActive(sessionId)) {
            recycle();
        }
    }

    /**
     * Tab and refresh work captures a banner; it only proceeds if that banner is still the current
     * familyGiftBanner and has a ViewPager2, so a banner from a replaced dialog is ignored.
     */
    private boolean isCurrentGiftBannerAvailable(FamilyGiftBanner targetBanner) {
        return isPanelActive()
                && targetBanner != null
                && targetBanner == familyGiftBanner
                && targetBanner.getViewPager2() != null;
    }

    /**
     * Forwards a regular-gift selection to the presenter with the current user id, unless
     * FamilyGiftSelectionGuard rejects the session state, the presenter or the item; the return
     * value tells whether the presenter was notified.
     */
    boolean notifyFamilyGiftSelected(FamilyGiftItem item) {
        FamilyChatPresenter presenter = mPresenter;
        if (!FamilyGiftSelectionGuard.canNotify(isSessionActive(activeSessionId), presenter, item)) {
            return false;
        }
        presenter.onFamilyGiftSelected(CacheData.INSTANCE.getMUserId(), item);
        return true;
    }

    /**
     * Handles a tab title tap: recolours the titles, resizes the page indicator to the tab's page
     * count, records where the tab's pages start and scrolls the pager there with animation, then
     * restyles the send row.
     */
    private void selectGiftTab(FamilyGiftBanner targetBanner,
                               AlertDialog targetDialog,
                               Activity targetContext,
                               List targetTitle,
                               int targetTab,
                               Button targetButton,
                               LinearLayout targetLayout,
                               boolean shouldUpdateBackpack) {
        if (!isCurrentGiftBannerAvailable(targetBanner) || familyGiftAdapter == null) {
            return;
        }
        updateTitle(targetTitle, targetTab);
        targetBanner.resetIndicator(FamilyGiftDataManager.getTabPageCount(targetTab));
        tabStartPosition = FamilyGiftDataManager.getTabStartPosition(targetTab);
        familyGiftAdapter.setClickTabPosition(tabStartPosition);
        targetBanner.getViewPager2().setCurrentItem(tabStartPosition, true);
        onBackpackTabSelect(targetDialog, shouldUpdateBackpack, targetContext, targetButton, targetLayout);
    }

    private Activity mContext;

    /**
     * Opens the panel for one receiver. Any invalid argument (finishing, destroyed or
     * non-lifecycle activity, missing gift info, presenter or receiver id, or a family id rejected
     * by FamilyGiftSelectionGuard) returns and leaves the current panel as it is. Otherwise the
     * previous panel is recycled and its dialog dismissed, a new session begins, and all per-panel
     * fields are set before initView, since initView and the callbacks it creates read them.
     */
    public void show(Activity context,
                     FamilyGiftInfo mGiftInfoRepo,
                     Long receiverGiftId,
                     String receiverGiftName,
                     String receiverGiftHead,
                     FamilyChatPresenter presenter,
                     String familyId,
                     FamilyUserDataInfoRepo familyUserDataInfoRepo,
                     int giftType,
                     int giftInfoId
    ) {
        if (context == null || context.isFinishing() || context.isDestroyed() || !(context instanceof LifecycleOwner)
                || mGiftInfoRepo == null
                || presenter == null
                || receiverGiftId == null
                || !FamilyGiftSelectionGuard.canUseFamilyId(familyId)) {
            return;
        }
        // recycle() nulls dialog and familyGiftCallBack, so both are saved first: the callback is
        // restored for the new panel and the old dialog is closed.
        AlertDialog previousDialog = dialog;
        CallbackFamilyGift previousCallBack = familyGiftCallBack;
        recycle();
        familyGiftCallBack = previousCallBack;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        // The new id is taken after recycle() invalidated the old one; isRecycled is cleared only
        // now, so the panel counts as live from here on.
        activeSessionId = panelSession.begin();
        isRecycled = false;
        if (redPointPresent != null) {
            redPointPresent.onDestroy();
        }
        // Each panel gets its own RedPointPresent bound to this agent.
        redPointPresent = new RedPointPresent(this);
        mPresenter = presenter;
        mFamilyId = familyId;
        mFamilyUserDataInfoRepo = familyUserDataInfoRepo;
        mGiftType = giftType;
        mReceiverGiftId = receiverGiftId;
        mReceiverGiftName = receiverGiftName;
        mReceiverGiftHead = receiverGiftHead;
        mContext = context;
        // A new panel always opens on the first page of the hot tab.
        tabStartPosition = 0;
        // A positive giftInfoId becomes a placeholder lastGiftItem that initView hands to the
        // adapter; 0 or below leaves lastGiftItem as recycle() left it, which is null.
        if (giftInfoId > 0) {
            lastGiftItem = getNewItem(giftInfoId);
        }

        dialog = new AlertDialog.Builder(context)
                .setContentView(R.layout.threexdjy_family_gift_container_view)
                .setCancelable(true)
                .fullWidth()
                .location()
                .fromBottom(true)
                .create();
        initView(context, dialog, mGiftInfoRepo, activeSessionId);
        dialog.show();
        // Cancelable is set again after show(); back or an outside tap dismisses, which runs the
        // dismiss listener set in initView.
        dialog.setCancelable(true);
    }

    /**
     * Builds all dialog content for one session. Order matters: the gift lists are filled before
     * FamilyGiftDataManager pages them, the adapter exists before the tab lambdas and the send
     * button use it, and the dismiss listener, pager position, combo observers and wish observer
     * come last once the banner is ready. If the layout has no usable banner the method stops
     * after the profile and add-user views.
     */
    private void initView(Activity mContext,
                          AlertDialog dialog,
                          FamilyGiftInfo mGiftInfoRepo, long sessionId) {
        LinearLayout familyGiftTitleParent = dialog.getView(R.id.familyGiftTitleParent);
        RecyclerView family_card_list = dialog.getView(R.id.family_card_list);

        // The member strip is filled only when the repo carries a non-empty list.
        if (mFamilyUserDataInfoRepo != null && mFamilyUserDataInfoRepo.getV() != null && mFamilyUserDataInfoRepo.getV().size() > 0) {
            family_card_list.setAdapter(new TogetherAdapter(mFamilyUserDataInfoRepo.getV()));
            family_card_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }

        giftDataList.clear();
        totalGiftList.clear();
        initTopCardView(mContext, dialog, sessionId);
        initAddUserView(mContext, dialog);
        // Empty click listeners make these containers clickable, so taps inside them are consumed
        // and not passed on to the views beneath.
        familyGiftTitleParent.setOnClickListener(view -> {
        });

        dialog.findViewById(R.id.familyGiftBg).setOnClickListener(view -> {
        });
        dialog.getView(R.id.familyGiftBg).setBackgroundColor(mContext.getColor(R.color.white));
        dialog.findViewById(R.id.familyGiftUserCard).setOnClickListener(view -> {
        });
        dialog.findViewById(R.id.familyGiftAddUser).setOnClickListener(view -> {
        });
        FamilyGiftBanner giftBanner = dialog.getView(R.id.familyGiftBanner);
        familyGiftBanner = giftBanner;

        // Without a banner and pager no gift grid can be shown; familyGiftBanner is already
        // assigned, so later availability checks see this state.
        if (giftBanner == null || giftBanner.getViewPager2() == null) {
            return;
        }
        final TextView familyGiftTitleHot = dialog.getView(R.id.familyGiftTitleHot);
        final TextView familyGiftTitleOfficial = dialog.getView(R.id.familyGiftTitleOfficial);
        final RelativeLayout familyGiftTitleBackRl = dialog.getView(R.id.familyGiftTitleBackRl);
        final TextView familyGiftTitleBack = dialog.getView(R.id.familyGiftTitleBack);
        final LinearLayout familyNumLl = dialog.getView(R.id.familyNumLl);
        final FrameLayout familyNumRl = dialog.getView(R.id.familyNumRl);
        final TextView familySendNum = dialog.getView(R.id.familySendNum);
        final Button familyGiftSend = dialog.getView(R.id.familyGiftSend);


        // titleList collects the three title views in tab order; its indexes are the tab indexes
        // used by updateTitle and the tab taps.
        List familyGiftItemList = null;
        final List titleList = new ArrayList();

        //热门
        familyGiftItemList = FamilyGiftSelectionGuard.mutableList(mGiftInfoRepo.getB());
        titleList.add(familyGiftTitleHot);

        // An empty tab gets one placeholder built with 0 so it still yields a page;
        // refreshFamilyGiftList ignores gift id 0.
        if (familyGiftItemList != null && familyGiftItemList.size() > 0) {
            totalGiftList.add(familyGiftItemList);
        } else {
            familyGiftItemList.add(getNewItem(0));
            totalGiftList.add(familyGiftItemList);
        }

        //官包
        familyGiftItemList = FamilyGiftSelectionGuard.mutableList(mGiftInfoRepo.getF());
        titleList.add(familyGiftTitleOfficial);

        if (familyGiftItemList != null && familyGiftItemList.size() > 0) {
            totalGiftList.add(familyGiftItemList);
        } else {
            familyGiftItemList.add(getNewItem(0));
            totalGiftList.add(familyGiftItemList);
        }

        //背包
        familyGiftTitleBack.setVisibility(View.VISIBLE);
        titleList.add(familyGiftTitleBack);
        familyGiftItemList = FamilyGiftSelectionGuard.mutableList(mGiftInfoRepo.getC());

        // Red-dot info is requested with arguments 1, 1 only when the backpack has items;
        // updateRedPointView shows the backpack dot for type 1.
        if (familyGiftItemList != null && familyGiftItemList.size() > 0) {
            totalGiftList.add(familyGiftItemList);

            familyGiftTitleBack.setVisibility(View.VISIBLE);

            if (redPointPresent != null) {
                redPointPresent.requestRedPointInfo(1, 1);
            }

        } else {
            familyGiftItemList.add(getNewItem(0));
            totalGiftList.add(familyGiftItemList);
        }

        // 8 gifts per page; the adapter below receives the same 8, so change both together.
        giftDataList = FamilyGiftDataManager.init(totalGiftList, 8);

        final FrameLayout finalFamilyNumRl = familyNumRl;
        familyGiftAdapter = new FamilyGiftAdapter(
                mContext,
                giftDataList,
                lastGiftItem,
                8,
                data -> {
                    // Grid selection: a backpack item (getM() == 1) always resets the count to 1
                    // and is not reported to the presenter; a regular item resets the count only
                    // when its id differs from the last selection, then notifies the presenter.
                    // Either way the item becomes lastGiftItem.
                    if (data == null || !(data instanceof FamilyGiftItem)) {
                        return;
                    }
                    FamilyGiftItem giftItem = (FamilyGiftItem) data;
                    if (giftItem.getM() == 1) {
                        // 背包的礼物默认发送个数为1
                        familySendNum.setText("1");
                    } else {
                        if (lastGiftItem != null && lastGiftItem.getA() != giftItem.getA()) {
                            familySendNum.setText("1");
                        }
                        notifyFamilyGiftSelected(giftItem);
                    }
                    lastGiftItem = giftItem;
                });


        // The banner reports each page change as a flattened position; onGiftTabChanged derives
        // the tab from it.
        indicator = new IMNIndicatorView(
                mContext,
                tabPosition -> {
                    onGiftTabChanged(
                            giftBanner,
                            dialog,
                            mContext,
                            familyGiftSend,
                            familyNumLl,
                            titleList,
                            tabPosition
                    );
                });
        // The second indicator ignores its position callback; it only carries the colours and the
        // 6-unit spacing set below.
        IMGiftIndicatorView giftIndicator = new IMGiftBannerIndicator(
                mContext,
                indicatorPosition -> {
                });
        giftIndicator.setIndicatorColor(mContext.getColor(R.color.color_E5E5EA));
        giftIndicator.setIndicatorSelectorColor(mContext.getColor(R.color.main_color));
        giftIndicator.setIndicatorSpacing(6F);
        // The page indicator sits at the bottom centre with a 16 dp top margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = AppUtils.dip2px(16);
        indicator.setParams(params);

        familyGiftBanner.setIndicator(indicator);
        familyGiftBanner.setGiftIndicator(giftIndicator);
        familyGiftBanner.setAutoPlay(false);
        familyGiftBanner.setAdapter(familyGiftAdapter);

        // Kept invisible here and again after every refresh, while resetIndicator still receives
        // page counts.
        indicator.setVisibility(View.INVISIBLE);

        // The first balance comes from the gift info; later sends and refreshes overwrite it.
        totalCoins = mGiftInfoRepo.getA();
        updateTotalCoins(dialog);

        TextView rechargeGiftView = dialog.getView(R.id.familyRechargeGift);
        // Throttles the recharge view for 1000 ms before opening the recharge dialog.
        rechargeGiftView.setOnClickListener(view -> {
            AppUtils.setViewClickableTime(rechargeGiftView, 1000);
            quickRecharge();
        });

        // The lambda reads familyGiftAdapter and totalCoins at tap time, so it sees the current
        // adapter and the latest balance; sendGift checks the session before using either.
        familyGiftSend.setOnClickListener(view -> {
            sendGift(mContext, dialog, familyGiftAdapter, totalCoins, sessionId);
        });
        // Toggles the count list: open closes it, closed opens it.
        familyNumLl.setOnClickListener(view -> {
            if (finalFamilyNumRl.getVisibility() == View.VISIBLE) {
                updateNumView(dialog, false);
            } else {
                updateNumView(dialog, true);
            }
        });
        initGiftNum(mContext, dialog, mGiftInfoRepo.getD());

        View giftP = dialog.getView(R.id.familyGiftP);
        // The close tap releases the combo panel before dismissing; the dismiss listener then
        // recycles the rest.
        giftP.setOnClickListener(view -> {
            recycleGiftDeliverView();
            dialog.dismiss();
        });
        FamilyGiftBanner finalGiftBanner = familyGiftBanner;
        List finalTitleList = titleList;
        Button finalFamilyGiftSend = familyGiftSend;
        LinearLayout finalFamilyNumLl = familyNumLl;

        // Tab indexes follow titleList order: hot passes 0, official size - 2 and backpack size -
        // 1, which are 1 and 2 with three titles. Only the hot tab passes false as the last
        // argument.
        familyGiftTitleHot.setOnClickListener(view -> {
            // 点击热门
            selectGiftTab(
                    finalGiftBanner,
                    dialog,
                    mContext,
                    finalTitleList,
                    0,
                    finalFamilyGiftSend,
                    finalFamilyNumLl,
                    false
            );
        });
        familyGiftTitleOfficial.setOnClickListener(view -> {
            // 点击官方
            selectGiftTab(
                    finalGiftBanner,
                    dialog,
                    mContext,
                    finalTitleList,
                    finalTitleList.size() - 2,
                    finalFamilyGiftSend,
                    finalFamilyNumLl,
                    true
            );
        });
        familyGiftTitleBackRl.setOnClickListener(view -> {
            // 点击背包
            selectGiftTab(
                    finalGiftBanner,
                    dialog,
                    mContext,
                    finalTitleList,
                    finalTitleList.size() - 1,
                    finalFamilyGiftSend,
                    finalFamilyNumLl,
                    true
            );
        });

        // Dismissal recycles only while this dialog's session is still the current one.
        dialog.setOnDismissListener((DialogInterface.OnDismissListener) dialogInterface -> recycle(sessionId));
        // Opens on tabStartPosition, which show() set to 0.
        familyGiftAdapter.setClickTabPosition(tabStartPosition);
        familyGiftBanner.getViewPager2().setCurrentItem(tabStartPosition, true);
        // Gift ids the adapter reports through its update callback trigger a list reload bound to
        // this session.
        familyGiftAdapter.setUpdateCallback(id -> {
            refreshFamilyGiftList(id, sessionId);
        });

        // The combo panel stays an uninflated ViewStub until the first combo event needs it.
        mViewStubDeliver = dialog.getView(R.id.viewStubGiftDelivering);
        initGiftDeliveringView(sessionId);

        initWishGiftGuide(dialog, sessionId);

    }

    //记录 换tab的位置
    private void onGiftTabChanged(FamilyGiftBanner targetBanner,
                                  AlertDialog targetDialog,
                                  Activity targetContext,
                                  Button targetButton,
                                  LinearLayout targetLayout,
                                  List targetTitle,
                                  int targetPosition) {
        // Runs on every page change: the flattened position is mapped to its tab and to its page
        // inside that tab. The indicator is resized only on the tab's first or last page, where a
        // swipe enters from a neighbouring tab; with tabNum 3, pages 0 and 2 reset it and page 1
        // does not. The send row, title colours and the adapter's checked state then follow the
        // new position.
        if (!isCurrentGiftBannerAvailable(targetBanner) || familyGiftAdapter == null) {
            return;
        }
        int tabType = FamilyGiftDataManager.getCurrentTab(targetPosition);
        // Stored so a later refresh sizes the indicator for the tab the user is on.
        this.tabIndex = tabType;
        int pageTabStart = FamilyGiftDataManager.getPagePosition(targetPosition);
        int tabNum = FamilyGiftDataManager.getTabPageCount(tabType);
        if (pageTabStart == 0 || pageTabStart == tabNum - 1) {
            targetBanner.resetIndicator(tabNum);
        }
        onBackpackTabSelect(targetDialog, tabType == 1, targetContext, targetButton, targetLayout);
        updateTitle(targetTitle, tabType);
        familyGiftAdapter.updateCheck(targetPosition);
    }

    /**
     * Restyles the send row for the chosen tab: the send button background is set, the count
     * selector shown and the count list closed.
     */
    private void onBackpackTabSelect(AlertDialog dialog,
                                     boolean isBackpack,
                                     Activity mContext,
                                     Button familyGiftSend,
                                     LinearLayout familyNumLl) {
        if (isBackpack) {
            familyGiftSend.setBackground(AppUtils.getLocalDrawable(R.drawable.threexdjy_new_sendgiftback_live));
            familyNumLl.setVisibility(View.VISIBLE);
        } else {
            familyGiftSend.setBackground(AppUtils.getLocalDrawable(R.drawable.threexdjy_new_sendgiftback_live));
            familyNumLl.setVisibility(View.VISIBLE);
        }
        updateNumView(dialog, false);
    }

    /**
     * Reloads gift lists after a send or an adapter update, but only for backpack gifts. Gift id 0
     * (a placeholder) returns at once, and so does any id that matches a regular item (getM() ==
     * 0) in any tab, since sending such a gift changes no stock here. Otherwise the full list is
     * fetched, the balance updated, the backpack copy of the gift replaced by the server's item or
     * removed, and the pages rebuilt.
     */
    private void refreshFamilyGiftList(long giftId, long sessionId) {
        if (!isSessionActive(sessionId) || giftId == 0) {
            return;
        }
        FamilyChatPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // 先判断花掉的是热门还是官方，如果不是的话，就跳过不用刷新
        boolean isDefault = false;

        // The inner break only leaves the item loop; the outer check then stops scanning the
        // remaining tabs.
        if (totalGiftList != null && totalGiftList.size() > 0) {
            for (List array : (List<List>) totalGiftList) {
                if (array != null && array.size() > 0) {
                    for (FamilyGiftItem giftItem : (List<FamilyGiftItem>) array) {
                        if (giftItem == null || giftItem.getA() != giftId) {
                            continue;
                        }
                        if (giftItem.getM() == 0) {
                            isDefault = true;
                            break;
                        }
                    }
                }
                if (isDefault) {
                    break;
                }
            }
        }
        if (isDefault) {
            return;
        }

        // hasBack records that the id exists as a non-regular item, which later moves the pager to
        // the backpack tab. If the id matches nothing, the list is still fetched to refresh the
        // balance, but the tab stays where it is.
        boolean hasBack = false;
        if (totalGiftList != null && totalGiftList.size() > 0) {
            for (List array : (List<List>) totalGiftList) {
                if (array != null && array.size() != 0) {
                    for (FamilyGiftItem giftItem : (List<FamilyGiftItem>) array) {
                        if (giftItem == null || giftItem.getA() != giftId) {
                            continue;
                        }
                        if (giftItem.getM() != 0) {
                            hasBack = true;
                            break;
                        }
                    }
                    if (hasBack) {
                        break;
                    }
                }
            }
        }

        final boolean isBack = hasBack;
        presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // A failed status or a result that is not FamilyGiftInfo changes nothing.
        presenter.getFamilyGiftList(mFamilyId, (status, desc, repo) -> {
            if (!isSessionActive(sessionId)) {
                return;
            }
            if (status == 0) {
                if (repo instanceof FamilyGiftInfo) {
                    FamilyGiftInfo giftInfo = (FamilyGiftInfo) repo;
                    totalCoins = giftInfo.getA();
                    updateTotalCoins(dialog);
                    FamilyGiftItem successGiftItem = null;

                    // Finds the sent gift in the fresh backpack; if several items share the id,
                    // the last one wins. null means the server backpack no longer has it.
                    List<FamilyGiftItem> backpack = giftInfo.getC();
                    if (backpack != null && backpack.size() > 0) {
                        for (FamilyGiftItem g : backpack) {
                            if (g != null && g.getA() == giftId) {
                                successGiftItem = g;
                            }
                        }
                    }
                    FamilyGiftItem newItem = successGiftItem;
                    FamilyGiftBanner targetBanner = familyGiftBanner;
                    if (familyGiftAdapter == null || indicator == null || !isCurrentGiftBannerAvailable(targetBanner)) {
                        return;
                    }
                    // The edit runs inside submitAdapterUpdate and re-checks every precondition,
                    // because the banner may run it later, after the panel has changed.
                    targetBanner.submitAdapterUpdate(() -> {
                        if (!isSessionActive(sessionId)
                                || !isCurrentGiftBannerAvailable(targetBanner)
                                || familyGiftAdapter == null
                                || indicator == null) {
                            return;
                        }
                        // Only non-regular items with the sent id are touched, and only the first
                        // match in each tab. Example: the backpack holds only gift 42 and the
                        // reloaded backpack has no 42, so the item is removed, a selection on it
                        // is cleared and the now-empty tab gets a placeholder.
                        if (totalGiftList != null) {
                            // 有礼物需要替换更新
                            for (List array : (List<List>) totalGiftList) {
                                if (array != null && array.size() > 0) {
                                    for (int j = 0; j < array.size(); j++) {
                                        FamilyGiftItem giftItem = (FamilyGiftItem) array.get(j);
                                        if (giftItem == null) {
                                            continue;
                                        }
                                        if (giftItem.getM() != 0) {
                                            if (giftItem.getA() == giftId) {
                                                // When the server still has the gift, both the
                                                // adapter's selection and the tab list take the new
                                                // item.
                                                if (newItem != null) {
                                                    if (familyGiftAdapter != null) {
                                                        familyGiftAdapter.replaceSelectedGift(giftId, newItem);
                                                        array.set(j, newItem);
                                                    }
                                                } else {
                                                    // 背包有且仅有这一个礼物，删除
                                                    if (familyGiftAdapter != null) {
                                                        familyGiftAdapter.replaceSelectedGift(giftId, null);
                                                    }
                                                    if (lastGiftItem != null && lastGiftItem.getA() == giftId) {
                                                        lastGiftItem = null;
                                                    }
                                                    array.remove(j);
                                                    if (array.size() == 0) {
                                                        array.add(getNewItem(0));
                                                    }
                                                }
                                                // Removing inside the index loop would make j skip
                                                // the next item, so the loop stops at the first
                                                // match.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            // The pages are rebuilt from the edited lists and handed to the
                            // adapter as a whole.
                            giftDataList = FamilyGiftDataManager.init(totalGiftList, 8);

                            if (familyGiftAdapter == null || indicator == null || !isCurrentGiftBannerAvailable(targetBanner)) {
                                return;
                            }
                            familyGiftAdapter.updateGiftList(giftDataList);
                            familyGiftAdapter.notifyDataSetChanged();
                            // A backpack send keeps the user on the backpack tab: tabIndex becomes
                            // the last list index and tabStartPosition its first flattened page.
                            if (isBack) {
                                // 直接选中背包
                                tabIndex = totalGiftList.size() - 1;
                                tabStartPosition = FamilyGiftDataManager.getTabStartPosition(tabIndex);
                            }
                            familyGiftAdapter.setClickTabPosition(tabStartPosition);

                            targetBanner.resetIndicator(FamilyGiftDataManager.getTabPageCount(tabIndex));
                            indicator.setVisibility(View.INVISIBLE);
                            int finalTab = tabIndex;
                            int finalTabStart = tabStartPosition;
                            // The scroll is posted so it runs after the adapter has taken the new
                            // data; the start page goes through FamilyGiftBanner.clampPosition
                            // with the new item count, since removing an item can shorten the
                            // pages, and is set without animation.
                            targetBanner.getViewPager2().post(() -> {
                                if (!isSessionActive(sessionId)
                                        || !isCurrentGiftBannerAvailable(targetBanner)
                                        || indicator == null) {
                                    return;
                                }
                                FamilyGiftAdapter currentAdapter = familyGiftAdapter;
                                if (currentAdapter == null) {
                                    return;
                                }
                                if (isBack) {
                                    int finalTabStartPos = FamilyGiftBanner.clampPosition(
                                            finalTabStart,
                                            currentAdapter.getItemCount()
                                    );
                                    targetBanner.getViewPager2().setCurrentItem(finalTabStartPos, false);
                                }
                                targetBanner.resetIndicator(FamilyGiftDataManager.getTabPageCount(finalTab));
                                indicator.setVisibility(View.INVISIBLE);
                            });
                        }
                    });
                }
            }

        });
    }

    //更新tab标题颜色
    private void updateTitle(List list, int position) {
        // Colours the title at position as selected and the others grey, taking colours from the
        // top activity; it stops at the first title for which there is no top activity. Selecting
        // the title whose text is 背包 also requests red-dot info with arguments 2, 1.
        for (int i = 0; i < list.size(); i++) {
            TextView titleView = (TextView) list.get(i);
            Context topActivity = ActivityUtils.INSTANCE.getTopActivity();
            if (topActivity == null) return;
            String titleText = AppUtils.getStringByTv(titleView);

            if (i == position) {

                if (!TextUtils.isEmpty(titleText) && titleText.equals("背包")) {
                    if (redPointPresent != null) {
                        redPointPresent.requestRedPointInfo(2, 1);
                    }
                }
                titleView.setTextColor(topActivity.getColor(R.color.transparent_10_black));
            } else {
                titleView.setTextColor(topActivity.getColor(R.color.color_8E8E93));
            }
        }
    }

    //快速充值
    private void quickRecharge() {
        // The string is the source label handed to the recharge dialog.
        DialogUtil.showRechargeDialog("家族：礼物面板");
    }

    //发送礼物
    private void sendGift(Activity mContext, AlertDialog dialog, FamilyGiftAdapter familyGiftAdapter, long totalCoins, long sessionId) {
        // Checks run in order: live session and the 800 ms tap throttle, a selected gift, an open
        // dialog, and a receiver who is not the current user. Backpack gifts (getM() == 1) skip
        // the coin check but must still exist in totalGiftList; regular gifts need totalCoins >=
        // price (getD()) times count, so price 10 and count 99 need 990 coins, and a lower balance
        // opens recharge instead.
        if (!isSessionActive(sessionId) || clickHelper.forbidClick(800L)) {
            return;
        }
        FamilyGiftItem itemInfo = familyGiftAdapter.getSendGift();
        if (itemInfo == null) {
            ToastUtil.showToast("请选择礼物");
            return;
        }

        if (dialog == null) return;
        if (isSelfCard()) {
            ToastUtil.showToast("不能送给自己哦~");
            return;
        }


        if (itemInfo.getM() == 1) {
            // 背包礼物
            FamilyGiftItem successGiftConfig = null;
            // Looks the backpack gift up by id among non-regular items and sends the item held in
            // totalGiftList, which refreshFamilyGiftList replaces after each send.
            if (totalGiftList != null && totalGiftList.size() > 0) {
                for (List array : (List<List>) totalGiftList) {
                    if (array != null && array.size() > 0) {
                        for (FamilyGiftItem giftItem : (List<FamilyGiftItem>) array) {
                            if (giftItem == null || giftItem.getM() == 0) {
                                continue;
                            }
                            if (giftItem.getA() == itemInfo.getA()) {
                                successGiftConfig = giftItem;
                                break;
                            }
                        }
                        if (successGiftConfig != null) {
                            break;
                        }
                    }
                }
            }


            // The selected backpack gift is gone from the lists; the selection is cleared in the
            // adapter and in lastGiftItem and the user is asked to pick again.
            if (successGiftConfig == null) {
                // 此礼物不存在了
                familyGiftAdapter.replaceSelectedGift(itemInfo.getA(), null);
                if (lastGiftItem != null && lastGiftItem.getA() == itemInfo.getA()) {
                    lastGiftItem = null;
                }
                ToastUtil.showToast("请选择礼物");
                return;
            }
            int selectedGitNum = getSelectedGitNum(dialog);
            sendGiftRequest(mContext, dialog, successGiftConfig, selectedGitNum, sessionId);

        } else {
            // 普通礼物，判断余额是否足够
            int selectedGitNum = getSelectedGitNum(dialog);
            if (totalCoins >= itemInfo.getD() * selectedGitNum) {
                sendGiftRequest(mContext, dialog, itemInfo, selectedGitNum, sessionId);
            } else {
                quickRecharge();
            }
        }
    }


    /**
     * Reads the count from the label; empty text counts as 1, other text is parsed by
     * AppUtil.toInt.
     */
    private int getSelectedGitNum(AlertDialog dialog) {
        TextView numText = dialog.getView(R.id.familySendNum);
        String num = numText.getText().toString();
        if (TextUtils.isEmpty(num)) {
            return 1;
        }
        return AppUtil.toInt(num);
    }

    private void sendGiftRequest(Activity mContext, AlertDialog dialog, FamilyGiftItem itemInfo, int num, long sessionId) {
        if (!isSessionActive(sessionId)) {
            return;
        }
        // Needs a receiver id above 0; otherwise the member list opens with the family id and 1 so
        // the user can pick someone.
        if (mReceiverGiftId <= 0) {
            ToastUtil.showToast("请选择送礼对象");
            // 跳到成员列表
            MFGT.INSTANCE.gotoFamilyMemberListAt(mContext, mFamilyId, 1);
            return;
        }
        // The request always names exactly one receiver.
        List<Long> receivers = new ArrayList<>();
        receivers.add(mReceiverGiftId);
        GiveFamilyGiftReq effectGiveFamilyGiftReq = new GiveFamilyGiftReq(
                CacheData.INSTANCE.getMUserId(),
                mFamilyId,
                1,
                receivers,
                itemInfo.getA(),
                num,
                itemInfo.getJ(),
                0
        );
        // A null or empty picture becomes an empty URL in the local gift event.
        String giftPic = itemInfo.getE();
        String giftUrl = TextUtils.isEmpty(giftPic) ? "" : giftPic;
        FamilyGiftEvent new_local_data_in_effectGiftEvent = new FamilyGiftEvent(
                0,
                mReceiverGiftId,
                mReceiverGiftName == null ? "" : mReceiverGiftName,
                mReceiverGiftHead == null ? "" : mReceiverGiftHead,
                itemInfo.getM(),
                itemInfo.getA(),
                num,
                giftUrl
        );
        FamilyChatPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // The presenter gets both the request and a local event describing the send; its result
        // goes to handleSendGiftResult with the session id of this panel.
        presenter.giveFamilyGift(
                new_local_data_in_effectGiftEvent,
                itemInfo,
                num,
                effectGiveFamilyGiftReq,
                (status, desc, repo) -> {
                    handleSendGiftResult(itemInfo, num, status, desc, repo, sessionId);
                });
    }

    /**
     * Applies a send result for a live session. Only status 0 with a GiveFamilyGiftRepo counts: it
     * posts a scroll-to-bottom event, takes the new balance from the response, informs
     * familyGiftCallBack and calls refreshFamilyGiftList, which returns at once for regular gifts.
     * Any other result is ignored here.
     */
    private void handleSendGiftResult(FamilyGiftItem itemInfo,
                                      int num,
                                      int status,
                                      String desc,
                                      Object repo,
                                      long sessionId) {
        if (!isSessionActive(sessionId)) {
            return;
        }
        if (status == 0) {
            if (repo instanceof GiveFamilyGiftRepo) {
                EventBus.getDefault().post(new FamilyScollBottomEvent(""));
                GiveFamilyGiftRepo unityFamilyGiftRepo = (GiveFamilyGiftRepo) repo;
                totalCoins = unityFamilyGiftRepo.getA();
                updateTotalCoins(dialog);
                if (familyGiftCallBack != null) {
                    familyGiftCallBack.onBack(unityFamilyGiftRepo, itemInfo, "");
                }

                refreshFamilyGiftList(itemInfo.getA(), sessionId);
            }
        }
    }

    /**
     * Fills the profile card of the member in mFamilyUserDataInfoRepo and binds its actions; the
     * card is hidden when FamilyGiftSelectionGuard.canRenderProfile rejects the repo. The more
     * menu calls it again after a role change, which re-binds the same views, so listeners are
     * replaced rather than added.
     */
    private void initTopCardView(Activity mContext, AlertDialog dialog, long sessionId) {
        if (mContext == null || dialog == null) {
            return;
        }

        FrameLayout familyGiftUserCard = dialog.getView(R.id.familyGiftUserCard);
        // The repo is captured once; the click lambdas below act on this object even if the field
        // is reassigned later.
        final FamilyUserDataInfoRepo userDataInfoRepo = mFamilyUserDataInfoRepo;

        if (!FamilyGiftSelectionGuard.canRenderProfile(userDataInfoRepo)) {
            familyGiftUserCard.setVisibility(View.GONE);
            return;
        }
        familyGiftUserCard.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(userDataInfoRepo.getC())) {
            GlideUtilNew.loadCircleIcon((ImageView) dialog.getView(R.id.familyGiftHead), userDataInfoRepo.getC());
        }
        if (!TextUtils.isEmpty(userDataInfoRepo.getB())) {
            dialog.setText(R.id.familyGiftName, userDataInfoRepo.getB());
        }


        TextView levelText = dialog.getView(R.id.familyGiftLvFl).findViewById(R.id.tvLevelNum);
        RoundTextView sexAge = dialog.getView(R.id.familyGiftSex);
        FrameLayout levelBg = dialog.getView(R.id.familyGiftLvFl);
        ImageView levelIcon = dialog.getView(R.id.familyGiftLvFl).findViewById(R.id.ivLevelIcon);
        // getF() == -1 hides the level badge; the number is still written.
        if (userDataInfoRepo.getF() == -1) {
            levelBg.setVisibility(View.GONE);
        } else {
            levelBg.setVisibility(View.VISIBLE);
        }
        levelText.setText("" + userDataInfoRepo.getF());
        // getD() == 0 picks the female icon and the charm-level background, any other value the
        // male icon and the wealth-level background; both use getF() as the level.
        if (userDataInfoRepo.getD() == 0) {
            //女
            sexAge.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getLocalDrawable(R.mipmap.threexdjy_family_member_woman_icon), null, null, null);
            String msg = ChatResourceLoader.getChatRoomCharmLevelBg(userDataInfoRepo.getF());
            if (!TextUtils.isEmpty(msg)) {
                ImageLoaderUtils.INSTANCE.loadIcon(levelIcon, msg);
            }
        } else {
            //男
            sexAge.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getLocalDrawable(R.mipmap.threexdjy_family_member_male_icon), null, null, null);
            String msg = ChatResourceLoader.getChatRoomWealthLevelBg(userDataInfoRepo.getF());
            if (!TextUtils.isEmpty(msg)) {
                ImageLoaderUtils.INSTANCE.loadIcon(levelIcon, msg);
            }
        }
        sexAge.setText("" + userDataInfoRepo.getE());
        //地址
        RoundTextView locationText = dialog.getView(R.id.familyGiftLocation);
        if (!TextUtils.isEmpty(userDataInfoRepo.getH())) {
            locationText.setText(userDataInfoRepo.getH());
            locationText.setVisibility(View.VISIBLE);
        } else {
            locationText.setVisibility(View.GONE);
        }
        dialog.setText(R.id.familyGiftJoinDays, "加入家族·" + userDataInfoRepo.getG() + "天");
        dialog.getView(R.id.familyGiftNew).setVisibility(userDataInfoRepo.getQ() ? View.VISIBLE : View.GONE); // 新
        if (!TextUtils.isEmpty(userDataInfoRepo.getP())) {
            dialog.getView(R.id.familyGiftTag).setVisibility(View.VISIBLE); //图标
            String msg = ChatResourceLoader.getFamilyMedal(userDataInfoRepo.getP());
            if (!TextUtils.isEmpty(msg))
                GlideUtilNew.loadNoBg((ImageView) dialog.getView(R.id.familyGiftTag), msg);
        } else {
            dialog.getView(R.id.familyGiftTag).setVisibility(View.GONE);
        }
        RoundTextView familyGiftGroup = dialog.getView(R.id.familyGiftGroup); //家族职位
        // Role codes 10, 20 and 30 show a labelled tag with its own colour; any other code hides
        // it.
        switch (userDataInfoRepo.getJ()) {
            case 10:
                familyGiftGroup.setVisibility(View.VISIBLE);
                familyGiftGroup.setText(AppUtils.getString(R.string.family_patriarch));
                familyGiftGroup.getDelegate().setBackgroundColor(mContext.getColor(R.color.color_FFABBA));
                break;
            case 20:
                familyGiftGroup.setVisibility(View.VISIBLE);
                familyGiftGroup.setText(AppUtils.getString(R.string.family_no_patriarch));
                familyGiftGroup.getDelegate().setBackgroundColor(mContext.getColor(R.color.color_FFE2AA));
                break;
            case 30:
                familyGiftGroup.setVisibility(View.VISIBLE);
                familyGiftGroup.setText(AppUtils.getString(R.string.family_elder));
                familyGiftGroup.getDelegate().setBackgroundColor(mContext.getColor(R.color.color_ABB8FF));
                break;
            default:
                familyGiftGroup.setVisibility(View.GONE);
                break;
        }
        dialog.getView(R.id.familyGiftChat).setOnClickListener(view -> { // 聊天
            //禁止给同性发消息
            if (userDataInfoRepo.getD() == CacheData.INSTANCE.getMSex()) {
                ToastUtil.showToast(AppUtils.getString(R.string.family_chat_tip));
                return;
            } else {
                IMNAgent.startChatActivity(mContext, AppUtil.toString(userDataInfoRepo.getA()), userDataInfoRepo.getB(), null, "家族礼物面板");
            }
        });
        dialog.getView(R.id.familyGiftPerson).setOnClickListener(view -> { // 主页
            if (!AppUtils.updateViewTime(1000)) {
                return;
            }
            // The current user's own id opens the own homepage, any other id the user info page
            // with a source label; taps are throttled to 1000 ms.
            if (userDataInfoRepo.getA() == CacheData.INSTANCE.getMUserId()) {
                MFGT.INSTANCE.goToPersonaHomePage3Own(mContext, userDataInfoRepo.getA());
            } else {
                MFGT.INSTANCE.gotoUserInfoActivity(mContext, userDataInfoRepo.getA(), "家族礼物", true);
            }
        });
        dialog.getView(R.id.familyGiftHead).setOnClickListener(view -> { // 头像
            if (!AppUtils.updateViewTime3(1000)) {
                return;
            }
            if (userDataInfoRepo.getA() == CacheData.INSTANCE.getMUserId()) {
                MFGT.INSTANCE.goToPersonaHomePage3Own(mContext, userDataInfoRepo.getA());
            } else {
                MFGT.INSTANCE.gotoUserInfoActivity(mContext, userDataInfoRepo.getA(), "家族礼物头部", true);
            }

        });
        dialog.getView(R.id.familyGiftMore).setOnClickListener(view -> { // 更多
            FamilyChatPresenter presenter = mPresenter;
            String familyId = mFamilyId;
            // The more menu needs a live session, a presenter and a usable family id; each menu
            // action is applied only while the session is still live.
            if (!isSessionActive(sessionId)
                    || presenter == null
                    || !FamilyGiftSelectionGuard.canUseFamilyId(familyId)) {
                return;
            }
            new FamilyDialog()
                    .familyManagerReportDialogCard(mContext, userDataInfoRepo.getI(), presenter, familyId, userDataInfoRepo, info -> {
                        if (!isSessionActive(sessionId)) {
                            return;
                        }
                        // Menu codes: 1 opens the report page, 2 stores the repo, 3 and 4 change
                        // the role code and redraw the card, 5 closes the panel, 6 blacklists the
                        // user and closes once the presenter answers.
                        switch (info) {
                            case 1:
                                AppUtil.jumpToMyWebPage(mContext, userDataInfoRepo.getN(), "举报用户", false);
                                break;
                            case 2:
                                mFamilyUserDataInfoRepo = userDataInfoRepo;
                                break;
                            case 3:
                                // Code 3 sets role 20 when getL() is 20, otherwise 40; 40 is none
                                // of the shown roles, so the redraw hides the role tag.
                                if (userDataInfoRepo.getL() == 20) {
                                    userDataInfoRepo.setJ(20);
                                } else {
                                    userDataInfoRepo.setJ(40);
                                }
                                mFamilyUserDataInfoRepo = userDataInfoRepo;
                                initTopCardView(mContext, dialog, sessionId);
                                break;
                            case 4:
                                // Code 4 sets role 30 when getM() is 30, otherwise 40, with the
                                // same effect on the tag.
                                if (userDataInfoRepo.getM() == 30) {
                                    userDataInfoRepo.setJ(30);
                                } else {
                                    userDataInfoRepo.setJ(40);
                                }
                                mFamilyUserDataInfoRepo = userDataInfoRepo;
                                initTopCardView(mContext, dialog, sessionId);
                                break;
                            case 5:
                                dialog.dismiss();
                                break;

                            case 6:
                                presenter.pullBlackUser(familyId, userDataInfoRepo.getA(), ok -> {
                                    if (isSessionActive(sessionId)) {
                                        dialog.dismiss();
                                    }
                                });
                                break;

                            default:
                                break;
                        }
                    });
        });
        initRankView(mContext, dialog, userDataInfoRepo);
        RoundLinearLayout likeContainer = dialog.getView(R.id.llUserLikeContainer);
        // isSelfCard compares the receiver id, not the card user's id, with the current user; on a
        // match the follow button is hidden.
        boolean isSelf = isSelfCard();
        if (isSelf) {
            likeContainer.setVisibility(View.GONE);
        } else {
            updateLikeStatus(userDataInfoRepo.getO());
            likeContainer.setVisibility(View.VISIBLE);
            likeContainer.setOnClickListener(v -> {
                FamilyChatPresenter presenter = mPresenter;
                if (presenter != null) {
                    // The container's selected flag is sent as the current follow state for the
                    // receiver id; the presenter's answer goes back through updateLikeStatus,
                    // which sets the flag again.
                    presenter.requestUpdateFollowStatus(mContext, likeContainer.isSelected(), mReceiverGiftId, arg -> {
                        if (!isSessionActive(sessionId)) {
                            return null;
                        }
                        updateLikeStatus(arg);
                        return null;
                    });
                }
            });
        }
    }

    /**
     * 更新点赞状态
     */
    private void updateLikeStatus(boolean isLiked) {
        // The selected flag is what the next tap sends as the current state, so it is set together
        // with the icon and text.
        if (dialog != null) {
            RoundLinearLayout likeContainer = dialog.getView(R.id.llUserLikeContainer);
            ImageView likeIcon = dialog.getView(R.id.ivLike);
            TextView likeStatus = dialog.getView(R.id.tvLikeStatus);
            likeContainer.setSelected(isLiked);
            if (isLiked) {
                likeIcon.setImageResource(R.mipmap.threexdjy_family_like_select_ic);
                likeStatus.setText(R.string.personal_btn_liked);
            } else {
                likeIcon.setImageResource(R.mipmap.threexdjy_family_like_normal_ic);
                likeStatus.setText(R.string.personal_btn_like);
            }
        }
    }


    /**
     * Only mGiftType 0 shows the receiver chooser; it displays the current receiver and, throttled
     * to 1000 ms, opens the member list of this family.
     */
    private void initAddUserView(Activity mContext, AlertDialog dialog) {
        if (mContext == null || dialog == null) {
            return;
        }
        // 非列表送礼时不显示添加人
        FrameLayout familyGiftAddUser = dialog.getView(R.id.familyGiftAddUser);

        if (mGiftType != 0) {
            familyGiftAddUser.setVisibility(View.GONE);
            return;
        }
        familyGiftAddUser.setVisibility(View.VISIBLE);
        updateAddUserView(dialog, mReceiverGiftName, mReceiverGiftHead);
        dialog.getView(R.id.familyGiftAddUserLl).setOnClickListener(view -> {
            if (!AppUtils.updateViewTime(1000)) {
                return;
            }
            MFGT.INSTANCE.gotoFamilyMemberListAt(mContext, mFamilyId, 1);
        });
    }


    /**
     * Shows the preset counts from the gift info in a vertical list; a tap copies the count into
     * the label that getSelectedGitNum reads and closes the list, as does a tap on the overlay
     * around it.
     */
    private void initGiftNum(Activity mContext, AlertDialog dialog, List gitList) {
        if (mContext == null || dialog == null) {
            return;
        }
        RecyclerView mRecyclerView = dialog.getView(R.id.familyCountRcl);
        TextView sendNum = dialog.getView(R.id.familySendNum);
        if (mRecyclerView == null) {
            return;
        }

        gitList = FamilyGiftSelectionGuard.mutableList(gitList);
        FamilyGiftNumAdapter mAdapter = new FamilyGiftNumAdapter(gitList);
        final List finalGitList = gitList;

        mRecyclerView.setLayoutManager(LayoutManagerUtil.getVerticalLinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A position past the list end is ignored, but the list still closes.
            if (position < finalGitList.size()) {
                sendNum.setText("" + finalGitList.get(position));
            }
            updateNumView(dialog, false);

        });
        dialog.getView(R.id.familyNumRl).setOnClickListener(view -> {
            updateNumView(dialog, false);
        });

    }

    /**
     * Shows or hides the count list and flips the arrow icon to match.
     */
    private void updateNumView(AlertDialog dialog, boolean isShow) {
        if (dialog == null) return;

        FrameLayout rlNumLayout = dialog.getView(R.id.familyNumRl);
        ImageView familyGiftNumUp = dialog.getView(R.id.familyGiftNumUp);
        if (isShow) {
            rlNumLayout.setVisibility(View.VISIBLE);
            familyGiftNumUp.setImageResource(R.mipmap.threexdjy_family_gift_num_up);
        } else {
            rlNumLayout.setVisibility(View.GONE);
            familyGiftNumUp.setImageResource(R.mipmap.threexdjy_family_gift_num_down);

        }
    }

    /**
     * Switches the receiver to a chosen member while a list-type panel is open: the label is
     * updated, then the fields that sendGiftRequest reads.
     */
    public void updateAddUser(FamilyMemberItem memberInfoRepo) {
        if (memberInfoRepo == null || mGiftType != 0) {
            return;
        }
        if (dialog == null) {
            return;
        }
        updateAddUserView(dialog, memberInfoRepo.getF(), memberInfoRepo.getG());
        mReceiverGiftId = memberInfoRepo.getA();
        mReceiverGiftName = memberInfoRepo.getF();
        mReceiverGiftHead = memberInfoRepo.getG();
    }

    /**
     * Head and name are each hidden when empty, so a missing value leaves no stale text or image.
     */
    private void updateAddUserView(AlertDialog dialog, String memberName, String memberHead) {
        if (dialog == null) {
            return;
        }
        ImageView familyGiftAddHead = dialog.getView(R.id.familyGiftAddHead);
        TextView familyGiftAddName = dialog.getView(R.id.familyGiftAddName);
        // 更新显示
        if (!TextUtils.isEmpty(memberHead)) {
            familyGiftAddHead.setVisibility(View.VISIBLE);
            GlideUtilNew.loadCircleIcon(familyGiftAddHead, memberHead);
        } else {
            familyGiftAddHead.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(memberName)) {
            familyGiftAddName.setVisibility(View.VISIBLE);
            familyGiftAddName.setText(memberName);
        } else {
            familyGiftAddName.setVisibility(View.GONE);
        }
    }

    /**
     * Writes totalCoins into the balance label; does nothing without a dialog.
     */
    private void updateTotalCoins(AlertDialog dialog) {
        if (dialog == null) return;
        TextView familyGiftAllNum = dialog.getView(R.id.familyGiftAllNum);
        familyGiftAllNum.setText(String.valueOf(totalCoins));
    }

    /**
     * Placeholder gift with the given first argument and zero or empty values elsewhere; used with
     * 0 as filler for empty tabs and with a preselected id in show().
     */
    private FamilyGiftItem getNewItem(int index) {
        return new FamilyGiftItem(
                index,
                "",
                0,
                0L,
                "","",
                "",
                0L,
                0L,
                0L,
                0,
                "",
                0,
                0,
                0,
                "",
                "",
                0L);
    }

    //初始化连击送礼面板
    private void initGiftDeliveringView(long sessionId) {
        // Subscribes the combo panel to the presenter's send count and countdown progress, with
        // the activity (checked to be a LifecycleOwner in show()) as owner. Both observers ignore
        // values once the session ends and are removed by removePanelObservers.
        FamilyChatPresenter mPresenter = this.mPresenter;
        LifecycleOwner mContext = (LifecycleOwner) this.mContext;
        if (mPresenter == null) {
            return;
        }

        sendGiftTimesObserver = o -> {
            if (!isSessionActive(sessionId)) {
                return;
            }
            int times = (int) o;
            handleSendGiftTimes(times);
        };
        mPresenter.getSendGiftTimes().observe(mContext, sendGiftTimesObserver);

        sendGiftProgressObserver = o -> {
            if (!isSessionActive(sessionId)) {
                return;
            }
            int progress = (int) o;
            handleEffectTimeProgress(progress);
        };
        mPresenter.getSendGiftEffectTimeProgress().observe(mContext, sendGiftProgressObserver);
    }

    /**
     * Shows the combo panel while the count is above 0 and hides it otherwise. The gift icon comes
     * from the presenter's current send pair; a URL without "http" gets DataUtil.getSourceDomain
     * in front. The count is shown with a trailing space and its container plays the scale
     * animation.
     */
    private void handleSendGiftTimes(int sendGiftTimes) {
        if (!isPanelActive()) {
            return;
        }
        if (mGiftDeliveringView == null) {
            inflatedGiftDeliveringView();
        }
        if (mGiftDeliveringView != null) {
            mGiftDeliveringView.setVisibility(sendGiftTimes > 0 ? View.VISIBLE : View.GONE);
        }
        if (mTvmGiftDeliverNum != null) {
            FamilyChatPresenter effectGiftInterfaceView = mPresenter;
            Pair<FamilyGiftItem, Integer> sendGiftConfigPair = effectGiftInterfaceView == null ? null : effectGiftInterfaceView.getMSendGiftConfigPair();
            if (mIvmGiftIcon != null && sendGiftConfigPair != null && sendGiftConfigPair.getFirst() != null) {
                String url = sendGiftConfigPair.getFirst().getE();
                if (url == null) {
                    url = "";
                }
                if (!url.contains("http")) {
                    url = DataUtil.getSourceDomain(mContext) + url;
                }
                GlideUtilNew.load(mIvmGiftIcon, url);
            }
            mTvmGiftDeliverNum.setText(sendGiftTimes + " ");
            if (effectGiftInterfaceView != null) {
                effectGiftInterfaceView.playGiftDeliverScaleAnim(mLlGiftTimeContainer);
            }
        }
    }

    /**
     * Inflates the combo panel if needed and moves the countdown ring to the new progress with
     * animation.
     */
    private void handleEffectTimeProgress(int progress) {
        if (!isPanelActive()) {
            return;
        }
        if (mGiftDeliveringView == null) {
            inflatedGiftDeliveringView();
        }
        //更新progress
        if (mPbGiftDeliverProgress != null) {
            mPbGiftDeliverProgress.setProgress(progress, true);
        }
    }

    /**
     * A ViewStub can be inflated only once, so the child views are looked up here a single time
     * and kept until recycleGiftDeliverView. Tapping the countdown continues the combo: the beat
     * animation starts and the result of continueGiveFamilyGift is handled like a normal send,
     * using the presenter's current gift and count pair.
     */
    private void inflatedGiftDeliveringView() {
        if (mViewStubDeliver == null) return;
        if (mGiftDeliveringView == null) {
            mGiftDeliveringView = mViewStubDeliver.inflate();

            mLlGiftTimeContainer = mGiftDeliveringView.findViewById(R.id.ll_gift_deliver_times);
            mIvmGiftIcon = mGiftDeliveringView.findViewById(R.id.iv_gift_icon);
            mTvmGiftDeliverNum = mGiftDeliveringView.findViewById(R.id.tv_gift_deliver_times);
            mSvgaGiftDeliverBeat = mGiftDeliveringView.findViewById(R.id.iv_gift_deliver_send_svga);
            mPbGiftDeliverProgress = mGiftDeliveringView.findViewById(R.id.pb_gift_deliver_countdown);

            mPbGiftDeliverProgress.setOnClickListener(v -> {
                if (dialog != null) {
                    handleGiftBtnBeatEffect(true);
                    FamilyChatPresenter effectGiftInterfaceView = mPresenter;
                    if (effectGiftInterfaceView != null) {
                        // The session id is read at tap time, so a result for this tap is dropped
                        // if the panel is replaced before it arrives.
                        long boundSessionId = activeSessionId;
                        effectGiftInterfaceView.continueGiveFamilyGift((status, desc, repo) -> {
                            if (!isSessionActive(boundSessionId)) {
                                return;
                            }
                            Pair<FamilyGiftItem, Integer> pair = effectGiftInterfaceView.getMSendGiftConfigPair();
                            if (pair == null || pair.getFirst() == null || pair.getSecond() == null) {
                                return;
                            }
                            handleSendGiftResult(
                                    pair.getFirst(),
                                    pair.getSecond(),
                                    status,
                                    desc,
                                    repo,
                                    boundSessionId
                            );
                        });
                    }
                }
            });
            // When the listener reports the beat animation done, the beat view is hidden again.
            mSvgaGiftDeliverBeat.setCallback(new GiftAnimListener(mSvgaGiftDeliverBeat, () -> {
                handleGiftBtnBeatEffect(false);
            }));
        }
    }

    private void handleGiftBtnBeatEffect(boolean show) {
        if (mSvgaGiftDeliverBeat != null) {
            if (show) {
                mSvgaGiftDeliverBeat.setVisibility(View.VISIBLE);
                mSvgaGiftDeliverBeat.startAnimation();
            } else {
                mSvgaGiftDeliverBeat.setVisibility(View.GONE);
            }
        }
    }

    private Observer wishGiftObserver;

    // 初始化心愿礼物引导
    private void initWishGiftGuide(AlertDialog dialog, long sessionId) {
        // Binds the wish-gift banner to the presenter's wish info: a value fills and shows it,
        // null hides it.
        ConstraintLayout clWishGiftGuideContainer = dialog.findViewById(R.id.clWishGiftGuideContainer);
        ImageView ivWishGiftGuideBg = dialog.findViewById(R.id.ivWishGiftGuideBg);
        ImageView ivWishGiftIcon = dialog.findViewById(R.id.ivWishGiftIcon);
        TextView tvGiftTitle = dialog.findViewById(R.id.tvGiftTitle);
        TextView tvGiftDesc = dialog.findViewById(R.id.tvGiftDesc);
        ProgressBar pbWishGiftGuideProgress = dialog.findViewById(R.id.pbWishGiftGuideProgress);
        TextView tvGiftProgressDesc = dialog.findViewById(R.id.tvGiftProgressDesc);
        View viewSpace = dialog.findViewById(R.id.viewSpace);
        // The banner opens the web link of lastGiftItem (getP()) in a full-screen dialog, only
        // when that link is not empty; taps are throttled to 1000 ms.
        ivWishGiftGuideBg.setOnClickListener(v -> {
            if (!AppUtils.updateViewTime(1000)) {
                return;
            }
            FamilyGiftItem item = lastGiftItem;
            if (item != null && !TextUtils.isEmpty(item.getP())) {
                HtmlTaskDialogWeb webView = new HtmlTaskDialogWeb();
                webView.setThemeId(R.style.FullScreenDialogDark);
                webView.initWebView();
                webView.show("", lastGiftItem.getP());
            }
        });
        FamilyChatPresenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        wishGiftObserver = o -> {
            if (!isSessionActive(sessionId)) {
                return;
            }
            FamilyWishGiftInfoBean wishGiftInfoBean = (FamilyWishGiftInfoBean) o;
            if (wishGiftInfoBean != null) {
                GlideUtilNew.load(ivWishGiftGuideBg, wishGiftInfoBean.getG());
                GlideUtilNew.load(ivWishGiftIcon, wishGiftInfoBean.getC(), R.drawable.threexdjy_trans_bg);
                tvGiftTitle.setText(wishGiftInfoBean.getA());
                tvGiftDesc.setText(wishGiftInfoBean.getB());
                if (wishGiftInfoBean.getE() > 0) {
                    // Progress is getD() * 100 / getE() clamped to 0..100, so 3 of 8 gives 37;
                    // getE() of 0 or less hides the bar and skips the division.
                    int progress = (int) Math.max(0L, Math.min(100L, wishGiftInfoBean.getD() * 100L / wishGiftInfoBean.getE()));
                    pbWishGiftGuideProgress.setProgress(progress);
                    pbWishGiftGuideProgress.setVisibility(View.VISIBLE);
                } else {
                    pbWishGiftGuideProgress.setVisibility(View.GONE);
                }
                tvGiftProgressDesc.setText(wishGiftInfoBean.getF());
                // The spacer is shown only when the profile card is gone.
                int visibility = dialog.getView(R.id.familyGiftUserCard).getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
                viewSpace.setVisibility(visibility);
                clWishGiftGuideContainer.setVisibility(View.VISIBLE);
            } else {
                clWishGiftGuideContainer.setVisibility(View.GONE);
            }
        };
        presenter.getMLiveData4FamilyWishGiftInfo().observe((LifecycleOwner) mContext, wishGiftObserver);
    }

    /**
     * Detaches the combo panel's listeners, stops its animation and drops every view reference,
     * the stub included, so no later event can inflate or update it; it also asks the presenter to
     * clear wish gift info. The close button calls it before dismissing, and recycle() calls it
     * before mPresenter is cleared.
     */
    private void recycleGiftDeliverView() {
        if (mPbGiftDeliverProgress != null) {
            mPbGiftDeliverProgress.setOnClickListener(null);
        }
        if (mSvgaGiftDeliverBeat != null) {
            mSvgaGiftDeliverBeat.setCallback(null);
            mSvgaGiftDeliverBeat.stopAnimation();
        }
        mViewStubDeliver = null;
        mGiftDeliveringView = null;
        mTvmGiftDeliverNum = null;
        mLlGiftTimeContainer = null;
        mIvmGiftIcon = null;
        mSvgaGiftDeliverBeat = null;
        mPbGiftDeliverProgress = null;

        if (mPresenter != null) {
            mPresenter.updateWishGiftInfo(null);
        }
    }

    /**
     * Removes all three observers from the presenter's LiveData, then forgets them; with no
     * presenter the references are still cleared.
     */
    private void removePanelObservers() {
        FamilyChatPresenter presenter = mPresenter;
        if (presenter != null) {
            if (sendGiftTimesObserver != null) {
                presenter.getSendGiftTimes().removeObserver(sendGiftTimesObserver);
            }
            if (sendGiftProgressObserver != null) {
                presenter.getSendGiftEffectTimeProgress().removeObserver(sendGiftProgressObserver);
            }
            if (wishGiftObserver != null) {
                presenter.getMLiveData4FamilyWishGiftInfo().removeObserver(wishGiftObserver);
            }
        }
        sendGiftTimesObserver = null;
        sendGiftProgressObserver = null;
        wishGiftObserver = null;
    }

    /**
     * Fills the beauty rank and gift wall entries from the repo; each tap is throttled to 1000 ms
     * and does nothing when its link is empty, the rank opening a full-screen web dialog and the
     * wall a web page.
     */
    private void initRankView(Activity mContext, AlertDialog dialog, FamilyUserDataInfoRepo userDataInfoRepo) {
        // 美女榜
        LinearLayout llBeautRank = dialog.getView(R.id.llBeautRank);
        TextView tvBeautRank = dialog.getView(R.id.tvBeautRank);
        tvBeautRank.setText(userDataInfoRepo.getS());
        llBeautRank.setOnClickListener(v -> {
            if (!AppUtils.updateViewTime(1000)) {
                return;
            }

            String msg = userDataInfoRepo.getR();

            if (!TextUtils.isEmpty(msg)) {
                HtmlTaskDialogWeb webView = new HtmlTaskDialogWeb();
                webView.setThemeId(R.style.FullScreenDialogDark);
                webView.initWebView();
                webView.show("", msg);
            }
        });

        // 礼物墙
        LinearLayout llGiftWall = dialog.getView(R.id.llGiftWall);
        TextView tvGiftWall = dialog.getView(R.id.tvGiftWall);
        tvGiftWall.setText(userDataInfoRepo.getU());
        llGiftWall.setOnClickListener(v -> {
            if (!AppUtils.updateViewTime(1000)) {
                return;
            }
            String msg = userDataInfoRepo.getT();
            if (!TextUtils.isEmpty(msg)) {
                AppUtil.jumpToMyWebPage(mContext, msg, "", false);
            }
        });
    }

    /**
     * Inner (non-static) adapter for the preset count list; each row shows one count.
     */
    public class FamilyGiftNumAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public FamilyGiftNumAdapter(List<Integer> data) {
            super(R.layout.threexdjy_family_gift_num_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer item) {
            if (helper == null) return;
            helper.setText(R.id.familyGiftNumTv, "" + item);
        }
    }

    /**
     * True when the receiver id equals the current user id.
     */
    private boolean isSelfCard() {
        return mReceiverGiftId == CacheData.INSTANCE.getMUserId();
    }

    /**
     * Only type 1 is handled: a count above 0 shows the backpack title dot, 0 or less hides it.
     * Nothing happens without a dialog.
     */
    @Override
    public void updateRedPointView(int count, int type) {
        if (dialog == null) return;
        if (type == 1) {
            //背包标题红点
            TextView familyGiftTitleBackRed = dialog.getView(R.id.familyGiftTitleBackRed);
            if (familyGiftTitleBackRed != null) {
                if (count > 0) {
                    familyGiftTitleBackRed.setVisibility(View.VISIBLE);
                } else {
                    familyGiftTitleBackRed.setVisibility(View.GONE);
                }
            }
        }
    }
}

/*
 * Runs the chat tab of the home screen. It inflates the tab layout, wires a sort menu with five
 * options, and restyles the header icons for the configured UI type. The chosen sort type lives in
 * the shared CacheData singleton. Each option writes that value, redraws the menu through
 * updatePaixu, which then calls matchUi, and posts ConversationRefreshEve so other subscribers can
 * reload. A ChatTabFraHelper is created per lifecycle and published through ChatTabFraManager.
 * recycle and onDestroy let it go again. EventBus events update the intimate unread count, play a
 * charm animation, and open or reset the sort menu.
 */
package zyxd.fish.live.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callenia.baselibrary.base.BaseSimpleFragment;
import com.callenia.baselibrary.em.FloatScreenTypeEnum;
import com.callenia.baselibrary.event.ChatClickEvent;
import com.callenia.baselibrary.eventbus.EventBusName;
import com.callenia.baselibrary.eventbus.EventPageReceiver;
import com.callenia.baselibrary.manager.FloatScreenFullPlayHelper;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.HomePageIndex;
import com.callenia.baselibrary.utils.SvgaPlayHelper;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.syvadex.hl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.data.TvWallData;
import zyxd.fish.live.event.ConversationRefreshEve;
import zyxd.fish.live.event.paixuSetEve;
import zyxd.fish.live.manager.ConversationFraHelper;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.page.ChatTabFraHelper;
import zyxd.fish.live.page.ChatTabFraManager;
import zyxd.fish.live.utils.ToastUtil;

/**
 * desc   :首页-聊天Tab页
 */
public class ChatTabFragment extends BaseSimpleFragment {

    /**
     * Only ever cleared, in recycle; nothing in this class assigns it.
     */
    private TextView closeUnreadTv;
    /**
     * Its callback is detached and the field cleared in onDestroy.
     */
    private ConversationFraHelper fraHelper;
    /**
     * Built in initViews from the root view. Click handlers check it for null before forwarding
     * icon taps to it.
     */
    private ChatTabFragmentDelegate chatTabFragmentDelegate;
    /**
     * The same instance is registered in ChatTabFraManager by initHelper, so the field and the
     * manager must be set and cleared together.
     */
    private ChatTabFraHelper helper;
    private ImageView chat_paixu;
    /**
     * Option rows of the sort menu; textN stands for sort type N, from 1 to 5, and updatePaixu
     * restyles all five together.
     */
    private TextView text1,text2,text3,text4,text5;
    /**
     * Container of the sort menu; its visibility is toggled to show or hide the options.
     */
    private RelativeLayout chat_paixu_lin;
    
    @Override
    public int attachLayoutRes() {
        // Same layout that onCreateView inflates, so both paths build an identical view tree.
        return R.layout.threexdjy_fragment_home;
    }

    @Override
    public boolean useEventBus() {
        // Returns true so the base fragment uses EventBus; the three @Subscribe methods below
        // depend on that.
        return true;
    }

    @Override
    public void initViews(View root) {
        // The delegate is built first so that the icon click handlers wired later find a non-null
        // delegate.
        chatTabFragmentDelegate = new ChatTabFragmentDelegate(this, root);
        // Drops any helper left from an earlier view so that initHelper below builds a fresh one.
        recycle();
        initHelper();
        text1 = root.findViewById(R.id.chat_paixu1);
        text2 = root.findViewById(R.id.chat_paixu2);
        text3 = root.findViewById(R.id.chat_paixu3);
        text4 = root.findViewById(R.id.chat_paixu4);
        text5 = root.findViewById(R.id.chat_paixu5);
        chat_paixu = root.findViewById(R.id.chat_paixu);
        chat_paixu_lin = root.findViewById(R.id.chat_paixu_lin);
        // Must run after the fields above are found, because initpaixu calls updatePaixu, which
        // dereferences text1 to text5, chat_paixu and chat_paixu_lin.
        initManagerDialog(root);
        helper.initCloseTipsBg(root);
        helper.initGoddessSubsidy(root);
        initpaixu(root);
    }

    /**
     * The body is empty, so nothing is written to outState for this fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.threexdjy_fragment_home, container, false);
    }

    /**
     * Creates a helper only when none exists, so repeated calls from initViews and onResume keep
     * the same instance. The manager is cleared first, then given the new helper.
     */
    private void initHelper() {
        if (helper == null) {
            ChatTabFraManager.setHelper(null);
            helper = new ChatTabFraHelper();
            ChatTabFraManager.setHelper(helper);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any helper before the view exists; initViews later creates the one that is used.
        recycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the UI-type styling each time the tab becomes visible, using the current sort
        // type.
        matchUi(getView());
        TvWallData.setPause(true,1);
        // Paired with the unregister call in onPause, so the float-screen handler is tied to this
        // fragment only while it is resumed.
        FloatScreenFullPlayHelper.INSTANCE.registerFragmentFloatScreenHandler(this, FloatScreenTypeEnum.C2C);
        // Recreates the helper if recycle has cleared it since initViews.
        initHelper();
        DynamicSquareManager.onPause();
        DynamicLikeManager.onPause();
        // Local variable holding the CacheData singleton; it shares a name with the delegate field
        // but is not the delegate.
        CacheData chatTabFragmentDelegate = CacheData.INSTANCE;
        // One-time hint: the flag is cleared before the animation starts, so later resumes skip
        // this block.
        if (chatTabFragmentDelegate.getFirstsort()){
            chatTabFragmentDelegate.setFirstsort(false);
            SVGAImageView svga_paixu = getView().findViewById(R.id.chat_paixu_svga);
            svga_paixu.setVisibility(View.VISIBLE);
            svga_paixu.startAnimation();
            // Hides the hint after 5 * 1000 = 5000 ms. A tap on it (see initpaixu) can hide it
            // sooner.
            ZyBaseAgent.HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    svga_paixu.setVisibility(View.GONE);
                }
            },5*1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FloatScreenFullPlayHelper.INSTANCE.unRegisterFragmentFloatScreenHandler();
    }

    /**
     * Wires the main conversation-manager icon; matchUi gives the alternate icon,
     * conversationManagerIcon0, the same action.
     */
    private void initManagerDialog(View root) {
        ImageView conversationManagerIcon = root.findViewById(R.id.conversationManagerIcon);
        conversationManagerIcon.setOnClickListener(view -> {
            if (null != chatTabFragmentDelegate) chatTabFragmentDelegate.clickMoreIcon();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the call-record callback before dropping the helper, so the helper no longer
        // calls back into this fragment.
        if (null != fraHelper) {
            fraHelper.setCallRecordBack(null);
            fraHelper = null;
        }
        // Releases whatever ChatTabFraManager holds, including the helper that initHelper
        // published.
        ChatTabFraManager.release();
    }

    /**
     * Releases the helper and unpublishes it from ChatTabFraManager. It is safe to call when no
     * helper exists, since the null check skips release.
     */
    private void recycle() {
        if (null != helper) {
            helper.release();
            helper = null;
        }
        ChatTabFraManager.setHelper(null);
        if (closeUnreadTv != null) {
            closeUnreadTv = null;
        }
    }

    @Override
    public void checkDataResult() {
        super.checkDataResult();
        boolean isVideoToRechargeDialog = Constants.isVideoToRechargeDialog;
        HomePageIndex index = HomePageIndex.RECOMMEND;
    }

    /**
     * Delivered on the main thread because the handler touches views. A null event name returns
     * early, and every name other than UPDATE_HONEY_UN_READ is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventPageReceiver receiver) {
        EventBusName eventBusName = receiver.getEventBusName();
        if (eventBusName == null) return;
        switch (eventBusName) {
            case UPDATE_HONEY_UN_READ:
                // Passes the event's long payload to the delegate as the new intimate unread
                // value.
                chatTabFragmentDelegate.updateIntimateUnread(receiver.getMsgLong());
                break;
            default:
                break;
        }
    }

    /**
     * Returns early when the fragment has no view, for example before onCreateView or after the
     * view is destroyed. Otherwise it plays the chat_charm.svga asset in the goddess SVGA view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatClickEvent(ChatClickEvent event) {
        View view = getView();
        if (null == view) return;
        SVGAImageView svgaIG = view.findViewById(R.id.chat_charm_goddess_svga);
        new SvgaPlayHelper().play(svgaIG, "chat_charm.svga");
    }

    /**
     * Type 1 opens the sort menu. Any other type resets the sort to type 1 and refreshes only
     * through matchUi. The option rows are restyled the next time updatePaixu runs, which a tap on
     * the sort button does before it reopens the menu. Nothing happens if chat_paixu_lin is still
     * null because initViews has not run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paixuSetEve(paixuSetEve eve) {
           if (chat_paixu_lin != null) {
               if (eve.getType() == 1) {
                   chat_paixu_lin.setVisibility(View.VISIBLE);
               } else {
                   if (chat_paixu != null) {
                       CacheData.INSTANCE.setSortType(1);
                       matchUi(getView());
                   }
               }
           }
    }



    /**
     * Wires every sort-menu control. chat_paixu_lin must already be found, since it is
     * dereferenced here and inside the listeners.
     */
    public void initpaixu(View root){
        View view = root;
        view.findViewById(R.id.chat_paixu_svga).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the one-time SVGA hint hides it at once.
                view.findViewById(R.id.chat_paixu_svga).setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Applies the stored sort type to the menu before any click, so the initial icons match
        // CacheData.
        updatePaixu();
        chat_paixu_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the menu container itself closes the menu without changing the sort.
                chat_paixu_lin.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.chat_paixu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles the rows from the current sort type before showing the menu, so the
                // highlight is current when it opens.
                updatePaixu();
                chat_paixu_lin.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each option follows the same order: store the sort type, restyle, close the menu, post
        // ConversationRefreshEve, show a confirmation toast, then record the click. The value is
        // stored first so that listeners of the refresh event read the new sort type.
        view.findViewById(R.id.chat_paixu1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheData.INSTANCE.setSortType(1);
                updatePaixu();
                chat_paixu_lin.setVisibility(View.GONE);
                EventBus.getDefault().post(new ConversationRefreshEve());
                ToastUtil.showToast("消息已按照聊天时间排序");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.chat_paixu2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheData.INSTANCE.setSortType(2);
                updatePaixu();
                chat_paixu_lin.setVisibility(View.GONE);
                EventBus.getDefault().post(new ConversationRefreshEve());
                ToastUtil.showToast("消息已按照亲密度排序");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.chat_paixu3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheData.INSTANCE.setSortType(3);
                updatePaixu();
                chat_paixu_lin.setVisibility(View.GONE);
                EventBus.getDefault().post(new ConversationRefreshEve());
                ToastUtil.showToast("已优先展示当前在线用户");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.chat_paixu4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheData.INSTANCE.setSortType(4);
                updatePaixu();
                chat_paixu_lin.setVisibility(View.GONE);
                EventBus.getDefault().post(new ConversationRefreshEve());
                ToastUtil.showToast("已筛出待我回复消息");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        view.findViewById(R.id.chat_paixu5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheData.INSTANCE.setSortType(5);
                updatePaixu();
                chat_paixu_lin.setVisibility(View.GONE);
                EventBus.getDefault().post(new ConversationRefreshEve());
                ToastUtil.showToast("已筛出待对方回复消息");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * For sort types 1 to 5, highlights the matching row with a distinct icon and the accent
     * color, while the other rows get their default icons and black text. For example, with type
     * 3, text3 gets icon8 and the accent color, and chat_paixu shows the red icon. Any value
     * outside 1 to 5 matches no case and leaves the rows unchanged. getContext() is dereferenced,
     * so this must run while the fragment is attached.
     */
    public void updatePaixu(){
        switch (CacheData.INSTANCE.getSortType()){
            case 1:
                chat_paixu.setImageResource(R.mipmap.threexdjy_chat_paixu);
                text1.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon6), null, null, null);
                text2.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon2), null, null, null);
                text3.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon3), null, null, null);
                text4.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon4), null, null, null);
                text5.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon5), null, null, null);
                text1.setTextColor(Color.parseColor("#FF096C"));
                text2.setTextColor(Color.BLACK);
                text3.setTextColor(Color.BLACK);
                text4.setTextColor(Color.BLACK);
                text5.setTextColor(Color.BLACK);
                break;
            case 2:
                chat_paixu.setImageResource(R.mipmap.threexdjy_chat_paixu_icon_red);
                text1.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon1), null, null, null);
                text2.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon7), null, null, null);
                text3.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon3), null, null, null);
                text4.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon4), null, null, null);
                text5.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon5), null, null, null);
                text1.setTextColor(Color.BLACK);
                text2.setTextColor(Color.parseColor("#FF096C"));
                text3.setTextColor(Color.BLACK);
                text4.setTextColor(Color.BLACK);
                text5.setTextColor(Color.BLACK);
                break;
            case 3:
                chat_paixu.setImageResource(R.mipmap.threexdjy_chat_paixu_icon_red);
                text1.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon1), null, null, null);
                text2.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon2), null, null, null);
                text3.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon8), null, null, null);
                text4.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon4), null, null, null);
                text5.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon5), null, null, null);
                text1.setTextColor(Color.BLACK);
                text2.setTextColor(Color.BLACK);
                text3.setTextColor(Color.parseColor("#FF096C"));
                text4.setTextColor(Color.BLACK);
                text5.setTextColor(Color.BLACK);
                break;
            case 4:
                chat_paixu.setImageResource(R.mipmap.threexdjy_chat_paixu_icon_red);
                text1.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon1), null, null, null);
                text2.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon2), null, null, null);
                text3.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon3), null, null, null);
                text4.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon9), null, null, null);
                text5.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon5), null, null, null);
                text1.setTextColor(Color.BLACK);
                text2.setTextColor(Color.BLACK);
                text3.setTextColor(Color.BLACK);
                text4.setTextColor(Color.parseColor("#FF096C"));
                text5.setTextColor(Color.BLACK);
                break;
            case 5:
                chat_paixu.setImageResource(R.mipmap.threexdjy_chat_paixu_icon_red);
                text1.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon1), null, null, null);
                text2.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon2), null, null, null);
                text3.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon3), null, null, null);
                text4.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon4), null, null, null);
                text5.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.threexdjy_chat_paixu_icon10), null, null, null);
                text1.setTextColor(Color.BLACK);
                text2.setTextColor(Color.BLACK);
                text3.setTextColor(Color.BLACK);
                text4.setTextColor(Color.BLACK);
                text5.setTextColor(Color.parseColor("#FF096C"));
                break;
        }
        // This runs after the icons above are set. For UI5 and the default UI type it sets the
        // sort button image to match the current sort type, keeping the red icon for sort types 2
        // to 5.
        matchUi(getView());
    }

    /**
     * 根据UI类型展示页面
     */
    private void matchUi(View root) {
        // Returns early when the view is gone, so calls from onResume or event handlers after
        // teardown do nothing.
        if (root==null) return;
        ImageView paixu=root.findViewById(R.id.chat_paixu);
        ImageView paixu0=root.findViewById(R.id.chat_paixu0);
        ImageView iconView = root.findViewById(R.id.conversationManagerIcon);
        ImageView iconView0 = root.findViewById(R.id.conversationManagerIcon0);
        //整体
        LinearLayout parent = root.findViewById(R.id.chatTabParent);
        View rightIconParent = root.findViewById(R.id.chatTabRightIconParent);
        int sortType = CacheData.INSTANCE.getSortType();
        // Red icon for sort types 2 to 5 and the plain icon otherwise. For example, type 1 or 0
        // gives threexdjy_chat_paixu, and type 4 gives the red variant.
        int paixuRes = (sortType >= 2 && sortType <= 5) ? R.mipmap.threexdjy_chat_paixu_icon_red : R.mipmap.threexdjy_chat_paixu;
        switch (InitConfig.UI_TYPE) {
            // UI5 keeps the main header icons and only updates their images.
            case UI5:
                if (paixu != null) paixu.setImageResource(paixuRes);
                if (iconView != null) {
                    iconView.setImageResource(R.mipmap.threexdjy_conversation_manager_icon_new);
                }
                break;
            case UI6:
            // UI6 and UI17 hide the right-side icon group, show the alternate sort and manager
            // icons, and center the header content.
            case UI17:
                rightIconParent.setVisibility(View.GONE);
                //重新展示
                if (paixu0 != null) {
                    paixu0.setVisibility(View.VISIBLE);
                    paixu0.setImageResource(paixuRes);
                }
                if (iconView0 != null) {
                    iconView0.setVisibility(View.VISIBLE);
                    iconView0.setImageResource(R.mipmap.threexdjy_conversation_manager_icon_new);
                }
                //重置整体样式
                if (parent != null) parent.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            // All other UI types hide the alternate manager icon and style the main header icons.
            default:
                if (paixu != null) chat_paixu.setImageResource(paixuRes);
                if (iconView0 != null) {
                    iconView0.setVisibility(View.GONE);
                }
                if (iconView != null) iconView.setImageResource(R.mipmap.threexdjy_conversation_manager_icon_new);
                break;
        }
        // The alternate icons act like the main ones. Their listeners are set again on every call,
        // each replacing the previous one, so repeated calls from onResume and updatePaixu do not
        // stack handlers.
        if (paixu0 != null) {
            // Same behavior as a tap on chat_paixu: restyle the rows, then open the menu.
            paixu0.setOnClickListener(v -> {
                updatePaixu();
                chat_paixu_lin.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (iconView0 != null) {
            iconView0.setOnClickListener(v -> {
                if (null != chatTabFragmentDelegate) chatTabFragmentDelegate.clickMoreIcon();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}

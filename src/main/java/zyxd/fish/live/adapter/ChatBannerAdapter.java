/*
 * Shows banners at the top of the chat conversation list, loading each banner image into a rounded
 * view and attaching a click handler. A banner that carries task info takes the task path, which
 * uses that info's image and picks its click target from a numeric code. Other banners use their
 * plain image and pass clicks to GuideDialogPre. Both paths record the same click event, and both
 * need a current activity from ZyBaseAgent at bind time.
 */
package zyxd.fish.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.bean.chatRedBadBanner;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.GlideEnum;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.KBaseAgent;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.imsdk.conversation.IMConversation;
import com.tencent.imsdk.conversation.NewConversationTask;
import com.youth.banner.adapter.BannerAdapter;
import com.syvadex.hl.R;

import java.util.List;

import zyxd.fish.imnewlib.init.IMNAgent;
import zyxd.fish.live.mvp.presenter.GuideDialogPre;
import zyxd.fish.live.ui.activity.EditMyInfoPage;
import zyxd.fish.live.utils.AppUtil;

//聊天会话页-顶部banner adapter
public class ChatBannerAdapter extends BannerAdapter<banner, ChatBannerAdapter.BannerViewHolder> {

    /**
     * Created once per adapter and shared by the click handler of every banner.
     */
    private GuideDialogPre guideDialogPre;

    public ChatBannerAdapter(List mDatas) {
        super(mDatas);
        guideDialogPre = new GuideDialogPre();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Left unattached because RecyclerView adds item views to the parent itself.
        View view = LayoutInflater.from(KBaseAgent.Companion.getApplication()).inflate(R.layout.threexdjy_banner_img_xml, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, banner data, int position, int size) {
        Activity activity = ZyBaseAgent.getActivity();
        // Holders are reused, so the previous banner's image and listener are cleared first.
        // Otherwise a banner with no image would show the old picture and open the old target.
        ImageView ivTop = holder.itemView.findViewById(R.id.find_banner);
        if (ivTop != null) {
            ivTop.setOnClickListener(null);
            ivTop.setImageDrawable(null);
        }
        // With no current activity the item is left cleared, with no image or click handler set.
        if (activity == null) return;
        // Task info takes precedence: when it is present, the banner's own img is not used.
        if(data.getBannerTaskInfo() != null){
            loadBannerTask(holder, data.getBannerTaskInfo());
            return;
        }
        String img = data.getImg();
        if (TextUtils.isEmpty(img)) return;
        if (ivTop == null) return;
        GlideUtilNew.loadRoundIcon(ivTop, img, GlideEnum.ALL, 8);
        ivTop.setOnClickListener((View v) -> {
            AppUtil.trackEvent(activity, "click_OperatingPosition_InMsgListpage");
            guideDialogPre.bannerJumpPage(data, null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    //banner_task逻辑
    private void loadBannerTask(BannerViewHolder holder, chatRedBadBanner bannerTaskInfo) {
        Activity activity = ZyBaseAgent.getActivity();
        if (activity == null) return;
        String img = bannerTaskInfo.getA();
        if (TextUtils.isEmpty(img)) return;
        ImageView ivTop = holder.itemView.findViewById(R.id.find_banner);
        if (ivTop == null) return;
        GlideUtilNew.loadRoundIcon(ivTop, img, GlideEnum.ALL, 8);
        ivTop.setOnClickListener((View v) -> {
            // Set on every click, whatever target follows, and not reset in this class.
            Constants.isClickChatTaskBanner = true;
            // After tracking, getB picks the target: 7 opens EditMyInfoPage, 15 the real-person
            // page and 3 a chat. Any other value opens nothing.
            AppUtil.trackEvent(activity, "click_OperatingPosition_InMsgListpage");
            //banner_task跳转目标页面
            if(bannerTaskInfo.getB() == 7){
                AppUtils.startActivity(activity, EditMyInfoPage.class, false);
            }else if(bannerTaskInfo.getB() == 15){
                AppUtil.startRealPersonPage();
            }else if(bannerTaskInfo.getB() == 3){
                // Index 3 is the fourth conversation, so the list must hold more than three. With
                // exactly three, size() > 3 is false and the click opens nothing.
                if(NewConversationTask.getConversationList().size() > 3){
                    if(activity == null)
                        IMNAgent.startChatActivity(ZyBaseAgent.getActivity(), ((IMConversation) NewConversationTask.getConversationList().get(3)).getC2cUserID(), ((IMConversation) NewConversationTask.getConversationList().get(3)).getC2cNickname(), ((IMConversation) NewConversationTask.getConversationList().get(3)).getC2cFaceUrl(), "会话列表banner");
                    else
                        IMNAgent.startChatActivity(activity, ((IMConversation) NewConversationTask.getConversationList().get(3)).getC2cUserID(), ((IMConversation) NewConversationTask.getConversationList().get(3)).getC2cNickname(), ((IMConversation) NewConversationTask.getConversationList().get(3)).getC2cFaceUrl(), "会话列表banner");
                }
            }
            // Reached on every branch, so the click is reported even when no page opens.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * A plain holder: views are looked up through itemView on each bind.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}

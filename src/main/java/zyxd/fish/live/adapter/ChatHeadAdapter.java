package zyxd.fish.live.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.syvadex.hl.R;

import java.lang.ref.WeakReference;
import java.util.List;

import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.ui.activity.visiterActivity;
import zyxd.fish.live.utils.AppUtil;

public class ChatHeadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private WeakReference<FragmentActivity> activityRef;
    // 持有 contentView
    private WeakReference<View> contentViewRef;
    // 持有 unReadTv.二者成对出现
    private WeakReference<TextView> unReadTvRef;
    private WeakReference<RelativeLayout> unReadLayoutRef;

    // 持有 unReadTv2.二者成对出现
    private WeakReference<TextView> unReadTvRef2;
    private WeakReference<RelativeLayout> unReadLayoutRef2;

    // 持有 unReadTv3
    private WeakReference<TextView> unReadTvRef3;
    private WeakReference<TextView> systemContentRef;
    private WeakReference<RelativeLayout> unReadLayoutRef3;

    private String mNick;
    private long mUserId;
    private int mSex;
    private String mIcon;

    private MsgCallback msgCallback;

    public ChatHeadAdapter(FragmentActivity activity, int layoutResId, List<String> data, String nick, long userId, int gender, String icon, MsgCallback callback) {
        super(layoutResId, data);
        this.mNick = nick;
        this.mUserId = userId;
        this.mSex = gender;
        this.mIcon = icon;
        this.msgCallback = callback;
        cacheActivity(activity);
    }

    private void cacheContentView(View contentView) {
        if (contentViewRef != null) {
            contentViewRef.clear();
            contentViewRef = null;
        }
        contentViewRef = new WeakReference<View>(contentView);
    }

    public void updateSystemView(long num, String str, String time) {
        if (contentViewRef == null) return;
        View contentView = contentViewRef.get();
        if (contentView == null) return;
        RelativeLayout layout = contentView.findViewById(R.id.layout_unread_num3);
        if (num == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            TextView tv = contentView.findViewById(R.id.tv_unread_num3);
            tv.setText(String.valueOf(num));
            TextView chatSystemMsg = contentView.findViewById(R.id.chatSystemMsg);
            if (chatSystemMsg != null)
                chatSystemMsg.setText(str);
            TextView chatSystemMsgTime = contentView.findViewById(R.id.chatSystemMsgTime);
            if (chatSystemMsgTime != null)
                chatSystemMsgTime.setText(time);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, String chatCallModel) {
        cacheContentView(holder.itemView);
        LinearLayout sevice = holder.getView(R.id.chat_service_lin);

        // 缓存来访红点
        TextView unReadTv = holder.getView(R.id.tv_unread_num1);
        cacheUnReadTv(unReadTv);

        RelativeLayout unReadLayout = holder.getView(R.id.layout_unread_num1);
        cacheUnReadLayout(unReadLayout);

        TextView unReadTv2 = holder.getView(R.id.tv_unread_num2);
        cacheUnReadTv2(unReadTv2);

        RelativeLayout unReadLayout2 = holder.getView(R.id.layout_unread_num2);
        cacheUnReadLayout2(unReadLayout2);

        TextView unReadTv3 = holder.getView(R.id.tv_unread_num3);
        cacheUnReadTv3(unReadTv3);

        TextView systemContent = holder.getView(R.id.chatSystemMsg);
        cacheSystemContentTv(systemContent);

        RelativeLayout unReadLayout3 = holder.getView(R.id.layout_unread_num3);
        cacheUnReadLayout3(unReadLayout3);

        sevice.setOnClickListener(view -> AppUtil.startCustomerWeb(ZyBaseAgent.getActivity()));
        LinearLayout who_see_me = holder.getView(R.id.chat_who_see_me_lin);
        who_see_me.setOnClickListener(view -> {
            LogUtil.d("测试聊天页面点击：访客");
            FragmentActivity activity = getActivity();
            if (activity != null)
                activity.startActivity(new Intent(activity, visiterActivity.class));
        });

        LinearLayout sysyem_msg = holder.getView(R.id.chat_sysyem_msg_lin);
        sysyem_msg.setOnClickListener(view -> {
            LogUtil.d("测试聊天页面点击：系统消息");
            if (this.msgCallback != null)
                msgCallback.onUpdate(3);
        });
    }

    private void cacheUnReadTv(TextView tv) {
        if (this.unReadTvRef != null) {
            unReadTvRef.clear();
            unReadTvRef = null;
        }
        unReadTvRef = new WeakReference<TextView>(tv);
    }

    private void cacheUnReadLayout(RelativeLayout layout) {
        if (this.unReadLayoutRef != null) {
            unReadLayoutRef.clear();
            unReadLayoutRef = null;
        }
        unReadLayoutRef = new WeakReference<RelativeLayout>(layout);
    }

    public TextView getUnReadTv() {
        if (this.unReadTvRef != null) {
            return unReadTvRef.get();
        }
        return null;
    }

    public RelativeLayout getUnReadLayout() {
        if (this.unReadLayoutRef != null) {
            return unReadLayoutRef.get();
        }
        return null;
    }

    private void cacheUnReadTv2(TextView tv) {
        if (this.unReadTvRef2 != null) {
            unReadTvRef2.clear();
            unReadTvRef2 = null;
        }
        unReadTvRef2 = new WeakReference<TextView>(tv);
    }

    private void cacheUnReadLayout2(RelativeLayout layout) {
        if (this.unReadLayoutRef2 != null) {
            unReadLayoutRef2.clear();
            unReadLayoutRef2 = null;
        }
        unReadLayoutRef2 = new WeakReference<RelativeLayout>(layout);
    }

    public TextView getUnReadTv2() {
        if (this.unReadTvRef2 != null) {
            return unReadTvRef2.get();
        }
        return null;
    }

    public RelativeLayout getUnReadLayout2() {
        if (this.unReadLayoutRef2 != null) {
            return unReadLayoutRef2.get();
        }
        return null;
    }

    private void cacheUnReadTv3(TextView tv) {
        if (this.unReadTvRef3 != null) {
            unReadTvRef3.clear();
            unReadTvRef3 = null;
        }
        unReadTvRef3 = new WeakReference<TextView>(tv);
    }

    private void cacheSystemContentTv(TextView textView) {
        if (this.systemContentRef != null) {
            systemContentRef.clear();
            systemContentRef = null;
        }
        systemContentRef = new WeakReference<TextView>(textView);
    }

    private void cacheUnReadLayout3(RelativeLayout layout) {
        if (this.unReadLayoutRef3 != null) {
            unReadLayoutRef3.clear();
            unReadLayoutRef3 = null;
        }
        unReadLayoutRef3 = new WeakReference<RelativeLayout>(layout);
    }

    public TextView getUnReadTv3() {
        if (this.unReadTvRef3 != null) {
            return unReadTvRef3.get();
        }
        return null;
    }

    public RelativeLayout getUnReadLayout3() {
        if (this.unReadLayoutRef3 != null) {
            return unReadLayoutRef3.get();
        }
        return null;
    }

    private FragmentActivity getActivity() {
        if (activityRef == null) return null;
        FragmentActivity activity = activityRef.get();
        if (activity == null) return null;
        if (activity.isFinishing()) return null;
        return activity;
    }

    public void cacheActivity(FragmentActivity activity) {
        if (this.activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        activityRef = new WeakReference<FragmentActivity>(activity);
    }
}

/*
 * Binds a list of OnlineUserInfo records into a RecyclerView where each row holds two cards side
 * by side, so row n shows list entries 2n and 2n+1. loadView fills each card: cover image,
 * nickname, tag, online label, voice length, address, follow count and click handlers, and it may
 * start an autoplay video. Two pieces of adapter state span all rows. playingVideo and
 * playPosition stop a second autoplay from starting until closeVideo resets them. Weak references
 * to the last tapped card's follow views let updateFollowView adjust that card later. Follow taps
 * send a request through RequestManager and, on success, update both the card and its record in
 * place.
 */
package zyxd.fish.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.callenia.baselibrary.bean.Follow;
import com.callenia.baselibrary.bean.OnlineUserInfo;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.GlideUtil;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.RoundedCornersTransform;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.trakerpoint.TrackerPoint;
import zyxd.fish.live.ui.view.FixedTextureVideoView;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.CornerViewUtil;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;

public class FindGirlAdapter2 extends RecyclerView.Adapter<FindGirlAdapter2.VH> {

    /**
     * The list is stored as given and read again on every bind and count. A null list yields zero
     * rows, and loadData returns early for it.
     */
    private List<OnlineUserInfo> mUserList;
    /**
     * Set when a card is tapped and read by updateFollowView. Weak references keep a recycled or
     * detached card's views from being held alive by the adapter.
     */
    private WeakReference<TextView> followTvRef;
    private WeakReference<ImageView> followIvRef;
    /**
     * Becomes true once an autoplay video starts; only closeVideo sets it back to false.
     */
    private boolean playingVideo = false;
    /**
     * -1 means no video has been chosen yet. Otherwise it holds the row position, not the list
     * index, of the row whose card started playing.
     */
    private int playPosition = -1;
    /**
     * When this is 1, setAddress returns without touching the address views, and updateAgeUi2
     * takes the text from getO() instead of getL().
     */
    private int tabIndex;
    /**
     * Built lazily by getOptions and reused for every cover load.
     */
    private RequestOptions options;

    public FindGirlAdapter2(List<OnlineUserInfo> mUserList, int tabIndex) {
        this.mUserList = mUserList;
        this.tabIndex = tabIndex;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(ZyBaseAgent.getApplication()).inflate(R.layout.home_girl_adapter_item_view, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemCount() {
        // Rows are pairs of users, so this is the list size halved and rounded up.
        return getItemCountUi1();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        loadData(holder, position);
    }

    /**
     * The first call builds the options and caches them, and later calls return the cached object.
     * The transform therefore keeps the context of that first call. The options allow memory
     * caching but turn off disk caching.
     */
    private RequestOptions getOptions(Context context) {
        if (options != null) {
            return options;
        }
        // 默认左上角、右上角圆角
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 12);
        transform.setNeedCorner(true, true, false, false);
        return options = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE).transform(transform);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same two-card layout, so there is a single view type.
        return 1;
    }

    private void loadData(@NonNull VH holder, int position) {

        if (mUserList == null) {
            return;
        }
        // 匹配UI1
        loadDataUi1(holder, position);
    }

    /**
     * Example: with 5 users, row 2 maps to indices 4 and 5. Index 4 fills the left card; index 5
     * is not below the size, so the right card stays INVISIBLE. Both cards are hidden first so
     * that a recycled row never shows a card left over from an earlier bind. Both cards receive
     * the row position, so they share a tag color and the video position.
     */
    private void loadDataUi1(@NonNull VH holder, int position) {
        int size = mUserList.size();
        int startLength = position * 2;
        int endLength = startLength + 1;

        holder.itemParentLeft.setVisibility(View.INVISIBLE);
        holder.itemParentRight.setVisibility(View.INVISIBLE);

        if (startLength < size) {
            holder.itemParentLeft.setVisibility(View.VISIBLE);
            loadView(holder.itemParentLeft, mUserList.get(startLength), position);
        }

        if (endLength < size) {
            holder.itemParentRight.setVisibility(View.VISIBLE);
            loadView(holder.itemParentRight, mUserList.get(endLength), position);
        }
    }

    // UI2
    private void loadDataUi2(@NonNull VH holder, int position) {
        if (position >= mUserList.size()) {
            return;
        }
        OnlineUserInfo data = mUserList.get(position);
        loadView(holder.itemParent, data, position);
    }

    /**
     * Each call overwrites every field and listener of the card, because the card's views are
     * reused across users.
     */
    private void loadView(LinearLayout parent, OnlineUserInfo userInfo, int position) {
        loadIcon(parent, userInfo);
        // 跳转
        setItemClick(parent, userInfo);
        // 关注
        setLikeClick(parent, userInfo);
        updateSign(parent.findViewById(R.id.homeGirlSign), userInfo);
        // 判断认证
        updateVerify(parent.findViewById(R.id.homeGirlVerify), userInfo);
        // 用户标签
        updateUserTag(parent.findViewById(R.id.homeGirlTag), userInfo, position);
        // 设置特权图标展示
        setPrivilegeIcon(userInfo, parent.findViewById(R.id.homeGirlPrivilege));
        // 语音通
        initVoice(userInfo, parent.findViewById(R.id.homeGirlVoiceBg), parent.findViewById(R.id.homeGirlVoiceText));
        // 年龄
        updateAge(parent, userInfo, position);
        // 在线
        updateOnLine(parent.findViewById(R.id.homeGirlOnline), parent.findViewById(R.id.homeGirlOffline), userInfo.getG());
        // 昵称
        setNickName(userInfo, parent.findViewById(R.id.homeGirlName), parent.findViewById(R.id.homeGirlNameVip));
        // 地址
        setAddress(parent.findViewById(R.id.homeGirlAddressText), userInfo.getF(), parent.findViewById(R.id.homeGirlAddressParent));
        // 视频
        loadVideo(parent.findViewById(R.id.homeGirlVideoView), parent.findViewById(R.id.homeGirlIcon), position, userInfo.getQ(), userInfo.getA());
    }

    private void loadIcon(LinearLayout parent, OnlineUserInfo userInfo) {
        GlideUtil.loadRoundRectangle(AppUtil.getContext(), parent.findViewById(R.id.homeGirlIcon), userInfo.getC(), getOptions(AppUtil.getContext()));
    }

    private void setItemClick(LinearLayout parent, OnlineUserInfo userInfo) {
        // The listener is replaced on every bind. A tap drops any earlier references and stores
        // this card's follow views, so that updateFollowView adjusts this card after the profile
        // screen opened with getA() reports back.
        parent.setOnClickListener(v -> {
            clearView();
            followTvRef = new WeakReference<>(parent.findViewById(R.id.homeGirlLikeCount));
            followIvRef = new WeakReference<>(parent.findViewById(R.id.homeGirlLikeIcon));
            AppCompatActivity activity = ZyBaseAgent.getActivity();
            if (activity != null) {
                MFGT.INSTANCE.gotoUserInfoActivity(activity, userInfo.getA());
                // Both the navigation and the tracking event run only when ZyBaseAgent has a
                // current activity.
                TrackerPoint.Singleton.INSTANCE.getInstance().track("CLICK_HOMEPAGE_COVER", "FindGirlAdapter2-点击首页封面", true);
            }

        });
    }

    /**
     * The count text comes straight from getI(). Any non-zero getJ() shows the other icon with no
     * listener; only getJ() == 0 gets a follow handler.
     */
    private void setLikeClick(LinearLayout parent, OnlineUserInfo userInfo) {
        TextView homeGirlLikeCount = parent.findViewById(R.id.homeGirlLikeCount);
        homeGirlLikeCount.setText(userInfo.getI());
        ImageView homeGirlLikeIcon = parent.findViewById(R.id.homeGirlLikeIcon);
        if (userInfo.getJ() != 0) {
            homeGirlLikeIcon.setBackgroundResource(R.mipmap.find_like);
            // 复用的视图不能保留其他用户的关注点击
            homeGirlLikeIcon.setOnClickListener(null);
        }
        if (userInfo.getJ() == 0) {
            homeGirlLikeIcon.setBackgroundResource(R.mipmap.find_like2);
            homeGirlLikeIcon.setOnClickListener(v -> {
                // Clearing the stored references means a later updateFollowView call leaves the
                // views alone; followUser updates this card directly instead.
                clearView();
                followUser(ZyBaseAgent.getActivity(), userInfo.getA(), homeGirlLikeIcon, homeGirlLikeCount, userInfo);
            });
        }
    }

    /**
     * 更新用户签名
     */
    public void updateSign(TextView tv, OnlineUserInfo userInfo) {
        if (tv == null) {
            return;
        }
        tv.setText(userInfo.getN());
    }

    /**
     * 更新认证状态
     */
    public void updateVerify(ImageView tv, OnlineUserInfo userInfo) {
        if (tv == null) {
            return;
        }
        // Only a getH() value of exactly 1 shows the badge; any other value hides it.
        if (userInfo.getH() == 1) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * 更新用户标签信息
     */
    private void updateUserTag(TextView tv, OnlineUserInfo userInfo, int position) {
        if (tv == null) {
            return;
        }
        // The color cycles with the row position modulo 5. For example, position 7 gives 2. A
        // remainder of 4 matches no case and keeps this initial value. Both cards of a row share
        // the color because they share the position.
        String tagColor = "#FF60D5";
        switch (position % 5) {
            case 0:
                tagColor = "#FF60D5";
                break;
            case 1:
                tagColor = "#FFAD51";
                break;
            case 2:
                tagColor = "#AB8CFF";
                break;
            case 3:
                tagColor = "#FFAD51";
                break;
        }

        String userTag = userInfo.getP();
        // An empty or null tag hides the label, so a recycled card cannot show the previous user's
        // tag.
        if (!TextUtils.isEmpty(userTag)) {
            tv.setText(userTag);
            tv.setVisibility(View.VISIBLE);
            CornerViewUtil.setRadius(tv, tagColor, tagColor, 1, 48);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void updateAge(LinearLayout parent, OnlineUserInfo userInfo, int position) {
        // The text is getE() followed by a fixed suffix. The position parameter is not used here.
        String age = userInfo.getE() + "岁";
        TextView homeGirlAge = parent.findViewById(R.id.homeGirlAge);
        homeGirlAge.setText(age);
    }

    private void updateAgeUi2(LinearLayout parent, OnlineUserInfo userInfo, int position) {
        String bgColor = "#EA7BFF";
        switch (position % 5) {
            case 0:
                bgColor = "#EA7BFF";
                break;
            case 1:
                bgColor = "#FF89C1";
                break;
            case 2:
                bgColor = "#7BBCFF";
                break;
            case 3:
                bgColor = "#FFC37B";
                break;
            case 4:
                bgColor = "#FF7B7B";
                break;
        }
        String love = tabIndex == 1 ? userInfo.getO() : userInfo.getL();
        String loveText = "";
        if (!TextUtils.isEmpty(love)) {
            loveText = "/" + love;
        }
        String age = userInfo.getE() + "岁" + loveText;
        TextView homeGirlAge = parent.findViewById(R.id.homeGirlAge);
        homeGirlAge.setText(age);
        CornerViewUtil.setRadius(homeGirlAge, bgColor, bgColor, 1, 48);
    }

    private void setAddress(TextView tv, String address, LinearLayout addressParent) {
        // For tab 1 the method returns before any view changes, so the address views keep whatever
        // state they already had.
        if (tabIndex == 1) {
            return;
        }
        if (addressParent == null) {
            return;
        }
        if (TextUtils.isEmpty(address)) {
            addressParent.setVisibility(View.GONE);
            return;
        }
        // A non-empty address that contains "[" is hidden rather than shown.
        if (address.contains("[")) {
            addressParent.setVisibility(View.GONE);
        } else {
            tv.setText(address);
            addressParent.setVisibility(View.VISIBLE);
        }
    }

    private void updateOnLine(TextView tvOnline, TextView tvOffline, String state) {
        updateOnlineUi1(tvOnline, tvOffline, state);
    }

    private void updateOnlineUi1(TextView tvOnline, TextView tvOffline, String state) {
        // An empty value hides both labels. Any value other than "在线" is shown as
        // text in the offline label.
        if (!TextUtils.isEmpty(state)) {
            if ("在线".equals(state)) {
                tvOnline.setVisibility(View.VISIBLE);
                tvOffline.setVisibility(View.GONE);
            } else {
                tvOnline.setVisibility(View.GONE);
                tvOffline.setText(state);
                // Drawable alpha runs from 0 to 255, so 50 leaves the offline background mostly
                // transparent.
                tvOffline.getBackground().setAlpha(50);
                tvOffline.setVisibility(View.VISIBLE);
            }
        } else {
            tvOnline.setVisibility(View.GONE);
            tvOffline.setVisibility(View.GONE);
        }
    }

    private void updateOnlineUi2(TextView tvUserOnLine, TextView homeUserIconTv, String state) {
        tvUserOnLine.setText(state);
        if (!TextUtils.isEmpty(state)) {
            if ("在线".equals(state)) {
                tvUserOnLine.setTextColor(Color.parseColor("#22CE1C"));
            } else {
                tvUserOnLine.setTextColor(Color.parseColor("#333333"));
            }
            AppUtils.setRoundBg(homeUserIconTv, "#22CE1C", "#22CE1C");
        }
    }

    private void initVoice(OnlineUserInfo data, LinearLayout voiceParent, TextView homeGirlVoiceText) {
        // Only a null text view causes an early return; voiceParent is used without a null check.
        if (homeGirlVoiceText == null) {
            return;
        }
        int voicebyte = data.getU();
        // A positive getU() is shown as its plain number. Zero or a negative value hides the voice
        // block.
        if (voicebyte > 0) {
            int time = voicebyte;
            homeGirlVoiceText.setText(String.valueOf(time));
            voiceParent.setVisibility(View.VISIBLE);
        } else {
            voiceParent.setVisibility(View.GONE);
        }
    }

    // 设置昵称
    private void setNickName(OnlineUserInfo bean, TextView nickName, TextView nickNameVip) {
        // getK() chooses which of the two name views is visible. Both take their text from
        // splitDate(getB(), 5), and only the VIP view gets the extra style from setTextViewStyles.
        if (bean.getK()) {
            nickNameVip.setText(AppUtils.splitDate(bean.getB(), 5));
            nickNameVip.setVisibility(View.VISIBLE);
            nickName.setVisibility(View.GONE);
            AppUtils.setTextViewStyles(nickNameVip);
        } else {
            nickName.setText(AppUtils.splitDate(bean.getB(), 5));
            nickName.setVisibility(View.VISIBLE);
            nickNameVip.setVisibility(View.GONE);
        }
    }

    private void setPrivilegeIcon(OnlineUserInfo bean, ImageView iconImage) {
        if (iconImage == null) {
            return;
        }
        // getW() alone decides whether the privilege icon is shown.
        if (bean.getW()) {
            iconImage.setVisibility(View.VISIBLE);
        } else {
            iconImage.setVisibility(View.GONE);
        }
    }

    private void loadVideo(FixedTextureVideoView videoView, ImageView icon, int position, String videoUrl, final long accostUserId) {

        if (videoView == null) {
            return;
        }
        // Autoplay is considered only while no video has been chosen and this user has a video
        // URL. Every other case goes to the else branch, which stops playback on the recycled view
        // and shows the cover again.
        if (playPosition == -1 && !TextUtils.isEmpty(videoUrl)) {
            icon.setVisibility(View.VISIBLE);
            videoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so it runs once per bind. It also returns
                    // if another card started a video between registration and layout.
                    videoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (playingVideo) {
                        return;
                    }
                    // The offset is the fixed bar height of 54dp plus the status bar. The cover's
                    // screen y minus this offset must fall within the bounds from getHomeTopOutY
                    // and getHomeBottomOutY. Example: at 3x density the offset is 162 + 72 = 234
                    // px, and a cover at screen y 600 gives y = 366.
                    int top = ScreenUtil.getPxByDp(54) + AppUtil.getStatusBarHeight(ZyBaseAgent.getActivity());
                    int[] location = new int[2];
                    icon.getLocationOnScreen(location);
                    int y = location[1] - top;
                    int viewHeight = AppUtil.getHomeTopOutY((ImageView) icon);
                    int areaHeight = AppUtil.getHomeBottomOutY((ImageView) icon);
                    if (y >= viewHeight && y <= areaHeight) {
                        // Both flags are set before playback starts, so later binds skip autoplay
                        // until closeVideo resets them.
                        playingVideo = true;
                        playPosition = position;
                        videoView.setVisibility(View.VISIBLE);
                        // 播放
                        MsgCallback msgCallback = msg -> icon.setVisibility(View.GONE);
                        LogUtil.d("视频状态：播放第一条视频");
                        AppUtil.playVideo(videoView, AppUtils.dip2px(182), videoUrl, msgCallback, accostUserId);
                    }
                }
            });
        } else {
            if (videoView.isPlaying()) {
                videoView.pause();
                videoView.stopPlayback();
            }
            videoView.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Runs the same AppUtil.playVideo call and video height as autoplay, with a callback and user
     * id from the caller.
     */
    public void playVideo2(FixedTextureVideoView videoView, String videoUrl, MsgCallback cb, long accostUserId) {
        AppUtil.playVideo(videoView, AppUtils.dip2px(182), videoUrl, cb, accostUserId);
    }

    /**
     * State 0 lowers the count shown on screen by one and makes the icon clickable again. States 1
     * and 2 raise the count by one and make the icon unclickable. Example: text "10" with state 1
     * becomes "11". The count is read from the view's text, not from the record, so getI() is not
     * changed. Every call ends by dropping the references and setting Constants.personFollowState
     * to -1.
     */
    public void updateFollowView(int state) {
        LogUtil.d("关注的状态：" + state);
        if (followTvRef != null && followTvRef.get() != null) {
            TextView followTv = followTvRef.get();
            if (state == 0) {
                String countStr = AppUtils.getStringByTv(followTv);
                int count = AppUtils.toInt(countStr) - 1;
                followTv.setText(String.valueOf(count));
            }
            if (state == 1 || state == 2) {
                String countStr = AppUtils.getStringByTv(followTv);
                int count = AppUtils.toInt(countStr) + 1;
                followTv.setText(String.valueOf(count));
            }
        }
        if (followIvRef != null && followIvRef.get() != null) {
            ImageView iv = followIvRef.get();
            if (state == 0) {
                iv.setClickable(true);
                iv.setBackgroundResource(R.mipmap.find_like2);
            }

            if (state == 1 || state == 2) {
                iv.setClickable(false);
                iv.setBackgroundResource(R.mipmap.find_like);
            }

        }
        clearView();
        Constants.personFollowState = -1;
    }

    // 关注
    private void followUser(Activity context, long userId, ImageView iv, TextView followTv, OnlineUserInfo userInfo) {
        // 请求接口关注
        RequestManager.follow(context, new Follow(CacheData.INSTANCE.getMUserId(), Collections.singletonList(userId)), null, new RequestBack() {
            @Override
            public void onFail(String msg, int errorCode, int requestId) {
                super.onFail(msg, errorCode, requestId);
                // On failure only a toast appears; the icon and its listener stay unchanged, so
                // the user can try again.
                ToastUtil.show(context, "关注失败");
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int requestId) {
                super.onSuccess(data, msg, code, requestId);
                ToastUtil.show(context, "关注成功");
                // The new count comes from the record, not the view. For example, a getI() of "7"
                // becomes "8". Setting getJ() to 1 makes the next bind remove the listener.
                int intFollow = AppUtils.toInt(userInfo.getI()) + 1;
                followTv.setText(String.valueOf(intFollow));
                // The row's user keeps the follow, so a later bind shows it too.
                userInfo.setI(String.valueOf(intFollow));
                userInfo.setJ(1);
                iv.setBackgroundResource(R.mipmap.find_like);
                // Marking the icon unclickable stops further taps on the listener that is still
                // attached.
                iv.setClickable(false);
            }
        });
    }

    /**
     * Example: 5 users give 3 rows and 4 users give 2 rows. A null or empty list gives 0 rows.
     */
    private int getItemCountUi1() {
        int count = 0;
        if (mUserList != null && mUserList.size() > 0) {
            int size = mUserList.size();
            // 向上取整
            if (size % 2 == 0) {
                count = size / 2;
            } else {
                count = size / 2 + 1;
            }
        }
        return count;
    }

    private int getItemCountUi2() {
        int count = 0;
        if (mUserList != null && mUserList.size() > 0) {
            count = mUserList.size();
        }
        return count;
    }

    /**
     * Only the flags are reset, and any playing view keeps playing. Later binds may then pick a
     * new card to autoplay.
     */
    public void closeVideo() {
        playingVideo = false;
        playPosition = -1;
    }

    /**
     * Called before new references are stored and after updateFollowView uses them. Once the
     * references are cleared, get() returns null, so stale cards are skipped.
     */
    private void clearView() {
        if (followIvRef != null) {
            followIvRef.clear();
            followIvRef = null;
        }
        if (followTvRef != null) {
            followTvRef.clear();
            followTvRef.clear();
        }
    }

    /**
     * Holds the row's card containers. The two-card binding uses only the left and right
     * containers. findViewById returns null for any id that is not in the inflated layout.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private LinearLayout itemParent;

        private LinearLayout itemParentLeft;
        private LinearLayout itemParentRight;

        public VH(@NonNull View itemView) {
            super(itemView);
            itemParent = itemView.findViewById(R.id.homeGirlParent);
            itemParentLeft = itemView.findViewById(R.id.homeGirlParentLeft);
            itemParentRight = itemView.findViewById(R.id.homeGirlParentRight);
        }
    }

}

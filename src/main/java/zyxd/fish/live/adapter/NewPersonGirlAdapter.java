/*
 * Binds a list of OnlineUserInfo records to cards inflated from girl_new_person_view, each showing
 * avatar, name, age line, tag, sign, follow count and heart, voice and online badges, verify and
 * privilege icons, and a strip of up to three thumbnails. onBindViewHolder calls its helpers in a
 * fixed order. The heart's click handler updates both the view and the bound record, then sends a
 * follow request through FindPresenter. Tapping a card opens that user's profile and keeps that
 * card's heart and count views in weak references, so updateFollowView can later show a follow
 * change made on the profile. Thumbnail size is measured once from the first laid-out container
 * and then shared by every row through dynamicSize.
 */
package zyxd.fish.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.callenia.baselibrary.bean.DynamicInfo;
import com.callenia.baselibrary.bean.Follow;
import com.callenia.baselibrary.bean.OnlineUserInfo;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.Constants;
import com.callenia.baselibrary.utils.GlideUtil;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.RoundedCornersTransform;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.mvp.presenter.FindPresenter;
import zyxd.fish.live.trakerpoint.TrackerPoint;
import zyxd.fish.live.ui.view.MyRoundImageView;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.MFGT;

/**
 * 新人
 */
public class NewPersonGirlAdapter extends RecyclerView.Adapter<NewPersonGirlAdapter.VH> {
    /**
     * Built lazily by getOptions and reused afterwards; null until the first call.
     */
    private RequestOptions options;
    /**
     * Held by reference, so changes the follow click makes to an item are still there on later
     * binds; null makes getItemCount report zero.
     */
    private List<OnlineUserInfo> mUserList;
    /**
     * Pixel edge of one thumbnail; zero means not yet measured, which makes loadDynamic wait for a
     * layout pass before building thumbnails.
     */
    private int dynamicSize = 0;
    /**
     * Set when a card is tapped and read by updateFollowView; weak references so the adapter does
     * not keep a detached view alive.
     */
    private WeakReference<ImageView> followIvRef;
    private WeakReference<TextView> followTvRef;
    private final int VIEW_TYPE_HEAD = 0;
    private final int VIEW_TYPE_CONTENT = 1;
    private final int size;

    public NewPersonGirlAdapter(List<OnlineUserInfo> userList) {
        this.mUserList = userList;
        // Eighty dp converted to pixels once at construction, since the field is final.
        size = AppUtils.dip2px(80);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(ZyBaseAgent.getApplication()).inflate(R.layout.girl_new_person_view, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder == null) {
            return;
        }
        // position stays within mUserList because getItemCount reports its size.
        OnlineUserInfo item = mUserList.get(position);
        GlideUtil.loadRoundRectangle(ZyBaseAgent.getApplication(), holder.icon, item.getC(), AppUtils.dip2px(8));
        setNickName(item, holder.name, holder.nameVip);
        loadAgeStar(holder, item, position);
        loadTag(holder, item, position);
        String signString = item.getN();
        if (!TextUtils.isEmpty(signString)) {
            holder.sign.setText(signString);
            holder.sign.setVisibility(View.VISIBLE);
        } else {
            holder.sign.setVisibility(View.GONE);
        }
        // fansNum gets its text before updateLike runs, because the click handler set up there
        // adds one to whatever number this view shows when tapped.
        String interval = item.getI();
        holder.fansNum.setText(interval);
        updateLike(item, holder, item.getJ());
        loadDynamic(holder, item, position);
        initVoice(holder, item);
        initOnLine(holder, item);
        // Only a value of exactly 1 from getH() shows the verify badge; any other value hides it,
        // which also resets a recycled holder.
        boolean host = item.getH() == 1;
        if (host) {
            holder.verify.setVisibility(View.VISIBLE);
        } else {
            holder.verify.setVisibility(View.GONE);
        }
        setPrivilegeIcon(item, holder.privilegeIcon);

        // Runs last, so the click handler captures this holder's heart and count views for the
        // weak references.
        startActivity(holder, item);
    }

    /**
     * 声音
     *
     * @param holder
     * @param item
     */
    private void initVoice(@NonNull VH holder, OnlineUserInfo item) {
        // An empty or null result from getR() hides the whole voice block; otherwise getU() is
        // shown followed by two apostrophes, e.g. 15 becomes 15''.
        String voiceUrl = item.getR();
        if (TextUtils.isEmpty(voiceUrl)) {
            holder.voiceBg.setVisibility(View.GONE);
        } else {
            holder.voiceBg.setVisibility(View.VISIBLE);
            holder.voice.setText(item.getU() + "''");
        }
    }

    /**
     * 在线状态
     *
     * @param holder
     * @param item
     */
    private void initOnLine(@NonNull VH holder, OnlineUserInfo item) {
        // The literal is compared against getG(), so a null value hides the badge instead of
        // throwing.
        if ("在线".equals(item.getG())) {
            holder.onLineBg.setVisibility(View.VISIBLE);
        } else {
            holder.onLineBg.setVisibility(View.GONE);
        }
    }

    /**
     * 更新点赞
     *
     * @param holder
     * @param isLike
     */
    private void updateLike(OnlineUserInfo item, @NonNull VH holder, int isLike) {
        // Any value other than 1, including 0 or a negative one, picks the find_like2 image.
        if (isLike == 1) {
            holder.likeIcon.setImageResource(R.mipmap.find_like);
        } else {
            holder.likeIcon.setImageResource(R.mipmap.find_like2);
        }
        setFollowState(holder.likeIcon, holder.fansNum, item, isLike);
    }

    /**
     * 关注
     *
     * @param followIv
     * @param fansNum
     * @param isFollow
     */
    private void setFollowState(ImageView followIv, TextView fansNum, OnlineUserInfo userinfo, int isFollow) {
        // The heart image follows isFollow, and only 0 gets a click listener; any other value
        // clears the listener so a recycled holder does not keep a handler bound to an earlier
        // row's user.
        if (isFollow == 1) {
            followIv.setImageResource(R.mipmap.find_like);
        } else {
            followIv.setImageResource(R.mipmap.find_like2);
        }
        if (isFollow == 0) {
            followIv.setOnClickListener(view -> {
                // 通过本地静态变量通知给我的，
                Constants.updateMine = 1;
                followIv.setImageResource(R.mipmap.find_like);
                // Turning clickability off stops a second tap from counting the same follow twice;
                // updateFollowView turns it back on when state 0 arrives.
                followIv.setClickable(false);
                // Reads the shown count through AppUtils.toInt and adds one, e.g. 12 becomes 13.
                fansNum.setText(String.valueOf(AppUtils.toInt(AppUtils.getStringByTv(fansNum)) + 1));
                // The row's user keeps the follow, so a later bind shows it too.
                userinfo.setI(AppUtils.getStringByTv(fansNum));
                userinfo.setJ(1);
                // The request goes out after the view and record already show the follow; neither
                // is rolled back on failure, as onFail only logs.
                updateFollow(userinfo.getA());
            });
        } else {
            followIv.setOnClickListener(null);
        }
    }

    /**
     * 关注
     *
     * @param followId
     */
    private void updateFollow(long followId) {
        // A new FindPresenter is made for each request, and the caller's own id comes from
        // CacheData; the Follow body carries a single-element list holding followId.
        FindPresenter presenter = new FindPresenter();
        long userId = CacheData.INSTANCE.getMUserId();
        List<Long> list = new ArrayList<>(1);
        list.add(followId);
        LogUtil.d("我的id:" + userId + " followId:" + followId);
        // Both callbacks only log, so the outcome has no effect on any view.
        presenter.follow(ZyBaseAgent.getActivity(), new Follow(userId, list), new RequestCallback() {
            @Override
            public void onFail(@Nullable String errMsg, int code, int logicCode) {
                LogUtil.d("关注用户失败：" + followId);
            }

            @Override
            public void onSuccess(@Nullable Object result, String msg, int code, int logicCode) {
                LogUtil.d("关注用户成功：" + followId);
            }
        });
    }

    /**
     * 更新关注状态
     *
     * @param state
     */
    public void updateFollowView(int state) {
        // Does nothing until a card has been tapped at least once, since startActivity is what
        // fills both references.
        if (followIvRef == null || followTvRef == null) {
            return;
        }
        LogUtil.d("关注状态：进行更新ing");
        ImageView iv = followIvRef.get();
        TextView tv = followTvRef.get();
        // State 0 undoes a follow: empty heart, clickable again, count minus one, e.g. 13 to 12.
        // State 1 sets the followed heart, blocks clicks and adds one. Other values change no view
        // but still reset the flag below.
        if (state == 0) {
            if (iv != null) {
                iv.setImageResource(R.mipmap.find_like2);
                iv.setClickable(true);
            }
            if (tv != null) {
                tv.setText(String.valueOf(AppUtils.toInt(AppUtils.getStringByTv(tv)) - 1));
            }
        } else if (state == 1) {
            if (iv != null) {
                iv.setImageResource(R.mipmap.find_like);
                iv.setClickable(false);
            }
            if (tv != null) {
                tv.setText(String.valueOf(AppUtils.toInt(AppUtils.getStringByTv(tv)) + 1));
            }
        }
        // Reached after every call that passes the reference check, whatever the state.
        Constants.personFollowState = -1;
    }

    /**
     * 跳转用户信息
     */
    private void startActivity(VH holder, OnlineUserInfo item) {
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Old references are cleared before being replaced with this holder's views, so
                // only the most recently tapped card is tracked.
                if (followIvRef != null) {
                    followIvRef.clear();
                    followIvRef = null;
                }
                followIvRef = new WeakReference<>(holder.likeIcon);
                if (followTvRef != null) {
                    followTvRef.clear();
                    followTvRef = null;
                }
                followTvRef = new WeakReference<>(holder.fansNum);
                AppUtil.trackEvent(ZyBaseAgent.getApplication(), "click_FemaleInfo_InNewTab_InHomepage");
                // Navigation and the cover-click tracker run only when ZyBaseAgent has a current
                // activity; the click event above is sent either way.
                if (ZyBaseAgent.getActivity() != null) {

                    MFGT.INSTANCE.gotoUserInfoActivity(ZyBaseAgent.getActivity(), item.getA());
                    TrackerPoint.Singleton.INSTANCE.getInstance().track("CLICK_HOMEPAGE_COVER", "NearPersonGirlAdapter-点击首页封面", true);
                }
            }
        });
    }

    /**
     * 加载标签
     *
     * @param holder
     * @param item
     * @param position
     */
    private void loadTag(@NonNull VH holder, OnlineUserInfo item, int position) {
        // position modulo 3 picks one of three colour pairs in turn, e.g. position 4 gives 1 and
        // the second pair. The colours are applied even when the tag block is hidden.
        int pos = position % 3;
        String tag = item.getP();
        if (TextUtils.isEmpty(tag)) {
            holder.tagBg.setVisibility(View.GONE);
        } else {
            holder.tag.setText(tag);
            holder.tagBg.setVisibility(View.VISIBLE);
        }
        String tagBgColor = "#FFC9FC"; // 背景色
        String textColor = "#CA2BC1";
        switch (pos) {
            case 1:
                tagBgColor = "#BAFFE3";
                textColor = "#36BD28";
                break;
            case 2:
                tagBgColor = "#FFE0C5";
                textColor = "#D27A30";
                break;
        }
        holder.tag.setTextColor(Color.parseColor(textColor));
        // The same colour is passed for both fill arguments, with a corner value of 40.
        AppUtils.setCornerBg(holder.tagBg, tagBgColor, tagBgColor, 40);
    }

    /**
     * 加载年龄和星座
     *
     * @param holder
     * @param item
     * @param position
     */
    private void loadAgeStar(@NonNull VH holder, OnlineUserInfo item, int position) {
        // Same three-way rotation as loadTag, with its own colour pairs.
        int pos = position % 3;
        int age = item.getE();
        String str = item.getO();
        // The age always gets the 岁 suffix, and getO() is appended after a slash only when
        // non-empty, e.g. 22 and X give 22岁 / X.
        String ages = age + "岁";
        if (!TextUtils.isEmpty(str)) {
            ages = ages + " / " + str;   // 客户端拼接
        }
        holder.ageStar.setText(ages);
        String bgColor = "#FFCFD8";
        String textColor = "#C53250";
        switch (pos) {
            case 1:
                bgColor = "#E5D0FF";
                textColor = "#7032BB";
                break;
            case 2:
                bgColor = "#CFD5FF";
                textColor = "#3649C3";
                break;
        }
        holder.ageStar.setTextColor(Color.parseColor(textColor));
        AppUtils.setCornerBg(holder.ageStarBg, bgColor, bgColor, 40);
    }

    /**
     * 动态
     *
     * @param holder
     * @param item
     */
    private void loadDynamic(@NonNull VH holder, OnlineUserInfo item, int position) {
        LinearLayout dynamicContainer = holder.dynamicContainer;
        // The row at adapter position 2 never shows thumbnails: its container is emptied and
        // hidden before anything else runs.
        if (position == 2) {
            dynamicContainer.removeAllViews();
            dynamicContainer.setVisibility(View.GONE);
            return;
        }
        // Until dynamicSize is known, the build waits for the next global layout of this
        // container; the listener removes itself first so it fires once.
        if (dynamicSize == 0) {
            dynamicContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    dynamicContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = dynamicContainer.getMeasuredWidth();
                    // Thumbnail edge is the measured width minus 22 px, split three ways, e.g.
                    // width 340 gives (340 - 22) / 3 = 106. The value is then kept for all rows.
                    dynamicSize = (width - 22) / 3;
                    LogUtil.d("当前的动态宽度：" + dynamicSize);
                    loadDynamicView(dynamicContainer, item);
                }
            });
        } else {
            loadDynamicView(dynamicContainer, item);
        }
    }

    /**
     * 控制加载动态信息
     *
     * @param dynamicContainer
     * @param item
     */
    private void loadDynamicView(LinearLayout dynamicContainer, OnlineUserInfo item) {
        // Emptied first because a recycled holder still holds the previous row's thumbnails.
        dynamicContainer.removeAllViews();
        // Keys are URL paths and values mark the kind: 3 for the video, 2 for gallery photos, and
        // info.getA() for dynamic photos. Insertion order sets display order, and a repeated path
        // overwrites its value but keeps one slot.
        LinkedHashMap<String, Integer> urls = new LinkedHashMap<>(3);
        if (item.getA() == 1012) {
            LogUtil.d( "");
        }
        // 视频
        String videoUrl = item.getV();
        // The video, if present, always takes the first slot.
        if (!AppUtils.isEmpty(videoUrl)) {
            urls.put(AppUtil.getUrlPath(ZyBaseAgent.getApplication(), videoUrl), 3);
        }

        // 动态
        List<DynamicInfo> dynamic = item.getT();
        if (dynamic != null && dynamic.size() > 0) {
            for (DynamicInfo info : dynamic) {
                // Checked before each put, so the map never grows past three entries; e.g. a video
                // plus five dynamic entries keeps the video and two photos.
                if (urls.size() >= 3) {
                    break;
                }
                String photo = info.getB();    // 相片
                urls.put(AppUtil.getUrlPath(ZyBaseAgent.getApplication(), photo), info.getA());
            }
        }

        // 相册
        if (urls.size() < 4) {  // 动态仅展示3个
            // Gallery photos only fill slots left over by the video and dynamic entries.
            List<String> gallery = item.getS();
            if (gallery != null && gallery.size() > 0) {
                for (String photo : gallery) {
                    if (urls.size() >= 3) {
                        break;
                    }
                    urls.put(AppUtil.getUrlPath(ZyBaseAgent.getApplication(), photo), 2);
                }
            }
        }

        if (urls.size() <= 0) {
            dynamicContainer.setVisibility(View.GONE);
        } else {
            dynamicContainer.setVisibility(View.VISIBLE);
            // The play icon edge is a third of a thumbnail, e.g. 106 / 3 = 35 px.
            int playSize = dynamicSize / 3;
            Iterator<String> keys = urls.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                // An empty path is skipped without its slot being refilled, so fewer than three
                // thumbnails may show.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (key != null) {
                    int value = urls.get(key);
                    // Views are built from the current activity; with none, no thumbnail is added,
                    // though the container stays visible.
                    Activity activity = ZyBaseAgent.getActivity();
                    if (activity != null) {
                        View itemView = activity.getLayoutInflater().inflate(R.layout.round_image_view, null, false);
                        MyRoundImageView dynamicIcon = itemView.findViewById(R.id.roundImageView);
                        // The cast relies on the image's parent in round_image_view being a
                        // LinearLayout; size and an 11 px right margin are set before the frame is
                        // added.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dynamicIcon.getLayoutParams();
                        params.height = dynamicSize;
                        params.width = dynamicSize;
                        params.rightMargin = 11;
                        // Each thumbnail is wrapped in a FrameLayout so the play icon can sit
                        // centred on top of it.
                        FrameLayout frame = new FrameLayout(activity);
                        frame.addView(itemView);
                        // Only entries marked 3, the video, get the play overlay.
                        if (value == 3) {
                            ImageView playIcon = new ImageView(activity);
                            playIcon.setImageResource(R.mipmap.video_pause_icon);
                            FrameLayout.LayoutParams playParams = new FrameLayout.LayoutParams(playSize, playSize);
                            playParams.gravity = Gravity.CENTER;
                            playIcon.setLayoutParams(playParams);
                            frame.addView(playIcon);
                        }
                        dynamicContainer.addView(frame);
                        // Glide starts loading after the frame is already in the container.
                        GlideUtil.loadIv(activity, dynamicIcon, key);
                    }
                }
            }
        }
    }

    /**
     * 配置
     *
     * @param context
     */
    private RequestOptions getOptions(Context context) {
        // Built once and cached in options; later calls return the same instance whatever context
        // is passed.
        if (options != null) {
            return options;
        }
        RoundedCornersTransform transform = new RoundedCornersTransform(context, AppUtils.dip2px(8));
        transform.setNeedCorner(true, true, true, true);
        // Memory cache on, disk cache off, with all four corners rounded by 8 dp.
        options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(transform);
        return options;
    }

    /**
     * 设置昵称
     *
     * @param item
     * @param name
     * @param nameVip
     */
    private void setNickName(OnlineUserInfo item, TextView name, TextView nameVip) {
        // getK() true shows the text in nameVip with the AppUtils text style and hides name; false
        // does the reverse. Both paths pass getB() through AppUtils.splitDate with 5.
        if (item.getK()) {
            nameVip.setText(AppUtils.splitDate(item.getB(), 5));
            nameVip.setVisibility(View.VISIBLE);
            name.setVisibility(View.GONE);
            AppUtils.setTextViewStyles(nameVip);
        } else {
            name.setText(AppUtils.splitDate(item.getB(), 5));
            name.setVisibility(View.VISIBLE);
            nameVip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置优质用户标识
     *
     * @param item
     * @param privilegeIcon
     */
    private void setPrivilegeIcon(OnlineUserInfo item, ImageView privilegeIcon) {
        LogUtil.d("是否优质用户--newPerson在线--" + item.getW() + "用户：" + item.getA());
        // getW() alone decides visibility; the log line above runs on every bind.
        if (item.getW()) {
            privilegeIcon.setVisibility(View.VISIBLE);
        } else {
            privilegeIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (mUserList != null) {
            return mUserList.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the content type, so onCreateViewHolder never needs to branch on
        // viewType.
        return VIEW_TYPE_CONTENT;
    }

    /**
     * Looks up each child view by id once, when the holder is created, so binding reuses them
     * across recycles.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private final LinearLayout parent;
        private final ImageView icon;
        private final ImageView vipIcon;
        private final ImageView likeIcon;
        private final TextView name;
        private final TextView nameVip;
        private final TextView ageStar;
        private final TextView tag;
        private final TextView sign;
        private final TextView fansNum;
        private final TextView voice;
        private final LinearLayout voiceBg;
        private final RelativeLayout ageStarBg;
        private final RelativeLayout tagBg;
        private final RelativeLayout onLineBg;
        private final ImageView verify;
        private final LinearLayout dynamicContainer;
        private final LinearLayout tvBannerParent;
        private final ImageView privilegeIcon;

        public VH(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.newPersonGirlParent);
            icon = itemView.findViewById(R.id.newPersonGirlIcon);
            vipIcon = itemView.findViewById(R.id.newPersonGirlVip);
            likeIcon = itemView.findViewById(R.id.newPersonGirlFollow);
            name = itemView.findViewById(R.id.newPersonGirlName);
            nameVip = itemView.findViewById(R.id.newPersonGirlVipName);
            ageStar = itemView.findViewById(R.id.newPersonGirlAgeStar);
            tag = itemView.findViewById(R.id.newPersonGirlTag);
            sign = itemView.findViewById(R.id.newPersonGirlSign);
            fansNum = itemView.findViewById(R.id.newPersonGirlFollowNum);
            voice = itemView.findViewById(R.id.newPersonGirlVoice);
            voiceBg = itemView.findViewById(R.id.newGirlVoiceBg);
            ageStarBg = itemView.findViewById(R.id.newPersonGirlAgeBg);
            tagBg = itemView.findViewById(R.id.newPersonGirlTagBg);
            onLineBg = itemView.findViewById(R.id.newPersonOnlineBg);
            verify = itemView.findViewById(R.id.newPersonGirlVerify);
            dynamicContainer = itemView.findViewById(R.id.newPersonGirlDynamicContainer);
            tvBannerParent = itemView.findViewById(R.id.tvBannerParent);
            privilegeIcon = itemView.findViewById(R.id.newPersonGirlPrivilege);
        }
    }
}

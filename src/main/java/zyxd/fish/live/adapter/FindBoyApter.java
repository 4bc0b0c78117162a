/*
 * Binds a list of online-user records to RecyclerView rows and shows each record's avatar,
 * nickname, age, location, sign, online status and like count. onBindViewHolder sends each
 * position through loadDataUi2 to loadView, which fills one row container by calling the smaller
 * helpers, so each row shows one user. Tapping a row keeps weak references to that row's
 * like-count and like-icon views, and opens the user-info screen. updateFollowView then uses those
 * references to change the tapped row and clears them. The like icon on a row sends a follow
 * request directly, and on success it updates both the views and the user record.
 */
package zyxd.fish.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.trakerpoint.TrackerPoint;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.CornerViewUtil;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;

/**
 * One view type is used, and each bound position maps to exactly one entry of the user list.
 */
public class FindBoyApter extends RecyclerView.Adapter<FindBoyApter.VH> {
    /**
     * The list is held as passed in, not copied. A null list gives zero items and makes binding
     * return early.
     */
    private List<OnlineUserInfo> mUserList;
    /**
     * Chooses which analytics event a row tap reports: 1, 2 and 3 each have their own event name,
     * and any other value sends none.
     */
    private int mTab;
    /**
     * Set only by a row tap and read by updateFollowView. Being weak, it does not keep a recycled
     * or destroyed row view alive.
     */
    private WeakReference<ImageView> followIvRef;
    private WeakReference<TextView> followTvRef;

    public FindBoyApter(List<OnlineUserInfo> userList, int tab) {
        this.mTab = tab;
        this.mUserList = userList;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ZyBaseAgent.getApplication()).inflate(R.layout.home_boy_item_two, parent, false);
        return new VH(view);
    }

    @Override
    public int getItemCount() {
        // Guards every later size call, because the list may be null.
        if (mUserList == null) {
            return 0;
        }
        return getItemCountUi2();
    }

    @Override
    public int getItemViewType(int position) {
        // Always 1, so RecyclerView treats every row as the same layout and may recycle any holder
        // for any position.
        return 1;
    }

    /**
     * 使用ui1模式的条目个数
     *
     * @return
     */
    private int getItemCountUi1() {
        int res = 0;
        int userCount = mUserList.size();
        // Rounds up to whole groups of three: 7 users give 7/3 = 2 with remainder 1, so 3 rows. 6
        // users give exactly 2.
        int countTemp = userCount / 3;
        if ((userCount % 3) == 0) {
            res = countTemp;
        } else {
            res = countTemp + 1;
        }
        return res;
    }

    /**
     * 条目数就是用户数
     *
     * @return
     */
    private int getItemCountUi2() {
        return mUserList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The list is checked here as well as in getItemCount, so a bind can never dereference a
        // null list.
        LogUtil.d("开始加载页面:" + mTab);
        if (mUserList == null) {
            return;
        }
        loadDataUi2(holder, position);
    }

    /**
     * 三个男用户为一组加载条目
     *
     * @param holder
     * @param position
     */
    private void loadDataUi1(VH holder, int position) {
        int size = mUserList.size();
        int activePosition = position;
        // Row n covers list indices 3n to 3n+2. Row 2 with 7 users gives indices 6, 7 and 8, and
        // only index 6 exists.
        int positionOne = position * 3;
        int positionTwo = positionOne + 1;
        int positionThree = positionOne + 2;
        // All three slots are reset first, because a recycled holder may still show users from an
        // earlier row. INVISIBLE keeps the empty slots' space, so a short last row keeps its
        // column widths.
        holder.itemParentOne.setVisibility(View.INVISIBLE);
        holder.itemParentTwo.setVisibility(View.INVISIBLE);
        holder.itemParentThree.setVisibility(View.INVISIBLE);
        if (positionOne < size) {
            OnlineUserInfo onlineUserInfo = mUserList.get(positionOne);
            holder.itemParentOne.setTag(positionOne);
            holder.itemParentOne.setVisibility(View.VISIBLE);
            // The row position, not the list index, is passed on, so all three slots get the same
            // position value.
            loadView(holder.itemParentOne, onlineUserInfo, activePosition);
        }
        if (positionTwo < size) {
            OnlineUserInfo onlineUserInfo = mUserList.get(positionTwo);
            holder.itemParentTwo.setTag(positionTwo);
            holder.itemParentTwo.setVisibility(View.VISIBLE);
            loadView(holder.itemParentTwo, onlineUserInfo, activePosition);
        }
        if (positionThree < size) {
            OnlineUserInfo onlineUserInfo = mUserList.get(positionThree);
            holder.itemParentThree.setTag(positionThree);
            holder.itemParentThree.setVisibility(View.VISIBLE);
            loadView(holder.itemParentThree, onlineUserInfo, activePosition);
        }
    }

    private void loadDataUi2(VH holder, int position) {
        // Skips a position past the current list size, so a bind after the list shrinks cannot
        // throw.
        if (position >= mUserList.size()) {
            return;
        }
        OnlineUserInfo onlineUserInfo = mUserList.get(position);
        loadView(holder.itemParent, onlineUserInfo, position);
    }

    /**
     * 加载单个用户
     *
     * @param parentView
     * @param onlineUserInfo
     * @param position
     */
    private void loadView(LinearLayout parentView, OnlineUserInfo onlineUserInfo, int position) {
        //头像
        loadIcon(parentView, onlineUserInfo);
        //搭讪
        setLikeClick(parentView, onlineUserInfo);
        //点击条目
        setItemClick(parentView, onlineUserInfo);
        //是否富豪，0表示否
        int newRichId = onlineUserInfo.getM();
        ImageView homeBoyNewRich = parentView.findViewById(R.id.homeBoyNewRich);
        // Only 0 or 1 changes the badge. Any other value from getM leaves the visibility left by
        // the previous bind of this view.
        showNewRich(newRichId, homeBoyNewRich);
        //签名
        TextView signTv = parentView.findViewById(R.id.homeBoySign);
        updateSign(signTv, onlineUserInfo);
        //年龄
        updateAge(parentView, onlineUserInfo, position);
        //在线状态
        TextView homeBoyOnline = parentView.findViewById(R.id.homeBoyOnline);
        TextView homeBoyOffline = parentView.findViewById(R.id.homeBoyOffline);
        // The status string from getG drives both the text and its colour in updateOnlineUi2.
        updateOnLine(homeBoyOnline, homeBoyOffline, onlineUserInfo.getG());
        //用户名
        TextView userNameTv = parentView.findViewById(R.id.homeBoyName);
        TextView userNameVipTv = parentView.findViewById(R.id.homeBoyNameVip);
        setNickName(onlineUserInfo, userNameTv, userNameVipTv);
        //地址
        TextView addressTv = parentView.findViewById(R.id.homeBoyAddress);
        String address = onlineUserInfo.getF();
        LinearLayout addressParent = parentView.findViewById(R.id.homeBoyAddressParent);
        setAddress(addressTv, address, addressParent);
    }

    /**
     * 加载用户头像
     *
     * @param parentView
     * @param onlineUserInfo
     */
    private void loadIcon(LinearLayout parentView, OnlineUserInfo onlineUserInfo) {
        // The avatar corner radius is 6dp, converted to pixels for the current screen density
        // before it goes to GlideUtil.
        Context context = AppUtil.getContext();
        ImageView icon = parentView.findViewById(R.id.homeBoyIcon);
        GlideUtil.loadRoundRectangle(context, icon, onlineUserInfo.getC(), AppUtils.dip2px(6.0F));
    }


    /**
     * Call this after a row tap has set the references. Without a tap, or after a previous call,
     * nothing visual changes, but the shared follow state is still reset.
     */
    public void updateFollowView(int result) {
        LogUtil.d("关注的状态：" + result);
        //关注+1 取消关注-1
        if (followTvRef != null && followTvRef.get() != null) {
            TextView view = followTvRef.get();
            // Result 0 lowers the shown count by one, so "12" becomes "11". Results 1 and 2 raise
            // it, so "12" becomes "13". Other values leave it alone.
            if (result == 0) {
                String string = AppUtils.getStringByTv(view);
                int value = AppUtils.toInt(string);
                String newValue = String.valueOf(value - 1);
                view.setText(newValue);
            }
            if (result == 1 || result == 2) {
                String string = AppUtils.getStringByTv(view);
                int value = AppUtils.toInt(string);
                String newValue = String.valueOf(value + 1);
                view.setText(newValue);
            }
        }
        if (followIvRef != null && followIvRef.get() != null) {
            ImageView followIv = followIvRef.get();
            if (result == 0) {
                // Result 0 makes the icon tappable again and restores the not-yet-followed image.
                // Results 1 and 2 disable taps and show the followed image.
                followIv.setClickable(true);
                followIv.setBackgroundResource(R.mipmap.home_boy_da_shan);
            }
            if (result == 1 || result == 2) {
                followIv.setClickable(false);
                followIv.setBackgroundResource(R.mipmap.home_boy_da_shan_2);
            }
        }
        // Dropping the references ensures a later result cannot touch a row that was not tapped
        // again.
        clearView();
        // Constants.personFollowState is global. It is set back to -1 whatever the result was.
        Constants.personFollowState = -1;
    }

    /**
     * 更新签名
     *
     * @param view
     * @param onlineUserInfo
     */
    public void updateSign(TextView view, OnlineUserInfo onlineUserInfo) {
        // A null view is skipped, but a null onlineUserInfo would still throw at getN.
        if (view == null) {
            return;
        }
        String sign = onlineUserInfo.getN();
        view.setText(sign);
    }


    /**
     * A row without the like-count view gets neither count nor icon handling, because the method
     * returns before it looks up the icon.
     */
    private void setLikeClick(LinearLayout parentView, OnlineUserInfo onlineUserInfo) {
        TextView likeTv = parentView.findViewById(R.id.homeBoyLikeCount);
        if (likeTv == null) {
            return;
        }

        likeTv.setText(onlineUserInfo.getI());
        ImageView likeIv = parentView.findViewById(R.id.homeBoyLikeIcon);
        if (likeIv == null) {
            return;
        }
        // The two checks on getJ cover every value. Non-zero shows the followed image and removes
        // any listener left from a recycled row. Zero installs a listener that starts a follow.
        if (onlineUserInfo.getJ() != 0) {
            likeIv.setBackgroundResource(R.mipmap.find_like);
            likeIv.setBackgroundResource(R.mipmap.home_boy_da_shan_2);
            likeIv.setOnClickListener(null);
        }
        if (onlineUserInfo.getJ() == 0) {
            likeIv.setBackgroundResource(R.mipmap.find_like2);
            likeIv.setBackgroundResource(R.mipmap.home_boy_da_shan);
            likeIv.setOnClickListener(v -> {
                // Stale references from an earlier row tap are dropped, so a later
                // updateFollowView cannot change some other row.
                clearView();
                Activity activity = ZyBaseAgent.getActivity();
                long userId = onlineUserInfo.getA();
                followUser(activity, userId, likeIv, likeTv, onlineUserInfo);
            });
        }
    }

    private void updateAge(LinearLayout parentView, OnlineUserInfo onlineUserInfo, int position) {
        updateAgeUi3(parentView, onlineUserInfo, position);
    }

    private void updateAgeUi2(LinearLayout parentView, OnlineUserInfo onlineUserInfo, int position) {
        // Colours cycle every five positions: position 7 gives 7 % 5 = 2, which picks "#7BBCFF".
        int i = position % 5;
        String color = "";
        switch (i) {
            case 0:
                color = "#EA7BFF";
                break;
            case 1:
                color = "#FF89C1";
                break;
            case 2:
                color = "#7BBCFF";
                break;
            case 3:
                color = "#FFC37B";
                break;
            case 4:
                color = "#FF7B7B";
                break;
            default:
                color = "#EA7BFF";
                break;
        }
        String location = onlineUserInfo.getL();
        String locationStr = "";
        if (!TextUtils.isEmpty(location)) {
            locationStr = "/" + location;
        }
        // The location is appended only when present: getE = 23 with an empty getL shows "23", and
        // a non-empty getL adds "/" and that value.
        String age = onlineUserInfo.getE() + locationStr;
        TextView ageView = parentView.findViewById(R.id.homeBoyAge);
        ageView.setText(age);
        CornerViewUtil.setRadius(ageView, color, color, 1, 48f);
    }

    /**
     * The age text is getE followed by "岁". The location line shows only when getL has text.
     */
    private void updateAgeUi3(LinearLayout parentView, OnlineUserInfo onlineUserInfo, int position) {
        TextView ageView = parentView.findViewById(R.id.homeBoyAge);
        TextView locationView = parentView.findViewById(R.id.homeBoyLocation);
        ageView.setText(onlineUserInfo.getE() + "岁");
        String location = onlineUserInfo.getL();
        // The literal string "null" is treated the same as an empty value, so the location line is
        // hidden rather than showing the word.
        if (TextUtils.isEmpty(location) || "null".equals(location)) {
            locationView.setVisibility(View.GONE);
        } else {
            locationView.setText(location);
            locationView.setVisibility(View.VISIBLE);
        }
    }

    private void setItemClick(LinearLayout view, OnlineUserInfo onlineUserInfo) {
        view.setOnClickListener(v -> {
            clearView();
            // These references point into the row that was tapped. updateFollowView uses them
            // later to reflect a follow change made on the user-info screen.
            followTvRef = new WeakReference<>(view.findViewById(R.id.homeBoyLikeCount));
            followIvRef = new WeakReference<>(view.findViewById(R.id.homeBoyLikeIcon));
            AppCompatActivity activity = ZyBaseAgent.getActivity();
            if (activity != null) {
                // A tab value outside 1 to 3 skips only the per-tab event. The cover-click tracker
                // and the navigation still run.
                switch (mTab) {
                    case 1:
                        AppUtil.trackEvent(activity, "click_MaleInfo_inHomepage");
                        break;
                    case 2: //点击活跃用户
                        AppUtil.trackEvent(activity, "click_MaleInfo_InActiveTab_InHomepage");
                        break;
                    case 3: //点击新用户
                        AppUtil.trackEvent(activity, "click_MaleInfo_InNewTab_InHomepage");
                        break;
                }
                //Tracker 首页点击封面
                TrackerPoint.Singleton.INSTANCE.getInstance().track("CLICK_HOMEPAGE_COVER", "FindBoysAdapter-点击首页封面", true);
                long userId = onlineUserInfo.getA();
                // Nothing at all happens when ZyBaseAgent has no current activity, including
                // tracking and navigation.
                MFGT.INSTANCE.gotoUserInfoActivity(activity, userId);

            }
        });
    }

    /**
     * 根据条件设置是否VIP
     *
     * @param onlineUserInfo
     * @param userName
     * @param userNameVip
     */
    private void setNickName(OnlineUserInfo onlineUserInfo, TextView userName, TextView userNameVip) {
        // Both branches pass the nickname through AppUtils.splitDate with limit 5, and only the
        // chosen TextView is made visible.
        int nicknameMaxCount = 5;
        boolean isVip = onlineUserInfo.getK();
        // The view that is not used is set to GONE, so a recycled row never shows both the plain
        // and the VIP name.
        if (isVip) {
            String nickname = onlineUserInfo.getB();
            nickname = AppUtils.splitDate(nickname, nicknameMaxCount);
            userNameVip.setText(nickname);
            userNameVip.setVisibility(View.VISIBLE);
            userName.setVisibility(View.GONE);
            AppUtils.setTextViewStyles(userNameVip);
        } else {
            String nickname = onlineUserInfo.getB();
            nickname = AppUtils.splitDate(nickname, nicknameMaxCount);
            userName.setText(nickname);
            userName.setVisibility(View.VISIBLE);
            userNameVip.setVisibility(View.GONE);
        }
    }

    private void showNewRich(int newRich, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        switch (newRich) {
            case 0:
                imageView.setVisibility(View.GONE);
                break;
            case 1:
                imageView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 关注用户
     *
     * @param context
     * @param userId
     * @param img
     * @param countView
     * @param userInfo
     */
    private void followUser(Activity context, long userId, ImageView img, TextView countView, OnlineUserInfo userInfo) {
        // The request carries the current user's cached id and a one-element list holding the
        // target id.
        long myId = CacheData.INSTANCE.getMUserId();
        RequestManager.follow(
                context,
                new Follow(myId, Collections.singletonList(userId)),
                null,
                new RequestBack() {
                    @Override
                    public void onFail(String msg, int code, int type) {
                        // On failure, the views and the record are left unchanged. The icon keeps
                        // its listener, so the user can tap again.
                        super.onFail(msg, code, type);
                        ToastUtil.show(context, "关注失败");
                    }

                    @Override
                    public void onSuccess(Object msg, String msg2, int code, int type) {
                        super.onSuccess(msg, msg2, code, type);
                        //+1
                        String str = userInfo.getI();
                        // The count restarts from the record's getI value, not from the view text:
                        // "8" becomes 9.
                        int count = AppUtils.toInt(str) + 1;
                        countView.setText(String.valueOf(count));
                        // The row's user keeps the follow, so a later bind shows it too.
                        userInfo.setI(String.valueOf(count));
                        userInfo.setJ(1);
                        img.setBackgroundResource(R.mipmap.find_like);
                        ToastUtil.show(context, "搭讪成功");
                        img.setBackgroundResource(R.mipmap.home_boy_da_shan_2);
                        // Turning off clickability blocks a second follow from the same view until
                        // it is bound again.
                        img.setClickable(false);
                    }
                }
        );
    }

    /**
     * @param view  显示在线文字的控件
     * @param view1 显示离线的控件
     */
    private void updateOnLine(TextView view, TextView view1, String status) {
        updateOnlineUi2(view, view1, status);
    }

    /**
     * 在线时显示在线控件，否则在离线控件中显示状态文字
     *
     * @param view  显示在线文字的控件
     * @param view1 显示离线的控件
     */
    private void updateOnlineUi1(TextView view, TextView view1, String status) {
        // Shows the online view only for the exact string "在线". Any other non-empty status goes
        // into the offline view, whose background alpha is 50 out of 255. An empty status changes
        // nothing.
        if (!TextUtils.isEmpty(status)) {
            if ("在线".equals(status)) {
                view.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.GONE);
                view1.setText(status);
                view1.getBackground().setAlpha(50);
                view1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * @param view  显示在线文字的控件
     * @param view1 显示离线的控件
     */
    private void updateOnlineUi2(TextView view, TextView view1, String status) {
        // The text is set even when the status is empty, but the colour and the second view's
        // background are then left as they were before.
        view.setText(status);
        if (!TextUtils.isEmpty(status)) {
            if ("在线".equals(status)) {
                view.setTextColor(Color.parseColor("#22CE1C"));
            } else {
                view.setTextColor(Color.parseColor("#333333"));
            }
            // The offline view gets the green rounded background whenever the status is non-empty,
            // whatever the status is.
            AppUtils.setRoundBg(view1, "#22CE1C", "#22CE1C");
        }
    }

    /**
     * A row without the address container is skipped whole.
     */
    private void setAddress(TextView view, String address, LinearLayout layout) {
        if (layout == null) {
            return;
        }
        if (TextUtils.isEmpty(address)) {
            layout.setVisibility(View.GONE);
        } else {
            // An address that contains "[" hides the whole container, just like an empty one.
            if (address.contains("[")) {
                layout.setVisibility(View.GONE);
            } else {
                view.setText(address);
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Filled lazily by getOptions, so the same RequestOptions instance is reused after the first
     * call.
     */
    private RequestOptions options;

    private RequestOptions getOptions(Context context) {
        RequestOptions res;
        if (options != null) {
            return options;
        }
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 12.0F);
        transform.setNeedCorner(true, true, false, false);
        // The memory cache stays enabled while the disk cache is turned off, and the
        // rounded-corner transform is applied last.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        options = requestOptions.transform(transform);
        res = options;
        return res;
    }

    /**
     * Clearing a WeakReference makes its get() return null. updateFollowView tests for that before
     * it touches a view.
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
     * Holds four containers: itemParent for the one-user-per-row path, and three slots for the
     * three-per-row path.
     */
    public static class VH extends RecyclerView.ViewHolder {
        private LinearLayout itemParentOne;
        private LinearLayout itemParentTwo;
        private LinearLayout itemParentThree;
        private LinearLayout itemParent;//默认每个界面

        public VH(@NonNull View itemView) {
            super(itemView);
            itemParentOne = (LinearLayout) itemView.findViewById(R.id.boyItemOne);
            itemParentTwo = (LinearLayout) itemView.findViewById(R.id.boyItemTwo);
            itemParentThree = (LinearLayout) itemView.findViewById(R.id.boyItemThree);
            // Lookups happen once per holder, so binding never searches for the row containers
            // again.
            itemParent = (LinearLayout) itemView.findViewById(R.id.homeBoyParent);
        }
    }
}

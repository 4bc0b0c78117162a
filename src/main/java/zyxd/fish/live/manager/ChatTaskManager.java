/*
 * Fills the chat page's operation banner from a list of banner entries. load finds the Banner view
 * in the given activity and wraps the list in a BannerAdapter, which binds each entry's image and
 * tap target. The indicator and auto-play are turned on only when there are at least two entries.
 * Tapping an entry that has a URL opens the web activity with that URL and the entry's title, or a
 * fixed fallback title when none is set. Nothing is kept between calls, since each load builds a
 * new adapter.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.GlideUtil;
import com.callenia.baselibrary.utils.LogUtil;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;
import com.syvadex.hl.R;

import java.util.HashMap;
import java.util.List;

import zyxd.fish.live.ui.activity.AdvertiseActivityWebView;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.web.CommonWeb;

public class ChatTaskManager {

    public static void load(Activity c, List<banner> attArray) {
        LogUtil.d("活动运营位数据---" + attArray);
        // A null activity, a null list or an empty list returns before touching the banner, so
        // whatever it showed before stays.
        if (c == null || attArray == null || attArray.size() <= 0) {
            return;
        }
        Banner chatTaskBanner = c.findViewById(R.id.chatTaskBanner);
        BannerAdapter adapter = new BannerAdapter(zyxd.fish.live.R.layout.chat_task_banner_view, attArray, c);
        // With a single entry there is nothing to rotate, so no indicator is attached and
        // auto-play keeps the Banner's default. With two or more entries the banner turns every
        // 3000 ms.
        if (attArray.size() > 1) {
            LogUtil.d("活动运营位数据 bannerList 大于1");
            IndicatorView indicatorView = new IndicatorView(c);
            indicatorView.setIndicatorColor(Color.parseColor("#CCCCCC"));
            indicatorView.setIndicatorSelectorColor(Color.parseColor("#AA52F5"));
            chatTaskBanner.setIndicator(indicatorView);
            // 开启自动轮播
            chatTaskBanner.setAutoPlay(true);
            chatTaskBanner.setAutoTurningTime(3000);
        }

        // Both the single-entry and multi-entry paths reach this line, so every non-empty list
        // gets a fresh adapter.
        chatTaskBanner.setAdapter(adapter);
    }


    /**
     * Binds one banner entry per page into the layout passed by load. It holds the activity for
     * image loading, event tracking and starting the web page.
     */
    private static class BannerAdapter extends BaseQuickAdapter<banner, BaseViewHolder> {

        private Activity activity;

        public BannerAdapter(int layoutResId, List<banner> data, Activity a) {
            super(layoutResId, data);
            // When a null activity is passed the field stays null, which makes convert clear the
            // image instead of loading it.
            if (a != null) {
                activity = a;
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, banner item) {
            LogUtil.d("加载活动运营位图片");
            ImageView chatTaskIcon = helper.getView(zyxd.fish.live.R.id.chatTaskIcon);
            // Views are recycled, so the else branch clears the drawable. Without it, an entry
            // with no image or no activity would still show the picture of the entry previously
            // bound to that view.
            if (activity != null && !TextUtils.isEmpty(item.getImg())) {
                GlideUtil.loadIv(activity, chatTaskIcon, item.getImg());
            } else {
                chatTaskIcon.setImageDrawable(null);
            }

            addChildClickViewIds(zyxd.fish.live.R.id.chatTaskIcon);

            // The listener is set or removed on every bind, so a recycled view never keeps the
            // click target of an earlier entry.
            if (!TextUtils.isEmpty(item.getUrl())) {
                chatTaskIcon.setOnClickListener(v->{
                    AppUtil.trackEvent(activity,"click_OperatingPosition_InMsgPage");
                    LogUtil.d("活动运营位图片点击事件");
                    // The map carries exactly two extras, the page title and the URL, for
                    // AppUtils.startActivity, which matches the initial capacity of 2.
                    HashMap<String, Object> mapt = new HashMap<>(2);
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        mapt.put(CommonWeb.WEB_TITLE, item.getTitle());
                    } else {
                        mapt.put(CommonWeb.WEB_TITLE, "活动");
                    }
                    String url = item.getUrl();
                    mapt.put(CommonWeb.WEB_URL, url);
                    AppUtils.startActivity(activity, AdvertiseActivityWebView.class, mapt, false);
                });
            } else {
                chatTaskIcon.setOnClickListener(null);
            }
        }
    }
}

package zyxd.fish.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import java.util.HashMap;
import java.util.List;

import zyxd.fish.live.R;
import zyxd.fish.live.ui.activity.AdvertiseActivityWebView;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.CornerViewUtil;
import zyxd.fish.live.web.CommonWeb;

public class FindBannerAdapter extends BaseQuickAdapter<banner, BaseViewHolder> {

    public FindBannerAdapter(int layoutId, List<banner> data) {
        super(layoutId, data);
        LogUtil.d("加载banner0");
    }

    @Override
    protected void convert(BaseViewHolder helper, banner banner) {
        LogUtil.d("加载banner1");
        if (banner == null || helper == null) {
            return;
        }
        ImageView mBanner = helper.getView(R.id.find_home_banner);
        if (mBanner == null) {
            return;
        }
        // 加载圆角的banner
        CornerViewUtil.loadCustomCorner(ZyBaseAgent.getApplication(), mBanner,
                banner.getImg(), 12, true, true, true, true);
        if (!TextUtils.isEmpty(banner.getUrl())) {
            mBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtil.trackEvent(ZyBaseAgent.getActivity(), "click_Banner");
                    HashMap<String, Object> mp = new HashMap<>(2);
                    mp.put(CommonWeb.WEB_URL, banner.getUrl());
                    LogUtil.d("banner 标题：" + banner.getTitle());
                    if (!TextUtils.isEmpty(banner.getTitle())) {
                        mp.put(CommonWeb.WEB_TITLE, banner.getTitle());
                    } else {
                        mp.put(CommonWeb.WEB_TITLE, "活动");
                    }
                    AppUtils.startActivity(ZyBaseAgent.getActivity(), AdvertiseActivityWebView.class, mp, false);
                }
            });
        } else {
            mBanner.setOnClickListener(null);
        }
    }
}

package zyxd.fish.live.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.youth.banner.adapter.BannerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zyxd.fish.live.R;
import zyxd.fish.live.ui.activity.AdvertiseActivityWebView;
import zyxd.fish.live.web.CommonWeb;

/**
 * The server's banners on the home (type 2), moments (3) and mine (6) pages; a tap opens the
 * banner's page.
 */
public class HomeBannerAdapter extends BannerAdapter<banner, HomeBannerAdapter.VH> {

    public static class VH extends RecyclerView.ViewHolder {
        final ImageView image;

        VH(View view) {
            super(view);
            image = view.findViewById(R.id.find_banner);
        }
    }

    public HomeBannerAdapter(List<banner> data, int type) {
        super(data);
    }

    @Override
    public VH onCreateHolder(ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.threexdjy_banner_img_xml, parent, false));
    }

    @Override
    public void onBindView(VH holder, banner data, int position, int size) {
        GlideUtilNew.load(holder.image, data.getImg());
        holder.image.setOnClickListener(v -> {
            if (TextUtils.isEmpty(data.getUrl())) {
                return;
            }
            Map<String, Object> extras = new HashMap<>();
            extras.put(CommonWeb.WEB_URL, data.getUrl());
            extras.put(CommonWeb.WEB_TITLE, TextUtils.isEmpty(data.getTitle()) ? "活动" : data.getTitle());
            AppUtils.startActivity(ZyBaseAgent.getActivity(), AdvertiseActivityWebView.class, extras, false);
        });
    }
}

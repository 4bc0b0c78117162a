/*
 * Shows each love story as one full-size, center-cropped picture in a banner. onCreateHolder
 * builds a bare ImageView as the whole item, and onBindView loads the story's picture into it. A
 * tap stores the story's getN value in CacheData3 as the shared love-home address and then starts
 * LoveStoryHomeWeb with no extras. The value is written on each tap, before the start, so the
 * cache holds the last tapped story.
 */
package zyxd.fish.live.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.callenia.baselibrary.bean.LoveStoryEnterInfoDetail;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.CacheData3;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import zyxd.fish.live.ui.activity.LoveStoryHomeWeb;

/**
 * The love stories above the moments, one picture each; a tap opens the story's page.
 */
public class LoveStoryBannerAdapter extends BannerAdapter<LoveStoryEnterInfoDetail, LoveStoryBannerAdapter.VH> {

    /**
     * Holds the ImageView that is itself the item view, so no child views are looked up.
     */
    public static class VH extends RecyclerView.ViewHolder {
        VH(ImageView view) {
            super(view);
        }
    }

    public LoveStoryBannerAdapter(List<LoveStoryEnterInfoDetail> stories) {
        super(stories);
    }

    @Override
    public VH onCreateHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new VH(image);
    }

    @Override
    public void onBindView(VH holder, LoveStoryEnterInfoDetail story, int position, int size) {
        // getJ is preferred. When it is null or empty, TextUtils.isEmpty sends the load to getI
        // instead.
        GlideUtilNew.load((ImageView) holder.itemView, TextUtils.isEmpty(story.getJ()) ? story.getI() : story.getJ());
        // The listener is set on each bind, so a reused holder opens the story now bound to it.
        holder.itemView.setOnClickListener(v -> {
            CacheData3.INSTANCE.setShareLoveHomeUrl(story.getN());
            AppUtils.startActivity(ZyBaseAgent.getActivity(), LoveStoryHomeWeb.class, false);
        });
    }
}

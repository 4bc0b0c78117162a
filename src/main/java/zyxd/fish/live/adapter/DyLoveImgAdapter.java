package zyxd.fish.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callenia.baselibrary.utils.GlideEnum;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * The love stories' pictures in the moments' header, with radius dp corners; when marked, the
 * picture of the current story shows full and the others dimmed.
 */
public class DyLoveImgAdapter extends BaseBannerAdapter<String> {
    private final int radius;
    private final boolean markCurrent;
    private int currentPosition;

    public DyLoveImgAdapter() {
        this(8, false);
    }

    public DyLoveImgAdapter(int radius, boolean markCurrent) {
        this.radius = radius;
        this.markCurrent = markCurrent;
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected View createView(ViewGroup parent) {
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    @Override
    protected void bindData(View view, String url, int position, int pageSize) {
        GlideUtilNew.loadRound((ImageView) view, url, GlideEnum.ALL, radius);
        view.setAlpha(!markCurrent || position == currentPosition ? 1f : 0.5f);
    }
}

package com.callenia.baselibrary.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.callenia.baselibrary.bean.banner;
import com.callenia.baselibrary.utils.EntranceIconHelper;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvadex.hl.R;

import java.util.List;

/**
 * The pages of the home page's gift-bag banner (helper loads them, type 0 the home page's): each
 * banner's image.
 */
public class OperationAdapter extends BaseQuickAdapter<banner, BaseViewHolder> {
    public OperationAdapter(int layoutResId, List<banner> data, EntranceIconHelper helper, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, banner item) {
        ImageView image = holder.getView(R.id.operationImage);
        GlideUtilNew.load(image, item.getImg());
    }
}

/*
 * Binds each gift-wall entry to one item of threexdjy_item_persona_gift. getA is loaded as the
 * picture, getB is shown as the name, and getC is shown as the count behind an x.
 */
package zyxd.fish.live.adapter;

import android.widget.ImageView;

import com.callenia.baselibrary.bean.GiftWallInfoBean;
import com.callenia.baselibrary.utils.GlideUtilNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvadex.hl.R;

import java.util.List;

/** A profile's gift wall: each gift with its picture, name and count. */
public class PersonaGiftWallAdapter extends BaseQuickAdapter<GiftWallInfoBean, BaseViewHolder> {
    public PersonaGiftWallAdapter(List<GiftWallInfoBean> list) {
        super(R.layout.threexdjy_item_persona_gift, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftWallInfoBean gift) {
        GlideUtilNew.load((ImageView) holder.getView(R.id.personaGiftImg), gift.getA());
        // For example, a count of 3 shows as "x3".
        holder.setText(R.id.personaGiftName, gift.getB()).setText(R.id.personaGiftNum, "x" + gift.getC());
    }
}

package zyxd.fish.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvadex.hl.R;

import java.util.List;

/** The basic entries of a profile (height, job, ...), one tag each. */
public class PersonalBasicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PersonalBasicAdapter(List<String> list) {
        super(R.layout.threexdjy_tag_view, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String entry) {
        holder.setText(R.id.tagTv, entry);
    }
}

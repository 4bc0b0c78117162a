/*
 * Lists topics in the platform's one-line item layout, each shown as # followed by getB. The
 * constructor sets the click listener, so every instance, the UI10 subclass included, opens the
 * tapped topic through MFGT.
 */
package zyxd.fish.live.adapter;

import com.callenia.baselibrary.bean.TopicSquareData;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import zyxd.fish.live.utils.MFGT;

/**
 * The topics above the moments, each opening its page.
 */
public class TopicEnterAdapter extends BaseQuickAdapter<TopicSquareData, BaseViewHolder> {

    public TopicEnterAdapter(List<TopicSquareData> items) {
        super(android.R.layout.simple_list_item_1, items);
        // getItem(position) is read at tap time, so the topic opened is the one at that position
        // then.
        setOnItemClickListener((adapter, view, position) -> MFGT.INSTANCE.gotoTopicDetailsAt(ZyBaseAgent.getActivity(), getItem(position)));
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicSquareData item) {
        holder.setText(android.R.id.text1, "#" + item.getB());
    }
}

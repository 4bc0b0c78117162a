package zyxd.fish.live.adapter;

import com.callenia.baselibrary.bean.TopicSquareData;

import java.util.List;

/**
 * The topics in one row above the moments (UI10), as TopicEnterAdapter shows them.
 */
public class TopicEnterAdapterUi10 extends TopicEnterAdapter {

    public TopicEnterAdapterUi10(List<TopicSquareData> items) {
        super(items);
    }
}

package zyxd.fish.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.callenia.baselibrary.bean.IndexTabOneYuanRepo;

/**
 * The home tab's one-yuan task: shown while the server gives one.
 */
public class HomeOneYuanTasksView extends TextView {
    public HomeOneYuanTasksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("一元任务");
    }

    public void updateView(IndexTabOneYuanRepo repo) {
        setVisibility(repo == null ? GONE : VISIBLE);
    }
}

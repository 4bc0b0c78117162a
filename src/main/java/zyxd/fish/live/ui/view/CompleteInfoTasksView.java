package zyxd.fish.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callenia.baselibrary.bean.IndexTabCompleteInfoRepo;

/**
 * The home tab's complete-your-profile task: shown while the server gives one, in place of the
 * entrance row tipsView.
 */
public class CompleteInfoTasksView extends TextView {
    public CompleteInfoTasksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("完善资料，领取奖励");
    }

    public void updateView(LinearLayout tipsView, IndexTabCompleteInfoRepo repo) {
        setVisibility(repo == null ? GONE : VISIBLE);
        if (tipsView != null) {
            tipsView.setVisibility(repo == null ? VISIBLE : GONE);
        }
    }
}

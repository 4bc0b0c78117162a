/*
 * Replaces the SmartRefresh classic header's title texts with its own per refresh state and
 * rebuilds the last-update line on every state change and on finish. Each override calls the
 * superclass first and then overwrites mTitleText and mLastUpdateText, so these texts win over the
 * library's defaults.
 */
package zyxd.fish.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.SystemUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class RefreshHeader extends ClassicsHeader {


    public RefreshHeader(Context context) {
        super(context);
    }

    public RefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        if (success) {
            mTitleText.setText("刷新完成");
        } else {
            mTitleText.setText("刷新失败");
        }
        // mLastTime is passed as milliseconds and formatted as month-day then hour:minute for the
        // last-update label.
        String date = SystemUtil.getDate(mLastTime.getTime(), "MM-dd HH:mm");
        mLastUpdateText.setText("上次更新 " + date);
        return 500;//延迟500毫秒之后再弹回
    }

    /**
     * 监听当前刷新状态变化
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        LogUtil.d("滑动状态header："+oldState+" "+newState);
        // The last-update line is rebuilt before the switch on every state change, so it reflects
        // whatever mLastTime holds at that moment.
        String date = SystemUtil.getDate(mLastTime.getTime(), "MM-dd HH:mm");
        mLastUpdateText.setText("上次更新 " + date);
        // States with an empty case keep the superclass's text, and LoadFinish reuses the
        // refresh-finished wording rather than a loading one.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                mTitleText.setText("下拉可以刷新");
                break;
            case PullDownCanceled:
                break;
            case PullUpToLoad:
                break;
            case PullUpCanceled:
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case ReleaseToLoad:
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText("释放进入二楼");
                break;
            case RefreshReleased:
                mTitleText.setText("正在刷新...");
                break;
            case LoadReleased:
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            case Loading:
                mTitleText.setText("正在加载...");
                break;
            case LoadFinish:
                mTitleText.setText("刷新完成");
                break;
        }
    }
}

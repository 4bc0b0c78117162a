/*
 * Customizes the SmartRefresh classic footer's title text for each load state, letting the
 * superclass do its own work first and then overwriting mTitleText. A local isNoMore flag, set
 * only through setNoMore, takes priority over the state and finish texts so the footer keeps
 * showing the no-more-data message, while setNoMoreData switches the text between that message and
 * the pull-up hint.
 */
package zyxd.fish.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.callenia.baselibrary.utils.LogUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class RefreshFooter extends ClassicsFooter {

    public RefreshFooter(Context context) {
        super(context);
    }

    public RefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept apart from the library's own no-more-data state; setNoMoreData does not change it.
     */
    private boolean isNoMore;

    public void setNoMore(boolean isNoMore){
        this.isNoMore = isNoMore;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        // The result text is written first and then replaced when isNoMore is set, so a successful
        // load with no more data ends up showing 没有更多数据了.
        if (success) {
            mTitleText.setText("加载完成");
        } else {
            mTitleText.setText("加载失败");
        }
        if (isNoMore){//如果没有更多了
            mTitleText.setText("没有更多数据了");
        }


        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // Returning right after super keeps the state-specific texts below from overwriting the
        // no-more message.
        if (isNoMore){//如果没有更多了
            mTitleText.setText("没有更多数据了");
            return;
        }

        LogUtil.d("滑动状态footer："+oldState+" "+newState);
        // States not listed, and those with an empty case, keep whatever text the superclass set.
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                break;
            case PullDownCanceled:
                break;
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                break;
            case PullUpCanceled:
                break;
            case LoadReleased:
                mTitleText.setText("正在加载...");
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                break;
            case Refreshing:
                mTitleText.setText("正在刷新...");
                break;
            case Loading:
                mTitleText.setText("正在加载...");
                break;

            case LoadFinish:
                mTitleText.setText("加载完成");
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        super.setNoMoreData(noMoreData);
        if (noMoreData){
            mTitleText.setText("没有更多数据了");
        }else {
            mTitleText.setText("上拉加载更多");
        }
        // Reports true whichever flag was passed.
        return true;
    }
}

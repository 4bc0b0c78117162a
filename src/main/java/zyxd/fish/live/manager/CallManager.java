package zyxd.fish.live.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.callenia.baselibrary.bean.QuickTipsRequest;
import com.callenia.baselibrary.bean.impageinfo;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.utils.ImUtils;
import zyxd.fish.live.utils.MFGT;
import zyxd.fish.live.utils.ToastUtil;

/** Places a video call to a user: asks the server the price of a minute, then opens the call screen. */
public class CallManager {
    public void callVideo(AppCompatActivity activity, long otherUserId, String source) {
        if (CacheData.INSTANCE.getIscall() || CacheData.INSTANCE.getIsanswer()) {
            ToastUtil.showToast("正在通话中，请稍后再试");
            return;
        }
        RequestManager.request(RequestManager.service().getImPageInfo(new QuickTipsRequest(CacheData.INSTANCE.getMUserId(), otherUserId)), 0, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int type) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int type) {
                impageinfo info = (impageinfo) data;
                String id = String.valueOf(otherUserId);
                MFGT.INSTANCE.gotoCallActivity(activity, info.getZ(), ImUtils.INSTANCE.getImNick(id), otherUserId, 2, info.getE(), info.getH(), source);
            }
        });
    }
}

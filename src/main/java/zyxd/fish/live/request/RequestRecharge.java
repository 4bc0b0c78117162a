package zyxd.fish.live.request;

import android.app.Activity;

import com.callenia.baselibrary.bean.GoodsInfo;
import com.callenia.baselibrary.bean.RechargeInfo;
import com.callenia.baselibrary.bean.Test;

import java.util.List;

import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.data.CacheData;

/** The VIP goods on sale, fetched from the server and kept for the purchase dialog. */
public class RequestRecharge {
    private static final RequestRecharge instance = new RequestRecharge();
    private List<GoodsInfo> goods;

    public static RequestRecharge getInstance() {
        return instance;
    }

    /** Fetches the goods; callback hears 1 when they came, 0 when not. */
    public void request(Activity activity, long aimUid, int type, MsgCallback callback) {
        RequestManager.request(RequestManager.service().getVipGoods(new Test(CacheData.INSTANCE.getMUserId())), 0, new RequestBack() {
            @Override
            public void onFail(String msg, int code, int t) {
                callback.onUpdate(0);
            }

            @Override
            public void onSuccess(Object data, String msg, int code, int t) {
                goods = ((RechargeInfo) data).getA();
                callback.onUpdate(1);
            }
        });
    }

    public List<GoodsInfo> getGoods() {
        return goods;
    }
}

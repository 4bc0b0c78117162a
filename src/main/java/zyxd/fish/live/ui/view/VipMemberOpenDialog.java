package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.content.Intent;

import com.callenia.baselibrary.bean.GoodsInfo;

import java.util.List;

import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.ui.activity.VipMemberCenterActivity;

/** Opening a VIP membership: the VIP centre, which lists the terms on sale and buys one. */
public class VipMemberOpenDialog {
    public void vipMemberRechargeDialog(Activity activity, List<GoodsInfo> goods, long aimUid, int index, MsgCallback callback) {
        activity.startActivity(new Intent(activity, VipMemberCenterActivity.class));
    }
}

/*
 * Stores a successful login response in the shared cache and local storage, then finishes the
 * login flow. Login type 1 also records the phone account, and login type 2 records the cached app
 * id. Unless type is 1, it then logs into IM, runs the after-login logic and closes the activity.
 * A null response only shows a network error toast and changes nothing.
 */
package zyxd.fish.live.manager;

import android.app.Activity;

import com.callenia.baselibrary.bean.LoginResponse;

import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.DataUtil;
import zyxd.fish.live.utils.ImUtils;
import zyxd.fish.live.utils.ToastUtil;

public class LoginDataManager {
    public static void cacheData(Activity context, LoginResponse response, int type, int loginType, String account) {
        if (response == null) {
            ToastUtil.show(context, "网络异常，请重试！");
            return;
        }

        // Response fields are copied into CacheData by their short getter names. The nickname from
        // getD is stored both as the nick and as the real name.
        CacheData.INSTANCE.setMOssPath(response.getJ());
        CacheData.INSTANCE.setMUserId(response.getA());
        CacheData.INSTANCE.setMToken(response.getB());
        CacheData.INSTANCE.setMSig(response.getC());
        CacheData.INSTANCE.setMAvatar(response.getE());
        CacheData.INSTANCE.setMNick(response.getD());
        CacheData.INSTANCE.setMSex(response.getF());
        CacheData.INSTANCE.setMUserLv(response.getH());
        CacheData.INSTANCE.setMUserAvatarLv(response.getI());
        //类型
        CacheData.INSTANCE.setVerifyType(response.getAuthTag());
        //视频认证状态
        CacheData.INSTANCE.setVideoVerifyState(response.getM());
        //实名认证
        CacheData.INSTANCE.setRealNameVerifyState(response.getL());
        //实名认证驳回原因
        CacheData.INSTANCE.setRealNameVerifyRefuse(response.getN());
        //视频认证驳回原因
        CacheData.INSTANCE.setVideoVerifyRefuse(response.getO());
        CacheData.INSTANCE.setAuthUrl(response.getAuthUrl());
        //注册时间
        CacheData.INSTANCE.setRgTime(response.getRgTime());
        CacheData.INSTANCE.setRealName(response.getD());
        //缓存信息
        DataUtil.cacheConfig(context, response);
        DataUtil.cacheIcon(context, response.getE());
        DataUtil.cacheGender(context, response.getF());
        DataUtil.cacheUserId(context, response.getA());
        // loginType 1 stores the account as both the account and the phone number, with login
        // state 0. loginType 2 stores login state 1 and uses the cached app id as the account. Any
        // other value sets none of these.
        if (loginType == 1) {
            CacheData.INSTANCE.setAccount(account);
            CacheData.INSTANCE.setLoginType(1);
            CacheData.INSTANCE.setLoginstate(0);
            CacheData.INSTANCE.setUserPhoneNumber(account);
            AppUtil.trackEvent(context,"click_PhoneBT_inLoginPage");
        }
        if (loginType == 2) {
            CacheData.INSTANCE.setLoginstate(1);
            CacheData.INSTANCE.setLoginType(2);
            CacheData.INSTANCE.setAccount(CacheData.INSTANCE.getLoginAppId());
            AppUtil.trackEvent(context,"click_WechatBT_inLoginPage");
        }

        // Type 1 stops after caching, so the activity stays open and neither the IM login nor the
        // after-login logic runs.
        if (type == 1) {
            return;
        }
        // A response whose K value is 5 skips the IM login but still goes through the after-login
        // logic with that value.
        if (response.getK() != 5) {
            ImUtils.INSTANCE.loginIm(CacheData.INSTANCE.getMUserId() + "", CacheData.INSTANCE.getMSig(), CacheData.INSTANCE.getMAvatar(), CacheData.INSTANCE.getMNick());
        }

        AppUtil.loginAfterLogic(context,response.getA(),response.getK());

        context.finish();
    }
}

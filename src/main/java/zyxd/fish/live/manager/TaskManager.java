/*
 * Static helpers that read the task response cached by the RequestTask singleton and turn it into
 * flags and data for the daily task, sign-in and new-user gift dialogs. They also send sign-in and
 * reward requests through a new FindPresenter, and switch HomeActivity to its chat, home or
 * dynamic views. request starts the fetch, and every reader then calls
 * RequestTask.getInstance().getData(). When that returns null, the readers return false, null or
 * 0, or return without showing a dialog.
 */
package zyxd.fish.live.manager;

import android.app.Activity;

import com.callenia.baselibrary.bean.H5menuResult;
import com.callenia.baselibrary.bean.SignInfo;
import com.callenia.baselibrary.bean.TaskInfo;
import com.callenia.baselibrary.bean.TaskInfoList;
import com.callenia.baselibrary.bean.TaskInfoRequest;
import com.callenia.baselibrary.bean.TaskResponds;
import com.callenia.baselibrary.bean.VideoGiftPackInfo;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.callenia.baselibrary.view.MyBaseDialog;

import java.util.HashMap;
import java.util.List;

import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.callback.RequestCallback;
import zyxd.fish.live.mvp.presenter.FindPresenter;
import zyxd.fish.live.request.RequestTask;
import zyxd.fish.live.ui.activity.HomeActivity;
import zyxd.fish.live.ui.view.CheckInDialog;
import zyxd.fish.live.ui.view.DailySignDialog;
import zyxd.fish.live.utils.DialogHelper;
import zyxd.fish.live.utils.ToastUtil;

// 任务管理，分发管理
public class TaskManager {

    /**
     * Passes the activity, uid and callback straight to the RequestTask singleton, whose getData
     * is the source for every reader below.
     */
    public static void request(final Activity activity, final long myUid, final MsgCallback f) {
        // 请求数据
        RequestTask.getInstance().request(activity, myUid, f);
    }

    /**
     * 是否显示任务dialog
     */
    public static boolean isShowTaskDialog() {
        // Starts false, so a missing response means the task dialog is not shown; otherwise the
        // response's getA flag is returned as is.
        boolean a = false;
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        if (taskResponds != null) {
            a = taskResponds.getA();
        }
        return a;
    }

    /**
     * 是否显示签到dialog
     */
    public static boolean isShowSignDialog() {
        // False when either the response or its SignInfo is missing; otherwise the SignInfo's getA
        // flag.
        boolean isAdd = false;
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        if (taskResponds != null) {
            SignInfo signInfo = taskResponds.getB();
            if (signInfo != null) {
                isAdd = signInfo.getA();
            }
        }
        return isAdd;
    }

    /**
     * 有今天记录
     */
    public static boolean hasSignToday() {
        // Same null handling as isShowSignDialog, but reads getD, the same flag getSignInfo uses
        // to choose between its two status schemes.
        boolean isAdd = false;
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        if (taskResponds != null) {
            SignInfo signInfo = taskResponds.getB();
            if (signInfo != null) {
                isAdd = signInfo.getD();
            }
        }
        return isAdd;
    }

    /**
     * 获取签到数据
     */
    public static HashMap<String, Integer[]> getSignInfo() {
        // 解析得到的数据
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        if (taskResponds == null) {
            return null;
        }
        SignInfo signInfo = taskResponds.getB();
        if (signInfo == null) {
            return null;
        }
        // 每项格式为 "日期:奖励"
        List<String> list = signInfo.getB();
        // Fewer than seven entries gives null, and entries past the seventh are ignored because
        // the loop only reads indexes 0 to 6.
        if (list == null || list.size() < 7) {
            return null;
        }
        // Starts at -1 and is incremented before each read, so it always equals i.
        int index = -1;
        int signDay = signInfo.getC();
        // The state array is {status, reward}. When signDay is 3 and isAdded is true, days one to
        // three get status 1 and days four to seven get 0. When signDay is 3 and isAdded is false,
        // days one to three get 1, day four gets 2 and days five to seven get 0.
        boolean isAdded = signInfo.getD();

        // Keys run from "one" to "seven" in list order.
        HashMap<String, Integer[]> result = new HashMap<>(7);
        String[] arrayDay = new String[]{"one", "two", "three", "four", "five", "six", "seven"};
        for (int i = 0; i < 7; i++) {
            String key = arrayDay[i];
            index++;
            String msg = list.get(index);
            // An entry that does not split into exactly two parts is skipped, so the map can hold
            // fewer than seven keys.
            String[] temp = com.callenia.baselibrary.utils.AppUtils.split(msg, ":");
            if (temp.length == 2) {
                int reward = com.callenia.baselibrary.utils.AppUtils.toInt(temp[1]);

                // 今天已签到
                if (isAdded) {
                    // index <= signDay - 1 is the same test as index < signDay in the other
                    // branch; this branch differs only in never giving status 2.
                    if (index <= signDay - 1) {
                        result.put(key, new Integer[]{1, reward});
                    } else {
                        result.put(key, new Integer[]{0, reward});
                    }
                } else {
                    // 今天未签到，状态 0 未签到， 1 已签到， 2 今天待签到
                    if (index < signDay) {
                        // <signDay的全部已签到
                        result.put(key, new Integer[]{1, reward});
                    } else if (index == signDay) {
                        // ==signDay为今天待签到
                        result.put(key, new Integer[]{2, reward});
                    } else {
                        // >signDay的未签到
                        result.put(key, new Integer[]{0, reward});
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取任务数据
     */
    public static List<TaskInfo> getTaskInfo() {
        // 解析得到的数据
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        // Returns null rather than an empty list when data is missing, so callers must check for
        // null.
        if (taskResponds == null) {
            return null;
        }
        TaskInfoList taskInfoList = taskResponds.getC();
        if (taskInfoList == null) {
            return null;
        }
        // Returns the TaskInfoList's getB list as received, without copying or filtering.
        return taskInfoList.getB();
    }

    /**
     * 获取任务金币数
     */
    public static long getTaskCoins() {
        // 解析得到的数据
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        // 0 when the response or its TaskInfoList is missing; otherwise the list's getA value.
        if (taskResponds == null) {
            return 0L;
        }
        TaskInfoList taskInfoList = taskResponds.getC();
        if (taskInfoList == null) {
            return 0L;
        }
        return taskInfoList.getA();
    }

    /**
     * 显示任务Dialog
     */
    public static void showTaskDialog(final Activity context, final long myUid, final String dismissTip, CheckInDialog.OnDismissListener lister) {
        // 每日任务弹出
        final CheckInDialog checkInDialog = new CheckInDialog(context);
        // The dismiss listener is attached before show.
        checkInDialog.setOnDismissListener(lister);
        checkInDialog.show();
        checkInDialog.setCallback(new MyBaseDialog.OnCallback() {
            @Override
            public void back(int flag, String data, Object msg) {
                // Flag 2 opens chat on the activity from ZyBaseAgent.getActivity(), not on the
                // dialog's context. That call does nothing unless the activity is a HomeActivity.
                // Flag 3 parses data as the task id for getRewards, and other flags are ignored.
                if (flag == 2) {
                    TaskManager.gotoChat(ZyBaseAgent.getActivity());
                } else if (flag == 3) {
                    getRewards(context, myUid, com.callenia.baselibrary.utils.AppUtils.toInt(data));
                }
            }
        });
    }

    /**
     * 显示签到Dialog
     */
    public static void showSignDialog(final Activity context, final long myUid, DailySignDialog.OnDismissListener listener) {
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        LogUtil.d("任务数据 TaskResponds：" + taskResponds);
        // No dialog is built when nothing is cached; the dialog itself only receives the context
        // and uid.
        if (taskResponds == null) {
            return;
        }
        final DailySignDialog dailySignDialog = new DailySignDialog(context, myUid);
        dailySignDialog.setOnDismissListener(listener);
        dailySignDialog.show();
    }


    /**
     * 签到操作
     */
    public static void doSign(final Activity context, final long myUid, final MsgCallback callback) {
        // Each call uses a new presenter and reports 0 to the callback on failure and 1 on
        // success; a null callback is allowed and the request still runs.
        FindPresenter findPresenter = new FindPresenter();
        findPresenter.requestDaySign(context, new H5menuResult(myUid), new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int what) {
                LogUtil.d("签到失败:" + msg);
                if (callback != null) {
                    callback.onUpdate(0);
                }
            }

            @Override
            public void onSuccess(Object suc, String msg, int code, int what) {
                LogUtil.d("签到成功:" + msg);
                if (callback != null) {
                    callback.onUpdate(1);
                }

            }
        });
    }

    /**
     * 领取任务奖励，type 为任务id
     */
    private static void getRewards(final Activity context, final long myUid, int type) {
        // The toast reflects the server reply.
        FindPresenter findPresenter = new FindPresenter();
        // The task id comes from the task dialog's flag-3 callback; both outcomes only log and
        // toast, and the cached task data is not refreshed here.
        findPresenter.sendTaskResult(context, new TaskInfoRequest(myUid, type), new RequestCallback() {
            @Override
            public void onFail(String msg, int code, int what) {
                LogUtil.d("任务领取金币失败:" + msg);
                ToastUtil.showToast("领取失败");
            }

            @Override
            public void onSuccess(Object suc, String msg, int code, int what) {
                LogUtil.d("任务领取金币成功:" + msg);
                ToastUtil.showToast("领取成功");
            }
        });
    }

    public static void gotoChat(Activity activity) {
        // Any other activity type is ignored; updateByChat runs before doChatLogic.
        if (activity instanceof HomeActivity) {
            LogUtil.d("kaishi liaotian");
            HomeActivity activity1 = (HomeActivity) activity;
            activity1.updateByChat();
            activity1.doChatLogic();
        }
    }

    /**
     * Same HomeActivity guard as gotoChat, but it only calls updateChat.
     */
    public static void updateChat(Activity activity) {
        if (activity instanceof HomeActivity) {
            HomeActivity activity1 = (HomeActivity) activity;
            activity1.updateChat();
        }
    }

    public static void showNewUserGifPack(Activity activity) {
        // Returns without a dialog when no response is cached; otherwise the response's getD
        // object goes to DialogHelper.showNewGift.
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        if (taskResponds == null) {
            return;
        }
        VideoGiftPackInfo packInfo = taskResponds.getD();
        LogUtil.d("新手礼包PackInfo：" + packInfo + packInfo.getC());
        // 弹出礼包
        DialogHelper helper = new DialogHelper();
        helper.showNewGift(activity, packInfo);

    }

    public static boolean isShowGift() {
        boolean isShow = false;
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        if (taskResponds == null) {
            return false;
        }
        // Returns the getA flag of the response's getD object; false is returned only when no
        // response is cached.
        isShow = taskResponds.getD().getA();
        return isShow;
    }

    /**
     * Follows the same guard and update-then-logic order as gotoChat, here for the home view.
     */
    public static void goToHome(Activity mActivity) {
        if (mActivity instanceof HomeActivity) {
            LogUtil.d("每日任务-跳转首页");
            HomeActivity homeActivity = (HomeActivity) mActivity;
            homeActivity.updateByHome();
            homeActivity.doHomeLogic();
        }
    }

    /**
     * Same pattern as goToHome, here for the dynamic view.
     */
    public static void goToDynamic(Activity mActivity) {
        if (mActivity instanceof HomeActivity) {
            LogUtil.d("每日任务-跳转动态页");
            HomeActivity homeActivity = (HomeActivity) mActivity;
            homeActivity.updateByDynamic();
            homeActivity.doDynamicLogic();
        }
    }

    /**
     * Reads the response's own getG flag, which is separate from the SignInfo flag used by
     * isShowSignDialog.
     */
    public static boolean isShowSignDialogToady() {
        boolean isAdd = false;
        TaskResponds taskResponds = RequestTask.getInstance().getData();
        if (taskResponds == null){
            return false;
        }
        isAdd = taskResponds.getG();
        return isAdd;
    }

}

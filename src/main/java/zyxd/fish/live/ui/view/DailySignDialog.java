/*
 * Builds a seven-day sign-in reward panel as a custom dialog view. Construction runs init, which
 * inflates the layout, blocks touches from reaching what lies beneath, wires the close button and
 * fills two rows of day items from the per-day status and gold table returned by
 * TaskManager.getSignInfo. Days one to three go into the first row and days four to seven into the
 * second. A day with status 2 turns on the claim button, whose click sends TaskManager.doSign with
 * the stored userId; on a success state of 1 it marks the button claimed, shows the gold earned,
 * dismisses and notifies the OnDismissListener, the same dismiss-then-notify path the close button
 * takes.
 */
package zyxd.fish.live.ui.view;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;
import com.callenia.baselibrary.view.MyBaseDialog;

import java.util.HashMap;

import zyxd.fish.live.R;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.manager.TaskManager;
import zyxd.fish.live.utils.AppUtil;

/**
 * 新版7天签到弹窗
 */
public class DailySignDialog extends MyBaseDialog {
    /**
     * Optional callback run after dismiss() from both the close button and a successful claim;
     * while it is null nobody is told.
     */
    private OnDismissListener listener;

    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Read only when the claim button is pressed, where it is passed to TaskManager.doSign.
     */
    private long userId;

    /**
     * userId is set before init runs; the claim click handler built during init reads the field at
     * click time, not at build time.
     */
    public DailySignDialog(Activity activity, long userId) {
        super(activity);
        this.userId = userId;
        init(activity);
    }

    /**
     * This constructor never sets userId, so a claim made from a dialog built this way sends the
     * field's default of 0.
     */
    public DailySignDialog(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        init(activity);
    }

    @Override
    public void init(Activity activity) {
        super.init(activity);
        AppUtils.myPx(activity);
        // Inflated without a parent so initContentView can give it RelativeLayout params that fill
        // the dialog and center it; it is attached by addView only after both rows are filled.
        View view = inflate(activity, R.layout.dialog_new_week_sign_view, null);
        initContentView(view);
        initClose(view);
        loadSignView(activity, view);
        addView(view);
    }

    // 设置内容视图
    private void initContentView(View view) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.setLayoutParams(params);
        // Consuming every touch that reaches the content keeps taps on empty areas from falling
        // through to views behind the dialog, while child buttons still handle their own clicks
        // first.
        view.setOnTouchListener(new OnTouchListener() {
            // 防止触摸穿透
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    // 关闭按钮
    private void initClose(View view) {
        LinearLayout closeView = view.findViewById(R.id.newWeekClose);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is tracked before dismissing, and the listener is told only after
                // dismiss() has run.
                AppUtil.trackEvent(getContext(), "click_Close_InSignInBox");
                dismiss();
                if (null != listener) {
                    listener.onDismiss();
                }
            }
        });
    }

    // 加载签到
    private void loadSignView(Activity activity, View view) {
        LogUtil.d("加载签到 item");
        // 容器
        LinearLayout llContainerOne = view.findViewById(R.id.llNewWeekContainerOne);
        LinearLayout llContainerTwo = view.findViewById(R.id.llNewWeekContainerTwo);
        // 领取
        LinearLayout llNewWeekIGet = view.findViewById(R.id.llNewWeekIGet);
        TextView tvNewWeekIGet = view.findViewById(R.id.tvNewWeekIGet);
        // Each key from one to seven is expected to map to a two-element array of status then
        // gold; a null or empty map leaves both rows empty and the claim button without a handler.
        HashMap<String, Integer[]> integerHashMap = TaskManager.getSignInfo();
        if (integerHashMap == null || integerHashMap.size() == 0) {
            return;
        }
        LogUtil.d("即将遍历签到时间：" + integerHashMap.toString());
        // This array fixes the display order, so the HashMap's own iteration order does not
        // matter; signDay counts 1 to 7 alongside it, e.g. key four becomes day 4.
        String signString[] = {"one", "two", "three", "four", "five", "six", "seven"};
        int signDay = 0;
        for (String s : signString) {
            signDay += 1;
            // 签到 item
            View viewItem = inflate(activity, R.layout.dialog_new_week_item_view, null);
            // The 5dp left padding spaces the items apart inside each row.
            viewItem.setPadding(AppUtils.dip2px(5), 0, 0, 0);
            // 天数
            TextView tvSignDay = viewItem.findViewById(R.id.tvSignDay);
            // 金额
            TextView tvSignGold = viewItem.findViewById(R.id.tvSignGold);
            // 已领取符号
            ImageView imgSignHook = viewItem.findViewById(R.id.imgSignHook);
            // item 背景
            LinearLayout llNewSign = viewItem.findViewById(R.id.llNewSign);

            // 第四天起的签到 item
            View viewItemSeven = inflate(activity, R.layout.dialog_new_week_item_view, null);
            viewItemSeven.setPadding(AppUtils.dip2px(5), 0, 0, 0);
            // 天数
            TextView tvSignDaySeven = viewItemSeven.findViewById(R.id.tvSignDay);
            // 金额
            TextView tvSignGoldSeven = viewItemSeven.findViewById(R.id.tvSignGold);
            // 已领取符号
            ImageView imgSignHookSeven = viewItemSeven.findViewById(R.id.imgSignHook);
            // item 背景
            LinearLayout llNewSignSeven = viewItemSeven.findViewById(R.id.llNewSign);

            // (领取状态，签到的金币数) 0 未领取 1 已领取过 2 可领取但未领取
            Integer[] integerArr = integerHashMap.get(s);
            // A missing key or an array not of length two ends the whole method, so later days are
            // not shown while earlier ones stay; e.g. if five is missing, days 1 to 4 appear.
            if (null == integerArr || integerArr.length != 2) {
                return;
            }
            final int status = integerArr[0];
            final int gold = integerArr[1];
            // Days 1 to 3 are written into viewItem and join the top row; from day 4 the text goes
            // into viewItemSeven, which joins the lower row.
            if (signDay <= 3) {
                LogUtil.d("签到时间前三天：" + s + "--状态-" + status + "--金币--" + gold);
                tvSignDay.setText("第" + signDay + "天");
                tvSignGold.setText("金币x" + gold);
                llContainerOne.addView(viewItem);
            } else {
                LogUtil.d("签到时间后三天：" + s + "--状态-" + status + "--金币--" + gold);
                tvSignDaySeven.setText("第" + signDay + "天");
                tvSignGoldSeven.setText("金币x" + gold);
                llContainerTwo.addView(viewItemSeven);
            }
            // Styling targets whichever item was just added; a status other than 0, 1 or 2 leaves
            // that item in its inflated look.
            switch (status) {
                case 0:
                    LogUtil.d("签到--状态-" + status);
                    // 0 未领取
                    if (signDay <= 3) {
                        llNewSign.setAlpha(1f);
                        llNewSign.setBackgroundResource(R.drawable.week_sign_bg);
                        imgSignHook.setVisibility(View.GONE);
                        tvSignGold.setTextColor(getResources().getColor(R.color.color_ff406b_app));
                        tvSignGold.setBackgroundResource(R.drawable.week_sign_gold_bg);
                    } else {
                        llNewSignSeven.setAlpha(1f);
                        llNewSignSeven.setBackgroundResource(R.drawable.week_sign_bg);
                        imgSignHookSeven.setVisibility(View.GONE);
                        tvSignGoldSeven.setTextColor(getResources().getColor(R.color.color_ff406b_app));
                        tvSignGoldSeven.setBackgroundResource(R.drawable.week_sign_gold_bg);
                    }
                    break;
                case 1:
                    if (signDay <= 3) {
                        // 1 已领取 半透明并显示勾
                        llNewSign.setAlpha(0.5f);
                        llNewSign.setBackgroundResource(R.drawable.week_sign_sure_bg);
                        imgSignHook.setVisibility(View.VISIBLE);
                        tvSignGold.setTextColor(getResources().getColor(R.color.white));
                        tvSignGold.setBackgroundResource(R.drawable.week_sign_gold_checked_bg);
                    } else {
                        llNewSignSeven.setAlpha(0.5f);
                        llNewSignSeven.setBackgroundResource(R.drawable.week_sign_sure_bg);
                        imgSignHookSeven.setVisibility(View.VISIBLE);
                        tvSignGoldSeven.setTextColor(getResources().getColor(R.color.white));
                        tvSignGoldSeven.setBackgroundResource(R.drawable.week_sign_gold_checked_bg);
                    }
                    break;
                case 2:
                    // 2 可领取但是未领取
                    if (signDay <= 3) {
                        llNewSign.setAlpha(1f);
                        llNewSign.setBackgroundResource(R.drawable.week_sign_sure_bg);
                        imgSignHook.setVisibility(View.GONE);
                        tvSignGold.setTextColor(getResources().getColor(R.color.white));
                        tvSignGold.setBackgroundResource(R.drawable.week_sign_gold_checked_bg);
                    } else {
                        llNewSignSeven.setAlpha(1f);
                        llNewSignSeven.setBackgroundResource(R.drawable.week_sign_sure_bg);
                        imgSignHookSeven.setVisibility(View.GONE);
                        tvSignGoldSeven.setTextColor(getResources().getColor(R.color.white));
                        tvSignGoldSeven.setBackgroundResource(R.drawable.week_sign_gold_checked_bg);
                    }
                    // Only a status-2 day sets up the claim button; if several days have status 2,
                    // each replaces the click listener and the last one's gold is the amount the
                    // toast reports.
                    llNewWeekIGet.setBackgroundResource(R.mipmap.new_week_sign_sure);
                    tvNewWeekIGet.setText("领取");
                    llNewWeekIGet.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.d("签到点击事件：--状态-" + status + "--金币--" + gold);
                            AppUtil.trackEvent(getContext(), "click_SignInBT");
                            // doSign is given the current activity from ZyBaseAgent rather than
                            // the init argument, and the callback's state decides the outcome, 1
                            // meaning success.
                            TaskManager.doSign(ZyBaseAgent.getActivity(), userId, new MsgCallback() {
                                @Override
                                public void onUpdate(int state) {
                                    if (state == 1) {
                                        LogUtil.d("签到成功：改变状态并且关闭弹框");
                                        // Making the button unclickable before dismissing stops a
                                        // second tap from sending another sign request while the
                                        // dialog closes.
                                        llNewWeekIGet.setClickable(false);
                                        tvNewWeekIGet.setText("已领取");
                                        llNewWeekIGet.setBackgroundResource(R.mipmap.new_week_sign_no);
                                        AppUtil.showToast(ZyBaseAgent.getActivity(), "恭喜获得" + gold + "个金币");
                                        dismiss();
                                        if (null != listener) {
                                            listener.onDismiss();
                                        }
                                    } else {
                                        // On failure the dialog stays open and the button keeps
                                        // its listener, so the user can press again.
                                        AppUtil.showToast(ZyBaseAgent.getActivity(), "领取失败，稍后再领取");
                                    }
                                }
                            });
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Single-method callback so callers can react once the dialog has gone away after a close or a
     * successful claim.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}

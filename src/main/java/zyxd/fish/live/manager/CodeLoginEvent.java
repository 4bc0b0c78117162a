/*
 * Drives the verification-code login screen through static state shared by its methods.
 * initUi3CodeEditText wires six single-character code boxes, which store their text in a map keyed
 * by box index and move focus forward; deleteCode moves focus back. countDown runs a 60-second
 * resend timer on the shared handler, and initLogin joins the stored characters into the code and
 * sends the login request. initUi3CodeEditText has to run first, because it creates the map that
 * the boxes and the login button rely on and resets the focus index. Every method that needs the
 * phone number reads it from the activity intent's "phone" extra.
 */
package zyxd.fish.live.manager;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callenia.baselibrary.bean.LoginRequest;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zyxd.fish.live.R;
import zyxd.fish.live.mvp.bean.Code;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.TextChangeListener;
import zyxd.fish.live.utils.ToastUtil;

public class CodeLoginEvent {

    /**
     * Maps a code box index (0 to 5) to the text typed in it. A box's entry is removed when the
     * box becomes empty, so the map holds only filled boxes.
     */
    private static Map<Integer, String> map;
    /**
     * Index of the box that currently has focus. deleteCode reads it to decide which box to clear
     * first.
     */
    private static int focusIndex = 0;
    /**
     * The single pending tick of the resend timer. initCountDownTask cancels the previous tick
     * before creating a new one, so restarting the countdown never leaves two timers running.
     */
    private static Runnable countDownTask;
    /**
     * Seconds left before a resend is allowed, shared between countDown and each tick.
     */
    private static int countDown;

    public static void initUi3CodeEditText(Activity activity) {
        focusIndex = 0;
        initUi3CodeMap();
        LinearLayout vParent = activity.findViewById(R.id.phoneVerifyParent);
        List<EditText> list = new ArrayList<>(6);
        // Expects the parent layout to have at least six children, each containing a view with the
        // phoneLoginCode id. All six listeners share the same list, which is fully filled before
        // any text can be typed, so each box can reach the next one.
        for (int i = 0; i < 6; i++) {
            View childAt = vParent.getChildAt(i);
            EditText view = childAt.findViewById(R.id.phoneLoginCode);
            list.add(view);
            setUi3EditListener(list, view, map, i);
        }
    }

    /**
     * Expects a number of at least 11 characters and shows it split 3-4-4 across three views. For
     * example, 12345678901 is shown as 123, 4567 and 8901.
     */
    public static void setPhone(Activity activity) {
        String phone = activity.getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            if (phone != null) {
                TextView vPhoneLoginCode1 = activity.findViewById(R.id.phoneLoginCode1);
                TextView vPhoneLoginCode2 = activity.findViewById(R.id.phoneLoginCode2);
                TextView vPhoneLoginCode3 = activity.findViewById(R.id.phoneLoginCode3);
                vPhoneLoginCode1.setText(phone.substring(0, 3));
                vPhoneLoginCode2.setText(phone.substring(3, 7));
                vPhoneLoginCode3.setText(phone.substring(7, 11));
            }
        }
    }

    // 倒计时逻辑
    public static void countDown(Activity activity) {
        TextView vCodeSendText = activity.findViewById(R.id.codeSendText);
        TextView vCodeCountDownTime = activity.findViewById(R.id.codeCountDown);
        vCodeCountDownTime.setVisibility(View.VISIBLE);
        // Each start resets the count to 60 and shows it at once. The first tick is posted one
        // second later, so the display drops to 59 after one second and the resend label appears
        // after the 60th tick.
        countDown = 60;
        vCodeCountDownTime.setText(countDown + "s");
        vCodeSendText.setText("已发送");
        vCodeSendText.setTextColor(Color.parseColor("#999999"));
        initCountDownTask(vCodeSendText, vCodeCountDownTime);
        ZyBaseAgent.HANDLER.postDelayed(countDownTask, 1000);
        // The listener is replaced on every call, but it acts only when the text reads the resend
        // label set by the last tick, so taps during the countdown do nothing. A resend asks for a
        // new code and restarts the countdown through a recursive call.
        vCodeSendText.setOnClickListener((b) -> {
            String sendText = AppUtils.getStringByTv(vCodeSendText);
            if ("重新发送".equals(sendText)) {
                String phone = activity.getIntent().getStringExtra("phone");
                Code code = new Code();
                code.setB(phone);
                code.setC("benditcl_vivo_new");
                RequestManager.getVerifyCode(activity, code, null, new RequestBack());
                countDown(activity);
            }
        });
    }

    private static void initCountDownTask(TextView vCodeSendText, TextView vCodeCountDownTime) {
        if (countDownTask != null) {
            ZyBaseAgent.HANDLER.removeCallbacks(countDownTask);
            countDownTask = null;
        }
        // Weak references keep the pending task from holding the views alive after the screen is
        // gone. The tick stops itself when either view has been collected or the send text is no
        // longer attached to a window.
        WeakReference<TextView> sendRef = new WeakReference<>(vCodeSendText);
        WeakReference<TextView> timeRef = new WeakReference<>(vCodeCountDownTime);
        countDownTask = () -> {
            TextView sendText = sendRef.get();
            TextView timeText = timeRef.get();
            if (sendText == null || timeText == null || !sendText.isAttachedToWindow()) {
                ZyBaseAgent.HANDLER.removeCallbacks(countDownTask);
                return;
            }
            countDown--;
            // Starting from 60, the 60th tick brings the count to 0, switches the text to the
            // resend label, hides the seconds and posts nothing more. Every earlier tick reposts
            // itself one second later.
            if (countDown <= 0) {
                sendText.setText("重新发送");
                timeText.setVisibility(View.GONE);
                sendText.setTextColor(Color.parseColor("#CC88FA"));
                ZyBaseAgent.HANDLER.removeCallbacks(countDownTask);
            } else {
                timeText.setText(countDown + "s");
                ZyBaseAgent.HANDLER.postDelayed(countDownTask, 1000);
            }
        };
    }

    public static void initLogin(Activity context) {
        TextView vPhoneLoginBt = context.findViewById(R.id.phoneLoginBt);
        vPhoneLoginBt.requestFocus();
        vPhoneLoginBt.setOnClickListener(v -> {
            // The characters are joined in the map's key iteration order. Empty boxes are absent
            // from the map, so only the characters actually present make up the code.
            if (map != null && map.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int value : map.keySet()) {
                    String code = map.get(value);
                    stringBuilder.append(code);
                }
                String code = stringBuilder.toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(context, "请输入验证码");
                    return;
                }
                String phone = context.getIntent().getStringExtra("phone");
                if (checkPhoneOk(context, phone)) {
                    if (phone != null) {
                        // The code is trimmed and stripped of newlines before it goes into the
                        // login request. The request object is handed to the callback, which sends
                        // the login.
                        AppUtil.getLoginRequest(context, 1, phone, code.trim().replace("\n", ""), 0L, obj -> {
                            RequestManager.login(context, (LoginRequest) obj, 0, 1, null, new RequestBack(){
                                @Override
                                public void onFail(String msg, int code, int type) {
                                    super.onFail(msg, code, type);
                                    // Failures with codes 2 and 7 show no toast here; any other
                                    // failure shows the server's message.
                                    if(code!=2&&code!=7) {
                                        AppUtil.showToast(context, msg);
                                    }
                                }
                            });
                            // Runs right after the login request is issued, without waiting for
                            // its result.
                            AppUtil.setWatchManSwitch(false, 0);
                        });
                    }
                }
            } else {
                ToastUtil.show(context, "请输入验证码");
            }
        });
    }

    /**
     * Accepts only a non-empty number whose trimmed length is exactly 11. Each kind of rejection
     * shows its own toast.
     */
    private static boolean checkPhoneOk(Activity context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show(context, "请输入电话号码");
            return false;
        } else {
            if (phone != null) {
                if (phone.trim().length() != 11) {
                    ToastUtil.show(context, "电话号码格式错误");
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Creates a fresh map instead of reusing the old one. Listeners attached on an earlier screen
     * hold the old map, so they cannot write into the new code.
     */
    private static void initUi3CodeMap() {
        if (map != null) {
            map.clear();
            map = null;
        }
        map = new HashMap<>();
    }




    private static void setUi3EditListener(List<EditText> list, EditText view, Map<Integer, String> map, int index) {
        view.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                LogUtil.d("验证码输入：");
                if (s == null) return;
                String code = s.toString();
                LogUtil.d("验证码输入：" + code);
                // Clearing a box removes its entry, so a deleted character drops out of the joined
                // code.
                if (TextUtils.isEmpty(code)) {
                    map.remove(index);
                    return;
                }
                map.put(index, code);
                int nextIndex = index + 1;
                // The last box (index 5) keeps focus. For any other box, the current box stops
                // being focusable and the next one takes focus, so typing one character moves the
                // cursor forward.
                if (nextIndex >= 6) return;
                view.setFocusable(false);
                EditText nextEditText = list.get(nextIndex);
                focusIndex = nextIndex;
                nextEditText.setFocusable(true);
                nextEditText.setFocusableInTouchMode(true);
                nextEditText.requestFocus();
            }
        });

        // Tapping a box makes it focusable again and records it as the focused one, which lets the
        // user go back to any box.
        view.setOnClickListener((b) -> {
            view.setFocusable(true);
            focusIndex = index;
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        });
    }

    /**
     * Clears the focused box. If that box was already empty and is not the first, the previous box
     * is also cleared and takes focus. For example, with focus on box 3 holding "7", the first
     * call clears box 3 and keeps focus there; a second call finds box 3 empty, clears box 2 and
     * moves focus to it.
     */
    public static void deleteCode(Activity activity) {
        LinearLayout vParent = activity.findViewById(R.id.phoneVerifyParent);
        int beforIndex = focusIndex - 1;
        View childAt = vParent.getChildAt(focusIndex);
        EditText view = childAt.findViewById(R.id.phoneLoginCode);
        String waitDelete = AppUtils.getEditText(view);
        view.setText("");
        if (beforIndex >= 0) {
            if (TextUtils.isEmpty(waitDelete)) {
                View childAt2 = vParent.getChildAt(beforIndex);
                EditText befor = childAt2.findViewById(R.id.phoneLoginCode);
                befor.setFocusable(true);
                befor.setText("");
                focusIndex = beforIndex;
                befor.setFocusableInTouchMode(true);
                befor.requestFocus();
            }
        }
    }

}

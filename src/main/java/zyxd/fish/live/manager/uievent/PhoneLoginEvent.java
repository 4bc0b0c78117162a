/*
 * Phone-number login logic kept in static fields shared by every screen that uses it. init resets
 * the send flag, the 60-second countdown, the input lengths and the cached login number, so it
 * should run when a screen opens. The get-code button checks for an 11-character number and a
 * ready server, then requests an SMS code and runs a one-second countdown on ZyBaseAgent.HANDLER.
 * sendIng blocks repeat sends until that countdown ends. The login button checks the code and
 * phone, builds a LoginRequest and sends it. initUi3Login is a variant that requests a code and
 * moves to CodeLoginActivity.
 */
package zyxd.fish.live.manager.uievent;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callenia.baselibrary.bean.LoginRequest;
import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import zyxd.fish.live.R;
import zyxd.fish.live.callback.CallBackObj;
import zyxd.fish.live.callback.MsgCallback;
import zyxd.fish.live.data.CacheData;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.mvp.bean.Code;
import zyxd.fish.live.request.RequestBack;
import zyxd.fish.live.request.RequestManager;
import zyxd.fish.live.ui.activity.CodeLoginActivity;
import zyxd.fish.live.utils.AppUtil;
import zyxd.fish.live.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class PhoneLoginEvent {

    /**
     * Lengths of the phone and code inputs, updated by the text watchers on every change.
     */
    private static int phoneInputLong;
    /**
     * At most one pending countdown chain; initCountDownTask removes the previous one before
     * creating a new one.
     */
    private static Runnable countDownTask;
    /**
     * true from the moment a code is requested until the countdown reaches zero.
     */
    private static boolean sendIng;
    private static int countDown;
    private static int codeInputLong;

    public static void init() {
        sendIng = false;
        countDown = 60;
        codeInputLong = 0;
        phoneInputLong = 0;
        CacheData.INSTANCE.setLoginNumber("");
    }

    /**
     * Checks are ordered code first, then phone, so an empty code field is reported even when the
     * phone number is also wrong. On failure, RequestManager.login's message is shown as a toast.
     */
    public static void setLoginViewListener(Activity activity, TextView titleView, View view, EditText phoneInputView, EditText codeInputView) {
        view.setOnClickListener(v -> {
            String trim = AppUtil.getEditText(codeInputView);
            if (TextUtils.isEmpty(trim)) {
                ToastUtil.show(activity, "请输入验证码");
                return;
            }
            String phone = AppUtil.getEditText(phoneInputView);
            if(!checkPhoneOk(activity, phone)){
                return;
            }
            // Example: a typed code "12\n34 " becomes "1234": trim removes the outer whitespace
            // and replace removes the inner newline.
            AppUtil.getLoginRequest(activity, 1, phone, trim.trim().replace("\n", ""), 0L, request -> {
                    RequestManager.login(activity, (LoginRequest) request, 0, 1, null, new RequestBack() {
                        @Override
                        public void onFail(String msg, int code,int snsType) {
                            super.onFail(msg, code,snsType);
                            ToastUtil.showToast(msg);
                        }
                    });
            });
            // Runs as soon as validation has passed, whatever the outcome of the login request.
            AppUtil.setWatchManSwitch(false, 0);
        });
    }

    public static void setResetViewListener(View v, EditText editText) {
        if (v != null) {
            v.setOnClickListener(v1 -> editText.setText(""));
        }
    }

    public static void setGetCodeViewListener(Activity activity, EditText phoneInputView, TextView getCodeView) {
        if (getCodeView != null) {
            getCodeView.setOnClickListener(v -> {
                initGetCodeView(activity,phoneInputView, getCodeView);

            });
        }
    }

    /**
     * A tap does nothing while sendIng is set or the phone number fails the check. With server
     * state 1, the countdown starts before the code request is sent; any other state shows a
     * network-error toast and leaves sendIng false, so the user can retry.
     */
    private static void initGetCodeView(Activity activity, EditText phoneInputView, TextView getCodeView) {
        if (sendIng) {
            return;
        }
        String trim = AppUtil.getEditText(phoneInputView);
        if (!checkPhoneOk(activity, trim)) {
            return;
        }
        checkServer(activity, state -> {
            if(state == 1){
                sendIng = true;
                Code code = new Code();
                code.setB(trim);
                code.setC("benditcl_vivo_new");
                countDown(getCodeView);
                RequestManager.getVerifyCode(activity, code, state, new RequestBack());
            }else{
                ToastUtil.show(activity, "网络异常，请重试！");
            }
        });
    }

    private static void checkServer(Activity activity, MsgCallback callback) {
        InitConfig.isInit(activity, state -> {
            if (callback != null) {
                callback.onUpdate(state);
            }
        });
    }

    /**
     * Resets to 60 and shows "60s" straight away; the first decrement runs one second later.
     */
    private static void countDown(TextView getCodeView) {
        //开启倒计时
        countDown = 60;
        getCodeView.setText(countDown + "s");
        initCountDownTask(getCodeView);
        ZyBaseAgent.HANDLER.postDelayed(countDownTask, 1000);
    }

    /**
     * Only a weak reference to the view is kept, so the pending handler task does not keep a
     * closed screen's TextView alive. Example: starting at 60, the sixtieth tick brings the count
     * to 0, shows "重新发送" and clears sendIng.
     */
    private static void initCountDownTask(TextView v) {
        if (countDownTask != null) {
            ZyBaseAgent.HANDLER.removeCallbacks(countDownTask);
            countDownTask = null;
        }
        WeakReference<TextView> viewRef = new WeakReference<>(v);
        countDownTask = () -> {
            TextView view = viewRef.get();
            --countDown;
            if (countDown <= 0) {
                sendIng = false;
                if (view != null) view.setText("重新发送");
                ZyBaseAgent.HANDLER.removeCallbacks(countDownTask);
                // Returning without posting again ends the chain.
                return;
            }
            if (view != null) view.setText(countDown + "s");
            ZyBaseAgent.HANDLER.postDelayed(countDownTask, 1000);
        };
    }

    /**
     * Only the length after trimming is checked, not the characters. Example: "138 1234 5678"
     * trims to 13 characters and is rejected, while any 11 characters pass.
     */
    private static boolean checkPhoneOk(Activity activity, String trim) {
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.show(activity, "请输入电话号码");
            return false;
        }
        if (trim.trim().length() != 11) {
            ToastUtil.show(activity, "电话号码格式错误");
            return false;
        }
        return true;
    }

    /**
     * The reset button is shown only while the field has text. doUi2Logic has an empty body, so
     * the reset button is the only visible effect of these changes.
     */
    public static void initPhoneInput(EditText p, ImageView resetView, TextView loginBt, View loginBg, TextView titleView, CallBackObj callBack) {
        p.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    phoneInputLong = s.length();
                    if (resetView != null)
                        resetView.setVisibility(View.VISIBLE);
                } else {
                    phoneInputLong = 0;
                    if (resetView != null)
                        resetView.setVisibility(View.GONE);
                }
                doUi2Logic(loginBg, loginBt);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Tracks only the code length in codeInputLong; as with the phone field, the doUi2Logic call
     * has no visible effect.
     */
    public static void initCodeInput(EditText p, ImageView resetView, TextView loginBt, View loginBg, TextView titleView, CallBackObj callBack) {
        p.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && s.length() > 0) {
                    codeInputLong = s.length();
                } else {
                    codeInputLong = 0;
                }
                doUi2Logic(loginBg, loginBt);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private static void doUi2Logic(View loginBg, TextView loginBt) {
    }

    /**
     * Requests a code with a null state and opens CodeLoginActivity with the number under "phone"
     * without waiting for the request result. It does not start a countdown or set sendIng.
     */
    public static void initUi3Login(Activity activity) {
        TextView loginBt = activity.findViewById(R.id.phoneLoginBt);
        loginBt.setOnClickListener(v -> {
            EditText inputView = activity.findViewById(R.id.phoneLoginInput);
            String phone = AppUtil.getEditText(inputView);
            if (!checkPhoneOk(activity, phone)) {
                return;
            }
            Code code = new Code();
            code.setB(phone);
            code.setC("benditcl_vivo_new");
            RequestManager.getVerifyCode(activity, code, null, new RequestBack());
            Intent intent = new Intent(activity, CodeLoginActivity.class);
            intent.putExtra("phone", phone);
            AppUtils.startActivity(activity, intent, false);
        });
    }

}

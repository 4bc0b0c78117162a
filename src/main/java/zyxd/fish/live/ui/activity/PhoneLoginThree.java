/*
 * Shows an alternate phone login screen and hands its phone field, code field, clear button,
 * send-code button and commit area to PhoneLoginEvent helpers. Each helper receives the same
 * views, so they act on one shared set. initTopView sizes a status-bar spacer and adds a back
 * header that finishes the activity.
 */
package zyxd.fish.live.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callenia.baselibrary.utils.AppUtils;

import zyxd.fish.live.R;
import zyxd.fish.live.manager.uievent.PhoneLoginEvent;
import zyxd.fish.live.utils.AppUtil;

public class PhoneLoginThree extends MyBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setTransBg(this);

        // Must come before initTopView and the findViewById calls, which all read views from this
        // layout.
        setContentView(R.layout.phone_login_three_layout);

        initTopView();

        EditText phoneInput = (EditText) findViewById(R.id.loginPhoneInput);
        EditText codeInput = findViewById(R.id.loginPhoneCodeInput);
        ImageView clear = findViewById(com.syvadex.hl.R.id.loginPhoneClear);
        TextView send = findViewById(R.id.loginPhoneSendCodeBt);
        View commitBg = findViewById(R.id.loginPhoneCommitBg);
        TextView commit = findViewById(R.id.loginPhoneCommitText);

        // The clear, send and commit views go to several helpers, so both input fields act on the
        // same buttons.
        PhoneLoginEvent.setResetViewListener(clear, phoneInput);
        PhoneLoginEvent.setGetCodeViewListener(this, phoneInput, send);
        PhoneLoginEvent.initPhoneInput(phoneInput, clear, send, commitBg, commit, null);
        // Both input initialisers get null as the last argument.
        PhoneLoginEvent.initCodeInput(codeInput, clear, send, commitBg, commit, null);
        // Both inputs are passed so the login handler works with the phone and the code fields
        // together.
        PhoneLoginEvent.setLoginViewListener(this,commit, commitBg, phoneInput, codeInput);
    }



    private void initTopView() {
        AppUtils.setTransBg(this);
        LinearLayout statuesBarView = findViewById(R.id.topStatuesBar);
        LinearLayout.LayoutParams statuesBarParams = (LinearLayout.LayoutParams) statuesBarView.getLayoutParams();
        int statuesHeight = AppUtils.getStatusBarHeight(this);
        // Matches the spacer to the status bar height so content sits below the transparent status
        // bar.
        statuesBarParams.height = statuesHeight;
        statuesBarView.setLayoutParams(statuesBarParams);

        AppUtil.initBackView(PhoneLoginThree.this, "手机登录", 0, false, type -> finish());
    }

}

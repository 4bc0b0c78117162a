/*
 * Shows the phone login screen with a transparent background, a status-bar spacer and a back
 * header, and keeps its form in view when the soft keyboard opens. initLayout sets the layout,
 * registers a global layout listener and hands the UI to PhoneLoginEvent. The listener records the
 * first visible window height and scrolls phoneLoginScroll to the bottom whenever the visible
 * height differs from it. onDestroy unregisters the listener.
 */
package zyxd.fish.live.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callenia.baselibrary.utils.AppUtils;

import zyxd.fish.live.R;
import zyxd.fish.live.manager.uievent.PhoneLoginEvent;
import zyxd.fish.live.utils.AppUtil;

public class PhoneLoginActivity extends MyBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.setTransBg(this);
        initLayout();
        PhoneLoginEvent.init();
        EditText phoneInput = (EditText) findViewById(R.id.loginPhoneInput);
        EditText codeInput = findViewById(R.id.loginPhoneCodeInput);
        ImageView clear = findViewById(com.syvadex.hl.R.id.loginPhoneClear);
        TextView send = findViewById(R.id.loginPhoneSendCodeBt);
        View commitBg = findViewById(R.id.loginPhoneCommitBg);
        TextView commit = findViewById(R.id.loginPhoneCommitText);


        initTopView();
    }


    private void initLayout() {
        setContentView(R.layout.phone_login_layout_two);
        // Registered on the decor view, so it fires on every layout pass of the window, including
        // keyboard show and hide.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        PhoneLoginEvent.initUi3Login(this);
    }

    /**
     * Visible height from the first layout pass; 0 means not measured yet, and it is never updated
     * afterwards.
     */
    private int mWindowHeight = 0;
    // 可见区域高度变化（软键盘弹出/收起）时滚动到底部
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = () -> {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = r.height();
        System.out.println("SoftKeyboard height1 = " + screenHeight);
        if (mWindowHeight == 0) { // 初始化原始高度
            mWindowHeight = screenHeight;
        } else {
            // Any height other than the first one scrolls down: 1920 px shrinking to 1100 px when
            // the keyboard opens scrolls, and returning to 1920 px does not.
            if (mWindowHeight != screenHeight) {
                ScrollView sv = findViewById(R.id.phoneLoginScroll);
                sv.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }
    };


    private void initTopView() {
        AppUtils.setTransBg(this);
        LinearLayout statuesBarView = findViewById(R.id.topStatuesBar);
        LinearLayout.LayoutParams statuesBarParams = (LinearLayout.LayoutParams) statuesBarView.getLayoutParams();
        int statuesHeight = AppUtils.getStatusBarHeight(this);
        // Sized to the status bar height so content starts below the transparent status bar.
        statuesBarParams.height = statuesHeight;
        statuesBarView.setLayoutParams(statuesBarParams);

        AppUtil.initBackView(PhoneLoginActivity.this, "手机登录", 0, false, type -> finish());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the decor view from calling back into this finished
        // activity.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
    }
}

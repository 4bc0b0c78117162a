/*
 * Login screen with two login buttons (types 1 and 2), two agreement links and a scrolling
 * background. onCreate makes the status bar transparent, frees resources through HeartAppManager,
 * inflates the layout and passes the views to LoginEvent for wiring. It shows the agreement dialog
 * first when InitConfig asks for it, and otherwise goes straight to the permission check. The
 * background scroll runs between onResume and onPause, and the background drawable is dropped one
 * second after destroy. A Close event finishes the screen on the main thread.
 */
package zyxd.fish.live.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.callenia.baselibrary.utils.AppUtils;
import com.callenia.baselibrary.utils.LogUtil;
import com.callenia.baselibrary.utils.ZyBaseAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zyxd.fish.live.R;
import zyxd.fish.live.event.Close;
import zyxd.fish.live.manager.HeartAppManager;
import zyxd.fish.live.manager.InitConfig;
import zyxd.fish.live.manager.LoginBgScroll;
import zyxd.fish.live.manager.uievent.LoginEvent;

public class LoginActivityTwo extends MyBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setTransBg(this);//设置透明状态栏 沉浸式标题
        HeartAppManager.recycleRes();//回收资源

        // The layout must be set before initView looks up its views.
        setLayoutType();

        LoginEvent.initOnCreate(this);
        initView();
        // The permission check runs only when no agreement dialog is shown.
        if (InitConfig.showAgreeDialog()) {
            // 显示同意隐私政策弹窗
            LoginEvent.showAgreementDialog(this);
        } else {
            LoginEvent.checkPermission(this);
        }


        //判断是否有登录
        if (LoginEvent.isLogin(this)) {
            return;
        }

        //手机验证中
        if (LoginEvent.isVerifyIng(this)) {
            return;
        }
    }


    private void setLayoutType() {
        int layout = R.layout.login_layout_two;
        setContentView(layout);
    }

    private void initView() {
        //微信登录
        LoginEvent.initLoginBt(this,
                findViewById(R.id.loginByWxNormal),
                findViewById(R.id.loginByWxPress),
                1);
        //手机号登录
        LoginEvent.initLoginBt(this,
                findViewById(R.id.loginByPhoneNormal),
                findViewById(R.id.loginByPhonePress),
                2);

        LoginEvent.initAgreementView((LinearLayout) findViewById(R.id.loginAgreeParent), (ImageView) findViewById(R.id.loginAgreeSelect));

        LoginEvent.setAgreementListener(this, findViewById(R.id.loginUserPrivate), 1);
        LoginEvent.setAgreementListener(this, findViewById(R.id.loginUserAgreement), 2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resources are freed again on every resume, not only at creation.
        HeartAppManager.recycleRes();

        ImageView bg = findViewById(R.id.login_img_bg);
        // The background image is set again on each resume.
        bg.setBackgroundResource(R.mipmap.login_bg2);

        LoginBgScroll.start((ScrollView) findViewById(R.id.scroll_layout));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LoginBgScroll.stop();
    }

    private void resetBg() {
        // Runs 1000 ms later on the shared handler; the view may already be gone by then, hence
        // the null check.
        ZyBaseAgent.HANDLER.postDelayed(() -> {
            ImageView bg = findViewById(R.id.login_img_bg);
            if (null != bg) {
                LogUtil.d("回收背景图资源");
                bg.setBackground(null);
            }
        }, 1000L);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resetBg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeCurrentView(Close item) {
        finish();
    }
}

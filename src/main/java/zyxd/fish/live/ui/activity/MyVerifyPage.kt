/*
 * Shows a verification page that hosts a MineVerifyView built from cached CacheData verification
 * states and routes the view's taps to LoginManger screens. initView attaches the presenter,
 * inserts the view, sends its callback tags to doEvent, and shows the verify line row only for
 * logged-in users. On each resume of a logged-out user, a login request is built from cached data
 * and sent through RequestManager, and a successful response refreshes both verification states in
 * initInfo. The top bar back, system back and tag 3 all end in doBack.
 */
package zyxd.fish.live.ui.activity

import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.callenia.baselibrary.bean.LoginRequest
import com.callenia.baselibrary.bean.LoginResponse
import com.callenia.baselibrary.bean.VerifyInfo
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.Cache
import com.callenia.baselibrary.utils.Constants
import com.callenia.baselibrary.utils.LogUtil

import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.callback.CallBackObj
import zyxd.fish.live.callback.EventCallback
import zyxd.fish.live.callback.EventType
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.manager.LoginManger
import zyxd.fish.live.mvp.bean.User
import zyxd.fish.live.mvp.contract.LoginContract
import zyxd.fish.live.mvp.contract.RegisterContract
import zyxd.fish.live.mvp.presenter.LoginPresenter
import zyxd.fish.live.request.RequestBack
import zyxd.fish.live.request.RequestManager
import zyxd.fish.live.ui.view.BaseView
import zyxd.fish.live.ui.view.MineVerifyView
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.WeakHandler

class MyVerifyPage : BaseActivity(), LoginContract.View, RegisterContract.View, WeakHandler.IHandler,
    View.OnClickListener {
    override fun attachLayoutRes(): Int {
        return R.layout.activity_my_verify_layout
    }

    override fun registeredSuccess(user: User) {}
    override fun verifyInfoSuccess(info: VerifyInfo) {}
    override fun loginSuccess(user: User) {}
    override fun newloginSuccess(info: LoginResponse) {
    }

    override fun getTelCodeSuccess() {}
    override fun bindPhoneSuccess() {}
    override fun showError(code: Int, msgCode: Int, msg: String) {
        //认证请求失败
        LogUtil.d("认证刷新错误：")
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun handleMsg(msg: Message?) {}
    override fun start() {
    }

    /**
     * Created on first use; initView attaches this page as its view.
     */
    private val mPresenter: LoginPresenter by lazy { LoginPresenter() }
    /**
     * Built once, on first access in initView, from the CacheData values at that moment, so later
     * cache changes reach it only through the update calls in initInfo.
     */
    private val contentView: MineVerifyView by lazy {
        MineVerifyView(this, CacheData.userPhoneNumber, CacheData.realNameVerifyRefuse, CacheData.videoVerifyRefuse, CacheData.realNameVerifyState, CacheData.videoVerifyState, CacheData.isLogin)
    }

    override fun initView() {
        AppUtils.cacheBaseInfoState(this, 1)
        // Resets the "outLoginPage" flag that doBack sets to true before leaving for a login
        // screen.
        Cache.getInstance(this).save("outLoginPage", false)
        mPresenter.attachView(this)
        findViewById<LinearLayout>(R.id.myVerifyContainer).addView(contentView)
        // Tags 0, 1 and 2 open LoginManger screens 1, 2 and 3, tag 3 behaves like back, and any
        // other tag does nothing.
        contentView.setCallback(object : BaseView.Callback {
            override fun onCallback(tag: Int) {
                doEvent(tag)
            }
        })
        if (CacheData.isLogin) {
            findViewById<RelativeLayout>(R.id.myVerifyLine).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.myVerifyLine).visibility = View.GONE
        }
        initBackView()
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {

    }

    private fun doEvent(tag: Int) {
        when (tag) {
            0 -> {
                LoginManger.startActivity(this@MyVerifyPage, 1, true)
            }
            1 -> {
                LoginManger.startActivity(this@MyVerifyPage, 2, true)
            }
            2 -> {
                LoginManger.startActivity(this@MyVerifyPage, 3, true)
            }
            3 -> {
                doBack()
            }
        }
    }

    fun doBack() {
        LogUtil.d("认证页面是否已经登录:" + CacheData.isLogin)
        // A logged-in user just closes the page; a logged-out user gets Constants.fromMyVerify and
        // the "outLoginPage" cache flag set to true before LoginManger screen 9 is opened.
        if (CacheData.isLogin) {
            finish()
        } else {
            Constants.fromMyVerify = true
            Cache.getInstance(this@MyVerifyPage).save("outLoginPage", true)
            LoginManger.startActivity(this@MyVerifyPage, 9, true)
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d("认证页面onResume:" + "userId:" + CacheData.mUserId
                + " 登录类型:" + CacheData.loginType + " 电话号码:" + CacheData.userPhoneNumber)
        // Runs on every resume, including return from the screens opened by doEvent, so the shown
        // states are refreshed after each verification step while logged out.
        if (!CacheData.isLogin) {
            AppUtil.getLoginRequest(this, CacheData.loginType, CacheData.userPhoneNumber, "", CacheData.mUserId, object : CallBackObj {
                override fun back(obj: Any?) {
                    // The result is cast to LoginResponse before initInfo gets it.
                    RequestManager.login(this@MyVerifyPage, obj as LoginRequest, 1, 1, null, object : RequestBack() {
                        override fun onSuccess(result: Any, msg: String, code: Int, flag: Int) {
                            super.onSuccess(result, msg, code, flag)
                            initInfo(result as LoginResponse)
                        }
                    })
                    // Called once login has been started, whether or not onSuccess fires.
                    AppUtil.setWatchManSwitch(false, 0)
                }
            })
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed() runs first and normally finishes the activity; doBack still runs
        // after it, so a logged-out user is still sent to screen 9.
        super.onBackPressed()
        doBack()
    }

    /**
     * 初始化页面数据
     */
    private fun initInfo(info: LoginResponse) {
        LogUtil.d("认证刷新成功：")
        info.k
        val realNameVerifyState = CacheData.realNameVerifyState
        val videoVerifyState = CacheData.videoVerifyState
        LogUtil.d("实名认证状态:" + realNameVerifyState + " 视频认证状态:" + videoVerifyState)
        // The new states come from CacheData rather than from the response fields.
        contentView.updateVideoVerifyState(CacheData.videoVerifyRefuse, CacheData.videoVerifyState)
        contentView.updateRealNameVerifyState(CacheData.realNameVerifyRefuse, CacheData.realNameVerifyState)
        if (!CacheData.isLogin) {
            // Only a logged-out user with both states equal to 1 moves on to screen 6; for example
            // real name 1 and video 0 keeps the page open.
            if (CacheData.realNameVerifyState == 1 && CacheData.videoVerifyState == 1) {
                LoginManger.startActivity(this@MyVerifyPage, 6, true)
            }
        }
    }

    /**
     * 初始化顶部导航栏
     */
    private fun initBackView() {
        AppUtil.initBackView(this, "我要认证", 0, false, object : EventCallback {
            override fun callback(event: EventType?) {
                event.let {
                    // event.let also runs for null, so this comparison filters out null and every
                    // event other than TOP_VIEW_BACK.
                    if (EventType.TOP_VIEW_BACK == it) {
                        doBack()
                    }
                }
            }

        })
    }
}

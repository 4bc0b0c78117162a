/*
 * Brings up the app's third-party SDKs at start-up. init is the main entry: it ignores calls that
 * arrive within three seconds of the last accepted one. It then hands most of the work to a single
 * background thread. That thread sets up analytics and crash reporting (skipped in check-server
 * mode), WeChat login, the HTTP and SVGA caches, tracking, notification and page callbacks, and
 * the ad SDK. The conversion SDK has two paths chosen by opposite values of
 * ConfigValue.isToutiaoToLogin: one retries and is guarded by hasInitTouTiao, the other runs on
 * the main thread and is guarded by touTiaoInitGate. The call object and the real-person auth SDK
 * are set up on demand by separate public methods.
 */
package zyxd.fish.live.manager

import android.app.Activity
import android.content.Context
import android.net.http.HttpResponseCache
import android.os.Looper

import com.alipay.face.api.ZIMFacade
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.callenia.baselibrary.bean.ImMsgPushInfo
import com.callenia.baselibrary.crash.CrashConfig
import com.callenia.baselibrary.manager.IMsgManager
import com.callenia.baselibrary.manager.MyNotifyManager
import com.callenia.baselibrary.manager.PageManager
import com.callenia.baselibrary.manager.YiDunHelper
import com.callenia.baselibrary.track.TrackAgent
import com.callenia.baselibrary.trakerpoint.TrackConfiguration
import com.callenia.baselibrary.trakerpoint.TrackerPoint
import com.callenia.baselibrary.trakerpoint.UploadCategory
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.ConfigValue
import com.callenia.baselibrary.utils.KBaseAgent
import com.callenia.baselibrary.utils.LogUtil
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.opensource.svgaplayer.SVGACache
import com.syvadex.hl.R

import java.io.File

import zyxd.fish.live.App
import zyxd.fish.live.ui.activity.SplashActivity
import zyxd.fish.live.ui.video.TRTCCalling
import zyxd.fish.live.ui.video.TRTCCallingImpl
import zyxd.fish.live.utils.AppInit
import zyxd.fish.live.utils.OaidUtil

object InitSdkPlat {
    /**
     * Log prefix shared by every log line this object writes.
     */
    private val TAG = "InitSdkPlat_sdk_初始化："
    /**
     * Created lazily by initSCall and then returned on every later call.
     */
    private var sCall: TRTCCalling? = null

    /**
     * 防重复初始化控制变量
     * 
     * 功能说明: 防止SDK初始化逻辑在短时间内重复执行 
     * 
     * 处理内容: 
     *   1. 记录上次初始化的时间戳，防止快速重复调用 
     *   2. 为防抖策略提供时间判断依据 
     */
    private var lastInitTime: Long = 0

    /** 
     * 标记是否已初始化头条SDK
     * 
     * 功能说明: 标记头条转换SDK是否已完成初始化 
     * 
     * 处理内容: 
     *   1. 防止头条SDK被重复初始化 
     *   2. 在头条SDK初始化成功后设置为true 
     *   3. 初始化失败时重置为false 
     */
    private var hasInitTouTiao = false

    /**
     * Guards only the after-privacy conversion path; the other path uses hasInitTouTiao instead.
     */
    private val touTiaoInitGate = SdkInitGate()

    /**
     * 初始化SDK的公共方法
     *
     * 功能说明: 
     *   该方法是SDK初始化的统一入口。 
     *   方法内置了防抖机制(3秒内不重复执行)，防止短时间内重复初始化。 
     *   其他SDK在后台线程初始化。
     *
     * 处理内容: 
     *   1. 实现3秒内的防抖逻辑，防止短时间内重复执行 
     *   2. 更新上次初始化时间戳 
     *   3. 不为审核模式时初始化友盟，mode=0时再初始化看门犬SDK 
     *   4. 在后台线程初始化其他SDK
     *
     * @param context 上下文对象，用于SDK初始化
     * @param mode 初始化模式，0时初始化看门犬SDK
     */
    fun init(context: Context, mode: Int) {
        // 检查距离上次初始化是否已超过3秒，防止短时间内重复初始化
        if (lastInitTime != 0L) {
            // Example: an accepted call at 10000 ms followed by one at 12000 ms gives 2000 < 3000
            // and returns. A call at 14000 ms passes and moves the mark to 14000, so the window
            // counts from the last accepted call, not the last attempt.
            if (System.currentTimeMillis() - lastInitTime < 3 * 1000L) {
                // 距离上次初始化已经小于3秒，直接返回不执行任何操作
                return
            } else {
                // 满足3秒间隔条件，更新当前时间戳再执行初始化操作
                lastInitTime = System.currentTimeMillis()
            }
        }
        // True only on the very first call, because every later call has either returned above or
        // already moved the mark.
        if (lastInitTime == 0L) {
            // 首次初始化，记录当前时间戳
            lastInitTime = System.currentTimeMillis()
        }
        initTendinsvSdk()
        // 在后台线程初始化其他SDK，避免阻塞主线程
        Thread(Runnable {
            // 非审核模式下初始化追踪相关SDK
            if (!AppInit.isCheckServer()) {
                // initUm also installs the crash handler, so crash reporting is skipped in
                // check-server mode as well.
                initUm(context)
                // mode为0时初始化看门犬SDK
                if (mode == 0) initWatchMan()
            }
            // The steps below run in this order on the same thread whatever the mode; initWeChat,
            // initHttpCache and initTrackerPoint catch their own exceptions, so a failure in them
            // does not stop the later steps.
            initWeChat(context)

            // 初始化HTTP缓存
            initHttpCache()
            // 初始化追踪点
            initTrackerPoint()
            // 初始化通知
            initNotify()
            // 初始化呼叫
            initCalling()
            // 初始化页面生命周期
            initPageLiftCycle()
            // 初始化呼叫事件类型
            initCallEventType()
            initGDT()
        }).start()
    }

    fun initSCall(context: Context) : TRTCCalling {
        try {
            if (sCall == null) {
                synchronized(InitSdkPlat::class.java) {
                    // Built with the context passed on the first successful call; later calls
                    // ignore their context.
                    sCall = TRTCCallingImpl(context)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sCall!!
    }

    /**
     * 初始化广点通(GDT)广告SDK
     *
     * 功能说明: 
     *   通过GDTManager初始化广点通广告SDK
     */
    fun initGDT() {
        LogUtil.d(TAG, "initGDT")
        // Uses the application context from App rather than any context a caller might hold.
        GDTManager.tryInit(App.context)
    }

    private fun initHttpCache() {
        try {
            SVGACache.onCreate(App.context, SVGACache.Type.FILE)
            val httpCacheDir = File(App.context.applicationContext.cacheDir, "http")
            // 128 * 1024 * 1024 = 134,217,728 bytes, which still fits in an Int before widening to
            // Long.
            val httpCacheSize = (128 * 1024 * 1024).toLong() // 128 MB
            // Installs the process-wide response cache under cacheDir/http, which
            // HttpURLConnection requests then use.
            HttpResponseCache.install(httpCacheDir, httpCacheSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initWeChat(context: Context) {
        try {
            LogUtil.d(TAG, "initWeChat")
            //微信登录
            WxAgent.init(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initUm(context: Context) {
        try {
            LogUtil.d(TAG, "initUm")
            //友盟SDK
            TrackAgent.initUm()
            OaidUtil.initByUm(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //程序崩溃日志收集
        initCrash()
    }

    /**
     * 头条归因相关
     */
    fun initTouTiaoGuiYin() {
        // 头条登录场景由 initTouTiaoGuiYinAfterPrivacy 负责初始化
        if (ConfigValue.isToutiaoToLogin()) return
        try {
            // Set only after BDConvert.init returns, so any call after a success does nothing.
            if (hasInitTouTiao) {
                return
            }
            val activity = ZyBaseAgent.getActivity()
            // While the current activity counts as finished, the method reschedules itself on the
            // shared handler every 1000 ms until an activity is usable.
            if (!AppUtils.isPageFinish(activity)) {
                LogUtil.d(TAG, "initTouTiaoGuiYin")
                val config = BDConvertConfig()
                config.setEnableLog(false)
                val app = KBaseAgent.application
                BDConvert.init(app, config, activity)
                hasInitTouTiao = true
            } else {
                ZyBaseAgent.HANDLER.postDelayed({ initTouTiaoGuiYin() }, 1000L)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Clearing the flag lets a later call try again after a failed init.
            hasInitTouTiao = false
        }
    }

    /**
     * 隐私同意后初始化头条归因（头条登录场景）
     * 非主线程调用时切回主线程执行。
     */
    fun initTouTiaoGuiYinAfterPrivacy(activity: Activity) {
        // Opposite condition to initTouTiaoGuiYin, so only one of the two paths runs for a given
        // config.
        if (!ConfigValue.isToutiaoToLogin()) return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posts itself to the main handler, so the checks below always run on the main
            // thread.
            ZyBaseAgent.HANDLER.post { initTouTiaoGuiYinAfterPrivacy(activity) }
            return
        }
        if (AppUtils.isPageFinish(activity)) return
        // 用 SdkInitGate 统一门控，防止重复 init
        if (!touTiaoInitGate.tryStart()) return
        try {
            LogUtil.d(TAG, "initTouTiaoGuiYinAfterPrivacy")
            val config = BDConvertConfig()
            config.setEnableLog(false)
            BDConvert.init(activity.application, config, activity)
            touTiaoInitGate.markSucceeded()
        } catch (e: Exception) {
            e.printStackTrace()
            // Reports the failure to the gate; whether a later attempt may start then depends on
            // SdkInitGate.
            touTiaoInitGate.markFailed()
        }
    }

    private fun initNotify() {
        MyNotifyManager.setCallBackObj { `object`: Any? ->
            val msgPushInfo = `object` as ImMsgPushInfo
            // Each pushed message object is cast to ImMsgPushInfo and shown as a system
            // notification.
            MyNotify.showNotification(KBaseAgent.context, msgPushInfo)
        }
    }

    private fun initCalling() {
        IMsgManager.setCallBackObj { `object`: Any? ->
            val msgPushInfo = `object` as ImMsgPushInfo
        }
    }

    private fun initCallEventType() {
    }

    private fun initPageLiftCycle() {
        // Every page callback triggers a call-state check; the payload is ignored.
        PageManager.setCallback { `object`: Any? ->
            MyNotify.checkCallState()
        }
    }

    private fun initTrackerPoint() {
        try {
            val trackConfig = TrackConfiguration()
            // Selects the REAL_TIME upload category before TrackerPoint.init receives the
            // configuration.
            trackConfig.setUploadCategory(UploadCategory.REAL_TIME.value)
            TrackerPoint.init(trackConfig)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initWatchMan() {
        LogUtil.d(TAG, "initWatchMan")
        // Reached only when init ran with mode 0 outside check-server mode.
        YiDunHelper.init()
    }

    private fun initTendinsvSdk() {

    }

    fun initShenCe() {

    }

    private fun initCrash() {
        try {
            // Configures the crash screen to show error details and a restart button that opens
            // SplashActivity, with 2000 ms as the minimum time between crashes.
            CrashConfig.Builder.create()
                .backgroundMode(0)
                .enabled(true)
                .showRestartButton(true)
                .showErrorDetails(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.app_icon)
                .restartActivity(SplashActivity::class.java)
                .apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化阿里云实人认证SDK
     *
     * 功能说明: 
     *   1. 初始化阿里云实人认证SDK服务
     *   2. 用于用户身份验证功能
     *
     * 处理内容: 
     *   1. 安装并初始化ZIMFacade SDK
     *   2. 提供实人认证功能支持
     *
     * 实现方式: 
     *   1. 使用ZIMFacade.install()方法初始化SDK
     *   2. 传入应用上下文完成SDK安装
     */
    fun initAliAuthSDK() {
        try {
            // With no application set, installation is skipped; any exception is printed with its
            // stack trace.
            if (KBaseAgent.application != null) {
                LogUtil.d(TAG, "initAliAuthSDK")
                ZIMFacade.install(KBaseAgent.application)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

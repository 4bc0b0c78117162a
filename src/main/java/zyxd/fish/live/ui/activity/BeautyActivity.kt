/*
 * Shows a camera preview through a Tencent live pusher and lets three seek bars adjust its beauty,
 * whitening and ruddy levels while it runs. initView builds the push config from the levels stored
 * in CacheData, attaches it and only then starts the preview, so the first frames already use the
 * saved filter. Each bar writes its progress back to CacheData before applying it, so the chosen
 * values outlive this screen. onDestroy stops the preview.
 */
package zyxd.fish.live.ui.activity

import android.util.Log
import android.widget.SeekBar
import com.tencent.rtmp.TXLivePushConfig
import com.tencent.rtmp.TXLivePusher
import zyxd.fish.live.R
import zyxd.fish.live.base.BaseActivity
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.utils.AppUtil

class BeautyActivity : BaseActivity() {
    /**
     * Lazy, so the pusher is first built inside initView, after the activity exists, and onDestroy
     * reuses that same instance.
     */
    private val mLivePusher by lazy { TXLivePusher(this) }
    private val mLivePushConfig by lazy { TXLivePushConfig() }
    override fun attachLayoutRes(): Int {
        return R.layout.beauty_layout_two
    }

    override fun initView() {
        AppUtil.initBackView(this, "美颜设置", 0, true, null)
        mLivePushConfig.setAutoAdjustBitrate(true)
        mLivePushConfig.setConnectRetryCount(9)
        mLivePushConfig.setBeautyFilter(
            CacheData.beautyLevel,
            CacheData.beautyWhite,
            CacheData.beautyRuddy
        )
        // The config must be assigned before startCameraPreview, otherwise the preview would start
        // without the cached filter values.
        mLivePusher.config = mLivePushConfig
        mLivePusher.startCameraPreview(findViewById(R.id.pusher_tx_cloud_view))
        val softProcess: SeekBar = findViewById(R.id.beauty_soft_process)
        softProcess.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                // The value is stored first so the next BeautyActivity starts with it; the
                // from-user flag is ignored, so changes made from code are saved too.
                CacheData.beautyLevel = p1
                mLivePusher.beautyManager.setBeautyLevel(CacheData.beautyLevel)
                Log.e("beautyss", p1.toString())
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
        val whiteProcess: SeekBar = findViewById(R.id.white_beauty_process)
        whiteProcess.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                CacheData.beautyWhite = p1
                mLivePusher.beautyManager.setWhitenessLevel(CacheData.beautyWhite)
                Log.e("beautyss", p1.toString())
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
        val rosyProcess: SeekBar = findViewById(R.id.white_rosy_process)
        rosyProcess.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, p1: Int, p2: Boolean) {
                CacheData.beautyRuddy = p1
                mLivePusher.beautyManager.setRuddyLevel(CacheData.beautyRuddy)
                Log.e("beautyss", p1.toString())
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
    }

    override fun initData() {

    }

    override fun start() {

    }

    override fun onDestroy() {
        mLivePusher.stopCameraPreview(true)
        super.onDestroy()
    }

}

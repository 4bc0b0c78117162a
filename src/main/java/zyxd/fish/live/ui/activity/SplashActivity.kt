/*
 * Shows a full-screen cropped image, then after 1500 ms opens the login page and finishes itself;
 * the delayed step is posted on the app-wide handler, so onDestroy removes it.
 */
package zyxd.fish.live.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.callenia.baselibrary.utils.ZyBaseAgent
import com.syvadex.hl.R

/**
 * The launcher: shows the splash image, then the login page.
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Kept in a field so the very same Runnable instance can be removed from the handler in
     * onDestroy.
     */
    private val openLogin = Runnable {
        startActivity(Intent(this, LoginActivityTwo::class.java))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(R.mipmap.splash_bg)
        })
        ZyBaseAgent.HANDLER.postDelayed(openLogin, 1500)
    }

    override fun onDestroy() {
        super.onDestroy()
        ZyBaseAgent.HANDLER.removeCallbacks(openLogin)
    }
}

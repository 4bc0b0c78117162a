package zyxd.fish.live

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import zyxd.fish.live.ui.activity.LoginActivityTwo
import zyxd.fish.live.ui.activity.PhoneLoginThree
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchTest : AppTest() {
    fun shot(a: Activity, name: String) {
        val root = a.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        FileOutputStream(File("/tmp/shots/$name.png")).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.visibility == View.VISIBLE && v.text.isNotEmpty()) out.add(v.javaClass.simpleName + ":" + v.text)
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun flow() {
        val login = Robolectric.buildActivity(LoginActivityTwo::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shot(login, "1-login")
        println("LOGIN: " + texts(login.window.decorView))
        val d = ShadowDialog.getLatestDialog()
        println("DIALOG: " + d + " " + (d?.window?.decorView?.let { texts(it) }))
        d!!.findViewById<View>(com.syvadex.hl.R.id.agreementAgree)?.performClick() ?: println("no agree id")
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(com.syvadex.hl.R.id.loginByPhoneNormal).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        var next = shadowOf(app).nextStartedActivity
        println("NEXT: $next")
        while (next != null && next.component?.className != PhoneLoginThree::class.java.name) { println("skip $next"); next = shadowOf(app).nextStartedActivity }
        val phone = Robolectric.buildActivity(PhoneLoginThree::class.java, next).setup().get()
        shot(phone, "2-phone")
        println("PHONE: " + texts(phone.window.decorView))
        phone.findViewById<EditText>(com.syvadex.hl.R.id.loginPhoneInput).setText("13800138000")
        phone.findViewById<View>(com.syvadex.hl.R.id.loginPhoneSendCodeBt).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val code = server.accounts.verifyCodeOf("13800138000")
        println("CODE: $code")
        phone.findViewById<EditText>(com.syvadex.hl.R.id.loginPhoneCodeInput).setText(code)
        phone.findViewById<View>(com.syvadex.hl.R.id.loginPhoneCommitBg).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        println("TOAST: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        next = shadowOf(app).nextStartedActivity
        while (next != null && next.action != null) { println("skip $next"); next = shadowOf(app).nextStartedActivity }
        println("AFTER LOGIN: $next finishing=${phone.isFinishing} uid=${zyxd.fish.live.data.CacheData.mUserId}")
        val reg = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shot(reg, "3-register")
        println("REG: " + texts(reg.window.decorView))
    }
}

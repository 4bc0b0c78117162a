/*
 * Walks the login flow one activity at a time. Each test builds an activity with Robolectric and
 * clicks its views; nextScreen reads which activity the app asked to start, and open builds that
 * one from the same intent. phoneLogin reads the issued code from the test server's accounts, so
 * it works for any number. Tests that request a code end with countdownEnds so no resend timer is
 * left pending, and results are checked through CacheData and the server's account records.
 */
package zyxd.fish.live.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zyxd.fish.live.App
import zyxd.fish.live.AppTest
import zyxd.fish.live.data.CacheData
import zyxd.fish.live.ui.activity.CodeLoginActivity
import zyxd.fish.live.ui.activity.GenderActivity
import zyxd.fish.live.ui.activity.HomeActivity
import zyxd.fish.live.ui.activity.LoginActivityTwo
import zyxd.fish.live.ui.activity.MyVerifyPage
import zyxd.fish.live.ui.activity.PhoneLoginThree
import zyxd.fish.live.ui.activity.WebAgentActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the main-looper tasks already due, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the get-code countdown run out, so the next page may ask for a code again. */
    private fun countdownEnds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))

    /** The next screen the app opened, past the permission requests. */
    private fun nextScreen(): Intent? {
        // Started intents that have no component, such as permission requests, are skipped;
        // returns null once the queue is empty.
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.component == null) next = shadowOf(app).nextStartedActivity
        return next
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T {
        // Fails the test if the app started an activity other than the expected one.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    private fun openLoginAndAgree(): LoginActivityTwo {
        val login = Robolectric.buildActivity(LoginActivityTwo::class.java).setup().get()
        idle()
        // Accepts the agreement dialog the login page shows when it starts.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agreementAgree).performClick()
        idle()
        return login
    }

    private fun phoneLogin(phone: String): Intent? {
        val page = Robolectric.buildActivity(PhoneLoginThree::class.java).setup().get()
        page.findViewById<EditText>(R.id.loginPhoneInput).setText(phone)
        page.findViewById<View>(R.id.loginPhoneSendCodeBt).performClick()
        idle()
        // Types the code the server issued for this phone, so the login succeeds whether or not
        // the account already exists.
        page.findViewById<EditText>(R.id.loginPhoneCodeInput).setText(server.accounts.verifyCodeOf(phone))
        page.findViewById<View>(R.id.loginPhoneCommitBg).performClick()
        idle()
        // Moves the clock 61 seconds so the countdown ends before the started screen is read.
        countdownEnds()
        return nextScreen()
    }

    @Test
    fun loginPageAgreementLinksAndButtons() {
        val login = openLoginAndAgree()
        assertTrue(CacheData.isAgree)
        assertTrue(CacheData.hasSelectAgreement)

        login.findViewById<View>(R.id.loginUserAgreement).performClick()
        // The user-agreement link opens WebAgentActivity with web_type 2.
        assertEquals(2, open(nextScreen()!!, WebAgentActivity::class.java).intent.getIntExtra("web_type", 0))

        // This machine has no WeChat: the SDK says so once the SDKs have started.
        while (runCatching { App.mWxApi }.isFailure) Thread.sleep(20)
        // App.mWxApi throws until SDK start-up has set it, so the loop above waits for that before
        // the WeChat button is tapped.
        login.findViewById<View>(R.id.loginByWxNormal).performClick()
        assertEquals("您还未安装微信客户端!", ShadowToast.getTextOfLatestToast())

        login.findViewById<View>(R.id.loginByPhoneNormal).performClick()
        idle()
        open(nextScreen()!!, PhoneLoginThree::class.java)
    }

    @Test
    fun refusingTheAgreementLeavesTheApp() {
        val login = Robolectric.buildActivity(LoginActivityTwo::class.java).setup().get()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agreementDisagree).performClick()
        idle()
        // Refusing the agreement finishes the login activity.
        assertTrue(login.isFinishing)
    }

    @Test
    fun phoneNumberAndCodeAreChecked() {
        val page = Robolectric.buildActivity(PhoneLoginThree::class.java).setup().get()
        val phone = page.findViewById<EditText>(R.id.loginPhoneInput)
        val code = page.findViewById<EditText>(R.id.loginPhoneCodeInput)
        val send = page.findViewById<View>(R.id.loginPhoneSendCodeBt)
        send.performClick()
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast())
        // A seven-digit number fails the format check.
        phone.setText("1380013")
        send.performClick()
        assertEquals("电话号码格式错误", ShadowToast.getTextOfLatestToast())

        phone.setText("13900000001")
        page.findViewById<View>(R.id.loginPhoneCommitBg).performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        send.performClick()
        idle()
        // Chooses a code that is sure to differ from the issued one: 000000, or 111111 if 000000
        // happens to be the issued code.
        code.setText("000000".takeIf { it != server.accounts.verifyCodeOf("13900000001") } ?: "111111")
        page.findViewById<View>(R.id.loginPhoneCommitBg).performClick()
        idle()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // A rejected code leaves CacheData without a user id.
        assertEquals(0L, CacheData.mUserId)
        countdownEnds()
    }

    @Test
    fun aCodeDigitErasedOnTheCodePageIsNotSent() {
        val phone = "13900000005"
        call("user/code", "", "b" to phone)
        val page = Robolectric.buildActivity(CodeLoginActivity::class.java,
            Intent(app, CodeLoginActivity::class.java).putExtra("phone", phone)).setup().get()
        val boxes = page.findViewById<ViewGroup>(R.id.phoneVerifyParent)
        val box = { i: Int -> boxes.getChildAt(i).findViewById<EditText>(R.id.phoneLoginCode) }
        server.accounts.verifyCodeOf(phone).forEachIndexed { i, digit -> box(i).setText(digit.toString()) }
        // Clears the sixth box after all the digits were typed, so the code entered is one digit
        // short.
        box(5).setText("")
        page.findViewById<View>(R.id.phoneLoginBt).performClick()
        idle()
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertEquals(0L, CacheData.mUserId)
        countdownEnds()
    }

    @Test
    fun newAccountRegistersThenKnownAccountGoesHome() {
        // A phone with no account goes to GenderActivity but is already logged in, with a user id,
        // token and account set.
        val register = open(phoneLogin("13900000002")!!, GenderActivity::class.java)
        assertTrue(CacheData.mUserId != 0L)
        assertTrue(CacheData.mToken.isNotEmpty())
        assertEquals("13900000002", CacheData.account)

        // With no avatar picked, the girl choice is refused with a toast, while the boy choice
        // goes on to home.
        register.findViewById<View>(R.id.registerGenderGirl2).performClick()
        register.findViewById<View>(R.id.registerNextParent).performClick()
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast())
        register.findViewById<View>(R.id.registerGenderBoy2).performClick()
        register.findViewById<View>(R.id.registerNextParent).performClick()
        idle()
        open(nextScreen()!!, HomeActivity::class.java)
        // The gender step marks the account registered on the server.
        assertTrue(server.accounts.account(CacheData.mUserId).registered)

        // The same phone again: straight home.
        open(phoneLogin("13900000002")!!, HomeActivity::class.java)
    }

    @Test
    fun cachedLoginIsForwardedHome() {
        phoneLogin("13900000003")
        // Set after a real login, so the login page, on start, forwards straight to HomeActivity.
        CacheData.isLogin = true
        Robolectric.buildActivity(LoginActivityTwo::class.java).setup()
        idle()
        assertEquals(HomeActivity::class.java.name, nextScreen()!!.component!!.className)
    }

    @Test
    fun unverifiedAccountGoesToTheVerifyPage() {
        // Only the account is cached, with no login, and the login page then forwards to
        // MyVerifyPage, whose container must get filled.
        CacheData.account = "13900000004"
        Robolectric.buildActivity(LoginActivityTwo::class.java).setup()
        idle()
        val verify = open(nextScreen()!!, MyVerifyPage::class.java)
        assertTrue(verify.findViewById<ViewGroup>(R.id.myVerifyContainer).childCount > 0)
    }
}

/*
 * End-to-end Robolectric tests of the verification centre for a woman's account. Each test logs
 * in, opens home, launches the centre through LoginManger code 2, and then opens one of its two
 * rows. Row 0 leads to real-name verification and row 1 to the real-person web page. The helpers
 * tap, fill and pick drive RealNameVerifyWomanActivity through its checks and photo uploads. After
 * each run the centre's rows, or MyVerifyPage, are read to see the state the flow left behind.
 */
package zyxd.fish.live.verify

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.syvadex.hl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import zyxd.fish.live.AppTest
import zyxd.fish.live.manager.LoginManger
import zyxd.fish.live.ui.activity.HomeActivity
import zyxd.fish.live.ui.activity.MyRealPersonVerifyWebView
import zyxd.fish.live.ui.activity.MyVerifyPage
import zyxd.fish.live.ui.activity.RealNameVerifyWomanActivity
import zyxd.fish.live.ui.activity.VerifyCentrePage
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class VerifyTest : AppTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The id number that the flow accepts for 王丽; changing its last digit, as the first test does,
     * produces the mismatch error.
     */
    private val idNumber = "110105199003070025"

    /** A woman's verification centre, opened from home as LoginManger's code 2 opens it. */
    private fun openCentre(): ActivityController<VerifyCentrePage> {
        logIn(0)
        val home = openHome()
        // The home tab loads the switches through the home page's helper; its tab is not in this build.
        home.homeInitHelper
        LoginManger.startActivity(home, 2, false)
        // The centre is built from the intent LoginManger just started, so it gets that intent's
        // extras; idling afterwards lets its loading finish before the rows are read.
        return Robolectric.buildActivity(VerifyCentrePage::class.java, shadowOf(app).nextStartedActivity).setup().also { idle() }
    }

    private fun rows(centre: VerifyCentrePage) = texts(centre.findViewById(R.id.simplePageContent))

    /**
     * Clicks the row-th child of the first child of the content view and returns the activity that
     * the click started.
     */
    private fun open(row: Int, centre: VerifyCentrePage): Intent {
        ((centre.findViewById<ViewGroup>(R.id.simplePageContent).getChildAt(0) as ViewGroup).getChildAt(row)).performClick()
        return shadowOf(app).nextStartedActivity
    }

    private fun RealNameVerifyWomanActivity.tap(view: View) {
        // Work still pending settles before the click, and the click's own result is idled through
        // afterwards.
        idle(2)
        view.performClick()
        idle()
    }

    private fun RealNameVerifyWomanActivity.fill(name: String, id: String) {
        // Only sets the two inputs; nothing is checked until realNameNext is tapped.
        binding.realNameInput.setText(name)
        binding.cardNumberInput.setText(id)
    }

    private fun RealNameVerifyWomanActivity.pick(side: View, picture: File) {
        // The gallery ignores a second opening within 800 ms of the wall clock.
        Thread.sleep(800)
        tap(side)
        // The picker's result carries one LocalMedia whose path is the given file.
        val pick = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { path = picture.path })))
        // Compressed on a coroutine, then stored with the server from the main thread.
        val sides = { listOf(localPersonPath, localGuoHuiPath).count { it.isNotEmpty() } }
        // Counting the sides already stored before the pick makes the second pick wait for the
        // second path, not just any path; the loop gives up silently after 100 rounds of about 100
        // ms.
        val before = sides()
        for (i in 0 until 100) { idle(); if (sides() > before) break; Thread.sleep(100) }
    }

    @Test
    fun aWomanVerifiesWithHerIdPhotosAndTheStateShowsUnderReview() {
        val centre = openCentre()
        assertEquals(listOf("实名认证：未认证", "真人认证：未认证"), rows(centre.get()))
        val page = Robolectric.buildActivity(RealNameVerifyWomanActivity::class.java, open(0, centre.get())).setup().get()
        // With the agreement ticked and both fields empty, the first check to fail is the name,
        // which shows as a toast.
        page.tap(page.binding.realNameAgreeCheckIcon)
        page.tap(page.binding.realNameNext)
        assertEquals(page.getString(R.string.real_name_error), ShadowToast.getTextOfLatestToast())
        page.fill("王丽", "")
        page.tap(page.binding.realNameNext)
        // With a name but no id number, the error shows inline under the card field instead of in
        // a toast.
        assertEquals(page.getString(R.string.real_card_null), page.binding.cardError.text.toString())
        page.tap(page.binding.realPhotoAgreeText)
        page.fill("王丽", "110105199003070026")
        page.tap(page.binding.realNameNext)
        assertEquals("身份证号码与姓名不匹配", page.binding.cardError.text.toString())
        page.fill("王丽", idNumber)
        page.tap(page.binding.realNameNext)
        // A valid name and id lead on to the photo step.
        assertEquals(View.VISIBLE, page.binding.cardLl.visibility)

        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES")
        val picture = File(page.cacheDir, "card.png")
        // A 60×40 PNG in the cache directory serves as both the portrait side and the emblem side.
        picture.outputStream().use { Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        page.pick(page.binding.cardPortraitUploadArea, picture)
        page.tap(page.binding.realNameSubmit)
        // Submitting with only the portrait side refused until the emblem side is also picked.
        assertEquals("请上传证件国徽面", ShadowToast.getTextOfLatestToast())
        page.pick(page.binding.cardEmblemUploadArea, picture)
        page.tap(page.binding.realNameSubmit)
        assertTrue(page.isFinishing)

        // Pausing and resuming the centre makes it load the state again, so the row now shows the
        // submission as under review.
        centre.pause().resume()
        idle()
        assertEquals("实名认证：审核中", rows(centre.get())[0])
        // LoginManger code 12 opens MyVerifyPage, which must show the same under-review state.
        LoginManger.startActivity(centre.get(), 12, false)
        val verifyPage = Robolectric.buildActivity(MyVerifyPage::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("审核中", verifyPage.findViewById<TextView>(R.id.mineVerifyRealNameState).text.toString())
    }

    @Test
    fun theFaceCheckFailsWithoutTheServiceAndLeadsBackToTheCentre() {
        val centre = openCentre()
        val page = Robolectric.buildActivity(RealNameVerifyWomanActivity::class.java, open(0, centre.get())).setup().get()
        page.tap(page.binding.realNameAgreeCheckIcon)
        page.fill("王丽", idNumber)
        // Without the tap on realPhotoAgreeText that the first test makes, the valid name and id
        // go to the face check rather than the photo step; the face check fails here and the
        // result panel shows instead.
        page.tap(page.binding.realNameNext)
        assertEquals(View.VISIBLE, page.binding.realNameResultLl.visibility)
        assertEquals("认证失败", page.binding.realNameApprove.text.toString())
        assertEquals("系统错误", ShadowToast.getTextOfLatestToast())
        page.tap(page.binding.realNameIKnow)
        // Closing the failure result finishes the page and leaves the centre's real-name row
        // unverified.
        assertTrue(page.isFinishing)
        assertEquals("实名认证：未认证", rows(centre.get())[0])
    }

    @Test
    fun theRealPersonPageLoadsFromTheServerAndItsBridgeGoesHome() {
        val centre = openCentre()
        val page = Robolectric.buildActivity(MyRealPersonVerifyWebView::class.java, open(1, centre.get())).setup().get()
        // Walks the view tree level by level from the decor view; the sequence ends at the first
        // level with no children, and single() requires exactly one WebView in the page.
        val web = generateSequence(listOf<View>(page.window.decorView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<WebView>().single()
        val url = shadowOf(web).lastLoadedUrl
        // The loaded page's source must call the bridge named android, the same name that is
        // looked up below.
        assertTrue(URL(url).readText().contains("android.jumpToHomePage()"))
        // A link to Alipay, which this phone lacks, sends the user to get it.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=20000067")
        assertEquals("https://d.alipay.com", shadowOf(app).nextStartedActivity.dataString)
        val bridge = shadowOf(web).getJavascriptInterface("android")
        // The bridge is invoked by reflection because its type is known only as Object here;
        // calling it must start HomeActivity and finish the page.
        bridge.javaClass.getMethod("jumpToHomePage").invoke(bridge)
        idle(1)
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(page.isFinishing)
    }
}

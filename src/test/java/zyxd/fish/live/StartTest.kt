/*
 * Starts the app the way the launcher does and checks the first screen and the router. The first
 * test resolves the package's launch intent, expects SplashActivity, and builds it with that
 * intent. It compares the shown image's bitmap with the splash_bg mipmap, then draws the whole
 * window into a PNG and prints where it went. The second checks that TheRouter hands out the app's
 * services and that the recharge route starts RechargeCenterActivity. Native graphics mode makes
 * drawing and bitmap comparison use real pixels.
 */
package zyxd.fish.live

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.daltavia.module_riches.activity.RechargeCenterActivity
import com.daltavia.pins_common.router.service.IAppService
import com.daltavia.pins_common.router.service.IChatRoomService
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import zyxd.fish.live.router.AppModuleService
import zyxd.fish.live.ui.activity.SplashActivity
import java.io.File
import java.io.FileOutputStream

/** The app's start, as Android does it; also the README's start command, which prints the first screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {

    @Test
    fun launcherShowsTheSplashImage() {
        val app = RuntimeEnvironment.getApplication() as App
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Assumes the content root's first child is the splash ImageView.
        val image = content.getChildAt(0) as ImageView
        val shown = (image.drawable as BitmapDrawable).bitmap
        val expected = (app.getDrawable(com.syvadex.hl.R.mipmap.splash_bg) as BitmapDrawable).bitmap
        // sameAs compares size, config and pixels, so a resized or re-encoded image fails.
        assertTrue(shown.sameAs(expected))

        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the window has zero width or
        // height.
        val shot = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // A relative path, resolved against the working directory; the target folder must already
        // exist or the stream fails.
        val file = File("target/start.png")
        // PNG is lossless, so the quality of 100 has no effect.
        FileOutputStream(file).use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("First screen: ${activity.javaClass.simpleName}, showing ${app.resources.getResourceName(com.syvadex.hl.R.mipmap.splash_bg)}; picture at ${file.absolutePath}")
    }

    @Test
    fun theRouterHandsOutServicesAndRoutes() {
        assertTrue(TheRouter.get(IAppService::class.java) is AppModuleService)
        // Only checks that some IChatRoomService is registered, not which class.
        assertTrue(TheRouter.get(IChatRoomService::class.java) != null)

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        TheRouter.build("/riches/RechargeCenterActivity").navigation(activity)
        // Takes the latest intent the activity started off its queue.
        val next: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(RechargeCenterActivity::class.java.name, next.component!!.className)
    }
}

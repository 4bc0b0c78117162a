/*
 * A base screen whose onCreate sets the layout from attachLayoutRes, registers with the default
 * EventBus when the class has a public @Subscribe method, then calls initData, initView and start
 * in that order. Its loading dialog holds only a ProgressBar, can't be cancelled by the user and
 * is built on first use; onDestroy unregisters and dismisses it.
 */
package zyxd.fish.live.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference

/**
 * A screen: its layout, then initData, initView and start. A screen with @Subscribe methods gets
 * EventBus events while it exists.
 */
abstract class BaseActivity : AppCompatActivity() {

    val weakContext: WeakReference<Context> by lazy { WeakReference<Context>(this) }

    /** The loading indicator. */
    val dialog: Dialog by lazy {
        Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
        }
    }

    protected abstract fun attachLayoutRes(): Int

    abstract fun initData()

    abstract fun initView()

    abstract fun start()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(attachLayoutRes())
        // javaClass.methods lists only public methods, inherited ones included, so a private
        // @Subscribe method does not lead to registration; the isRegistered check keeps a second
        // register call from throwing.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) } &&
            !EventBus.getDefault().isRegistered(this)
        ) {
            EventBus.getDefault().register(this)
        }
        initData()
        initView()
        start()
    }

    fun showLoadingDialog() {
        if (!isFinishing) dialog.show()
    }

    fun hideLoadingDialog() {
        dialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Reading dialog here builds it through the lazy delegate even if it was never shown.
        dialog.dismiss()
    }
}

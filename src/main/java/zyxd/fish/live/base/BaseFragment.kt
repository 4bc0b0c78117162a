/*
 * A base page that inflates attachLayoutRes without attaching it to the container, runs initView
 * once the view exists and runs lazyLoad on the first resume after each view creation. Its user
 * fields read CacheData on each access instead of holding copies. A loading dialog with a
 * ProgressBar above a text line is built on the first showLoadingDialog and reused after that.
 */
package zyxd.fish.live.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import zyxd.fish.live.data.CacheData

/**
 * A page: its layout, then initView; lazyLoad the first time it is shown.
 */
abstract class BaseFragment : Fragment() {
    private var loaded = false
    private var loadingDialog: Dialog? = null
    private var loadingText: TextView? = null

    val mUserId: Long get() = CacheData.mUserId
    val mSex: Int get() = CacheData.mSex
    val mAvatar: String get() = CacheData.mAvatar
    val mNick: String get() = CacheData.mNick
    val mOssPath: String? get() = CacheData.mOssPath
    val iscall: Boolean get() = CacheData.iscall
    val isanswer: Boolean get() = CacheData.isanswer
    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    val weakContext: Context get() = requireContext()

    abstract fun attachLayoutRes(): Int

    abstract fun initView()

    abstract fun lazyLoad()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(attachLayoutRes(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // loaded makes later resumes of the same view skip lazyLoad; onDestroyView clears it, so a
        // rebuilt view loads again.
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
        loadingDialog?.dismiss()
    }

    fun setDialogText(text: String) {
        // Does nothing until showLoadingDialog has created loadingText.
        loadingText?.text = text
    }

    fun showLoadingDialog() {
        val dialog = loadingDialog ?: Dialog(requireContext()).also { d ->
            val text = TextView(d.context).also { loadingText = it }
            d.setContentView(LinearLayout(d.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(ProgressBar(context))
                addView(text)
            })
            loadingDialog = d
        }
        dialog.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }
}

/*
 * Shows a centered dialog holding one banner image that opens the banner's page when tapped.
 * newInstance builds it with the center style. setData must supply the banner before the view is
 * set up. initView then loads the image and wires both clicks. A tap on the image or the close
 * button dismisses it.
 */
package zyxd.fish.live.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.callenia.baselibrary.bean.banner
import com.daltavia.frame.utils.ktx.click
import com.daltavia.pins_common.base.BaseDialogFragment
import com.daltavia.pins_common.base.ConfigStyle
import com.daltavia.pins_common.utils.ImageLoaderUtils
import zyxd.fish.live.databinding.ThreexdjyDialogChatListSubsidyBinding
import zyxd.fish.live.mvp.presenter.GuideDialogPre

class ChatListSubsidyDialog : BaseDialogFragment() {

    private lateinit var binding: ThreexdjyDialogChatListSubsidyBinding

    private var banner: banner? = null

    override fun onCreateContentView(): LinearLayout {
        binding = ThreexdjyDialogChatListSubsidyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With no banner set, the dialog closes at once and initView stops here, so no image loads
        // and no clicks are wired.
        val temp = banner ?: return dismiss()
        temp.img?.let { ImageLoaderUtils.loadIcon(binding.ivImg, it) }
        binding.ivImg.click {
            banner?.let {
                GuideDialogPre().jumpPage(it.page, it.url, "", null)
                dismiss()
            }
        }

        binding.ivColse.click {
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun lazyLoad() {

    }

    /**
     * Returns the same dialog, so it can be chained after newInstance() before showing.
     */
    fun setData(banner: banner): ChatListSubsidyDialog {
        this.banner = banner
        return this
    }

    companion object {

        fun newInstance(): ChatListSubsidyDialog {
            val dlg = ChatListSubsidyDialog()
            dlg.setConfig(ConfigStyle.CENTER)
            return dlg
        }

    }

}

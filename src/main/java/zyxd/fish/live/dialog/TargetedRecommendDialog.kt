/*
 * Shows a centered dialog whose banner pages through the bean's recommendUserVoList. The page in
 * view sets the subtitle and price text, and it also picks the user for the video call. The
 * companion show sets bean and onShown before showing the dialog. initView reads bean while it
 * builds the banner, so bean must be set first. The call button calls the current page's userId
 * and then dismisses, and notifyShown hands the shown event to the caller at most once.
 */
package zyxd.fish.live.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.frame.utils.ktx.click
import com.daltavia.pins_common.base.BaseDialogFragment
import com.daltavia.pins_common.base.ConfigStyle
import com.daltavia.pins_imbase.bean.TargetedRecommendBean
import com.youth.banner.listener.OnPageChangeListener
import zyxd.fish.live.databinding.ThreexdjyDialogTargetedRecommendBinding
import zyxd.fish.live.manager.CallManager

/**
 * 定向推荐弹窗
 */
class TargetedRecommendDialog : BaseDialogFragment() {

    private var bean: TargetedRecommendBean? = null

    /**
     * Run once by notifyShown and then dropped; onDestroyView also drops it so the caller's lambda
     * is not kept after the view is gone.
     */
    private var onShown: (() -> Unit)? = null

    override val dialogWidth: Int = -1

    override fun onStart() {
        super.onStart()
        // 弹窗整体上移 40dp
        dialog?.window?.let { window ->
            val lp = window.attributes
            // A negative y offset moves the window up by 40dp from its centered position.
            lp.y = ArmsUtils.dp2px(-40)
            window.attributes = lp
        }
    }

    private var hasNotifiedShown = false

    override fun onCreateContentView(): Any {
        // binding is lateinit, so this must run before initView calls initBanner and initClick.
        binding = ThreexdjyDialogTargetedRecommendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initBanner()
        initClick()
    }

    private lateinit var binding: ThreexdjyDialogTargetedRecommendBinding

    private fun initBanner() {
        binding.banner
            .setBannerGalleryEffect(
                64,
                64,
                0,
                0.7f
            )
            .isAutoLoop(false)
            .addBannerLifecycleObserver(this)
            .setAdapter(TargetedRecommendBannerAdapter(bean?.recommendUserVoList), false)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int

                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateRecommendCopy(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        // With two or more entries the banner starts on index 1, e.g. three users show the second
        // one first; with zero or one entry the start item is left alone.
        val size = bean?.recommendUserVoList?.size ?: 0
        if (size >= 2) {
            binding.banner.setCurrentItem(1, false)
        }
        // Fills the text for the starting page directly, because no page selection has happened
        // yet.
        updateRecommendCopy(binding.banner.currentItem)
    }

    private fun updateRecommendCopy(position: Int) {
        // A null bean or list, or an index outside the list, leaves both texts unchanged.
        val item = bean?.recommendUserVoList?.getOrNull(position) ?: return
        binding.tvSubtitle.text = item.content
        // A price of "30" shows as "（30）"; a null or blank price sets the text to null.
        binding.tvGold.text = item.callPrice?.takeIf { it.isNotBlank() }?.let { "（$it）" }
    }

    private fun initClick() {
        binding.ivClose.click { dismiss() }

        binding.llCall.click {
            // currentItem is used directly as the list index, so the callee matches the text
            // shown; with no item there the tap does nothing.
            val item = bean?.recommendUserVoList?.getOrNull(binding.banner.currentItem) ?: return@click
            // When the host is not an AppCompatActivity, no call is made and the dialog stays
            // open.
            val activity = activity as? AppCompatActivity ?: return@click

            CallManager().callVideo(
                activity,
                item.userId,
                "定向推荐",
            )
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun lazyLoad() {
    }

    private fun notifyShown() {
        if (hasNotifiedShown) return
        hasNotifiedShown = true
        onShown?.invoke()
        onShown = null
    }

    override fun onDestroyView() {
        onShown = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "TargetedRecommendDialog"

        fun show(
            fm: FragmentManager,
            bean: TargetedRecommendBean?,
            onShown: () -> Unit,
            onDismiss: () -> Unit,
        ) {
            // A null bean returns before any dialog exists, so neither onShown nor onDismiss is
            // ever called.
            if (bean == null) return
            val dialog = TargetedRecommendDialog()
            val config = ConfigStyle.CENTER.apply {
                dimAmount = 0.7f
            }
            dialog.setConfig(config)
            dialog.bean = bean
            dialog.onShown = onShown
            // The first listener goes through notifyShown to keep the once-only rule; the second
            // forwards straight to onDismiss.
            dialog.setOnDialogListener(
                { dialog.notifyShown() },
                { onDismiss() },
            )
            dialog.show(fm, TAG)
        }
    }
}

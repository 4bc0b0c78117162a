/*
 * Asks the user to confirm handing a family to another member and sends the change-owner request
 * if they agree. newInstance stores the config and callback in fields. It applies a centered style
 * that ignores back presses and outside touches, so the buttons are the only way out. When the
 * view is created, setDialogInfo copies the config's avatar, name and content into the layout and
 * wires cancel, close and confirm. Each path ends in finishSelf, which dismisses the dialog and
 * reports 0 to the callback.
 */
package zyxd.fish.live.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.callenia.baselibrary.bean.ChangeGroupOwnerReq
import com.callenia.baselibrary.callback.CallbackInt
import com.callenia.baselibrary.extras.isNoEmpty
import com.callenia.baselibrary.utils.AppUtils
import com.callenia.baselibrary.utils.CacheData
import com.callenia.baselibrary.utils.GlideUtilNew
import com.callenia.baselibrary.widget.round.RoundTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.daltavia.pins_common.base.BaseDialogFragment
import com.daltavia.pins_common.base.ConfigStyle
import com.syvadex.hl.R
import zyxd.fish.live.R as LiveR
import zyxd.fish.live.ui.family.FamilyHomePresenter

class TransferFamilySureDialog : BaseDialogFragment() {

    /**
     * Optional; with null, closing the dialog reports nothing.
     */
    private var mCallBackInt: CallbackInt? = null

    /**
     * 配置数据，外部设置进来
     */
    private var mStyleConfig: TransferFamilySureDialogConfig =
        TransferFamilySureDialogConfig()

    /**
     * Built on the first confirm tap rather than with the dialog.
     */
    private val homePresenter by lazy { FamilyHomePresenter() }

    private fun setDialogInfo() {
        val config = mStyleConfig

        // Each config value overwrites the layout only when isNoEmpty passes for it, so an empty
        // avatarUrl or name leaves the layout's own image or text in place.
        if (config.avatarUrl.isNoEmpty()) {
            config.avatarUrl.let {
                GlideUtilNew.loadCircleIcon(requireView().findViewById<ImageView>(LiveR.id.ivAvatar), it)
            }
        }

        if (config.nameStr.isNoEmpty()) {
           requireView().findViewById<TextView>(LiveR.id.tvTitle).text = config.nameStr
        }

        if (config.contentStr.isNoEmpty()) {
            requireView().findViewById<TextView>(LiveR.id.tvContent).text = config.contentStr
        }

        // requireView throws IllegalStateException when there is no view, so this method runs only
        // from initView; the safe calls skip wiring any button whose id is not in the layout.
        requireView().findViewById<RoundTextView>(LiveR.id.tvCancel)
            ?.setOnClickListener {
                finishSelf()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        requireView().findViewById<ImageView>(LiveR.id.ivClose)
            ?.setOnClickListener {
                finishSelf()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        requireView().findViewById<RoundTextView>(LiveR.id.tvConfirm)?.apply {
            this.setOnClickListener {
                // Sends the cached mUserId with the config's familyId and userId; if the caller
                // never set those, the defaults "" and 0L go out unchanged.
                val req = ChangeGroupOwnerReq(
                    CacheData.mUserId,
                    config.familyId,
                    config.userId
                )

                // The dialog stays open until the presenter invokes this lambda, and only then
                // does finishSelf run.
                homePresenter.changeGroupOwner(req) { finishSelf() }

                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onCreateContentView(): Any = R.layout.threexdjy_dialog_transfer_family_sure

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initArgs()
        setDialogInfo()
    }

    private fun initArgs() {
        arguments?.let {
        }
    }

    override fun initData() {
    }

    override fun lazyLoad() {
    }

    /**
     * 关闭弹窗
     */
    private fun finishSelf() {
        dismiss()
        // Cancel, close and a finished confirm all report the same 0, so the callback cannot tell
        // which of them closed the dialog.
        mCallBackInt?.onBack(0)
    }

    companion object {
        private const val TAG: String = "转让家族确认弹窗_"

        /**
         * 创建实例
         * @param config 弹窗配置
         */
        fun newInstance(
            config: TransferFamilySureDialogConfig,
            ci: CallbackInt?
        ): TransferFamilySureDialog {
            val dialog = TransferFamilySureDialog()
            val bundle = Bundle()
            dialog.arguments = bundle

            // The callback and config are kept in fields, not in the Bundle created above.
            dialog.mCallBackInt = ci
            dialog.mStyleConfig = config

            val dialogStyle = ConfigStyle.CENTER.apply {
                this.isCancelable = false
                this.isCanceledOnTouchOutside = false
                this.dimAmount = 0.5f
            }
            dialog.setConfig(dialogStyle)

            return dialog
        }
    }

    /**
     * 对话框配置信息
     * 外部调用方通过构建此对象来配置对话框的内容和行为
     *
     * @property avatarUrl 头像url
     * @property nameStr 名字
     * @property contentStr 提示内容
     * @property leftBtnText 左侧按钮文字（取消按钮）
     * @property rightBtnText 右侧按钮文字（确定按钮）
     * @property showCloseIcon 是否显示右上角关闭按钮
     */
    data class TransferFamilySureDialogConfig(
        val avatarUrl: String = "",
        val nameStr: String = "",
        val contentStr: String = AppUtils.getString(R.string.transfer_family_sure_content),
        private val leftBtnText: CharSequence = AppUtils.getString(R.string.cancel),
        private val rightBtnText: CharSequence = AppUtils.getString(R.string.sure),
        private val showCloseIcon: Boolean = true,
        val familyId: String = "",
        val userId: Long = 0L
    )
}

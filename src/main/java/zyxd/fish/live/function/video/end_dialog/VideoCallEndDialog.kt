/*
 * Shows the end-of-call summary as a bottom dialog built from a Bundle that newInstance fills.
 * initData reads the serialized page info, renders it and subscribes to CallEndPageViewModel
 * LiveData. Follow and evaluation requests go through the view model, and click handlers open the
 * web page, recharge, profile or a new call. The binding exists only between onCreateContentView
 * and onDestroyView, so view access uses safe calls or an early return. The gender argument
 * decides whether the continue-call, end-reason and recharge views appear.
 */
package zyxd.fish.live.function.video.end_dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.daltavia.module_riches.router.RichesRouter
import com.daltavia.pins_common.base.BaseDialogFragment
import com.daltavia.pins_common.base.ConfigStyle
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.syvadex.hl.R
import zyxd.fish.live.databinding.ThreexdjyVideoCallEndDialogBinding
import zyxd.fish.live.manager.CallManager
import zyxd.fish.live.utils.AppUtil
import zyxd.fish.live.utils.MFGT
import zyxd.fish.live.utils.ToastUtil

/** 视频通话结束弹窗：展示结算信息，并提供评价、举报、关注、复通与充值入口。 */
class VideoCallEndDialog : BaseDialogFragment() {
    /**
     * Set in onCreateContentView and nulled in onDestroyView, so it is null outside the view
     * lifecycle.
     */
    private var _binding: ThreexdjyVideoCallEndDialogBinding? = null
    private val binding get() = _binding
    private val viewModel: CallEndPageViewModel by viewModels()
    /**
     * Turns the page info's evaluation list into the typed items that bindEvaluations places into
     * slots.
     */
    private val evaluationState = CallEndEvaluationState()
    /**
     * Kept after render so the report click can read reportH5 later; cleared together with the
     * binding.
     */
    private var pageInfo: CallEndPageInfo? = null

    override val dialogWidth: Int = FrameLayout.LayoutParams.MATCH_PARENT

    override fun onCreateContentView(): Any {
        _binding = ThreexdjyVideoCallEndDialogBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding?.callEndClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding?.callEndReport?.setOnClickListener {
            // orEmpty makes a missing pageInfo an empty string, which the isNotBlank check
            // rejects, so no page opens before initData or after destroy.
            val report = pageInfo?.reportH5.orEmpty()
            if (report.isNotBlank() && isAdded) {
                AppUtil.jumpToMyWebPage(requireActivity(), report, "举报", false)
            }
        }
        binding?.callEndRecharge?.setOnClickListener {
            RichesRouter.launchRechargeCenterActivity("视频通话结束充值")
        }
        binding?.callEndContinue?.setOnClickListener {
            // The host activity is taken before dismissAllowingStateLoss, so the new call is
            // started from this local reference rather than through the dialog.
            val activity = activity as? AppCompatActivity
            // A missing argument gives 0, and the check below then skips the call.
            val otherUserId = arguments?.getLong(ARG_OTHER_USER_ID) ?: 0L
            dismissAllowingStateLoss()
            if (activity != null && otherUserId > 0) {
                CallManager().callVideo(activity, otherUserId, "视频通话结束弹窗")
            }
        }
        binding?.callEndAvatar?.setOnClickListener {
            val activity = activity ?: return@setOnClickListener
            val otherUserId = arguments?.getLong(ARG_OTHER_USER_ID) ?: 0L
            if (otherUserId > 0) {
                MFGT.gotoUserInfoActivity(activity, otherUserId, "视频通话结束弹窗")
            }
        }
        binding?.callEndFollowTouchArea?.setOnClickListener {
            val otherUserId = arguments?.getLong(ARG_OTHER_USER_ID) ?: 0L
            // The outcome comes back through the following, followSuccess and followFailed
            // observers set up in initData.
            viewModel.follow(otherUserId)
        }
    }

    override fun initData() {
        // getSerializable(String) is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val info = arguments?.getSerializable(ARG_PAGE_INFO) as? CallEndPageInfo
        // Without page info nothing can be rendered, so the dialog closes itself.
        if (info == null) {
            dismissAllowingStateLoss()
            return
        }
        pageInfo = info
        render(info)
        // Observers use viewLifecycleOwner, so they stop together with the view whose binding is
        // cleared in onDestroyView.
        viewModel.following.observe(viewLifecycleOwner) { following ->
            binding?.callEndFollowTouchArea?.apply {
                isEnabled = !following
                // While following is true the button is disabled and dimmed to 0.6, which blocks
                // repeated taps.
                alpha = if (following) 0.6f else 1f
            }
        }
        viewModel.followSuccess.observe(viewLifecycleOwner) {
            binding?.callEndFollowTouchArea?.visibility = View.GONE
            showDialogToast("关注成功")
        }
        viewModel.followFailed.observe(viewLifecycleOwner) { message ->
            binding?.callEndFollowTouchArea?.apply {
                // On failure the button is restored so the user can tap again.
                isEnabled = true
                alpha = 1f
            }
            showDialogToast(message.ifBlank { "关注失败，请重试" })
        }
        viewModel.evaluationFailed.observe(viewLifecycleOwner) { message ->
            ToastUtil.showToast(message.ifBlank { "评价失败，请重试" })
        }
    }

    private fun showDialogToast(message: String) {
        // Showing the toast on the dialog's own content view puts it above the dialog window; a
        // global toast is used when that view is not attached.
        val contentView = dialog?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
        if (contentView?.isAttachedToWindow == true) {
            ToastUtil.showToast(contentView, message)
        } else {
            ToastUtil.showToast(message)
        }
    }

    private fun render(info: CallEndPageInfo) {
        val currentBinding = binding ?: return
        // A missing gender defaults to 1 and only 0 counts as female; for example gender 1 shows
        // the continue button, and the reason row appears only if callEndReason is non-empty.
        val gender = arguments?.getInt(ARG_GENDER, 1) ?: 1
        val isFemale = gender == 0
        // The display state derives showFollow and the fee title and value from gender and the
        // page info.
        val displayState = CallEndDialogDisplayState.create(gender, info)
        currentBinding.callEndNickname.text = info.nickname
        ImageLoaderUtils.loadCircleIcon(currentBinding.callEndAvatar, info.avatar)
        currentBinding.callEndFollowTouchArea.visibility =
            if (displayState.showFollow) View.VISIBLE else View.GONE
        currentBinding.callEndReport.visibility =
            if (info.reportH5.isBlank()) View.GONE else View.VISIBLE
        currentBinding.callEndTime.text = info.callEndTime
        currentBinding.callEndDuration.text = info.callDuration
        currentBinding.callEndFeeTitle.text = displayState.feeTitle
        currentBinding.callEndFee.text = displayState.feeValue
        currentBinding.callEndTip.text = info.tipDesc
        currentBinding.callEndTip.visibility =
            if (info.tipDesc.isBlank()) View.GONE else View.VISIBLE
        currentBinding.callEndContinue.visibility =
            if (isFemale) View.GONE else View.VISIBLE
        val showReason = !isFemale && !TextUtils.isEmpty(info.callEndReason)
        currentBinding.callEndReasonRow.visibility =
            if (showReason) View.VISIBLE else View.GONE
        currentBinding.callEndReason.text = info.callEndReason
        // Recharge needs both a shown reason row and notGoldPay; with gender 0, showReason is
        // false, so recharge stays hidden whatever notGoldPay is.
        currentBinding.callEndRecharge.visibility =
            if (showReason && info.notGoldPay) View.VISIBLE else View.GONE
        bindEvaluations(evaluationState.map(info.evaluationInfoList))
    }

    private fun bindEvaluations(items: List<MappedCallEndEvaluation>) {
        val currentBinding = binding ?: return
        // Rebuilt from the current binding on each call; item types without an entry here are
        // skipped.
        val views = mapOf(
            CallEndEvaluationType.GREAT to EvaluationSlot(
                currentBinding.callEndEvaluationGreat,
                currentBinding.callEndEvaluationGreatIcon,
                currentBinding.callEndEvaluationGreatTitle,
                R.drawable.threexdjy_call_end_eval_great_selector
            ),
            CallEndEvaluationType.OK to EvaluationSlot(
                currentBinding.callEndEvaluationOk,
                currentBinding.callEndEvaluationOkIcon,
                currentBinding.callEndEvaluationOkTitle,
                R.drawable.threexdjy_call_end_eval_ok_selector
            ),
            CallEndEvaluationType.DISSATISFIED to EvaluationSlot(
                currentBinding.callEndEvaluationBad,
                currentBinding.callEndEvaluationBadIcon,
                currentBinding.callEndEvaluationBadTitle,
                R.drawable.threexdjy_call_end_eval_bad_selector
            )
        )
        // Every slot is hidden first, so only types present in items become visible again.
        views.values.forEach { it.container.visibility = View.GONE }
        // Icons are keyed by evaluation value so a click can refresh the selected state of all
        // shown icons; if two items share a value, the later icon replaces the earlier one.
        val iconsByValue = mutableMapOf<String, ImageView>()

        items.forEach { item ->
            val slot = views[item.type] ?: return@forEach
            slot.container.visibility = View.VISIBLE
            slot.icon.setImageResource(slot.selector)
            // Restores the view model's current selection when the list is bound again.
            slot.icon.isSelected = item.value == viewModel.selectedEvaluation
            slot.title.text = item.title
            iconsByValue[item.value] = slot.icon
            slot.container.setOnClickListener {
                // The room id is read when the click happens; a missing argument becomes an empty
                // string that is passed on as is.
                val roomId = arguments?.getString(ARG_ROOM_ID).orEmpty()
                val beginResult = viewModel.submitEvaluation(roomId, item.value)
                when (beginResult) {
                    CallEndEvaluationBeginResult.STARTED -> {
                        // Selection is refreshed only when submission starts; the other results
                        // leave the icons unchanged.
                        iconsByValue.forEach { (value, icon) ->
                            icon.isSelected = value == viewModel.selectedEvaluation
                        }
                    }
                    CallEndEvaluationBeginResult.ALREADY_SUBMITTED ->
                        showDialogToast("已评价")
                    CallEndEvaluationBeginResult.INVALID -> {
                        ToastUtil.showToast("评价信息异常，请重试")
                    }
                    else -> Unit
                }
            }
        }
        // The whole evaluation card is hidden when the mapped list is empty.
        currentBinding.callEndEvaluationCard.visibility =
            if (items.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun lazyLoad() = Unit

    override fun onDestroyView() {
        // Clearing the binding and page info stops the fragment from holding views and data after
        // its view is gone.
        _binding = null
        pageInfo = null
        super.onDestroyView()
    }

    private data class EvaluationSlot(
        val container: LinearLayout,
        val icon: ImageView,
        val title: TextView,
        @DrawableRes val selector: Int
    )

    companion object {
        const val TAG = "VideoCallEndDialog"
        private const val ARG_ROOM_ID = "room_id"
        private const val ARG_GENDER = "gender"
        private const val ARG_OTHER_USER_ID = "other_user_id"
        private const val ARG_PAGE_INFO = "page_info"

        /**
         * Puts payload fields and page info into the arguments, where initView, initData and
         * render read them back, and sets a dimmed bottom style that can be cancelled by back or
         * an outside touch.
         */
        fun newInstance(payload: VideoCallEndDialogPayload, pageInfo: CallEndPageInfo): VideoCallEndDialog {
            return VideoCallEndDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_ROOM_ID, payload.roomId)
                    putInt(ARG_GENDER, payload.gender)
                    putLong(ARG_OTHER_USER_ID, payload.otherUserId)
                    putSerializable(ARG_PAGE_INFO, pageInfo)
                }
                setConfig(ConfigStyle.BOTTOM.apply {
                    dimAmount = 0.5f
                    isCancelable = true
                    isCanceledOnTouchOutside = true
                })
            }
        }
    }
}

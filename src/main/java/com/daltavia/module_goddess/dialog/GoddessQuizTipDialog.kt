/*
 * Centered dialog that takes a quiz URL through its arguments. Its confirm button opens that URL
 * in a CommonWebDialog on the host activity and then dismisses itself. Both cancel flags are set
 * false when newInstance builds it.
 */
package com.daltavia.module_goddess.dialog

import android.os.Bundle
import android.view.View
import com.callenia.baselibrary.web.CommonWebDialog
import com.daltavia.module_goddess.databinding.ThreexdjyGoddessDialogQuizTipBinding
import com.daltavia.pins_common.base.BaseDialogFragment
import com.daltavia.pins_common.base.ConfigStyle

class GoddessQuizTipDialog : BaseDialogFragment() {

    private lateinit var binding: ThreexdjyGoddessDialogQuizTipBinding

    companion object {
        private const val ARG_GODDESS_QUIZ_URL = "arg_goddess_quiz_url"

        fun newInstance(goddessQuizUrl: String): GoddessQuizTipDialog {
            return GoddessQuizTipDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_GODDESS_QUIZ_URL, goddessQuizUrl)
                }
                setConfig(
                    ConfigStyle.CENTER.apply {
                        isCancelable = false
                        isCanceledOnTouchOutside = false
                    }
                )
            }
        }
    }

    override fun onCreateContentView(): Any {
        binding = ThreexdjyGoddessDialogQuizTipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.goddessQuizTipConfirm.setOnClickListener {
            // The web dialog is opened before dismiss, while activity still gives the host this
            // fragment is attached to.
            openGoddessQuizH5()
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun lazyLoad() {
    }

    private fun openGoddessQuizH5() {
        // A missing or blank URL returns without opening anything, but the click handler still
        // dismisses this dialog.
        val goddessQuizUrl = arguments?.getString(ARG_GODDESS_QUIZ_URL).orEmpty()
        if (goddessQuizUrl.isBlank()) {
            return
        }
        // The web dialog is shown on the activity's fragment manager, not a child manager, so it
        // is not removed along with this dialog. If activity is null, nothing is shown.
        activity?.let { activity ->
            CommonWebDialog.newInstance(
                goddessQuizUrl,
                "\u6211\u7684\u9875\u9762\u5973\u795e\u7b54\u9898\u5f39\u7a97"
            ).show(activity.supportFragmentManager, "\u5973\u795e\u7b54\u9898\u5f39\u7a97\u53bb\u7b54\u9898\u8df3\u8f6c")
        }
    }
}

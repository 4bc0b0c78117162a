/*
 * Bottom dialog shown before an upload that changes its content for avatar and video-show uploads.
 * newInstance stores the upload type in the arguments and keeps the confirm callback in a field.
 * initView reads the type back, lets renderContent set the title, subtitle, sample image, warning
 * and button text, and shows the avatar-only views. A confirm click runs the callback and then
 * dismisses the dialog.
 */
package com.daltavia.module_goddess.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.daltavia.module_goddess.R
import com.daltavia.module_goddess.databinding.ThreexdjyGoddessDialogBeautyUploadTipBinding
import com.daltavia.pins_common.base.BaseDialogFragment
import com.daltavia.pins_common.base.ConfigStyle

class BeautyGoddessUploadTipDialog : BaseDialogFragment() {

    private lateinit var binding: ThreexdjyGoddessDialogBeautyUploadTipBinding
    /**
     * Only newInstance sets this, and it is not saved in the arguments. A dialog created any other
     * way keeps null here, so confirm only dismisses it.
     */
    private var confirmAction: (() -> Unit)? = null

    enum class UploadType {
        AVATAR,
        VIDEO_SHOW
    }

    companion object {
        private const val ARG_UPLOAD_TYPE = "arg_upload_type"

        fun newInstance(uploadType: UploadType, onConfirm: () -> Unit): BeautyGoddessUploadTipDialog {
            val fragment = BeautyGoddessUploadTipDialog()
            fragment.arguments = Bundle().apply {
                // The enum is stored by its name so that UploadType.valueOf in initView can
                // rebuild it from the Bundle.
                putString(ARG_UPLOAD_TYPE, uploadType.name)
            }
            fragment.confirmAction = onConfirm
            fragment.setConfig(
                ConfigStyle.BOTTOM.apply {
                    isCancelable = false
                    isCanceledOnTouchOutside = true
                }
            )
            return fragment
        }
    }

    /**
     * The dialog spans the full screen width instead of wrapping its content.
     */
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreateContentView(): Any {
        binding = ThreexdjyGoddessDialogBeautyUploadTipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // If the argument is missing, the type falls back to AVATAR. A string that names no enum
        // constant makes valueOf throw IllegalArgumentException.
        val uploadType = arguments?.getString(ARG_UPLOAD_TYPE)
            ?.let { UploadType.valueOf(it) }
            ?: UploadType.AVATAR
        renderContent(uploadType)
        binding.goddessBeautyUploadTipConfirm.setOnClickListener {
            // The callback runs before dismiss, so it starts while the dialog is still attached.
            confirmAction?.invoke()
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun lazyLoad() {
    }

    /**
     * isAvatar splits every field into two branches, so any type other than AVATAR (only
     * VIDEO_SHOW today) gets the video wording and sample image.
     */
    private fun renderContent(uploadType: UploadType) {
        val isAvatar = uploadType == UploadType.AVATAR
        binding.goddessBeautyUploadTipTitle.text = if (isAvatar) {
            "\u4e0a\u4f20\u4e00\u5f20\u201c\u9ad8\u989c\u503c\u201d\u7684\u5934\u50cf"
        } else {
            "\u4e0a\u4f20\u4e00\u6bb5\u201c\u9ad8\u989c\u503c\u201d\u89c6\u9891\u79c0"
        }
        binding.goddessBeautyUploadTipSubTitle.text = if (isAvatar) {
            "\u5ba1\u6838\u6807\u51c6\uff1a\u6e05\u6670\u3001\u6b63\u9762\u3001\u5149\u7ebf\u597d"
        } else {
            "\u5ba1\u6838\u6807\u51c6\uff1a\u753b\u9762\u7a33\u5b9a\u3001\u5185\u5bb9\u81ea\u7136"
        }
        binding.goddessBeautyUploadTipSample.setImageResource(
            if (isAvatar) {
                R.mipmap.threexdjy_goddess_beauty_avatar_tip_sample
            } else {
                R.mipmap.threexdjy_goddess_beauty_video_tip_sample
            }
        )
        // The error group and the Ll row appear only for avatar uploads. GONE also removes them
        // from the layout for video uploads.
        binding.goddessBeautyUploadTipErrorGroup.visibility = if (isAvatar) View.VISIBLE else View.GONE
        binding.goddessBeautyUploadTipLl.visibility = if (isAvatar) View.VISIBLE else View.GONE
        binding.goddessBeautyUploadTipWarning.text = if (isAvatar) {
            "\u989c\u503c\u8fc7\u4f4e\u6216\u753b\u8d28\u5dee\u5c06\u65e0\u6cd5\u901a\u8fc7"
        } else {
            "\u6a21\u7cca\u3001\u6643\u52a8\u6216\u4f4e\u8d28\u5185\u5bb9\u5c06\u65e0\u6cd5\u901a\u8fc7"
        }
        binding.goddessBeautyUploadTipConfirm.text = if (isAvatar) {
            "\u6211\u77e5\u9053\u4e86\uff0c\u53bb\u4e0a\u4f20\u5934\u50cf"
        } else {
            "\u6211\u77e5\u9053\u4e86\uff0c\u53bb\u4e0a\u4f20\u89c6\u9891"
        }
    }
}

/*
 * Fills one row of the new-user list from a FateUserBean, covering the badge, name styling, age,
 * labels, live and online markers, voice length, and a strip of up to three pictures. convertItem
 * rebinds every view on each call and sets both the shown and the hidden state, so nothing carries
 * over from a recycled row.
 */
package com.daltavia.module_fate.holder

import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.callenia.baselibrary.bean.DynamicInfo
import com.therouter.TheRouter
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.module_fate.R
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateFemaleNewUserBinding
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.module_fate.pins.utils.AppInitInfo
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder
import com.daltavia.pins_common.router.service.IAppService
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_common.utils.NameUtils
import kotlin.LazyThreadSafetyMode

class FateHomeFemaleNewUserViewHolder {
    /**
     * Resolved on first use without locking. The resulting service, which may be null, is handed
     * to every ImageAdapter this holder creates.
     */
    private val appModuleRouter: IAppService? by lazy(LazyThreadSafetyMode.NONE) { TheRouter.get(IAppService::class.java) }
    /**
     * Caps the picture strip and also serves as the grid's span count, so all chosen pictures fit
     * on one row.
     */
    private val imageMaxCount = 3
    private val dp9 = ArmsUtils.dp2px(9f)

    fun convertItem(binding: ThreexdjyFateItemFateFemaleNewUserBinding, holder: BaseViewBindingHolder, item: FateUserBean) {
        binding.tvUserName.text = item.userName
        // The badge is set only when isCertification is exactly 1. A zero resource id or a missing
        // drawable falls back to null, which clears the end drawable instead of throwing.
        binding.tvUserName.setDrawableEnd(if (item.isCertification == 1) {
            // 已认证
            val iconRes = R.mipmap.threexdjy_my_icon_true
            if (iconRes != 0) {
                try {
                    ContextCompat.getDrawable(ArmsUtils.getContext(), iconRes)
                } catch (e: Resources.NotFoundException) {
                    null
                }
            } else {
                null
            }
        } else {
            null
        })
        NameUtils.applyNickNameStyle(
            binding.tvUserName,
            item.isSVip,
            item.isVip,
            maxLength = if (item.isSVip || item.isVip) 10 else null
        )

        if (!item.constellation.isNullOrEmpty()) {
            binding.tvUserAge.text = "${item.userAge}岁/${item.constellation}"
        } else {
            binding.tvUserAge.text = "${item.userAge}岁"
        }

        binding.tvLabs.visibility = if (!item.labs.isNullOrEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvLabs.text = item.labs
        binding.tvSignature.text = item.signature
        binding.socialActionView.setAccost(item.accost, AppAccountHelper.userSex)

        ImageLoaderUtils.loadAvatarCircle(binding.ivAvatar, item.userAvatar, item.userSex)

        // The container also depends on the app-wide live switch, whereas the animation below
        // follows isLive alone.
        binding.llLiveContainer.visibility = if (item.isLive && AppInitInfo.isOpenLive()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (item.isLive) {
            binding.svgaLive.startAnimation()
        } else {
            binding.svgaLive.stopAnimation()
        }

        binding.vOnline.visibility = if (item.onlineStr.contains("在线")) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvVoiceLength.text = "${item.voiceDuration} ″"
        binding.tvVoiceLength.visibility = if (item.voiceDuration > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 视频封面+动态+相册图片，取前3条显示
        val list = mutableListOf<DynamicInfo>()
        // Pictures are gathered in priority order: video cover, then dynamics, then photos, with
        // imageIndex counting how many have been taken. For example, a cover, one dynamic and five
        // photos give the cover, the dynamic and the first photo; the loops keep iterating but add
        // nothing after three.
        var imageIndex = 0
        if (item.videoCoverThumb.isNotEmpty()) {
            list.add(DynamicInfo(3, item.videoCoverThumb))
            imageIndex++
        }
        item.dynamicList.forEach {
            if (imageIndex < imageMaxCount) {
                list.add(it)
                imageIndex++
            }
        }
        item.photoList.forEach {
            if (imageIndex < imageMaxCount) {
                list.add(DynamicInfo(2, it))
                imageIndex++
            }
        }
        // A fresh layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous user's pictures.
        binding.rvImage.layoutManager = GridLayoutManager(holder.itemView.context, imageMaxCount)
        binding.rvImage.adapter = ImageAdapter(appModuleRouter, dp9, list)
    }
}

/*
 * Fills one row of the female recommend list from a FateUserBean, with the tab id given at
 * construction deciding which location text appears. convertItem sets name styling, age, voice
 * length, address, quality tag, greeting state, live and online markers and the round avatar,
 * rebinding every view on each call. The online label is derived from the live container's
 * visibility, so the live block has to be bound before it.
 */
package com.daltavia.module_fate.holder

import android.view.View
import androidx.core.content.ContextCompat
import com.daltavia.frame.utils.ArmsUtils
import com.daltavia.module_fate.R
import com.daltavia.module_fate.databinding.ThreexdjyFateItemFateUserCommonFemaleBinding
import com.daltavia.module_fate.pins.bean.FateUserBean
import com.daltavia.module_fate.pins.utils.AppInitInfo
import com.daltavia.pins_account.helper.AppAccountHelper
import com.daltavia.pins_common.base.viewbinding.BaseViewBindingHolder
import com.daltavia.pins_common.utils.ImageLoaderUtils
import com.daltavia.pins_common.utils.NameUtils
import kotlin.LazyThreadSafetyMode

class FateHomeFemaleRecommendUserViewHolder(private val tabId: Int) {
    /**
     * Read once per holder on first bind, without locking, and passed to applyNickNameStyle for
     * every row.
     */
    private val nameDefaultColor: Int by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(ArmsUtils.getContext(), com.daltavia.pins_common.R.color.threexdjy_text_main)
    }

    fun convertItem(binding: ThreexdjyFateItemFateUserCommonFemaleBinding, holder: BaseViewBindingHolder, itemData: FateUserBean) {
        binding.tvUserName.text = itemData.userName
        NameUtils.applyNickNameStyle(
            binding.tvUserName,
            itemData.isSVip,
            itemData.isVip,
            nameDefaultColor,
            if (itemData.isSVip || itemData.isVip) 10 else null
        )
        binding.tvUserAge.text = "${itemData.userAge}岁"
        binding.tvVoiceLength.text = "${itemData.voiceDuration} ″"
        binding.tvVoiceLength.visibility = if (itemData.voiceDuration > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Tab 2 shows locationDesc and every other tab shows province. In both cases an empty or
        // null value hides the address view.
        if (tabId == 2) {
            binding.tvAddress.text = itemData.locationDesc
            binding.tvAddress.visibility = if (!itemData.locationDesc.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            binding.tvAddress.text = itemData.province
            binding.tvAddress.visibility = if (!itemData.province.isNullOrEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // High quality wins over newcomer when both are set. Resource 0 clears any tag left over
        // from a recycled row.
        binding.ivTag.setImageResource(when {
            itemData.isHighQuality -> R.mipmap.threexdjy_fate_ic_high_quality
            itemData.isNewComer -> R.mipmap.threexdjy_fate_ic_new_user
            else -> 0
        })

        binding.socialActionView.setAccost(itemData.accost, AppAccountHelper.userSex)

        binding.llLiveContainer.visibility = if (itemData.isLive && AppInitInfo.isOpenLive()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (itemData.isLive) {
            binding.svgaLive.startAnimation()
        } else {
            binding.svgaLive.stopAnimation()
        }

        // Reads the visibility set just above, so the online text is never shown together with the
        // live badge. Moving this before the live block would test stale visibility from a
        // recycled row.
        binding.tvOnline.visibility = if (binding.llLiveContainer.visibility == View.GONE && itemData.onlineStr.contains("在线")) {
            View.VISIBLE
        } else {
            View.GONE
        }

        ImageLoaderUtils.loadAvatarRound(binding.ivAvatar, itemData.userAvatar, itemData.userSex)
    }
}

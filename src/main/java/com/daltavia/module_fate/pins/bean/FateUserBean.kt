package com.daltavia.module_fate.pins.bean

import com.callenia.baselibrary.bean.DynamicInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A user of the fate lists. accost: the viewer may still greet this user.
 */
data class FateUserBean(
    val userId: Long = 0,
    val userName: String? = null,
    val userAvatar: String? = null,
    val userSex: Int = 0,
    val userAge: Int = 0,
    val isCertification: Int = 0,
    val isSVip: Boolean = false,
    val isVip: Boolean = false,
    val constellation: String? = null,
    val labs: String? = null,
    val signature: String? = null,
    val isLive: Boolean = false,
    val onlineStr: String = "",
    val voiceDuration: Int = 0,
    val videoCoverThumb: String = "",
    val dynamicList: List<DynamicInfo> = emptyList(),
    val photoList: List<String> = emptyList(),
    val locationDesc: String? = null,
    val province: String? = null,
    val isHighQuality: Boolean = false,
    val isNewComer: Boolean = false,
    val accost: Boolean = false,
    override val itemType: Int = 0
) : MultiItemEntity

/*
 * Holds one entry of a goddess list, read from JSON through the Gson field names. It is also a
 * MultiItemEntity, so a multi-type list adapter can use itemType to choose how the entry is drawn,
 * for example as a normal entry or as a banner row that carries the banner list.
 */
package com.daltavia.module_goddess.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.daltavia.pins_common.bean.Banner

data class NewGoddessData(
    @SerializedName("userId")
    val userId: Long = 0,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("videoPrice")
    val videoPrice: Int = 0,

    @SerializedName("sex")
    val sex: Int = 0,

    @SerializedName("videoShowUrl")
    val videoShowUrl: String?,

    @SerializedName("onlineStatus")
    val onlineStatus: Int = 0,

    @SerializedName("hotValue")
    val hotValue: Int = 0,

    val banner: List<Banner>? = null,

    override val itemType: Int = 0

) : MultiItemEntity {

    /**
     * These are the itemType values. The constructor default of 0 equals TYPE_NORMAL, so an entry
     * counts as a banner row only when TYPE_BANNER is passed explicitly.
     */
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_BANNER = 1
    }
}

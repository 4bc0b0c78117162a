package com.daltavia.pins_imbase.bean

/** Users recommended to a man on the moments square, with a call button. */
data class TargetedRecommendBean(val recommendUserVoList: List<RecommendUser>? = null) {
    data class RecommendUser(
        val userId: Long = 0,
        val avatar: String? = null,
        val title: String? = null,
        val content: String? = null,
        val name: String? = null,
        val age: Int = 0,
        val hometown: String? = null,
        val height: String? = null,
        val character: String? = null,
        val callPrice: String? = null
    )
}

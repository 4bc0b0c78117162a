package com.daltavia.pins_imbase.bean

/** Users recommended to this user for a video call. */
data class TargetedRecommendBean(val recommendUserVoList: List<RecommendUser>? = null) {
    /** One recommended user, what the card says of her, and what a minute of video with her costs. */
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

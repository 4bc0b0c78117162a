/*
 * Immutable holder for one card tip's texts, images, message type and popup type, all declared
 * non-null.
 */
package com.daltavia.pins_appconfig.bean

data class CardTipBean(
    val args: String,

    val cover: String,

    // 按钮文案
    val textButton: String,

    val msgType: String,

    val background: String,

    // 主文案
    val textMain: String,

    // 弹窗对应类型
    val type: Int
)

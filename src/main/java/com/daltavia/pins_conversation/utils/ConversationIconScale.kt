package com.daltavia.pins_conversation.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * The size of an icon beside a conversation's text, grown with the user's font scale.
 */
fun applyConversationIconScale(sizePx: Int): Int =
    (sizePx * Resources.getSystem().configuration.fontScale).roundToInt()

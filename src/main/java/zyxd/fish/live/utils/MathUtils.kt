package zyxd.fish.live.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Exact arithmetic for sizes and amounts. */
class MathUtils {
    /** a / b, rounded half up to scale decimals. */
    fun divide(a: Long, b: Float, scale: Int): Double =
        BigDecimal(a).divide(BigDecimal(b.toString()), scale, RoundingMode.HALF_UP).toDouble()
}

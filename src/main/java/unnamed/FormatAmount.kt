package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount with exactly [digits] decimals, rounded half up, with a point whatever the locale:
 * 2.5.formatAmount(2) is "2.50".
 */
fun Double.formatAmount(digits: Int): String =
    BigDecimal.valueOf(this).setScale(digits, RoundingMode.HALF_UP).toPlainString()

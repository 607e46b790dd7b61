/*
 * Turns a discount's rule list into one localized line of threshold-and-off phrases joined by
 * commas.
 */
package unnamed

import android.content.Context
import com.selreren.merchant.R
import com.selreren.merchant.bean.cart.FullDiscountsBean

/**
 * A full discount's rules as one line: "€100 → −€10, €200 → −€25" (ruleType 101 takes a percent
 * off instead).
 */
object FullDiscountRules {
    fun describe(context: Context, discount: FullDiscountsBean): String {
        // A null rule list becomes an empty list, so the result is an empty string rather than a
        // failure.
        return discount.rules.orEmpty().joinToString(", ") { rule ->
            val off = if (discount.ruleType == 101) context.getString(R.string.offer_percent, rule.subtract.formatAmount(0))
            else context.getString(R.string.offer_amount, rule.subtract.formatAmount(2))
            context.getString(R.string.full_discount_rule, rule.threshold.formatAmount(2), off)
        }
    }
}

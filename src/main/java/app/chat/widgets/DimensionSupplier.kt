/*
 * Supplies layout sizes on demand, with the index fixing which value an instance returns each time
 * it is invoked. Indexes 0, 2, 4, 5 and 7 convert fixed dp counts; 1, 3 and 6 read sizes from
 * BaseMessageHolder; 8 and above build eight-float corner arrays.
 */
package app.chat.widgets

import app.dimens.DimensionUtils

class DimensionSupplier(val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> DimensionUtils.dpToPx(10)
            1 -> BaseMessageHolder.primaryDimen().toFloat()
            2 -> DimensionUtils.dpToPx(12)
            3 -> BaseMessageHolder.secondaryDimen().toFloat()
            4 -> DimensionUtils.dpToPx(16)
            5 -> DimensionUtils.dpToPx(20)
            // lazyDimen holds an untyped Number; going through Int drops any fraction, e.g. 12.7
            // becomes 12f.
            6 -> (BaseMessageHolder.lazyDimen.value as Number).toInt().toFloat()
            7 -> DimensionUtils.dpToPx(8)
            // Every unmatched index, including negatives, falls to the secondary-radius array
            // below; each call builds a new array.
            8 -> floatArrayOf(
                BaseMessageHolder.primaryCornerRadius(), BaseMessageHolder.primaryCornerRadius(),
                BaseMessageHolder.primaryCornerRadius(), BaseMessageHolder.primaryCornerRadius(),
                0f, 0f, 0f, 0f
            )
            else -> floatArrayOf(
                BaseMessageHolder.secondaryCornerRadius(), BaseMessageHolder.secondaryCornerRadius(),
                BaseMessageHolder.secondaryCornerRadius(), BaseMessageHolder.secondaryCornerRadius(),
                0f, 0f, 0f, 0f
            )
        }
    }

    /**
     * Shared instances let callers name a size instead of a raw index; values are still recomputed
     * on every invoke.
     */
    companion object {
        val TEN_DP = DimensionSupplier(0)
        val FLOAT_DIMEN_0 = DimensionSupplier(1)
        val TWELVE_DP = DimensionSupplier(2)
        val FLOAT_DIMEN_1 = DimensionSupplier(3)
        val SIXTEEN_DP = DimensionSupplier(4)
        val TWENTY_DP = DimensionSupplier(5)
        val INT_DIMEN_HALF = DimensionSupplier(6)
        val EIGHT_DP = DimensionSupplier(7)
        val FLOAT_ARRAY_0 = DimensionSupplier(8)
        val FLOAT_ARRAY_1 = DimensionSupplier(9)
    }
}

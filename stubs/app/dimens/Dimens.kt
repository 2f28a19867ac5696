// Stand-in for Zoho SalesIQ's dp conversions.
package app.dimens

import android.content.res.Resources

object Dimens {
    fun dpFloat(dp: Int) = dp * Resources.getSystem().displayMetrics.density

    fun dp(dp: Int) = (dpFloat(dp) + 0.5f).toInt()
}

/* Stand-in for an obfuscated Chartboost class: a_2 is the error an ad's load or show ended with. */
package com.chartboost.sdk.impl

import com.chartboost.sdk.events.ChartboostError

object d_2 {
    class a_2(code: Int, exception: Exception?) : ChartboostError(code, exception)
}

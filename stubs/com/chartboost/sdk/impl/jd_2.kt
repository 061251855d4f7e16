/* Stand-in for a Chartboost helper: a gives the package name of the app a context belongs to. */
package com.chartboost.sdk.impl

import android.content.Context

object jd_2 {
    @JvmStatic
    fun a(context: Context): String = context.packageName
}

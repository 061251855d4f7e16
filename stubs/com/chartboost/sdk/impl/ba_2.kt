/* Stand-in for Chartboost's banner helper: a puts a presenter's banner view into a container. */
package com.chartboost.sdk.impl

import android.view.ViewGroup

object ba_2 {
    @JvmStatic
    fun a(presenter: da_2, container: ViewGroup) {
        container.addView(presenter.view)
    }
}

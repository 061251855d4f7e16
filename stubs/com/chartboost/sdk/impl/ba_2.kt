/*
 * Stand-in for Chartboost's banner helper: a puts a presenter's banner view into a container, or gives
 * that view; b and c give its width and height.
 */
package com.chartboost.sdk.impl

import android.view.View
import android.view.ViewGroup

object ba_2 {
    @JvmStatic
    fun a(presenter: da_2, container: ViewGroup) {
        container.addView(presenter.view)
    }

    @JvmStatic
    fun a(presenter: da_2): View = presenter.view

    @JvmStatic
    fun b(presenter: da_2): Int = presenter.view.width

    @JvmStatic
    fun c(presenter: da_2): Int = presenter.view.height
}

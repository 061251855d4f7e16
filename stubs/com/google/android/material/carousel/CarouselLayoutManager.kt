/*
 * Stand-in for Material's CarouselLayoutManager: requestLayout asks its view for a new layout.
 */
package com.google.android.material.carousel

import android.view.View

class CarouselLayoutManager(val view: View) {
    fun requestLayout() {
        view.requestLayout()
    }
}

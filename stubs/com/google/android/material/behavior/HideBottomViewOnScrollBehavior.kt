/*
 * Stand-in for Material's behaviour that hides a bottom view on scroll: h is the running animator
 * of the view.
 */
package com.google.android.material.behavior

import android.view.ViewPropertyAnimator

class HideBottomViewOnScrollBehavior {
    @JvmField
    var h: ViewPropertyAnimator? = null
}

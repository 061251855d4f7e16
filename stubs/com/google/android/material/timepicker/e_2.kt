/*
 * Stand-in for a Material time picker part (obfuscated name): G redraws its view.
 */
package com.google.android.material.timepicker

import android.view.View

class e_2(val view: View) {
    fun G() {
        view.invalidate()
    }
}

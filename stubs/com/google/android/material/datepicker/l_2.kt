/*
 * Stand-in for a Material date picker part (obfuscated name): B switches it between picking a day
 * and picking a year.
 */
package com.google.android.material.datepicker

class l_2 {
    var pickingYear = false

    fun B() {
        pickingYear = !pickingYear
    }
}

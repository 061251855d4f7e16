/*
 * Stand-in for an obfuscated Chartboost class: a fullscreen ad's presenter, dismissed once its
 * activity reports the close.
 */
package com.chartboost.sdk.impl

class l_2 {
    var dismissed = false
}

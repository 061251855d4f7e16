/*
 * Stand-in for an obfuscated Chartboost class: collects the fields reported to it.
 */
package com.chartboost.sdk.impl

class ub_2 {
    val fields = mutableListOf<hj.f_2>()
}

/* Stand-in for an obfuscated Chartboost class: a download job, with the parts handed to it. */
package com.chartboost.sdk.impl

class jk_2 {
    val handed = mutableListOf<List<Any?>>()
}

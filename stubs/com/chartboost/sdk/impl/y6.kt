/* Stand-in for an obfuscated Chartboost class: a download listener that keeps the progress handed to it, by step. */
package com.chartboost.sdk.impl

class y6 {
    val handed = mutableListOf<Pair<String, bl.a_2?>>()
}

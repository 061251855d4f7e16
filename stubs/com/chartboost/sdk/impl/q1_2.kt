/*
 * Stand-in for an obfuscated Chartboost class: a web view's container built with a factory; it
 * keeps the messages and bridges handed to it, by the step that handed them.
 */
package com.chartboost.sdk.impl

class q1_2(val factory: (String) -> Any?) {
    val handed = mutableListOf<Pair<String, Any>>()
}

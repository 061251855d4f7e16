/* Stand-in for an obfuscated Chartboost class: b builds, through the factory it was made with, its component "b". */
package com.chartboost.sdk.impl

class rd_2(val factory: (String) -> Any?) {
    fun b(): Any? = factory("b")
}

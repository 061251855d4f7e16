/* Stand-in for an obfuscated Chartboost class: a_2 is a download's progress, by URL and bytes. */
package com.chartboost.sdk.impl

object bl {
    class a_2(val url: String, val bytes: Long)
}

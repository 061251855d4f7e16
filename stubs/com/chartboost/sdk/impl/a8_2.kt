/* Stand-in for Chartboost's queue of requests that c1_2 adds to. */
package com.chartboost.sdk.impl

class a8_2 {
    val requests = mutableListOf<c1_2>()
}

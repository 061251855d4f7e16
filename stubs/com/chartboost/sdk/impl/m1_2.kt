/* Stand-in for Chartboost's web view bridge, with the messages it received. */
package com.chartboost.sdk.impl

class m1_2 {
    val messages = mutableListOf<String>()
}

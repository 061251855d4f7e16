/* Stand-in for a Chartboost cached ad unit. */
package com.chartboost.sdk.impl

class c0_2(val location: String)

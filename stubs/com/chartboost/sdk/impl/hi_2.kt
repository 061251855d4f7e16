/* Stand-in for a Chartboost web view message. */
package com.chartboost.sdk.impl

class hi_2(val message: String)

/* Stand-in for Chartboost's ChartboostError: why a Chartboost call failed. */
package com.chartboost.sdk.events

open class ChartboostError(val code: Int, val exception: Exception?)

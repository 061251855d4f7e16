/* Stand-in for Chartboost's StartError: why the SDK failed to start. */
package com.chartboost.sdk.events

class StartError(code: Int, exception: Exception?) : ChartboostError(code, exception)

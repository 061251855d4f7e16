/* Stand-in for Chartboost's internal error: its type and description. */
package com.chartboost.sdk.internal.Model

class CBError(val type: String, val description: String)

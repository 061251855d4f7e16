/* Stand-in for Chartboost's internal error: its type and description, and the kinds of a click error. */
package com.chartboost.sdk.internal.Model

class CBError(val type: String, val description: String) {
    enum class Click
}

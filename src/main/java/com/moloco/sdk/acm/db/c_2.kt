/* The type of a metric event: a count, or a timer with its length. */
package com.moloco.sdk.acm.db

enum class c_2 {
    COUNT,
    TIMER
}

/*
 * Stand-in for an obfuscated Chartboost interface: supplies the event to track.
 */
package com.chartboost.sdk.impl

interface q7_2 {
    fun a_6(): m7_2
}

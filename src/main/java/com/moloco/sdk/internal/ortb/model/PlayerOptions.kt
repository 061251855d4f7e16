/*
 * A bid's player options: whether the ad closes by itself at the end (a), whether the banner player
 * is on (c), and the visible fraction it needs to play (d).
 */
package com.moloco.sdk.internal.ortb.model

class PlayerOptions(
    @JvmField val a: Boolean? = null,
    @JvmField val c: Boolean? = null,
    @JvmField val d: Float? = null
)

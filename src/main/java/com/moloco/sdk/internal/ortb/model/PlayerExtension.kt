/*
 * A bid's player settings: whether it plays in the full renderer (a), and the player options (b).
 */
package com.moloco.sdk.internal.ortb.model

class PlayerExtension(@JvmField val a: Boolean? = null, @JvmField val b: PlayerOptions? = null)

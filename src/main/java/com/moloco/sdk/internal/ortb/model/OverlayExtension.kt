/*
 * A bid's click overlay: the link it opens (a), if any.
 */
package com.moloco.sdk.internal.ortb.model

class OverlayExtension(@JvmField val a: OverlayLink? = null)

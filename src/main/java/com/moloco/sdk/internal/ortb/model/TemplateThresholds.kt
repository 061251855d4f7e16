/*
 * A template's visibility thresholds: the visible fraction (a) and how long it must last in ms (b).
 */
package com.moloco.sdk.internal.ortb.model

class TemplateThresholds(@JvmField val a: Float? = null, @JvmField val b: Long? = null)

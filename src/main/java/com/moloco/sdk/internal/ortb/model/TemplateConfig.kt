/*
 * A bid's template: its URL (a) and the visibility thresholds it is shown at (b).
 */
package com.moloco.sdk.internal.ortb.model

class TemplateConfig(@JvmField val a: String? = null, @JvmField val b: TemplateThresholds? = null)

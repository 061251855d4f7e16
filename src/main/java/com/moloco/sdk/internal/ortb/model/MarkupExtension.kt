/*
 * A bid's markup extension: the template it renders in (k), if any.
 */
package com.moloco.sdk.internal.ortb.model

class MarkupExtension(@JvmField val k: TemplateConfig? = null)

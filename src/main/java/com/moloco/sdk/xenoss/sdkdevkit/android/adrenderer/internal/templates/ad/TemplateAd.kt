/* A Moloco template ad: the scope it loads in (c) and the renderer it shows with (e). */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad

class TemplateAd(@JvmField val c: Any?, @JvmField val e: Any?)

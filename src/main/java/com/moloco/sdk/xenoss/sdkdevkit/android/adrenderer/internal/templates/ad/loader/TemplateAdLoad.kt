/* A load of a Moloco template ad's URL, in the ad's scope and for its renderer. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader

class TemplateAdLoad(val url: String, val scope: Any?, val renderer: Any?)

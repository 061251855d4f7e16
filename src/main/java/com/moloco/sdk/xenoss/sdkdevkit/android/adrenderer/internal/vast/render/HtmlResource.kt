/*
 * An HTML resource of a VAST creative: a is the key its prepared web view is kept under.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class HtmlResource(val a: String)

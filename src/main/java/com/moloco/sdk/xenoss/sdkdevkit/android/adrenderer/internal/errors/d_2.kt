/*
 * An error of an ad renderer, with its description.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

class d_2(val description: String)

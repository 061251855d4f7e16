/*
 * An error of a VAST ad's linear part, with its description.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

class VastLinearError(val description: String)

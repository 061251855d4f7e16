/*
 * A button shown over an ad, by the kind of button it is.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

data class AdButton(val type: String)

/*
 * An ad view that e closes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

interface H0_2 {
    fun e()
}

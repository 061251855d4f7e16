/*
 * An ad view that e closes; c suspends until the view is done (it takes the caller's continuation).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

interface H0_2 {
    fun e()

    fun c(continuation: continuations.ResumeHandle): Any?
}

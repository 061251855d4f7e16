/*
 * The Unity bridge's load callback: told that loading an ad unit failed, with the error's text.
 */
package com.moloco.sdk.internal.unity_bridge

interface MolocoUnityLoadCallback {
    fun onAdLoadFailed(adUnitId: String, error: String)
}
